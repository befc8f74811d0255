/*
 * Builds a DownloadCourseViewModel for Koin, shaped as the (Scope, DefinitionParameters) function
 * a definition expects.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.download.viewmodel.DownloadCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadCourseViewModelFactory :
    (Scope, DefinitionParameters) -> DownloadCourseViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadCourseViewModel {
        // The single dependency is fetched from the scope, and any definition parameters supplied
        // are ignored.
        return DownloadCourseViewModel(scope.get())
    }
}
