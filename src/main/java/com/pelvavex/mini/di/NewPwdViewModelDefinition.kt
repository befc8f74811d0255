/*
 * Koin definition factory creating a NewPwdViewModel whose one dependency is resolved from the
 * scope on each call.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NewPwdViewModelDefinition : Function2<Scope, DefinitionParameters, NewPwdViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPwdViewModel {
        return NewPwdViewModel(
                scope.get()
        )
    }
    companion object{
        /**
         * One prebuilt instance; the class keeps no fields, so every invocation behaves the same.
         */
        val instance= NewPwdViewModelDefinition()
    }
}
