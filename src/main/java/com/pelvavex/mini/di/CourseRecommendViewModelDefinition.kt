/*
 * Supplies a Koin definition function that builds a CourseRecommendViewModel from the scope's
 * CourseRepository.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.course.viewmodel.CourseRecommendViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseRecommendViewModelDefinition : (Scope, DefinitionParameters) -> CourseRecommendViewModel {
    /**
     * Builds a new view model per call; the repository lookup must succeed in the given scope.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): CourseRecommendViewModel {
        return CourseRecommendViewModel(
            scope.get<CourseRepository>()
        )
    }

}
