/*
 * Koin definition factory producing a UserViewModel whose one dependency comes from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.user.viewmodel.UserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserViewModelDefinition : Function2<Scope, DefinitionParameters, UserViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserViewModel {
        return UserViewModel(
            scope.get()
        )
    }
    companion object{
        /**
         * Prebuilt instance of this field-less factory, so it need not be constructed at each use.
         */
        val instance = UserViewModelDefinition()
    }
}
