/*
 * Builds a ColumnListViewModel for Koin from the CategoryRepository the calling scope provides,
 * constructing a fresh view model on each invocation.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CategoryRepository
import com.pelvavex.mini.view.column.viewmodel.ColumnListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ColumnListViewModelDefinition:(Scope, DefinitionParameters)->ColumnListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ColumnListViewModel {
       // Resolution fails here when CategoryRepository has no definition in this scope.
       return ColumnListViewModel(scope.get<CategoryRepository>())
    }
}
