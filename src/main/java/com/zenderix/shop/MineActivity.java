/*
 * Profile screen that shows the signed-in user's avatar, identity, name, phone and verification
 * state, and links to renaming, addresses, the two policy pages, logout and account deletion.
 * Changing the avatar starts with perCheck for storage permission and then opens an image picker
 * with request code 0. onActivityResult turns the result into a file path through getPicPath, and
 * uploadHead sends that path as a multipart request. Logout and a successful deletion both clear
 * stored preferences, close every open activity through ActivityControl and open the login screen.
 * Network calls run on the IO scheduler and report back on the main thread, where the shared
 * netLoad loader is hidden.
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

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityMineBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ActivityControl;
import com.zenderix.shop.utils.ExitDialog;
import com.zenderix.shop.utils.GetPackageInfo;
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

public class MineActivity extends BaseActivity<ActivityMineBinding> {

    /**
     * Both values come from intent extras. headImg is a path appended to a fixed image-host
     * prefix, both for the first avatar load and for restoring it after a failed upload.
     */
    private String userIdentity, headImg;
    /**
     * Read with a default of -1, so a negative value means the extra was missing and fails the
     * check in viewInit.
     */
    private int realName;//1-认证,其他-未认证
    /**
     * Built once in viewInit and reused as the confirmation dialog each time account deletion is
     * tapped.
     */
    private ExitDialog exitDialog;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // userId and userPhone are base-class fields that are not set here, while userName is
        // overwritten below from the intent.
        if(TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户身份异常");
            finish();
        }
        Intent intent=getIntent();
        userIdentity=intent.getStringExtra("userIdentity");
        userName=intent.getStringExtra("userName");
        headImg=intent.getStringExtra("headImg");
        realName=intent.getIntExtra("realName",-1);
        // Every profile value must be present. An empty string, or a realName left at -1, triggers
        // the toast and finish().
        if(TextUtils.isEmpty(userIdentity)||realName<0||TextUtils.isEmpty(userId)||TextUtils.isEmpty(userName)||TextUtils.isEmpty(userPhone)){
            ToastUtil.show(context,"身份异常");
            finish();
        }
        exitDialog=new ExitDialog(context,this);
        // For example, a headImg of "a.png" loads from the host prefix plus "a.png". A null
        // headImg is concatenated as "null", and a failed load shows the logo drawable.
        Glide.with(context)
                .load("http://img-host.example:60001/"+headImg)
                .error(R.mipmap.gjk_logo)
                .into(binding.cvHead);
        binding.tvIdentity.setText(userIdentity);
        binding.tvName.setText(userName);
        binding.tvPhone.setText(userPhone);
        if(realName==1){
            binding.tvRealName.setText("已认证");
        }else{
            binding.tvRealName.setText("未认证");
        }
        binding.tvVersion.setText(GetPackageInfo.packageName(context)+"版本");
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
        binding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perCheck();
            }
        });
        binding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen after starting the rename screen, so going back from there
                // does not return to this instance with the old name.
                Intent intent=new Intent(context,UpdateUserNameActivity.class);
                intent.putExtra("userName",userName);
                startActivity(intent);
                finish();
            }
        });
        binding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: clear() wipes every stored preference first, and policyFlag is
                // written afterwards so that this one entry survives logout. Writing it before
                // clear() would lose it.
                SpUtil.getInstance(context).clear();
                ActivityControl.finishAll();
                SpUtil.getInstance(context).setStringData("policyFlag","111");
                startActivity(new Intent(context,LoginActivity.class));
                finish();
            }
        });
        binding.rlLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,UserAddressManagerActivity.class));
            }
        });
        //隐私政策
        binding.rlPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,MfPolicyActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        //注册协议
        binding.rlRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,MfPolicyActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        binding.rlUnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel and confirm listeners are attached on every click. Confirming starts
                // the deletion request, and cancelling only dismisses the dialog.
                exitDialog.show();
                exitDialog.setCancelListener(new ExitDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        exitDialog.dismiss();
                    }
                });
                exitDialog.setCmdListener(new ExitDialog.cmdListener() {
                    @Override
                    public void onYesClick() {
                        toUnRegister();
                    }
                });
            }
        });
    }

    private void toUnRegister() {
        // runOnUiThread runs the show at once when called on the main thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                netLoad.show();
            }
        });
        RetrofitManager.getInstance().apiService().toUnregister(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is toasted for every response. Only the success code
                        // clears preferences, closes all activities and opens login, and this path
                        // does not rewrite policyFlag.
                        ToastUtil.show(context,bean.getMsg());
                        if(bean.getCode()==Api.successCode){
                            SpUtil.getInstance(context).clear();
                            ActivityControl.finishAll();
                            startActivity(new Intent(context,LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loader, leaving the user on this screen
                        // with no message.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker returns nothing, for example after the user backs out. The
        // result code itself is not checked.
        if(data!=null){
            Uri uri=data.getData();
            // The path is resolved before the request code is checked, so any result whose URI
            // yields no file path shows the album-failure toast and stops.
            String headPath=getPicPath(uri);
            if(TextUtils.isEmpty(headPath)){
                ToastUtil.show(context,"相册打开失败");
                return;
            }
            if(requestCode==0){
                // The local file is previewed right away. The preview stays if the server rejects
                // the upload, and the previous avatar is shown again if the request fails.
                Glide.with(context)
                        .load(headPath)
                        .into(binding.cvHead);
                uploadHead(headPath);
            }
        }
    }

    private void uploadHead(String headPath) {
        netLoad.show();
        MultipartBody.Part body=MultipartBody.Part.createFormData("file",
                headPath,
                RequestBody.create(MediaType.parse("image/*"),new File(headPath)));
        MultipartBody.Part userIdPart=MultipartBody.Part.createFormData("userId",userId);
        RetrofitManager.getInstance().apiService().updateHeadImg(body,userIdPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is toasted for any response, and the locally
                        // previewed avatar stays in place in either case.
                        ToastUtil.show(context,bean.getMsg());
                        if(bean.getCode()==Api.successCode){

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Reloads the previous avatar from headImg, falling back to the logo,
                        // which replaces the preview set in onActivityResult.
                        ToastUtil.show(context,"头像上传失败");
                        Glide.with(context)
                                .load("http://img-host.example:60001/"+headImg)
                                .error(R.mipmap.gjk_logo)
                                .into(binding.cvHead);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String getPicPath(Uri uri) {
        // Asks the content resolver for the MediaStore DATA column, which holds the file path of
        // the picked image.
        String[] imgArr={MediaStore.Images.Media.DATA};
        Cursor cursor=getContentResolver().query(uri,imgArr,null,null,null);
        // Returns null in three cases: no cursor, no rows, or no DATA column. The caller treats
        // null or empty as a failed pick.
        if(cursor==null){
            return null;
        }
        try {
            if(!cursor.moveToFirst()){
                return null;
            }
            int index=cursor.getColumnIndex(imgArr[0]);
            if(index<0){
                return null;
            }
            return cursor.getString(index);
        } finally {
            cursor.close();
        }
    }

    private void perCheck() {
        // Read and write storage are requested together, and allGranted is true only when both are
        // granted.
        List<String> permissions=new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList,"即将申请的权限是程序必须依赖的权限","我已明白","取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList,"您需要去应用程序设置当中手动开启权限","我已明白","取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if(allGranted){
                            Intent intent=new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            // Request code 0 is the only one that onActivityResult handles.
                            startActivityForResult(intent,0);
                        }else{
                            Toast.makeText(context,"拒绝权限,可能会导致部分功能无法正常使用",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
