package com.dalrotia.upload

import android.net.Uri

/**
 * One file to upload and its state. tag keys the task and its listener in UploadController; type picks the
 * task (0 OSS, 1 Qiniu, any other: Qiniu under keyPrefix + fileName); status: 0 waiting, 1 uploading,
 * 2 done, 3 failed, 4 deleted. totalBytes is the file size the caller gives (OSS reports it again).
 */
class UploadEntity {
    var tag: String = ""
    var type = 0
    var status = 0
    var localFile: String? = null
    var uri: Uri? = null
    var fileName: String? = null
    var objectPath: String? = null
    var token: String? = null
    var keyPrefix: String? = null
    var key: String? = null
    var uploadedBytes: Long = 0
    var totalBytes: Long = 0
    var remoteUrl: String? = null
    var mediaId: String? = null
    var errorMessage: String? = null
}
