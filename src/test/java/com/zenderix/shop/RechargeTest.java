/*
 * Drives the bonus and charge-account top-up screens against the stub server and checks the
 * server's state directly. Each test makes a fresh user, logs in, and walks the screens until a
 * pay order exists. The payment step then shows its failure toast, and the balance moves only
 * after the test itself marks the order paid on the server. orderOf scans the server's pay orders
 * by user id, and waitForOrder polls it until an order appears.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import stubserver.State;
import stubserver.StubServers;

/** Buying bonus and topping up the charge account: the order is created unpaid and grants only once paid. */
public class RechargeTest extends WalletAppTest {

    @Test
    public void bonusRechargeGrantsOnlyOncePaid() throws Exception {
        String phone = newUser();
        openBonus(phone, "135790");
        makeMerchant(phone);
        loginIntent(phone, PASSWORD);

        BonusActivity bonus = start(BonusActivity.class);
        View recharge = bonus.findViewById(R.id.btn_cz);
        // The recharge button is not clicked at once: the test waits until it becomes VISIBLE for
        // this merchant.
        assertTrue(waitFor(() -> recharge.getVisibility() == View.VISIBLE));
        click(recharge);
        BonusRechargeActivity buy = follow(bonus, BonusRechargeActivity.class);
        clickRow(buy.findViewById(R.id.rec_recharge), "1000奖励金");

        // Tapping the 1000 row creates an order that charges 990.00, and the bonus balance stays
        // 0.00 until that order is paid.
        State.PayOrder order = waitForOrder(phone);
        assertEquals("990.00", order.amount.toPlainString());
        // The payment step does not complete in the test run, so the failure toast appears and the
        // order stays unpaid.
        assertTrue(waitFor(() -> "支付失败".equals(lastToast())));
        assertEquals("0.00", bonusBalance(phone));

        // Marking the order paid on the server is what grants the bonus: the balance goes from
        // 0.00 to 1000.00, and a freshly started screen shows ￥1000.00.
        StubServers.state().markPaid(order.orderInfo);
        assertEquals("1000.00", bonusBalance(phone));
        BonusActivity again = start(BonusActivity.class);
        TextView money = again.findViewById(R.id.tv_money);
        assertTrue(waitFor(() -> "￥1000.00".contentEquals(money.getText())));
    }

    @Test
    public void chargeAccountCreatedThenToppedUpOnTheKeypad() throws Exception {
        String phone = newUser();
        loginIntent(phone, PASSWORD);

        ChargeActivity charge = start(ChargeActivity.class);
        TextView right = charge.findViewById(R.id.tv_right_des);
        // A user without a charge account sees the create label. Tapping it creates the account,
        // and the same label switches to the bill label.
        assertTrue(waitFor(() -> "创建".contentEquals(right.getText())));
        click(charge.findViewById(R.id.rl_right_des));
        assertTrue(waitFor(() -> "账单".contentEquals(right.getText())));
        click(charge.findViewById(R.id.btn_cz));

        ChargeRechargeActivity topUp = follow(charge, ChargeRechargeActivity.class);
        enter(topUp.findViewById(R.id.kv_show), "50");
        State.PayOrder order = waitForOrder(phone);
        // Unlike the bonus row, the order charges exactly the amount typed on the keypad: 50 gives
        // 50.00.
        assertEquals("50.00", order.amount.toPlainString());
        assertTrue(waitFor(() -> "支付失败".equals(lastToast())));
        assertEquals("0.00", user(phone).rec("charge").d("balance").toPlainString());

        StubServers.state().markPaid(order.id);
        ChargeActivity again = start(ChargeActivity.class);
        TextView money = again.findViewById(R.id.tv_money);
        assertTrue(waitFor(() -> "￥50.00".contentEquals(money.getText())));
        // After payment the balance reads ￥50.00, and the bill list gains a row that mentions 50.
        assertTrue(waitFor(() -> visibleText(again.findViewById(R.id.rec_charge)).contains("50")));
    }

    @Test
    public void onlyMerchantsBuyBonus() throws Exception {
        String phone = newUser();
        openBonus(phone, "135790");
        loginIntent(phone, PASSWORD);

        BonusActivity bonus = start(BonusActivity.class);
        TextView right = bonus.findViewById(R.id.tv_right_des);
        assertTrue(waitFor(() -> "账单".contentEquals(right.getText())));
        // Once the bill label shows, the screen has loaded, and without the merchant step the
        // recharge button is still INVISIBLE.
        assertEquals(View.INVISIBLE, bonus.findViewById(R.id.btn_cz).getVisibility());

        // reached anyway (e.g. an old screen), an amount typed on the keypad is refused and no order is made
        BonusRechargeActivity buy = start(BonusRechargeActivity.class);
        waitForLoader();
        enter(buy.findViewById(R.id.kv_show), "50");
        assertTrue(waitFor(() -> "仅商户可充值奖励金".equals(lastToast())));
        // No pay order exists for the user, so the refusal came before any order was created.
        assertNull(orderOf(phone));
    }

    /**
     * Holds the server state's lock while scanning its pay orders. Returns the last order the scan
     * reaches whose user id matches the phone's user, or null when there is none.
     */
    private static State.PayOrder orderOf(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            String id = st.userByPhone(phone).s("id");
            State.PayOrder found = null;
            for (State.PayOrder po : st.payOrders.values()) {
                if (po.userId.equals(id)) {
                    found = po;
                }
            }
            return found;
        }
    }

    /**
     * Polls until the user has an order, then reads it again. The test fails if waitFor gives up
     * first.
     */
    private static State.PayOrder waitForOrder(String phone) {
        assertTrue(waitFor(() -> orderOf(phone) != null));
        return orderOf(phone);
    }
}
