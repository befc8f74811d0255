package event

import com.pelvavex.mini.model.data.EmptyTag

/** An explanation album was played (albumId), from the screen of tag. */
class AlbumEvent(val albumId: Int, val tag: EmptyTag? = null)
