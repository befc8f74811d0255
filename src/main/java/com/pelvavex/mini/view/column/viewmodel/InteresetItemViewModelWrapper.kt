package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.Project

/** A column (project) in a list of columns to follow (item_interest): its picture, name and whether it is followed. */
class InteresetItemViewModelWrapper(val project: Project) {
    val id = project.id
    val projectId = project.id
    val avatar = project.headImg
    val courseTitle = project.name
    val isAttended = ObservableBoolean(project.isAttended)
    val attendCount = ObservableInt(project.followNum)
}
