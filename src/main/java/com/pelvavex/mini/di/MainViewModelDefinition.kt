package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.HistoryRepository
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.main.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition:(Scope, DefinitionParameters)->MainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        // Arguments follow constructor order; scope.get fails if any of the three repositories has no
        // definition.
        return MainViewModel(scope.get<HistoryRepository>(),scope.get<CourseRepository>(),scope.get<UserRepo>())
    }
}
