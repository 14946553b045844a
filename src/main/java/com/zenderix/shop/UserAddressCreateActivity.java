/*
 * Lets the user enter a delivery address, either as a new record or prefilled for editing, and
 * sends it to the server. viewInit reads the mode from the launching intent and, in edit mode, the
 * record's fields, fills the form and prepares a province-city-district picker that writes its
 * choice into the address field. The save button checks the fields in a fixed order and stops at
 * the first failure with a toast; only then does toSave build a UserAddressBean and post it
 * through addUserAddress. The screen closes only when the reply carries Api.successCode.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.databinding.ActivityUserAddressCreateBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserAddressCreateActivity extends BaseActivity<ActivityUserAddressCreateBinding> {

    /**
     * Read from the "type" extra, where a missing extra gives 0 and makes viewInit close the
     * screen; the same value is copied into the saved bean, so one addUserAddress call serves both
     * creating and editing.
     */
    private int type; //1新建 2修改
    /**
     * Record id, read only in edit mode; toSave refuses to send an edit when it is empty.
     */
    private String id;
    /**
     * Created in viewInit and opened by the rlAddress click, so the click depends on viewInit
     * having built it.
     */
    private JDCityPicker cityPicker;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // userId is inherited from BaseActivity and is written into every saved record.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
        }
        Intent intent = getIntent();
        // Default 0 lets a missing extra be told apart from both real modes, 1 and 2.
        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            ToastUtil.show(context, "数据异常");
            finish();
        }

        if (type == 1) {
            binding.tvTitle.setText("新建收货地址");
        } else if (type == 2) {
            binding.tvTitle.setText("修改收货地址");
            id = intent.getStringExtra("id");
            String userName = intent.getStringExtra("userName");
            String userPhone = intent.getStringExtra("userPhone");
            String address = intent.getStringExtra("address");
            String addressDetails = intent.getStringExtra("addressDetails");
            // All five extras must be non-empty; they use the same keys that
            // UserAddressManagerActivity puts in its edit intent.
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userName)
                    || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressDetails)) {
                ToastUtil.show(context, "数据异常");
                finish();
            }
            binding.etName.setText(userName);
            binding.etPhone.setText(userPhone);
            binding.etAddress.setText(address);
            binding.etAddressDetails.setText(addressDetails);
        }

        cityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        // PRO_CITY_DIS asks for three levels, which is why onSelected receives a province, a city
        // and a district.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with single spaces, e.g. "A", "B", "C" becomes "A B
                // C"; this replaces the field's text, including an address prefilled in edit mode.
                binding.etAddress.setText(province.getName()+" "+city.getName()+" "+district.getName());
            }
            // Closing the picker without a choice leaves the address field as it was.
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityPicker.showCityPicker();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and each failure returns after its own toast; the phone
                // is tested for emptiness before its format, so an empty phone gets the more
                // specific message.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    ToastUtil.show(context, "收货人名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    ToastUtil.show(context, "收货人手机号不能为空");
                    return;
                }
                // The format check is reached only for a non-empty phone number.
                if (!RegularUtil.isMobile(binding.etPhone.getText().toString())) {
                    ToastUtil.show(context, "收货人手机号不规范");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    ToastUtil.show(context, "收货地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddressDetails.getText().toString())) {
                    ToastUtil.show(context, "请输入收货详细地址");
                    return;
                }
                toSave();
            }
        });
    }

    private void toSave() {
        // The loading indicator is dismissed in onNext and onError.
        netLoad.show();
        UserAddressBean build = new UserAddressBean();
        // Only edit mode puts an id in the bean, so a new record goes out without one.
        if (type == 2) {
            if (TextUtils.isEmpty(id)) {
                ToastUtil.show(context, "数据异常");
                return;
            }
            build.setId(id);
        }
        // The mode goes to the server with the bean, letting it tell a create from an update.
        build.setType(type);
        build.setUserId(userId);
        build.setUserName(binding.etName.getText().toString());
        build.setUserPhone(binding.etPhone.getText().toString());
        build.setAddress(binding.etAddress.getText().toString());
        build.setAddressDetails(binding.etAddressDetails.getText().toString());
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // touch views and show toasts.
        RetrofitManager.getInstance().apiService().addUserAddress(build)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        // The server's message is shown whatever the code, so a rejected save
                        // still tells the user why.
                        ToastUtil.show(context, registerBeanResultBean.getMsg());
                        // Any other code keeps the form open with the user's input for correction;
                        // onError only hides the indicator and shows nothing.
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            finish(); //保存成功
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
}
