/*
 * Builds a MediaView from MediaBean JSON plus the type and flag given at construction. The view is
 * either returned directly by create or added to parentView by attachToContainer once runAsync has
 * parsed the JSON with the given scheduler. Both paths share parseMediaBean, so malformed or empty
 * JSON fails the same way in each.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.dalrotia.data.bean.MediaBean
import com.media.cp.view.MediaView
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/**
 * 视频和音频辅助类
 */
class MediaHelper(private val context: Context, private val parentView: ViewGroup,
                  private val jsonStr: String, private val type: Int, private val isInFlag: Boolean) : ViewCreator {
    override fun create(): ViewGroup {
        // Parsing happens on the calling thread, so a parse failure surfaces here as the
        // IllegalArgumentException, and the returned view is not added to parentView.
        return newMediaView(context, parseMediaBean(jsonStr), type, isInFlag)
    }

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, {
            parseMediaBean(jsonStr)
        }, {
            // Receives the bean produced by the parse lambda and only then creates and attaches
            // the view.
            parentView.addView(newMediaView(context, it, type, isInFlag))
        })
    }

    /**
     * Any parse exception is rethrown with its cause, and input that parses to nothing throws
     * an IllegalArgumentException.
     */
    private fun parseMediaBean(json: String): MediaBean {
        val bean = try {
            GsonUtils.fromJson(json, MediaBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException("Cannot parse media json", e)
        }
        return bean ?: throw IllegalArgumentException("Media json is empty")
    }
    private fun newMediaView(context: Context, it: MediaBean, type: Int, isInFlag: Boolean): MediaView =
            MediaView(context, it, type, isInFlag)
}
