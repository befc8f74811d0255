package com.pelvavex.mini.model.data

import java.io.Serializable

/** Where playback of a video stopped, and when. */
class PlayInfo(var playTime: Long = 0) : Serializable
