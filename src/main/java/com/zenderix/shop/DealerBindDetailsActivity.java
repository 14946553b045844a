/*
 * Shows one bound dealer's profile and six editable rate values taken from the launching Intent
 * extras, and sends edited rates back to the server. viewInit copies the extras into the views and
 * limits the six rate boxes to decimal numbers, and clickInit wires the back, submit and two
 * navigation rows. A submit passes a non-empty check in the click handler, then toUpdate parses
 * each rate as a Double and posts an update request. The user id read in viewInit is the key for
 * the update and for both navigation intents, so viewInit has to have run before any click.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityDealerBindDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DealerBindDetailsActivity extends BaseActivity<ActivityDealerBindDetailsBinding> {

    /**
     * User id from the "id" extra; it is sent as the update's user id and passed as "userId" to
     * DealBranchActivity.
     */
    private String id;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // An absent or empty id shows a toast and calls finish(), which schedules the screen to
        // close; the view setup below still runs on this pass.
        if(TextUtils.isEmpty(id)){
            ToastUtil.show(context,"用户异常");
            finish();
        }
        String name = intent.getStringExtra("userName");
        String phone = intent.getStringExtra("userPhone");
        // -1 is the default when there is no "userSex" extra, so neither label below is set.
        int sex = intent.getIntExtra("userSex",-1);
        String address = intent.getStringExtra("userAddress");
        // The rate extras arrive as strings. DealerListActivity builds them by concatenating each
        // number onto an empty string, while DealerBindStaffActivity sends none, which leaves
        // these null and the edit boxes empty.
        String oneBuyRate = intent.getStringExtra("dealerOneBuyRate");
        String oneTransferRate = intent.getStringExtra("dealerOneTransferRate");
        String oneDealerRate = intent.getStringExtra("dealerOneDealerRate");
        String twoBuyRate = intent.getStringExtra("dealerTwoBuyRate");
        String twoTransferRate = intent.getStringExtra("dealerTwoTransferRate");
        String twoDealerRate = intent.getStringExtra("dealerTwoDealerRate");
        String createTime = intent.getStringExtra("createTime");

        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        // Only 1 and 2 map to a label; any other value leaves tvSex showing its layout text.
        if(sex == 1){
            binding.tvSex.setText("男");
        }else if(sex == 2){
            binding.tvSex.setText("女");
        }
        binding.tvAddress.setText(address);
        binding.tvTime.setText(createTime);
        binding.etOneBuy.setText(oneBuyRate);
        binding.etOneTransfer.setText(oneTransferRate);
        binding.etOneDealer.setText(oneDealerRate);
        binding.etTwoBuy.setText(twoBuyRate);
        binding.etTwoTransfer.setText(twoTransferRate);
        binding.etTwoDealer.setText(twoDealerRate);
        // Decimal number input keeps the keyboard to digits and a point, so a value such as 0.05
        // can be typed. It does not prevent an empty box or a lone ".", which the submit check and
        // toUpdate still have to reject.
        binding.etOneBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etOneTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etOneDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etTwoBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etTwoTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etTwoDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six rate boxes must hold non-blank text after trimming; a single empty box
                // blocks the request and shows a toast instead.
                if(!TextUtils.isEmpty(binding.etOneBuy.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.etOneTransfer.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.etOneDealer.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.etTwoBuy.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.etTwoTransfer.getText().toString().trim())&&
                        !TextUtils.isEmpty(binding.etTwoDealer.getText().toString().trim())){
                    toUpdate();
                }else{
                    ToastUtil.show(context,"比例不能为空");
                }
            }
        });
        // Both rows open DealBranchActivity for this user and differ only in the "type" extra, 1
        // here and 3 below.
        binding.rlDealBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("userId",id);
                startActivity(intent);
            }
        });
        binding.rlPushBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("userId",id);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a UserDetailsParam with type 3 and the six rates, then posts it. The loading dialog
     * is shown first and is dismissed on each exit path: a parse failure, a server reply or a
     * network error.
     */
    private void toUpdate(){
        netLoad.show();
        UserDetailsParam param = new UserDetailsParam();
        param.setUserId(id);
        param.setType(3);
        // Double.valueOf accepts text such as "0.05" or "5". Input such as "." throws
        // NumberFormatException, which dismisses the loader, shows a format toast and returns
        // before any request is sent.
        try {
            param.setDealerOneBuyRate(Double.valueOf(binding.etOneBuy.getText().toString().trim()));
            param.setDealerOneTransferRate(Double.valueOf(binding.etOneTransfer.getText().toString().trim()));
            param.setDealerOneDealerRate(Double.valueOf(binding.etOneDealer.getText().toString().trim()));
            param.setDealerTwoBuyRate(Double.valueOf(binding.etTwoBuy.getText().toString().trim()));
            param.setDealerTwoTransferRate(Double.valueOf(binding.etTwoTransfer.getText().toString().trim()));
            param.setDealerTwoDealerRate(Double.valueOf(binding.etTwoDealer.getText().toString().trim()));
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context,"比例格式错误");
            return;
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, so views
        // and toasts can be touched directly inside them.
        RetrofitManager.getInstance().apiService()
                .updateUserDetails(param)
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
                        // The server message is shown whatever the code. Only Api.successCode
                        // closes the screen, so a rejected update leaves the edits in place for
                        // another try.
                        if(bean.getCode() == Api.successCode){
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Transport or parsing failures arrive here; the screen stays open with
                        // the user's edits.
                        ToastUtil.show(context,"修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
