/*
 * Checks the main screen's five tabs, the mine tab and the profile screens reached from it, each
 * after a login through the login screen. Data is put straight into the stub server's State and
 * read back there after the app acts. Helpers open tabs and pages by view structure, and answer
 * the profile's gallery request through Robolectric's activity shadow. Orders are created in the
 * stub state as buyer/seller/state records. The @After method puts back the static settings one
 * test changes: the RxJava error handler, the seeded isStyle flag and Constant.isStyle. Left in
 * place, these would carry into later tests.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.fragment.FindFragment;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.fragment.MsgFragment;
import com.zenderix.shop.fragment.ShopCatFragment;
import com.zenderix.shop.fragment.ShopFragment;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.State;
import stubserver.State.Rec;
import stubserver.StubServers;

/**
 * The main screen (MainActivity and its five tabs), the "mine" tab and the profile screens opened from it
 * (MineActivity, UpdateUserNameActivity), each reached from the login screen.
 */
public class MainAndProfileTest extends AppTest {

    @After
    public void resetErrorHandler() {
        // Restores RxJava's default handling, then clears the grey-style flag both in the server
        // seed and in the app's static constant.
        RxJavaPlugins.setErrorHandler(null);
        StubServers.state().seed.rec("appSet").put("isStyle", 0);
        Constant.isStyle = false;
    }

    // ------------------------------------------------------------------ MainActivity and the mine tab

    @Test
    public void mainScreenOpensEachTabAndAnnouncesNewOrdersOnResume() {
        String phone = register("张三");
        // Seeded before login so the app settings fetched at startup already carry isStyle 1.
        StubServers.state().seed.rec("appSet").put("isStyle", 1);
        MainActivity shell = login(phone, PASSWORD);

        // getAppSet: the server's isStyle turns the grey style on, so the window is drawn grey
        assertTrue(waitFor(() -> Constant.isStyle));
        // The grey style is checked through the window's decor view being on a hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, shell.getWindow().getDecorView().getLayerType());

        int[] tabs = {R.id.rl_shop, R.id.rl_find, R.id.rl_msg, R.id.rl_shop_cat, R.id.rl_mine};
        int[] titles = {R.id.tv_shop, R.id.tv_find, R.id.tv_msg, R.id.tv_shop_cat, R.id.tv_mine};
        Class<?>[] pages = {ShopFragment.class, FindFragment.class, MsgFragment.class, ShopCatFragment.class,
                MineFragment.class};
        // a page that fails on its data is reported through RxJava's error handler
        List<Throwable> failures = new ArrayList<>();
        // Any error that reaches RxJava while the pages load lands in this list, and the test
        // fails at the end if it is not empty.
        RxJavaPlugins.setErrorHandler(failures::add);
        // ViewPager starts on page 0, so walking from the last tab back to the first makes every
        // tap a real page change.
        for (int i = pages.length - 1; i >= 0; i--) {
            click(tabBar(shell).findViewById(tabs[i]));
            Fragment page = page(shell, i);
            assertEquals(i, ((ViewPager) shell.findViewById(R.id.vp_show)).getCurrentItem());
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isAdded() && page.getUserVisibleHint() && page.getView() != null);
            int selected = shell.getResources().getColor(R.color.tabYesTitle);
            // Exactly one title, the current page's, has the tabYesTitle colour; for example, with
            // page 2 shown, only tv_msg matches.
            for (int t = 0; t < titles.length; t++) {
                int colour = ((TextView) tabBar(shell).findViewById(titles[t])).getCurrentTextColor();
                assertEquals("tab " + t + " with page " + i, t == i, colour == selected);
            }
        }
        // the find page has built its merchant category pages, one dot per page
        ViewGroup dots = page(shell, 1).getView().findViewById(R.id.ll_dot);
        assertTrue(waitFor(() -> dots.getChildCount() > 0));

        // orderAction(userPhone) on every resume: a new paid order of this seller plays the notice sound
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer the app creates is captured, so the notice sound can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A paid (state 1) order with this user as seller and no buyer.
        String orderId = addOrder(null, user(phone).s("id"), 1);
        // Bringing the main screen back triggers the resume-time check, which marks the order
        // announced in the server state.
        backToMain();
        assertTrue(waitFor(() -> Boolean.TRUE.equals(order(orderId).get("announced")) && !players.isEmpty()));
        // a short tone may already have played to its end, and its player is then released
        assertTrue(players.get(0).getState() == ShadowMediaPlayer.State.STARTED
                || players.get(0).getState() == ShadowMediaPlayer.State.END);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void mineTabShowsTheUsersNamePhoneBalanceOrdersAndProducts() {
        String phone = register("李四");
        State st = StubServers.state();
        synchronized (st) {
            // The three balances differ, so the tab's 12.50 can only be the bonus balance.
            Rec u = user(phone);
            // earlier top-ups: the tab shows the bonus balance, not the charge balance or the cash
            u.put("bonus", new Rec().with("balance", new BigDecimal("12.50")));
            u.put("charge", new Rec().with("balance", new BigDecimal("3.00")));
            u.put("money", new BigDecimal("7.00"));
        }
        // Two orders in state 0 and one in state 2, all with this user as buyer and no seller.
        addOrder(user(phone).s("id"), null, 0);
        addOrder(user(phone).s("id"), null, 0);
        addOrder(user(phone).s("id"), null, 2);

        MainActivity shell = login(phone, PASSWORD);
        View mine = openMineTab(shell);
        assertTrue(waitFor(() -> "李四".equals(text(mine, R.id.tv_name))));
        assertEquals(phone, text(mine, R.id.tv_phone));
        assertEquals("12.50", text(mine, R.id.tv_money));
        // A plain member sees the member label, the upgrade offer and no manager entry.
        assertEquals("身份: 大众会员", text(mine, R.id.tv_identify));
        assertEquals("升级商户", text(mine, R.id.tv_upgrade_des));
        assertEquals(View.GONE, mine.findViewById(R.id.rl_manager).getVisibility());

        // getOrderStateNum: two unpaid, one to receive, nothing else
        assertTrue(waitFor(() -> mine.findViewById(R.id.rl_no_pay_num).getVisibility() == View.VISIBLE));
        assertEquals("2", text(mine, R.id.tv_no_pay_num));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_no_receive_num).getVisibility());
        assertEquals("1", text(mine, R.id.tv_no_receive_num));
        // None of the three orders counts toward rl_no_send_num, so its badge stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_send_num).getVisibility());

        // getProductList: the product feed under the menu
        RecyclerView feed = mine.findViewById(R.id.rec_product);
        assertTrue(waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0));
    }

    // ------------------------------------------------------------------ MineActivity

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        String phone = register("王五");
        MainActivity shell = login(phone, PASSWORD);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);

        // A red picture file, and a gallery row pointing at its path that the pick returns.
        File picture = image("avatar", Color.RED);
        Uri picked = galleryImage(picture.getAbsolutePath());
        pickImage(profile, picked);

        assertTrue(waitFor(() -> "头像修改成功".equals(lastToast())));
        String stored = user(phone).s("headImg");
        // The server stores the upload under an upload/ key, and the bytes kept there equal the
        // picked file's bytes.
        assertTrue(stored, stored.startsWith("upload/"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), StubServers.state().uploads.get(stored).data);

        // back on the mine tab the new avatar is loaded from the image host and handed to the profile screen
        profile.finish();
        backToMain();
        ImageView head = mine.findViewById(R.id.cv_mine_head);
        // The centre pixel of the avatar turning red shows the uploaded picture was loaded back.
        assertTrue(waitFor(() -> centre(head) == Color.RED));
        click(mine.findViewById(R.id.rl_set));
        // The settings entry passes the stored avatar key on to the profile screen.
        assertEquals(stored, nextIntent(shell).getStringExtra("headImg"));
    }

    @Test
    public void renameChangesTheNameOnTheServerAndOnTheMineTab() {
        String phone = register("赵六");
        openBonusAccount(phone);
        MainActivity shell = login(phone, PASSWORD);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);
        assertTrue(visibleText(profile).contains("赵六"));

        click(profile.findViewById(R.id.rl_name));
        // The profile screen finishes as the rename screen opens.
        assertTrue(profile.isFinishing());
        UpdateUserNameActivity rename = follow(profile, UpdateUserNameActivity.class);
        EditText name = rename.findViewById(R.id.et_name);
        assertEquals("赵六", name.getText().toString());
        // Surrounding spaces are trimmed before saving, so the server stores 赵小六.
        type(name, "  赵小六 ");
        click(rename.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(rename::isFinishing));
        assertEquals("修改成功", lastToast());
        assertEquals("赵小六", user(phone).s("userName"));

        backToMain();
        assertTrue(waitFor(() -> "赵小六".equals(text(mine, R.id.tv_name))));
        // the settings entry opens the profile with the new name too
        MineActivity again = openProfile(shell, mine);
        assertTrue(visibleText(again).contains("赵小六"));
        // the real-name form, opened from the wallet, fills in the new name
        grantStorage();
        click(mine.findViewById(R.id.rl_mine_qb));
        WalletActivity wallet = follow(shell, WalletActivity.class);
        click(wallet.findViewById(R.id.rl_real_name));
        assertEquals("赵小六", text(follow(wallet, RealNameActivity.class), R.id.et_name));
    }

    @Test
    public void logoutForgetsTheLoginAndReturnsToLogin() {
        String phone = register("孙七");
        login(phone, PASSWORD);
        // a saved login: the login screen goes straight on to the main screen
        LoginActivity gate = start(LoginActivity.class);
        // With a saved login, the login screen finishes at once and goes on to the main screen.
        assertTrue(gate.isFinishing());
        MainActivity shell = openMain(gate);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);

        click(profile.findViewById(R.id.btn_exit));
        // Logging out finishes both the profile and the main screen.
        assertTrue(profile.isFinishing() && shell.isFinishing());
        SpUtil sp = SpUtil.getInstance(profile);
        assertEquals("", sp.getStringData("userId"));
        assertEquals("", sp.getStringData("userPhone"));
        // policyFlag stays at 111 while the two login keys are cleared to empty strings.
        assertEquals("111", sp.getStringData("policyFlag"));
        LoginActivity login = follow(profile, LoginActivity.class);
        assertFalse(login.isFinishing());
        // The login screen starts nothing, so it no longer skips ahead to the main screen.
        assertNull(nextIntent(login));
        // Logging out leaves the account on the server.
        assertNotNull(user(phone));
    }

    @Test
    public void deletedAccountIsGoneAndCannotLogInAgain() {
        String phone = register("周八");
        MainActivity shell = login(phone, PASSWORD);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);

        click(profile.findViewById(R.id.rl_un_register));
        // Deleting first shows a confirmation dialog; its rl_cmd confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.rl_cmd));
        assertTrue(waitFor(profile::isFinishing));
        assertEquals("账号已注销", lastToast());
        // The account is removed from the server and the saved user id is cleared.
        assertNull(user(phone));
        assertEquals("", SpUtil.getInstance(profile).getStringData("userId"));

        LoginActivity login = follow(profile, LoginActivity.class);
        acceptPolicy();
        submitLogin(login, phone, PASSWORD);
        // The same phone and password are refused afterwards as unregistered, and the login screen
        // stays open.
        assertTrue(waitFor(() -> "该手机号未注册".equals(lastToast())));
        assertFalse(login.isFinishing());
    }

    @Test
    public void headOfficeAccountCannotBeDeleted() {
        MainActivity shell = login(HQ_PHONE, HQ_PASSWORD);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);

        click(profile.findViewById(R.id.rl_un_register));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_cmd));
        // The server refuses to delete the head-office account; both screens stay open and the
        // saved user id is unchanged.
        assertTrue(waitFor(() -> "总部账号不可注销".equals(lastToast())));
        assertFalse(profile.isFinishing() || shell.isFinishing());
        assertNotNull(user(HQ_PHONE));
        assertEquals(user(HQ_PHONE).s("id"), SpUtil.getInstance(profile).getStringData("userId"));
    }

    @Test
    public void profileEditsRefuseAnUnreadablePictureAndABlankName() {
        String phone = register("吴九");
        String before = user(phone).s("headImg");
        MainActivity shell = login(phone, PASSWORD);
        View mine = openMineTab(shell);
        MineActivity profile = openProfile(shell, mine);

        // a pick whose row has no file path: nothing is uploaded
        pickImage(profile, galleryImage(null));
        assertEquals("相册打开失败", lastToast());
        // a cancelled pick: nothing happens
        int toasts = ShadowToast.shownToastCount();
        ShadowActivity.IntentForResult pick = pickerOf(profile);
        Shadows.shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(before, user(phone).s("headImg"));

        click(profile.findViewById(R.id.rl_name));
        UpdateUserNameActivity rename = follow(profile, UpdateUserNameActivity.class);
        // A name of only spaces counts as empty after trimming and is refused with the rename
        // screen kept open.
        type(rename.findViewById(R.id.et_name), "   ");
        click(rename.findViewById(R.id.rl_cmd));
        assertEquals("请输入名称", lastToast());
        assertFalse(rename.isFinishing());
        assertEquals("吴九", user(phone).s("userName"));
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen comes to the front again (another screen covered it): stop, restart (which starts it) and resume. */
    private static void backToMain() {
        // Robolectric's controller drives the lifecycle back through restart and resume, so code
        // run on resume runs again.
        mainScreen.pause().stop().restart().resume();
    }

    /** The bottom tab bar (the pages have views with the same ids, so it is looked up under the screen's root). */
    private static View tabBar(MainActivity shell) {
        // Only the direct children of the layout root are searched; a search by id would find a
        // page's view with the same id first.
        ViewGroup root = (ViewGroup) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.ll_tab) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no tab bar");
    }

    private static Fragment page(MainActivity shell, int index) {
        // The fragment that the pager's adapter gives for the index.
        return ((FragmentPagerAdapter) ((ViewPager) shell.findViewById(R.id.vp_show)).getAdapter()).getItem(index);
    }

    private static View openMineTab(MainActivity shell) {
        return mineTab(shell).getView();
    }

    /** The settings entry of the mine tab opens the profile screen. */
    private static MineActivity openProfile(MainActivity shell, View mine) {
        click(mine.findViewById(R.id.rl_set));
        MineActivity profile = follow(shell, MineActivity.class);
        assertFalse(profile.isFinishing());
        return profile;
    }

    /** Taps the avatar row (storage permission granted) and answers the gallery pick with the given image. */
    private static void pickImage(MineActivity profile, Uri image) {
        // Storage permission is granted first; the pick result then carries the image as its data,
        // and the main looper is idled so its handling finishes.
        grantStorage();
        ShadowActivity.IntentForResult pick = pickerOf(profile);
        Shadows.shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        ShadowLooper.idleMainLooper();
    }

    private static ShadowActivity.IntentForResult pickerOf(MineActivity profile) {
        click(profile.findViewById(R.id.rl_head));
        ShadowActivity.IntentForResult pick = pickRequest(profile);
        assertEquals("image/*", pick.intent.getType());
        assertEquals(0, pick.requestCode);
        return pick;
    }

    private static Rec order(String id) {
        State st = StubServers.state();
        synchronized (st) {
            // Read under the state's lock, as every other access to the shared state here is.
            return st.orders.get(id);
        }
    }

    /** An order of the given buyer and/or seller in the given state (0 unpaid, 1 paid, 2 shipped ...). */
    private static String addOrder(String buyerId, String sellerId, int state) {
        State st = StubServers.state();
        synchronized (st) {
            // A missing buyer or seller is stored as an empty string, never null.
            String id = st.id();
            st.orders.put(id, new Rec().with("id", id).with("userId", buyerId == null ? "" : buyerId)
                    .with("busId", sellerId == null ? "" : sellerId).with("state", state));
            return id;
        }
    }
}
