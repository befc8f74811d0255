/*
 * Koin module registering NewsViewModel, with get() resolving its one dependency.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.news.viewmodel.NewsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val  newsViewModelModule = module {
    viewModel { NewsViewModel(get()) }
}
