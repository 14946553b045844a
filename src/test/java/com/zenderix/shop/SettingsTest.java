/*
 * Walks from the my tab into the wallet and checks the voice-alert and pay settings screens
 * against the stub server. Each test registers a user, opens the bonus account and reaches the
 * wallet. It then toggles an icon and checks together the icon's drawable, the value the server
 * stored and, for voice alerts, the app's static Constant flags. The pay-password reset tests fill
 * the forget form, take the SMS code from UMSMS.lastCode, and check the refusals field by field.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import com.zenderix.shop.fragment.MineFragment;
import com.umeng.sms.UMSMS;
import com.zenderix.shop.utils.Constant;

import org.junit.Test;

import stubserver.State;

/** Voice-alert and pay settings, reached from the wallet of the "my" tab. */
public class SettingsTest extends AccountScreens {

    @Test
    public void voiceSwitchesChangeServerStateIconsAndFlags() {
        State.Rec user = user(register("Audio User", 1));
        openBonusAccount(user.s("userPhone"));
        MineFragment mine = openMine(login(user.s("userPhone"), PASSWORD), "Audio User");
        WalletActivity wallet = openWallet(mine);

        click(wallet.findViewById(R.id.rl_audio_set));
        AudioSetActivity audio = follow(wallet, AudioSetActivity.class);
        ImageView order = audio.findViewById(R.id.iv_order_show);
        ImageView branch = audio.findViewById(R.id.iv_branch_show);
        ImageView transfer = audio.findViewById(R.id.iv_transfer_show);
        // A new user starts with all three voice alerts on, both in the icons and in the Constant
        // flags.
        assertTrue(waitFor(() -> shows(order, R.mipmap.pay_flag_yes) && shows(branch, R.mipmap.pay_flag_yes)
                && shows(transfer, R.mipmap.pay_flag_yes)));
        assertTrue(Constant.orderAction && Constant.branchAction && Constant.transferAction);

        // Turning an alert off stores 1 in its server field, clears its Constant flag and swaps
        // the icon. The three are separate, so each is checked in turn.
        click(order);
        assertTrue(waitFor(() -> shows(order, R.mipmap.pay_flag_no)));
        assertEquals("语音播报已关闭", lastToast());
        assertEquals(1, serverValue(user, "isOrder"));
        assertFalse(Constant.orderAction);
        click(branch);
        assertTrue(waitFor(() -> shows(branch, R.mipmap.pay_flag_no)));
        assertEquals(1, serverValue(user, "isBranch"));
        assertFalse(Constant.branchAction);
        click(transfer);
        assertTrue(waitFor(() -> shows(transfer, R.mipmap.pay_flag_no)));
        assertEquals(1, serverValue(user, "isTransfer"));
        assertFalse(Constant.transferAction);
        assertTrue(shows(order, R.mipmap.pay_flag_no) && shows(branch, R.mipmap.pay_flag_no));

        // reopened, the screen shows what the server kept; switching one back on turns only that one on
        click(audio.findViewById(R.id.rl_back));
        assertTrue(audio.isFinishing());
        click(wallet.findViewById(R.id.rl_audio_set));
        AudioSetActivity again = follow(wallet, AudioSetActivity.class);
        ImageView orderAgain = again.findViewById(R.id.iv_order_show);
        ImageView transferAgain = again.findViewById(R.id.iv_transfer_show);
        assertTrue(waitFor(() -> shows(orderAgain, R.mipmap.pay_flag_no) && shows(transferAgain, R.mipmap.pay_flag_no)
                && shows(again.findViewById(R.id.iv_branch_show), R.mipmap.pay_flag_no)));
        // Switching order alerts back on stores 0 and sets only that flag, while transfer alerts
        // stay off on the server and in Constant.
        click(orderAgain);
        assertTrue(waitFor(() -> shows(orderAgain, R.mipmap.pay_flag_yes)));
        assertEquals("语音播报已开启", lastToast());
        assertEquals(0, serverValue(user, "isOrder"));
        assertEquals(1, serverValue(user, "isTransfer"));
        assertTrue(Constant.orderAction);
        assertFalse(Constant.transferAction);
    }

    @Test
    public void payFlagSwitchIsStoredAndReloaded() {
        State.Rec user = user(register("Pay Flag User", 2));
        openBonusAccount(user.s("userPhone"));
        WalletActivity wallet = openWallet(openMine(login(user.s("userPhone"), PASSWORD), "Pay Flag User"));

        click(wallet.findViewById(R.id.rl_pay_set));
        PaySetActivity paySet = follow(wallet, PaySetActivity.class);
        ImageView flag = paySet.findViewById(R.id.iv_pay_flag);
        // The pay flag starts off. Each tap flips it, storing 1 for on and 0 for off.
        assertTrue(waitFor(() -> shows(flag, R.mipmap.pay_flag_no)));

        click(flag);
        assertTrue(waitFor(() -> shows(flag, R.mipmap.pay_flag_yes)));
        assertEquals(1, serverValue(user, "payFlag"));
        click(flag);
        assertTrue(waitFor(() -> shows(flag, R.mipmap.pay_flag_no)));
        assertEquals(0, serverValue(user, "payFlag"));

        // The update-password row leads to the same ForgetPayPwdActivity as the forget row.
        click(paySet.findViewById(R.id.rl_update_pwd));
        follow(paySet, ForgetPayPwdActivity.class);
    }

    @Test
    public void forgetPayPwdStoresSixDigitPassword() {
        State.Rec user = user(register("Pay Pwd User", 1));
        openBonusAccount(user.s("userPhone"));
        WalletActivity wallet = openWallet(openMine(login(user.s("userPhone"), PASSWORD), "Pay Pwd User"));
        click(wallet.findViewById(R.id.rl_pay_set));
        PaySetActivity paySet = follow(wallet, PaySetActivity.class);
        click(paySet.findViewById(R.id.rl_forget_pwd));
        ForgetPayPwdActivity reset = follow(paySet, ForgetPayPwdActivity.class);

        // Requesting a code for the account's own phone lets UMSMS.lastCode return the code just
        // sent.
        type(reset.findViewById(R.id.et_forget_phone), user.s("userPhone"));
        click(reset.findViewById(R.id.rl_time));
        assertTrue(waitFor(() -> "验证码发送成功".equals(lastToast())));
        type(reset.findViewById(R.id.et_forget_pwd), "654321");
        type(reset.findViewById(R.id.et_forget_code), UMSMS.lastCode(user.s("userPhone")));
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertTrue(waitFor(reset::isFinishing));
        assertEquals("支付密码设置成功", lastToast());
        // The server stores the new pay password exactly as typed.
        assertEquals("654321", serverValue(user, "payPwd"));
    }

    @Test
    public void forgetPayPwdRefusesBadInput() {
        State.Rec user = user(register("Pay Pwd Refused", 2));
        openBonusAccount(user.s("userPhone"));
        WalletActivity wallet = openWallet(openMine(login(user.s("userPhone"), PASSWORD), "Pay Pwd Refused"));
        click(wallet.findViewById(R.id.rl_pay_set));
        PaySetActivity paySet = follow(wallet, PaySetActivity.class);
        click(paySet.findViewById(R.id.rl_forget_pwd));
        ForgetPayPwdActivity reset = follow(paySet, ForgetPayPwdActivity.class);
        EditText phone = reset.findViewById(R.id.et_forget_phone);
        EditText pwd = reset.findViewById(R.id.et_forget_pwd);

        // Each tap shows the toast for the first check that fails, in this order: phone empty,
        // phone format, phone matching the account, password empty, password length, code empty.
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("手机号不能为空", lastToast());
        type(phone, "12345678901");
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("手机号不规范", lastToast());
        // only the account's own phone, with the code sent to it, resets the pay password
        String other = user(register("Pay Pwd Other", 2)).s("userPhone");
        type(phone, other);
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("手机号与当前账号不符", lastToast());
        type(phone, user.s("userPhone"));
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("密码不能为空", lastToast());
        type(pwd, "12345");
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("密码必须为6位数字", lastToast());
        type(pwd, "123456");
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertEquals("验证码不能为空", lastToast());
        click(reset.findViewById(R.id.rl_time));
        assertTrue(waitFor(() -> "验证码发送成功".equals(lastToast())));
        String sent = UMSMS.lastCode(user.s("userPhone"));
        // Types a code sure to differ from the one sent: 654321 if the sent code is 123456,
        // otherwise 123456.
        type(reset.findViewById(R.id.et_forget_code), sent.equals("123456") ? "654321" : "123456");
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertTrue(waitFor(() -> "验证码校验失败: 验证码错误".equals(lastToast())));
        // A failed code check leaves no pay password on the server.
        assertNull(serverValue(user, "payPwd"));
        type(reset.findViewById(R.id.et_forget_code), sent);
        // six characters pass the screen; the server refuses what is not six digits
        type(pwd, "12a456");
        click(reset.findViewById(R.id.btn_reset_pwd));
        assertTrue(waitFor(() -> "支付密码需为6位数字".equals(lastToast())));
        assertFalse(reset.isFinishing());
        assertNull(serverValue(user, "payPwd"));
    }
}
