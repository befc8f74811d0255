/*
 * Uploads an entity's local file to Qiniu through one shared UploadManager, writing status and
 * progress into the entity and reporting them through uploadInterface. startUpload checks the
 * token, clears the cancel flag and starts the put. Cancellation works by the SDK polling
 * isCancelled, which reads the flag set by cancelUpload. initUploadManager must run before any
 * upload, since uploadWithQiniu uses the manager with !!.
 */
package com.dalrotia.upload

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

class QiniuUploadTask(uploadInterface: UploadInterface, entity: UploadEntity) : UploadTask(uploadInterface, entity) {
    /**
     * Reset at each startUpload, so a task can be started again after a cancel.
     */
    private var cancelled = false

    override fun cancelUpload() {
        cancelled = true
    }

    override fun startUpload() {
        if (entity.token.isNullOrEmpty()) {
            entity.errorMessage="token为空"
            uploadInterface!!.onError(entity)
            return
        }
        cancelled = false
        uploadWithQiniu()
    }

    private fun uploadWithQiniu() {
        uploadManager!!.put(entity.localFile, entity.key, entity.token, UpCompletionHandler { key, info, response ->
            if (info.isOK) {
                entity.status=(2) // 上传成功
                uploadInterface!!.onSuccess(entity)
            } else {
                // Every response that is not OK ends here, whatever its cause.
                entity.status=(3) // 上传失败
                uploadInterface!!.onError(entity)
            }
        }, UploadOptions(null, null, false, object : UpProgressHandler {
            override fun progress(key: String?, percent: Double) {
                entity.status=(1) // 上传中
                // Bytes are estimated from the fraction; e.g. percent 0.25 with totalBytes 4000
                // gives 1000, and with totalBytes 0 the value stays 0.
                entity.uploadedBytes=((percent * entity.totalBytes).toLong())
                uploadInterface!!.onUploadProgress(entity)
            }
        }, object : UpCancellationSignal {
            override fun isCancelled(): Boolean {
                return cancelled
            }
        }))
    }

    companion object Holder {
        var uploadManager: UploadManager? = null

        fun initUploadManager() {
            if (uploadManager == null) {
                // Concurrent resumable upload (10 tasks) is not in the served SDK 7.5.2: files go up in sequence.
                val builder = Configuration.Builder()
                        .connectTimeout(90)
                        .useHttps(UploadConfig.QINIU_UP_HOST == null)
                        .responseTimeout(90)
                // When an upload host is set, uploads are pinned to that single host and HTTPS is
                // off; otherwise the SDK's own zone choice applies over HTTPS.
                UploadConfig.QINIU_UP_HOST?.let { builder.zone(FixedZone(arrayOf(it))) }
                uploadManager = UploadManager(builder.build())
            }
        }
    }
}
