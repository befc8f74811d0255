/*
 * Tracks one upload task and at most one listener for each entity tag, and runs start, pause and
 * resume requests against those tasks. Task events come back through this controller's own
 * callback methods. Each one is posted to the main thread, where it updates the entity's status
 * and then notifies the listener for that tag. The status codes written are 1 for progress, 2 for
 * success, 3 for error and 4 for deleted.
 */
package com.dalrotia.upload

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class UploadController constructor() : UploadInterface {
    private val listeners = ConcurrentHashMap<String, UploadInterface>()
    private val tasks = ConcurrentHashMap<String, UploadTask>()

    private var mDelivery: Handler? = null


    init {
        mDelivery = Handler(Looper.getMainLooper())
    }



    fun registerListener(tag: String, callBack: UploadInterface) {
        // The first listener for a tag is kept and later ones are ignored, so replacing a listener
        // needs removeListener first.
        if (TextUtils.isEmpty(tag) || listeners[tag] != null) return
        listeners[tag] = callBack
    }

    fun clearAll() {
        listeners.clear()
        tasks.clear()
    }

    private fun startTask(tag: String) {
        val uploadTask = tasks[tag]
        uploadTask?.startUpload()
    }

    fun enqueue(entity: UploadEntity) {
        val tag = entity.tag
        // a task that failed (status 3) is created again
        if (!tasks.containsKey(tag) || entity.status == 3) {
            // The controller passes itself to the new task, so the task's events arrive at the
            // overriding methods below.
            tasks[tag] = UploadTaskFactory.createTask(entity, this)
            startTask(tag)
        }
    }

    fun pause(entity: UploadEntity) {
        val task = tasks[entity.tag]
        task?.cancelUpload()
    }

    fun resume(entity: UploadEntity) {
        // This does nothing for a tag that was never enqueued, or whose task was removed by
        // clearAll or onDelete.
        startTask(entity.tag)
    }



    fun removeListener(tag: String?) {
        listeners.remove(tag)
    }

    fun runOnMainThread(runnable: Runnable) {
        mDelivery?.post(runnable)
    }

    /**
     * 删除一个任务
     */
    override fun onDelete(uploadEntity: UploadEntity) {
        runOnMainThread(Runnable {
            val callBack = listeners[uploadEntity.tag]
            uploadEntity.status = 4
            tasks.remove(uploadEntity.tag)
            listeners.remove(uploadEntity.tag)
            callBack?.onDelete(uploadEntity)
        })
    }

    /**
     * 上传错误
     */
    override fun onError(uploadEntity: UploadEntity) {
        runOnMainThread(Runnable {
            val callBack = listeners[uploadEntity.tag]
            uploadEntity.status = 3
            callBack?.onError(uploadEntity)
        })
    }

    /**
     * 上传成功
     */
    override fun onSuccess(uploadEntity: UploadEntity) {
        runOnMainThread(Runnable {
            val callBack = listeners[uploadEntity.tag]
            uploadEntity.status = 2
            callBack?.onSuccess(uploadEntity)
        })
    }


    /**
     * 上传进度
     */
    override fun onUploadProgress(uploadEntity: UploadEntity) {
        runOnMainThread(Runnable {
            val callBack = listeners[uploadEntity.tag]
            uploadEntity.status = 1
            callBack?.onUploadProgress(uploadEntity)
        })
    }

    companion object {
        /**
         * One shared controller is created on first access, with creation synchronized across
         * threads.
         */
        val instance: UploadController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadController()
        }
    }

}
