/*
 * Exercises the head-office review screens end to end. Helpers post applications straight to the
 * stub server, marking fee orders paid where the flow needs it. Each test then opens the matching
 * review list through hqManager, finds the applicant's row by phone or description, and approves
 * or rejects on the detail screen. After each decision it checks the toast, that the screen
 * finishes, and the server state: identities granted, the parent link, product state and prices.
 * One test checks ApplyAdapter on its own, and one checks that two open detail screens cannot both
 * decide the same application.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.adapter.ApplyAdapter;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.bean.UserIdentityBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** Head office reviews shop, brand-merchant and dealer applications and brand products. */
public class ReviewsTest extends HeadOfficeFlow {

    /** A member applies to become a shop (商户), as UpgradeShopActivity sends it. */
    private static State.Rec appliedShop(String name) {
        // Registers a fresh member, then posts the shop form with five images under the file
        // field; the call must succeed. The shop name is the member's name plus the suffix 的店,
        // which the details screen later shows.
        State.Rec user = newUser(name, null);
        ok(send("POST", "/shop/user/upgrade/shop2", images(form("userPhone", user.s("userPhone"), "busName", name + "的店",
                "busDes", "小店", "shopType", "餐饮美食", "shopTypeId", "1", "shopTypeSecond", "中餐", "shopTypeSecondId", "11",
                "address", "长安街1号", "sosPhone", "13900000001", "startTime", "08:00", "endTime", "22:00"), "file", 5).build()));
        return user;
    }

    /** A member asks to become a dealer and pays the fee (payment is marked by the test). */
    private static State.Rec paidDealerApplication(String name) {
        State.Rec user = newUser(name, null);
        // Posts the dealer request with head office as pphone. The response carries the fee
        // order's orderInfo, which is marked paid at once and must report success.
        String orderInfo = ok(send("POST", "/shop/user/upgrade/dealer", json("{\"userPhone\":\"" + user.s("userPhone")
                + "\",\"pphone\":\"" + HQ_PHONE + "\"}"))).getAsJsonObject("data").get("orderInfo").getAsString();
        assertTrue(State.get().markPaid(orderInfo));
        return user;
    }

    /**
     * Reads the identity check under the same State lock that the other reads and writes of server
     * records here take.
     */
    private static boolean has(State.Rec user, int identity) {
        synchronized (State.get()) {
            return State.has(user, identity);
        }
    }

    @Test
    public void headOfficeApprovesAShopApplication() {
        State.Rec user = appliedShop("商户甲");
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_shop_judge));
        ShopApplyActivity apply = follow(manager, ShopApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_shop);
        // waitForRow returns the index of the row showing the applicant's phone, and the test
        // requires it to be non-negative.
        int i = waitForRow(rows, "手机号: " + user.s("userPhone"));
        assertTrue(i >= 0);
        assertTrue(row(rows, i).contains("姓名: 商户甲"));
        tapRow(rows, i, R.id.btn_select);
        ApplyShopDetailsActivity details = follow(apply, ApplyShopDetailsActivity.class);
        TextView name = details.findViewById(R.id.et_name);
        assertTrue(waitFor(() -> "商户甲的店".equals(name.getText().toString())));
        // The details screen joins the first and second shop types with a slash, from the two type
        // names posted in appliedShop.
        assertEquals("餐饮美食/中餐", ((TextView) details.findViewById(R.id.et_type)).getText().toString());
        assertEquals("长安街1号", ((TextView) details.findViewById(R.id.et_address)).getText().toString());
        // The brand-type row is hidden for a plain shop application, while the brand-merchant test
        // expects it shown.
        assertFalse(details.findViewById(R.id.rl_bus_type).isShown());
        assertEquals(user.s("userPhone"), ((TextView) details.findViewById(R.id.et_phone)).getText().toString());
        click(details.findViewById(R.id.btn_agree));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals("审核通过", lastToast());
        // Approving a shop application grants the user identity 6.
        assertTrue(has(user, 6));
    }

    @Test
    public void headOfficeApprovesADealerApplication() {
        State.Rec user = paidDealerApplication("分销甲");
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_dealer_judge));
        DealerApplyActivity apply = follow(manager, DealerApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_dealer);
        int i = waitForRow(rows, "手机号: " + user.s("userPhone"));
        assertTrue(i >= 0);
        tapRow(rows, i, R.id.btn_select);
        DealerDetailsActivity details = follow(apply, DealerDetailsActivity.class);
        TextView phone = details.findViewById(R.id.tv_phone);
        assertTrue(waitFor(() -> user.s("userPhone").equals(phone.getText().toString())));
        assertEquals(user.s("id"), ((TextView) details.findViewById(R.id.tv_id)).getText().toString());
        assertEquals(HQ_PHONE, ((TextView) details.findViewById(R.id.tv_p_phone)).getText().toString());
        // The balance shown must equal the seeded dealerUpgradeMoney value as formatted by
        // State.money.
        assertEquals(State.money(State.get().seedMoney("dealerUpgradeMoney")).toString(),
                ((TextView) details.findViewById(R.id.tv_balance)).getText().toString());
        click(details.findViewById(R.id.btn_agree));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals("审核通过", lastToast());
        assertTrue(has(user, 5));
        // Approval grants identity 5 and also sets head office's id as the dealer's pid.
        assertEquals(hq().s("id"), user.s("pid"));
    }

    @Test
    public void headOfficeApprovesABrandMerchantApplication() {
        State.Rec user = appliedShop("商家甲");
        // The brand-merchant request is sent for a user who already holds identity 6, granted here
        // directly instead of through the shop review.
        synchronized (State.get()) {
            State.get().grantIdentity(user, 6);
        }
        // Posts the brand-type form with two images, then marks its fee order paid at once.
        String orderInfo = ok(send("POST", "/shop/user/upgrade/bus", images(form("userId", user.s("id"),
                "busType", "品牌超市", "busTypeId", "2"), "file", 2).build())).getAsJsonObject("data").get("orderInfo").getAsString();
        assertTrue(State.get().markPaid(orderInfo));

        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_bus_judge));
        BusApplyActivity apply = follow(manager, BusApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_bus);
        int i = waitForRow(rows, "手机号: " + user.s("userPhone"));
        assertTrue(i >= 0);
        tapRow(rows, i, R.id.btn_select);
        ApplyShopDetailsActivity details = follow(apply, ApplyShopDetailsActivity.class);
        TextView busType = details.findViewById(R.id.et_bus_type);
        assertTrue(waitFor(() -> "品牌超市".equals(busType.getText().toString())));
        assertTrue(busType.isShown());
        assertEquals("商家甲的店", ((TextView) details.findViewById(R.id.et_name)).getText().toString());
        click(details.findViewById(R.id.btn_agree));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals("审核通过", lastToast());
        // Approving a brand-merchant application grants identity 9.
        assertTrue(has(user, 9));
    }

    @Test
    public void headOfficePricesAndApprovesABrandProduct() {
        State.Rec bus = newUser("品牌商甲", null);
        // The uploading user is given identities 6 and 9 directly before posting a product.
        synchronized (State.get()) {
            State.get().grantIdentity(bus, 6);
            State.get().grantIdentity(bus, 9);
        }
        String title = "品牌茶" + bus.s("id");
        // Uploads one image as pngFile and two as file. The judge screen later expects exactly two
        // images, matching the file count.
        ok(send("POST", "/shop/product/upload", images(images(form("busId", bus.s("id"), "title", title, "des", "好茶",
                "minPrice", "60", "maxPrice", "100", "num", "5", "typeId", "1", "typeTwoId", "11"), "pngFile", 1), "file", 2).build()));
        State.Rec product = null;
        // Finds the uploaded product by title, which embeds the user id so it matches only this
        // test's product.
        synchronized (State.get()) {
            for (State.Rec p : State.get().products.values()) {
                if (title.equals(p.s("title"))) {
                    product = p;
                }
            }
        }

        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_bus_product_judge));
        BusProductApplyActivity apply = follow(manager, BusProductApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_product);
        int i = waitForRow(rows, "好茶");
        assertTrue(i >= 0);
        // The row shows maxPrice as the store price and minPrice as the lowest price, each with
        // two decimals: 100.00 and 60.00.
        assertTrue(row(rows, i), row(rows, i).contains("店面价格: 100.00 + 最低价格: 60.00"));
        tapRow(rows, i, R.id.ll_product);
        BusProductJudgeActivity judge = follow(apply, BusProductJudgeActivity.class);
        assertEquals(title, ((TextView) judge.findViewById(R.id.et_name)).getText().toString());
        RecyclerView images = judge.findViewById(R.id.rec_img);
        assertTrue(waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 2));
        EditText price = judge.findViewById(R.id.et_pay_price);
        EditText balance = judge.findViewById(R.id.et_pay_balance);
        assertEquals("100.00", price.getText().toString());
        // Picking rb_money_bonus sets the pay price to the minimum, 60.00, and the balance part to
        // the rest: 100.00 − 60.00 = 40.00.
        click(judge.findViewById(R.id.rb_money_bonus));
        assertEquals("60.00", price.getText().toString());
        assertEquals("40.00", balance.getText().toString());
        click(judge.findViewById(R.id.btn_agree));
        assertTrue(lastToast(), waitFor(judge::isFinishing));
        assertEquals("审核通过", lastToast());
        // Approval leaves the product at state 1, with the price and balance chosen on the judge
        // screen.
        assertEquals(1, product.i("state"));
        assertEquals(new BigDecimal("60.00"), product.d("price"));
        assertEquals(new BigDecimal("40.00"), product.d("balance"));
    }

    @Test
    public void aRowReusedForAnApplicationWithoutAUserIsCleared() {
        UserBean user = new UserBean();
        user.setUserName("商户甲");
        UserIdentityBean applied = new UserIdentityBean();
        applied.setUser(user);
        // The adapter gets two applications, and the second has no user set.
        ApplyAdapter adapter = new ApplyAdapter(RuntimeEnvironment.getApplication(), List.of(applied, new UserIdentityBean()));
        List<UserIdentityBean> picked = new ArrayList<>();
        adapter.setClickListener(picked::add);
        // The row is reused for the application without a user. Its name must be cleared to an
        // empty string, and its button must report nothing rather than the first application.
        View row = reuse(adapter, 0, 1);
        assertEquals("", text(row, R.id.tv_name));
        click(row.findViewById(R.id.btn_select));
        assertTrue("the button no longer reports the earlier application", picked.isEmpty());
    }

    @Test
    public void aRejectedDealerApplicationCannotBeJudgedAgain() {
        State.Rec user = paidDealerApplication("分销乙");
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_dealer_judge));
        DealerApplyActivity apply = follow(manager, DealerApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_dealer);
        int i = waitForRow(rows, "手机号: " + user.s("userPhone"));
        // Tapping the row twice opens two detail screens for the same application before either of
        // them decides.
        tapRow(rows, i, R.id.btn_select);
        DealerDetailsActivity first = follow(apply, DealerDetailsActivity.class);
        tapRow(rows, i, R.id.btn_select);
        DealerDetailsActivity second = follow(apply, DealerDetailsActivity.class);

        click(first.findViewById(R.id.btn_reject));
        assertTrue(lastToast(), waitFor(first::isFinishing));
        assertEquals("已驳回", lastToast());
        // Once the first screen has rejected, agreeing on the second is refused with a toast. That
        // screen stays open and identity 5 is not granted.
        click(second.findViewById(R.id.btn_agree));
        assertTrue(toastShown("没有待审核的申请"));
        assertFalse(second.isFinishing());
        assertFalse(has(user, 5));

        click(manager.findViewById(R.id.rl_dealer_judge));
        DealerApplyActivity again = follow(manager, DealerApplyActivity.class);
        RecyclerView left = again.findViewById(R.id.rec_dealer);
        // The reopened list has either loaded rows or shown its empty image. Either way, no row
        // may carry the rejected applicant's phone.
        assertTrue(waitFor(() -> left.getAdapter().getItemCount() > 0
                || again.findViewById(R.id.iv_no_bk).getVisibility() == android.view.View.VISIBLE));
        for (int k = 0; k < left.getAdapter().getItemCount(); k++) {
            assertFalse(row(left, k).contains(user.s("userPhone")));
        }
    }

    @Test
    public void aRejectedBrandProductStaysOffSale() {
        State.Rec bus = newUser("品牌商乙", null);
        synchronized (State.get()) {
            State.get().grantIdentity(bus, 6);
            State.get().grantIdentity(bus, 9);
        }
        String des = "驳回的茶" + bus.s("id");
        // Uploads with no type ids and one image of each kind. The description embeds the user id
        // so the row can be found.
        ok(send("POST", "/shop/product/upload", images(images(form("busId", bus.s("id"), "title", "茶", "des", des,
                "minPrice", "10", "maxPrice", "30", "num", "5"), "pngFile", 1), "file", 1).build()));
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_bus_product_judge));
        BusProductApplyActivity apply = follow(manager, BusProductApplyActivity.class);
        RecyclerView rows = apply.findViewById(R.id.rec_product);
        int i = waitForRow(rows, des);
        // Before any decision the new product is listed as awaiting review.
        assertTrue(row(rows, i).contains("待审核"));
        tapRow(rows, i, R.id.ll_product);
        BusProductJudgeActivity judge = follow(apply, BusProductJudgeActivity.class);
        click(judge.findViewById(R.id.btn_reject));
        assertTrue(lastToast(), waitFor(judge::isFinishing));
        assertEquals("已驳回", lastToast());
        synchronized (State.get()) {
            for (State.Rec p : State.get().products.values()) {
                if (des.equals(p.s("des"))) {
                    // Rejection leaves the product at state 2. Only products with this test's
                    // description are checked.
                    assertEquals(2, p.i("state"));
                }
            }
        }
    }
}
