/*
 * Drives the merchant screens end to end against the stub server. Each test builds its data
 * through HTTP calls and the stub State, logs a user in, taps through the screens, and checks both
 * what they show and what State then holds. The helpers at the bottom create data in the app's own
 * order: newMerchant makes an approved merchant, newProduct gives it an approved product, and
 * payOrder pays a head-office order. Every read of the shared State is done inside synchronized
 * (st).
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.zenderix.shop.fragment.FindFragment;
import com.zenderix.shop.socket.SocketConstant;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.State;
import stubserver.StubServers;

/** Merchants nearby: the merchant lists (all, by category, near), a merchant's page, and the city picker. */
public class MerchantsTest extends SignedInTest {

    /**
     * The test puts merchants at this point. The near merchant later shows 距离0.0km once 上海 is the
     * picked city, and the distance-sort check depends on that.
     */
    private static final String SHANGHAI_LAT = "31.2304", SHANGHAI_LNG = "121.4737";

    @Test
    public void findMerchantsByCategoryAndOpenOne() throws Exception {
        // Category id "1" is the one the first grid cell is expected to carry; the typeId extra is
        // checked against it further down.
        String shop = newMerchant("沪上美食", "1", "品牌美食", SHANGHAI_LAT, SHANGHAI_LNG);
        // The real shop name carries a phone suffix added in newMerchant, so it is read back from
        // State instead of being rebuilt here.
        String shopName = merchantName(shop);
        String product = newProduct(shop, "招牌套餐");
        String buyer = register("找店人");
        MainActivity main = login(buyer);
        FindFragment find = findTab(main);

        // The row shows the merchant's description after 热评; newMerchant always sends 上海老字号 as
        // busDes.
        View row = item(find.getView().findViewById(R.id.rec_more), shopName);
        assertTrue(visibleText(row).contains("热评: 上海老字号"));
        // The banner pager must have its adapter before the order button is tapped.
        assertTrue(waitFor(() -> ((ViewPager) find.getView().findViewById(R.id.vp2_show)).getAdapter() != null));
        click(find.getView().findViewById(R.id.rl_order));
        Intent orders = nextIntent(main);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order screen opened from the find tab is expected to carry type2 2. The seller list
        // in OrderFlowTest is opened with type2 1.
        assertEquals(2, orders.getIntExtra("type2", 0));

        // the category grid opens the merchants of the tapped category
        GridView grid = (GridView) ((ViewPager) find.getView().findViewById(R.id.viewPager)).getChildAt(0);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0));
        // click(GridView, int) lays the grid out first, because an unmeasured grid has no children
        // to pass to performItemClick.
        click(grid, 0);
        BusSecondActivity second = follow(main, BusSecondActivity.class);
        assertEquals("1", second.getIntent().getStringExtra("typeId"));
        View secondRow = item(second.findViewById(R.id.rec_more), shopName);
        ViewPager banner = second.findViewById(R.id.vp2_show);
        // The category screen loads its own banner; the check waits until it has at least one
        // page.
        assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0));

        // the merchant's page: header, products, add to cart, buy now, call
        click(secondRow.findViewById(R.id.rl_bus));
        BusActivity bus = follow(second, BusActivity.class);
        // The header is filled after the merchant's data arrives, so the check waits for the shop
        // name to appear.
        assertTrue(waitFor(() -> visibleText(bus).contains(shopName)));
        // Address and description come from the upgrade form in newMerchant, shown on two lines.
        assertTrue(visibleText(bus).contains("上海市黄浦区南京东路1号\n上海老字号"));
        // The opening hours are the startTime and endTime sent in newMerchant.
        assertTrue(visibleText(bus).contains("时间 09:00 - 21:00"));
        View productRow = item(bus.findViewById(R.id.rec_more), "招牌套餐");
        click(productRow.findViewById(R.id.rl_add_cat));
        assertTrue(waitFor(() -> "已加入购物车".equals(lastToast())));
        // The cart entry is checked on the server side. It must name this product and this buyer
        // and have type 2, so a row added under another type fails.
        State st = StubServers.state();
        synchronized (st) {
            assertTrue(st.carts.stream().anyMatch(c -> product.equals(c.s("productId")) && userId(buyer).equals(c.s("userId"))
                    && c.i("type") == 2));
        }
        click(productRow.findViewById(R.id.rl_buy));
        Intent buy = nextIntent(bus);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        // In newMerchant, shop is the merchant's phone and is also sent as sosPhone, so the dial
        // URI must be tel: followed by that phone.
        click(bus.findViewById(R.id.rl_phone));
        Intent dial = nextIntent(bus);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shop, dial.getDataString());
        click(bus.findViewById(R.id.rl_more));
        // The merchant has a single product, so asking for more ends with the no-more-data label.
        assertTrue(waitFor(() -> "暂无更多数据".equals(((TextView) bus.findViewById(R.id.tv_more)).getText().toString())));
        click(bus.findViewById(R.id.rl_four));
        // Tapping rl_four must hide the product list.
        assertFalse(bus.findViewById(R.id.rl_product_list).isShown());
    }

    @Test
    public void pickedCityMovesTheListAndNearSortsByDistance() throws Exception {
        // The near merchant sits at the Shanghai point and is the one expected at 0.0 km.
        String near = merchantName(newMerchant("外滩小馆", "2", "品牌超市", SHANGHAI_LAT, SHANGHAI_LNG));
        // This second merchant in the same category sits at other coordinates, so the near list
        // has at least two distances to sort.
        newMerchant("京城小馆", "2", "品牌超市", "39.9042", "116.4074");
        MainActivity main = login(register("选城人"));
        FindFragment find = findTab(main);
        RecyclerView list = find.getView().findViewById(R.id.rec_more);
        // The list is loaded once before the city changes, so the reload that follows is a real
        // change.
        item(list, near);

        // the city list returns the picked hot city; the list is reloaded around it
        click(find.getView().findViewById(R.id.tv_local));
        // Robolectric records the started intent but does not start the activity, so the test
        // starts CityListActivity by hand from a copy of the intent.
        Intent asked = nextIntent(main);
        CityListActivity city = start(CityListActivity.class, new Intent(asked));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        click(textView(picker.getWindow().getDecorView(), "上海"));
        assertTrue(city.isFinishing());
        Intent result = Shadows.shadowOf(city).getResultIntent();
        // The picker answers a picked city with code 0. The cancel case below is told apart by its
        // null result intent, not by the code.
        assertEquals(0, Shadows.shadowOf(city).getResultCode());
        assertEquals("上海", result.getStringExtra("cityName"));
        // The result is handed back to the main screen by hand, as the system would do after the
        // picker finishes.
        Shadows.shadowOf(main).receiveResult(asked, 0, result);
        assertTrue(waitFor(() -> "上海".equals(((TextView) find.getView().findViewById(R.id.tv_local)).getText().toString())));
        // After the reload, distances are measured from the picked city, so the merchant at the
        // Shanghai point reads 0.0km.
        assertTrue(waitFor(() -> visibleText(item(list, near)).contains("距离0.0km")));

        // near: the merchants by distance from the picked city
        click(find.getView().findViewById(R.id.rl_near));
        // A name starting with rl_ makes textView look the id up by name, here the rl_one option
        // of the popup that rl_near opened.
        click(textView(popupRoot(), "rl_one"));
        // The list's text serves as the failure message. The check needs at least two distances in
        // ascending order with 0.0 first: 0.0, 5.2 passes, while a single row, or 5.2, 0.0, fails.
        assertTrue(visibleText(list), waitFor(() -> {
            // The list is laid out before its text is read, because RecyclerView binds rows only
            // during layout.
            laidOut(list);
            List<Double> km = new ArrayList<>();
            Matcher m = Pattern.compile("距离([0-9.]+)km").matcher(visibleText(list));
            while (m.find()) {
                km.add(Double.parseDouble(m.group(1)));
            }
            List<Double> sorted = new ArrayList<>(km);
            Collections.sort(sorted);
            return km.size() > 1 && km.equals(sorted) && km.get(0) == 0.0;
        }));

        // the picker closed without a choice leaves the list where it was
        click(find.getView().findViewById(R.id.tv_local));
        Intent again = nextIntent(main);
        CityListActivity cancelled = start(CityListActivity.class, new Intent(again));
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(cancelled.isFinishing());
        // A cancelled picker finishes without setting a result intent, so the caller has no city
        // to apply.
        assertEquals(null, Shadows.shadowOf(cancelled).getResultIntent());

        // a category screen needs its category
        start(BusSecondActivity.class);
        assertEquals("商家分类异常", lastToast());
    }

    @Test
    public void liveDashboardShowsRankingsAndPushedTotal() throws Exception {
        String buyer = register("看板人");
        // The order's address is in 浙江, so the province ranking is expected to have a 浙江 row with
        // a percentage.
        payOrder(buyer, "浙江省杭州市西湖区文三路1号");
        MainActivity main = login(buyer);
        click(main.findViewById(R.id.rl_money));
        RealTimeActivity live = follow(main, RealTimeActivity.class);
        assertTrue(visibleText(live).contains("魔方数据分析"));
        // tv_time is filled after the screen opens, so the check waits for any text in it.
        assertTrue(waitFor(() -> ((TextView) live.findViewById(R.id.tv_time)).getText().length() > 0));
        assertTrue(visibleText(item(live.findViewById(R.id.rec_local_sort), "浙江")).contains("%"));
        // The head-office shop name is a seed value in State and must appear in the shop ranking.
        String hqShop = StubServers.state().seedStr("hqShopName", "");
        item(live.findViewById(R.id.rec_shop_sort), hqShop);

        // a paid order anywhere pushes the new total
        payOrder(buyer, "上海市黄浦区");
        // The expected total is read under the State lock after the second order is paid.
        // floatValue and String.valueOf give the form the ticker shows, for example 129.80 becomes
        // "129.8".
        String total;
        State st = StubServers.state();
        synchronized (st) {
            total = String.valueOf(st.allMoney().floatValue());
        }
        TickerView ticker = live.findViewById(R.id.ticker_show);
        assertTrue(waitFor(() -> total.equals(ticker.getText())));

        // a dropped socket is connected again, and its login brings the total
        ticker.setText("0");
        // The shared static client is closed and waited on; the assertion then needs both a
        // reopened socket and a freshly pushed total.
        SocketConstant.client.closeBlocking();
        assertTrue(waitFor(() -> SocketConstant.client.isOpen() && total.equals(ticker.getText())));

        // the place label follows a picked city
        click(live.findViewById(R.id.rl_local));
        Intent asked = nextIntent(live);
        CityListActivity city = start(CityListActivity.class, new Intent(asked));
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "杭州"));
        // The picker's own result code and intent are forwarded, whatever they are, to the live
        // screen.
        Shadows.shadowOf(live).receiveResult(asked, Shadows.shadowOf(city).getResultCode(), Shadows.shadowOf(city).getResultIntent());
        assertTrue(waitFor(() -> "杭州".equals(((TextView) live.findViewById(R.id.tv_local)).getText().toString())));
    }

    /** The buyer orders one head-office product (cash only) and the test marks it paid. */
    private static void payOrder(String buyer, String address) throws Exception {
        String productId;
        java.math.BigDecimal price;
        State st = StubServers.state();
        synchronized (st) {
            // The first approved head-office product is taken (busType 1, state 1). get() throws
            // if State has none.
            State.Rec p = st.products.values().stream().filter(x -> x.i("busType") == 1 && x.i("state") == 1).findFirst().get();
            productId = p.s("id");
            // The amount paid is price plus balance. With payBalance 0 it is all cash: price 50
            // and balance 10 give payPrice 60.
            price = p.d("price").add(p.d("balance"));
        }
        // The endpoint takes an array of order items; this one holds a single item with num 1 and
        // payType 1.
        JsonObject order = sendJson("POST", "/shop/product-order", "[{\"userId\":\"" + userId(buyer) + "\",\"productId\":\""
                + productId + "\",\"num\":1,\"payType\":1,\"payBalance\":0,\"payPrice\":" + price.toPlainString()
                + ",\"userName\":\"看板人\",\"userPhone\":\"" + buyer + "\",\"userAddress\":\"" + address + "\"}]");
        assertEquals(order.toString(), 0, order.get("code").getAsInt());
        // The server's pay record id is under data.orderId; markPaid must report success for the
        // test to go on.
        assertTrue(st.markPaid(order.getAsJsonObject("data").get("orderId").getAsString()));
    }

    /**
     * Taps the find tab, then scans the attached fragments. It fails with an AssertionError rather
     * than returning null.
     */
    private static FindFragment findTab(MainActivity main) {
        click(main.findViewById(R.id.rl_find));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return (FindFragment) f;
            }
        }
        throw new AssertionError("no FindFragment");
    }

    private static void click(GridView grid, int position) {
        // Sets the width to exactly 1080 and the height to at most 1920, then lays the grid out at
        // its measured height. A position must therefore fall within the cells that fit on that
        // first screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    }

    /** The text view showing the text (or, for "rl_..." names, the view of that id name) under root. */
    private static View textView(View root, String text) {
        if (text.startsWith("rl_")) {
            // The id is looked up by name under the app's package.
            int id = root.getResources().getIdentifier(text, "id", "com.zenderix.shop");
            return root.findViewById(id);
        }
        return withText(root, text);
    }

    /** The content of the popup window showing last. */
    private static View popupRoot() {
        android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once when no popup has been shown.
        assertNotNull(popup);
        return popup.getContentView();
    }

    /**
     * Merchants in State are keyed by the owner's user id, which is found from the phone.
     */
    private static String merchantName(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            return st.merchants.get(userId(phone)).s("busName");
        }
    }

    /**
     * A new approved merchant of a category: a registered user asks for the shop upgrade, head office approves it,
     * he asks for the merchant upgrade, pays its bond (marked paid by the test) and head office approves it.
     */
    private static String newMerchant(String name, String busTypeId, String busType, String lat, String lon) throws Exception {
        String phone = register(name + "主");
        // The last digits of the phone are appended to the name, so reruns with the same name
        // still give different shop names; an 11-digit phone adds its last four.
        String unique = name + phone.substring(7);
        // The shop upgrade form goes with five images under the part name "file".
        JsonObject asked = send("POST", "/shop/user/upgrade/shop2", images(form("userPhone", phone, "busName", unique,
                "busDes", "上海老字号", "shopType", "餐饮美食", "shopTypeId", "1", "shopTypeSecond", "中餐", "shopTypeSecondId", "11",
                "address", "上海市黄浦区南京东路1号", "lat", lat, "lon", lon, "startTime", "09:00", "endTime", "21:00",
                "sosPhone", phone), "file", 5).build());
        assertEquals(asked.toString(), 0, asked.get("code").getAsInt());
        // Head office approves the shop upgrade before the merchant upgrade is asked for.
        assertEquals(0, post("/shop/user-identity/shop/judge", "userId", userId(phone), "state", "1").get("code").getAsInt());
        // The merchant upgrade sets the category and sends two images.
        JsonObject bus = send("POST", "/shop/user/upgrade/bus", images(form("userId", userId(phone), "busType", busType,
                "busTypeId", busTypeId), "file", 2).build());
        assertEquals(bus.toString(), 0, bus.get("code").getAsInt());
        // The bond order in data.orderInfo must be paid before head office's approval.
        assertTrue(StubServers.state().markPaid(bus.getAsJsonObject("data").get("orderInfo").getAsString()));
        assertEquals(0, post("/shop/user-identity/bus/judge", "userId", userId(phone), "state", "1").get("code").getAsInt());
        return phone;
    }

    /** A product of the merchant, uploaded by him and approved by head office; its id. */
    private static String newProduct(String merchantPhone, String title) throws Exception {
        // Images are added in two layers: one under pngFile, then one under file.
        JsonObject up = send("POST", "/shop/product/upload", images(images(form("busId", userId(merchantPhone), "title", title,
                "des", "两人份", "minPrice", "50", "maxPrice", "60", "num", "20", "typeId", "1", "typeTwoId", "11"), "pngFile", 1),
                "file", 1).build());
        assertEquals(up.toString(), 0, up.get("code").getAsInt());
        String id;
        State st = StubServers.state();
        synchronized (st) {
            // The new product's id is not in the upload reply, so it is found in State by title
            // and owning merchant.
            id = st.products.values().stream().filter(p -> title.equals(p.s("title")) && userId(merchantPhone).equals(p.s("busId")))
                    .findFirst().get().s("id");
        }
        // Approval sets price 50 and balance 10, so a buyer paying in cash pays 60 in all, as
        // payOrder computes.
        assertEquals(0, sendJson("PUT", "/shop/product/judge",
                "{\"id\":\"" + id + "\",\"state\":1,\"price\":50,\"balance\":10}").get("code").getAsInt());
        return id;
    }
}
