/*
 * Holds the editing state of one picture: doodle paths split into committed, pending and undone
 * lists, background stickers with their own undo stack, one foreground sticker, and modify-point
 * views found by touch. addPath puts paths in the pending list. undoDoodle and cancelUndo move
 * paths of one DoodleTypes mode into and out of the undone list. saveDoodle commits the pending
 * paths and cancelDoodle drops them. Each of these four ends in updateCurrentList, which reports
 * undo/redo availability to the DialogView listener. doRemove and undoRemove move stickers between
 * mBackStickers and mUndoStickers.
 */
package com.dalrotia.picture.entity.data

import android.graphics.Bitmap
import android.text.TextUtils
import callback.DialogView
import com.dalrotia.picture.constant.DoodleTypes
import com.dalrotia.picture.jcode.widget.IMGPath
import com.dalrotia.picture.jcode.widget.IMGStickerModifyView
import app.doodle.Sticker
import java.io.Serializable
import kotlin.math.abs
import app.upload2.OssUploader

class SingleMapDataList(var listener: DialogView) : Serializable {

    private var mDoodles = ArrayList<IMGPath>()
    private var mDoodleTemp = ArrayList<IMGPath>()
    private var mRemoveDoodles = ArrayList<IMGPath>()
    private var mForeSticker: Sticker? = null
    private var mBackStickers: MutableList<Sticker> = mutableListOf()
    private val mUndoStickers: MutableList<Sticker> = mutableListOf()
    var canvasMap: Bitmap? = null
    var imagePath: String? = null

    /**
     * Creates the object key only on the first call, while imagePath is null or empty. Later calls
     * return the same key.
     */
    fun getImageObject(): String {
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = OssUploader.generateObjectKey()
        }
        return imagePath!!
    }

    fun addBackSticker(sticker: Sticker) {
        if (!mBackStickers.contains(sticker))
            mBackStickers.add(sticker)
    }

    fun addPath(path: IMGPath) {
        mDoodleTemp.add(path)
        updateCurrentList()
    }

    fun cancelDoodle() {
        mDoodleTemp.clear()
        mRemoveDoodles.clear()
        updateCurrentList()
    }

    /**
     * Redo for one mode. It searches the undone list from its end, so the most recently undone
     * path of currentType comes back first. That path returns to the pending list, not the
     * committed one. An empty undone list returns early without notifying the listener.
     */
    fun cancelUndo(currentType: DoodleTypes) {
        var index = -1
        if (mRemoveDoodles.isEmpty())
            return
        for (i in mRemoveDoodles.size - 1 downTo 0) {
            if (mRemoveDoodles[i].mode === currentType) {
                index = i
                break
            }
        }
        if (index >= 0) {
            val path = mRemoveDoodles.removeAt(index)
            mDoodleTemp.add(path)
        }
        updateCurrentList()
    }

    /**
     * Pops the last background sticker, resets it and pushes it onto the undo stack. undoRemove
     * reverses this in last-in, first-out order.
     */
    fun doRemove() {
        val size: Int = mBackStickers.size
        if (size > 0) {
            val sticker: Sticker = mBackStickers.removeAt(size - 1)
            sticker.reset()
            mUndoStickers.add(sticker)
        }
    }

    /**
     * Returns a fresh list, so callers can change it without touching this state. Committed paths
     * come first, then pending ones.
     */
    fun getAllDoodle(): ArrayList<IMGPath> {
        val list: ArrayList<IMGPath> = ArrayList<IMGPath>()
        list.addAll(mDoodles)
        list.addAll(mDoodleTemp)
        return list
    }

    /**
     * Counts label paths in the committed and pending lists and adds one, giving the number for
     * the next label. With two labels drawn it returns 3.
     */
    fun getCurrentIndex(): Int {
        var answerIndex = 0
        for (path in mDoodles) {
            if (path.mode == DoodleTypes.TYPE_LABEL) {
                answerIndex += 1
            }
        }
        for (path in mDoodleTemp) {
            if (path.mode == DoodleTypes.TYPE_LABEL) {
                answerIndex += 1
            }
        }
        return answerIndex + 1
    }

    /**
     * Returns the first view whose point lies within the tolerance on both axes, which makes a
     * square test area. A point at (100,100) matches a touch at (129,70.5) because 29 and 29.5 are
     * both under 30.
     */
    fun getPointView(downX: Float, downY: Float): IMGStickerModifyView? {
        // Touch tolerance around a modify point
        val frameWorth = Math.abs(30).toFloat()
        val size = modifyViewList.size
        for (i in 0 until size) {
            val imgStickerPoint = modifyViewList[i].pointF
            if (abs(imgStickerPoint.x - downX) < frameWorth
                && abs(imgStickerPoint.y - downY) < frameWorth
            ) {
                return modifyViewList[i]
            }
        }
        return null
    }

    fun getTempSticker(): List<Sticker> {
        val list: MutableList<Sticker> = mutableListOf()
        for (sticker in mBackStickers) {
            if (sticker != null) {
                if (sticker.isTempAdded) {
                    list.add(sticker)
                }
            }
        }
        return list
    }

    /**
     * Removes and returns every temp-added sticker. Removal goes through the iterator, so the list
     * is not changed behind the loop.
     */
    fun getTempToDeleteSticker(): List<Sticker> {
        val list: MutableList<Sticker> = mutableListOf()
        val iterator = mBackStickers.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value != null && value.isTempAdded) {
                list.add(value)
                iterator.remove()
            }
        }
        return list
    }

    fun onDestroySticker(sticker: Sticker) {
        if (mForeSticker === sticker) {
            mForeSticker = null
        }
    }

    /**
     * A foreground sticker only loses its reference. Any other sticker is taken out of the
     * background list. In both cases its modify point is dropped first.
     */
    fun onRemoveSticker(sticker: Sticker) {
        removeFromModifyView(sticker)
        if (mForeSticker === sticker) {
            mForeSticker = null
        } else {
            mBackStickers.remove(sticker)
        }
    }

    fun saveDoodle() {
        mDoodles.addAll(mDoodleTemp)
        mDoodleTemp.clear()
        mRemoveDoodles.clear()
        updateCurrentList()
    }

    /**
     * Clearing the temp flag keeps these stickers out of later getTempSticker and
     * getTempToDeleteSticker results.
     */
    fun setAllAdded() {
        val iterator = mBackStickers.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            value.isTempAdded = false
        }
    }

    /**
     * Pending paths take priority. Committed paths are searched only when nothing is pending. If
     * pending paths exist but none has currentType, nothing is undone, even when a committed path
     * of that mode exists.
     */
    fun undoDoodle(currentType: DoodleTypes) {
        var index = -1
        if (mDoodleTemp.isNotEmpty()) {
            for (i in mDoodleTemp.size - 1 downTo 0) {
                if (mDoodleTemp[i].mode === currentType) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                val path = mDoodleTemp.removeAt(index)
                mRemoveDoodles.add(path)
            }
        } else if (mDoodles.isNotEmpty()) {
            for (i in mDoodles.size - 1 downTo 0) {
                if (mDoodles[i].mode === currentType) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                val path = mDoodles.removeAt(index)
                mRemoveDoodles.add(path)
            }
        }
        updateCurrentList()
    }

    fun undoRemove() {
        val size: Int = mUndoStickers.size
        if (size > 0) {
            val sticker: Sticker = mUndoStickers.removeAt(size - 1)
            sticker.finishTransform()
            mBackStickers.add(sticker)
        }
    }

    // Reports undo/redo availability separately for doodles and labels
    fun updateCurrentList() {
        // Label paths feed the back flags and all others feed the plain flags. With one pending
        // label and one undone line, it reports (false, true, true, false).
        var undoCount = 0
        var redoCount = 0
        var backUndoCount = 0
        var backRedoCount = 0
        if (mRemoveDoodles.size > 0) {
            for (path in mRemoveDoodles) {
                if (path.mode == DoodleTypes.TYPE_LABEL) {
                    backRedoCount += 1
                } else {
                    redoCount += 1
                }
            }
        }
        if (mDoodles.size > 0 || mDoodleTemp.size > 0) {
            for (path in mDoodles) {
                if (path.mode == DoodleTypes.TYPE_LABEL) {
                    backUndoCount += 1
                } else {
                    undoCount += 1
                }
            }
            for (path in mDoodleTemp) {
                if (path.mode == DoodleTypes.TYPE_LABEL) {
                    backUndoCount += 1
                } else {
                    undoCount += 1
                }
            }
        }
        listener.onDoodleStateChanged(
            undoCount > 0,
            redoCount > 0,
            backUndoCount > 0,
            backRedoCount > 0
        )
    }

    private fun removeFromModifyView(sticker: Sticker) {
        // Only stickers that are also modify views can appear in modifyViewList.
        if (sticker is IMGStickerModifyView) {
            if (modifyViewList.contains(sticker)) {
                modifyViewList.remove(sticker)
            }
        }
    }

    fun addModifyPoint(view: IMGStickerModifyView) {
        modifyViewList.add(view)
    }

    private var modifyViewList: MutableList<IMGStickerModifyView> = mutableListOf()

    fun getCurrentMap(): Bitmap? {
        return canvasMap
    }

    /**
     * Returns the live committed list, not a copy, so changes made by the caller change this
     * state.
     */
    fun getDoodleList(): ArrayList<IMGPath> {
        return mDoodles
    }

    fun getForeSticker(): Sticker? {
        return mForeSticker
    }

    fun getStickerList(): List<Sticker> {
        return mBackStickers
    }

    fun getUndoStickerList(): List<Sticker> {
        return mUndoStickers
    }

    fun isDoodleEmpty(): Boolean {
        return mDoodles.isEmpty() && mDoodleTemp.isEmpty()
    }

    fun removeAllDoodle() {
        mDoodles.clear()
    }

    fun removeSticker(sticker: Sticker) {
        mBackStickers.remove(sticker)
    }

    fun setCurrentMap(bitmap: Bitmap) {
        canvasMap = bitmap
    }

    fun setCurrentSticker(sticker: Sticker?) {
        mForeSticker = sticker
    }

    /**
     * Replaces the committed list with the caller's own list instead of copying it. The listener
     * is not notified.
     */
    fun setDoodleList(doodles: ArrayList<IMGPath>) {
        mDoodles = doodles
    }


}
