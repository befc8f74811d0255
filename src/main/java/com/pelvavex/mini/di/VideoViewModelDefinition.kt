/*
 * Koin definition that builds a VideoViewModel by resolving eight repositories from the calling
 * scope and passing each one by name to its constructor.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.AttendVideoRepo
import com.pelvavex.mini.model.repo.ColumnRepo
import com.pelvavex.mini.model.repo.CollectRepo
import com.pelvavex.mini.model.repo.CommentRepo
import com.pelvavex.mini.model.repo.CompositeRepo
import com.pelvavex.mini.model.repo.CourseRepo
import com.pelvavex.mini.model.repo.HistoryRepository
import com.pelvavex.mini.model.repo.HomeRepository
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get call looks up its type in this scope, so all eight repositories must be registered
 * wherever this definition is resolved, or that get call fails; the definition parameters are not
 * used.
 */
val VideoViewModelDefinition: Scope.(DefinitionParameters) -> VideoViewModel = {
    VideoViewModel(
        homeRepository = get<HomeRepository>(),
        historyRepository = get<HistoryRepository>(),
        collectRepo = get<CollectRepo>(),
        compositeRepo = get<CompositeRepo>(),
        columnRepo = get<ColumnRepo>(),
        attendVideoRepo = get<AttendVideoRepo>(),
        commentRepo = get<CommentRepo>(),
        courseRepo = get<CourseRepo>()
    )
}
