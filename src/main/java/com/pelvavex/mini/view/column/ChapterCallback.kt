package com.pelvavex.mini.view.column

/** The page holding a chapter list: told while the user's finger is on a chapter's row of videos (down) or off it. */
interface ChapterCallback {
    fun onChildTouch(down: Boolean)
}
