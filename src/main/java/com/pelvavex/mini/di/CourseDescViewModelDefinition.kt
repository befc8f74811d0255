/*
 * Supplies a Koin definition function that builds a CourseDescViewModel, which needs nothing from
 * the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.course.viewmodel.CourseDescViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseDescViewModelDefinition : (Scope, DefinitionParameters) -> CourseDescViewModel {
    /**
     * Each call returns a freshly constructed instance.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): CourseDescViewModel {
        return CourseDescViewModel()
    }

}
