/*
 * Supplies a Koin definition function that constructs a MaterielListViewModel backed by the
 * scope's CourseRepository.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MaterielListViewModelDefinition : (Scope, DefinitionParameters) -> MaterielListViewModel {
    /**
     * Each invocation builds a new instance, resolving the repository from the scope at that time.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): MaterielListViewModel {
        return MaterielListViewModel(
            scope.get<CourseRepository>()
        )
    }

}
