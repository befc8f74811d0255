/*
 * Gives Koin a definition that builds the ColumnListApi client from the Retrofit instance resolved
 * in its scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ColumnListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val ColumnListApiDefinition: (Scope, DefinitionParameters) -> ColumnListApi =
    { scope, _ ->   scope.get<Retrofit>().create(ColumnListApi::class.java) }
