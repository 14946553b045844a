/*
 * Robolectric tests that drive the login, register, SMS-code login, password-reset and policy
 * screens through their views, always starting from the splash screen. They then check toasts, the
 * user record looked up by phone, and values saved in SpUtil. Actions come from helpers inherited
 * from AppTest (click, type, follow, waitFor, lastToast, newPhone); the private helpers at the end
 * build the common paths, such as splash to login with the privacy dialog accepted. Most success
 * cases first register a phone from newPhone through the app, then act on that account.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.sms.UMSMS;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.Arrays;

import stubserver.State.Rec;

/**
 * Section A's entry jobs from the app's start: register, log in by password or SMS code, reset the
 * password, read the policies.
 */
public class AccountEntryTest extends AppTest {

    // ------------------------------------------------------------------ job 2: register

    @Test
    public void registerNewAccountWithLocationAndBuiltInAvatar() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants fine location and plants a last known GPS fix, so the register screen has
        // coordinates to send; they are expected back as the strings 30.2741 and 120.1551.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        String phone = newPhone();
        RegisterActivity register = openRegister(openLogin());
        EditText name = register.findViewById(R.id.et_name);
        // The name field arrives prefilled with two or three Han characters, and the refresh tap
        // must replace it with a name of the same form; that value is what the record should hold.
        assertTrue(name.getText().toString().matches("\\p{IsHan}{2,3}"));
        click(register.findViewById(R.id.rl_refresh_name));
        String chosenName = name.getText().toString();
        assertTrue(chosenName.matches("\\p{IsHan}{2,3}"));

        type(register.findViewById(R.id.et_phone), phone);
        type(register.findViewById(R.id.et_pwd), "abcd1234");
        type(register.findViewById(R.id.et_cmd_pwd), "abcd1234");
        // Choosing the girl button and the woman avatar row leads to userSex 2 and the built-in
        // woman head image checked below.
        click(register.findViewById(R.id.rb_btn_girl));
        click(register.findViewById(R.id.rl_woman_flag));
        click(register.findViewById(R.id.cb_register));
        click(register.findViewById(R.id.btn_register));

        // The register request completes asynchronously, so success is waited for as the screen
        // finishing, followed by the registration-succeeded toast.
        assertTrue(waitFor(register::isFinishing));
        assertEquals("注册成功", lastToast());
        Rec user = user(phone);
        assertNotNull(user);
        assertEquals(chosenName, user.s("userName"));
        assertEquals("abcd1234", user.s("userPwd"));
        assertEquals(2, user.i("userSex"));
        assertEquals("head/woman.png", user.s("headImg"));
        assertEquals("30.2741", user.s("lat"));
        assertEquals("120.1551", user.s("lon"));
        // The phone saved under userPhone is what the next login screen reads to prefill its phone
        // field.
        assertEquals(phone, SpUtil.getInstance(app).getStringData("userPhone"));

        // the next start of the app offers the registered phone on the login screen
        LoginActivity login = openLogin();
        assertEquals(phone, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void registerRefusesIncompleteFormsAndTakenPhone() {
        RegisterActivity register = openRegister(openLogin());
        EditText phone = register.findViewById(R.id.et_phone);
        EditText name = register.findViewById(R.id.et_name);
        EditText pwd = register.findViewById(R.id.et_pwd);
        EditText cmdPwd = register.findViewById(R.id.et_cmd_pwd);
        View button = register.findViewById(R.id.btn_register);

        // assertRefused reads the latest toast right after each click, so these steps follow the
        // register screen's order of checks: phone empty, phone malformed, name empty, password
        // empty, no digit-letter mix, under eight characters, confirm empty, mismatch, sex,
        // agreement.
        assertRefused(button, "手机号不能为空");
        type(phone, "12345");
        assertRefused(button, "手机号不规范");
        // HQ_PHONE is expected to belong to an existing account, so the fully valid form below is
        // refused with the phone-taken toast and the screen stays open.
        type(phone, HQ_PHONE);
        // The name is prefilled, so it must be cleared to reach the empty-name check.
        type(name, "");
        assertRefused(button, "用户姓名不能为空");
        type(name, "王芳");
        assertRefused(button, "密码不能为空");
        type(pwd, "abcdefgh");
        // abcdefgh has no digit, so it fails the digit-and-letter rule; abc123 passes that rule
        // but has only six characters.
        assertRefused(button, "密码不规范,必须是数字字母组合");
        type(pwd, "abc123");
        assertRefused(button, "密码最低八位");
        type(pwd, "abcd1234");
        assertRefused(button, "请再次输入密码");
        type(cmdPwd, "abcd12345");
        assertRefused(button, "两次密码输入不一致");
        type(cmdPwd, "abcd1234");
        assertRefused(button, "请选择性别");
        click(register.findViewById(R.id.rb_btn_boy));
        assertRefused(button, "请勾选协议");

        click(register.findViewById(R.id.cb_register));
        click(button);
        assertTrue(waitFor(() -> "该手机号已注册".equals(lastToast())));
        assertFalse(register.isFinishing());
    }

    // ------------------------------------------------------------------ job 3: password login

    @Test
    public void registeredUserLogsInWithPasswordOpensMainAndChatThenStaysLoggedIn() {
        String phone = newPhone();
        // Registration succeeds with a symbol added to digits and letters, and the same password
        // is used to log in below.
        registerThroughApp(phone, "abcd1234!");

        LoginActivity login = openLogin();
        type(login.findViewById(R.id.et_phone), phone);
        // A wrong password must leave the login screen open with the wrong-password toast.
        type(login.findViewById(R.id.et_pwd), "abcd9999");
        // The agreement box is ticked once; the retry below reuses the same screen, so it stays
        // ticked.
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(() -> "密码错误".equals(lastToast())));
        assertFalse(login.isFinishing());

        type(login.findViewById(R.id.et_pwd), "abcd1234!");
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(login::isFinishing));
        follow(login, MainActivity.class);
        // After login the saved userId equals the record's id, and a chat client exists and comes
        // online for this phone.
        assertEquals(user(phone).s("id"), SpUtil.getInstance(login).getStringData("userId"));
        assertNotNull(SocketConstant.client);
        assertTrue(waitFor(() -> chatOnline(phone)));

        // the saved login: the next start goes straight to the main screen and reconnects the chat
        Object firstClient = SocketConstant.client;
        LoginActivity again = followSplashToLogin();
        // With a saved login, the login screen finishes on its own and forwards to the main
        // screen.
        assertTrue(again.isFinishing());
        follow(again, MainActivity.class);
        assertNotSame(firstClient, SocketConstant.client);
        assertTrue(waitFor(() -> SocketConstant.client.isOpen() && chatOnline(phone)));
    }

    @Test
    public void passwordLoginRefusals() {
        LoginActivity login = openLogin();
        EditText phone = login.findViewById(R.id.et_phone);
        View button = login.findViewById(R.id.btn_login);
        assertRefused(button, "手机号不能为空");
        // Seven digits fail the format check; a fresh phone is well formed but has no account, so
        // the server answers not registered.
        type(phone, "1380000");
        assertRefused(button, "手机号格式不规范");
        type(phone, newPhone());
        assertRefused(button, "密码不能为空");
        type(login.findViewById(R.id.et_pwd), "abcd1234");
        assertRefused(button, "请先勾选阅读协议");
        click(login.findViewById(R.id.cb_login));
        click(button);
        assertTrue(waitFor(() -> "该手机号未注册".equals(lastToast())));
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ job 4: SMS code login

    @Test
    public void codeLoginWithTheSmsCodeOpensMainAndChat() {
        String phone = newPhone();
        registerThroughApp(phone, "abcd1234");
        LoginActivity login = openLogin();
        // The SMS SDK must already be initialised by the time the login screen shows.
        assertTrue(UMConfigure.isInit());
        click(login.findViewById(R.id.rl_to_code));
        LoginCodeActivity codeLogin = follow(login, LoginCodeActivity.class);

        type(codeLogin.findViewById(R.id.et_phone), phone);
        click(codeLogin.findViewById(R.id.rl_time));
        assertTrue(waitFor(() -> "验证码发送成功".equals(lastToast())));
        // Once a code is sent, the get-code label shows a countdown.
        assertTrue(((TextView) codeLogin.findViewById(R.id.tv_time)).getText().toString().startsWith("倒计时"));
        String code = UMSMS.lastCode(phone);
        assertNotNull(code);

        // 000000 is typed as a wrong code, so the failure toast with the wrong-code reason is
        // expected.
        type(codeLogin.findViewById(R.id.et_code), "000000");
        click(codeLogin.findViewById(R.id.cb_login));
        click(codeLogin.findViewById(R.id.btn_login));
        assertTrue(waitFor(() -> "验证码校验失败: 验证码错误".equals(lastToast())));
        assertFalse(codeLogin.isFinishing());

        type(codeLogin.findViewById(R.id.et_code), code);
        click(codeLogin.findViewById(R.id.btn_login));
        assertTrue(waitFor(codeLogin::isFinishing));
        follow(codeLogin, MainActivity.class);
        assertEquals(user(phone).s("id"), SpUtil.getInstance(codeLogin).getStringData("userId"));
        assertTrue(waitFor(() -> chatOnline(phone)));
        // A successful login consumes the code, so lastCode returns null afterwards.
        assertNull(UMSMS.lastCode(phone));
    }

    @Test
    public void codeLoginRefusals() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.rl_to_code));
        LoginCodeActivity codeLogin = follow(login, LoginCodeActivity.class);
        EditText phone = codeLogin.findViewById(R.id.et_phone);
        View getCode = codeLogin.findViewById(R.id.rl_time);
        View button = codeLogin.findViewById(R.id.btn_login);

        // Both the get-code control and the login button check the phone first.
        assertRefused(getCode, "手机号不能为空");
        assertRefused(button, "手机号不能为空");
        type(phone, "2345");
        assertRefused(getCode, "手机号格式不规范");
        String unknown = newPhone();
        type(phone, unknown);
        assertRefused(button, "验证码不能为空");
        type(codeLogin.findViewById(R.id.et_code), "123456");
        assertRefused(button, "请先勾选阅读协议");
        click(codeLogin.findViewById(R.id.cb_login));
        click(button);
        // A code typed before any was requested fails with the ask-for-a-code-first reason.
        assertTrue(waitFor(() -> "验证码校验失败: 请先获取验证码".equals(lastToast())));

        // a right code for a phone that has no account: the server's answer
        click(getCode);
        // The code for the unknown phone is waited for, because only a correct code gets as far as
        // the server's not-registered reply.
        assertTrue(waitFor(() -> UMSMS.lastCode(unknown) != null));
        type(codeLogin.findViewById(R.id.et_code), UMSMS.lastCode(unknown));
        click(button);
        assertTrue(waitFor(() -> "该手机号未注册".equals(lastToast())));
        assertFalse(codeLogin.isFinishing());
    }

    // ------------------------------------------------------------------ job 5: reset the password

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String phone = newPhone();
        registerThroughApp(phone, "abcd1234");
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.rl_forget_pwd));
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);

        type(forget.findViewById(R.id.et_forget_phone), phone);
        click(forget.findViewById(R.id.rl_time));
        assertTrue(waitFor(() -> "验证码发送成功".equals(lastToast())));
        assertNotNull(UMSMS.lastCode(phone));
        type(forget.findViewById(R.id.et_forget_pwd), "wxyz5678");
        type(forget.findViewById(R.id.et_forget_code), UMSMS.lastCode(phone));
        click(forget.findViewById(R.id.btn_reset_pwd));
        assertTrue(waitFor(forget::isFinishing));
        // The reset screen finishes with the reset-succeeded toast; the login screen opened
        // earlier is still underneath and is reused below.
        assertEquals("密码重置成功", lastToast());

        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), "abcd1234");
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        // The old password must now be rejected.
        assertTrue(waitFor(() -> "密码错误".equals(lastToast())));
        type(login.findViewById(R.id.et_pwd), "wxyz5678");
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(login::isFinishing));
        follow(login, MainActivity.class);
    }

    @Test
    public void resetPasswordRefusals() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.rl_forget_pwd));
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        EditText phone = forget.findViewById(R.id.et_forget_phone);
        EditText pwd = forget.findViewById(R.id.et_forget_pwd);
        View button = forget.findViewById(R.id.btn_reset_pwd);

        assertRefused(button, "手机号不能为空");
        type(phone, "1234");
        assertRefused(button, "手机号不规范");
        // The reset button and the get-code control word the malformed-phone message differently.
        assertRefused(forget.findViewById(R.id.rl_time), "手机号格式不规范");
        type(phone, newPhone());
        assertRefused(button, "密码不能为空");
        // Eight digits fail the digit-and-letter rule before the length rule is reached.
        type(pwd, "12345678");
        assertRefused(button, "密码不规范,必须是数字字母组合");
        type(pwd, "abc123");
        assertRefused(button, "密码最低八位");
        type(pwd, "abcd1234");
        assertRefused(button, "验证码不能为空");
        // a code that was never sent, or a wrong one, resets nothing
        EditText code = forget.findViewById(R.id.et_forget_code);
        type(code, "123456");
        click(button);
        assertTrue(waitFor(() -> "验证码校验失败: 请先获取验证码".equals(lastToast())));
        click(forget.findViewById(R.id.rl_time));
        assertTrue(waitFor(() -> "验证码发送成功".equals(lastToast())));
        String sent = UMSMS.lastCode(phone.getText().toString());
        // Picks a code that surely differs from the one sent, so the wrong-code path is taken
        // whatever code was issued.
        type(code, sent.equals("123456") ? "654321" : "123456");
        click(button);
        assertTrue(waitFor(() -> "验证码校验失败: 验证码错误".equals(lastToast())));
        type(code, sent);
        click(button);
        // With the right code the check reaches the server, which refuses because the fresh phone
        // has no account, and the screen stays open.
        assertTrue(waitFor(() -> "该手机号未注册".equals(lastToast())));
        assertFalse(forget.isFinishing());
    }

    // ------------------------------------------------------------------ job 6: policies

    @Test
    public void policiesOpenInTheLocalViewer() throws IOException {
        LoginActivity login = openLogin();
        // assertPolicy opens each link's viewer, checks its title, and checks that the WebView
        // loaded the local index.html with the PDF's address after the question mark.
        MfPolicyActivity privacy = assertPolicy(login, R.id.tv_policy, "隐私政策", "private.pdf");
        // the viewer page and the PDF.js it draws with are packed among the app's assets
        assertTrue(Arrays.asList(privacy.getAssets().list(""))
                .containsAll(Arrays.asList("index.html", "pdf.min.js", "pdf.worker.min.js")));
        assertPolicy(login, R.id.tv_register_policy, "平台协议", "register.pdf");

        // a plain member reaches the merchant and distributor agreements from the upgrade screens
        // (storage allowed: the upgrade screens ask for it on opening)
        grantStorage();
        String phone = newPhone();
        registerThroughApp(phone, "abcd1234");
        login = openLogin();
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), "abcd1234");
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(login::isFinishing));
        MainActivity main = follow(login, MainActivity.class);
        click(main.findViewById(R.id.rl_mine));
        // The mine tab fills in asynchronously, so the wait covers both the upgrade row showing
        // and the profile phone being set.
        assertTrue(waitFor(() -> main.findViewById(R.id.rl_upgrade_shop) != null
                && main.findViewById(R.id.rl_upgrade_shop).isShown()
                && phone.equals(((TextView) main.findViewById(R.id.tv_phone)).getText().toString())));

        click(main.findViewById(R.id.rl_upgrade_shop));
        UpgradeShopActivity shop = follow(main, UpgradeShopActivity.class);
        assertPolicy(shop, R.id.tv_policy, "商户(家)入驻协议", "bus.pdf");

        // The dealer upgrade entry is looked up on the main activity, not on the shop upgrade
        // screen opened just before.
        click(main.findViewById(R.id.rl_good));
        UpgradeDealerActivity dealer = follow(main, UpgradeDealerActivity.class);
        assertPolicy(dealer, R.id.tv_policy, "分销商入住协议", "dealer.pdf");
    }

    // ------------------------------------------------------------------ helpers

    /** The app's start: the splash, skipped, then the login screen it opens. */
    private static LoginActivity followSplashToLogin() {
        WelcomeActivity splash = start(WelcomeActivity.class);
        // rl_time is the splash's skip control; follow then takes the login screen that the splash
        // started.
        click(splash.findViewById(R.id.rl_time));
        return follow(splash, LoginActivity.class);
    }

    /** The login screen as a person first sees it, with the privacy dialog accepted. */
    private static LoginActivity openLogin() {
        LoginActivity login = followSplashToLogin();
        acceptPolicy();
        return login;
    }

    private static RegisterActivity openRegister(LoginActivity login) {
        click(login.findViewById(R.id.rl_to_register));
        return follow(login, RegisterActivity.class);
    }

    /** Registers through the login screen's register link, as a person would. */
    private static void registerThroughApp(String phone, String password) {
        // Starts from a fresh login screen, so it can run before a test opens its own; it picks
        // the boy option and keeps the prefilled name.
        RegisterActivity register = openRegister(openLogin());
        type(register.findViewById(R.id.et_phone), phone);
        type(register.findViewById(R.id.et_pwd), password);
        type(register.findViewById(R.id.et_cmd_pwd), password);
        click(register.findViewById(R.id.rb_btn_boy));
        click(register.findViewById(R.id.cb_register));
        click(register.findViewById(R.id.btn_register));
        assertTrue(waitFor(register::isFinishing));
        // Confirms a record now exists for the phone, so later login steps can rely on it.
        assertNotNull(user(phone));
    }

    private static void assertRefused(View button, String message) {
        // The toast is read straight after the click with no waitFor, so this suits only refusals
        // raised on the screen, before any request.
        click(button);
        assertEquals(message, lastToast());
    }

    private static MfPolicyActivity assertPolicy(Activity from, int link, String title, String pdf) {
        click(from.findViewById(link));
        // The viewer is returned so a caller can also inspect its assets.
        MfPolicyActivity policy = follow(from, MfPolicyActivity.class);
        assertEquals(title, ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        WebView page = policy.findViewById(R.id.wb_show);
        assertEquals("file:///android_asset/index.html?http://docs.example:60001/" + pdf,
                Shadows.shadowOf(page).getLastLoadedUrl());
        return policy;
    }
}
