/*
 * Builds a ColumnViewModel from a FollowRepo resolved in the Koin scope it is given.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.FollowRepo
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ColumnViewModelDefinition : (Scope, DefinitionParameters) -> ColumnViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColumnViewModel {
       // The reified get takes FollowRepo from the type argument, so the scope must bind that
       // type.
       return ColumnViewModel(scope.get<FollowRepo>())
    }

    companion object {
        val instance = ColumnViewModelDefinition()
    }
}
