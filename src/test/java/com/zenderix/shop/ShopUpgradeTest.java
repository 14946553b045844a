/*
 * Drives the shop, brand-merchant and dealer upgrade screens as a user would, then checks what the
 * stub server's shared State recorded. A shadow geocoder and a seeded GPS fix let the shop form
 * fill its own address; helpers type text, pick photos and turn time wheels. Each submission goes
 * through the app's real network calls. Payment never succeeds by itself, so tests mark orders
 * paid and call hqJudge to approve or refuse, then check the Mine tab and the preview screens.
 * State is read under its own lock because server threads write to it.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.ResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import stubserver.State;
import stubserver.State.Rec;

/** Section F: a member applies to become a shop (商户), a shop to become a brand merchant (商家), and the dealer upgrade. */
@Config(shadows = ShopUpgradeTest.LocatingGeocoder.class)
public class ShopUpgradeTest extends OwnerAppTest {

    /**
     * The one address the geocoder returns, whatever the coordinates. The shop form must show it
     * in et_address, and the server record must store it as "address".
     */
    static final String PLACE = "浙江省杭州市西湖区文三路100号";

    /** The device's geocoder: names the place of any fix. */
    @Implements(Geocoder.class)
    public static class LocatingGeocoder {
        /**
         * Reports a geocoder as available so the app asks it for an address instead of skipping
         * the lookup.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, PLACE);
            listener.onGeocode(Collections.singletonList(a));
        }
    }

    /** The device knows where it is, and the app may ask. */
    private static void locateDevice() {
        // Grants both location permissions, enables the GPS provider and sets its last known fix
        // to 30.27, 120.13 stamped with the current time. The longitude is what the server later
        // stores as "lon" "120.13".
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.13);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Turns the hour and minute wheels of the opening-hours picker and confirms. */
    private static void pickTime(UpgradeShopActivity form, int row, int hour, int minute) {
        // Clicking the row opens the picker, so the latest dialog is taken to be that picker. Its
        // wheels are found by content description, and the choice only reaches the form through
        // the confirm button.
        click(form.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        setWheel(picker.getWindow().getDecorView(), "时", hour);
        setWheel(picker.getWindow().getDecorView(), "分", minute);
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first walk of the view tree that sets every NumberPicker whose content description
     * equals label. It does not stop at the first match, and views of any other kind are skipped.
     */
    private static void setWheel(android.view.View v, String label, int value) {
        if (v instanceof android.widget.NumberPicker && label.contentEquals(v.getContentDescription())) {
            ((android.widget.NumberPicker) v).setValue(value);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                setWheel(((android.view.ViewGroup) v).getChildAt(i), label, value);
            }
        }
    }

    /** Fills the whole shop form as a person would, the category through both category screens. */
    private static void fillShopForm(UpgradeShopActivity form, String name, String referrer) throws Exception {
        // Category selection spans two screens: row 0 on the first, then row 1 on the second,
        // which closes itself. The form then shows "first/second". The address arrives from the
        // geocoder asynchronously, so it is awaited, not read. Each of the five photo rows is
        // clicked and fed an image with its own colour, rgb(50*i, 100, 200), so for i = 2 that is
        // (100, 100, 200). An empty referrer is typed as-is, which the dealer form needs.
        type(form.findViewById(R.id.et_name), name);
        type(form.findViewById(R.id.et_p_phone), referrer);
        type(form.findViewById(R.id.et_sos_phone), "13912345678");
        click(form.findViewById(R.id.rl_type));
        ShopTypeActivity types = follow(form, ShopTypeActivity.class);
        clickRow(types.findViewById(R.id.rec_type), 0);
        ShopTypeSecondActivity seconds = follow(types, ShopTypeSecondActivity.class);
        clickRow(seconds.findViewById(R.id.rec_type), 1);
        assertTrue(seconds.isFinishing());
        // Row 0 then row 1 must yield "餐饮美食/快餐小吃". The server later stores the first half as
        // shopType and the second choice as shopTypeSecondId "12".
        assertTrue(waitFor(() -> ((TextView) form.findViewById(R.id.et_type)).getText().toString().equals("餐饮美食/快餐小吃")));
        assertTrue(waitFor(() -> PLACE.equals(((TextView) form.findViewById(R.id.et_address)).getText().toString())));
        pickTime(form, R.id.rl_start_time, 8, 30);
        pickTime(form, R.id.rl_end_time, 21, 0);
        int[] rows = {R.id.rl_mt, R.id.rl_sn, R.id.rl_job, R.id.rl_sfz_prove, R.id.rl_sfz_back};
        for (int i = 0; i < rows.length; i++) {
            click(form.findViewById(rows[i]));
            pick(form, image("photo" + i, Color.rgb(50 * i, 100, 200)));
        }
        ((CheckBox) form.findViewById(R.id.cb_show)).setChecked(true);
    }

    /**
     * identityType 1 is what Mine passes for an ordinary member. After approval, the user record
     * must hold identity value 6, and Mine must offer the next upgrade.
     */
    @Test
    public void memberAppliesForShopAndHeadOfficeApproves() throws Exception {
        String phone = register("用户");
        String id = savedLogin(phone, PASSWORD).getId();
        locateDevice();
        MainActivity main = mine();
        assertTrue(visibleText(main).contains("升级商户"));
        click(main.findViewById(R.id.rl_upgrade_shop));
        Intent opened = nextIntent(main);
        assertEquals(1, opened.getIntExtra("identityType", -1));
        UpgradeShopActivity form = start(UpgradeShopActivity.class, opened);

        fillShopForm(form, "老王面馆", HQ_PHONE);
        assertEquals("08 : 30", ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("21 : 00", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());
        click(form.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("申请已提交,等待审核"));
        assertTrue(form.isFinishing());

        Rec shop;
        // Locked because the server writes merchants and uploads from its own threads. sfzBackUrl
        // must be a key in uploads, proving the last photo was uploaded, not only named.
        synchronized (State.get()) {
            shop = State.get().merchants.get(id);
            assertEquals("老王面馆", shop.s("busName"));
            assertEquals(PLACE, shop.s("address"));
            assertEquals("120.13", shop.s("lon"));
            assertEquals("餐饮美食", shop.s("shopType"));
            assertEquals("12", shop.s("shopTypeSecondId"));
            assertEquals("08 : 30", shop.s("startTime"));
            assertEquals("21 : 00", shop.s("endTime"));
            assertEquals(HQ_PHONE, shop.s("pPhone"));
            assertTrue(State.get().uploads.containsKey(shop.s("sfzBackUrl")));
        }

        // while head office decides, "Mine" opens the read-only preview
        MainActivity again = mine();
        click(again.findViewById(R.id.rl_upgrade_shop));
        UpgradeShopPreviewActivity preview = follow(again, UpgradeShopPreviewActivity.class);
        assertTrue(waitFor(() -> visibleText(preview).contains("老王面馆")));
        String shown = visibleText(preview);
        assertTrue(shown, shown.contains("餐饮美食/快餐小吃") && shown.contains(PLACE) && shown.contains("13912345678"));

        // Approval (decision 1) from head office. Only after it does the user gain identity 6 and
        // Mine switch its entry to "升级商家".
        hqJudge("shop", id, 1);
        assertTrue(State.has(State.get().user(id), 6));
        assertTrue(visibleText(mine()).contains("升级商家"));
    }

    /**
     * Only name and referrer are typed, yet the referrer-format toast appears. So the local
     * referrer check comes before checks on the empty category, times and photos.
     */
    @Test
    public void shopFormRefusals() throws Exception {
        String phone = register("用户");
        savedLogin(phone, PASSWORD);
        locateDevice();
        Intent intent = new Intent().putExtra("identityType", 1);
        UpgradeShopActivity form = start(UpgradeShopActivity.class, intent);
        type(form.findViewById(R.id.et_name), "小店");
        type(form.findViewById(R.id.et_p_phone), "12345");
        click(form.findViewById(R.id.btn_upgrade));
        assertEquals("推荐人手机号不规范", lastToast());

        // a referrer nobody registered: the server refuses, the form stays for another try
        fillShopForm(form, "小店", "13799999999");
        click(form.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("推荐人不存在"));
        assertFalse(form.isFinishing());

        // a dealer (identityType 3) has no referrer row and needs none
        UpgradeShopActivity dealerForm = start(UpgradeShopActivity.class, new Intent().putExtra("identityType", 3));
        assertFalse(dealerForm.findViewById(R.id.rl_p_phone).isShown());
        // the category picked for the first form is not filled into the next one
        assertEquals("", ((TextView) dealerForm.findViewById(R.id.et_type)).getText().toString());
        // The dealer form, with an empty referrer, is accepted.
        fillShopForm(dealerForm, "分销小店", "");
        click(dealerForm.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("申请已提交,等待审核"));

        // one application at a time
        UpgradeShopActivity twice = start(UpgradeShopActivity.class, new Intent().putExtra("identityType", 3));
        fillShopForm(twice, "分销小店", "");
        click(twice.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("申请审核中,请耐心等待"));

        // opened without identityType the screen closes at once
        assertTrue(start(UpgradeShopActivity.class).isFinishing());
        assertEquals("用户身份异常", lastToast());
    }

    /** The payment order the user's last purchase made (the Alipay stand-in never pays it). */
    private static State.PayOrder lastPayOrderOf(String userId) {
        synchronized (State.get()) {
            State.PayOrder last = null;
            for (State.PayOrder po : State.get().payOrders.values()) {
                if (po.userId.equals(userId)) {
                    last = po;
                }
            }
            return last;
        }
    }

    /**
     * newShop gives an approved shop, so Mine's upgrade entry now opens the brand-merchant form.
     * The fee and the shop's details load separately. The name check uses "小店" plus the phone's
     * characters from index 7: for 13912345678 that is "小店5678".
     */
    @Test
    public void shopUpgradesToBrandMerchant() throws Exception {
        String phone = newShop();
        String id = savedLogin(phone, PASSWORD).getId();
        MainActivity main = mine();
        click(main.findViewById(R.id.rl_upgrade_shop));
        UpgradeBusActivity form = follow(main, UpgradeBusActivity.class);
        assertTrue(waitFor(() -> visibleText(form).contains("￥1000.00成为商家")));
        // the shop's details come in their own answer, which may arrive after the fee's
        assertTrue(waitFor(() -> visibleText(form).contains("小店" + phone.substring(7))));

        // Local checks come in this order: product qualification, then the two photos are picked,
        // then the agreement box. Each failing click leaves a toast.
        click(form.findViewById(R.id.btn_upgrade));
        assertEquals("请选择售卖产品资质", lastToast());
        click(form.findViewById(R.id.rl_bus_type));
        // The type screen is started for a result. Draining the plain started-activity queue too
        // keeps later follow or nextIntent calls from seeing this start.
        ShadowActivity.IntentForResult typeRequest = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        BusTypeActivity types = start(BusTypeActivity.class, typeRequest.intent);
        clickRow(types.findViewById(R.id.rec_type), 1);
        assertTrue(types.isFinishing());
        // Hands BusTypeActivity's result code and intent back to the form, as Android would on
        // return; row 1 must come back as "品牌超市".
        shadowOf(form).receiveResult(typeRequest.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("品牌超市", ((TextView) form.findViewById(R.id.et_bus_type)).getText().toString());
        click(form.findViewById(R.id.rl_one_img));
        pick(form, image("licence", Color.RED));
        click(form.findViewById(R.id.rl_two_img));
        pick(form, image("extra", Color.GREEN));
        click(form.findViewById(R.id.btn_upgrade));
        assertEquals("请勾选协议", lastToast());
        ((CheckBox) form.findViewById(R.id.cb_show)).setChecked(true);
        click(form.findViewById(R.id.btn_upgrade));
        // the Alipay stand-in takes no money: the fee stays unpaid and nothing is granted
        assertTrue(toastShown("支付失败"));
        State.PayOrder fee = lastPayOrderOf(id);
        assertEquals("bus", fee.kind);
        assertEquals("1000.00", fee.amount.toPlainString());
        assertFalse(fee.paid);
        assertEquals(Integer.valueOf(0), api().getUserInfo(id).blockingFirst().getData().getIsBus());

        // paid (by the test): the application waits for head office and "Mine" shows the preview
        assertTrue(State.get().markPaid(fee.id));
        MainActivity again = mine();
        click(again.findViewById(R.id.rl_upgrade_shop));
        UpgradeBusPreviewActivity preview = follow(again, UpgradeBusPreviewActivity.class);
        assertTrue(waitFor(() -> visibleText(preview).contains("品牌超市")));
        assertTrue(visibleText(preview).contains("小店" + phone.substring(7)));
        hqJudge("bus", id, 1);
        assertTrue(visibleText(mine()).contains("商户 + 商家"));
    }

    /**
     * Calls the upgrade API directly with two photo parts. A member is refused before any type
     * check, while a shop gets code 0 and an order id in getOrderInfo that markPaid accepts.
     */
    @Test
    public void brandMerchantRefusals() throws Exception {
        // only a shop may apply, and only once while head office decides
        String member = register("用户");
        List<MultipartBody.Part> photos = new ArrayList<>();
        photos.add(filePart("file", image("a", Color.RED)));
        photos.add(filePart("file", image("b", Color.BLUE)));
        ResultBean<OrderBean> r = api().toUpgradeBus(photos, part("userId", userId(member)), part("busType", "品牌美食"),
                part("busTypeId", "1")).blockingFirst();
        assertEquals("请先成为商户", r.getMsg());
        String shop = newShop();
        String id = userId(shop);
        r = api().toUpgradeBus(photos, part("userId", id), part("busType", "品牌美食"), part("busTypeId", "1")).blockingFirst();
        assertEquals(0, r.getCode());
        assertTrue(State.get().markPaid(r.getData().getOrderInfo()));
        // busTypeId is empty yet the reply is the pending message. So the server checks for a
        // pending application before the type.
        r = api().toUpgradeBus(photos, part("userId", id), part("busType", "品牌美食"), part("busTypeId", "")).blockingFirst();
        assertEquals("申请审核中,请耐心等待", r.getMsg());
        // refused by head office: the shop may apply again
        hqJudge("bus", id, 2);
        // After refusal (decision 2) the identical request gets past the pending check and is
        // refused for the empty busTypeId instead.
        r = api().toUpgradeBus(photos, part("userId", id), part("busType", "品牌美食"), part("busTypeId", "")).blockingFirst();
        assertEquals("请选择商家类型", r.getMsg());
    }

    /**
     * Mine's rl_good entry opens the dealer form with dealerType 1. Referrer checks run in order:
     * empty (local), then self, then unknown (server). Only head office's phone gets through to
     * payment, which fails until the test marks it paid. After approval the user holds identity
     * value 5.
     */
    @Test
    public void memberUpgradesToDealer() throws Exception {
        String phone = register("用户");
        String id = savedLogin(phone, PASSWORD).getId();
        MainActivity main = mine();
        click(main.findViewById(R.id.rl_good));
        Intent opened = nextIntent(main);
        assertEquals(1, opened.getIntExtra("dealerType", 0));
        UpgradeDealerActivity form = start(UpgradeDealerActivity.class, opened);
        assertTrue(waitFor(() -> visibleText(form).contains("￥200.00成为分销商")));
        RecyclerView products = form.findViewById(R.id.rec_product);
        assertTrue(waitFor(() -> products.getAdapter().getItemCount() > 0));

        click(form.findViewById(R.id.btn_upgrade));
        assertEquals("推荐人不能为空", lastToast());
        type(form.findViewById(R.id.et_p_phone), phone);
        ((CheckBox) form.findViewById(R.id.cb_show)).setChecked(true);
        click(form.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("推荐人不能是自己"));
        type(form.findViewById(R.id.et_p_phone), "13799999999");
        click(form.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("推荐人不存在"));
        type(form.findViewById(R.id.et_p_phone), HQ_PHONE);
        click(form.findViewById(R.id.btn_upgrade));
        assertTrue(toastShown("支付失败"));
        State.PayOrder fee = lastPayOrderOf(id);
        assertEquals("dealer", fee.kind);
        assertEquals("200.00", fee.amount.toPlainString());

        assertTrue(State.get().markPaid(fee.id));
        hqJudge("dealer", id, 1);
        assertTrue(State.has(State.get().user(id), 5));

        // head office only views the benefits
        savedLogin(HQ_PHONE, HQ_PASSWORD);
        // With dealerType 2 and head office logged in, the form is view-only: "查看权益" shows and the
        // upgrade button is hidden.
        UpgradeDealerActivity view = start(UpgradeDealerActivity.class, new Intent().putExtra("dealerType", 2));
        assertTrue(visibleText(view).contains("查看权益"));
        assertFalse(view.findViewById(R.id.btn_upgrade).isShown());
    }

    @Test
    public void brandMerchantScreensShowEachShopPhotoInItsPlace() throws Exception {
        String phone = newShop();
        savedLogin(phone, PASSWORD);
        String id = userId(phone);
        List<MultipartBody.Part> photos = new ArrayList<>();
        photos.add(filePart("file", image("a", Color.RED)));
        photos.add(filePart("file", image("b", Color.BLUE)));
        ResultBean<OrderBean> r = api().toUpgradeBus(photos, part("userId", id), part("busType", "品牌美食"), part("busTypeId", "1"))
                .blockingFirst();
        assertEquals(0, r.getCode());
        // Both screens are opened without extras and must each show the shop's five photos. The
        // expected colours are not the red and blue files sent with this application.
        android.app.Activity[] screens = {start(UpgradeBusActivity.class), start(UpgradeBusPreviewActivity.class)};
        int[] views = {R.id.iv_mt, R.id.iv_sn, R.id.iv_job, R.id.iv_sfz_prove, R.id.iv_sfz_back};
        for (android.app.Activity screen : screens) {
            for (int i = 0; i < views.length; i++) {
                int view = views[i];
                // Photo i must show centre colour rgb(40*i, 80, 120); for i = 3 that is (120, 80,
                // 120). Any swap between views fails. Each view is awaited because images load
                // asynchronously.
                int expected = Color.rgb(40 * i, 80, 120);
                assertTrue(screen.getClass().getSimpleName() + " photo " + i, waitFor(() -> centre((android.widget.ImageView) screen.findViewById(view)) == expected));
            }
        }
    }
}
