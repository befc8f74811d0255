/*
 * Creates a ModifyPhoneViewModel for Koin with its no-argument constructor, so no scope lookup is
 * made and none can fail.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.setting.viewmodel.ModifyPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPhoneViewModelDefinition:(Scope, DefinitionParameters)->ModifyPhoneViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyPhoneViewModel {
        return ModifyPhoneViewModel()
    }
}
