/*
 * Formats the current time as strings and computes a minute difference between two timestamps in
 * the yyyy-MM-dd HH:mm:ss pattern, using a new SimpleDateFormat on each call.
 */
package com.zenderix.shop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(System.currentTimeMillis()));
    }
    public static String getCurrentTime2() {
        SimpleDateFormat df = new SimpleDateFormat("HH : mm : ss");
        return df.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 计算两个时间之差中去掉整天和整小时后剩余的分钟数
     * @param startTime 第1个时间
     * @param endTime 第2个时间
     * @return 剩余分钟数，解析失败时为0
     */
    public static long getTimeDf(String startTime, String endTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
        long nm = 1000 * 60;//一分钟的毫秒数
        long diff,day,min,min2;//获得两个时间的毫秒时间差异
        try {
           Date  start = df.parse(startTime);
           Date end = df.parse(endTime);
            diff = end.getTime() - start.getTime();
            day = diff / nd;//计算差多少天

            min = (diff - day * nd) / nm;//去掉整天后的分钟数
            // Drops whole hours from the minutes. From 10:00:00 to 11:25:30 the next day, diff is
            // one day plus 85.5 minutes, so min is 85 and min2 is 25. Reversed arguments give a
            // negative result because division truncates toward zero.
            min2 = min - min/60 *60 ;
            return min2;
        }catch (Exception e){
        }
        return  0;
    }
}
