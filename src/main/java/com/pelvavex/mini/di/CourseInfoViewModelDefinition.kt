package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [CourseInfoViewModel] from the scope.
 */
internal object CourseInfoViewModelDefinition: Function2<Scope, DefinitionParameters, CourseInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseInfoViewModel {
        // Two repositories are resolved in argument order. A missing definition for any of them
        // stops creation before the view model exists.
        return CourseInfoViewModel(
            scope.get<CourseRepository>(),
            scope.get<OrderRepo>()
        )
    }

}
