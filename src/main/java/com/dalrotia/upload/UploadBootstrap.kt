/*
 * Creates both shared upload clients, which must exist before any OSS or Qiniu upload starts.
 */
package com.dalrotia.upload

import android.content.Context

object UploadBootstrap {
    fun initialize(context: Context, stsServer: String) {
        OssUploadTask.OssHelper.initOssClient(context, stsServer)
        QiniuUploadTask.Holder.initUploadManager()
    }
}
