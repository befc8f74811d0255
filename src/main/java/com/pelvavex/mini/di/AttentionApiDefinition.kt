/*
 * Gives Koin a definition that builds the AttentionApi client from the Retrofit instance resolved
 * in its scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AttentionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val AttentionApiDefinition: (Scope, DefinitionParameters) -> AttentionApi =
    { scope, _ ->   scope.get<Retrofit>().create(AttentionApi::class.java) }
