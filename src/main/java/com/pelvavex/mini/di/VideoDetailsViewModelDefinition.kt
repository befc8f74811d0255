package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.HomeRepository
import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only HomeRepository is needed, resolved from the calling scope; parameters are ignored.
 */
val VideoDetailsViewModelDefinition: Scope.(DefinitionParameters) -> VideoDetailsViewModel = {
	VideoDetailsViewModel(
		homeRepository = get<HomeRepository>()
	)
}
