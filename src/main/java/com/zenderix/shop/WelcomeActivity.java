/*
 * Shows a full-screen splash with a remotely loaded background image and a five-second skip
 * countdown, then opens LoginActivity. A Timer thread decrements the count each second and posts
 * it through a Handler to the main thread, which updates the label. Either the final tick or a tap
 * on the skip area can start navigation. The shared AtomicBoolean lets only the first of these
 * start login, and none after onDestroy.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class WelcomeActivity extends AppCompatActivity {

    private TextView tvTime;
    private int num = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_welcome);

        ImageView ivWelcomeIcon = findViewById(R.id.iv_welcome_icon);

        Glide.with(WelcomeActivity.this).load("http://shop.example:60001/welcome_bk.jpg").into(ivWelcomeIcon);

        tvTime = findViewById(R.id.tv_time);

        tvTime.setText(num + "   跳过");

        // The first tick comes after one second and then one comes every second: num goes 4, 3, 2,
        // 1, 0, so login opens about five seconds after start.
        timer.schedule(task, 1000, 1000);


        findViewById(R.id.rl_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the timer stops later ticks; the flag keeps LoginActivity from opening twice.
                timer.cancel();
                if (leaving.compareAndSet(false, true)) {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });

    }

    Timer timer = new Timer();

    private final AtomicBoolean leaving = new AtomicBoolean(false);

    @Override
    protected void onDestroy() {
        // Setting the flag before cancelling keeps a tick already running on the timer thread from
        // opening login after the activity is gone.
        leaving.set(true);
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Created with no looper argument during construction on the main thread, so handleMessage
     * runs there and may touch tvTime.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.arg1 == 0) {
                tvTime.setText(msg.obj + "   跳过");
            }
        }
    };

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            num = num - 1;

            if (num <= 0) {
                timer.cancel();
                if (leaving.compareAndSet(false, true)) {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }
            }

            // The message is still sent on the final tick, so the label shows 0 while login opens.
            Message msg = Message.obtain();

            msg.arg1 = 0;
            msg.obj = num;

            handler.sendMessage(msg);
        }
    };
}
