/*
 * Koin definition that returns a new LiveCourseViewModel per call with one dependency taken from
 * the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LiveCourseViewModelDefinition : (Scope, DefinitionParameters) -> LiveCourseViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LiveCourseViewModel {
        // Resolution uses the constructor parameter's type, and parameters passed at injection are
        // ignored here.
        return LiveCourseViewModel(scope.get())
    }
}
