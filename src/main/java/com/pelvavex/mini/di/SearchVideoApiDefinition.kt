/*
 * Gives Koin a definition that builds the SearchVideoApi client from the Retrofit instance
 * resolved in its scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.SearchVideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val SearchVideoApiDefinition: (Scope, DefinitionParameters) -> SearchVideoApi =
    { scope, _ ->   scope.get<Retrofit>().create(SearchVideoApi::class.java) }
