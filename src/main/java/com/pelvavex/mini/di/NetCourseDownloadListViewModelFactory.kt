/*
 * Builds a NetCourseDownloadListViewModel for Koin, taking its single dependency from the scope it
 * is given.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetCourseDownloadListViewModelFactory :
    (Scope, DefinitionParameters) -> NetCourseDownloadListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetCourseDownloadListViewModel {
        // Nothing is read from the definition parameters, so callers passing parameters get no
        // different instance.
        return NetCourseDownloadListViewModel(scope.get())
    }
}
