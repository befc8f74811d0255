/*
 * Koin definition function that turns the Retrofit resolved from the scope into a WorksApi
 * implementation, ignoring the definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.WorksApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object WorksApiProvider : (Scope, DefinitionParameters) -> WorksApi {
    //生成API
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WorksApi {
        //得到Retrofit
        return scope.get<Retrofit>().create(WorksApi::class.java)
    }
}
