package com.zenderix.shop.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Bank names for the bank codes that the card BIN look-up answers with.
 */
public class CardUtil {

    private static CardUtil instance;

    private final Map<String, String> banks = new HashMap<>();

    private CardUtil() {
        banks.put("ICBC", "中国工商银行");
        banks.put("ABC", "中国农业银行");
        banks.put("BOC", "中国银行");
        banks.put("CCB", "中国建设银行");
        banks.put("COMM", "交通银行");
        banks.put("PSBC", "中国邮政储蓄银行");
        banks.put("CMB", "招商银行");
        banks.put("CIB", "兴业银行");
        banks.put("SPDB", "浦发银行");
        banks.put("CMBC", "中国民生银行");
        banks.put("CITIC", "中信银行");
        banks.put("CEB", "中国光大银行");
        banks.put("HXBANK", "华夏银行");
        banks.put("GDB", "广发银行");
        banks.put("SPABANK", "平安银行");
        banks.put("BJBANK", "北京银行");
        banks.put("SHBANK", "上海银行");
    }

    public static synchronized CardUtil getInstance() {
        if (instance == null) {
            instance = new CardUtil();
        }
        return instance;
    }

    /**
     * The bank's name for a code such as "ICBC"; an unknown code comes back as given.
     */
    public String getCardLocal(String bankCode) {
        if (bankCode == null) {
            return "";
        }
        String name = banks.get(bankCode.trim().toUpperCase());
        return name != null ? name : bankCode;
    }
}
