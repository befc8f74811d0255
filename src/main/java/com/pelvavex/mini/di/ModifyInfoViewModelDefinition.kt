/*
 * Koin definition factory that creates a ModifyInfoViewModel, taking its single dependency from
 * the given scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ModifyInfoViewModelDefinition : Function2<Scope, DefinitionParameters, ModifyInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyInfoViewModel {
        // The scope lookup's type comes from the constructor parameter, so Koin throws if it has
        // no matching definition.
        return ModifyInfoViewModel(
                scope.get()
        )
    }
    companion object{
        val instance= ModifyInfoViewModelDefinition()
    }
}
