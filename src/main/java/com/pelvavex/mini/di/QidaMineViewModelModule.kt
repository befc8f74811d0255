/*
 * Koin module registering QidaMineViewModel with two dependencies, each resolved by type through
 * get().
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val qidaMineViewModelModule = module {
    viewModel {
        QidaMineViewModel(get(),get())
    }
}
