/*
 * Collects a merchant upgrade application and submits it to the server as one multipart request.
 * On start it reads an identity type from the launching intent, asks a location helper to fill the
 * address and coordinates, and requests storage permissions. Each of the five photo slots opens
 * the gallery with its own request code, and onActivityResult turns the picked uri into a file
 * path through getPicPath. The shop category arrives from ShopTypeActivity as a sticky JSON String
 * handled by getMsg. The submit button checks every input in a fixed order before toUpgradeShop
 * builds the request from the shared fields and closes the screen on a success code.
 */
package com.zenderix.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityUpgradeShopBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalUtil;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeShopActivity extends BaseActivity<ActivityUpgradeShopBinding> {

    /**
     * Set only by the location callback and cleared when the user relocates; text typed into
     * etAddress never reaches this field, so submission needs a location result.
     */
    private String address = "";
    /**
     * The five photo paths are file paths from getPicPath; each is cleared when its picker opens
     * and stays empty until a path resolves, which blocks submission.
     */
    private String mtPath = "";
    private String snPath = "";
    private String sfzProvePath = "";
    private String sfzBackPath = "";
    private String jobPath = "";
    /**
     * Stored as string forms of the callback's doubles, e.g. 116.4 becomes "116.4"; they are empty
     * until the first location result and are set together with address.
     */
    private String lon = "";
    private String lat = "";
    /**
     * Created in viewInit, so the time picker depends on viewInit having run first.
     */
    private SimpleDateFormat dateFormat;
    /**
     * All four category fields are written together by getMsg, and submission requires every one
     * of them to be non-empty.
     */
    private String shopType = "";
    private String shopTypeId = "";
    private String shopTypeSecond = "";
    private String shopTypeSecondId = "";
    /**
     * Stays -1 when the launching intent lacks the extra; the value 3 hides the referrer row and
     * skips its checks.
     */
    private int identityType;


    @Override
    protected void viewInit() {
        super.viewInit();
        identityType = this.getIntent().getIntExtra("identityType",-1);
        // A negative identity or an empty userPhone from the base class leaves no valid applicant,
        // so the screen closes at once.
        if (identityType < 0 || TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            // Returning here keeps localInit and perCheck from running on a finishing activity.
            return;
        }
        // Formats the picked time with spaces around the colon, e.g. 9:05 shows as "09 : 05".
        dateFormat = new SimpleDateFormat("HH : mm");
        // For identity 3 the referrer row is hidden, but toUpgradeShop still sends pPhone with
        // whatever text the field holds.
        if(identityType == 3){
            binding.rlPPhone.setVisibility(View.GONE);
        } else {
            binding.rlPPhone.setVisibility(View.VISIBLE);
        }
        localInit();
        perCheck();
    }

    /**
     * Builds a new LocalUtil on each call; its callback overwrites lon, lat and address and shows
     * the address, so the latest result wins.
     */
    private void localInit() {
        LocalUtil localUtil = new LocalUtil(new LocalBack() {
            @Override
            public void localMsg(String mAddress, double mLng, double mLat) {
                lon = mLng+"";
                lat = mLat+"";
                address = mAddress;
                binding.etAddress.setText(address);
            }
        });
        localUtil.localInit(context, this);
    }

    @SuppressLint("CheckResult")
    private void perCheck(){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,  "即将申请的权限是程序必须依赖的权限", "我已明白", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (!allGranted){
                        Toast.makeText(context, "拒绝权限,可能会导致部分功能无法正常使用", Toast.LENGTH_SHORT).show();
                    }
                });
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
        binding.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen category comes back through the sticky event in getMsg, not through
                // an activity result.
                startActivity(new Intent(context,ShopTypeActivity.class));
            }
        });
        binding.rlLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing address first keeps a stale location from being submitted while the new
                // lookup is pending.
                address = "";
                localInit();
            }
        });
        binding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerInit(0);
            }
        });
        binding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerInit(1);
            }
        });
        binding.rlSfzProve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user cancels the picker, the path stays empty and submission asks for
                // this photo again.
                sfzProvePath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request codes 0, 111, 222, 333 and 444 pick which path field onActivityResult
                // fills.
                startActivityForResult(intent,0);
            }
        });
        binding.rlSfzBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sfzBackPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,111);
            }
        });
        binding.rlJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,222);
            }
        });
        binding.rlMt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mtPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,333);
            }
        });
        binding.rlSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,444);
            }
        });
        binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run top to bottom and each failure shows a toast and returns, so only the
                // first problem is reported.
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtil.show(context, "商家名称不能为空");
                    return;
                }
                // The referrer phone is required and must pass the mobile check only for identity
                // types other than 3.
                if(identityType != 3){
                    if (TextUtils.isEmpty(binding.etPPhone.getText().toString().trim())) {
                        ToastUtil.show(context, "推荐人不能为空");
                        return;
                    }
                    if(!RegularUtil.isMobile(binding.etPPhone.getText().toString().trim())){
                        ToastUtil.show(context,"推荐人手机号不规范");
                        return;
                    }
                }
                if (TextUtils.isEmpty(binding.etSosPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "紧急联系人不能为空");
                    return;
                }
                if(!RegularUtil.isMobile(binding.etSosPhone.getText().toString().trim())){
                    ToastUtil.show(context,"紧急联系人手机号不规范");
                    return;
                }
                if (TextUtils.isEmpty(shopType) || TextUtils.isEmpty(shopTypeId)
                        ||TextUtils.isEmpty(shopTypeSecond) || TextUtils.isEmpty(shopTypeSecondId)) {
                    ToastUtil.show(context, "商家类型不能为空");
                    return;
                }
                // This checks the address field set by location, not the etAddress text.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(context, "商家地址不能为空");
                    return;
                }
                // Both times are only checked for being filled; their order is not compared.
                if (TextUtils.isEmpty(binding.tvStartTime.getText().toString().trim())) {
                    ToastUtil.show(context, "开始营业时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())) {
                    ToastUtil.show(context, "结束营业时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mtPath)) {
                    ToastUtil.show(context, "请选门头照片");
                    return;
                }
                if (TextUtils.isEmpty(snPath)) {
                    ToastUtil.show(context, "请选室内照片");
                    return;
                }
                if (TextUtils.isEmpty(jobPath)) {
                    ToastUtil.show(context, "请选择营业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(sfzProvePath)) {
                    ToastUtil.show(context, "请选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(sfzBackPath)) {
                    ToastUtil.show(context, "请选择身份证反面照片");
                    return;
                }
                // The agreement checkbox is checked last, after all field and photo checks.
                if (!binding.cbShow.isChecked()) {
                    ToastUtil.show(context, "请勾选协议");
                    return;
                }
                toUpgradeShop();
            }
        });
        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MfPolicyActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });
    }

    /**
     * flag 0 fills the start time and 1 the end time; any other value closes the picker without
     * changing either.
     */
    private void pickerInit(int flag) {
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (flag == 0) {
                    binding.tvStartTime.setText(dateFormat.format(date));
                } else if (flag == 1) {
                    binding.tvEndTime.setText(dateFormat.format(date));
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        timePickerView.show();
    }

    @SuppressLint("CheckResult")
    private void toUpgradeShop() {
        // The loading dialog is dismissed in onNext or onError, whichever the request reaches.
        netLoad.show();
        // All five photos use the same form name "file", so their order in this list (door,
        // interior, licence, ID front, ID back) is the only thing that sets them apart in the
        // request.
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new File(mtPath));
        // The full file path is passed as the part's filename.
        MultipartBody.Part pic = MultipartBody.Part.createFormData("file",mtPath,body);
        list.add(pic);
        RequestBody body1 = RequestBody.create(MediaType.parse("image/*"), new File(snPath));
        MultipartBody.Part pic1 = MultipartBody.Part.createFormData("file",snPath,body1);
        list.add(pic1);
        RequestBody body2 = RequestBody.create(MediaType.parse("image/*"), new File(jobPath));
        MultipartBody.Part pic2 = MultipartBody.Part.createFormData("file",jobPath,body2);
        list.add(pic2);
        RequestBody body3 = RequestBody.create(MediaType.parse("image/*"), new File(sfzProvePath));
        MultipartBody.Part pic3 = MultipartBody.Part.createFormData("file",sfzProvePath,body3);
        list.add(pic3);
        RequestBody body4 = RequestBody.create(MediaType.parse("image/*"), new File(sfzBackPath));
        MultipartBody.Part pic4 = MultipartBody.Part.createFormData("file",sfzBackPath,body4);
        list.add(pic4);
        // Text fields go as separate form-data parts next to the file list.
        MultipartBody.Part userPhonePart = MultipartBody.Part.createFormData("userPhone",userPhone);
        MultipartBody.Part pPhone = MultipartBody.Part.createFormData("pPhone",binding.etPPhone.getText().toString().trim());
        MultipartBody.Part sosPhone = MultipartBody.Part.createFormData("sosPhone",binding.etSosPhone.getText().toString().trim());
        MultipartBody.Part busName = MultipartBody.Part.createFormData("busName",binding.etName.getText().toString().trim());
        // The description is always sent as an empty string.
        MultipartBody.Part busDes = MultipartBody.Part.createFormData("busDes","");
        MultipartBody.Part shopTypePart = MultipartBody.Part.createFormData("shopType",shopType);
        MultipartBody.Part shopTypeIdPart = MultipartBody.Part.createFormData("shopTypeId",shopTypeId);
        MultipartBody.Part shopTypeSecondPart = MultipartBody.Part.createFormData("shopTypeSecond",shopTypeSecond);
        MultipartBody.Part shopTypeSecondIdPart = MultipartBody.Part.createFormData("shopTypeSecondId",shopTypeSecondId);
        MultipartBody.Part addressPart = MultipartBody.Part.createFormData("address",address);
        MultipartBody.Part lonPart = MultipartBody.Part.createFormData("lon",lon);
        MultipartBody.Part latPart = MultipartBody.Part.createFormData("lat",lat);
        // The times are sent exactly as displayed, in the "HH : mm" form produced by dateFormat.
        MultipartBody.Part startTime = MultipartBody.Part.createFormData("startTime",binding.tvStartTime.getText().toString());
        MultipartBody.Part endTime = MultipartBody.Part.createFormData("endTime",binding.tvEndTime.getText().toString());
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks can touch views and dialogs.
        RetrofitManager.getInstance().apiService().toUpgradeShop(list,userPhonePart,pPhone,sosPhone,busName,busDes,shopTypePart,
                shopTypeIdPart,shopTypeSecondPart,shopTypeSecondIdPart,addressPart,lonPart,latPart,startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        // The server message is always shown; the screen closes only when the code
                        // equals Api.successCode, otherwise the form stays for correction.
                        netLoad.dismiss();
                        ToastUtil.show(context,bean.getMsg());
                        if(bean.getCode() == Api.successCode){
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing error the form is kept and a generic failure
                        // toast is shown.
                        netLoad.dismiss();
                        ToastUtil.show(context, "提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns null data, so nothing changes and the cleared path stays empty.
        if(data != null){
            Uri uri = data.getData();
            String path = getPicPath(uri);
            // getPicPath returns null when the cursor, row or column is missing, which lands here.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.show(context,"相册打开失败");
                return;
            }
            // The request code decides which path field and preview view receive the picked image.
            if(requestCode == 0){
                sfzProvePath = path;
                binding.ivSfzProve.setVisibility(View.VISIBLE);
                // The preview is center-cropped with 15-pixel rounded corners and shown only after
                // a path resolves.
                Glide.with(context).load(sfzProvePath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivSfzProve);
            } else if(requestCode == 111){
                sfzBackPath = path;
                binding.ivSfzBack.setVisibility(View.VISIBLE);
                Glide.with(context).load(sfzBackPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivSfzBack);
            } else if(requestCode == 222){
                jobPath = path;
                binding.ivJob.setVisibility(View.VISIBLE);
                Glide.with(context).load(jobPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivJob);
            } else if(requestCode == 333){
                mtPath = path;
                binding.ivMt.setVisibility(View.VISIBLE);
                Glide.with(context).load(mtPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivMt);
            } else if(requestCode == 444){
                snPath = path;
                binding.ivSn.setVisibility(View.VISIBLE);
                Glide.with(context).load(snPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivSn);
            }
        }
    }

    // Resolves a picked gallery uri to the image's file path
    private String getPicPath(Uri uri){
        // The DATA column of the media store holds the image's file path.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        // A null cursor means the resolver could not answer for this uri.
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndex returns -1 when the column is absent, which the next check turns into
            // null.
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (columnIndex < 0) {
                return null;
            }
            return cursor.getString(columnIndex);
        } finally {
            // The finally block closes the cursor on every return, including the early null
            // returns.
            cursor.close();
        }
    }

    /**
     * Being sticky, a String posted before this subscriber registered is still delivered; MAIN
     * mode runs it on the UI thread so the binding can be updated.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getMsg(String msg){
        // Empty strings are ignored and leave the current category unchanged.
        if(!TextUtils.isEmpty(msg)){
            try {
                // Expects keys oneId, oneName, twoId and twoName, e.g.
                // {"oneId":"1","oneName":"Food","twoId":"5","twoName":"Noodles"} shows
                // "Food/Noodles".
                JSONObject object = new JSONObject(msg);
                shopTypeId = object.getString("oneId");
                shopType = object.getString("oneName");
                shopTypeSecondId = object.getString("twoId");
                shopTypeSecond = object.getString("twoName");
                binding.etType.setText(shopType + "/" + shopTypeSecond);
                // Removed once read, so the next application does not open with this category.
                EventBus.getDefault().removeStickyEvent(msg);
            } catch (JSONException e) {
                // A missing key throws before removeStickyEvent, so the event stays sticky and
                // fields set before the missing key keep their new values.
                e.printStackTrace();
            }
        }
    }
}
