/*
 * Runs a real-name identity screen in one of two modes, chosen by the "realName" intent extra.
 * Mode 0 lets the user enter an ID number and pick front and back ID photos to submit; mode 1
 * shows an already submitted card number and images read-only. viewInit checks the user fields
 * inherited from BaseActivity, sets up the chosen mode and then asks for storage permissions. The
 * photo rows open the system image picker, and onActivityResult turns the returned Uri into a file
 * path kept in onePath or twoPath. btnAdd checks those paths before toCommit sends everything as
 * one multipart request.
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

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityRealNameBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding> {

    /**
     * Mode from the intent: 0 is a new submission and 1 is viewing existing data. A missing extra
     * defaults to -1, which viewInit rejects along with any negative value; values above 1 pass
     * that check but match neither mode branch.
     */
    private int realName;
    /**
     * Local file paths of the picked front and back images. Opening the picker sets them to "", so
     * a pick that returns no Intent leaves them empty and btnAdd refuses to submit.
     */
    private String onePath;
    private String twoPath;

    @Override
    protected void viewInit() {
        super.viewInit();
        // White status bar with dark icons, with content kept out of the status bar area.
        ImmersionBar.with(this).statusBarColor("#FFFFFF").
                fitsSystemWindows(true).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        realName = intent.getIntExtra("realName",-1);
        // Needs all three user fields from the base class plus a non-negative mode, otherwise it
        // shows an error toast and calls finish().
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userPhone) ||
        TextUtils.isEmpty(userName) || realName<0){
            ToastUtil.show(context,"身份异常");
            finish();
        }

        if (realName == 0){//实名认证
            binding.tvTitle.setText("实名认证");
            binding.btnAdd.setVisibility(View.VISIBLE);
            // The ID field takes focus only in submit mode; mode 1 makes it non-focusable so the
            // stored number is display-only.
            binding.etId.setFocusable(true);
        }else if (realName == 1){//认证信息
            binding.tvTitle.setText("认证信息");
            binding.btnAdd.setVisibility(View.GONE);
            binding.etId.setFocusable(false);
            String userCard = intent.getStringExtra("userCard");
            String cardOneImg = intent.getStringExtra("cardOneImg");
            String cardTwoImg = intent.getStringExtra("cardTwoImg");
            if (TextUtils.isEmpty(userCard) || TextUtils.isEmpty(cardOneImg) ||
                    TextUtils.isEmpty(cardTwoImg)){
                ToastUtil.show(context,"身份异常");
                finish();
            }
            binding.etId.setText(userCard);
            binding.ivOne.setVisibility(View.VISIBLE);
            binding.ivTwo.setVisibility(View.VISIBLE);
            // Stored image values are relative paths, so they are appended to a fixed server base
            // address before Glide loads them.
            Glide.with(context).
                    load("http://shop.example:60001/" + cardOneImg).
                    into(binding.ivOne);
            Glide.with(context).
                    load("http://shop.example:60001/" + cardTwoImg).
                    into(binding.ivTwo);
        }

        binding.etName.setText(userName);
        binding.etPhone.setText(userPhone);
        // Storage permission is requested in both modes, after the form fields are filled.
        perCheck();
    }

    /**
     * Asks for external storage read and write through PermissionX, with an explanation dialog
     * shown before the system prompt and a settings dialog for permissions that can only be
     * enabled there. A denial only shows a toast and leaves the screen usable.
     */
    private void perCheck() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NotNull ExplainScope scope, @NotNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                                "我已明白", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NotNull ForwardScope scope, @NotNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
                                "我已明白", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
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
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view mode the photo rows do nothing, so the displayed images cannot be
                // replaced.
                if (realName == 1)return;
                onePath = "";
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                // Request codes 111 (front) and 222 (back) tell onActivityResult which path and
                // ImageView to update.
                startActivityForResult(photoPickerIntent, 111);
            }
        });
        binding.rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realName == 1)return;
                twoPath = "";
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 222);
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (ID number, front photo, back photo), and the first
                // failure shows its toast and stops before any request is made.
                if (TextUtils.isEmpty(binding.etId.getText().toString())){
                    ToastUtil.show(context,"请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(onePath)){
                    ToastUtil.show(context,"请选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(twoPath)){
                    ToastUtil.show(context,"请选择身份证反面照片");
                    return;
                }
                toCommit();
            }
        });
    }

    /**
     * Builds one multipart request and shows the loading dialog, which onNext or onError later
     * dismiss. Both images go under the same form field name "file", front first and then back,
     * and each text value goes in its own part.
     */
    private void toCommit() {
        netLoad.show();
        List<MultipartBody.Part> images = new ArrayList<>();
        RequestBody body1 = RequestBody.create(MediaType.parse("image/*"), new File(onePath));
        // The part's file name is the full local path returned by getPicPath, not just the last
        // path segment.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", onePath, body1);
        images.add(part);
        RequestBody body2 = RequestBody.create(MediaType.parse("image/*"), new File(twoPath));
        MultipartBody.Part part2 = MultipartBody.Part.createFormData("file", twoPath, body2);
        images.add(part2);

        MultipartBody.Part p_id = MultipartBody.Part.createFormData("userId", userId);
        MultipartBody.Part p_name = MultipartBody.Part.createFormData("userName", userName);
        MultipartBody.Part p_Phone = MultipartBody.Part.createFormData("userPhone", userPhone);
        MultipartBody.Part p_card = MultipartBody.Part.createFormData("userCard", binding.etId.getText().toString());

        // The upload runs on the io scheduler and its result is handled on the main thread, so the
        // callbacks can touch the dialog and the views.
        RetrofitManager.getInstance()
                .apiService().addUserRealName(images, p_id, p_name, p_Phone, p_card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context,bean.getMsg());
                        // Only the success code closes the screen. Any other code shows the server
                        // message and keeps the form so the user can try again.
                        if (bean.getCode() == Api.successCode){
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parsing failure only hides the loading dialog; no message
                        // is shown.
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
        // Only a returned Intent updates the screen; its content Uri is resolved to a file path
        // before the preview is shown.
        if (data !=null){
            if (requestCode == 111){//正
                onePath = getPicPath(data.getData());
                binding.ivOne.setVisibility(View.VISIBLE);
                // CenterCrop runs before RoundedCorners(15), so the corners are rounded on the
                // image after it is cropped to the view's shape.
                Glide.with(context).load(onePath).
                        transform(new CenterCrop(), new RoundedCorners(15)).
                        into(binding.ivOne);
            }
            if (requestCode == 222){//反
                twoPath = getPicPath(data.getData());
                binding.ivTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(twoPath).
                        transform(new CenterCrop(), new RoundedCorners(15)).
                        into(binding.ivTwo);
            }
        }
    }

    /**
     * Looks up MediaStore's DATA column for the Uri and returns its first row's value. It returns
     * null if the query gives no cursor, there are no rows, or the column is absent. The finally
     * block closes the cursor on every path, including the early returns.
     */
    private String getPicPath(Uri uri){
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor actualImageCursor = getContentResolver().query(uri, proj, null, null, null);
        if (actualImageCursor == null) {
            return null;
        }
        try {
            if (!actualImageCursor.moveToFirst()) {
                return null;
            }
            int index = actualImageCursor.getColumnIndex(proj[0]);
            if (index < 0) {
                return null;
            }
            return actualImageCursor.getString(index);
        } finally {
            actualImageCursor.close();
        }
    }
}
