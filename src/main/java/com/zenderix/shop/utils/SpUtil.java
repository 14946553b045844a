/*
 * Wraps one SharedPreferences file in a lazily created singleton whose preferences and editor live
 * in static fields, so every caller shares a single editor. Each write commits at once, and the
 * getters fall back to "" or 0 for missing keys.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单例模式
 */
public class  SpUtil {
    public static SpUtil spUtil;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    public static SpUtil getInstance(Context context) {
        if (spUtil == null) {
            // Only the first call's context is used; later contexts are ignored once spUtil is
            // set.
            sharedPreferences =  context.getSharedPreferences("gjk", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            spUtil = new SpUtil();
        }
        return spUtil;
    }
    public void setStringData(String key,String value){
        editor.putString(key,value);
        editor.commit();
    }

    public void setIntData(String key,int value){
        editor.putInt(key,value);
        editor.commit();
    }


    public String getStringData(String key){
        return sharedPreferences.getString(key,"");
    }
    public int getIntData(String key){
        return sharedPreferences.getInt(key,0);
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }
}
