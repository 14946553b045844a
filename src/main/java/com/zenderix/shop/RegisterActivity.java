/*
 * Collects a new user's registration details, checks them on the device, and sends them to the
 * server as a multipart form. viewInit sets the default avatar and prefills the name. It also
 * starts a location lookup whose callback fills the address and coordinate fields, and it wires
 * the sex radio group. clickInit wires avatar choice, name refresh, SMS code requests, the
 * password visibility toggles and the register button. The register button runs its checks in a
 * fixed order and calls toRegister only when the network is up. Avatar state is shared as headFlag
 * plus headPath: picking an image in onActivityResult sets flag 3, and that flag makes toRegister
 * upload the file instead of sending the flag.
 */
package com.zenderix.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.callback.SmsBack;
import com.zenderix.shop.databinding.ActivityRegisterBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalUtil;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.SMSUtil;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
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

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * 0 means no sex chosen yet. The radio listener sets 1 or 2, and register refuses to go on
     * while the value is still 0.
     */
    private int userSex = 0;
    /**
     * headPath is the local file path of a picked image. userAddress, lat and lon stay empty
     * strings until the location callback fires, and they are sent as they are either way.
     */
    private String headPath = "", userAddress = "", lat = "", lon = "";
    /**
     * Avatar choice: 1 and 2 are the built-in male and female images, and 3 means a picked image
     * at headPath. Only 3 changes which endpoint toRegister calls.
     */
    private int headFlag = 1;
    /**
     * Whether each password field currently shows plain text. Each eye toggle flips its own flag.
     */
    private boolean isPwd = false, isCmdPwd = false;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this).statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // Starts on the built-in male avatar, so the image shown matches the flag sent on
        // register.
        headFlag = 1;
        Glide.with(context).load(R.mipmap.man).into(binding.ivLoginIcon);

        // The callback only copies its result into fields. Coordinates become strings by
        // concatenation, so 30.5 is stored as "30.5".
        LocalUtil localUtil = new LocalUtil(new LocalBack() {
            @Override
            public void localMsg(String address, double mLon, double mLat) {
                userAddress = address;
                lat = mLat + "";
                lon = mLon + "";
            }
        });

        localUtil.localInit(context, this);

        binding.rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the checked id rather than the i argument. Any other id leaves userSex
                // unchanged.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_btn_boy:
                        userSex = 1;
                        break;
                    case R.id.rb_btn_girl:
                        userSex = 2;
                        break;
                    default:
                        break;
                }
            }
        });

        // Prefills the name field with a generated name, which the refresh button can replace
        // later.
        binding.etName.setText(NameUtil.getName());

    }

    @Override
    protected void clickInit() {
        super.clickInit();
        // Choosing a built-in avatar replaces flag 3 but leaves headPath set. The register check
        // and the upload read headPath only when the flag is 3, so the old path is then ignored.
        binding.rlManFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headFlag = 1;
                Glide.with(context).load(R.mipmap.man).into(binding.ivLoginIcon);
            }
        });

        binding.rlWomanFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headFlag = 2;
                Glide.with(context).load(R.mipmap.woman).into(binding.ivLoginIcon);
            }
        });

        binding.rlRefreshName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etName.setText(NameUtil.getName());
            }
        });

        // Tapping the avatar only asks for storage permission through perCheck.
        binding.ivLoginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                perCheck();
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in this order and each one returns at its first failure, so the
                // user sees one message at a time.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                    return;
                }

                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                    return;
                }

                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtil.show(context, "用户姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不能为空");
                    return;
                }

                if (!RegularUtil.isPwd(binding.etPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不规范,必须是数字字母组合");
                    return;
                }

                // Length is checked after the pattern check, so a password that fits the pattern
                // can still fail here. For example, a 7-character mix of letters and digits is
                // rejected.
                if (binding.etPwd.getText().toString().trim().length() < 8) {
                    ToastUtil.show(context, "密码最低八位");
                    return;
                }

                if (TextUtils.isEmpty(binding.etCmdPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "请再次输入密码");
                    return;
                }

                // Both fields are trimmed before they are compared, so extra spaces at either end
                // do not count as a mismatch.
                if (!binding.etPwd.getText().toString().trim().equals(binding.etCmdPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "两次密码输入不一致");
                    return;
                }


                if (userSex == 0) {
                    ToastUtil.show(context, "请选择性别");
                    return;
                }

                // Only a picked avatar needs a path. Flags 1 and 2 pass this check with headPath
                // empty.
                if (headFlag == 3 && TextUtils.isEmpty(headPath.trim())) {
                    ToastUtil.show(context, "请选择头像");
                    return;
                }

                if (!binding.cbRegister.isChecked()) {
                    ToastUtil.show(context, "请勾选协议");
                    return;
                }


                // When offline, no request is sent and a network message is shown instead.
                if (NetWorkUtil.getNetWorkStatus(context)) {
                    toRegister();
                } else {
                    ToastUtil.showNet(context);
                }
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                // The type extra tells the two policy links apart: 1 here and 2 for the
                // registration agreement link below.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        binding.tvRegisterPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                    return;
                }

                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                    return;
                }

                // The label text serves as the request state. A code is requested only while the
                // label reads the idle text or the retry text, so taps at any other time do
                // nothing. The label is passed to SMSUtil.smsTime before the request is made.
                if (binding.tvTime.getText().toString().trim().equals("获取验证码") || binding.tvTime.getText().toString().trim().equals("重新获取")) {
                    SMSUtil.smsTime(binding.tvTime);
                    SMSUtil.getSmsCode(context, binding.etPhone.getText().toString().trim(), new SmsBack() {
                        @Override
                        public void Success() {
                            // Toasts are posted through runOnUiThread, so they run on the main
                            // thread whichever thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(context, "验证码发送成功");
                                }
                            });
                        }

                        @Override
                        public void Fail(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(context, "验证码发送失败" + msg);
                                }
                            });
                        }
                    });
                }
            }
        });

        binding.rlPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPwd) {
                    isPwd = true;
                    // The input type decides whether the text is masked, and the eye icon is
                    // swapped to match it.
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_show).into(binding.ivPwdShow);
                } else {
                    isPwd = false;
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_hide).into(binding.ivPwdShow);
                }

                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });

        binding.rlCmdPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCmdPwd) {
                    isCmdPwd = true;
                    binding.etCmdPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_show).into(binding.ivCmdPwdShow);
                } else {
                    isCmdPwd = false;
                    binding.etCmdPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_hide).into(binding.ivCmdPwdShow);
                }
                binding.etCmdPwd.setSelection(binding.etCmdPwd.getText().length());
            }
        });

    }

    /**
     * Builds one form part per field and chooses the endpoint by avatar. Flag 3 uploads the picked
     * image through toRegister; any other flag sends the flag itself through toRegister2. Both
     * paths handle the reply the same way.
     */
    private void toRegister() {

        // The loading dialog is shown before the request is built. Both onNext and onError dismiss
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                netLoad.show();
            }
        });

        RequestBody photoRequestBody;
        MultipartBody.Part photo;

        // headFlagPart is sent only with toRegister2. The upload path sends the file part instead
        // of the flag.
        MultipartBody.Part headFlagPart = MultipartBody.Part.createFormData("headFlag", headFlag + "");
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (headFlag == 3) {
            // The file part uses headPath as its filename and declares a generic image media type.
            photoRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(headPath));
            photo = MultipartBody.Part.createFormData("file", headPath, photoRequestBody);
            parts.add(photo);
        }

        MultipartBody.Part userPhonePart = MultipartBody.Part.createFormData("userPhone", binding.etPhone.getText().toString().trim());
        MultipartBody.Part userNamePart = MultipartBody.Part.createFormData("userName", binding.etName.getText().toString().trim());
        MultipartBody.Part userPwdPart = MultipartBody.Part.createFormData("userPwd", binding.etPwd.getText().toString().trim());
        MultipartBody.Part userAddressPart = MultipartBody.Part.createFormData("userAddress", userAddress);
        MultipartBody.Part latPart = MultipartBody.Part.createFormData("lat", lat);
        MultipartBody.Part lonPart = MultipartBody.Part.createFormData("lon", lon);
        MultipartBody.Part userSexPart = MultipartBody.Part.createFormData("userSex", String.valueOf(userSex));

        if (headFlag == 3) {
            // The call runs on an IO thread and its results arrive on the main thread, so the
            // handlers can touch the dialog and views directly.
            RetrofitManager.getInstance().apiService().toRegister(parts, userPhonePart, userNamePart, userPwdPart, userAddressPart, latPart, lonPart, userSexPart).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                    netLoad.dismiss();
                    // On success the phone number is saved under the key userPhone and the screen
                    // closes. The server's message is toasted in either case.
                    if (registerBeanResultBean.getCode() == Api.successCode) {
                        SpUtil.getInstance(context).setStringData("userPhone", binding.etPhone.getText().toString().trim());
                        finish();
                    }
                    ToastUtil.show(context, registerBeanResultBean.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    netLoad.dismiss();
                    // A network or parsing failure is shown as the throwable's string form.
                    ToastUtil.show(context, e + "");
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Same threading as the upload path, but the flag part is sent in place of the file
            // parts.
            RetrofitManager.getInstance().apiService().toRegister2(headFlagPart, userPhonePart, userNamePart, userPwdPart, userAddressPart, latPart, lonPart, userSexPart).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                    netLoad.dismiss();
                    // Reply handling matches the upload path: save the phone number and close on
                    // success, then toast the server message.
                    if (registerBeanResultBean.getCode() == Api.successCode) {
                        SpUtil.getInstance(context).setStringData("userPhone", binding.etPhone.getText().toString().trim());
                        finish();
                    }
                    ToastUtil.show(context, registerBeanResultBean.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    netLoad.dismiss();
                    ToastUtil.show(context, e + "");
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 brings back a picked image. Its resolved path becomes the avatar, and the
        // flag switches to 3 so register uploads it.
        if (requestCode == 0) {
            Uri uri = data.getData();
            String p = getPicPath(uri);
            // When no path can be resolved, headPath and headFlag are left unchanged.
            if (TextUtils.isEmpty(p)) {
                ToastUtil.show(context, "相册打开失败");
                return;
            }

            headPath = p;
            headFlag = 3;

            Glide.with(context).load(headPath).into(binding.ivLoginIcon);
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. It returns null
     * when the query gives no cursor, has no first row, or lacks the column. Once a cursor exists,
     * the finally block closes it on every return.
     */
    private String getPicPath(Uri uri) {
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        Cursor c = RegisterActivity.this.getContentResolver().query(uri, filePathColumns, null, null, null);
        if (c == null) {
            return null;
        }
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            if (columnIndex < 0) {
                return null;
            }
            return c.getString(columnIndex);
        } finally {
            c.close();
        }
    }

    /**
     * Requests storage read and write through PermissionX. Denied permissions first get a reason
     * dialog, and permissions that need settings get a dialog that points there. The outcome is
     * only reported by toast.
     */
    private void perCheck() {
        List<String> permissionx = new ArrayList<>();
        permissionx.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionx.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this).permissions(permissionx).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean b) {
                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> list) {
                forwardScope.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "我已明白");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean b, @NonNull List<String> list, @NonNull List<String> list1) {
                if (b) {
                    Toast.makeText(context, "所有申请的权限都已通过", Toast.LENGTH_SHORT).show();
                } else {
                    // list1 holds the denied permissions and is shown in its list string form.
                    Toast.makeText(context, "您拒绝了如下权限：" + list1, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
