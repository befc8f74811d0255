/*
 * Uploads a local video through the Qiniu UploadManager under a key built from the VideoManager
 * singleton's prefix and the file name. On success the file is registered via mediaCreate, which
 * receives callBack. The token and prefix are read from VideoManager each time this is called.
 */
package app.upload2

import com.dalrotia.upload.UploadConfig
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.zhaoss.weixinrecorded.util.VideoManager
import java.io.File

object VideoUploader {
    fun uploadVideo(videoPath: String, callBack: VideoManager.MediaCreateResultListener) {
        val file = File(videoPath)
        // HTTPS is on only when UploadConfig.QINIU_UP_HOST is null; when a host is set, the next
        // step pins the zone to that single host.
        val builder = Configuration.Builder().connectTimeout(90).useHttps(UploadConfig.QINIU_UP_HOST == null).responseTimeout(90)
        UploadConfig.QINIU_UP_HOST?.let { builder.zone(FixedZone(arrayOf(it))) }
        val uploadManager = UploadManager(builder.build())
        // For example, prefix "v/" and file "a.mp4" give the key "v/a.mp4".
        val key: String = VideoManager.getInstance().fetchKeyPrefix.toString() + file.name
        uploadManager.put(videoPath, key, VideoManager.getInstance().token,
                UpCompletionHandler { _, info, _ ->
                    if (info.isOK()) {
                        VideoManager.getInstance().mediaCreate(file.name, key, "11", callBack)
                    } else {
                        // On failure a new token is requested and callBack is told; the upload is
                        // not retried.
                        VideoManager.getInstance().mediaToken()
                        callBack.onFailed()
                    }
                }, null)
    }
}
