/*
 * Shows one of four policy documents in a WebView, chosen by the int extra type, where values 1 to
 * 4 each set a title and a PDF address. viewInit validates type and picks the pair. WebViewInit
 * then configures the WebView and loads a bundled asset page with the PDF address appended as its
 * query string, leaving that page to display the document.
 */
package com.zenderix.shop;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityMfPolicyBinding;
import com.zenderix.shop.utils.ToastUtil;

public class MfPolicyActivity extends BaseActivity<ActivityMfPolicyBinding> {


    private int type;

    @Override
    protected void viewInit() {
        super.viewInit();
        // A missing extra yields -1, which is rejected with a toast and finish. A type of 0 or
        // above 4 passes the check but matches no branch, so the title stays unchanged and no
        // address is set.
        type = getIntent().getIntExtra("type", -1);
        if (type < 0) {
            ToastUtil.show(context, "数据异常");
            finish();
        }
        String mfPolicyUrl = "";

        if (type == 1) {
            binding.tvTitle.setText("隐私政策");
            mfPolicyUrl = "http://docs.example:60001/private.pdf";
        } else if (type == 2) {
            binding.tvTitle.setText("平台协议");
            mfPolicyUrl = "http://docs.example:60001/register.pdf";
        } else if (type == 3) {
            binding.tvTitle.setText("商户(家)入驻协议");
            mfPolicyUrl = "http://docs.example:60001/bus.pdf";
        } else if (type == 4) {
            binding.tvTitle.setText("分销商入住协议");
            mfPolicyUrl = "http://docs.example:60001/dealer.pdf";
        }
        //加载用户协议
        WebViewInit(mfPolicyUrl);
    }

    private void WebViewInit(String mfPolicyUrl) {
        WebSettings webSettings = binding.wbShow.getSettings();
        // 让 WebView 能够执行 javascript
        webSettings.setJavaScriptEnabled(true);

        // 是否允许访问文件使用 file:// 方式
        webSettings.setAllowFileAccess(true);
        // 是否允许 file:// 页面中的 JavaScript 访问其他本地文件
        webSettings.setAllowFileAccessFromFileURLs(true);
        // 是否允许 file:// 页面中的 JavaScript 访问所有的 url
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // 是否保存密码
        webSettings. setSavePassword(false);

        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);

        binding.wbShow.setWebChromeClient(new WebChromeClient());

        // 本地页面负责显示传入地址的 PDF
        binding.wbShow.loadUrl("file:///android_asset/index.html?" + mfPolicyUrl);

    }

    @Override
    protected void clickInit() {
        super.clickInit();
        //返回
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
