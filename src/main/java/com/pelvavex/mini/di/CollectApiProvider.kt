/*
 * Koin definition function that builds the CollectApi service from whichever Retrofit the scope
 * resolves, ignoring the definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CollectApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CollectApiProvider : (Scope, DefinitionParameters) -> CollectApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CollectApi {
        return scope.get<Retrofit>().create(CollectApi::class.java)
    }
}
