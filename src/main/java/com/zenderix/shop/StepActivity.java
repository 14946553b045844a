/*
 * Reads the device's cumulative step counter, reports it to the server and shows a step ranking
 * list. onResume registers this activity with the step counter sensor, and onPause unregisters it.
 * Each sensor event, unless an enrollment check is pending, starts isOpenStep. That asks the
 * server about the user; a success code leads to recordUserStep, and any other code leads to
 * openUserStep and then recordUserStep. A successful record reloads the ranking from page 1, which
 * shares the page and size fields with the refresh and load-more listeners.
 */
package com.zenderix.shop;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.StepRankingAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserStepBean;
import com.zenderix.shop.databinding.ActivityStepBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserStepParam;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StepActivity extends BaseActivity<ActivityStepBinding> implements SensorEventListener {

    /**
     * Fetched again on every resume; onPause unregisters this activity from it.
     */
    private SensorManager sensorManager;
    /**
     * Obtained with TYPE_STEP_COUNTER, whose events carry the total steps reported by the device
     * rather than per-event deltas.
     */
    private Sensor stepSensor;

    /**
     * True while the isStep request started by isOpenStep is pending, so a burst of sensor events
     * starts only one check. It is cleared when that request answers or fails, which can happen
     * before the chained open or record request completes.
     */
    private boolean isOpen=false;
    /**
     * 计步数据
     */
    private StepRankingAdapter rankingAdapter;

    @Override
    protected void viewInit() {
        // A missing userId shows a toast and calls finish(), but the method continues, so
        // adapterInit below still runs.
        super.viewInit();
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"全名运动异常");
            finish();
        }
        adapterInit();
    }

    /**
     * allStep is the raw counter value. The server is asked only about userId; once it answers,
     * the count goes to tvAllStep. Api.successCode routes to recordUserStep, and any other code is
     * treated as not enrolled and routes to openUserStep.
     */
    private void isOpenStep(int allStep){
        // Set before the request is sent so sensor events arriving while it is in flight are
        // ignored.
        isOpen=true;
        netLoad.show();
        RetrofitManager.getInstance().apiService().isStep(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // String concatenation turns the int into display text, for example 5321
                        // becomes "5321".
                        binding.tvAllStep.setText(""+allStep);
                        if (bean.getCode()==Api.successCode){
                            recordUserStep(allStep);
                        }else {
                            openUserStep(allStep);
                        }
                        isOpen=false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Clearing the flag on failure lets the next sensor event retry the check.
                        isOpen=false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads userId with the cumulative count. On success it shows the server's current step
     * value and reloads the ranking; a failure code or error only hides the loading dialog.
     */
    private void recordUserStep(int allStep){
        netLoad.show();
        UserStepParam param=new UserStepParam();
        param.setUserId(userId);
        param.setAllStep(allStep);
        RetrofitManager.getInstance().apiService().recordStep(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserStepBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserStepBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode()==Api.successCode){
                            UserStepBean bean1=bean.getData();
                            binding.tvCurrentStep.setText(""+bean1.getCurrentStep());
                            // Resets to page 1 so this result replaces the list rather than
                            // appending to it.
                            page=1;
                            getStepRank();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Enrolls the user with the same count. On success it shows the returned current step and then
     * calls recordUserStep with that count, so a first-time user ends on the same path as an
     * enrolled one; on failure nothing further happens.
     */
    private void openUserStep(int allStep){
        netLoad.show();
        UserStepParam param=new UserStepParam();
        param.setUserId(userId);
        param.setAllStep(allStep);
        RetrofitManager.getInstance().apiService().openStep(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserStepBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserStepBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode()==Api.successCode){
                            UserStepBean bean1=bean.getData();
                            binding.tvCurrentStep.setText(""+bean1.getCurrentStep());
                            recordUserStep(allStep);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a new adapter over an empty list, discarding rows already shown; the refresh listener
     * relies on this before reloading page 1.
     */
    private void adapterInit(){
        binding.recRanking.setLayoutManager(new LinearLayoutManager(context));
        rankingAdapter=new StepRankingAdapter(context,new ArrayList<>());
        binding.recRanking.setAdapter(rankingAdapter);
    }

    /**
     * Fetches one ranking page using the shared page and size fields. Page 1 replaces the rows via
     * toUpdate and later pages are added via toAppend; a null data object or an empty list leaves
     * the rows as they were.
     */
    private void getStepRank(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getStepRanking(page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserStepBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserStepBean>> bean) {
                        netLoad.dismiss();
                        // Both are ended because the request may have come from either a
                        // pull-to-refresh or a load-more gesture.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode()==Api.successCode) {
                            if (bean.getData() == null) {
                                return;
                            }
                            if (bean.getData().getList().size() > 0) {
                                if (page == 1) {
                                    rankingAdapter.toUpdate(bean.getData().getList());
                                } else {
                                    rankingAdapter.toAppend(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the increment made by onLoadMore so the next load-more asks for
                        // the same page again, e.g. a failed page 3 leaves page at 2. Page 1 is
                        // never lowered.
                        if (page>1){
                            page-=1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        // Asks the server for the user's step balance and shows whatever message it returns in a
        // toast, regardless of the result code.
        binding.rlStepCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netLoad.show();
                RetrofitManager.getInstance().apiService().getStepBalance(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean<RegisterBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultBean<RegisterBean> bean) {
                                netLoad.dismiss();
                                ToastUtil.show(context,bean.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                netLoad.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to the first page and installs an empty adapter before reloading.
                page=1;
                adapterInit();
                getStepRank();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; getStepRank's error path rolls it back
                // if the load fails.
                page+=1;
                getStepRank();
            }
        });
    }

    /**
     * Sensor lookup and registration happen on every resume and are undone in onPause, so step
     * events only arrive while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取传感器管理器的实例
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //获取传感器类型
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        //注册传感器监听
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
    /**
     * Activity暂停，注销传感器监听
     */
    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    /**
     * 传感器数据变化时会回调这个方法
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports its total as a float in values[0]; the cast drops any fraction,
        // so 5321.0 becomes 5321.
        int allStep = ((int) event.values[0]);

        // A new check starts only when no isStep request is pending.
        if (!isOpen){
            isOpenStep(allStep);
        }
    }

    /**
     * 传感器精度变化时回调
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
