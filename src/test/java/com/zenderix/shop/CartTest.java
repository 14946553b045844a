/*
 * Tests the cart. A product is added from its page after choosing an address and a spec. The cart
 * tab then changes counts, totals the ticked rows, hands them to the buy screen, and deletes rows.
 * Further tests cover a spec sheet confirmed with a group left unchosen, and a user with no saved
 * address. Results are checked on screen and through cart(phone), which reads the server's cart
 * rows.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.fragment.ShopCatFragment;
import com.zenderix.shop.utils.DialogLocalUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.State;

/** The cart: adding from the product page with a chosen spec, +1 / -1 / delete, ticked totals. */
public class CartTest extends ShopTestSupport {

    @Test
    public void addFromDetailsThenChangeCountsDeleteAndTotal() {
        String phone = register("购物车");
        addAddress(phone);
        MainActivity main = login(phone, PASSWORD);

        ProductDetailsActivity nuts = details("101");
        // The location defaults to the first address saved by addAddress.
        assertTrue(waitFor(() -> "上海市 上海市 黄浦区".equals(text(nuts, R.id.tv_local_show))));
        click(nuts.findViewById(R.id.rl_local));
        Dialog addresses = ShadowDialog.getLatestDialog();
        ((DialogLocalUtil) addresses).setTitle("收货地址");
        ((DialogLocalUtil) addresses).setCancelTitle("取消");
        // Titles are set on the address sheet and then read back from its decor view, so the
        // setters must write into the sheet's own layout.
        assertEquals("收货地址", text(addresses.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("取消", text(addresses.getWindow().getDecorView(), R.id.tv_cancel));
        click(rowWith(addresses.findViewById(R.id.rec_address), "南京东路 1 号").findViewById(R.id.rl_address));
        // Picking an address closes the sheet at once, with no wait.
        assertTrue("picking an address closes the sheet", !addresses.isShowing());
        confirmSpec(nuts, "家庭装");
        assertEquals("规格(家庭装) ", text(nuts, R.id.tv_select_show));
        click(nuts.findViewById(R.id.rl_add_cat));
        assertTrue(waitFor(() -> "已加入购物车".equals(lastToast())));
        ProductDetailsActivity mango = details("102");
        click(mango.findViewById(R.id.rl_add_cat));
        // The second product goes in with its default spec; the server holding two rows confirms
        // both adds.
        assertTrue(waitFor(() -> cart(phone).size() == 2));

        click(main.findViewById(R.id.rl_shop_cat));
        View cat = fragmentOf(main, ShopCatFragment.class).getView();
        RecyclerView list = cat.findViewById(R.id.rec_shop_cat);
        View nutsRow = rowWith(list, "坚果礼盒");
        assertEquals("1", text(nutsRow, R.id.tv_num));
        click(nutsRow.findViewById(R.id.rl_cat_add));
        // The row is looked up again because the list reloads after +1.
        assertTrue(waitFor(() -> "2".equals(text(rowWith(list, "坚果礼盒"), R.id.tv_num))));

        click(rowWith(list, "坚果礼盒").findViewById(R.id.rl_state));
        click(rowWith(list, "芒果干").findViewById(R.id.rl_state));
        // Both rows are ticked, so the totals cover nuts at quantity 2 plus one mango, split into
        // cash and reward money.
        assertEquals("现金: 139.70", text(cat, R.id.tv_all_money));
        assertEquals("奖励金: 25.00", text(cat, R.id.tv_all_balance));
        click(cat.findViewById(R.id.btn_cat_pay));
        BuyActivity buy = follow(main, BuyActivity.class);
        assertTrue("the first saved address is used", waitFor(() -> "收货人".equals(text(buy, R.id.tv_name))));
        assertEquals("￥25.00奖励金+139.70元", text(buy, R.id.tv_bottom_price));
        // The order list on the buy screen shows the nuts row with quantity "X2".
        rowWith(buy.findViewById(R.id.rec_order), "X2");

        // Back on the cart list: -1 brings nuts to 1, and the reload clears every tick.
        click(rowWith(list, "坚果礼盒").findViewById(R.id.rl_cat_del));
        assertTrue(waitFor(() -> "1".equals(text(rowWith(list, "坚果礼盒"), R.id.tv_num))));
        assertEquals("a reload drops the ticks", "现金: 0.00", text(cat, R.id.tv_all_money));
        click(cat.findViewById(R.id.btn_cat_pay));
        // Paying with nothing ticked is refused with a toast.
        assertEquals("请先选择商品", lastToast());

        // Manager mode reveals each row's delete control.
        click(cat.findViewById(R.id.rl_manager));
        click(rowWith(list, "芒果干").findViewById(R.id.rl_all_del));
        assertTrue(waitFor(() -> rows(list) == 1));
        // Only nuts is left, at quantity 1, with its spec text as markInfo (trailing space
        // included).
        assertEquals(List.of("101 1 规格(家庭装) "), cart(phone));
    }

    @Test
    public void anUnfinishedSpecChoiceKeepsTheSpecShown() {
        String phone = register("规格");
        addAddress(phone);
        login(phone, PASSWORD);
        ProductDetailsActivity shirt = details("110");
        // Product 110 has two spec groups, and both defaults are shown before anything is chosen.
        assertTrue(waitFor(() -> "颜色(红色) 规格(标准装) ".equals(text(shirt, R.id.tv_select_show))));
        // Tapping a tag in only one group and confirming is refused. The sheet is returned so it
        // can be cancelled.
        Dialog spec = confirmSpec(shirt, "标准装");
        assertEquals("请选择规格", lastToast());
        click(spec.findViewById(R.id.rl_cancel));
        click(shirt.findViewById(R.id.rl_add_cat));
        // After cancelling, the cart row takes the defaults still shown on the page.
        assertTrue(waitFor(() -> cart(phone).equals(List.of("110 1 颜色(红色) 规格(标准装) "))));
    }

    @Test
    public void cartAndBuyNeedADeliveryAddress() {
        String phone = register("无地址");
        login(phone, PASSWORD);
        ProductDetailsActivity nuts = details("101");
        click(nuts.findViewById(R.id.rl_add_cat));
        // Without an address, add and buy are both refused with the same toast, nothing is
        // launched, and no cart row is stored.
        assertEquals("请选择收货地址", lastToast());
        click(nuts.findViewById(R.id.rl_buy));
        assertEquals("请选择收货地址", lastToast());
        assertNull(nextIntent(nuts));
        assertTrue(cart(phone).isEmpty());
    }

    /** The cart rows the stand-in keeps for this user: "productId num markInfo". */
    /** Opens the product's spec sheet, taps the tag and confirms; returns the sheet. */
    private static Dialog confirmSpec(ProductDetailsActivity page, String tag) {
        click(page.findViewById(R.id.rl_select));
        Dialog spec = ShadowDialog.getLatestDialog();
        View sheet = spec.getWindow().getDecorView();
        // The sheet's lists are laid out on each poll, because the tag views exist only once the
        // lists have loaded and been laid out.
        assertTrue(waitFor(() -> {
            layoutLists(sheet);
            return viewWithText(sheet, tag) != null;
        }));
        click(viewWithText(sheet, tag));
        // Confirming is tapped whether or not the choice is complete, so callers check the toast
        // themselves.
        click(spec.findViewById(R.id.rl_cmd));
        return spec;
    }

    /**
     * Returns this user's cart rows in State order as "productId num markInfo". They are collected
     * into a new list inside the lock, so callers can compare them after it is released.
     */
    static List<String> cart(String phone) {
        String id = user(phone).s("id");
        State st = State.get();
        synchronized (st) {
            return st.carts.stream().filter(c -> id.equals(c.s("userId")))
                    .map(c -> c.s("productId") + " " + c.s("num") + " " + c.s("markInfo")).collect(Collectors.toList());
        }
    }
}
