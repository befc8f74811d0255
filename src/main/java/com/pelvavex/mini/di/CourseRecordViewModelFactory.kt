/*
 * Koin definition function that builds a CourseRecordViewModel from one dependency in the given
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseRecordViewModelFactory :
    (Scope, DefinitionParameters) -> CourseRecordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseRecordViewModel {
        // The argument's type comes from the constructor, and Koin throws if that type has no
        // definition.
        return CourseRecordViewModel(scope.get())
    }
}
