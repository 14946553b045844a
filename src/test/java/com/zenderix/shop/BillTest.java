/*
 * Drives the bill screens end to end against the stub server: each test first builds its money
 * history through HTTP calls and state helpers, then logs in and walks the screens from the
 * account page to the bill list and into one entry. It checks each entry's details screen and the
 * filter dialog that narrows the list. The private helpers set up the transfer-with-fee case, the
 * dealer upgrade and the step reward. payOrderOf looks up the pay order in the shared stub state
 * by the user's id, so that tests can mark it paid or check its id.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.zenderix.shop.utils.FlowSelectDialog;

import stubserver.State;
import stubserver.StubServers;

/** Bills: the bonus and charge bills with their filters and entry screens, bond, and the share lists. */
public class BillTest extends WalletAppTest {

    /**
     * Payment password for the first user. openBonus and transfer both take it, so the value
     * passed when opening must match the one used to transfer.
     */
    private static final String PAY = "202020";

    @Test
    public void bonusBillOpensEachKindOfEntryAndFilters() throws Exception {
        // The history is built in this order: two bonus accounts, a top-up of 100, a transfer of
        // 10, a purchase and a 5000-step reward. Each one gives one row type that is checked
        // below.
        String me = newUser();
        String friend = newUser();
        openBonus(me, PAY);
        openBonus(friend, "303030");
        buyBonus(me, 100);
        transfer(me, friend, "10", PAY);
        State.Rec order = buyWithBonus(me);
        stepReward(me, 5000);
        loginIntent(me, PASSWORD);

        // The screen has loaded once the right-hand title shows its text. Only then is the details
        // entry clicked.
        BonusActivity bonus = start(BonusActivity.class);
        waitForText(bonus.findViewById(R.id.tv_right_des), "账单");
        click(bonus.findViewById(R.id.ll_bonus_details));
        BonusDetailsActivity bill = follow(bonus, BonusDetailsActivity.class);
        RecyclerView rows = bill.findViewById(R.id.rec_bonus);

        clickRow(rows, "用户" + me + "进行充值");
        String recharge = visibleText(follow(bill, BonusChargeDetailsActivity.class));
        // The top-up details must show the pay order id and the amount twice: once as "100.00" and
        // once as the bare "100" followed by a line break.
        assertTrue(recharge, recharge.contains(payOrderOf(me).id) && recharge.contains("100.00") && recharge.contains("100\n"));
        clickRow(rows, "给" + friend + "转账");
        String deal = visibleText(follow(bill, BonusDealDetailsActivity.class));
        assertTrue(deal, deal.contains(me) && deal.contains(friend) && deal.contains("10.00"));
        clickRow(rows, "用户" + me + "进行购物");
        String buy = visibleText(follow(bill, BonusBuyDetailsActivity.class));
        assertTrue(buy, buy.contains(order.s("id")) && buy.contains("零元换购纸巾") && buy.contains("12.00"));
        clickRow(rows, "趣步奖励");
        String step = visibleText(follow(bill, BonusStepDetailsActivity.class));
        assertTrue(step, step.contains("5000"));

        // The filter keeps only outgoing transfers. The top-up row must disappear, and the
        // transfer to the friend must be the only row left, so the count is exactly 1.
        pickFilter(bill.findViewById(R.id.rl_select), "转出");
        assertTrue(waitFor(() -> !visibleText(rows).contains("进行充值")));
        waitForRow(rows, "给" + friend + "转账");
        assertTrue(rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void chargeBillListsTopUpsAndServiceFees() throws Exception {
        // transferWithFee leaves 50 charged minus a 10% fee on 20, which is 2.00. The balance is
        // therefore ￥48.00, the amount the account screen is waited on below.
        String shop = newUser();
        String friend = newUser();
        transferWithFee(shop, friend);
        loginIntent(shop, PASSWORD);

        ChargeActivity charge = start(ChargeActivity.class);
        waitForText(charge.findViewById(R.id.tv_money), "￥48.00");
        click(charge.findViewById(R.id.ll_charge_details));
        ChargeDetailsActivity bill = follow(charge, ChargeDetailsActivity.class);
        RecyclerView rows = bill.findViewById(R.id.rec_charge);
        // The bill lists the 50 top-up as a credit row and the fee as its own transfer-fee row.
        waitForRow(rows, "+50.00");
        waitForRow(rows, "给" + friend + "转账扣除手续费");

        // With the service-fee filter on, the top-up row goes away and only the -2.00 fee row is
        // expected.
        pickFilter(bill.findViewById(R.id.rl_select), "服务费");
        assertTrue(waitFor(() -> !visibleText(rows).contains("+50.00")));
        waitForRow(rows, "-2.00");
    }

    @Test
    public void headOfficeSeesTheFeeItWasAwarded() throws Exception {
        String shop = newUser();
        String friend = newUser();
        transferWithFee(shop, friend);
        // The same fee setup, but seen as head office. The awards list is opened with userType 1,
        // and the share list is opened with type 0 and head office's own id.
        loginIntent(HQ_PHONE, HQ_PASSWORD);

        AwardBranchActivity awards = start(AwardBranchActivity.class, new Intent().putExtra("userType", 1));
        String deal = "用户" + shop + "与" + friend + "进行交易";
        waitForRow(awards.findViewById(R.id.rec_branch), deal);

        DealBranchActivity shares = start(DealBranchActivity.class,
                new Intent().putExtra("type", 0).putExtra("userId", user(HQ_PHONE).s("id")));
        clickRow(shares.findViewById(R.id.rec_branch), deal);
        String details = visibleText(follow(shares, DealBranchDetailsActivity.class));
        // The deal details must name both sides and show the transferred 20.00 and the 2.00 fee.
        assertTrue(details, details.contains(shop) && details.contains(friend) && details.contains("20.00") && details.contains("2.00"));
    }

    @Test
    public void referrerSeesTheDealerUpgradeHeWasPaidFor() throws Exception {
        String referrer = newUser();
        String newcomer = newUser();
        becomeDealer(referrer, "");
        // The referrer's dealer-one-dealer rate is set to 10 before the newcomer upgrades. That
        // way the upgrade pays the referrer, whose phone is passed as the newcomer's referrer.
        http("PUT", "/shop/user-details", "{\"userId\":\"" + user(referrer).s("id") + "\",\"dealerOneDealerRate\":10}");
        becomeDealer(newcomer, referrer);
        loginIntent(referrer, PASSWORD);

        // the dealer's 经销流水 (type 1) is empty; the filter switches to 经销商推广
        DealBranchActivity shares = start(DealBranchActivity.class,
                new Intent().putExtra("type", 1).putExtra("userId", user(referrer).s("id")));
        // The list opened with type 1 has no rows, so the empty-state image shows. Waiting for it
        // makes sure the first load has finished before the filter is switched.
        assertTrue(waitFor(() -> shares.findViewById(R.id.iv_no_bk).getVisibility() == View.VISIBLE));
        pickFilter(shares.findViewById(R.id.rl_select), "经销商推广");
        clickRow(shares.findViewById(R.id.rec_branch), "用户" + newcomer + "升级成为分销商");
        String details = visibleText(follow(shares, PushBranchDetailsActivity.class));
        // The details must show the seeded upgrade money with two decimals. For example, a seed of
        // 100 must appear as "100.00".
        assertTrue(details, details.contains(newcomer) && details.contains(StubServers.state().seedMoney("dealerUpgradeMoney").setScale(2).toPlainString()));
    }

    @Test
    public void bondShowsTheMerchantsDepositAndItsBill() throws Exception {
        String shop = newUser();
        // After the account becomes a merchant and applies for the business upgrade, its pay order
        // is marked paid. The bond is then read back from the user record, so the expected text
        // follows whatever amount the stub server stored.
        makeMerchant(shop);
        String answer = multipart("/shop/user/upgrade/bus", 2, "userId", user(shop).s("id"), "busType", "餐饮", "busTypeId", "1");
        assertTrue(answer, answer.contains("\"code\":0"));
        State st = StubServers.state();
        st.markPaid(payOrderOf(shop).id);
        String bond = user(shop).d("bond").toPlainString();
        loginIntent(shop, PASSWORD);

        BondActivity account = start(BondActivity.class);
        waitForText(account.findViewById(R.id.tv_money), "￥" + bond);
        click(account.findViewById(R.id.rl_right_des));
        BusBondDetailsActivity bill = follow(account, BusBondDetailsActivity.class);
        String rows = waitForRow(bill.findViewById(R.id.rec_bond), "保证金充值");
        // waitForRow returns the row's text, which must show the bond as a credit with a leading
        // "+".
        assertTrue(rows, rows.contains("+" + bond));
    }

    /** A merchant with a 10% transfer service fee and 50 in its charge account transfers 20 bonus: fee 2.00. */
    private static void transferWithFee(String shop, String friend) throws Exception {
        openBonus(shop, PAY);
        openBonus(friend, "303030");
        buyBonus(shop, 100);
        String id = user(shop).s("id");
        // Sets the 10% transfer rate, creates the charge account and recharges it with 50, then
        // marks the pending pay order paid. This runs before the transfer so that the 2.00 fee is
        // taken from that account.
        http("PUT", "/shop/user-details", "{\"userId\":\"" + id + "\",\"shopTransferRate\":10}");
        http("POST", "/shop/account-charge/create", "{\"userId\":\"" + id + "\"}");
        http("POST", "/shop/account-charge/recharge", "{\"userId\":\"" + id + "\",\"chargeMoney\":50}");
        StubServers.state().markPaid(payOrderOf(shop).id);
        transfer(shop, friend, "20", PAY);
    }

    /** Applies for the dealer upgrade (with a referrer's phone), pays it, and head office approves it. */
    private static void becomeDealer(String phone, String referrer) throws Exception {
        http("POST", "/shop/user/upgrade/dealer", "{\"userPhone\":\"" + phone + "\",\"pphone\":\"" + referrer + "\"}");
        StubServers.state().markPaid(payOrderOf(phone).id);
        // Head office approves with state 1. A reply without code 0 fails the test here, before
        // any screen is opened.
        String answer = http("POST", "/shop/user-identity/dealer/judge", "{\"userId\":\"" + user(phone).s("id") + "\",\"state\":1}");
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    /** Opens step counting, walks the steps and takes the step reward, as the step screens do. */
    private static void stepReward(String phone, int steps) throws Exception {
        String id = user(phone).s("id");
        // Opens counting at 0 steps, records the given total, then asks for the balance. A reply
        // without code 0 fails the setup.
        http("POST", "/shop/user-step/open", "{\"userId\":\"" + id + "\",\"allStep\":0}");
        http("POST", "/shop/user-step/record", "{\"userId\":\"" + id + "\",\"allStep\":" + steps + "}");
        String answer = http("GET", "/shop/user-step/balance?userId=" + id, null);
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    private static State.PayOrder payOrderOf(String phone) {
        State st = StubServers.state();
        // Holds the state's lock while iterating, so the pay-order map is not read while the stub
        // server changes it. If the user has several orders, the last one the map's iteration
        // yields wins. If there is none, null is returned.
        synchronized (st) {
            String id = user(phone).s("id");
            State.PayOrder found = null;
            for (State.PayOrder po : st.payOrders.values()) {
                if (po.userId.equals(id)) {
                    found = po;
                }
            }
            return found;
        }
    }

    /** Opens the filter (筛选) and picks an entry type. */
    private static void pickFilter(View select, String title) {
        click(select);
        Dialog filter = null;
        // Takes the FlowSelectDialog that is showing. If none is showing, filter stays null and
        // the row lookup below throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof FlowSelectDialog && d.isShowing()) {
                filter = d;
            }
        }
        clickRow(filter.findViewById(R.id.rec_title), title);
    }
}
