/*
 * Callbacks a download reports through: percent progress, then the saved file name or a failure.
 */
package com.zenderix.shop.room.download;

public interface DownloadListener {
    //下载成功
    void onDownloadSuccess(String apkName);
    //下载中
    void onDownloading(int describeContents);
    //下载失败
    void onDownloadFailed();
}
