/*
 * Uploads one UploadEntity to object storage through a single shared OSS client, taking the data
 * from a local file path, a content Uri or a byte array. startUpload chooses the source and hands
 * off to uploadFile or uploadFromUri. Each upload method builds a PutObjectRequest, attaches a
 * throttled progress callback and starts an asynchronous put, keeping its handle so that
 * cancelUpload can stop it. Progress, the remote key and error text are written into the entity in
 * place and then reported through uploadInterface. initOssClient in the companion must run before
 * any upload, or the upload methods return without any callback; the companion also builds
 * randomized, date-foldered object keys.
 */
package com.dalrotia.upload

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class OssUploadTask(uploadInterface: UploadInterface, entity: UploadEntity) : UploadTask(uploadInterface, entity) {
    /**
     * Handle of the most recent asynchronous put; each upload method overwrites it, so
     * cancelUpload reaches only the latest one.
     */
    private var task: OSSAsyncTask<PutObjectResult>? = null
    /**
     * Shared by all progress callbacks of this task: an update is forwarded only when more than
     * 100 ms have passed since the last forwarded one, and the start value of 0 lets the first one
     * through; e.g. callbacks at t, t+50 and t+150 ms forward the first and third.
     */
    private var lastProgressTime: Long = 0 // 用于控制进度更新频率

    override fun cancelUpload() {
        if (task != null) {
            task?.cancel()
        }
        // onDelete is reported whether or not a put was ever started.
        uploadInterface!!.onDelete(entity)
    }

    override fun startUpload() {
        val objectPath = entity.objectPath
        // A missing key is reported as an error before any source is looked at.
        if (objectPath == null) {
            uploadInterface!!.onError(entity)
            return
        }
        val localFile = entity.localFile
        // A non-empty local path takes precedence, so the Uri is used only when localFile is null
        // or empty.
        if (!localFile.isNullOrEmpty()) {
            uploadFile(objectPath, localFile)
            return
        }
        val uri = entity.uri
        // With neither a path nor a Uri, startUpload ends with no callback at all.
        if (uri == null) {
            return
        }
        uploadFromUri(objectPath, uri)
    }

    /**
     * 基础文件上传方法
     * @param objectPath 文件在OSS中的key
     * @param localFile 本地文件路径
     */
    fun uploadFile(objectPath: String, localFile: String) {
        // A missing client or an empty key returns without an error callback; a missing file is
        // reported through onError.
        if (ossClient == null) {
            return
        }
        val startTime = System.currentTimeMillis()
        if (objectPath == "") {
            return
        }
        if (!File(localFile).exists()) {
            uploadInterface!!.onError(entity)
            return
        }

        // 创建上传请求
        val put = PutObjectRequest("example-bucket", objectPath, localFile)
        // Turns on the SDK's CRC-64 check for this put; uploadBytes sets it too, uploadFromUri
        // does not.
        put.setCRC64(OSSRequest.CRC64Config.YES) // 开启CRC校验
        // 设置上传进度回调
        put.setProgressCallback { request, currentSize, totalSize ->

            if (System.currentTimeMillis() - lastProgressTime > 100) {
                entity.uploadedBytes=(currentSize)
                entity.totalBytes=(totalSize)
                uploadInterface!!.onUploadProgress(entity)
                // The timestamp is taken after the listener returns, so time spent in
                // onUploadProgress also counts toward the 100 ms gap.
                lastProgressTime = System.currentTimeMillis()
            }
        }
        OSSLog.logDebug(" asyncPutObject ")
        // asyncPutObject returns at once; onSuccess or onFailure runs later, after this method has
        // returned.
        task = ossClient!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // remoteUrl receives the object key of the request, not a full URL.
                entity.remoteUrl=(request.objectKey)
                uploadInterface!!.onSuccess(entity)
                val endTime = System.currentTimeMillis()


            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                clientExcepion?.printStackTrace()
                clientExcepion.toString()
                serviceException.toString()
                // Client and service failures get the same fixed message before onError.
                entity.errorMessage="上传失败"
                uploadInterface!!.onError(entity)
            }
        })
    }

    /**
     * 通过字节数组上传文件
     * @param fileAliPath 文件在OSS中的key
     * @param uploadData 文件字节数组
     */
    fun uploadBytes(fileAliPath: String?, uploadData: ByteArray?) {
        // fileAliPath and uploadData are passed to PutObjectRequest without the key and existence
        // checks that uploadFile makes.
        if (ossClient == null) {
            return
        }
        // 创建上传请求
        val put = PutObjectRequest("example-bucket", fileAliPath, uploadData)
        put.setCRC64(OSSRequest.CRC64Config.YES) // 开启CRC校验
        // 设置上传进度回调
        put.setProgressCallback { request, currentSize, totalSize ->

                if (System.currentTimeMillis() - lastProgressTime > 100) {
                    entity.uploadedBytes=(currentSize)
                    entity.totalBytes=(totalSize)
                    uploadInterface!!.onUploadProgress(entity)
                    lastProgressTime = System.currentTimeMillis()
                }
        }
        OSSLog.logDebug(" asyncPutObject ")

        // Completion handling is the same as in uploadFile: the key goes to remoteUrl on success,
        // a fixed message and onError on failure.
        task = ossClient!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                request.objectKey
                entity.remoteUrl=(request.objectKey)
                uploadInterface!!.onSuccess(entity)
                val endTime = System.currentTimeMillis()

            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                clientExcepion?.printStackTrace()
                clientExcepion.toString()
                serviceException.toString()
                entity.errorMessage="上传失败"
                uploadInterface!!.onError(entity)
            }
        })
    }

    /**
     * 读取本地文件为字节数组并上传
     * @param fileObject 文件在OSS中的key
     * @param path 本地文件路径
     */
    fun uploadFileContent(fileObject: String?, path: String?) {
        // The whole file is read into memory. If the file cannot be read, onError is reported and
        // the method ends.
        val file = File(path)
        // runCatching turns any read failure, such as a missing or unreadable file, into null, so
        // it is reported through onError instead of being thrown.
        val fileBytes = runCatching { file.readBytes() }.getOrNull()
        if (fileBytes == null) {
            uploadInterface!!.onError(entity)
            return
        }
        // Even after the file has been read, uploadBytes still returns without a callback if the
        // client is null.
        uploadBytes(fileObject, fileBytes)
    }

    /**
     * 从uri上传文件
     * @param objectPath 文件在OSS中的key
     * @param uri 文件uri
     */
    fun uploadFromUri(objectPath: String, uri: Uri) {
        if (ossClient == null) {
            return
        }
        // 创建上传请求
        val put = PutObjectRequest("example-bucket", objectPath, uri)
        // Uses the same 100 ms throttle and the same shared lastProgressTime as the other upload
        // methods.
        put.setProgressCallback { request, currentSize, totalSize ->
                if (System.currentTimeMillis() - lastProgressTime > 100) {
                    entity.uploadedBytes=(currentSize)
                    entity.totalBytes=(totalSize)
                    uploadInterface!!.onUploadProgress(entity)
                    lastProgressTime = System.currentTimeMillis()
                }
        }

        task = ossClient!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                request.objectKey
                entity.remoteUrl=(request.objectKey)
                uploadInterface!!.onSuccess(entity)
                val endTime = System.currentTimeMillis()

            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                clientExcepion?.printStackTrace()
                clientExcepion.toString()
                serviceException.toString()
                entity.errorMessage="上传失败"
                uploadInterface!!.onError(entity)
            }
        })
    }

    /**
     * OSS辅助类，处理初始化和路径构建
     */
    companion object OssHelper {
        /**
         * One client for all OssUploadTask instances; it stays null until initOssClient runs.
         */
        private var ossClient: OSS? = null

        // 带文件类型的路径构建方法
        fun buildObjectPathWithType(fileType: String, uploadPath: String): String {
            val sb = StringBuilder()
            // The name is "Android_" plus the md5HexOfString result for the current millis joined
            // with a random UUID, so two calls in the same millisecond still differ.
            val originalFilename = "Android_" + ImageHashUtils.md5HexOfString(System.currentTimeMillis().toString() + UUID.randomUUID().toString())
            val date = formatDateFolder()
            // fileType is appended as given, so it must carry its own dot; e.g. ".mp4" with an
            // empty uploadPath gives tiku/job/<yyyyMMdd>/Android_<hash>.mp4.
            if (uploadPath.isEmpty()) {
                sb.append("tiku/job/").append(date).append("/").append(originalFilename).append(fileType)
            } else {
                sb.append(uploadPath).append("/").append(date).append("/").append(originalFilename).append(fileType)
            }
            return sb.toString()
        }

        // 获取当前时间戳并格式化为日期文件夹
        private fun formatDateFolder(): String {
            val currentTime = System.currentTimeMillis()
            // A new formatter on each call, using the device's default time zone, so the folder
            // follows the local date.
            return SimpleDateFormat("yyyyMMdd").format(Date(currentTime))
        }

        // OSS客户端初始化方法
        fun initOssClient(context: Context?, stsServer: String) {
            // Only the first call builds a client; later calls, even with a different stsServer,
            // keep it.
            if (ossClient == null) {
                // The provider gets temporary credentials from the stsServer URL rather than
                // holding fixed keys.
                val credentialProvider = OSSAuthCredentialsProvider(stsServer)
                val conf = ClientConfiguration()
                // Connect and socket timeouts are 15 s each, with at most 5 concurrent requests
                // and 2 retries on error.
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                conf.maxConcurrentRequest = 5
                conf.maxErrorRetry = 2
                ossClient = OSSClient(context, UploadConfig.OSS_ENDPOINT, credentialProvider, conf)
            }
        }

        /**
         * 构建OSS上传路径
         * @param uploadPath 上传目录，为空时使用默认目录
         * @return 构建后的OSS路径
         */
        fun buildObjectPath(uploadPath: String): String {
            val originalFilename = "Android_" + ImageHashUtils.md5HexOfString(System.currentTimeMillis().toString() + UUID.randomUUID().toString())
            val date = formatDateFolder()
            // Unlike buildObjectPathWithType, the extension here is always ".jpg".
            return if (uploadPath.isEmpty()) {
                "tiku/job/$date/$originalFilename.jpg"
            } else {
                "$uploadPath/$date/$originalFilename.jpg"
            }
        }
    }
}
