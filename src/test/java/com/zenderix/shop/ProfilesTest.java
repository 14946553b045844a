/*
 * Tests real-name verification through the wallet, the referrer's profile opened from a shop
 * owner's Mine tab, and head office viewing another user's details. All of them run against the
 * stub server, whose stored records are read back as State.Rec. Users are registered with a name
 * and a number; in these tests 1 is shown as 男 and 2 as 女. becomeShop posts the shop application
 * and its approval straight over HTTP so that the owner rows appear. Photo picks are answered by
 * the pick helper with real image files, and the uploaded bytes are compared with those files.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import stubserver.State;
import stubserver.StubServers;

/** Real-name verification, the referrer's profile and another user's profile. */
public class ProfilesTest extends AccountScreens {

    /**
     * An 18-character card number that the server accepts as well formed, unlike the 12345 that
     * realNameRefusals submits.
     */
    private static final String CARD = "110101199003071234";

    @Before
    public void deviceHasStorageGroup() {
        // RealNameActivity's permission explanation (PermissionX) lists the platform's storage group, which a device
        // has and Robolectric's package manager lacks
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = Manifest.permission_group.STORAGE;
        // The label and icon are existing platform resources, so any lookup of them resolves.
        storage.labelRes = android.R.string.untitled;
        storage.icon = android.R.drawable.ic_menu_gallery;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
    }

    @Test
    public void realNameIsSubmittedThenShownReadOnly() throws Exception {
        State.Rec user = user(register("Real Name User", 1));
        openBonusAccount(user.s("userPhone"));
        MainActivity main = login(user.s("userPhone"), PASSWORD);
        MineFragment mine = openMine(main, "Real Name User");
        WalletActivity wallet = openWallet(mine);
        click(wallet.findViewById(R.id.rl_real_name));
        RealNameActivity form = follow(wallet, RealNameActivity.class);
        // The form is prefilled with the logged-in user's name and phone; the title 实名认证 marks the
        // editable form, while 认证信息 marks the read-only view checked later.
        assertEquals("实名认证", text(form.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("Real Name User", text(form.getWindow().getDecorView(), R.id.et_name));
        assertEquals(user.s("userPhone"), text(form.getWindow().getDecorView(), R.id.et_phone));

        File front = image("front", Color.RED);
        File back = image("back", Color.BLUE);
        type(form.findViewById(R.id.et_id), CARD);
        // The request codes 111 and 222 are how the form tells a front-photo result from a
        // back-photo result.
        pick(form, R.id.rl_one, 111, front);
        pick(form, R.id.rl_two, 222, back);
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_one).getVisibility());
        click(form.findViewById(R.id.btn_add));
        assertTrue(waitFor(form::isFinishing));
        assertEquals("实名认证已提交", lastToast());
        // realName is null on the server until a submission is stored, as realNameRefusals checks.
        State.Rec real = (State.Rec) serverValue(user, "realName");
        assertEquals(CARD, real.s("userCard"));
        // oneImg and twoImg are keys into the stub server's uploads, whose bytes must equal the
        // picked files.
        assertArrayEquals(Files.readAllBytes(front.toPath()), StubServers.state().uploads.get(real.s("oneImg")).data);
        assertArrayEquals(Files.readAllBytes(back.toPath()), StubServers.state().uploads.get(real.s("twoImg")).data);

        // back on the "my" tab (which reloads the user), the wallet opens the stored verification read-only
        click(wallet.findViewById(R.id.rl_back));
        // Pausing and resuming the main screen's controller makes the Mine tab reload the user.
        mainScreen.pause().resume();
        Intent[] walletIntent = new Intent[1];
        // The wallet tap is repeated inside waitFor until its intent carries realName 1, because
        // the reload is asynchronous and an earlier tap may still pass the old value.
        assertTrue(waitFor(() -> {
            click(mine.getView().findViewById(R.id.rl_mine_qb));
            walletIntent[0] = nextIntent(main);
            return walletIntent[0] != null && walletIntent[0].getIntExtra("realName", -1) == 1;
        }));
        WalletActivity verified = start(WalletActivity.class, walletIntent[0]);
        click(verified.findViewById(R.id.rl_real_name));
        RealNameActivity shown = follow(verified, RealNameActivity.class);
        View root = shown.getWindow().getDecorView();
        assertEquals("认证信息", text(root, R.id.tv_title));
        assertEquals(CARD, text(root, R.id.et_id));
        // Read-only mode: the number field is not focusable and the submit button is gone.
        assertFalse(shown.findViewById(R.id.et_id).isFocusable());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_add).getVisibility());
        ImageView one = shown.findViewById(R.id.iv_one);
        ImageView two = shown.findViewById(R.id.iv_two);
        // The stored photos load asynchronously, so the test waits until the centre pixel of each
        // is close to the colour that was uploaded.
        assertTrue(waitFor(() -> near(centre(one), Color.RED) && near(centre(two), Color.BLUE)));
        // Earlier intents are cleared so that the null check below only sees what the photo tap
        // started; in read-only mode that tap starts nothing.
        Shadows.shadowOf(shown).clearNextStartedActivities();
        click(shown.findViewById(R.id.rl_one));
        assertNull(nextIntent(shown));
    }

    @Test
    public void realNameRefusals() throws Exception {
        State.Rec user = user(register("Real Name Refused", 2));
        openBonusAccount(user.s("userPhone"));
        WalletActivity wallet = openWallet(openMine(login(user.s("userPhone"), PASSWORD), "Real Name Refused"));
        click(wallet.findViewById(R.id.rl_real_name));
        RealNameActivity form = follow(wallet, RealNameActivity.class);
        View submit = form.findViewById(R.id.btn_add);

        // The form checks fields in order, number then front photo then back photo, and shows each
        // toast at once without asking the server.
        click(submit);
        assertEquals("请输入身份证号码", lastToast());
        type(form.findViewById(R.id.et_id), "12345");
        click(submit);
        assertEquals("请选择身份证正面照片", lastToast());
        pick(form, R.id.rl_one, 111, image("front2", Color.RED));
        click(submit);
        assertEquals("请选择身份证反面照片", lastToast());
        pick(form, R.id.rl_two, 222, image("back2", Color.BLUE));
        // the screen sends any number; the server refuses a malformed one and the form stays open
        click(submit);
        assertTrue(waitFor(() -> "身份证号格式不正确".equals(lastToast())));
        assertFalse(form.isFinishing());
        // The refused submission stored nothing on the server.
        assertNull(serverValue(user, "realName"));
        // a new pick of the front that is cancelled leaves no front photo
        click(form.findViewById(R.id.rl_one));
        ShadowActivity.IntentForResult cancelled = Shadows.shadowOf(form).getNextStartedActivityForResult();
        // A cancelled pick comes back with RESULT_CANCELED and no data, and it clears the front
        // photo picked earlier.
        Shadows.shadowOf(form).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        click(submit);
        assertEquals("请选择身份证正面照片", lastToast());
    }

    @Test
    public void referrerProfileShowsAndDials() {
        State.Rec referrer = user(register("Referrer Woman", 2));
        State.Rec owner = user(register("Shop Owner", 1));
        // The owner's shop application names the referrer's phone as pPhone, which links the two
        // users.
        becomeShop(owner, referrer.s("userPhone"));
        MineFragment mine = openMine(login(owner.s("userPhone"), PASSWORD), "Shop Owner");
        View shopRows = mine.getView().findViewById(R.id.rl_shop);
        // rl_shop appears only once the owner's data has loaded, so the test waits for it before
        // tapping.
        assertTrue(waitFor(shopRows::isShown));

        click(mine.getView().findViewById(R.id.rl_upgrade_bus));
        ShopPActivity profile = follow(mine.getActivity(), ShopPActivity.class);
        View root = profile.getWindow().getDecorView();
        // The id appearing shows that the referrer's record has loaded; the other fields are then
        // checked without waiting.
        assertTrue(waitFor(() -> referrer.s("id").equals(text(root, R.id.tv_id))));
        assertEquals("Referrer Woman", text(root, R.id.tv_name));
        assertEquals(referrer.s("userPhone"), text(root, R.id.tv_phone));
        assertEquals("女", text(root, R.id.tv_sex));
        assertEquals(referrer.s("createTime"), text(root, R.id.tv_time));

        click(profile.findViewById(R.id.rl_phone));
        Intent dial = nextIntent(profile);
        // The phone row starts a dial intent for the referrer's number and does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + referrer.s("userPhone")), dial.getData());
    }

    @Test
    public void referrerProfileClosesWithoutReferrer() {
        State.Rec owner = user(register("Lone Owner", 1));
        // An empty referrer phone leaves the shop without a referrer.
        becomeShop(owner, "");
        MineFragment mine = openMine(login(owner.s("userPhone"), PASSWORD), "Lone Owner");
        assertTrue(waitFor(mine.getView().findViewById(R.id.rl_shop)::isShown));
        click(mine.getView().findViewById(R.id.rl_upgrade_bus));
        ShopPActivity profile = follow(mine.getActivity(), ShopPActivity.class);
        assertTrue(waitFor(profile::isFinishing));
        // With no referrer, the profile finishes itself and leaves the id field empty.
        assertEquals("", text(profile.getWindow().getDecorView(), R.id.tv_id));
    }

    @Test
    public void headOfficeOpensUserDetailsFromUserList() {
        State.Rec other = user(register("Listed Woman", 2));
        MineFragment mine = openMine(login(HQ_PHONE, HQ_PASSWORD), user(HQ_PHONE).s("userName"));
        View manager = mine.getView().findViewById(R.id.rl_manager);
        assertTrue(waitFor(manager::isShown));
        click(manager);
        ManagerActivity managerScreen = follow(mine.getActivity(), ManagerActivity.class);
        click(managerScreen.findViewById(R.id.rl_user_manager));
        UserListActivity list = follow(managerScreen, UserListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_user);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        // The test relies on the newly registered user being the first row of head office's user
        // list.
        assertEquals("手机号: " + other.s("userPhone"), text(rows.getChildAt(0), R.id.tv_phone));

        click(rows.getChildAt(0).findViewById(R.id.rl_user));
        UserDetailsActivity details = follow(list, UserDetailsActivity.class);
        assertProfile(details, other, "女");
    }

    @Test
    public void userDetailsLoadsTypeTwoFromServer() {
        State.Rec other = user(register("Loaded Man", 1));
        login(HQ_PHONE, HQ_PASSWORD);
        // no screen opens type 2; it is started with the extras its code reads
        UserDetailsActivity details = start(UserDetailsActivity.class,
                new Intent().putExtra("type", 2).putExtra("id", other.s("id")));
        assertTrue(waitFor(() -> other.s("id").equals(text(details.getWindow().getDecorView(), R.id.tv_id))));
        assertProfile(details, other, "男");

        // An id the server does not know makes the screen finish with a toast once the reply
        // arrives.
        UserDetailsActivity unknown = start(UserDetailsActivity.class,
                new Intent().putExtra("type", 2).putExtra("id", "no-such-user"));
        assertTrue(waitFor(unknown::isFinishing));
        assertEquals("用户异常", lastToast());
        // Without a type extra the screen finishes at once, during start, so no waiting is needed.
        UserDetailsActivity noType = start(UserDetailsActivity.class, new Intent().putExtra("id", other.s("id")));
        assertTrue(noType.isFinishing());
    }

    /**
     * Checks the five profile fields against the server record; sex is passed in because the
     * record's value is shown as 男 or 女.
     */
    private static void assertProfile(Activity screen, State.Rec user, String sex) {
        View root = screen.getWindow().getDecorView();
        assertEquals(user.s("id"), text(root, R.id.tv_id));
        assertEquals(user.s("userName"), text(root, R.id.tv_name));
        assertEquals(user.s("userPhone"), text(root, R.id.tv_phone));
        assertEquals(sex, text(root, R.id.tv_sex));
        assertEquals(user.s("createTime"), text(root, R.id.tv_time));
    }

    /** The user applies to be a shop (toUpgradeShop) with the given referrer and head office approves (toShopJudge). */
    private static void becomeShop(State.Rec user, String referrerPhone) {
        // The 5 with "file" matches the five photos a shop application sends in
        // OwnerAppTest.newShop.
        ok(send("POST", "/shop/user/upgrade/shop2", images(form("userPhone", user.s("userPhone"), "pPhone", referrerPhone,
                "sosPhone", user.s("userPhone"), "busName", user.s("userName") + " Shop", "busDes", "", "shopType", "Food",
                "shopTypeId", "1", "shopTypeSecond", "Noodles", "shopTypeSecondId", "11", "address", "test street 2",
                "lon", "120.1", "lat", "30.1", "startTime", "08:00", "endTime", "20:00"), "file", 5).build()));
        // State 1 approves the application; enable 0 is sent along with it.
        ok(send("POST", "/shop/user-identity/shop/judge",
                json("{\"userId\":\"" + user.s("id") + "\",\"state\":1,\"enable\":0}")));
    }

    /** Taps a photo row and answers the picker it opened with the given file, as the gallery would. */
    private static void pick(Activity form, int row, int requestCode, File file) {
        click(form.findViewById(row));
        ShadowActivity.IntentForResult picker = pick(form, file);
        // The picker has to ask for images and carry that row's request code, so front and back
        // results cannot be mixed up.
        assertEquals("image/*", picker.intent.getType());
        assertEquals(requestCode, picker.requestCode);
    }
}
