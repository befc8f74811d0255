/*
 * Koin module registering ScanViewModel, with get() supplying its one constructor argument.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.scan.viewmodel.ScanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 扫描页面
 */
val  scanViewModelModule = module {
    viewModel { ScanViewModel(get()) }
}
