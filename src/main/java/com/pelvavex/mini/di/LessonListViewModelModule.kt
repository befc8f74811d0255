/*
 * Koin module registering LessonListViewModel, with get() resolving its single constructor
 * dependency.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val lessonListViewModelModule = module {
    viewModel { LessonListViewModel(get()) }
}
