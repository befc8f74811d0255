/*
 * Koin definition function that builds a CourseListViewModel from one dependency in the given
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseListViewModelFactory :
    (Scope, DefinitionParameters) -> CourseListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseListViewModel {
        // Koin resolves this argument by the constructor's parameter type, and the passed
        // parameters are ignored.
        return CourseListViewModel(scope.get())
    }
}
