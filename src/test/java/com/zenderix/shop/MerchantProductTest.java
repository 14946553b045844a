/*
 * Tests a brand merchant's product lifecycle and head office's plate-product upload, checking both
 * the screens and the records left in the stub server's `State`. The merchant test goes through
 * upload, category choice, server-side approval, edit and take-off in that order, each step
 * relying on the product stored by the one before. The server-rule test calls `api()` directly
 * with multipart parts to hit its rejections. The head-office test hosts ProductUploadFragment in
 * a bare FragmentActivity. Helpers look products and images up in `State` while holding its lock.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.fragment.ProductUploadFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.State.Rec;

/** Section F: a brand merchant's products (upload, list, edit, take off display) and head office's plate products. */
public class MerchantProductTest extends OwnerAppTest {

    /**
     * A linear search by title that returns the first match in the map's iteration order, or null.
     * The tests make titles unique with a phone suffix or `System.nanoTime()`.
     */
    private static Rec productTitled(String title) {
        synchronized (State.get()) {
            for (Rec p : State.get().products.values()) {
                if (title.equals(p.s("title"))) {
                    return p;
                }
            }
            return null;
        }
    }

    /**
     * Collects the `img` values of every image record whose `productId` matches, in `productImgs`
     * order; the list is empty for an unknown id.
     */
    private static List<String> imagesOf(String productId) {
        List<String> out = new ArrayList<>();
        synchronized (State.get()) {
            for (Rec r : State.get().productImgs) {
                if (r.s("productId").equals(productId)) {
                    out.add(r.s("img"));
                }
            }
        }
        return out;
    }

    private static void fill(android.app.Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        type(field, text);
    }

    @Test
    public void merchantUploadsEditsAndTakesOffProduct() throws Exception {
        String phone = newBus();
        String id = savedLogin(phone, PASSWORD).getId();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rl_mine));
        assertTrue(waitFor(() -> main.findViewById(R.id.rl_bus_product).isShown()));
        click(main.findViewById(R.id.rl_bus_product));
        BusProductManagerActivity manager = follow(main, BusProductManagerActivity.class);
        click(manager.findViewById(R.id.rl_upload));
        ActivityController<UploadProductActivity> upload = open(manager, UploadProductActivity.class);
        UploadProductActivity form = upload.get();
        // the merchant's data has come back once the form asks for photos
        assertTrue(waitFor(() -> {
            click(form.findViewById(R.id.btn_upload));
            return "请选择商品图片".equals(lastToast());
        }));
        int[] rows = {R.id.rl_product_logo, R.id.rl_product_one, R.id.rl_product_two, R.id.rl_product_three,
                R.id.rl_product_four, R.id.rl_product_five, R.id.rl_product_sex};
        for (int i = 0; i < rows.length; i++) {
            click(form.findViewById(rows[i]));
            pick(form, image("product" + i, Color.rgb(30 * i, 200, 90)));
        }
        // The phone's characters from index 7 on make the title unique per merchant.
        String title = "手工水饺" + phone.substring(7);
        fill(form, R.id.et_shop_title, title);
        fill(form, R.id.et_shop_des, "猪肉白菜馅");
        fill(form, R.id.et_min_price, "20");
        fill(form, R.id.et_max_price, "25.5");
        // A quantity of 0 is rejected with the "商品数量不能低于1个" toast before the category is checked.
        fill(form, R.id.et_num, "0");
        click(form.findViewById(R.id.btn_upload));
        assertEquals("商品数量不能低于1个", lastToast());
        fill(form, R.id.et_num, "50");
        // the category row: both category screens run while the form is stopped
        click(form.findViewById(R.id.rl_shop_type));
        // The form is paused and stopped while the two category screens are in front, then
        // restarted and resumed. This way the chosen category reaches the form through the normal
        // lifecycle.
        upload.pause().stop();
        ProductTypeActivity types = follow(form, ProductTypeActivity.class);
        // Row 1 is picked on both levels, which must give "数码家电/生活电器".
        clickRow(types.findViewById(R.id.rec_product_type), 1);
        ProductSecondTypeActivity seconds = follow(types, ProductSecondTypeActivity.class);
        clickRow(seconds.findViewById(R.id.rec_product_type), 1);
        upload.restart().resume();
        assertEquals("数码家电/生活电器", ((TextView) form.findViewById(R.id.tv_shop_type_show)).getText().toString());
        click(form.findViewById(R.id.btn_upload));
        assertTrue(toastShown("商品已提交,等待审核"));
        assertTrue(form.isFinishing());

        Rec p = productTitled(title);
        assertNotNull(p);
        assertEquals(id, p.s("busId"));
        assertEquals(2, p.i("busType"));
        // These are the ids the stub stores for that category pair.
        assertEquals("5d3b2e7a1f4c6e9a0b8c3d4e5f607182", p.s("typeId"));
        assertEquals("7f5d4a9c3b6e8a1c2d0e5f60718293a4", p.s("typeTwoId"));
        assertEquals(0, p.i("state"));
        // Entered as "25.5", the price is stored with two decimals as "25.50".
        assertEquals("25.50", p.s("maxPrice"));
        assertEquals(6, imagesOf(p.s("id")).size());
        synchronized (State.get()) {
            assertEquals(State.get().merchants.get(id).s("mtUrl"), p.s("busLogo"));
        }

        // head office approves it (its screen belongs to section G); the merchant's list shows it
        ProductBean judge = new ProductBean();
        judge.setId(p.s("id"));
        judge.setState(1);
        judge.setPrice(new BigDecimal("20"));
        judge.setBalance(new BigDecimal("5.5"));
        assertEquals(0, api().busProductJudge(judge).blockingFirst().getCode());
        BusProductManagerActivity list = start(BusProductManagerActivity.class);
        // Clicking row 0 of the merchant's list opens the edit screen for the approved product.
        clickRow(list.findViewById(R.id.rec_roduct), 0);
        assertTrue(visibleText(list).contains("猪肉白菜馅"));
        BusProductUpdateActivity edit = follow(list, BusProductUpdateActivity.class);
        assertTrue(waitFor(() -> title.equals(((TextView) edit.findViewById(R.id.et_shop_title)).getText().toString())));
        // A snapshot of the image URLs is taken before editing to check which one gets replaced.
        List<String> before = imagesOf(p.s("id"));

        fill(edit, R.id.et_shop_title, title + "(大份)");
        fill(edit, R.id.et_min_price, "22");
        // Picture 2 is replaced. Afterwards there must still be six images: the old URL at index 2
        // is gone and the other five remain.
        clickRow(edit.findViewById(R.id.rec_img), 2);
        pick(edit, image("replaced", Color.MAGENTA));
        click(edit.findViewById(R.id.btn_cmd));
        assertTrue(toastShown("商品已修改"));
        assertTrue(edit.isFinishing());
        assertEquals(title + "(大份)", p.s("title"));
        // "22" is stored as "22.00".
        assertEquals("22.00", p.s("minPrice"));
        List<String> after = imagesOf(p.s("id"));
        assertEquals(6, after.size());
        assertFalse(after.contains(before.get(2)));
        before.remove(2);
        assertTrue(after.containsAll(before));

        // take it off display (撤展) after confirming
        BusProductUpdateActivity again = start(BusProductUpdateActivity.class,
                new android.content.Intent().putExtra("productId", p.s("id")));
        click(again.findViewById(R.id.rl_exit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.rl_cmd));
        assertTrue(toastShown("商品已撤展"));
        assertEquals(3, p.i("state"));
        // After the take-off, the merchant's first page of 10 must come back empty.
        assertEquals(0, api().getBusProductList(0, 1, 10, id).blockingFirst().getData().getList().size());
    }

    @Test
    public void productRulesOnTheServer() throws Exception {
        // a shop that is not a brand merchant may not upload; prices must not fall below the lowest price
        String shop = newShop();
        String shopId = userId(shop);
        ResultBean<?> r = api().uploadProduct(filePart("pngFile", image("logo", Color.RED)), new ArrayList<>(),
                part("busId", shopId), part("busType", "2"), part("busPhone", shop), part("busName", "x"), part("busLogo", "x"),
                part("title", "t"), part("type", "品牌美食"), part("typeId", "1"), part("typeTwoId", ""), part("des", "d"),
                part("minPrice", "10"), part("maxPrice", "12"), part("num", "3")).blockingFirst();
        assertEquals("只有商家可以上传商品", r.getMsg());
        String bus = newBus();
        r = api().uploadProduct(filePart("pngFile", image("logo", Color.RED)), new ArrayList<>(),
                part("busId", userId(bus)), part("busType", "2"), part("busPhone", bus), part("busName", "x"), part("busLogo", "x"),
                part("title", "t"), part("type", "品牌美食"), part("typeId", "1"), part("typeTwoId", ""), part("des", "d"),
                part("minPrice", "10"), part("maxPrice", "8"), part("num", "3")).blockingFirst();
        assertEquals("请正确填写价格(店铺价不低于最低价)", r.getMsg());
        // Taking off an unknown id returns "商品不存在".
        assertEquals("商品不存在", api().productExit("no-such-product").blockingFirst().getMsg());
    }

    @Test
    public void headOfficeUploadsPlateProduct() throws Exception {
        savedLogin(HQ_PHONE, HQ_PASSWORD);
        // A bare FragmentActivity hosts the fragment; `commitNow` attaches it at once so its views
        // can be found right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductUploadFragment fragment = new ProductUploadFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        int[] rows = {R.id.rl_product_logo, R.id.rl_product_one, R.id.rl_product_two, R.id.rl_product_three,
                R.id.rl_product_four, R.id.rl_product_five, R.id.rl_product_sex};
        for (int i = 0; i < rows.length; i++) {
            click(host.findViewById(rows[i]));
            pick(host, image("plate" + i, Color.rgb(90, 30 * i, 60)));
        }
        // With pictures chosen but no category, upload stops at "商品类型不能为空".
        click(host.findViewById(R.id.btn_upload));
        assertEquals("商品类型不能为空", lastToast());

        click(host.findViewById(R.id.rl_shop_type));
        ProductTypeActivity types = follow(host, ProductTypeActivity.class);
        clickRow(types.findViewById(R.id.rec_product_type), 0);
        ProductSecondTypeActivity seconds = follow(types, ProductSecondTypeActivity.class);
        clickRow(seconds.findViewById(R.id.rec_product_type), 0);
        // The second-level category screen finishes itself after a row is chosen.
        assertTrue(seconds.isFinishing());
        assertEquals("食品生鲜/休闲零食", ((TextView) host.findViewById(R.id.tv_shop_type_show)).getText().toString());

        String title = "总部精选坚果" + System.nanoTime();
        fill(host, R.id.et_shop_title, title);
        fill(host, R.id.et_shop_price, "59.9");
        fill(host, R.id.et_shop_balance, "10");
        fill(host, R.id.et_shop_des, "每日坚果");
        // The two radio buttons and the checkbox set the flags asserted below. The checkbox is
        // toggled with `performClick` directly.
        click(host.findViewById(R.id.rb_mfzy));
        click(host.findViewById(R.id.rb_mfyx));
        ((CheckBox) host.findViewById(R.id.cb_xpfb)).performClick();
        click(host.findViewById(R.id.btn_upload));
        assertTrue(toastShown("商品上传成功"));
        Rec p = productTitled(title);
        assertNotNull(p);
        assertEquals("061703f67375acb976dc67cb3122f85e", p.s("typeId"));
        assertEquals("16fbbed4de72ae78c787ae31340afe29", p.s("typeTwoId"));
        // Head office's upload is stored with `busType` 1, whereas the merchant's upload above
        // gets 2.
        assertEquals(1, p.i("busType"));
        assertEquals(1, p.i("isSelect"));
        assertEquals(0, p.i("isSelf"));
        assertEquals(1, p.i("isXpfb"));
        assertEquals(0, p.i("isFxg"));
        assertEquals(6, imagesOf(p.s("id")).size());
    }
}
