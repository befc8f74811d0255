/*
 * Declares the Koin modules and gathers them into appModule. remoteModule supplies Retrofit and
 * two API services built from it, and localModule opens the Room database and exposes four of its
 * DAOs. viewModelModule and repoModule define nothing.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.AppDatabase
import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.local.HistoryDao
import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule = module {
}

val remoteModule = module {
    // Registered as single, so both API providers below resolve this same Retrofit.
    single(definition = RetrofitProvider)
    single(definition = WorksApiProvider)
    single(definition = CollectApiProvider)
}

val localModule =
    module {
        //Room
        single<AppDatabase> { AppDatabase.getInstance(androidApplication()) }
        // Each DAO resolves the AppDatabase singleton, so all four come from one database
        // instance.
        single<HistoryDao> { get<AppDatabase>().historyDao() }
        single<ColumnVideoDao> { get<AppDatabase>().columnVideoDao() }
        single<DownloadDao> { get<AppDatabase>().downloadDao() }
        single<IndexRecommendVideoDao> { get<AppDatabase>().indexRecommendVideoDao() }
    }

val repoModule = module {
}

//设置总分配，注入进去
val appModule: List<Module> =
    listOf(
        viewModelModule,
        remoteModule,
        localModule,
        repoModule
    )
