/*
 * Collects a new product listing and posts it as one multipart request through uploadPlateProduct.
 * The listing is made of a logo, six further images, a category, text fields and six 1/2 option
 * flags. Each image slot opens the system picker with its own request code, and onActivityResult
 * turns the returned URI into a file path and shows a preview. The category ids and names arrive
 * as a JSON String event on EventBus, handled in getChatMsg, which is why the fragment registers
 * while its view exists. The upload button checks the required fields in order and calls toUpload
 * only when all are filled.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.ProductTypeActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.base.BaseFragment;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ProductUploadFragmentBinding;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.NetLoad;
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

public class ProductUploadFragment extends BaseFragment<ProductUploadFragmentBinding> {

    /**
     * Loading dialog created in viewInit; shown for the length of an upload and dismissed by the
     * upload observer, or in onDestroyView if the view goes away first.
     */
    protected NetLoad netLoad;
    /**
     * Handle to the running upload, captured in onSubscribe so onDestroyView can cancel it.
     */
    private Disposable uploadDisposable;
    /**
     * Local file paths for the logo and the six product images; an empty string means the slot has
     * no usable picture, and the upload button refuses to go on while any of the seven is empty.
     */
    private String pngPath = "",onePath = "",twoPath = "",threePath = "",fourPath = "",fivePath = "",sexPath = "";
    private String oneId,twoId;
    /**
     * Category names, used only to build the label shown in tvShopTypeShow.
     */
    private String oneName,twoName;
    /**
     * Option flags sent as form fields, 1 for on and 2 for off. All start off; isMfzy and isMfyx
     * follow the radio group, and the other four follow their checkboxes.
     */
    private int isMfzy = 2,isMfyx = 2,isXpfb = 2,isFxg = 2,isPpbz = 2,isXscx = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so getChatMsg receives events only while
        // the view exists; EventBus throws if the same object is registered twice, so the two
        // calls must stay matched.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        netLoad = new NetLoad(context);
        binding.etShopPrice.setInputType(8194);
        binding.etShopBalance.setInputType(8194);
        binding.rgMf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id rather than the callback argument. Choosing one
                // button sets its flag to 1 and the other to 2, so at most one of isMfyx and
                // isMfzy is 1; an id matching neither case leaves both as they were.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_mfyx:
                        isMfyx = 1;
                        isMfzy = 2;
                        break;
                    case R.id.rb_mfzy:
                        isMfzy = 1;
                        isMfyx = 2;
                        break;
                }
            }
        });
        binding.cbXpfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already holds the new state when onClick runs; a click listener,
                // unlike a checked-change listener, does not fire on setChecked from code, so
                // these flags follow user taps only.
                if (binding.cbXpfb.isChecked()) {
                    isXpfb = 1;
                } else {
                    isXpfb = 2;
                }
            }
        });
        binding.cbFxg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbFxg.isChecked()) {
                    isFxg = 1;
                } else {
                    isFxg = 2;
                }
            }
        });
        binding.cbPpbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbPpbz.isChecked()) {
                    isPpbz = 1;
                } else {
                    isPpbz = 2;
                }
            }
        });
        binding.cbXscx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbXscx.isChecked()) {
                    isXscx = 1;
                } else {
                    isXscx = 2;
                }
            }
        });
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlProductLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot clears its path before opening the picker, so cancelling leaves the
                // slot empty instead of keeping the old picture. The request code names the slot
                // in onActivityResult: 0 for the logo, 111 to 666 for images one to six.
                pngPath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,0);
            }
        });

        binding.rlProductOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onePath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,111);
            }
        });

        binding.rlProductTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twoPath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,222);
            }
        });

        binding.rlProductThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                threePath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,333);
            }
        });

        binding.rlProductFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourPath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,444);
            }
        });

        binding.rlProductFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fivePath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,555);
            }
        });

        binding.rlProductSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexPath = "";
                Intent intent=new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,666);
            }
        });

        binding.rlShopType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so nothing comes back to onActivityResult; the
                // category fields change only in getChatMsg.
                getActivity().startActivity(new Intent(context,ProductTypeActivity.class));
            }
        });

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first empty field with a toast, so
                // one message shows per tap: logo, all six images, category label, title, price,
                // balance, then description.
                if (TextUtils.isEmpty(pngPath)) {
                    ToastUtil.show(context,"产品LOGO不能为空");
                    return;
                }
                if (TextUtils.isEmpty(onePath) || TextUtils.isEmpty(twoPath) || TextUtils.isEmpty(threePath) ||
                        TextUtils.isEmpty(fourPath) || TextUtils.isEmpty(fivePath) || TextUtils.isEmpty(sexPath)) {
                    ToastUtil.show(context,"产品图片未选择完善");
                    return;
                }
                // The category is checked through its label text, which in this class only
                // getChatMsg sets.
                if (TextUtils.isEmpty(binding.tvShopTypeShow.getText())) {
                    ToastUtil.show(context,"商品类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etShopTitle.getText())) {
                    ToastUtil.show(context,"商品标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etShopPrice.getText())) {
                    ToastUtil.show(context,"商品价格不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etShopBalance.getText())) {
                    ToastUtil.show(context,"商品余额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etShopDes.getText())) {
                    ToastUtil.show(context,"商品描述不能为空");
                    return;
                }
                toUpload();
            }
        });
    }

    /**
     * Builds one multipart request from the current form state and sends it; it is reached only
     * after the upload button's checks pass, so every path is non-empty here.
     */
    private void toUpload() {
        netLoad.show();
        // RequestBody.create with a File reads the file only when the request is written, so a
        // file that cannot be read at that point makes the call end in onError.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), new File(pngPath));
        // The logo travels in its own part named pngFile, with the full local path as the
        // filename.
        MultipartBody.Part pngFile = MultipartBody.Part.createFormData("pngFile", pngPath, requestFile);
        List<MultipartBody.Part> map = new ArrayList<>();

        RequestBody requestFileOne = RequestBody.create(MediaType.parse("image/*"), new File(onePath));
        // The six images share the part name file and are added to map in slot order one to six,
        // so they are sent in that order.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", onePath, requestFileOne);
        map.add(file);

        RequestBody requestFileTwo = RequestBody.create(MediaType.parse("image/*"), new File(twoPath));
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", twoPath, requestFileTwo);
        map.add(file2);

        RequestBody requestFileThree = RequestBody.create(MediaType.parse("image/*"), new File(threePath));
        MultipartBody.Part file3 = MultipartBody.Part.createFormData("file", threePath, requestFileThree);
        map.add(file3);

        RequestBody requestFileFour = RequestBody.create(MediaType.parse("image/*"), new File(fourPath));
        MultipartBody.Part file4 = MultipartBody.Part.createFormData("file", fourPath, requestFileFour);
        map.add(file4);

        RequestBody requestFileFive = RequestBody.create(MediaType.parse("image/*"), new File(fivePath));
        MultipartBody.Part file5 = MultipartBody.Part.createFormData("file", fivePath, requestFileFive);
        map.add(file5);

        RequestBody requestFileSex = RequestBody.create(MediaType.parse("image/*"), new File(sexPath));
        MultipartBody.Part file6 = MultipartBody.Part.createFormData("file", sexPath, requestFileSex);
        map.add(file6);

        MultipartBody.Part title = MultipartBody.Part.createFormData("title", binding.etShopTitle.getText().toString());
        // type carries the shown label, such as A/B for names A and B, while typeId and typeTwoId
        // carry the trimmed ids.
        MultipartBody.Part type = MultipartBody.Part.createFormData("type", binding.tvShopTypeShow.getText().toString());
        // oneId and twoId stay null until getChatMsg sets them.
        MultipartBody.Part typeId = MultipartBody.Part.createFormData("typeId", oneId+"");
        MultipartBody.Part typeTwoId = MultipartBody.Part.createFormData("typeTwoId", twoId+"");
        MultipartBody.Part des = MultipartBody.Part.createFormData("des", binding.etShopDes.getText().toString());
        MultipartBody.Part price = MultipartBody.Part.createFormData("price", binding.etShopPrice.getText().toString());
        MultipartBody.Part balance = MultipartBody.Part.createFormData("balance", binding.etShopBalance.getText().toString());
        // isMfzy goes out as isSelf and isMfyx as isSelect; each flag is sent as the text 1 or 2.
        MultipartBody.Part isSelf = MultipartBody.Part.createFormData("isSelf", isMfzy+"");
        MultipartBody.Part isSelect = MultipartBody.Part.createFormData("isSelect", isMfyx+"");
        MultipartBody.Part isXpfb = MultipartBody.Part.createFormData("isXpfb", this.isXpfb+"");
        MultipartBody.Part isFxg = MultipartBody.Part.createFormData("isFxg", this.isFxg+"");
        MultipartBody.Part isPpbz = MultipartBody.Part.createFormData("isPpbz", this.isPpbz+"");
        MultipartBody.Part isXscx = MultipartBody.Part.createFormData("isXscx", this.isXscx+"");

        // The call runs on an IO thread and the observer on the main thread, where views and
        // toasts may be touched.
        RetrofitManager.getInstance().apiService().uploadPlateProduct(pngFile, map, title, type, typeId,
                typeTwoId,des, price, balance, isSelf, isSelect, isXpfb, isFxg, isPpbz, isXscx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                uploadDisposable = d;
            }

            @Override
            public void onNext(ResultBean<RegisterBean> bean) {
                netLoad.dismiss();
                // The server's message is shown whatever code it carries, and the form keeps all
                // its values.
                ToastUtil.show(context,bean.getMsg());
                bean.getCode();
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                // A failed request shows a fixed message; paths and fields are kept, so the user
                // can tap upload again.
                ToastUtil.show(context,"上传失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is cancelled; the slot then stays empty because its click
        // handler already cleared the path.
        if(data!=null){
            if(requestCode==0){
                // Each request code fills only its own path and preview; a code matching none of
                // the seven changes nothing.
                pngPath = getPicPath(data.getData());
                binding.ivProductLogo.setVisibility(View.VISIBLE);
                // CenterCrop runs before RoundedCorners, so the 15 pixel corner radius is applied
                // to the cropped image rather than the full picture.
                Glide.with(context).load(pngPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductLogo);
            }
            if(requestCode==111){
                onePath = getPicPath(data.getData());
                binding.ivProductOne.setVisibility(View.VISIBLE);
                Glide.with(context).load(onePath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductOne);
            }
            if(requestCode==222){
                twoPath = getPicPath(data.getData());
                binding.ivProductTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(twoPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductTwo);
            }
            if(requestCode==333){
                threePath = getPicPath(data.getData());
                binding.ivProductThree.setVisibility(View.VISIBLE);
                Glide.with(context).load(threePath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductThree);
            }
            if(requestCode==444){
                fourPath = getPicPath(data.getData());
                binding.ivProductFour.setVisibility(View.VISIBLE);
                Glide.with(context).load(fourPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductFour);
            }
            if(requestCode==555){
                fivePath = getPicPath(data.getData());
                binding.ivProductFive.setVisibility(View.VISIBLE);
                Glide.with(context).load(fivePath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductFive);
            }
            if(requestCode==666){
                sexPath = getPicPath(data.getData());
                binding.ivProductSex.setVisibility(View.VISIBLE);
                Glide.with(context).load(sexPath).transform(new CenterCrop(),
                        new RoundedCorners(15)).into(binding.ivProductSex);
            }
        }
    }

    /**
     * Resolves a picker URI to a file path by asking the content resolver for the MediaStore DATA
     * column of the first row.
     */
    private String getPicPath(Uri uri){
        String[] proj={MediaStore.Images.Media.DATA};
        Cursor cursor= context.getContentResolver().query(uri,proj,null,null,null);
        // The empty string is returned when there is no cursor, no such column or no row, so the
        // slot still counts as empty at upload time.
        if (cursor == null) {
            return "";
        }
        try {
            int index = cursor.getColumnIndex(proj[0]);
            if (index < 0 || !cursor.moveToFirst()) {
                return "";
            }
            // A null column value is returned as null, and TextUtils.isEmpty treats null as empty,
            // so the upload check still catches it.
            return cursor.getString(index);
        } finally {
            // Closes the cursor on the early return as well as on success.
            cursor.close();
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread because it updates
     * a view. It expects a JSON object with oneId, twoId, oneName and twoName; for example oneId "
     * 12 ", twoId "34", oneName A and twoName B give ids 12 and 34 and the label A/B.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatMsg(String msg) {
        // An empty or null message is ignored and the earlier category stays in place.
        if(!TextUtils.isEmpty(msg)){
            // Malformed JSON, or a missing id that fails at trim(), is caught and
            // printed. Fields assigned before the failure keep their new values, and the shown
            // text does not change.
            try {
                JSONObject jsonObject = JSONObject.parseObject(msg);
                oneId = jsonObject.getString("oneId").trim();
                twoId = jsonObject.getString("twoId").trim();
                oneName = jsonObject.getString("oneName");
                twoName = jsonObject.getString("twoName");
                binding.tvShopTypeShow.setText(oneName+"/"+twoName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Only a still-running upload is cancelled; once disposed, the observer's callbacks no
        // longer run, so the dialog is dismissed here instead.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
            netLoad.dismiss();
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
