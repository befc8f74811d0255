/*
 * Koin definition that builds a VerificationCodeViewModel, handing it the UserRepo resolved from
 * the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are not read.
 */
val VerificationCodeViewModelDefinition: Scope.(DefinitionParameters) -> VerificationCodeViewModel = {
    VerificationCodeViewModel(
        userRepo = get<UserRepo>()
    )
}
