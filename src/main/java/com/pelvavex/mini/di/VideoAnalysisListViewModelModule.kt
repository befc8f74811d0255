/*
 * Koin module registering VideoAnalysisListViewModel, whose single constructor argument comes from
 * get().
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 视频解析
 */
val  videoAnalysisListViewModelModule = module {
    viewModel { VideoAnalysisListViewModel(get()) }
}
