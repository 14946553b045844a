package com.zenderix.shop.utils;

/**
 * Masks numbers for display.
 */
public class HideUtil {

    /**
     * Shows only the last four digits of a card number, in groups of four:
     * "6222020200112233" becomes "**** **** **** 2233". Numbers of four digits or fewer are
     * returned as given.
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replaceAll("\\s", "");
        if (digits.length() <= 4) {
            return digits;
        }
        String last = digits.substring(digits.length() - 4);
        int hidden = digits.length() - 4;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hidden; i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append('*');
        }
        sb.append(' ').append(last);
        return sb.toString();
    }
}
