/*
 * Supplies Retrofit as a Koin definition by passing AppConfig's base URL to NetProviderRegistry.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AppConfig
import ui.refresh.NetProviderRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

//统一提供Retrofit
object RetrofitProvider : (Scope, DefinitionParameters) -> Retrofit {
    /**
     * Scope and parameters are unused; single in remoteModule keeps the result for reuse.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): Retrofit {
        return NetProviderRegistry.createRetrofit(AppConfig.getBaseUrl())
    }
}
