/*
 * Turns a Koin scope into a CourseDownloadListViewModel by resolving its single repository
 * dependency, DownloadRepo, from that same scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.DownloadRepo
import com.pelvavex.mini.view.download.viewmodel.CourseDownloadListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [CourseDownloadListViewModel] from the scope.
 */
internal object CourseDownloadListViewModelDefinition: Function2<Scope, DefinitionParameters, CourseDownloadListViewModel> {
    /**
     * Any parameters passed at lookup are ignored, and every call constructs a new view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseDownloadListViewModel {
        return CourseDownloadListViewModel(
            scope.get<DownloadRepo>()
        )
    }

}
