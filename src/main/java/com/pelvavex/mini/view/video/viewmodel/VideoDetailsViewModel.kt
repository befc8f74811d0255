package com.pelvavex.mini.view.video.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The video screen (VideoDetailsActivity): the column (project) of the video playing. */
class VideoDetailsViewModel : BaseViewModel() {
    val project = ObservableField<Project>()
}
