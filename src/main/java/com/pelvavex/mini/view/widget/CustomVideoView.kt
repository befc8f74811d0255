/*
 * Wraps the library video view to report playback progress, pause on mobile networks until the
 * user agrees, and save the watched position of videoEntity. prepareVideo prepares and then
 * pauses, so a later start only has to start the media player. After onPrepared, a handler feeds
 * the OnProgressListener every 100 ms until release stops it. pause and release both post a
 * PlayRecordEvent.
 */
package com.pelvavex.mini.view.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.dueeeke.videoplayer.exo.VideoCache
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.NetworkUtils
import com.pelvavex.mini.helper.utils.SpHelper
import com.pelvavex.mini.model.data.VideoEntity
import config.Constants
import event.PausePlayEvent
import event.PlayRecordEvent
import org.greenrobot.eventbus.EventBus

/**
 * 自定义VideoView主要是用作播放进度的监听
 */
class CustomVideoView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VideoView<AbstractPlayer>(context, attrs, defStyle) {
    /**
     * Its currentPos is filled in and posted when playback pauses or is released.
     */
    var videoEntity: VideoEntity? = null

    private var videoListener: OnProgressListener? = null
    /**
     * 缓存已查找过的子 View
     */
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * release resets this to empty, so the next setUrlAndEntity call always sees a changed URL.
     */
    private var originUrl: String = ""

    val PLAY_PROGRESS = 1
    /**
     * Each message reports currentPosition and schedules the next one 100 ms later, a loop that
     * only release removes.
     */
    private val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what != PLAY_PROGRESS) return
            videoListener?.onProgressUpdate(currentPosition)
            sendEmptyMessageDelayed(PLAY_PROGRESS, 100)
        }
    }

    /**
     * 检查网络状态
     */
    fun checkNetWork() {
        // 网络类型为 1、sp_wifi_setting 为 true 或已确认继续播放时，不再提醒
        if (NetworkUtils.getNetworkType(context) == 1
                || SpHelper.getBoolean("sp_wifi_setting")
                || Constants.isMobilePlayAllowed()
        ) return

        // If there is no top activity, no dialog appears and playback stays paused.
        mMediaPlayer.pause()
        setPlayState(4)
        EventBus.getDefault().post(PausePlayEvent())
        (context as App).getTopActivity()?.let { activity ->
            val dialog = MaterialDialog(activity)
            dialog.message(R.string.error_wifi)
            dialog.positiveButton(R.string.text_go_on) {
                // Later checks return early while this flag stays set.
                Constants.setMobilePlayAllowed(true)
                resume()
                it.dismiss()
            }
            dialog.negativeButton(R.string.text_pause) {
                pause()
                it.dismiss()
            }
            dialog.cancelable(false)
            dialog.show()
        }
    }

    /**
     * 移除当前View
     */
    fun removeFromParent() {
        (parent as? FrameLayout)?.removeView(this)
    }

    /**
     * 清除缓存后重新播放
     */
    fun replayFromCache(resetPosition: Boolean) {
        // Drops the cached copy of the current URL so replay fetches it again.
        VideoCache.getInstance(App.instance()).removeResource(mUrl)
        replay(resetPosition)
    }

    /**
     * 设置播放地址，地址变化时先释放当前播放
     */
    fun setUrlAndEntity(url: String, isLand: Boolean = false, videoEntity: VideoEntity? = null) {
        // The same URL keeps the current player; a new one releases it, which also detaches this
        // view and stops progress ticks.
        if (originUrl != url) {
            release()
        }
        originUrl = url
        this.videoEntity = videoEntity
        mUrl = url
        setUrl(url, null)
        if (isLand) {
            setScreenScaleType(6)
        } else {
            setScreenScaleType(5)
        }
    }

    fun isPausedWhilePlaying() = isInPlaybackState() && !mMediaPlayer.isPlaying

    fun getOriginUrl(): String = originUrl

    /**
     * Also excludes state 6, which onInfo sets for info code 701.
     */
    public override fun isInPlaybackState(): Boolean {
        return super.isInPlaybackState() && mCurrentPlayState != 6
    }

    /**
     * 准备视频，初始化资源
     */
    fun prepareVideo() {
        setKeepScreenOn(true)
        VideoViewManager.instance().addVideoView(this)
        if (mMediaPlayer == null) {
            initPlayer()
            addDisplay()
        }
        // The player is left prepared but halted in state 1; start checks for state 1 and then
        // only calls the media player's start.
        if (prepareDataSource()) {
            mMediaPlayer.prepareAsync()
            mMediaPlayer.pause()
            setPlayState(1)
            setPlayerState(when {
                isFullScreen -> 11
                isTinyScreen -> 12
                else -> 10
            })
        }
    }

    override fun onInfo(what: Int, extra: Int) {
        when (what) {
            701 -> setPlayState(6)
            702 -> setPlayState(7)
            3 -> setPlayState(3)
            10001 -> mRenderView?.setVideoRotation(extra)
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        progressHandler.sendEmptyMessage(PLAY_PROGRESS)
    }

    override fun start() {
        if (mCurrentPlayState == 1) {
            mMediaPlayer.start()
        } else {
            super.start()
        }
    }

    override fun pause() {
        super.pause()
        videoEntity?.let {
            // Integer division truncates: 2,900 ms gives 2 s and is skipped by the 3-second
            // minimum, while 7,800 ms gives 7. Entities with playInfo are never recorded.
            val currentSecond: Long = currentPosition / 1000
            if (currentSecond < 3 || it.playInfo != null) return
            it.currentPos = currentSecond
            EventBus.getDefault().post(PlayRecordEvent(it))
        }
    }

    override fun seekTo(pos: Long) {
        // Seeking from a paused state therefore also resumes playback.
        resume()
        super.seekTo(pos)
    }

    public override fun setPlayState(playerState: Int) {
        super.setPlayState(playerState)
        // The handler may keep ticking, but with no listener it reports to nobody.
        if (playerState == 0) {
            mOnVideoViewStateChangeListeners = null
            videoListener = null
        }

    }

    override fun onError() {
        super.onError()
    }

    override fun release() {
        // Same rule as pause, but return@let skips only the recording, so the cleanup below always
        // runs.
        if (isPlaying || isPausedWhilePlaying()) {
            videoEntity?.let {
                val currentSecond: Long = currentPosition / 1000
                if (currentSecond < 3 || it.playInfo != null) return@let
                it.currentPos = currentSecond
                EventBus.getDefault().post(PlayRecordEvent(it))
            }
        }
        originUrl = ""
        if (progressHandler.hasMessages(PLAY_PROGRESS)) {
            progressHandler.removeMessages(PLAY_PROGRESS)
        }
        removeFromParent()
        super.release()
    }

    fun setVideoListener(videoListener: OnProgressListener?) {
        this.videoListener = videoListener
    }

    /**
     * 清除 View 缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // A missing id is searched again on each call, and a cached child is still returned after
        // being replaced until clearViewCache runs.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }


    /**
     * 播放进度回调
     */
    interface OnProgressListener {
        fun onProgressUpdate(currentPosition: Long)
    }
}
