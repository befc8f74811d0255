/*
 * Wraps Koin's view model lookup as a no-argument function, resolving DownloadCourseViewModel for
 * the given lifecycle owner on each call, with the stored qualifier and parameters.
 */
package com.pelvavex.mini.view.download

import androidx.lifecycle.LifecycleOwner

import com.pelvavex.mini.view.download.viewmodel.DownloadCourseViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
 * Lazily resolves the fragment's DownloadCourseViewModel through Koin.
 */
class DownloadCourseViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> DownloadCourseViewModel {
    override fun `invoke`(): DownloadCourseViewModel {
        // A null qualifier or null parameters are passed through unchanged to Koin.
        return owner.getViewModel(DownloadCourseViewModel::class, qualifier, parameters)
    }
}
