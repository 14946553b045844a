/*
 * Collects a new product listing and uploads it as one multipart request for the current merchant.
 * The listing has a logo image, six product photos, a title, a description, two prices, a quantity
 * and a category. viewInit requires a busType extra, then getBusDetails loads the merchant fields
 * every upload needs, closing the screen if any are missing. Each image row opens the system
 * picker with its own request code, and onActivityResult maps that code back to one path field
 * through getPicPath. The category comes back as a sticky event handled by getMsg. The upload
 * button checks every input in a fixed order before toUpload builds and sends the parts.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityUploadProductBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadProductActivity extends BaseActivity<ActivityUploadProductBinding> {
    /**
     * Taken from the launching intent, where -1 means absent and closes the screen; toUpload sends
     * it as the busType form field.
     */
    private int busType;
    /**
     * Filled by getBusDetails. busTypeName and busTypeId start as the merchant's own category and
     * are overwritten by getMsg when the user picks a category.
     */
    private String busId, busName, busPhone, busLogo, busTypeName, busTypeId;
    /**
     * Second-level category id; only getMsg sets it, so without a pick it is sent as an empty
     * string.
     */
    private String typeTwoId = "";

    /**
     * Local file path of the logo image, empty until one is picked; the six product paths below
     * follow the same rule.
     */
    private String pngPath = "";
    private String productOnePath = "";
    private String productTwoPath = "";
    private String productThreePath = "";
    private String productFourPath = "";
    private String productFivePath = "";
    private String productSexPath = "";

    @Override
    protected void viewInit() {
        super.viewInit();

        // A missing extra yields the default -1, which the check below rejects.
        busType = getIntent().getIntExtra("busType", -1);

        if (busType < 0) {
            ToastUtil.show(context, "身份有误");
            finish();
            return;
        }

        // Only the two price fields are switched to decimal number input here.
        binding.etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getBusDetails();
    }

    private void getBusDetails() {
        // No loading indicator is shown and no disposable is kept; the response only fills fields
        // that the upload button and toUpload read later.
        RetrofitManager.getInstance().apiService()
                .getBusDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<BusListBean> bean) {
                        // A non-success code, null data and a network error each end with a toast
                        // and close the screen.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                busId = bean.getData().getBusId();
                                busName = bean.getData().getBusName();
                                busPhone = bean.getData().getBusPhone();
                                busTypeName = bean.getData().getType();
                                busTypeId = bean.getData().getTypeId();
                                // The logo sent with uploads is the merchant's mtUrl path as
                                // returned, without any server base in front of it.
                                busLogo = bean.getData().getMtUrl();

                                // Only these four fields are required here; the category fields
                                // are taken as returned.
                                if (TextUtils.isEmpty(busId) ||
                                        TextUtils.isEmpty(busName) ||
                                        TextUtils.isEmpty(busPhone) ||
                                        TextUtils.isEmpty(busLogo)) {
                                    ToastUtil.show(context, "身份有误");
                                    // Finishing does not stop the code below this branch, but
                                    // nothing follows it in this method.
                                    finish();
                                }
                            } else {
                                ToastUtil.show(context, "商家信息异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "商家信息异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "商家信息异常");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void clickInit() {
        super.clickInit();

        binding.rlProductLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is cleared before the picker opens, so a cancelled pick leaves this
                // slot empty and the upload button asks for an image again.
                pngPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 0 selects pngPath in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });

        binding.rlProductOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productOnePath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 111 routes the result to productOnePath; the next five rows use 222
                // through 666 the same way.
                startActivityForResult(intent, 111);
            }
        });

        binding.rlProductTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productTwoPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 222);
            }
        });

        binding.rlProductThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productThreePath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 333);
            }
        });

        binding.rlProductFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productFourPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 444);
            }
        });

        binding.rlProductFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productFivePath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 555);
            }
        });

        binding.rlProductSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productSexPath = "";
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 666);
            }
        });

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These fields are filled by getBusDetails; if its response has not arrived yet
                // they are still null and the upload is refused.
                if (TextUtils.isEmpty(busId) ||
                        TextUtils.isEmpty(busName) ||
                        TextUtils.isEmpty(busPhone) ||
                        TextUtils.isEmpty(busLogo)) {
                    ToastUtil.show(context, "商家信息异常");
                    return;
                }

                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one message. All seven image slots share the same message. A null path from
                // getPicPath also fails here, because isEmpty treats null as empty.
                if (TextUtils.isEmpty(pngPath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productOnePath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productTwoPath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productThreePath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productFourPath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productFivePath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                if (TextUtils.isEmpty(productSexPath)) {
                    ToastUtil.show(context, "请选择商品图片");
                    return;
                }

                // Text is trimmed before the check, so input of only spaces counts as empty.
                // toUpload sends the same trimmed values.
                if (TextUtils.isEmpty(binding.etShopTitle.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品标题");
                    return;
                }

                if (TextUtils.isEmpty(binding.etShopDes.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品描述");
                    return;
                }

                // Both prices are only checked for presence; their values are not compared with
                // each other.
                if (TextUtils.isEmpty(binding.etMinPrice.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品最低价格");
                    return;
                }

                if (TextUtils.isEmpty(binding.etMaxPrice.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品门面价格");
                    return;
                }

                if (TextUtils.isEmpty(binding.etNum.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品数量");
                    return;
                }

                // The quantity must parse as an integer of at least 1, so "0" is refused and "3"
                // passes.
                if (Integer.parseInt(binding.etNum.getText().toString().trim()) < 1) {
                    ToastUtil.show(context, "商品数量不能低于1个");
                    return;
                }

                // Reached only when every check above has passed.
                toUpload();
            }
        });

        binding.rlShopType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the category picker without asking for a result; the choice comes back
                // later through getMsg.
                Intent intent = new Intent(context, ProductTypeActivity.class);
                startActivity(intent);
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds the logo part under the name pngFile and the six photos under the repeated name file,
     * in slot order one to six, then adds one plain text part per listing field. Each file part
     * uses its local path as the filename. The indicator is dismissed on any response or error.
     * The screen closes only on the success code.
     */
    private void toUpload() {
        netLoad.show();

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(pngPath));
        MultipartBody.Part body = MultipartBody.Part.createFormData("pngFile", pngPath, requestBody);

        List<MultipartBody.Part> photos = new ArrayList<>();
        RequestBody requestBodyOne = RequestBody.create(MediaType.parse("image/*"), new File(productOnePath));
        photos.add(MultipartBody.Part.createFormData("file", productOnePath, requestBodyOne));
        RequestBody requestBodyTwo = RequestBody.create(MediaType.parse("image/*"), new File(productTwoPath));
        photos.add(MultipartBody.Part.createFormData("file", productTwoPath, requestBodyTwo));
        RequestBody requestBodyThree = RequestBody.create(MediaType.parse("image/*"), new File(productThreePath));
        photos.add(MultipartBody.Part.createFormData("file", productThreePath, requestBodyThree));
        RequestBody requestBodyFour = RequestBody.create(MediaType.parse("image/*"), new File(productFourPath));
        photos.add(MultipartBody.Part.createFormData("file", productFourPath, requestBodyFour));
        RequestBody requestBodyFive = RequestBody.create(MediaType.parse("image/*"), new File(productFivePath));
        photos.add(MultipartBody.Part.createFormData("file", productFivePath, requestBodyFive));
        RequestBody requestBodySex = RequestBody.create(MediaType.parse("image/*"), new File(productSexPath));
        photos.add(MultipartBody.Part.createFormData("file", productSexPath, requestBodySex));
        // The merchant fields were checked as non-empty by the upload button before this runs.
        MultipartBody.Part busId_part = MultipartBody.Part.createFormData("busId", busId);
        // The int is sent as its decimal string, so 2 becomes "2".
        MultipartBody.Part busType_part = MultipartBody.Part.createFormData("busType", busType + "");
        MultipartBody.Part busPhone_part = MultipartBody.Part.createFormData("busPhone", busPhone);
        MultipartBody.Part busName_part = MultipartBody.Part.createFormData("busName", busName);
        MultipartBody.Part busLogo_part = MultipartBody.Part.createFormData("busLogo", busLogo);
        MultipartBody.Part title_part = MultipartBody.Part.createFormData("title", binding.etShopTitle.getText().toString().trim());
        // Either the merchant's own category from getBusDetails or the one picked through getMsg.
        MultipartBody.Part type_part = MultipartBody.Part.createFormData("type", busTypeName);
        MultipartBody.Part typeId_part = MultipartBody.Part.createFormData("typeId", busTypeId);
        // Empty unless getMsg has run.
        MultipartBody.Part typeTwo_part = MultipartBody.Part.createFormData("typeTwoId", typeTwoId);
        MultipartBody.Part des_part = MultipartBody.Part.createFormData("des", binding.etShopDes.getText().toString().trim());
        MultipartBody.Part minPrice_part = MultipartBody.Part.createFormData("minPrice", binding.etMinPrice.getText().toString().trim());
        MultipartBody.Part maxPrice_part = MultipartBody.Part.createFormData("maxPrice", binding.etMaxPrice.getText().toString().trim());
        // Sent as the trimmed text, the same value that passed the integer check.
        MultipartBody.Part num_part = MultipartBody.Part.createFormData("num", binding.etNum.getText().toString().trim());

        RetrofitManager.getInstance().apiService()
                .uploadProduct(body, photos, busId_part, busType_part, busPhone_part, busName_part, busLogo_part,
                        title_part, type_part, typeId_part, typeTwo_part, des_part, minPrice_part, maxPrice_part, num_part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server's message is shown for both success and failure codes.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            // A failure keeps the screen open with all input in place, so the user
                            // can tap upload again.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // The screen stays open and no input is cleared.
                        ToastUtil.show(context, "上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, so the matching path keeps the empty value set by
        // its click handler; resultCode is not checked.
        if (data != null) {
            //获取图片路径
            if (requestCode == 0) {
                // getPicPath may return null here, which the upload button then treats as an
                // unselected image.
                pngPath = getPicPath(data.getData());
                binding.ivProductLogo.setVisibility(View.VISIBLE);
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
                // cropped image, with a radius of 15 pixels.
                Glide.with(context).load(pngPath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductLogo);
            }
            // The blocks are separate ifs, but the request codes differ, so at most one of them
            // matches.
            if (requestCode == 111) {
                productOnePath = getPicPath(data.getData());
                binding.ivProductOne.setVisibility(View.VISIBLE);
                Glide.with(context).load(productOnePath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductOne);
            }
            if (requestCode == 222) {
                productTwoPath = getPicPath(data.getData());
                binding.ivProductTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(productTwoPath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductTwo);
            }
            if (requestCode == 333) {
                productThreePath = getPicPath(data.getData());
                binding.ivProductThree.setVisibility(View.VISIBLE);
                Glide.with(context).load(productThreePath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductThree);
            }
            if (requestCode == 444) {
                productFourPath = getPicPath(data.getData());
                binding.ivProductFour.setVisibility(View.VISIBLE);
                Glide.with(context).load(productFourPath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductFour);
            }
            if (requestCode == 555) {
                productFivePath = getPicPath(data.getData());
                binding.ivProductFive.setVisibility(View.VISIBLE);
                Glide.with(context).load(productFivePath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductFive);
            }
            if (requestCode == 666) {
                productSexPath = getPicPath(data.getData());
                binding.ivProductSex.setVisibility(View.VISIBLE);
                Glide.with(context).load(productSexPath).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivProductSex);
            }
        }
    }

    /**
     * Resolves a picker content URI to a file path by reading the MediaStore DATA column from the
     * first row of a resolver query. It returns null when the resolver gives no cursor, the result
     * has no rows, or the column is absent.
     */
    private String getPicPath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty result set returns null instead of reading from an invalid row.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(proj[0]);
            // getColumnIndex returns -1 when the provider lacks this column, so that case also
            // returns null.
            if (index < 0) {
                return null;
            }
            return cursor.getString(index);
        } finally {
            // The finally block closes the cursor on every return after the query, including the
            // early null returns.
            cursor.close();
        }
    }

    /**
     * The category chosen in ProductTypeActivity and ProductSecondTypeActivity, posted sticky while
     * this screen is stopped, replaces the merchant's own type; removed once read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMsg(String msg) {
        // A null or empty message is ignored and its sticky event is not removed.
        if (!TextUtils.isEmpty(msg)) {
            try {
                // Expects a JSON object with string keys oneId, oneName, twoId and twoName; a
                // missing key throws JSONException.
                JSONObject object = new JSONObject(msg);
                busTypeId = object.getString("oneId");
                busTypeName = object.getString("oneName");
                typeTwoId = object.getString("twoId");
                // Shows both names joined by a slash, so oneName "Drinks" and twoName "Tea" show
                // "Drinks/Tea"; the second-level name itself is not stored.
                binding.tvShopTypeShow.setText(busTypeName + "/" + object.getString("twoName"));
                // Removal comes only after all four keys are read. On a JSONException the sticky
                // event stays in place and is delivered again on the next registration.
                EventBus.getDefault().removeStickyEvent(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
