/*
 * Koin module whose viewModel definition builds BookExplanationViewModel, with get() resolving its
 * one dependency.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookExplanationViewModelModule = module {
    viewModel { BookExplanationViewModel(get()) }
}
