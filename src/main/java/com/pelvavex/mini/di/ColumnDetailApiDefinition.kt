/*
 * Gives Koin a definition that builds the ColumnDetailApi client from the Retrofit instance
 * resolved in its scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ColumnDetailApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ColumnDetailApiDefinition: (Scope, DefinitionParameters) -> ColumnDetailApi =
    { scope, _ ->   scope.get<Retrofit>().create(ColumnDetailApi::class.java) }
