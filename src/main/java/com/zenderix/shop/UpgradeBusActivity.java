/*
 * Lets a signed-in user apply to become a merchant. On start it puts the upgrade price on the
 * submit button, prefills the read-only shop profile and its document images, and asks for storage
 * access. The user picks two qualification images from the gallery and a merchant type from
 * another screen. onActivityResult turns those results into two local file paths and a type name
 * and id, held in four fields. The submit button checks all four plus the agreement box. toUpgrade
 * then uploads both files with the user id and type as one multipart request and hands the
 * returned order info to PayUtil.
 */
package com.zenderix.shop;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserUpGradeBean;
import com.zenderix.shop.databinding.ActivityUpgradeBusBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpgradeBusActivity extends BaseActivity<ActivityUpgradeBusBinding> {

    /**
     * Local file path of the first chosen image, read from MediaStore. Empty means no image is
     * chosen yet; it is also cleared each time the picker is reopened, so a cancelled pick cannot
     * submit the earlier file.
     */
    private String onePath = "";
    private String twoPath = "";
    /**
     * Merchant type name and id returned under request code 555. getStringExtra can leave either
     * one null, and the submit check treats null the same as empty.
     */
    private String busType = "";
    private String busTypeId = "";

    @Override
    protected void viewInit() {
        super.viewInit();
        // Every request below sends userId, so without it the screen closes before any network
        // call is made.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        // The three start-up steps run independently, so the two requests can complete in either
        // order; both deliver their results on the main thread.
        getUpgradeMoney();
        getShopDetails();
        perCheck();
    }

    private void getUpgradeMoney() {
        // The price is required for this screen: a failure code, a missing body or a transport
        // error each close the activity. With money 99 the button text becomes "￥99成为商家".
        RetrofitManager.getInstance().apiService().upGradeBusMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserUpGradeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserUpGradeBean> bean) {
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                binding.btnUpgrade.setText("￥" + bean.getData().getMoney() + "成为商家");
                            } else {
                                ToastUtil.show(context, "数据异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "数据异常");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getShopDetails() {
        // The loading dialog is dismissed in both onNext and onError, so either outcome closes it.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBusDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<BusListBean> bean) {
                        netLoad.dismiss();
                        // A failure code or an empty body leaves the profile fields blank with no
                        // message, unlike the price request, which closes the screen.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                binding.etName.setText(bean.getData().getBusName());
                                binding.etPhone.setText(bean.getData().getBusPhone());
                                binding.etSosPhone.setText(bean.getData().getBusSosPhone());
                                // Joins both category levels with a slash, so shopType A and
                                // second level B show as A/B. A null second level prints as the
                                // text null through string concatenation.
                                binding.etType.setText(bean.getData().getShopType() + "/" + bean.getData().getShopTypeSecond());
                                binding.etAddress.setText(bean.getData().getAddress());
                                binding.etStartTime.setText(bean.getData().getStartTime());
                                binding.etEndTime.setText(bean.getData().getEndTime());

                                // Stored image paths are relative, so each one is prefixed with
                                // the server base address. CenterCrop then RoundedCorners with a
                                // 15-pixel radius matches the look of the picked-image previews.
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getMtUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivMt);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSnUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSn);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzProveUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzBack);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getJobUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivJob);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzProveUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzProve);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzBackUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzBack);
                            }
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

    private void perCheck() {
        // toUpgrade reads the files behind the chosen paths, which relies on this storage access.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PermissionX shows the explanation dialog before the system prompt. For permissions that
        // are denied permanently, it shows a dialog that leads to the app settings.
        PermissionX.init(this)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> list, boolean b) {
                        explainScope.showRequestReasonDialog(list, "即将申请的权限是程序必须依赖的权限", "我已明白", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> list) {
                        forwardScope.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // A denial only shows a warning. Nothing on the screen is disabled, so the
                        // user can still pick images and submit.
                        if (!allGranted) {
                            Toast.makeText(context, "拒绝权限,可能会导致部分功能无法正常使用", Toast.LENGTH_SHORT).show();
                        }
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
        binding.rlOneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before the picker opens, so backing out of it leaves no stale path and
                // the submit check asks for the image again.
                onePath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 111 tells onActivityResult to store the result as the first image;
                // code 222 below does the same for the second image.
                startActivityForResult(intent, 111);
            }
        });
        binding.rlTwoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 222);
            }
        });
        binding.rlBusType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type screen is expected to return busType and busTypeId extras under request
                // code 555.
                startActivityForResult(new Intent(context, BusTypeActivity.class), 555);
            }
        });
        binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure, each with its own toast:
                // first image, second image, merchant type name and id, then the agreement box.
                if (TextUtils.isEmpty(onePath)) {
                    ToastUtil.show(context, "请选择售卖产品资质");
                    return;
                }
                if (TextUtils.isEmpty(twoPath)) {
                    ToastUtil.show(context, "请选择补充资质");
                    return;
                }
                if (TextUtils.isEmpty(busType) || TextUtils.isEmpty(busTypeId)) {
                    ToastUtil.show(context, "请选择商家类型");
                    return;
                }
                if (!binding.cbShow.isChecked()) {
                    ToastUtil.show(context, "请勾选协议");
                    return;
                }

                toUpgrade();
            }
        });
        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }

    private void toUpgrade() {
        netLoad.show();
        // Both images go into one list under the same form field name, file, with the full local
        // path as the filename. The server therefore receives two parts in pick order.
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new File(onePath));
        list.add(MultipartBody.Part.createFormData("file", onePath, body));

        RequestBody body1 = RequestBody.create(MediaType.parse("image/*"), new File(twoPath));
        list.add(MultipartBody.Part.createFormData("file", twoPath, body1));

        // The user id and type are sent as separate text form parts alongside the file list.
        MultipartBody.Part userIdPart = MultipartBody.Part.createFormData("userId", userId);
        MultipartBody.Part busTypePart = MultipartBody.Part.createFormData("busType", busType);
        MultipartBody.Part busTypeIdPart = MultipartBody.Part.createFormData("busTypeId", busTypeId);
        RetrofitManager.getInstance().apiService().toUpgradeBus(list, userIdPart, busTypePart, busTypeIdPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OrderBean> bean) {
                        netLoad.dismiss();
                        // The server message is shown whatever the result code is.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            // Only a success code starts payment, passing the returned order info
                            // to PayUtil. This screen does not itself mark the upgrade as done.
                            PayUtil.toPay(5, context, UpgradeBusActivity.this, bean.getData().getOrderInfo(), "", 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only closes the loading dialog. The selections stay in
                        // place, so the user can press submit again.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a result counts whenever it carries data. A cancelled picker
        // normally returns no data, so nothing changes.
        if (data != null) {
            if (requestCode == 555) {
                busType = data.getStringExtra("busType");
                busTypeId = data.getStringExtra("busTypeId");
                binding.etBusType.setText(busType);
            } else {
                // Any request code other than 555 that carries data is treated as an image pick.
                // The path is stored only when the code is 111 or 222.
                Uri uri = data.getData();
                String path = getPicPath(uri);
                if (!TextUtils.isEmpty(path)) {
                    if (requestCode == 111) {
                        onePath = path;
                        binding.ivOneBack.setVisibility(View.VISIBLE);
                        Glide.with(context).load(onePath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivOneBack);
                    } else if (requestCode == 222) {
                        twoPath = path;
                        binding.ivTwoBack.setVisibility(View.VISIBLE);
                        Glide.with(context).load(twoPath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivTwoBack);
                    }
                } else {
                    // Reached when the URI's query gives no row or no data column, and the image
                    // slot stays empty.
                    ToastUtil.show(context, "相册打开失败");
                }
            }
        }
    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. It returns null when the query gives no cursor, no rows or no such column. Once a
     * cursor exists, the finally block closes it on every return path.
     */
    private String getPicPath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(proj[0]);
            if (index < 0) {
                return null;
            }
            return cursor.getString(index);
        } finally {
            cursor.close();
        }
    }
}
