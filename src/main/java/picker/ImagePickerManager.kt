package picker

import com.pelvavex.mini.view.widget.imagepicker.view.CropImageView

/** The image picker's settings, one set for the app: how many pictures may be chosen and how they are shown, cropped and saved. */
class ImagePickerManager private constructor() {
    var imageLoader: ImageLoader? = null
    var isMultiMode = true
    var isShowCamera = true
    var isCrop = true
    var selectLimit = 9
    var style = CropImageView.Style.RECTANGLE
    var focusWidth = 280
    var focusHeight = 280
    var outPutX = 800
    var outPutY = 800
    var isSaveRectangle = false

    /** Loads the pictures into the picker's views. */
    interface ImageLoader

    companion object {
        private val manager by lazy { ImagePickerManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
