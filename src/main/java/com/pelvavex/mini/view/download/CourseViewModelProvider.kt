/*
 * Supplies the list view model as a function: each call asks Koin for a
 * NetCourseDownloadListViewModel tied to the owner, passing the optional qualifier and parameters
 * along.
 */
package com.pelvavex.mini.view.download

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CourseViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier? = null, private val parameters: ParametersDefinition? = null) : (() -> NetCourseDownloadListViewModel) {
    override fun invoke(): NetCourseDownloadListViewModel = owner.getViewModel(
            clazz = NetCourseDownloadListViewModel::class,
            qualifier = qualifier,
            parameters = parameters)
}
