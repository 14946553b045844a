/*
 * Robolectric test that logs in a new user and walks from the mine tab through settings to the
 * address manager. There it creates an address, checking each validation message and the region
 * picker, edits it, and finally taps it so it comes back as a result. The manager runs under an
 * ActivityController, so the test can pause, stop, restart and resume it around each child screen,
 * and it expects the list to show each change after resuming.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Delivery addresses: the list under the profile settings, creating one with the city picker, editing one. */
public class AddressTest extends ShopTestSupport {

    @Test
    public void createdAddressShowsInTheListAndCanBeEdited() {
        MainActivity main = loginNewUser("地址");
        click(main.findViewById(R.id.rl_mine));
        MineFragment mine = (MineFragment) fragmentOf(main, MineFragment.class);
        click(mine.getView().findViewById(R.id.rl_set));
        MineActivity settings = follow(main, MineActivity.class);
        click(settings.findViewById(R.id.rl_local));
        ActivityController<UserAddressManagerActivity> manager = open(settings, UserAddressManagerActivity.class);
        RecyclerView list = manager.get().findViewById(R.id.rec_address);
        assertTrue(waitFor(() -> list.getAdapter() != null));
        // A new user starts with an empty list.
        assertEquals(0, rows(list));

        click(manager.get().findViewById(R.id.btn_add));
        // Pausing and stopping the manager mimics it going to the background while the create
        // screen is on top; restart and resume later bring it back.
        manager.pause().stop();
        UserAddressCreateActivity create = follow(manager.get(), UserAddressCreateActivity.class);
        assertEquals("新建收货地址", text(create, R.id.tv_title));
        click(create.findViewById(R.id.btn_save));
        assertEquals("收货人名称不能为空", lastToast());
        type(create.findViewById(R.id.et_name), "王小二");
        type(create.findViewById(R.id.et_phone), "1390000");
        click(create.findViewById(R.id.btn_save));
        assertEquals("收货人手机号不规范", lastToast());
        type(create.findViewById(R.id.et_phone), "13912345678");
        click(create.findViewById(R.id.rl_address));
        // The picker is the latest dialog shown; province, city and district are tapped in order,
        // and the field joins them with single spaces.
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "浙江省");
        pick(picker, "杭州市");
        pick(picker, "西湖区");
        assertEquals("浙江省 杭州市 西湖区", text(create, R.id.et_address));
        click(create.findViewById(R.id.btn_save));
        assertEquals("请输入收货详细地址", lastToast());
        type(create.findViewById(R.id.et_address_details), "文三路 1 号");
        click(create.findViewById(R.id.btn_save));
        assertTrue(waitFor(create::isFinishing));
        assertEquals("地址已添加", lastToast());

        manager.restart().resume();
        View row = rowWith(list, "王小二");
        assertEquals("浙江省 杭州市 西湖区", text(row, R.id.tv_address));
        assertEquals("文三路 1 号", text(row, R.id.tv_address_details));

        click(row.findViewById(R.id.rl_update));
        manager.pause().stop();
        UserAddressCreateActivity edit = follow(manager.get(), UserAddressCreateActivity.class);
        assertEquals("修改收货地址", text(edit, R.id.tv_title));
        assertEquals("王小二", text(edit, R.id.et_name));
        type(edit.findViewById(R.id.et_address_details), "文三路 2 号");
        click(edit.findViewById(R.id.btn_save));
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("地址已修改", lastToast());
        manager.restart().resume();
        assertTrue(waitFor(() -> visibleTextAll(list).contains("文三路 2 号")));
        // Editing must update the one existing row instead of adding another, so the count stays
        // at 1.
        assertEquals(1, rows(list));

        // Tapping a row's address area finishes the manager with a result holding the address, the
        // details and the phone as extras.
        click(rowWith(list, "王小二").findViewById(R.id.rl_address));
        assertTrue(manager.get().isFinishing());
        Intent picked = Shadows.shadowOf(manager.get()).getResultIntent();
        assertEquals("浙江省 杭州市 西湖区", picked.getStringExtra("userAddress"));
        assertEquals("文三路 2 号", picked.getStringExtra("userAddressDetails"));
        assertEquals("13912345678", picked.getStringExtra("userPhoneAddress"));
    }

    /** Taps a row of the city picker's list (the last view showing the text: the tabs above repeat picked names). */
    private static void pick(Dialog picker, String name) {
        // A one-element array lets the recursive find record its latest match.
        View[] last = new View[1];
        find(picker.getWindow().getDecorView(), name, last);
        click(last[0]);
    }

    /**
     * Walks the view tree depth first; each later match overwrites the earlier one, so the last
     * TextView in walk order whose text equals the name wins.
     */
    private static void find(View v, String text, View[] last) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            last[0] = v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                find(((android.view.ViewGroup) v).getChildAt(i), text, last);
            }
        }
    }
}
