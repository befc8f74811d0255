package com.dalrotia.picture.util

import android.app.Application

/**
 * 图片模块的入口：保存应用对象
 */
object PictureManager {
    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }
}
