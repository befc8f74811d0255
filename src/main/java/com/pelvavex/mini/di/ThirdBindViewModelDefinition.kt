/*
 * Koin definition factory that creates a ThirdBindViewModel, resolving its single constructor
 * dependency from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.setting.viewmodel.ThirdBindViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ThirdBindViewModelDefinition : Function2<Scope, DefinitionParameters, ThirdBindViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ThirdBindViewModel {
        // A new instance is made on each call; the dependency's type is inferred from the
        // constructor parameter.
        return ThirdBindViewModel(
                scope.get()
        )
    }
    companion object{
        val instance= ThirdBindViewModelDefinition()
    }
}
