/*
 * Koin definition factory building a SplashViewModel from two scope lookups, one per constructor
 * parameter.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SplashViewModelDefinition: Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        // Each get call takes its type from the parameter it fills, in constructor order; a
        // missing definition for either makes Koin throw.
        return SplashViewModel(
                scope.get(), scope.get()
        )
    }
    companion object{
        val instance = SplashViewModelDefinition()
    }
}
