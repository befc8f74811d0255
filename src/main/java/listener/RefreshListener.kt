package listener

/** A screen that shows the column of the video playing in it: told when the video feed moves to another column's video. */
interface RefreshListener {
    fun onProjectChanged()
}
