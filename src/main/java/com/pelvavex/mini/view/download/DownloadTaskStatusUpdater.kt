/*
 * Maps a download task's nullable status code onto its DownloadTaskItem, setting whether start is
 * enabled and which status text shows; DownloadingBindListener calls it once with the current
 * state, then on each state change.
 */
package com.pelvavex.mini.view.download

import com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem

/**
 * 下载中状态更新处理
 */
class DownloadTaskStatusUpdater(
    private val item: DownloadTaskItem
) : (Int?)->Unit{

    override fun invoke(integer: Int?) {
        updateStatusText(integer)
    }

    // integer 为下载任务的状态码
    private fun updateStatusText(integer: Int?){
        // Only -2, -1 and 0 enable start; null and all other codes disable it.
        when(integer){
            -2, -1, 0 ->
                item.startEnable.set(true)
            else ->
                item.startEnable.set(false)
        }

        item.text.set( when(integer){
            1 -> "等待中"
            -2, 0 -> "已暂停"
            4 -> "完成中"
            2 -> "已连接"
            -3 -> "下载完成"
            // For 3 or 6, speed 120 shows "下载中 120kb/s"; speed 0 with progress 45 shows "下载中45%".
            3, 6 -> {
                if (item.speed.get() > 0) {
                    "下载中 ${item.speed.get()}kb/s"
                } else {
                   "下载中" + item.progress.get() + "%"
                }
            }
            else -> "下载失败"
        })
    }
}
