/*
 * Checks favourites and browsing history from the product page and the mine tab, and the product
 * page's chat entry. The app's taps go to the stub server, and the test reads the shared State
 * under its lock to see what was stored. saved lists a user's favourite product ids in sorted
 * order, so comparisons do not depend on insertion order. The second test binds a row built for a
 * bean without a product to one with a product, and expects the save view to be visible again.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.adapter.ProductRecordAdapter;
import com.zenderix.shop.adapter.ProductSaveAdapter;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductRecordBean;
import com.zenderix.shop.bean.ProductSaveBean;
import com.zenderix.shop.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.State;
import stubserver.StubServers;

/** Favourites and browsing history under 我的, fed from the product page; the page's chat with the seller. */
public class FavouritesTest extends ShopTestSupport {

    @Test
    public void savedProductsAndHistoryListAndReopenProducts() {
        String phone = register("收藏");
        MainActivity main = login(phone, PASSWORD);
        ProductDetailsActivity nuts = details("101");
        click(nuts.findViewById(R.id.rl_save));
        // Comparing against a one-element list proves exactly one favourite was stored.
        assertTrue(waitFor(() -> saved(phone).equals(List.of("101"))));
        ProductDetailsActivity shirt = details("110");
        // The bottom save button stores a favourite just as the top one does.
        click(shirt.findViewById(R.id.rl_save_bottom));
        assertTrue(waitFor(() -> saved(phone).size() == 2));
        // The top button toggles the favourite stored by the bottom one, so both buttons act on
        // the same saved state.
        click(shirt.findViewById(R.id.rl_save));
        assertTrue("a second tap unsaves", waitFor(() -> saved(phone).equals(List.of("101"))));

        click(shirt.findViewById(R.id.rl_kf_bottom));
        Intent chat = nextIntent(shirt);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with type 2, the product id and HQ_PHONE as the other party.
        assertEquals(2, chat.getIntExtra("type", 0));
        assertEquals("110", chat.getStringExtra("productId"));
        assertEquals(HQ_PHONE, chat.getStringExtra("serverPhone"));

        click(main.findViewById(R.id.rl_mine));
        MineFragment mine = (MineFragment) fragmentOf(main, MineFragment.class);
        click(mine.getView().findViewById(R.id.rl_save));
        ProductSaveActivity saves = follow(main, ProductSaveActivity.class);
        RecyclerView savedList = saves.findViewById(R.id.rec_save);
        // rl_save inside a favourites row reopens the product instead of unsaving it, so the list
        // keeps its one row.
        click(rowWith(savedList, "坚果礼盒").findViewById(R.id.rl_save));
        assertEquals(1, rows(savedList));
        assertEquals("101", follow(saves, ProductDetailsActivity.class).getIntent().getStringExtra("productId"));
        // the reopened product's visit is recorded by its own request
        State st = StubServers.state();
        String id = userId(phone);
        // Waits until the first record of this user in the shared records list names product 101.
        assertTrue(waitFor(() -> {
            synchronized (st) {
                return st.records.stream().filter(r -> id.equals(r.s("userId"))).findFirst()
                        .map(r -> "101".equals(r.s("productId"))).orElse(false);
            }
        }));

        click(mine.getView().findViewById(R.id.rl_history));
        ProductRecordActivity history = follow(main, ProductRecordActivity.class);
        RecyclerView seen = history.findViewById(R.id.rec_record);
        // Three visits (101, 110, 101 again) give two rows, so history keeps one row per product.
        assertTrue(waitFor(() -> rows(seen) == 2));
        assertTrue("newest first (坚果礼盒 was just reopened)", visibleTextAll(row(seen, 0)).contains("坚果礼盒"));
        assertTrue(visibleTextAll(row(seen, 1)).contains("纯棉T恤"));
        // rl_save inside a history row also opens that row's product.
        click(row(seen, 1).findViewById(R.id.rl_save));
        assertEquals("110", follow(history, ProductDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void aRowReusedAfterAGoneProductShowsTheNextProduct() {
        Context context = RuntimeEnvironment.getApplication();
        ProductBean product = new ProductBean();
        product.setTitle("坚果礼盒");
        product.setPrice(new BigDecimal("9.90"));
        product.setBalance(new BigDecimal("0.00"));
        ProductSaveBean save = new ProductSaveBean();
        save.setProduct(product);
        ProductRecordBean record = new ProductRecordBean();
        record.setProduct(product);
        // The first bean has no product. The row made for position 0 is taken up again for
        // position 1, whose product must bring rl_save back to visible.
        View saveRow = reuse(new ProductSaveAdapter(context, List.of(new ProductSaveBean(), save)), 0, 1);
        assertEquals(View.VISIBLE, saveRow.findViewById(R.id.rl_save).getVisibility());
        View recordRow = reuse(new ProductRecordAdapter(context, List.of(new ProductRecordBean(), record)), 0, 1);
        assertEquals(View.VISIBLE, recordRow.findViewById(R.id.rl_save).getVisibility());
    }

    /**
     * Resolves the phone to the user's id, then collects that user's saved product ids in sorted
     * order under the state's lock.
     */
    private static List<String> saved(String phone) {
        String id = user(phone).s("id");
        State st = State.get();
        synchronized (st) {
            return st.saves.stream().filter(s -> id.equals(s.s("userId"))).map(s -> s.s("productId"))
                    .sorted().collect(Collectors.toList());
        }
    }
}
