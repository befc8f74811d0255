/*
 * Builds the UpdateApi client from the scope's Retrofit, so Retrofit must already be registered in
 * Koin.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.UpdateApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val UpdateApiDefinition: (Scope, DefinitionParameters) -> UpdateApi =
    { scope, _ ->   scope.get<Retrofit>().create(UpdateApi::class.java) }
