/*
 * Backs a feedback form by holding the picker settings, the observable selected images and the
 * text, then submitting them. submitOpinion compresses the selected images with Luban into a cache
 * directory and hands the resulting files and the text to the repository. clearCache empties that
 * same directory. ensureCacheDirectory builds its path for both and creates it on demand.
 */
package com.pelvavex.mini.view.feedback.model

import picker.ImagePickerManager

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dueeeke.videoplayer.exo.StorageUtils
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.utils.DefaultGlideImageLoader
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.FeedChatRepository
import com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem
import com.pelvavex.mini.view.widget.imagepicker.view.CropImageView
import com.pelvavex.mini.viewmodel.BaseViewModel

import io.reactivex.Single

import java.io.File

import top.zibin.luban.Luban

class WriteOpinionViewModel  constructor(
    val repo: FeedChatRepository
): BaseViewModel(){
    /**
     * Configures, in place, the instance returned by getInstance: multi-select of up to 3 images,
     * no camera and no cropping.
     */
    val imagePicker = ImagePickerManager.getInstance().apply {
        this.imageLoader = DefaultGlideImageLoader()
        isMultiMode = true
        isShowCamera = false
        isCrop = false
        selectLimit = 3
        style = CropImageView.Style.RECTANGLE
        focusWidth = 1000
        focusHeight = 1000
        outPutX = 1000
        outPutY = 1000
        isSaveRectangle = true
    }
    val list = ObservableArrayList<ImageItem>()
    val content: ObservableField<String> = ObservableField()
    fun clearCache() {
        val file = File(ensureCacheDirectory())
        file.let {
            if (it.exists()) {
                deleteRecursively(it.absolutePath)
            }
        }
    }

    private fun deleteRecursively(fileOrDirectory: String) {
        val fileOrDir = File(fileOrDirectory)
        // Files are deleted directly. Subdirectories are descended into but never removed, so the
        // empty directory tree remains.
        fileOrDir.listFiles().forEach {
            if (it.isFile) {
                File(it.path).delete()
            } else {
                deleteRecursively(it.absolutePath)
            }
        }
    }


    private fun ensureCacheDirectory(): String {
        // Both compression output and clearing use this "Luban/image/" subdirectory, and mkdirs
        // also creates any missing parents.
        var result = StorageUtils.getIndividualCacheDirectory(App.context, "Luban/image/")
        if (!result.exists()) {
            result.mkdirs()
        }
        return result.absolutePath
    }

    fun submitOpinion(content:String,imageList:ArrayList<ImageItem>):Single<BaseJson<String>>{
        val pathList = ArrayList<String>()
        // Only each item's path is read, and the order is kept, so three selected images give
        // three paths in selection order.
        for (imageItem in imageList){
            pathList.add(imageItem.path)
        }
        // Compression runs right away inside submitOpinion, before the Single is returned, not
        // when that Single is subscribed.
        var files = Luban.with(App.context).setTargetDir(ensureCacheDirectory()).load(pathList).get()
        return repo.uploadContent(content,files)
    }
}
