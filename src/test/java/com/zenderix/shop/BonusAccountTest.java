/*
 * Runs the bonus-account opening flows end to end. A fresh user is registered and logged in,
 * screens are started, tapped and followed to the next activity, and each outcome is checked both
 * on screen and in the user record read through user(phone). The first test passes the login
 * password, then a six-digit pay password, and checks the QR code and bill link that follow. The
 * second checks that a wrong login password, or a pay password that is not six digits, stores
 * nothing. The third opens the account from the bonus wallet's password dialog instead.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BonusAccountTest extends WalletAppTest {

    @Test
    public void opensBonusAccountWithLoginThenPayPassword() throws Exception {
        String phone = newUser();
        loginIntent(phone, PASSWORD);

        CollCodeActivity code = start(CollCodeActivity.class);
        TextView right = code.findViewById(R.id.tv_right_des);
        // The label is polled because it is not yet filled in when start returns; "创建" is what it
        // shows while the user has no bonus account.
        assertTrue(waitFor(() -> "创建".contentEquals(right.getText())));
        click(code.findViewById(R.id.rl_right_des));

        CollCodeSecondActivity second = follow(code, CollCodeSecondActivity.class);
        assertTrue(visibleText(second).contains(phone));
        type((EditText) second.findViewById(R.id.et_pwd), PASSWORD);
        click(second.findViewById(R.id.btn_cmd));
        // The second screen finishes itself once the login password is accepted, and only then is
        // the third screen followed.
        assertTrue(waitFor(second::isFinishing));

        CollCodeThreeActivity third = follow(second, CollCodeThreeActivity.class);
        enter(third.findViewById(R.id.kv_show), "246810");
        assertTrue(waitFor(third::isFinishing));
        // The keypad entry is stored in the user record exactly as typed, and a "bonus" record now
        // exists.
        assertEquals("246810", user(phone).s("payPwd"));
        assertNotNull(user(phone).rec("bonus"));

        // back on the collection-code screen: the code and the bill
        CollCodeActivity created = start(CollCodeActivity.class);
        TextView bill = created.findViewById(R.id.tv_right_des);
        // With the account in place the same label reads "账单", so the screen is started again
        // rather than reused.
        assertTrue(waitFor(() -> "账单".contentEquals(bill.getText())));
        assertTrue(visibleText(created).contains(user(phone).s("userName")));
        ImageView qr = created.findViewById(R.id.iv_code);
        // The code's content is "0G" followed by the phone. scan returns null until a bitmap is
        // set, so polling carries on through that state.
        assertTrue(waitFor(() -> ("0G" + phone).equals(scan(qr))));
        click(created.findViewById(R.id.rl_right_des));
        // Tapping the bill label launches an intent carrying the user's id as "userId".
        assertEquals(user(phone).s("id"), nextIntent(created).getStringExtra("userId"));
    }

    @Test
    public void wrongLoginPasswordOrShortPayPasswordOpensNothing() throws Exception {
        String phone = newUser();
        loginIntent(phone, PASSWORD);

        CollCodeSecondActivity second = start(CollCodeSecondActivity.class);
        type((EditText) second.findViewById(R.id.et_pwd), "wrong-password");
        click(second.findViewById(R.id.btn_cmd));
        // The failed check arrives as a toast after the request, hence the polling, and no next
        // screen is launched.
        assertTrue(waitFor(() -> "身份验证失败,密码错误".equals(lastToast())));
        assertNull(nextIntent(second));

        // The third screen is started directly, so the length check is tested on its own.
        CollCodeThreeActivity third = start(CollCodeThreeActivity.class);
        enter(third.findViewById(R.id.kv_show), "12345");
        assertEquals("请输入六位数密码", lastToast());
        // The keypad is emptied first, so the seven digits do not append to the five already
        // entered.
        press(third.findViewById(R.id.kv_show), "清空");
        enter(third.findViewById(R.id.kv_show), "1234567");
        assertEquals("请输入六位数密码", lastToast());
        // Pending loads are allowed to finish before asserting that nothing was stored, so a late
        // write would still be caught.
        waitForLoader();
        assertNull(user(phone).get("payPwd"));
        assertNull(user(phone).rec("bonus"));
    }

    @Test
    public void bonusWalletCreatesTheAccountFromItsPasswordDialog() throws Exception {
        String phone = newUser();
        loginIntent(phone, PASSWORD);

        BonusActivity bonus = start(BonusActivity.class);
        TextView right = bonus.findViewById(R.id.tv_right_des);
        assertTrue(waitFor(() -> "创建".contentEquals(right.getText())));
        click(bonus.findViewById(R.id.rl_right_des));
        // Here the pay password is asked for in a dialog rather than on its own screen, and that
        // dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        typeDigits(dialog.findViewById(R.id.kv_show), "975310");

        // The same label view flips to "账单" in place on this screen.
        assertTrue(waitFor(() -> "账单".contentEquals(right.getText())));
        assertEquals("975310", user(phone).s("payPwd"));
        assertEquals("￥0.00", ((TextView) bonus.findViewById(R.id.tv_money)).getText().toString());
    }

    /** What a scanner reads from the image (null while it shows no code). */
    private static String scan(ImageView image) {
        // Only a BitmapDrawable is decoded. Any other drawable, or none, yields null.
        return image.getDrawable() instanceof BitmapDrawable
                ? CodeUtils.parseQRCode(((BitmapDrawable) image.getDrawable()).getBitmap()) : null;
    }
}
