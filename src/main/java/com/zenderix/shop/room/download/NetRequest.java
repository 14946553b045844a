/*
 * Downloads a URL into a directory with OkHttp and reports progress, success or failure to a
 * DownloadListener. The static entry point lazily creates one shared instance, whose constructor
 * builds a client with 30-second connect, read and write timeouts. The request is enqueued
 * asynchronously, and the body is streamed in 2048-byte chunks to a file named after the text
 * after the URL's last slash. Listener callbacks are invoked from OkHttp's callback thread, not
 * the main thread, so listeners that touch views must switch threads themselves.
 */
package com.zenderix.shop.room.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetRequest {
    private static NetRequest netRequest=null;
    private Handler mHandler;
    /**
     * Static, so each new NetRequest replaces the client that every instance uses.
     */
    private static OkHttpClient okHttpClient=null;
    public NetRequest(){
        okHttpClient=new OkHttpClient();
        // Derives a client from the default one with 30 000 ms timeouts; the first client is only
        // a base for the builder.
        okHttpClient=okHttpClient.newBuilder().connectTimeout(30*1000, TimeUnit.MILLISECONDS)
                .readTimeout(30*1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30*1000,TimeUnit.MILLISECONDS).build();
        mHandler=new Handler(Looper.getMainLooper());
    }
    private static NetRequest getInstance(){
        if (netRequest==null){
            // Created on the first download request and reused afterwards.
            netRequest=new NetRequest();
        }
        return netRequest;
    }

    /**
     * 下载文件
     */
    public static void downloadRequest(String url,final String saveDir, final DownloadListener downloadListener){
        // Returns at once; the outcome arrives later through the listener.
        getInstance().startDownLoad(url,saveDir,downloadListener);
    }


    /**
     * 下载接口
     */
    private void startDownLoad(final String url, final String saveDir, final DownloadListener downloadListener){

        final Request request=new Request.Builder()
                .url(url)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation before a response all end here,
                // with only a failure report.
                downloadListener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is=null;
                byte[] buf = new byte[2048];
                int len=0;
                FileOutputStream fos=null;
                try {
                    if (response.isSuccessful()){
                        is=response.body().byteStream();
                        // OkHttp gives -1 when the length is unknown, which makes the total > 0
                        // check below skip progress reports.
                        long total=response.body().contentLength();
                        // A URL ending in /files/shop.apk yields shop.apk; any query string stays
                        // in the name.
                        String fileName=getNameFromUrl(url);
                        File file=new File(saveDir,fileName);
                        // An existing file with the same name is overwritten.
                        fos=new FileOutputStream(file);
                        long sum=0;
                        while ((len=is.read(buf))!=-1){
                            fos.write(buf,0,len);
                            sum+=len;
                            if (total>0){
                                // For example, sum 1024 of total 4096 gives 0.25 × 100 = 25; the
                                // float math truncates toward zero.
                                int progress=(int)(sum*1.0f/total*100);
                                downloadListener.onDownloading(progress);
                            }
                        }
                        fos.flush();
                        // Called inside the try, so an exception thrown by the listener here also
                        // triggers onDownloadFailed.
                        downloadListener.onDownloadSuccess(fileName);
                    }else {
                        // Closing the body of a non-2xx response releases its connection before
                        // failure is reported.
                        response.body().close();
                        downloadListener.onDownloadFailed();
                    }
                }catch (Exception e){
                    // Read or write errors mid-stream land here, leaving the partly written file
                    // on disk.
                    downloadListener.onDownloadFailed();
                } finally {
                    // 关闭资源
                    if (is != null) {
                        try {
                            // Close errors are ignored so the second stream still gets closed.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取url中文件名
     */
    private String getNameFromUrl(String url) {
        // Without a slash, lastIndexOf returns -1 and the whole URL becomes the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

}
