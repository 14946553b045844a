/*
 * Runs a full-screen live dashboard showing the current location, a clock that updates every
 * second, two ranking lists and an animated total amount. onCreate sets up all of these. A Timer
 * checks the socket connection every 5 seconds and reconnects when it is closed. Total amounts
 * come in as String events through EventBus, and this activity is registered for them only between
 * onResume and onPause. onDestroy stops the timer and interrupts the clock thread, the two
 * background workers this class starts.
 */
package com.zenderix.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zenderix.shop.adapter.RealTimeShopSortAdapter;
import com.zenderix.shop.bean.RealTimeShopSortMap;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityRealTimeBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalLatLngBack;
import com.zenderix.shop.local.LocalUtil;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.socket.SocketUtil;
import com.zenderix.shop.utils.TimeUtil;
import com.robinhood.ticker.TickerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeActivity extends AppCompatActivity {

    private ActivityRealTimeBinding binding;
    private Context context;
    private RealTimeShopSortAdapter localSortAdapter;
    private RealTimeShopSortAdapter shopSortAdapter;
    /**
     * The reconnect timer and the clock thread are created here and released only in onDestroy.
     */
    private Timer timer;
    private Thread timeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉状态栏遮盖
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        binding = ActivityRealTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        localInit();

        //字体
        Typeface typefaceNew = Typeface.createFromAsset(context.getAssets(), "font/fxhh.ttf");
        binding.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        binding.tvTitle.setTypeface(typefaceNew);
        binding.tvTitle.setTextSize(20);
        binding.tvTitle.setText("魔方数据分析");

        Typeface typefaceNum = Typeface.createFromAsset(context.getAssets(), "font/plate_mark.ttf");
        binding.tickerShow.setTypeface(typefaceNum);
        binding.tickerShow.setTextSize(99f);
        // The digit character list sets which characters the ticker animates, and each change
        // animates over 1500 ms.
        binding.tickerShow.setCharacterLists(TickerUtils.provideNumberList());
        binding.tickerShow.setAnimationDuration(1500);
        //socket连接
        new Thread(new Runnable() {
            @Override
            public void run() {
                webSocketConnect();
            }
        }).start();
        adapterInit();
        getSortData();
        showTime();
        clickInit();
    }

    /**
     * Fills tvLocal from the location callback, showing an error text when the address is empty;
     * the coordinates are not used here.
     */
    private void localInit() {
        new LocalUtil(new LocalBack() {
            @Override
            public void localMsg(String address, double mLng, double mLat) {
                if (TextUtils.isEmpty(address)) {
                    binding.tvLocal.setText("定位错误");
                } else {
                    binding.tvLocal.setText(address);
                }
            }
        }).localInit(context, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus delivers getChatMsg only while the screen is resumed; events posted while it is
        // paused do not reach this instance.
        EventBus.getDefault().register(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(context);
    }

    private void adapterInit() {
        binding.recLocalSort.setLayoutManager(new LinearLayoutManager(context));
        localSortAdapter = new RealTimeShopSortAdapter(context, new ArrayList<>());
        binding.recLocalSort.setAdapter(localSortAdapter);

        binding.recShopSort.setLayoutManager(new LinearLayoutManager(context));
        shopSortAdapter = new RealTimeShopSortAdapter(context, new ArrayList<>());
        binding.recShopSort.setAdapter(shopSortAdapter);
    }

    /**
     * One request fills both lists. Errors, non-success codes and null data leave both lists as
     * the empty lists set up in adapterInit.
     */
    private void getSortData() {
        RetrofitManager.getInstance().apiService().getRealTimeSort().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResultBean<RealTimeShopSortMap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBean<RealTimeShopSortMap> bean) {
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                localSortAdapter.toUpdate(bean.getData().getLocalList());
                                shopSortAdapter.toUpdate(bean.getData().getShopList());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the time text on the UI thread and then sleeps one second. The loop ends when onDestroy
     * interrupts the thread, either at the flag check or through the InterruptedException thrown
     * during sleep.
     */
    private void showTime() {
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    RealTimeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvTime.setText(TimeUtil.getCurrentTime2());
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        timeThread.start();
    }

    /**
     * 连接socket
     */
    public void webSocketConnect() {
        if (timer == null) {
            timer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (SocketConstant.client.isOpen()) {
                    return;
                } else {
                    SocketUtil.ConnectSocket(context);
                }
            }
        };
        // Checks immediately and then every 5000 ms on the Timer's own thread, so ConnectSocket
        // runs off the main thread and only when the client reports it is not open.
        timer.schedule(timerTask, 0, 5000);
    }

    /**
     * Runs on the main thread for each String event. The text is parsed as JSON and its "allMoney"
     * value is shown as a float; for example {"allMoney":1234.5} sets the ticker to "1234.5". A
     * missing key or bad JSON throws inside the try block and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(msg);
                BigDecimal type = jsonObject.getBigDecimal("allMoney");
                if (!TextUtils.isEmpty(type.toString())) {
                    binding.tickerShow.setText(String.valueOf(type.floatValue()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clickInit() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CityListActivity.class);
                // Opens the city list with request code 0; the chosen name comes back through
                // onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // The label changes only for result code 0 with a non-empty cityName.
        if (resultCode == 0) {
            String cityName = data.getStringExtra("cityName");
            if (!TextUtils.isEmpty(cityName)) {
                // The city name is written inside the geocoding callback, so the label updates
                // only once getLatLon responds; the returned coordinates are not used.
                LocalUtil.getLatLon(context, cityName, new LocalLatLngBack() {
                    @Override
                    public void localMsg(double mLat, double mLng) {
                        binding.tvLocal.setText(cityName);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops reconnect attempts. Nulling both fields means a later
        // webSocketConnect call would create a new Timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
    }
}
