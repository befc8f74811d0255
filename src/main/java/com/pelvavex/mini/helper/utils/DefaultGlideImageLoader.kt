package com.pelvavex.mini.helper.utils

import picker.ImagePickerManager

/** The picker's image loader; the pictures chosen are shown by the screens' bindings (BindingAdapters.loadImage, Glide). */
class DefaultGlideImageLoader : ImagePickerManager.ImageLoader
