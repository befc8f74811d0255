/*
 * Handles two local broadcast actions: progress from the on-demand player is saved as a play
 * record, and the live player's broadcast is reposted as an event on the default EventBus; other
 * actions are ignored.
 */
package com.pelvavex.mini.helper.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.model.repo.PlayRecordRepo
import org.greenrobot.eventbus.EventBus
import events.LivePlayerEvent

/**
 * 本地广播接受者 用于接受vod播放器和直播播放器的相关广播
 */
class LocalReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == "com.vodplayer.local_broadcast") {
            // A missing lessonID throws through !!, and a non-numeric one throws
            // NumberFormatException.
            val lessonId = intent.getStringExtra("lessonID")!!.toInt()
            val duration = intent.getLongExtra("durationSec", 0)
            val playTime = intent.getLongExtra("playedSec", 0)
            PlayRecordRepo.save(RecordEntity(lessonId, duration, playTime))
        } else if (intent.action == "com.liveplayer.local_broadcast") {
            EventBus.getDefault().post(LivePlayerEvent())
        }
    }
}
