package com.dalrotia.upload

/**
 * 文件上传任务工厂类，用于创建不同类型的上传任务
 */
object UploadTaskFactory {
    /**
     * 根据上传类型创建相应的上传任务
     *
     * @param entity 上传实体对象
     * @param uploadInterface 上传回调接口
     * @return 具体功能的上传任务实例
     */
    fun createTask(
        entity: UploadEntity,
        uploadInterface: UploadInterface
    ): UploadTask {
        // Type 0 selects OSS and type 1 selects Qiniu. Any other value gets FallbackUploadTask
        // instead of an error.
        return when (entity.type) {
            0 -> OssUploadTask(uploadInterface, entity) // 阿里云OSS上传
            1 -> QiniuUploadTask(uploadInterface, entity) // 七牛云上传
            else -> FallbackUploadTask(uploadInterface, entity)
        }
    }
}
