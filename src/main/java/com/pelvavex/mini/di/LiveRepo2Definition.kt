/*
 * Produces a LiveRepo2 for Koin by resolving the RemoteSourceT registered in the requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.RemoteSourceT
import com.pelvavex.mini.model.repo.LiveRepo2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveRepo2Definition : Function2<Scope, DefinitionParameters, LiveRepo2> {
	/**
	 * Unlike its sibling definitions, the parameters argument is named but still unused.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveRepo2 = LiveRepo2(scope.get<RemoteSourceT>())
}
