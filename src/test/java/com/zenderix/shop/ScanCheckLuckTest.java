/*
 * Feeds scanned QR texts straight into ScanActivity's result callback and follows the screens it
 * starts. A pickup text made of BB, the order's code and its id opens ProductCheckActivity, which
 * lets head office confirm the order but turns the buyer away. Texts starting with 0G or 0W open
 * the transfer and shop-upgrade screens, and unknown text opens nothing. The last test spins the
 * lucky wheel from the home tab and reads the outcome from the log.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenderix.shop.fragment.ShopFragment;
import com.zenderix.shop.fragment.TabHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The QR scanner's routes, the merchant's order check it opens, and the lucky-draw wheel. */
public class ScanCheckLuckTest extends ShopTestSupport {

    @Test
    public void merchantScansTheBuyersPickupCodeAndChecksTheOrder() {
        String buyer = register("自提");
        addAddress(buyer);
        // Places a paid order for the buyer. Its record holds the pickup code that the scan text
        // is built from.
        String orderId = OrderFlowTest.placePaidOrder(buyer, "104");
        String code = OrderFlowTest.order(orderId).s("code");

        // Logs in as head office, which the test expects to be allowed to check this order.
        MainActivity main = login(HQ_PHONE, HQ_PASSWORD);
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        click(shop.getView().findViewById(R.id.rl_scan));
        ScanActivity scan = follow(main, ScanActivity.class);
        scanned(scan, "BB" + code + orderId);
        ProductCheckActivity check = follow(scan, ProductCheckActivity.class);
        assertTrue(waitFor(() -> orderId.equals(text(check, R.id.tv_order_show))));
        assertEquals("收货人", text(check, R.id.tv_name));
        assertEquals(buyer, text(check, R.id.tv_buy_phone_show));
        click(check.findViewById(R.id.btn_cmd));
        assertTrue(waitFor(check::isFinishing));
        assertEquals("已确认收货", lastToast());
        // Confirming moves the order from state 1, where it sits once paid, to state 3.
        assertEquals(3, OrderFlowTest.order(orderId).i("state"));
    }

    @Test
    public void scanRoutesByPrefixAndOnlyTheSellerMayCheck() {
        String buyer = register("扫码");
        addAddress(buyer);
        String orderId = OrderFlowTest.placePaidOrder(buyer, "104");
        String code = OrderFlowTest.order(orderId).s("code");
        login(buyer, PASSWORD);

        ScanActivity scan = start(ScanActivity.class);
        // Drains every intent started so far, so later nextIntent calls see only the ones the
        // scans start.
        while (nextIntent(scan) != null) {
            // the camera permission request
        }
        // 0G followed by a phone opens the transfer screen, and the test expects HQ_PHONE as
        // receivePhone.
        scanned(scan, "0G13800000000");
        Intent pay = nextIntent(scan);
        assertEquals(TransferActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(HQ_PHONE, pay.getStringExtra("receivePhone"));
        scanned(scan, "0W");
        assertEquals(UpgradeShopActivity.class.getName(), nextIntent(scan).getComponent().getClassName());
        // Text without a known prefix starts nothing.
        scanned(scan, "hello");
        assertNull(nextIntent(scan));

        scanned(scan, "BB" + code + orderId);
        ProductCheckActivity check = follow(scan, ProductCheckActivity.class);
        assertTrue("the buyer is turned away", waitFor(check::isFinishing));
        assertEquals("非本产品商家,没有权限核验", lastToast());
        // The buyer is refused, and the order stays at state 1.
        assertEquals(1, OrderFlowTest.order(orderId).i("state"));
    }

    @Test
    public void luckyWheelOpensFromHomeAndSpinsToAPrize() {
        MainActivity main = loginNewUser("抽奖");
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        // Waits until the home tab fragment inside the shop fragment exists and has a view, so its
        // button can be clicked.
        TabHomeFragment home = await(() -> (TabHomeFragment) shop.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabHomeFragment && f.getView() != null).findFirst().orElse(null));
        click(home.getView().findViewById(R.id.rl_ttdb));
        LuckActivity luck = follow(main, LuckActivity.class);
        ShadowLog.clear();
        click(luck.findViewById(R.id.iv_start));
        // Runs five seconds of main-looper time so the spin can finish, then expects a log line
        // under the tag ====== that reads exactly ======2.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(ShadowLog.getLogsForTag("======").stream().anyMatch(l -> l.msg.equals("======2")));
    }

    /** What the camera hands the scanner when it reads a QR code with this text. */
    private static void scanned(ScanActivity scan, String text) {
        // Builds a QR result with no raw bytes or points, then idles the main looper so any screen
        // it starts is already queued when the caller checks.
        scan.onScanResultCallback(new Result(text, null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();
    }
}
