/*
 * Koin module registering VideoAnalysisViewModel, with each of its two arguments resolved by type
 * through get().
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 视频解析
 */
val videoAnalysisViewModelModule = module {
    viewModel { VideoAnalysisViewModel(get(), get()) }
}
