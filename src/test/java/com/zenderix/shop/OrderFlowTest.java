/*
 * Walks an order through its life: checkout to an unpaid order, shipping by head office, tracking,
 * receipt and review, plus a payment split between bonus and Alipay. No payment goes through the
 * UI. The tests call markPaid on the stub State instead, then check the order's state number after
 * each step: 0 unpaid, 1 paid, 2 shipped, 3 received, 5 reviewed. Users switch with logout and
 * login, and orders are reached through ordersTab, orderList and openOrder, the same entries a
 * person taps.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.OrderMap;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.fragment.OrderFragment;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;

import stubserver.State;

/** Buying: checkout to an unpaid order, then (paid in test code) shipping, tracking, receipt and review. */
public class OrderFlowTest extends ShopTestSupport {

    @Test
    public void checkoutLeavesAnUnpaidOrderListedUnderToPay() {
        String phone = register("下单");
        addAddress(phone);
        MainActivity main = login(phone, PASSWORD);
        // Product 103 is the one expected to cost 29.90 with a spec row X1.
        ProductDetailsActivity apple = details("103");
        click(apple.findViewById(R.id.rl_buy));
        BuyActivity buy = follow(apple, BuyActivity.class);
        assertEquals("收货人", text(buy, R.id.tv_name));
        assertEquals("南京东路 1 号", text(buy, R.id.tv_address_details));
        rowWith(buy.findViewById(R.id.rec_order), "X1");
        assertTrue(text(buy, R.id.tv_bottom_price), text(buy, R.id.tv_bottom_price).contains("29.90"));

        click(buy.findViewById(R.id.rl_buy));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Confirming before picking a payment method is refused with a toast.
        click(pay.findViewById(R.id.btn_buy));
        assertEquals("请选择支付方式", lastToast());
        click(rowWith(pay.findViewById(R.id.rec_pay), "支付宝").findViewById(R.id.rl_pay));
        // The first confirm shows the breakdown and the second one places the order.
        click(pay.findViewById(R.id.btn_buy));
        assertEquals("支付宝支付", text(pay.findViewById(R.id.rl_pay_details), R.id.tv_pay_flag));
        assertEquals("支付￥29.90", text(pay.findViewById(R.id.rl_pay_details), R.id.tv_pay_zfb_price));
        click(pay.findViewById(R.id.btn_buy));

        // Placing the order closes the checkout and opens the order's page.
        assertTrue("the unpaid order's page opens", waitFor(buy::isFinishing));
        OrderDetailsActivity order = follow(buy, OrderDetailsActivity.class);
        assertTrue(waitFor(() -> text(order, R.id.tv_order_show).length() > 0));
        assertEquals("待付款", text(order, R.id.tv_title));
        assertTrue(order.findViewById(R.id.rl_user_pay).isShown());
        State.Rec o = order(text(order, R.id.tv_order_show));
        assertEquals(0, o.i("state"));
        assertEquals(new BigDecimal("29.90"), o.d("payPrice"));
        // The pay record behind the order is still unpaid.
        assertFalse(State.get().payOrder(o.s("payId")).paid);
        // Paying again also finishes the page and reopens it with orderType 0.
        click(order.findViewById(R.id.rl_user_pay));
        assertTrue("paying again is answered unpaid too", waitFor(order::isFinishing));
        assertEquals(0, follow(order, OrderDetailsActivity.class).getIntent().getIntExtra("orderType", -1));

        Activity toPay = ordersTab(main, R.id.rl_no_fk);
        View row = rowWith(orderList(toPay), "待付款");
        // The row's title is the seller's shop name followed by a > sign.
        assertEquals("示例总部旗舰店>", text(row, R.id.tv_title));
    }

    @Test
    public void paidOrderIsShippedTrackedReceivedAndReviewed() {
        String phone = register("收货");
        addAddress(phone);
        // placePaidOrder leaves the order at state 1 before any screen opens.
        String orderId = placePaidOrder(phone, "103");

        // the buyer sees it waiting for shipment
        MainActivity main = login(phone, PASSWORD);
        OrderDetailsActivity waiting = openOrder(ordersTab(main, R.id.rl_no_fh), "待发货");
        assertTrue(waiting.findViewById(R.id.rl_user_remark_ready).isShown());

        // head office ships it
        logout();
        login(HQ_PHONE, HQ_PASSWORD);
        // These extras open head office's seller order list at the tab expected to list the order
        // waiting to ship.
        Intent sellerOrders = new Intent();
        sellerOrders.putExtra("index", 2);
        sellerOrders.putExtra("type2", 1);
        sellerOrders.putExtra("type3", 1);
        OrderActivity seller = start(OrderActivity.class, sellerOrders);
        OrderDetailsActivity toShip = openOrder(seller, "待发货");
        assertEquals(orderId, text(toShip, R.id.tv_order_show));
        assertTrue(toShip.findViewById(R.id.rl_bus_ready).isShown());
        click(toShip.findViewById(R.id.rl_bus_ready));
        assertTrue(waitFor(toShip::isFinishing));
        assertEquals("已发货", lastToast());
        // Shipping moves the order to state 2.
        assertEquals(2, order(orderId).i("state"));

        // the buyer tracks the parcel and confirms receipt
        logout();
        main = login(phone, PASSWORD);
        OrderDetailsActivity coming = openOrder(ordersTab(main, R.id.rl_no_sh), "待收货");
        click(coming.findViewById(R.id.rl_user_flow));
        FlowActivity flow = follow(coming, FlowActivity.class);
        // The tracking list must contain the shipped entry, and the page shows an expected arrival
        // line.
        rowWith(flow.findViewById(R.id.rec_flow), "商家已发货");
        assertTrue(visibleText(flow).contains("预计到达时间: "));
        click(coming.findViewById(R.id.rl_user_cmd));
        assertTrue(waitFor(coming::isFinishing));
        assertEquals("已确认收货", lastToast());
        // Confirming receipt moves the order to state 3.
        assertEquals(3, order(orderId).i("state"));

        // and reviews it
        OrderDetailsActivity received = openOrder(ordersTab(main, R.id.rl_no_pj), "待评价");
        click(received.findViewById(R.id.rl_user_judge));
        ProductJudgeActivity judge = follow(received, ProductJudgeActivity.class);
        click(judge.findViewById(R.id.rl_cmd));
        // A review with no text is refused.
        assertEquals("请输入您的宝贵意见", lastToast());
        ((RatingBar) judge.findViewById(R.id.rb_level)).setRating(4);
        assertEquals("满意", text(judge, R.id.tv_level));
        type(judge.findViewById(R.id.et_info), "苹果很脆");
        click(judge.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(judge::isFinishing));
        assertEquals("订单已完成", lastToast());
        // A review completes the order, moving it to state 5.
        assertEquals(5, order(orderId).i("state"));

        // the review shows on the product's review list
        ProductDetailsActivity apple = details("103");
        // The review link shows only once reviews have loaded.
        assertTrue(waitFor(() -> apple.findViewById(R.id.rl_more_judge).isShown()));
        click(apple.findViewById(R.id.rl_more_judge));
        PlateProductJudgeActivity reviews = follow(apple, PlateProductJudgeActivity.class);
        rowWith(reviews.findViewById(R.id.rec_judge), "苹果很脆");
    }

    @Test
    public void payingPartlyWithBonusAsksThePayPasswordAndTakesTheBonusOnPayment() {
        String phone = register("奖励金");
        addAddress(phone);
        String userId = user(phone).s("id");
        // The pay password is set through the API; the bonus part of a payment is checked against
        // it.
        assertEquals(0, RetrofitManager.getInstance().apiService().updatePayPwd(userId, "246810").blockingFirst().getCode());
        AccountBonusBean account = new AccountBonusBean();
        account.setUserId(userId);
        assertEquals(0, RetrofitManager.getInstance().apiService().toCreateBonus(account).blockingFirst().getCode());
        State st = State.get();
        synchronized (st) {
            // test set-up: 50 bonus in the new account (as if transferred to this user)
            st.bonusAccount(st.user(userId)).put("balance", new BigDecimal("50.00"));
        }
        login(phone, PASSWORD);
        ProductDetailsActivity nuts = details("101");
        click(nuts.findViewById(R.id.rl_buy));
        BuyActivity buy = follow(nuts, BuyActivity.class);
        click(buy.findViewById(R.id.rl_buy));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The panel shows the bonus balance once it is fetched.
        assertTrue(waitFor(() -> "账户余额(50.00)".equals(text(pay.findViewById(R.id.rl_pay), R.id.tv_balance_des))));
        click(pay.findViewById(R.id.rl_balance_pay));
        click(rowWith(pay.findViewById(R.id.rec_pay), "支付宝").findViewById(R.id.rl_pay));
        click(pay.findViewById(R.id.btn_buy));
        View details = pay.findViewById(R.id.rl_pay_details);
        assertEquals("组合支付", text(details, R.id.tv_pay_flag));
        // Product 101 costs 69.90 here: 10.00 comes from the bonus and 59.90 from Alipay, and the
        // 10.00 fits inside the 50.00 balance.
        assertEquals("支付￥10.00", text(details, R.id.tv_pay_bonus_price));
        assertEquals("支付￥59.90", text(details, R.id.tv_pay_zfb_price));
        click(pay.findViewById(R.id.btn_buy));

        // the password dialog needs the pay-flag answer asked for when the screen opened; a tap before it lands
        // only shows a toast and leaves the panel open, so a person taps again
        assertTrue(waitFor(() -> {
            // On the early-tap toast, the toast is cleared and the confirm is tapped again, so one
            // early tap does not fail the test.
            if ("支付标识获取失败".equals(lastToast())) {
                ShadowToast.reset();
                click(pay.findViewById(R.id.btn_buy));
            }
            return ShadowDialog.getLatestDialog().findViewById(R.id.et_show) != null;
        }));
        Dialog password = ShadowDialog.getLatestDialog();
        type(password.findViewById(R.id.et_show), "135790");
        // A wrong password is refused and the checkout stays open.
        assertTrue(waitFor(() -> "支付密码错误".equals(lastToast())));
        assertFalse(buy.isFinishing());
        // reopened, the panel starts again from the choice of payment, once the pay types are fetched anew
        RecyclerView payTypes = pay.findViewById(R.id.rec_pay);
        // The current adapter is kept so the check below can tell when the pay types have been
        // fetched and set again.
        Object shownTypes = payTypes.getAdapter();
        click(buy.findViewById(R.id.rl_buy));
        assertEquals(View.GONE, pay.findViewById(R.id.rl_pay_details).getVisibility());
        assertTrue(waitFor(() -> payTypes.getAdapter() != shownTypes));
        click(pay.findViewById(R.id.rl_balance_pay));
        click(rowWith(pay.findViewById(R.id.rec_pay), "支付宝").findViewById(R.id.rl_pay));
        click(pay.findViewById(R.id.btn_buy));
        // The first tap shows the breakdown again and the second asks for the password.
        click(pay.findViewById(R.id.btn_buy));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_show) != null));
        type(ShadowDialog.getLatestDialog().findViewById(R.id.et_show), "246810");
        assertTrue(waitFor(buy::isFinishing));
        OrderDetailsActivity unpaid = follow(buy, OrderDetailsActivity.class);
        assertTrue(waitFor(() -> text(unpaid, R.id.tv_order_show).length() > 0));
        State.Rec o = order(text(unpaid, R.id.tv_order_show));
        assertEquals(new BigDecimal("10.00"), o.d("payBalance"));
        assertEquals(new BigDecimal("59.90"), o.d("payPrice"));
        synchronized (st) {
            // Placing the order reserves nothing: the bonus is still 50.00 until payment.
            assertEquals("nothing is taken before payment", new BigDecimal("50.00"), st.bonusAccount(st.user(userId)).d("balance"));
        }
        // The payment takes the bonus: 50.00 minus 10.00 leaves 40.00, and the order moves to
        // state 1.
        assertTrue(st.markPaid(o.s("payId")));
        assertEquals(1, o.i("state"));
        synchronized (st) {
            assertEquals(new BigDecimal("40.00"), st.bonusAccount(st.user(userId)).d("balance"));
        }
    }

    /** Places an order for one item as BuyActivity does (addProductOrder, Alipay) and marks it paid in test code. */
    static String placePaidOrder(String phone, String productId) {
        // The user record is read first; the product is read under the State lock.
        State.Rec u = user(phone);
        State.Rec p;
        State st = State.get();
        synchronized (st) {
            p = st.products.get(productId);
        }
        ProductOrderBean item = new ProductOrderBean();
        item.setProductId(productId);
        item.setProductName(p.s("title"));
        item.setUserId(u.s("id"));
        item.setUserName("收货人");
        item.setUserPhone(phone);
        item.setUserAddress("上海市 上海市 黄浦区");
        item.setUserDetailsAddress("南京东路 1 号");
        // payType 2 and payBalance 0 make this an Alipay-only order, the same as the UI checkout.
        item.setPayType(2);
        item.setPayBalance(new BigDecimal("0.00"));
        // The cash price is price plus balance, as in payOrder.
        item.setPayPrice(p.d("price").add(p.d("balance")));
        item.setNum(1);
        item.setMarkInfo("规格(标准装) ");
        ResultBean<OrderMap> r = RetrofitManager.getInstance().apiService()
                .addProductOrder(Collections.singletonList(item)).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        // markPaid takes the pay id from OrderMap, but the order's own id, which is different, is
        // what the method returns.
        assertTrue(st.markPaid(r.getData().getOrderId()));
        return r.getData().getOrderBean().getId();
    }

    static State.Rec order(String id) {
        State st = State.get();
        synchronized (st) {
            // Returns null for an unknown id.
            return st.orders.get(id);
        }
    }

    static void logout() {
        // Clears the stored preferences and drops the static SpUtil instance, so the next login
        // starts with empty preferences.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
        SpUtil.spUtil = null;
    }

    /** Opens "my orders" at one state tab from the 我的 page, as a person does. */
    static OrderActivity ordersTab(MainActivity main, int entry) {
        click(main.findViewById(R.id.rl_mine));
        // The 我的 tab must be shown before its fragment is searched for.
        MineFragment mine = (MineFragment) fragmentOf(main, MineFragment.class);
        click(mine.getView().findViewById(entry));
        return follow(main, OrderActivity.class);
    }

    /** The list of the order tab on screen. */
    static RecyclerView orderList(Activity orders) {
        OrderActivity a = (OrderActivity) orders;
        return await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only the visible tab with a created view counts; null is returned until one is
                // ready.
                if (f instanceof OrderFragment && f.getUserVisibleHint() && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.rec_order);
                }
            }
            return null;
        });
    }

    /** Taps the newest order row of the tab on screen (the list is newest first) and opens its page. */
    static OrderDetailsActivity openOrder(OrderActivity orders, String state) {
        RecyclerView list = orderList(orders);
        View row = row(list, 0);
        // The newest row must be in the given state before it is opened.
        assertEquals(state, text(row, R.id.tv_state));
        click(row.findViewById(R.id.ll_order));
        OrderDetailsActivity d = follow(orders, OrderDetailsActivity.class);
        // The page fills in after loading, so the check waits for the order id, then requires the
        // title to match the state.
        assertTrue(waitFor(() -> text(d, R.id.tv_order_show).length() > 0));
        assertEquals(state, text(d, R.id.tv_title));
        return d;
    }
}
