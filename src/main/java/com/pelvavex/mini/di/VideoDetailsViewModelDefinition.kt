package com.pelvavex.mini.di

import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Nothing is resolved from the scope; parameters are ignored.
 */
val VideoDetailsViewModelDefinition: Scope.(DefinitionParameters) -> VideoDetailsViewModel = {
	VideoDetailsViewModel()
}
