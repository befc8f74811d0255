package com.pelvavex.mini.view.video

import android.widget.FrameLayout
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.VideoPlayLandActivityBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.video.viewmodel.VideoPlayLandViewModel
import com.pelvavex.mini.view.widget.CustomVideoView
import events.PlayRecordEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 横屏播放录播课节：从上次看到的位置（秒）播放 intent 给的地址，离开或播完时上报观看进度
 */
class VideoPlayLandActivity : BaseActivity<VideoPlayLandActivityBinding>() {

    private val mViewModel: VideoPlayLandViewModel by viewModel()
    private val videoView by lazy { CustomVideoView(this) }
    private var lessonId = 0
    /** The lesson's length (s), kept while it plays: the player gives none once it has completed. */
    private var durationSec = 0L

    override fun getLayoutId() = R.layout.video_play_land_activity

    override fun initView() {
        binding.vm = mViewModel
        lessonId = getIntentExtra(IntentKeys.lessonIdKey, 0)
        title = getIntentExtra(IntentKeys.extraTitle, "")
        videoView.setUrlAndEntity(getIntentExtra(IntentKeys.UrlKey, ""), true)
        videoView.skipPositionWhenPlay((getIntentExtra("intent_extra_from", 0L) * 1000).toInt())
        videoView.setOnVideoViewStateChangeListener(object : OnVideoViewStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {}

            override fun onPlayStateChanged(playState: Int) {
                // 3: playing; 5: played to the end
                if (playState == 3) durationSec = videoView.duration / 1000
                if (playState == 5) {
                    report(-1)
                    finish()
                }
            }
        })
        binding.container.addView(videoView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun refreshData(isRefresh: Boolean) {
        videoView.prepareVideo()
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        if (videoView.isPlaying || videoView.isPausedWhilePlaying()) {
            report(videoView.currentPosition / 1000)
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        videoView.release()
        super.onDestroy()
    }

    /** progress: seconds watched, negative when played to the end. */
    private fun report(progress: Long) {
        mViewModel.reportProgress(lessonId, durationSec, if (progress < 0) durationSec else progress)
        EventBus.getDefault().post(PlayRecordEvent(progress))
    }
}
