/*
 * Builds an AddressRepo for Koin by resolving an AddressApi from the requesting scope; the single
 * object serves as the definition lambda.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AddressApi
import com.pelvavex.mini.model.repo.AddressRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressRepoDefinition : Function2<Scope, DefinitionParameters, AddressRepo> {
	/**
	 * Lookup parameters are unused, so every invoke constructs a new AddressRepo.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): AddressRepo =
		AddressRepo(scope.get<AddressApi>())
}
