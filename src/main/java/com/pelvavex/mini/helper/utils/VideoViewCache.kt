package com.pelvavex.mini.helper.utils

import com.pelvavex.mini.App
import com.pelvavex.mini.view.widget.CustomVideoView

/**
 * The players of the video feed, one per list position; type keeps the players of two feeds (0 and 1) apart.
 * A position's player is made on first use and kept until it is removed.
 */
object VideoViewCache {
    private val players = HashMap<String, CustomVideoView>()

    fun get(position: Int, type: Int = 0): CustomVideoView =
        players.getOrPut("$type-$position") { CustomVideoView(App.instance) }

    /** Drops the players of POSITION; those after it move up one, as the list's items do. */
    fun remove(position: Int) {
        for (type in players.keys.map { it.substringBefore('-') }.distinct()) {
            players.remove("$type-$position")?.release()
            var next = position + 1
            while (players.containsKey("$type-$next")) {
                players["$type-${next - 1}"] = players.remove("$type-$next")!!
                next++
            }
        }
    }
}
