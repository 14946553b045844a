/*
 * Shows a prize wheel. onCreate makes the status bar transparent on newer platforms and inflates
 * the view binding, then calls viewInit and clickInit in that order. viewInit fills six icons and
 * six labels and passes them to RotateView. clickInit wires the back button and the start button
 * that spins the wheel. The stop position the wheel reports is only logged.
 */
package com.zenderix.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.zenderix.shop.databinding.ActivityLuck2Binding;
import com.zenderix.shop.luck.RotateView;

import java.util.ArrayList;
import java.util.List;

public class LuckActivity extends AppCompatActivity {
    private ActivityLuck2Binding binding;

    private List<Integer> images = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, content is laid out under the status bar, and the bar is made
        // transparent so the layout shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            View decorView = window.getDecorView();

            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  ;

            decorView.setSystemUiVisibility(option);

            window.setStatusBarColor(Color.TRANSPARENT);

        }

        binding = ActivityLuck2Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // context must be set before viewInit runs, because later code relies on it.
        context = this;

        viewInit();
        clickInit();

    }

    protected void viewInit(){
        initData();
        // initData must run first. The wheel pairs images and names by index, so slot 0 is the
        // icon at images[0] with the label "谢谢惠顾".
        binding.luckView.setImageIcon(images,names);
        binding.luckView.setOnCallBackPosition(new RotateView.onCallBackPosition() {
            @Override
            public void getStopPosition(int position) {
                Log.e("======","======"+position);
            }
        });

    }

    private void initData(){
        // All six slots use the same icon. Only the labels tell the prizes apart, and the count of
        // six must match names.
        images.add(R.mipmap.qt_icon);
        images.add(R.mipmap.qt_icon);
        images.add(R.mipmap.qt_icon);
        images.add(R.mipmap.qt_icon);
        images.add(R.mipmap.qt_icon);
        images.add(R.mipmap.qt_icon);

        names.add("谢谢惠顾");
        names.add("5个奖励金");
        names.add("支付分+1");
        names.add("10个奖励金");
        names.add("优惠券一张");
        names.add("20个奖励金");
    }

    protected void clickInit(){
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.luckView.startAnimation(2);
            }
        });
    }

}
