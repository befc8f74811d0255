/*
 * Koin module registering BookListViewModel, with get() resolving its single constructor argument.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.BookListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookListViewModelModule = module {
    viewModel { BookListViewModel(get()) }
}
