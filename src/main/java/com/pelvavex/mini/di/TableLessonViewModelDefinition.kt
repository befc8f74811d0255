/*
 * Supplies a Koin definition function that builds a TableLessonViewModel, which takes no
 * dependencies from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.course.viewmodel.TableLessonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TableLessonViewModelDefinition : (Scope, DefinitionParameters) -> TableLessonViewModel {
    /**
     * Each invocation returns a newly constructed view model.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): TableLessonViewModel {
        return TableLessonViewModel()
    }
}
