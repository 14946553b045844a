/*
 * Collects a product review for an order, made of a star rating, required text and up to six
 * optional photos, and submits it in two server steps. The order, business and product ids come
 * from the launching intent, and the screen closes at once if any of them or the inherited userId
 * is empty. Each photo slot opens the system image picker with its own request code.
 * onActivityResult turns the returned content Uri into a file path with getPicPath and shows a
 * preview. Submitting runs toCmd, which uploads the review as a multipart request and, on success,
 * calls updateOrderState to set the order's state to 5; the screen finishes only when that second
 * call succeeds.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductJudgeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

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

public class ProductJudgeActivity extends BaseActivity<ActivityProductJudgeBinding> {

    /**
     * Ids read from the intent in viewInit. All three are sent as text form fields in toCmd, and
     * orderId also names the order changed in updateOrderState.
     */
    private String orderId, busId, productId;
    /**
     * File path for each photo slot, one to six. An empty string means the slot has no photo, and
     * toCmd leaves it out of the upload. A slot is cleared when its picker opens and set again in
     * onActivityResult.
     */
    private String productOnePath = "";
    private String productTwoPath = "";
    private String productThreePath = "";
    private String productFourPath = "";
    private String productFivePath = "";
    private String productSexPath = "";

    /**
     * Whole-star rating sent as the level field. It stays 1 if the rating bar is never changed.
     */
    private int level = 1;

    /**
     * Set once the review is stored, so a later submit only retries the order update.
     */
    private boolean judgeStored = false;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        busId = intent.getStringExtra("busId");
        productId = intent.getStringExtra("productId");

        // userId is not read from the intent; it comes from the base activity. An empty or null
        // value in any of the four closes the screen, since each one is needed for the upload form
        // fields.
        if (TextUtils.isEmpty(busId) ||
                TextUtils.isEmpty(productId) ||
                TextUtils.isEmpty(userId) ||
                TextUtils.isEmpty(orderId)) {
            ToastUtil.show(context, "产品异常");
            finish();
        }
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
        binding.rbLevel.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 gives level 3. A rating under 1 gives 0,
                // which no case matches: the label keeps its previous text while level 0 is sent.
                level = (int) ratingBar.getRating();
                switch (level) {
                    case 5:
                        binding.tvLevel.setText("非常满意");
                        break;
                    case 4:
                        binding.tvLevel.setText("满意");
                        break;
                    case 3:
                        binding.tvLevel.setText("基本满意");
                        break;
                    case 2:
                        binding.tvLevel.setText("一般般");
                        break;
                    case 1:
                        binding.tvLevel.setText("非常差");
                        break;
                }
            }
        });
        binding.rlProductOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path and hiding the preview before the picker opens means a
                // cancelled pick leaves this slot empty instead of keeping the earlier photo.
                // Request code 111 ties the result back to slot one. The other slots use 222 to
                // 666 in the same way.
                productOnePath = "";
                binding.ivProductOne.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 111);
            }
        });
        binding.rlProductTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productTwoPath = "";
                binding.ivProductTwo.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 222);
            }
        });
        binding.rlProductThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productThreePath = "";
                binding.ivProductThree.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 333);
            }
        });
        binding.rlProductFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productFourPath = "";
                binding.ivProductFour.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 444);
            }
        });
        binding.rlProductFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productFivePath = "";
                binding.ivProductFive.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 555);
            }
        });
        binding.rlProductSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productSexPath = "";
                binding.ivProductSex.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 666);
            }
        });
        binding.rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty. This check
                // runs on every press, including a retry after the review was already stored.
                if (TextUtils.isEmpty(binding.etInfo.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入您的宝贵意见");
                    return;
                }
                toCmd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is matched. A result with no intent, as after a cancelled pick,
        // changes nothing here.
        if (null != data) {
            if (requestCode == 111) {
                // The preview is loaded from the resolved file path, cropped to fill the view and
                // given rounded corners with a radius of 15 pixels.
                productOnePath = getPicPath(data.getData());
                binding.ivProductOne.setVisibility(View.VISIBLE);
                Glide.with(context).load(productOnePath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductOne);
            }
            if (requestCode == 222) {
                productTwoPath = getPicPath(data.getData());
                binding.ivProductTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(productTwoPath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductTwo);
            }
            if (requestCode == 333) {
                productThreePath = getPicPath(data.getData());
                binding.ivProductThree.setVisibility(View.VISIBLE);
                Glide.with(context).load(productThreePath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductThree);
            }
            if (requestCode == 444) {
                productFourPath = getPicPath(data.getData());
                binding.ivProductFour.setVisibility(View.VISIBLE);
                Glide.with(context).load(productFourPath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductFour);
            }
            if (requestCode == 555) {
                productFivePath = getPicPath(data.getData());
                binding.ivProductFive.setVisibility(View.VISIBLE);
                Glide.with(context).load(productFivePath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductFive);
            }
            if (requestCode == 666) {
                productSexPath = getPicPath(data.getData());
                binding.ivProductSex.setVisibility(View.VISIBLE);
                Glide.with(context).load(productSexPath)
                        .transform(new CenterCrop(), new RoundedCorners(15))
                        .into(binding.ivProductSex);
            }
        }
    }

    /**
     * Turns a picked image Uri into a file system path by querying the MediaStore DATA column
     * through the content resolver. It returns an empty string in four cases: the query gives no
     * cursor, the cursor has no rows, the column is absent, or the value is null. So a failed
     * lookup is treated the same as no photo. The finally block closes the cursor on every way
     * out, the early empty return included.
     */
    private String getPicPath(Uri uri) {
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
        if (c == null) {
            return "";
        }
        try {
            int index = c.getColumnIndex(filePathColumns[0]);
            if (!c.moveToFirst() || index < 0 || c.isNull(index)) {
                return "";
            }
            return c.getString(index);
        } finally {
            c.close();
        }
    }

    /**
     * When an earlier upload already succeeded, judgeStored makes this skip straight to the order
     * update, so pressing submit again after a failed update does not store a second review.
     * Otherwise it shows the loading dialog, which each callback below dismisses.
     */
    private void toCmd() {
        if (judgeStored) {
            updateOrderState(5);
            return;
        }
        netLoad.show();
        // Each non-empty slot adds a part under the same field name, file, with the full path as
        // the filename. With photos only in slots two and five, the list holds two parts, in slot
        // order.
        List<MultipartBody.Part> files = new ArrayList<>();
        RequestBody requestBody;
        if (!TextUtils.isEmpty(productOnePath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productOnePath));
            files.add(MultipartBody.Part.createFormData("file", productOnePath, requestBody));
        }
        if (!TextUtils.isEmpty(productTwoPath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productTwoPath));
            files.add(MultipartBody.Part.createFormData("file", productTwoPath, requestBody));
        }
        if (!TextUtils.isEmpty(productThreePath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productThreePath));
            files.add(MultipartBody.Part.createFormData("file", productThreePath, requestBody));
        }
        if (!TextUtils.isEmpty(productFourPath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productFourPath));
            files.add(MultipartBody.Part.createFormData("file", productFourPath, requestBody));
        }
        if (!TextUtils.isEmpty(productFivePath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productFivePath));
            files.add(MultipartBody.Part.createFormData("file", productFivePath, requestBody));
        }
        if (!TextUtils.isEmpty(productSexPath)) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), new File(productSexPath));
            files.add(MultipartBody.Part.createFormData("file", productSexPath, requestBody));
        }

        // Plain text form fields. The level number is turned into a string, so a rating of 4 is
        // sent as the text 4.
        MultipartBody.Part orderId = MultipartBody.Part.createFormData("orderId", this.orderId);
        MultipartBody.Part busId = MultipartBody.Part.createFormData("busId", this.busId);
        MultipartBody.Part productId = MultipartBody.Part.createFormData("productId", this.productId);
        MultipartBody.Part userId = MultipartBody.Part.createFormData("userId", this.userId);
        MultipartBody.Part info = MultipartBody.Part.createFormData("info", binding.etInfo.getText().toString().trim());
        MultipartBody.Part level = MultipartBody.Part.createFormData("level", this.level + "");
        // The request runs on an IO thread and its callbacks run on the main thread, where they
        // can touch views and the dialog.
        RetrofitManager.getInstance().apiService().addProductJudge(files, orderId, busId, productId, userId, info, level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        // Marking the review stored before starting the order update lets a later
                        // press of submit retry only the update if that step fails. A non-success
                        // code shows the server message and leaves judgeStored false, so the next
                        // press uploads everything again.
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            judgeStored = true;
                            updateOrderState(5);
                        } else {
                            ToastUtil.show(context, registerBeanResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading dialog is closed, a message is shown and the
                        // screen stays open for another try.
                        netLoad.dismiss();
                        ToastUtil.show(context, "提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the order named by orderId to the given state; this screen only passes 5. The server
     * message is shown whatever the code, and the screen closes only on the success code. A
     * failure leaves the screen open, and because judgeStored is set, the next submit comes
     * straight back here.
     */
    private void updateOrderState(int state) {
        netLoad.show();
        ProductOrderBean productOrderBean = new ProductOrderBean();
        productOrderBean.setId(this.orderId);
        productOrderBean.setState(state);
        RetrofitManager.getInstance().apiService().updateOrderInfo(productOrderBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        ToastUtil.show(context, registerBeanResultBean.getMsg());
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from this call closes the dialog and keeps the screen open.
                        // judgeStored is left as it is, so when the review was stored, the next
                        // submit retries only this update.
                        netLoad.dismiss();
                        ToastUtil.show(context, "订单状态更新失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
