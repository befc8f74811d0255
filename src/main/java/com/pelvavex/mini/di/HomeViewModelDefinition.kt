/*
 * Builds a HomeViewModel for Koin with its no-argument constructor, so nothing is looked up in the
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.main.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition:(Scope, DefinitionParameters)->HomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel()
    }
}
