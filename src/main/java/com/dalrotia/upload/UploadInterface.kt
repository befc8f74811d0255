package com.dalrotia.upload

/** What an upload task reports; UploadController passes it on to the listener of the entity's tag. */
interface UploadInterface {
    fun onDelete(uploadEntity: UploadEntity)

    fun onError(uploadEntity: UploadEntity)

    fun onSuccess(uploadEntity: UploadEntity)

    fun onUploadProgress(uploadEntity: UploadEntity)
}

/** A listener registered under one upload's tag. */
abstract class UploadListener(val tag: String) : UploadInterface

/** One upload of one entity, reporting to uploadInterface. */
abstract class UploadTask(val uploadInterface: UploadInterface?, val entity: UploadEntity) {
    abstract fun startUpload()

    abstract fun cancelUpload()
}

/** Uploads to Qiniu with the media token under the key prefix + the file name (audio and video answers). */
class FallbackUploadTask(uploadInterface: UploadInterface, entity: UploadEntity) : UploadTask(uploadInterface, entity) {
    private val task = QiniuUploadTask(uploadInterface, entity)

    override fun startUpload() {
        entity.key = (entity.keyPrefix ?: "") + entity.fileName
        task.startUpload()
    }

    override fun cancelUpload() = task.cancelUpload()
}
