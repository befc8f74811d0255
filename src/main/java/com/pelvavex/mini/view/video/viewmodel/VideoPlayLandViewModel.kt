package com.pelvavex.mini.view.video.viewmodel

import android.app.Application
import android.content.Intent
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The landscape player's view model: reports how far a lesson was watched. */
class VideoPlayLandViewModel(val app: Application) : BaseViewModel() {

    /**
     * Sends the progress as the app's vod player broadcast, which LocalReceiver keeps
     * (PlayRecordRepo reports it to the server).
     */
    fun reportProgress(lessonId: Int, durationSec: Long, playedSec: Long) {
        app.sendBroadcast(
            Intent("com.vodplayer.local_broadcast").setPackage(app.packageName)
                .putExtra("lessonID", "$lessonId")
                .putExtra("durationSec", durationSec)
                .putExtra("playedSec", playedSec)
        )
    }
}
