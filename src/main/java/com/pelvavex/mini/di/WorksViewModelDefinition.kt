/*
 * Koin definition that builds a WorksViewModel from the ColumnRepo resolved in the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.ColumnRepo
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored.
 */
val WorksViewModelDefinition: Scope.(DefinitionParameters) -> WorksViewModel = {
	WorksViewModel(
		columnRepo = get<ColumnRepo>()
	)
}
