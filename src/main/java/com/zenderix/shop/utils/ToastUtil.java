/*
 * Shows short toasts through one static Toast that is created on first use and afterwards only has
 * its text replaced, so a new message takes over the visible toast instead of queuing behind it.
 * The shared toast keeps the context of the call that created it. showImg is the exception: it
 * drops the shared toast and shows a separate one with an image added.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastUtil {
    public static Toast mToast;
    public static void netErrorShow(Context context){
        if (mToast==null) {
            mToast = Toast.makeText(context, "数据请求失败,请检查服务", Toast.LENGTH_SHORT);
        }else {
            mToast.setText("数据请求失败,请检查服务");
        }
        // Gravity set here stays on the shared toast, so later show and showNet calls also appear
        // centered until showImg clears the toast.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
    public static void show(Context context,String message){
        if (mToast==null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }else {
            mToast.setText(message);
        }
        mToast.show();
    }
    public static void showNet(Context context){
        if (mToast==null) {
            mToast = Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT);
        }else {
            mToast.setText("请检查网络连接");
        }
        mToast.show();
    }
    /**
     * message is a string resource id, resolved by makeText or setText.
     */
    public static void show(Context context, int message){
        if (mToast==null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }else {
            mToast.setText(message);
        }
        mToast.show();
    }
    public static void showCenter(Context context, String message){
        if (mToast==null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }else {
            mToast.setText(message);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void showImg(Context context, String message, int i){
        if (mToast!=null) {
            mToast.cancel();
            // Clearing the field makes the next call build a new toast with default gravity;
            // imgToast itself is never stored.
            mToast = null;
        }
        Toast imgToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        //获得Toast的布局对象
        LinearLayout linearLayout = (LinearLayout)imgToast.getView();
        //new一个ImageView
        ImageView view = new ImageView(context);
        //参数为引用的图片资源文件
        view.setImageResource(i);
        //讲ImageView添加到布局中
        linearLayout.addView(view);
        imgToast.show();
    }

}
