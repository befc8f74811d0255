package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [CourseViewModel] from the scope.
 */
internal object CourseViewModelDefinition: Function2<Scope, DefinitionParameters, CourseViewModel> {
    /**
     * Parameters are ignored, so every call builds a CourseViewModel solely from the scoped
     * CourseRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseViewModel {
        return CourseViewModel(
            scope.get<CourseRepository>()
        )
    }

}
