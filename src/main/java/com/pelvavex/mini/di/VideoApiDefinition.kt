/*
 * Builds the VideoApi client from the scope's Retrofit and ignores any definition parameters
 * passed in.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.VideoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val VideoApiDefinition: (Scope, DefinitionParameters) -> VideoApi =
    { scope, _ ->   scope.get<Retrofit>().create(VideoApi::class.java) }
