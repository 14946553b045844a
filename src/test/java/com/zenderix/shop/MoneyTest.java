/*
 * Checks head office's money screens. Each test first has a new buyer spend through the bonus
 * flow, so head office's account holds money, then logs head office in. The balance is read
 * straight from the user record with hqMoney. A refused withdrawal must leave the balance
 * unchanged, and an accepted one must lower it by exactly the amount.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import java.math.BigDecimal;

/** Head office's account money: its balance and share list, and withdrawals (提现). */
public class MoneyTest extends WalletAppTest {

    @Test
    public void moneyShowsTheBalanceAndTheSaleBehindAShare() throws Exception {
        // Set-up: a buyer opens a bonus account, buys 100 bonus and spends it. The sale puts money
        // and a share row into head office's account.
        String buyer = newUser();
        openBonus(buyer, "101010");
        buyBonus(buyer, 100);
        buyWithBonus(buyer);
        loginIntent(HQ_PHONE, HQ_PASSWORD);

        MoneyActivity money = start(MoneyActivity.class);
        // toPlainString keeps the scale, so a balance of 12.00 must show as ￥12.00.
        waitForText(money.findViewById(R.id.tv_money), "￥" + hqMoney().toPlainString());
        click(money.findViewById(R.id.rl_right_des));
        DealBranchActivity shares = follow(money, DealBranchActivity.class);
        clickRow(shares.findViewById(R.id.rec_branch), "用户" + buyer + "进行购物消费");

        BusBranchDetailsActivity sale = follow(shares, BusBranchDetailsActivity.class);
        String shown = visibleText(sale);
        // The screen text is the failure message. The sale must show the buyer, the product, the
        // 12.00 price and both parts of the address.
        assertTrue(shown, shown.contains(buyer) && shown.contains("零元换购纸巾") && shown.contains("￥12.00")
                && shown.contains("北京市朝阳区") && shown.contains("建国路1号"));
    }

    @Test
    public void withdrawsToAnAccountAndListsIt() throws Exception {
        String buyer = newUser();
        openBonus(buyer, "101010");
        buyBonus(buyer, 100);
        buyWithBonus(buyer);
        loginIntent(HQ_PHONE, HQ_PASSWORD);
        BigDecimal before = hqMoney();

        MoneyActivity money = start(MoneyActivity.class);
        waitForLoader();
        click(money.findViewById(R.id.btn_tx));
        CashMoneyActivity cash = follow(money, CashMoneyActivity.class);
        waitForText(cash.findViewById(R.id.tv_money), "￥" + before.toPlainString());
        type(cash.findViewById(R.id.et_money), "1.50");
        click(cash.findViewById(R.id.btn_cmd));
        // An amount without an account is refused before anything is sent.
        assertEquals("请输入账号", lastToast());
        // Any pending request is allowed to finish before the test checks that the screen stayed
        // open and the balance did not move.
        waitForLoader();
        assertFalse(cash.isFinishing());
        assertEquals(before, hqMoney());
        type(cash.findViewById(R.id.et_phone), "6222020000000001");
        type(cash.findViewById(R.id.et_name), "总部财务");
        click(cash.findViewById(R.id.btn_cmd));
        assertTrue(waitFor(cash::isFinishing));
        assertEquals("提现申请已提交", lastToast());
        // The balance drops by exactly the amount, for example from 12.00 to 10.50.
        assertEquals(before.subtract(new BigDecimal("1.50")), hqMoney());

        click(cash.findViewById(R.id.rl_info));
        CashDetailsActivity list = follow(cash, CashDetailsActivity.class);
        // The withdrawal list shows the amount with a plus sign.
        waitForRow(list.findViewById(R.id.rec_cash), "+1.50");
    }

    @Test
    public void withdrawalsOverTheBalanceOrUnderOneYuanAreRefused() throws Exception {
        String buyer = newUser();
        openBonus(buyer, "101010");
        buyBonus(buyer, 100);
        buyWithBonus(buyer);
        loginIntent(HQ_PHONE, HQ_PASSWORD);
        BigDecimal before = hqMoney();

        CashMoneyActivity cash = start(CashMoneyActivity.class);
        waitForLoader();
        EditText amount = cash.findViewById(R.id.et_money);
        // One more than the balance, for example 13.00 against 12.00, must be refused.
        type(amount, before.add(BigDecimal.ONE).toPlainString());
        click(cash.findViewById(R.id.btn_cmd));
        assertEquals("余额不足", lastToast());

        click(cash.findViewById(R.id.rl_money_select));
        // rl_money_select fills in the whole balance, written as a plain decimal.
        assertEquals(before.toPlainString(), amount.getText().toString());
        type(amount, "0.99");
        click(cash.findViewById(R.id.btn_cmd));
        assertEquals("提现金额不得低于1元", lastToast());

        type(amount, "1");
        // A single space counts as no account.
        type(cash.findViewById(R.id.et_phone), " ");
        click(cash.findViewById(R.id.btn_cmd));
        assertEquals("请输入账号", lastToast());
        waitForLoader();
        assertFalse(cash.isFinishing());
        assertEquals(before, hqMoney());
    }

    /**
     * The money field of the head-office user record in State.
     */
    private static BigDecimal hqMoney() {
        return user(HQ_PHONE).d("money");
    }
}
