/*
 * Checks passwords, mobile numbers and ID numbers by matching the whole string against regular
 * expressions.
 */
package com.zenderix.shop.utils;

import android.text.TextUtils;

public class RegularUtil {
    /**
     * 密码至少包含1个字母和一个数字
     */
    public static boolean isPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        //数字和字符之间可间隔
        return pwd.matches(".*[a-zA-Z].*[0-9].*" + "|" + ".*[0-9].*[a-zA-Z].*");
    }

    /**
     * 手机号验证
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // The number must be exactly 11 digits: a 1, then 3, 4, 5, 7 or 8. For example,
        // "13812345678" passes and "16812345678" fails.
        return mobile.matches("[1][34578]\\d{9}");
    }

    /**
     * 身份证的验证
     */
    public static boolean personIdValidation(String id) {
        String regxAlpha = "[0-9]{17}x";//x 类型的
        String regx1 = "[0-9]{15}";//未升级过的
        String regx2 = "[0-9]{18}";//升级了的
        // Only a lowercase x is accepted. With no empty check, a null id throws.
        return id.matches(regxAlpha) || id.matches(regx1) || id.matches(regx2);
    }
}
