/*
 * Checks a shop's clerks end to end against the stub server, driving the app's screens with the
 * helpers inherited from OwnerAppTest. Each test first puts its data on the server, either through
 * the app's own API calls (each awaited with blockingFirst) or by writing to the shared stubserver
 * State. It then saves a login and opens screens by following the intents they start. clerkOf adds
 * clerks under a shop without going through the form. Steps run in order because every screen
 * reads what the earlier steps left on the server.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.AccountChargeBean;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.param.AgentRegisterParam;
import com.zenderix.shop.param.TransferParam;
import com.zenderix.shop.param.UserDetailsParam;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.State;

/** Section F: a shop's clerks (店员): registered and listed by the shop, working on the shop's bonus and charge accounts. */
public class ClerkTest extends OwnerAppTest {

    /** The shop registers a clerk over the API, as ClerkRegisterActivity does; returns the clerk's phone. */
    private static String clerkOf(String shopPhone) {
        // A new phone number for each call. The display name takes the digits from index 7 on, so
        // an 11-digit phone such as 13800001234 gives the name 店员1234.
        String phone = newPhone();
        AgentRegisterParam p = new AgentRegisterParam();
        p.setUserPhone(phone);
        p.setPuserPhone(shopPhone);
        p.setUserName("店员" + phone.substring(7));
        p.setUserPwd(PASSWORD);
        p.setUserSex(1);
        // blockingFirst waits for the server's first reply, so the clerk exists before the phone
        // is returned and used.
        ResultBean<?> r = api().toClerkRegister(p).blockingFirst();
        // The server's message is the assertion text, so a refusal shows its reason; code 0 is
        // success here and in every API check below.
        assertEquals(r.getMsg(), 0, r.getCode());
        return phone;
    }

    @Test
    public void shopRegistersClerkAndOpensHim() throws Exception {
        String shop = newShop();
        savedLogin(shop, PASSWORD);
        MainActivity main = mine();
        click(main.findViewById(R.id.rl_create_clerk));
        ClerkRegisterActivity form = follow(main, ClerkRegisterActivity.class);
        // The parent-phone field is filled in from the logged-in shop.
        assertEquals(shop, text(form, R.id.et_p_phone));
        String phone = newPhone();
        type(form.findViewById(R.id.et_phone), phone);
        type(form.findViewById(R.id.et_name), "小李");
        type(form.findViewById(R.id.et_pwd), "abc123");
        // Differs from the password only in its last character, so only the confirmation check can
        // fail.
        type(form.findViewById(R.id.et_cmd_pwd), "abc124");
        click(form.findViewById(R.id.btn_register));
        // Sex is still unset here, yet only the password toast appears, so the password check runs
        // before the sex check.
        assertEquals("两次密码输入不一致", lastToast());
        type(form.findViewById(R.id.et_cmd_pwd), "abc123");
        click(form.findViewById(R.id.btn_register));
        assertEquals("请选择性别", lastToast());
        click(form.findViewById(R.id.rb_btn_girl));
        click(form.findViewById(R.id.btn_register));
        assertTrue(toastShown("店员注册成功"));
        assertTrue(form.isFinishing());
        // The new clerk's id, compared later with the extra handed to the bonus-details screen.
        String clerkId = userId(phone);
        // These ten plus the form's clerk make eleven under the shop, while the list below is
        // expected to show ten at first.
        for (int i = 0; i < 10; i++) {
            clerkOf(shop);
        }

        MainActivity again = mine();
        click(again.findViewById(R.id.rl_clerk_list));
        ClerkListActivity list = follow(again, ClerkListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_clerk);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10));
        // Searches by the phone's digits from index 4 on; for 13800001234 that is 0001234. Only
        // this clerk is expected to match.
        type(list.findViewById(R.id.et_phone), phone.substring(4));
        click(list.findViewById(R.id.rl_search));
        showRow(rows, 0);
        View refresh = list.findViewById(R.id.sr_show);
        // Pulling up after the one-row search loads nothing more: the footer reads 加载完成 and the
        // count stays at one.
        pullUp(refresh, rows);
        assertTrue(waitFor(() -> visibleText(refresh).contains("加载完成")));
        assertEquals(1, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        assertTrue(visibleText(list).contains("小李"));
        ClerkDetailsActivity details = follow(list, ClerkDetailsActivity.class);
        assertEquals("小李", text(details, R.id.tv_name));
        assertEquals(phone, text(details, R.id.tv_phone));
        // The form's rb_btn_girl choice comes back as 女.
        assertEquals("女", text(details, R.id.tv_sex));

        click(details.findViewById(R.id.rl_bonus_details));
        // nextIntent captures the intent the details screen started, so its userId extra can be
        // checked; the bonus list is then started by hand with that same intent.
        Intent bonus = nextIntent(details);
        assertEquals(clerkId, bonus.getStringExtra("userId"));
        ClerkBonusDetailsActivity bonusList = start(ClerkBonusDetailsActivity.class, bonus);
        // A new clerk has no bonus records, so the iv_no_bk view is shown; the charge list below
        // behaves the same.
        assertTrue(waitFor(() -> bonusList.findViewById(R.id.iv_no_bk).isShown()));
        click(details.findViewById(R.id.rl_charge_details));
        ClerkChargeDetailsActivity chargeList = follow(details, ClerkChargeDetailsActivity.class);
        assertTrue(waitFor(() -> chargeList.findViewById(R.id.iv_no_bk).isShown()));
    }

    @Test
    public void clerkRegistrationRefusals() throws Exception {
        String member = register("用户");
        savedLogin(member, PASSWORD);
        ClerkRegisterActivity form = start(ClerkRegisterActivity.class);
        type(form.findViewById(R.id.et_phone), newPhone());
        type(form.findViewById(R.id.et_name), "小张");
        type(form.findViewById(R.id.et_pwd), "abc123");
        type(form.findViewById(R.id.et_cmd_pwd), "abc123");
        click(form.findViewById(R.id.rb_btn_boy));
        click(form.findViewById(R.id.btn_register));
        assertTrue(toastShown("只有商户可以注册店员"));

        String shop = newShop();
        savedLogin(shop, PASSWORD);
        ClerkRegisterActivity byShop = start(ClerkRegisterActivity.class);
        // Reuses the member's phone registered above, so the server refuses it as taken.
        type(byShop.findViewById(R.id.et_phone), member);
        type(byShop.findViewById(R.id.et_name), "小张");
        type(byShop.findViewById(R.id.et_pwd), "abc123");
        type(byShop.findViewById(R.id.et_cmd_pwd), "abc123");
        click(byShop.findViewById(R.id.rb_btn_boy));
        click(byShop.findViewById(R.id.btn_register));
        assertTrue(toastShown("该手机号已注册"));
        assertTrue(!byShop.isFinishing());
    }

    @Test
    public void clerkSeesShopAccountsAndOwnRecords() throws Exception {
        String shop = newShop();
        String shopId = userId(shop);
        AccountBonusBean bonus = new AccountBonusBean();
        bonus.setUserId(shopId);
        // The bonus account has to exist before it can be recharged.
        assertEquals(0, api().toCreateBonus(bonus).blockingFirst().getCode());
        ResultBean<OrderBean> order = api().bonusRecharge(shopId, 100).blockingFirst();
        // Recharging only creates an order. Marking that order paid in the server state is what
        // credits the 100 to the shop.
        assertTrue(State.get().markPaid(order.getData().getOrderInfo()));
        AccountChargeBean charge = new AccountChargeBean();
        charge.setUserId(shopId);
        assertEquals(0, api().toCreateCharge(charge).blockingFirst().getCode());
        // Sets the amount for the recharge call below; the account itself was created with no
        // amount.
        charge.setChargeMoney(new BigDecimal("50"));
        assertTrue(State.get().markPaid(api().toChargeRecharge(charge).blockingFirst().getData().getOrderInfo()));

        // head office charges the shop 10% of a transfer as a fee, from the charge account
        UserDetailsParam rates = new UserDetailsParam();
        rates.setUserId(shopId);
        // With a rate of 10.0, a transfer of 5 costs a fee of 0.5 taken from the charge account.
        rates.setShopTransferRate(10.0);
        assertEquals(0, api().updateUserDetails(rates).blockingFirst().getCode());

        // the clerk hands 5 of the shop's bonus to a customer
        String clerk = clerkOf(shop);
        String clerkId = userId(clerk);
        String customer = register("用户");
        AccountBonusBean customerBonus = new AccountBonusBean();
        customerBonus.setUserId(userId(customer));
        // The customer gets a bonus account so the transfer has somewhere to land.
        assertEquals(0, api().toCreateBonus(customerBonus).blockingFirst().getCode());
        // The transfer is authorised with a pay password, so the clerk is given one first.
        assertEquals(0, api().updatePayPwd(clerkId, "654321").blockingFirst().getCode());
        TransferParam t = new TransferParam();
        // The transfer carries the clerk's id, while the balances below show the money leaving the
        // shop's bonus account.
        t.setUserId(clerkId);
        t.setPhone(customer);
        t.setMoney(new BigDecimal("5"));
        t.setPayPwd("654321");
        ResultBean<?> sent = api().toBonusTransfer(t).blockingFirst();
        assertEquals(sent.getMsg(), 0, sent.getCode());

        savedLogin(clerk, PASSWORD);
        MainActivity main = mine();
        // The mine screen shows the 店员 identity for a clerk login.
        assertTrue(visibleText(main).contains("店员"));
        click(main.findViewById(R.id.rl_clerk_bonus));
        ClerkBonusActivity bonusScreen = follow(main, ClerkBonusActivity.class);
        // The shop's bonus of 100 minus the 5 transferred shows as ￥95.00.
        assertTrue(waitFor(() -> "￥95.00".equals(text(bonusScreen, R.id.tv_money))));
        RecyclerView records = bonusScreen.findViewById(R.id.rec_bonus);
        assertTrue(waitFor(() -> records.getAdapter() != null));
        // one transfer is one record of the clerk's, not also the customer's incoming entry
        assertEquals(1, records.getAdapter().getItemCount());

        // The full list's first row leads to the deal details, with the customer's phone as
        // serverPhone and the amount as 5.00.
        click(bonusScreen.findViewById(R.id.ll_bonus_details));
        ClerkBonusDetailsActivity all = follow(bonusScreen, ClerkBonusDetailsActivity.class);
        clickRow(all.findViewById(R.id.rec_bonus), 0);
        Intent deal = nextIntent(all);
        assertEquals(BonusDealDetailsActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals(customer, deal.getStringExtra("serverPhone"));
        assertEquals("5.00", deal.getStringExtra("balance"));

        click(main.findViewById(R.id.rl_clerk_charge));
        ClerkChargeActivity chargeScreen = follow(main, ClerkChargeActivity.class);
        // The charge of 50 minus the 10% fee on 5 (0.5) shows as ￥49.50, and the fee is a single
        // record.
        assertTrue(waitFor(() -> "￥49.50".equals(text(chargeScreen, R.id.tv_money))));
        RecyclerView fees = chargeScreen.findViewById(R.id.rec_charge);
        assertTrue(waitFor(() -> fees.getAdapter() != null && fees.getAdapter().getItemCount() == 1));
        click(chargeScreen.findViewById(R.id.ll_charge_details));
        ClerkChargeDetailsActivity allFees = follow(chargeScreen, ClerkChargeDetailsActivity.class);
        String fee = visibleText(showRow(allFees.findViewById(R.id.rec_charge), 0));
        // The row text is the failure message. The check for "0.5" also matches a row that shows
        // 0.50.
        assertTrue(fee, fee.contains("0.5"));
        assertTrue(!allFees.findViewById(R.id.iv_no_bk).isShown());
    }
}
