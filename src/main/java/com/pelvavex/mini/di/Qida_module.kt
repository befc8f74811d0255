/*
 * Koin dependency definitions: view models built from repositories resolved out of the graph, plus
 * a download repository kept as one shared instance. Three of the modules are gathered into a list
 * so they can be loaded together.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.remote.CourseApi2
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.DownloadRepo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadCompleteViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadingViewModel
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel factory yields instances scoped to the requesting owner's ViewModel lifecycle.
 */
val thirdViewModelModule = module {
    // Each get resolves its type from the loaded modules at the moment the view model is created.
    viewModel { IndexViewModel(get<UserRepo>(), get<CourseRepository>(), get<CouponRepository>()) }
    viewModel { CourseArrangeViewModel(get<CourseRepository>()) }
    viewModel { DownloadViewModel() }
    viewModel { DownloadingViewModel(get<DownloadRepo>()) }
    viewModel { DownloadCompleteViewModel(get<DownloadRepo>()) }
}

val thirdRemoteModule = module {

}

val thirdLocalModule = module {

}

val thirdRepoModule = module {
    // single creates one instance lazily on first request and reuses it afterwards.
    single { NetSchoolDownloadRepo(get<DownloadDao>(), get<CourseApi2>()) }
}

// Declared after the modules it lists so they are initialized first.
val thirdModule = listOf(
    thirdViewModelModule,
    thirdRemoteModule,
    thirdRepoModule
)
