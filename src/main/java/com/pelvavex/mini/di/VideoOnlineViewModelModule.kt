/*
 * Koin module registering VideoOnlineViewModel, which takes no constructor arguments, so nothing
 * is resolved from the container.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.thirdPlayer.viewmodel.VideoOnlineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 播放页面
 */
val videoOnlineViewModelModule = module {
    viewModel { VideoOnlineViewModel() }
}
