/*
 * Supplies a Koin definition function that builds a TableGroupViewModel, which takes no
 * dependencies from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.course.viewmodel.TableGroupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TableGroupViewModelDefinition : (Scope, DefinitionParameters) -> TableGroupViewModel {
    /**
     * Each call returns a newly constructed instance.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): TableGroupViewModel {
        return TableGroupViewModel()
    }

}
