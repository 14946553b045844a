/*
 * Exercises browsing in the shop app: the shop tab's categories, search with history, sorting,
 * section lists and the product page. Each test logs in a fresh user, clicks views, follows the
 * activity each click launches, and asserts on visible text. Some checks read or edit the server's
 * shared State, always inside a block synchronized on that object. Helpers at the end turn rows
 * into comparable values: the cash part of a price, the best seller computed from State, and the
 * category tab currently shown.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderix.shop.fragment.ShopFragment;
import com.zenderix.shop.fragment.TabFragment;
import com.zenderix.shop.fragment.TabHomeFragment;
import com.robinhood.ticker.TickerView;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.SpUtil;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Browsing: the shop tab and its categories, search, product lists and the product page. */
public class BrowseTest extends ShopTestSupport {

    @Test
    public void shopTabCategoryShowsItsProductsAndOpensDetails() {
        MainActivity main = loginNewUser("逛店");
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        XTabLayout tabs = shop.getView().findViewById(R.id.tab_show);
        // The expected text is the four tab titles in order, each ending in a newline. It is
        // polled because the categories arrive after login.
        assertTrue(waitFor(() -> visibleText(tabs).equals("商城\n食品生鲜\n数码家电\n服饰美妆\n")));

        click(viewWithText(tabs, "数码家电"));
        // await keeps calling shownTab until the clicked category's fragment is visible and has a
        // view.
        TabFragment tab = await(() -> shownTab(shop));
        RecyclerView products = tab.getView().findViewById(R.id.rec_more);
        // This earphones row is captured before any navigation, so it can still be tapped at the
        // end of the test.
        View phones = rowWith(products, "无线耳机");
        // The category filter must keep food out of this tab.
        assertFalse("the 数码家电 tab lists food", visibleTextAll(products).contains("坚果礼盒"));

        click(tab.getView().findViewById(R.id.rl_ppbz_more));
        // The "more" link passes the category's seed id as "typeId"; the same id is used again in
        // the sorting test.
        assertEquals("5d3b2e7a1f4c6e9a0b8c3d4e5f607182", nextIntent(main).getStringExtra("typeId"));
        RecyclerView titles = tab.getView().findViewById(R.id.rec_title);
        // Tapping a second-type title opens a product list narrowed to that type, not the whole
        // category.
        click(rowWith(titles, "生活电器").findViewById(R.id.rl_show));
        RecyclerView appliances = follow(main, ProductListActivity.class).findViewById(R.id.rec_more);
        rowWith(appliances, "电热水壶");
        assertFalse("生活电器 lists 手机配件", visibleTextAll(appliances).contains("无线耳机"));

        // The row captured earlier is tapped after the list screen was opened on top of the main
        // screen.
        click(phones.findViewById(R.id.rl_shop));
        ProductDetailsActivity details = follow(main, ProductDetailsActivity.class);
        assertTrue(waitFor(() -> "无线耳机".equals(text(details, R.id.tv_title))));
        // The price text is passed as the assertion message, so a failure shows what was
        // displayed.
        assertTrue(text(details, R.id.tv_price), text(details, R.id.tv_price).contains("199"));
    }

    @Test
    public void searchOpensTheListOfMatchingProductsAndKeepsHistory() {
        MainActivity main = loginNewUser("搜索");
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        click(shop.getView().findViewById(R.id.rl_search));
        SearchActivity search = follow(main, SearchActivity.class);
        // The search screen shows a product strip before anything is typed.
        rowWith(search.findViewById(R.id.rec_product), "坚果礼盒");

        click(search.findViewById(R.id.rl_search));
        // An empty search is refused with a toast and launches nothing.
        assertEquals("搜索内容不能为空", lastToast());
        assertNull(nextIntent(search));

        type(search.findViewById(R.id.et_search), "芒果");
        click(search.findViewById(R.id.rl_search));
        rowWith(search.findViewById(R.id.rec_search_history), "芒果");
        ProductListActivity list = follow(search, ProductListActivity.class);
        RecyclerView found = list.findViewById(R.id.rec_more);
        View mango = rowWith(found, "芒果干");
        // Every result row must contain the term, not just the first.
        for (int i = 0; i < rows(found); i++) {
            assertTrue(visibleTextAll(row(found, i)).contains("芒果"));
        }
        // Tapping a history entry launches the list again with the term as "typeName".
        click(rowWith(search.findViewById(R.id.rec_search_history), "芒果").findViewById(R.id.rl_title));
        assertEquals("芒果", nextIntent(search).getStringExtra("typeName"));
        click(search.findViewById(R.id.rl_search_clear));
        assertEquals(0, rows(search.findViewById(R.id.rec_search_history)));
        // Clearing the history also empties the saved preference, leaving "[]".
        assertEquals("[]", SpUtil.getInstance(search).getStringData("searchHistory"));

        click(mango.findViewById(R.id.rl_shop));
        ProductDetailsActivity details = follow(list, ProductDetailsActivity.class);
        assertTrue(waitFor(() -> "芒果干".equals(text(details, R.id.tv_title))));
        // The default spec text keeps a trailing space.
        assertEquals("规格(标准装) ", text(details, R.id.tv_select_show));
        assertEquals("评价(0)", text(details, R.id.tv_judge_num));
        rowWith(details.findViewById(R.id.rec_push), "坚果礼盒");
        // The user's id is found through the phone saved in preferences at login.
        String me = user(SpUtil.getInstance(details).getStringData("userPhone")).s("id");
        State st = State.get();
        // Opening the page makes the server record a view pairing this user with product "102". It
        // is polled, and the records are scanned while holding the State monitor.
        assertTrue(waitFor(() -> {
            synchronized (st) {
                return st.records.stream().anyMatch(r -> me.equals(r.s("userId")) && "102".equals(r.s("productId")));
            }
        }));
        click(details.findViewById(R.id.rl_share));
        // Sharing wraps the ACTION_SEND intent in a chooser; the inner intent is carried as
        // EXTRA_INTENT.
        Intent chooser = nextIntent(details);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("我在用Shop购物,一起来看看吧", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aProductPageWhoseDetailsFailedIgnoresItsButtons() {
        loginNewUser("下架");
        Intent intent = new Intent();
        // Every extra names an id the server does not know, so loading the details fails.
        for (String extra : new String[]{"busId", "busPhone", "busName", "busLogo", "productId"}) {
            intent.putExtra(extra, "gone");
        }
        ProductDetailsActivity details = start(ProductDetailsActivity.class, intent);
        // The loading dialog closing marks the end of the failed details request.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Each button is tapped in turn, and the single nextIntent check that follows proves none
        // of them launched anything.
        for (int id : new int[]{R.id.rl_add_cat, R.id.rl_buy, R.id.rl_save, R.id.rl_kf_bottom, R.id.rl_more_judge}) {
            click(details.findViewById(id));
        }
        assertNull(nextIntent(details));
        ViewGroup refresh = details.findViewById(R.id.sr_show);
        pullDown(refresh);
        // A reload is pulled; the header, child 0 of the refresh layout, must still reach its
        // finished text even though the load fails again.
        assertTrue("a failed reload closes the pull-to-refresh",
                waitFor(() -> "刷新完成".contentEquals(((TextView) refresh.getChildAt(0)).getText())));
    }

    @Test
    public void productListSortsByPriceBothWays() {
        loginNewUser("排序");
        Intent intent = new Intent();
        intent.putExtra("typeId", "5d3b2e7a1f4c6e9a0b8c3d4e5f607182");
        ProductListActivity list = start(ProductListActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rec_more);
        rowWith(rows, "无线耳机");
        int count = rows(rows);
        // At least four rows are needed so the order checks below compare something real.
        assertTrue(count >= 4);

        click(list.findViewById(R.id.rl_price));
        // The price button opens a PopupWindow, taken from the application's shadow as the latest
        // one shown.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.rl_asc));
        // The RecyclerView is fetched again on each poll, and the wait lasts until the re-sorted
        // list has as many rows as before.
        assertTrue(waitFor(() -> rows(list.<RecyclerView>findViewById(R.id.rec_more)) == count));
        RecyclerView asc = list.findViewById(R.id.rec_more);
        for (int i = 1; i < count; i++) {
            // Neighbouring rows are compared by their cash part alone. For example, "￥15.00元"
            // followed by "￥5.00奖励金+15.00元" compares 15.00 with 15.00 and passes.
            assertTrue("ascending", cash(row(asc, i - 1)).compareTo(cash(row(asc, i))) <= 0);
        }
        // The shop name on a row is the seller's name, not the product title.
        assertEquals("快充数据线", text(rowWith(asc, "快充数据线"), R.id.tv_shop_name));

        click(list.findViewById(R.id.rl_price));
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_desc));
        assertTrue(waitFor(() -> rows(list.<RecyclerView>findViewById(R.id.rec_more)) == count));
        RecyclerView desc = list.findViewById(R.id.rec_more);
        for (int i = 1; i < count; i++) {
            assertTrue("descending", cash(row(desc, i - 1)).compareTo(cash(row(desc, i))) >= 0);
        }
    }

    @Test
    public void sortScreenOpensTheListOfThePickedSecondType() {
        loginNewUser("分类");
        ProductSortActivity sort = start(ProductSortActivity.class);
        rowWith(sort.findViewById(R.id.rec_two_sort), "休闲零食");
        // Before any tap, the first category's second types are listed and the rec_live strip
        // fills in.
        assertTrue(waitFor(() -> rows(sort.findViewById(R.id.rec_live)) > 0));
        // Picking another category replaces the second-type list.
        click(rowWith(sort.findViewById(R.id.rec_one_sort), "数码家电").findViewById(R.id.rl_title));
        View appliances = rowWith(sort.findViewById(R.id.rec_two_sort), "生活电器");
        click(appliances.findViewById(R.id.rl_show));
        ProductListActivity list = follow(sort, ProductListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_more);
        rowWith(rows, "电热水壶");
        assertFalse("生活电器 lists snacks", visibleTextAll(rows).contains("坚果礼盒"));
        assertFalse("生活电器 lists 手机配件", visibleTextAll(rows).contains("无线耳机"));
    }

    @Test
    public void homeTilesOpenTheirSectionLists() {
        MainActivity main = loginNewUser("首页");
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        // await polls until a TabHomeFragment with a view is among the shop's child fragments.
        TabHomeFragment home = await(() -> {
            for (Fragment f : shop.getChildFragmentManager().getFragments()) {
                if (f instanceof TabHomeFragment && f.getView() != null) {
                    return (TabHomeFragment) f;
                }
            }
            return null;
        });
        View v = home.getView();
        rowWith(v.findViewById(R.id.rec_current), "零元换购");
        rowWith(v.findViewById(R.id.rec_more), "坚果礼盒");

        // the banner lists its category and second type (服饰美妆/男女服装) only
        ViewGroup pages = (ViewGroup) ((ViewGroup) v.findViewById(R.id.banner_show)).getChildAt(0);
        // The banner pages are laid out so the first page has bounds and can be clicked.
        layout(pages);
        click(pages.getChildAt(0));
        RecyclerView clothes = follow(main, ProductListActivity.class).findViewById(R.id.rec_more);
        rowWith(clothes, "纯棉T恤");
        assertEquals(1, rows(clothes));

        // Each call passes a tile, the list screen it opens, a product that must be shown and one
        // that must not.
        section(main, v, R.id.rl_jrbk, HotListActivity.class, "无线耳机", "芒果干");
        section(main, v, R.id.rl_lyhg, ChangeListActivity.class, "零元换购纸巾", "坚果礼盒");
        // The ranking's first product is computed from State. null skips the absence check.
        section(main, v, R.id.rl_spph, RankingListActivity.class, bestSeller(), null);
        section(main, v, R.id.rl_xsms, SeckillListActivity.class, "加湿器", "无线耳机");
        section(main, v, R.id.rl_mfxp, NewListActivity.class, "东北大米", "加湿器");

        // a flash sale that ends in a later month counts down the whole time left
        State st = State.get();
        // The end time is rewritten under the State monitor. The long literal matters:
        // 40·24·3600·1000 is 3,456,000,000, which overflows an int.
        synchronized (st) {
            st.products.get("109").put("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() + 40L * 24 * 3600 * 1000)));
        }
        Intent intent = new Intent();
        // Type 4 selects the flash-sale list.
        intent.putExtra("type", 4);
        ProductListActivity2 list2 = start(ProductListActivity2.class, intent);
        assertEquals("限时秒杀", text(list2, R.id.tv_title));
        RecyclerView rows = list2.findViewById(R.id.rec_more);
        rowWith(rows, "橙子");
        String left = text(rowWith(rows, "加湿器"), R.id.cv_show);
        // The countdown starts with a day count. 39 is accepted as well as 40 because some time
        // passes between setting the end time and rendering, which can round the count down.
        assertTrue(left, left.matches("(39|40)天.*"));
        assertFalse(visibleTextAll(rows).contains("芒果干"));
        assertTrue(waitFor(() -> rows(list2.findViewById(R.id.rec_rand)) > 0));
        click(rowWith(rows, "加湿器").findViewById(R.id.rl_shop));
        assertEquals("109", follow(list2, ProductDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void homeTickerShowsTheTurnoverPushedOverTheSocketAndOpensTheDashboard() {
        MainActivity main = loginNewUser("看板");
        ShopFragment shop = (ShopFragment) fragmentOf(main, ShopFragment.class);
        TabHomeFragment home = await(() -> (TabHomeFragment) shop.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabHomeFragment && f.getView() != null).findFirst().orElse(null));
        // The app's socket must be open before the order is placed, or the turnover push could be
        // missed.
        assertTrue(waitFor(() -> SocketConstant.client != null && SocketConstant.client.isOpen()));

        String buyer = register("买家");
        addAddress(buyer);
        // Another user pays for an order of product 101, which changes the server's turnover.
        OrderFlowTest.placePaidOrder(buyer, "101");
        String expected;
        State st = State.get();
        synchronized (st) {
            // The expected text is the float form of the State total. For example, 139.70 becomes
            // "139.7".
            expected = String.valueOf(st.allMoney().floatValue());
        }
        TickerView ticker = home.getView().findViewById(R.id.ticker_show);
        assertTrue(ticker.getText(), waitFor(() -> expected.equals(ticker.getText())));

        click(home.getView().findViewById(R.id.rl_money));
        // The tile's intent must target the real-time dashboard activity.
        assertEquals(RealTimeActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    /** Taps a home tile: its list shows the section's products (not others), a random strip, and opens a product. */
    private static void section(MainActivity main, View home, int tile, Class<? extends Activity> type,
                                String shown, String notShown) {
        click(home.findViewById(tile));
        Activity list = follow(main, type);
        RecyclerView rows = list.findViewById(R.id.rec_more);
        View row = rowWith(rows, shown);
        // When notShown is null the && short-circuits, so no absence check is made.
        assertFalse(type.getSimpleName() + " lists " + notShown, notShown != null && visibleTextAll(rows).contains(notShown));
        assertTrue(waitFor(() -> rows(list.findViewById(R.id.rec_rand)) > 0));
        // In these section lists the row is opened through rl_product, not rl_shop.
        click(row.findViewById(R.id.rl_product));
        ProductDetailsActivity details = follow(list, ProductDetailsActivity.class);
        assertTrue(waitFor(() -> shown.equals(text(details, R.id.tv_title))));
    }

    /** The cash part of a product row's price ("￥5.00奖励金+15.00元" or "￥15.00元"). */
    private static BigDecimal cash(View row) {
        // Takes the first number that sits directly before "元". "￥5.00奖励金+15.00元" gives 15.00; a
        // price with no "元" gives zero.
        Matcher m = Pattern.compile("([0-9.]+)元").matcher(text(row, R.id.tv_shop_price));
        return m.find() ? new BigDecimal(m.group(1)) : BigDecimal.ZERO;
    }

    /** The title of the product sold most (the first in seed order among equals), which heads the ranking. */
    private static String bestSeller() {
        State st = State.get();
        synchronized (st) {
            State.Rec best = null;
            for (State.Rec p : st.products.values()) {
                // Only products with busType 1 and state 1 count. The strict > keeps the earliest
                // product in iteration order when sales are tied.
                if (p.i("busType") == 1 && p.i("state") == 1 && (best == null || p.i("salesNum") > best.i("salesNum"))) {
                    best = p;
                }
            }
            return best.s("title");
        }
    }

    private static TabFragment shownTab(ShopFragment shop) {
        for (Fragment f : shop.getChildFragmentManager().getFragments()) {
            // The user-visible hint picks out the selected tab among the shop's child fragments.
            // null is returned while none qualifies, so await keeps polling.
            if (f instanceof TabFragment && f.getUserVisibleHint() && f.getView() != null) {
                return (TabFragment) f;
            }
        }
        return null;
    }
}
