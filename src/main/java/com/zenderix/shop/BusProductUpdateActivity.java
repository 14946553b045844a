/*
 * Loads one product's details by the id passed in the intent, fills the edit fields, logo and a
 * three-column image grid, and submits the edited product as a multipart update request. The logo
 * or any existing image can be replaced with a picture from the system gallery. `imgList` is
 * shared state: it arrives from the details response with every entry marked as a server image. A
 * replaced entry is switched to a local file path, and `toUpload` splits the list on that flag.
 * The `code` field remembers which image slot is being replaced and also serves as the gallery
 * request code, while 111 marks a logo pick. A confirmed dialog sends a separate `productExit`
 * request for the same id.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderix.shop.adapter.ProductUpdateImgAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductDetailsBean;
import com.zenderix.shop.bean.ProductImgBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusProductUpdateBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.GlideUtil;
import com.zenderix.shop.utils.GridSpaceItemDecoration;
import com.zenderix.shop.utils.ProductExitDialog;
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

public class BusProductUpdateActivity extends BaseActivity<ActivityBusProductUpdateBinding> {

    /**
     * Read from the "productId" intent extra and sent with the details, update and exit requests;
     * an empty value ends the screen in `viewInit`.
     */
    private String productId;
    private ProductUpdateImgAdapter imgAdapter;
    /**
     * Stays null until the details request succeeds, which is why the submit handler refuses to
     * continue while it is null. Entries are changed in place when the user replaces an image.
     */
    private List<ProductImgBean> imgList;
    /**
     * Index in `imgList` of the image being replaced, reused as the `startActivityForResult`
     * request code so `onActivityResult` can tell which slot the picked picture belongs to; -1
     * means no slot has been matched yet.
     */
    int code = -1;
    /**
     * Local file path of a newly picked logo; while it is empty, `toUpload` sends no logo part.
     */
    private String logoPath = "";
    private ProductExitDialog exitDialog;

    @Override
    protected void viewInit() {
        super.viewInit();
        productId = getIntent().getStringExtra("productId");
        // The `return` after `finish()` keeps the adapter and the network request from being set
        // up for a screen that is already closing.
        if (TextUtils.isEmpty(productId)) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }
        exitDialog = new ProductExitDialog(context);
        adapterInit();
        getProductDetails();
    }

    private void adapterInit() {
        // The decoration is given the same column count, 3, as the grid layout manager below.
        binding.recImg.addItemDecoration(new GridSpaceItemDecoration(3, 30, 20));
        binding.recImg.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts empty; `getProductDetails` fills it through `toUpdate` once the server list
        // arrives.
        imgAdapter = new ProductUpdateImgAdapter(context, new ArrayList<>());
        binding.recImg.setAdapter(imgAdapter);
        imgAdapter.setClickListener(new ProductUpdateImgAdapter.OnClickListener() {
            @Override
            public void onClick(ProductImgBean bean) {
                if (imgList.size() > 0) {
                    // Linear search by id for the tapped item, for example a tap on the entry
                    // whose id matches the third element sets `code` to 2.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (bean.getId().equals(imgList.get(i).getId())) {
                            code = i;
                            break;
                        }
                    }
                    if (code < 0) {
                        ToastUtil.show(context, "商品图片异常");
                        return;
                    }
                    Intent intentImg = new Intent(Intent.ACTION_PICK);
                    intentImg.setType("image/*");
                    // Passing the index as the request code lets the result handler write the
                    // picked path into that exact slot.
                    startActivityForResult(intentImg, code);
                } else {
                    ToastUtil.show(context, "商品图片异常");
                }
            }
        });
    }

    private void getProductDetails() {
        netLoad.show();
        // Network work runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks below can touch views directly.
        RetrofitManager.getInstance().apiService().getProductDetails2("", productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ProductDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<ProductDetailsBean> bean) {
                        // The loader is closed before the result code is checked, so it disappears
                        // for any server reply, success or not.
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            ProductBean productDetails = bean.getData().getProductDetails();
                            if (productDetails != null) {
                                binding.etShopTitle.setText(productDetails.getTitle());
                                binding.etShopDes.setText(productDetails.getDes());
                                binding.etMinPrice.setText(productDetails.getMinPrice() + "");
                                binding.etMaxPrice.setText(productDetails.getMaxPrice() + "");
                                binding.etNum.setText(productDetails.getNum() + "");
                                // The stored logo value is appended to a fixed server base before
                                // Glide loads it as a circle.
                                GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + productDetails.getLogo(),
                                        binding.ivProductLogo);
                            }
                            // Every server image is flagged as net, so `toUpload` sends it back as
                            // its stored string instead of uploading a file. An empty list still
                            // leaves `imgList` non-null, which lets the user submit.
                            imgList = bean.getData().getProductImg();
                            if (imgList.size() > 0) {
                                for (ProductImgBean bean1 : imgList) {
                                    bean1.setNet(true);
                                }
                                imgAdapter.toUpdate(imgList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only closes the loader; the fields stay blank and
                        // `imgList` stays null, so submitting is refused.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {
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

        binding.ivProductLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // 111 separates a logo pick from image-slot picks, whose request codes are list
                // indexes.
                startActivityForResult(intent, 111);
            }
        });

        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked top to bottom and the first empty one shows a toast and stops
                // the submit.
                if (TextUtils.isEmpty(binding.etShopTitle.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品标题");
                    return;
                }

                if (TextUtils.isEmpty(binding.etShopDes.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入商品描述");
                    return;
                }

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

                // A count of 0 or a negative count is rejected even though the field is not empty.
                if (Integer.parseInt(binding.etNum.getText().toString().trim()) < 1) {
                    ToastUtil.show(context, "商品数量不能低于1个");
                    return;
                }

                // A null list means the details never loaded, so there is no image state to send.
                if (imgList == null) {
                    ToastUtil.show(context, "商品图片异常");
                    return;
                }

                toUpload();
            }
        });

        binding.rlExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners are attached each time the dialog is opened; confirming calls
                // `toExit` and then dismisses the dialog.
                exitDialog.show();
                exitDialog.setCancelListener(new ProductExitDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        exitDialog.dismiss();
                    }
                });
                exitDialog.setCmdListener(new ProductExitDialog.cmdListener() {
                    @Override
                    public void onYesClick() {
                        toExit();
                        exitDialog.dismiss();
                    }
                });
            }
        });
    }

    private void toUpload() {
        netLoad.show();

        MultipartBody.Part part = null;
        // A logo part is built only when a new logo was picked; otherwise null is passed to the
        // update call.
        if (!TextUtils.isEmpty(logoPath)) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(logoPath));
            part = MultipartBody.Part.createFormData("pngFile", logoPath, requestBody);
        }

        List<String> imgNetList = new ArrayList<>();
        List<String> imgNoList = new ArrayList<>();
        // Example: entries [net "a", local "/x.jpg", net "b"] give `imgNetList` ["a","b"] and one
        // "file" part that uploads /x.jpg.
        for (ProductImgBean bean : imgList) {
            if (bean.isNet()) {
                imgNetList.add(bean.getImg());
            } else {
                imgNoList.add(bean.getImg());
            }
        }
        // Stays null rather than an empty list when no image was replaced.
        List<MultipartBody.Part> imgPartList = null;
        if (imgNoList.size() > 0) {
            imgPartList = new ArrayList<>();
            for (String str : imgNoList) {
                MultipartBody.Part thePart = MultipartBody.Part.createFormData("file", str,
                        RequestBody.create(MediaType.parse("image/*"), new File(str)));
                imgPartList.add(thePart);
            }
        }

        // Text fields are sent trimmed, matching what the validation above checked.
        MultipartBody.Part productIdPart = MultipartBody.Part.createFormData("productId", productId);
        MultipartBody.Part titlePart = MultipartBody.Part.createFormData("title", binding.etShopTitle.getText().toString().trim());
        MultipartBody.Part desPart = MultipartBody.Part.createFormData("des", binding.etShopDes.getText().toString().trim());
        MultipartBody.Part minPricePart = MultipartBody.Part.createFormData("minPrice", binding.etMinPrice.getText().toString().trim());
        MultipartBody.Part maxPricePart = MultipartBody.Part.createFormData("maxPrice", binding.etMaxPrice.getText().toString().trim());
        MultipartBody.Part numPart = MultipartBody.Part.createFormData("num", binding.etNum.getText().toString().trim());

        RetrofitManager.getInstance().apiService().updateProduct(part, imgPartList, imgNetList, productIdPart,
                        titlePart, desPart, minPricePart, maxPricePart, numPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is shown whatever the outcome, but only the success
                        // code closes the screen.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // A transport failure gets a generic failure toast, and the screen stays
                        // open so the user can retry.
                        ToastUtil.show(context, "商品修改失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    private void toExit() {
        // Follows the same pattern as `toUpload`: it closes the screen only on the success code,
        // and on error it just closes the loader.
        netLoad.show();
        RetrofitManager.getInstance().apiService().productExit(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick delivers no data, so the current logo and images stay as they were.
        if (data == null) {
            return;
        }

        // Two separate checks rather than else-if; each compares the request code against its own
        // marker.
        if (requestCode == 111) {
            // `getPicPath` can return null here, and because `TextUtils.isEmpty` treats null as
            // empty, `toUpload` then skips the logo part.
            logoPath = getPicPath(data.getData());
            GlideUtil.GlideCircleShow(context, logoPath, binding.ivProductLogo);
        }
        if (requestCode == code) {
            Uri uri = data.getData(); // 获取路径
            String path = getPicPath(uri);
            if (TextUtils.isEmpty(path)) {
                ToastUtil.show(context, "相册打开失败");
                return;
            }
            // The slot keeps its id but now holds a local path with net false, so the next submit
            // uploads it as a file.
            imgList.get(code).setNet(false);
            imgList.get(code).setImg(path);
            imgAdapter.toUpdate(imgList);
        }
    }

    private String getPicPath(Uri uri) {
        // Queries the media store DATA column for the picked uri and returns the first row's file
        // path. It returns null when the cursor is null, has no rows or lacks the column, and the
        // `finally` closes the cursor on every return path.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) { // 把光标归位
                return null;
            }
            int columInx = cursor.getColumnIndex(proj[0]);
            if (columInx < 0) {
                return null;
            }
            return cursor.getString(columInx);
        } finally {
            cursor.close();
        }
    }
}
