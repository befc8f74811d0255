/*
 * Builds a LiveRepo for Koin, backed by the FeedbackApi resolved from the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.FeedbackApi
import com.pelvavex.mini.model.repo.LiveRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveRepoDefinition : Function2<Scope, DefinitionParameters, LiveRepo> {
	/**
	 * Definition parameters are ignored; each call returns a fresh LiveRepo.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): LiveRepo = LiveRepo(scope.get<FeedbackApi>())
}
