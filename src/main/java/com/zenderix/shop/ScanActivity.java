/*
 * A camera screen that scans QR codes only and opens a different screen depending on the scanned
 * text's prefix. getLayoutId also sets up the status bar and stores the context used by the
 * routing intents. initCameraScan sets up decoding for a centred scan area and wires the back
 * button.
 */
package com.zenderix.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.Result;
import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;

public class ScanActivity extends CaptureActivity {
  /**
   * Set in getLayoutId and used as the context for the intents opened after a scan.
   */
  private Context context;

  @Override
  public int getLayoutId() {
    context = this;
    ImmersionBar.with(this).statusBarColor("#000000")
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init();
    return R.layout.activity_scan;
  }

  @Override
  public void initCameraScan() {
    super.initCameraScan();
    // 初始化解码配置
    DecodeConfig decodeConfig = new DecodeConfig();
    decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
            .setFullAreaScan(false)//不做全区域识别
            .setAreaRectRatio(0.8f)//识别区域比例
            .setAreaRectVerticalOffset(0)//识别区域垂直方向偏移量，0表示居中
            .setAreaRectHorizontalOffset(0);//识别区域水平方向偏移量，0表示居中
    // Turns on vibration and automatic zoom, and decodes with the config built above.
    getCameraScan().setVibrate(true).setNeedAutoZoom(true).setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
    clickInit();
  }

  @Override
  public boolean onScanResultCallback(Result result) {
    String txt = result.getText();
    if (!TextUtils.isEmpty(txt)) {
      // Routing by prefix: "0GXYZ" opens the transfer screen with receivePhone "XYZ", and "0W"
      // opens the upgrade screen. "BB1234567" opens the product check screen with orderCode "1234"
      // and orderId "567". Text with no matching prefix opens nothing.
      if (txt.startsWith("0G")) {
        Intent intent=new Intent(context,TransferActivity.class);
        intent.putExtra("receivePhone",txt.substring(2,txt.length()));
        startActivity(intent);
      } else if (txt.startsWith("0W")) {
        startActivity(new Intent(context,UpgradeShopActivity.class));
      } else if (txt.startsWith("BB") && txt.length() >= 6) {
        Intent intent=new Intent(context,ProductCheckActivity.class);
        intent.putExtra("orderCode",txt.substring(2,6));
        intent.putExtra("orderId",txt.substring(6,txt.length()));
        startActivity(intent);
      }
    }
    // Hands the result back to the base class, which decides what happens to the scan next.
    return super.onScanResultCallback(result);
  }

  private void clickInit(){
    findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }
}
