/*
 * Koin definition that builds a HelpListViewModel, passing it the AccountRepository resolved from
 * the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.AccountRepository
import com.pelvavex.mini.view.help.viewmodel.HelpListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused.
 */
val HelpListViewModelDefinition: Scope.(DefinitionParameters) -> HelpListViewModel = {
	HelpListViewModel(
		accountRepository = get<AccountRepository>()
	)
}
