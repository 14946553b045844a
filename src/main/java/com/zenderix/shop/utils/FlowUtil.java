/*
 * Builds a JSON query string for a tracking request from a company code and a number, optionally
 * with from and to values. The string is signed by hashing the JSON followed by a key and a
 * customer value with MD5Util.
 */
package com.zenderix.shop.utils;

public class FlowUtil {
    public static String getFlowParam(String company,String num){
        StringBuilder sb = new StringBuilder();
        // Values are inserted verbatim between quotes, so the result is valid JSON only if they
        // contain no quote or backslash; every other field is fixed text.
        sb.append("{\"com\":\"");
        sb.append(company);
        sb.append("\",\"num\":\"");
        sb.append(num);
        sb.append("\",\"phone\":\"\",\"from\":\"\",\"to\":\"\",\"resultv2\":\"0\",\"show\":\"0\",\"order\":\"desc\"}");
        return sb.toString();
    }

    public static String getFlowParam(String company,String num,String from,String to){
        StringBuilder sb = new StringBuilder();
        sb.append("{\"com\":\"");
        sb.append(company);
        sb.append("\",\"num\":\"");
        sb.append(num);
        sb.append("\",\"phone\":\"\",\"from\":\"");
        sb.append(from);
        sb.append("\",\"to\":\"");
        sb.append(to);
        sb.append("\",\"resultv2\":\"0\",\"show\":\"0\",\"order\":\"desc\"}");
        return sb.toString();
    }

    /**
     * The concatenation order is param, key, customer: param "{...}", key "k" and customer "c"
     * hash "{...}kc", so swapping the arguments changes the sign.
     */
    public static String getFlowSign(String param,String key,String customer){
        StringBuilder sb = new StringBuilder();
        sb.append(param);
        sb.append(key);
        sb.append(customer);
        return MD5Util.encrypt(sb.toString());
    }
}
