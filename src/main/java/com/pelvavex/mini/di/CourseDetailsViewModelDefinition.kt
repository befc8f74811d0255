/*
 * Supplies a new CourseDetailsViewModel on each call, resolving its single constructor argument
 * from the Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.CourseDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseDetailsViewModelDefinition : (Scope, DefinitionParameters) -> CourseDetailsViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CourseDetailsViewModel {
        // If the scope has no binding for the inferred type, resolution throws here.
        return CourseDetailsViewModel(scope.get())
    }
}
