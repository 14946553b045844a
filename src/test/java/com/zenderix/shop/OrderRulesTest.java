/*
 * Drives the buyer and head-office order screens through a refund, a return, a pickup-code check,
 * an address change and review filtering, and after each tap reads the order back with
 * order(orderId) to check what the server stored. Setup uses helpers from OrderFlowTest and
 * ShopTestSupport: each test registers its own buyer, adds an address, places a paid order of its
 * own product id and logs in. update moves an order to a later state over the API, so a test can
 * start there without going through the seller's screens. sellerOrder opens the details page the
 * way a merchant's list would, and review posts reviews directly through addProductJudge.
 */
package com.zenderix.shop;

import static com.zenderix.shop.OrderFlowTest.logout;
import static com.zenderix.shop.OrderFlowTest.openOrder;
import static com.zenderix.shop.OrderFlowTest.order;
import static com.zenderix.shop.OrderFlowTest.orderList;
import static com.zenderix.shop.OrderFlowTest.ordersTab;
import static com.zenderix.shop.OrderFlowTest.placePaidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.net.RetrofitManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MultipartBody;

/** The order rules the order screens rest on: refunds, returns, refusals of the server, address changes, reviews. */
public class OrderRulesTest extends ShopTestSupport {

    /**
     * Refund before shipment: the order goes from state 1 to 6 and then appears only under the
     * refunded tab. That filter must still hold after the screen is rebuilt.
     */
    @Test
    public void buyerRefundsBeforeShipmentAndTheOrderIsListedAsRefunded() {
        String phone = register("退款");
        addAddress(phone);
        String orderId = placePaidOrder(phone, "105");
        MainActivity main = login(phone, PASSWORD);
        // The tap on rl_no_fh is what starts OrderActivity, so it has to come before open, which
        // keeps the screen as an ActivityController so it can be recreated later.
        click(main.findViewById(R.id.rl_mine));
        click(fragmentOf(main, MineFragment.class).getView().findViewById(R.id.rl_no_fh));
        ActivityController<OrderActivity> screen = open(main, OrderActivity.class);
        OrderActivity orders = screen.get();
        OrderDetailsActivity paid = openOrder(orders, "待发货");
        click(paid.findViewById(R.id.rl_user_back_money));
        // The details page finishes itself only after the refund request returns, so the test
        // waits rather than checking at once.
        assertTrue(waitFor(paid::isFinishing));
        assertEquals("退款成功", lastToast());
        // 6 is the stored state of a refunded order; the return test reaches the same number after
        // the seller agrees.
        assertEquals(6, order(orderId).i("state"));

        click(viewWithText(orders.findViewById(R.id.tab_show), "已退款"));
        RecyclerView refunded = orderList(orders);
        assertEquals("已退款", text(row(refunded, 0), R.id.tv_state));
        // Exactly one row, because the buyer was registered in this test and has only this order.
        assertEquals(1, rows(refunded));

        // rotated, the screen is rebuilt from its saved tabs, which keep their filter
        screen.recreate();
        // After recreate, screen.get() returns the new activity; reading the list from orders
        // would look at the destroyed one.
        RecyclerView restored = orderList(screen.get());
        assertEquals("已退款", text(row(restored, 0), R.id.tv_state));
        assertEquals(1, rows(restored));
    }

    @Test
    public void returnAskedOnDeliveryIsRefusedThenAgreedBySeller() {
        String phone = register("退货");
        addAddress(phone);
        String orderId = placePaidOrder(phone, "106");
        // State 2 puts the order under the buyer's 待收货 tab, where the return button is offered.
        update(orderId, 2);
        MainActivity main = login(phone, PASSWORD);
        OrderDetailsActivity coming = openOrder(ordersTab(main, R.id.rl_no_sh), "待收货");
        click(coming.findViewById(R.id.rl_user_back_order));
        Dialog reason = ShadowDialog.getLatestDialog();
        type(reason.findViewById(R.id.et_info), "尺寸不对");
        click(reason.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(coming::isFinishing));
        assertEquals("退货申请已提交", lastToast());
        // Asking for a return stores state 4 and keeps the typed reason in backInfo.
        assertEquals(4, order(orderId).i("state"));
        assertEquals("尺寸不对", order(orderId).s("backInfo"));

        logout();
        login(HQ_PHONE, HQ_PASSWORD);
        // The seller's page is opened with orderType 4 so that it offers the refuse and agree
        // buttons for a pending return.
        OrderDetailsActivity refuse = sellerOrder(orderId, 4);
        click(refuse.findViewById(R.id.rl_buy_phone));
        // The buyer-phone row starts an intent whose data is tel: followed by the buyer's phone.
        assertEquals("tel:" + phone, nextIntent(refuse).getData().toString());
        assertTrue(refuse.findViewById(R.id.rl_bus_refuse).isShown());
        click(refuse.findViewById(R.id.rl_bus_refuse));
        Dialog why = ShadowDialog.getLatestDialog();
        type(why.findViewById(R.id.et_info), "已拆封");
        click(why.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(refuse::isFinishing));
        assertEquals("已拒绝退货", lastToast());
        // A refusal stores its reason in backRefuseInfo but leaves the state at 4, so the seller
        // can still agree afterwards.
        assertEquals("已拆封", order(orderId).s("backRefuseInfo"));
        assertEquals(4, order(orderId).i("state"));

        // A fresh page is opened because the refusing page finished itself.
        OrderDetailsActivity agree = sellerOrder(orderId, 4);
        click(agree.findViewById(R.id.rl_bus_agree));
        assertTrue(waitFor(agree::isFinishing));
        assertEquals("退款成功", lastToast());
        // Agreeing moves the order from 4 to 6, the same state a buyer's refund gives.
        assertEquals(6, order(orderId).i("state"));
    }

    @Test
    public void serverRefusesEarlyReviewAndWrongPickupCode() {
        String phone = register("规则");
        addAddress(phone);
        String orderId = placePaidOrder(phone, "107");
        login(phone, PASSWORD);
        // The review screen is started directly, with the extras ProductJudgeActivity reads,
        // because an order in state 1 offers no review entry.
        Intent review = new Intent();
        review.putExtra("orderId", orderId);
        review.putExtra("busId", order(orderId).s("busId"));
        review.putExtra("productId", "107");
        ProductJudgeActivity judge = start(ProductJudgeActivity.class, review);
        type(judge.findViewById(R.id.et_info), "还没收到");
        click(judge.findViewById(R.id.rl_cmd));
        // The refusal comes back from the server, so the test waits for the toast; the screen must
        // stay open and the order must stay at state 1.
        assertTrue(waitFor(() -> "当前订单不可评价".equals(lastToast())));
        assertFalse(judge.isFinishing());
        assertEquals(1, order(orderId).i("state"));

        update(orderId, 2);
        logout();
        login(HQ_PHONE, HQ_PASSWORD);
        OrderDetailsActivity shipped = sellerOrder(orderId, 2);
        // rl_bus_check starts another screen that carries the orderId as an extra.
        click(shipped.findViewById(R.id.rl_bus_check));
        assertEquals(orderId, nextIntent(shipped).getStringExtra("orderId"));
        click(shipped.findViewById(R.id.rl_bus_check2));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The x prefix turns the real code into a wrong one that is still not empty, so the
        // refusal has to come from the code comparison.
        type(codeDialog.findViewById(R.id.et_info), "x" + order(orderId).s("code"));
        click(codeDialog.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(() -> "核验码错误".equals(lastToast())));
        assertFalse(shipped.isFinishing());
        assertEquals(2, order(orderId).i("state"));
        // The first dialog has already been used, so the test opens the dialog again and takes the
        // one shown most recently.
        click(shipped.findViewById(R.id.rl_bus_check2));
        Dialog again = ShadowDialog.getLatestDialog();
        type(again.findViewById(R.id.et_info), order(orderId).s("code"));
        click(again.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(shipped::isFinishing));
        assertEquals("核验成功", lastToast());
        // The correct code moves the order from 2 to 3.
        assertEquals(3, order(orderId).i("state"));
    }

    @Test
    public void addressChangesOnlyBeforeShipment() {
        String phone = register("改地址");
        addAddress(phone);
        String orderId = placePaidOrder(phone, "108");
        MainActivity main = login(phone, PASSWORD);
        OrderDetailsActivity paid = openOrder(ordersTab(main, R.id.rl_no_fh), "待发货");
        click(paid.findViewById(R.id.rl_address));
        // The address row starts the manager for a result. The test starts that screen itself from
        // the same intent and then passes its result back with receiveResult.
        Intent toManager = nextIntent(paid);
        UserAddressManagerActivity manager = start(UserAddressManagerActivity.class, toManager);
        click(rowWith(manager.findViewById(R.id.rec_address), "南京东路 1 号").findViewById(R.id.rl_address));
        Intent picked = Shadows.shadowOf(manager).getResultIntent();
        Shadows.shadowOf(paid).receiveResult(toManager, Shadows.shadowOf(manager).getResultCode(), picked);
        // The order screen sends the new address only after it gets the result, so the test waits
        // for the reply toast.
        assertTrue(waitFor(() -> "地址已修改".equals(lastToast())));
        assertEquals("南京东路 1 号", order(orderId).s("userDetailsAddress"));

        // Once the order is in state 2, tapping the address row only shows a toast and starts no
        // manager.
        update(orderId, 2);
        OrderDetailsActivity shipped = openOrder(ordersTab(main, R.id.rl_no_sh), "待收货");
        click(shipped.findViewById(R.id.rl_address));
        assertEquals("当前订单状态不可修改地址", lastToast());
    }

    @Test
    public void reviewListFiltersGoodMiddleAndBad() {
        String productId = "109";
        // Three reviews at levels 5, 3 and 1, one for each of the good, middle and bad tabs.
        review(productId, 5, "很好用");
        review(productId, 3, "一般般");
        review(productId, 1, "坏了");
        loginNewUser("看评价");
        ProductDetailsActivity humidifier = details(productId);
        click(humidifier.findViewById(R.id.rl_more_judge));
        PlateProductJudgeActivity reviews = follow(humidifier, PlateProductJudgeActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rec_judge);
        rowWith(list, "坏了");
        // The unfiltered list has to hold at least the three reviews posted above.
        assertTrue(rows(list) >= 3);
        // Each tab must show its own level's text and must not show the text of one other level.
        assertFilter(reviews, R.id.rl_good, "很好用", "坏了");
        assertFilter(reviews, R.id.rl_middle, "一般般", "很好用");
        assertFilter(reviews, R.id.rl_bad, "坏了", "一般般");
    }

    /**
     * Taps a filter tab, requires a row with the shown text and then checks that the hidden text
     * appears nowhere among the visible texts of the list.
     */
    private static void assertFilter(PlateProductJudgeActivity reviews, int tab, String shown, String hidden) {
        click(reviews.findViewById(tab));
        RecyclerView list = reviews.findViewById(R.id.rec_judge);
        rowWith(list, shown);
        assertFalse(visibleTextAll(list).contains(hidden));
    }

    /** A buyer's received order of the product, reviewed with the level as ProductJudgeActivity sends it. */
    private static void review(String productId, int level, String text) {
        // Each review comes from its own new buyer with its own paid order; the level is part of
        // the name so the buyers differ.
        String phone = register("评价" + level);
        addAddress(phone);
        String orderId = placePaidOrder(phone, productId);
        // State 3 is the received state the server accepts for a review, whereas state 1 was
        // refused in serverRefusesEarlyReviewAndWrongPickupCode.
        update(orderId, 3);
        // The review is sent with an empty photo list, and blockingFirst waits for the server's
        // answer.
        ResultBean<RegisterBean> r = RetrofitManager.getInstance().apiService().addProductJudge(new java.util.ArrayList<>(),
                MultipartBody.Part.createFormData("orderId", orderId),
                MultipartBody.Part.createFormData("busId", order(orderId).s("busId")),
                MultipartBody.Part.createFormData("productId", productId),
                MultipartBody.Part.createFormData("userId", user(phone).s("id")),
                MultipartBody.Part.createFormData("info", text),
                MultipartBody.Part.createFormData("level", String.valueOf(level))).blockingFirst();
        // Code 0 means success; on failure the server's message becomes the assertion text.
        assertEquals(r.getMsg(), 0, r.getCode());
    }

    /** Moves an order on as the order screens do (updateOrderInfo with the new state). */
    private static void update(String orderId, int state) {
        // Only the id and the new state are set; no other field of the order is sent.
        ProductOrderBean b = new ProductOrderBean();
        b.setId(orderId);
        b.setState(state);
        ResultBean<RegisterBean> r = RetrofitManager.getInstance().apiService().updateOrderInfo(b).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
    }

    /** Head office's page of one of its orders, opened as the order list opens it for a merchant. */
    private static OrderDetailsActivity sellerOrder(String orderId, int state) {
        Intent intent = new Intent();
        // type2 and type3 set to 1, together with the order's state as orderType, select the
        // merchant's view of the order.
        intent.putExtra("type2", 1);
        intent.putExtra("type3", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", state);
        OrderDetailsActivity d = start(OrderDetailsActivity.class, intent);
        // The page is returned only once the order number is shown, meaning the details have
        // loaded and its buttons act on real data.
        assertTrue(waitFor(() -> orderId.equals(text(d, R.id.tv_order_show))));
        return d;
    }
}
