/*
 * Koin module registering CatalogViewModel, with get() filling its one constructor argument from
 * the container.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.CatalogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 获取目录
 */
val  catalogViewModelModule = module {
    viewModel { CatalogViewModel(get()) }
}
