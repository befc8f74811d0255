/*
 * Koin definition function producing a LiveGoodsViewModel backed by CourseRepository.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object LiveGoodsViewModelFactory : Lambda<LiveGoodsViewModel>(2),
    Function2<Scope, DefinitionParameters, LiveGoodsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LiveGoodsViewModel {
        // Koin resolves CourseRepository from the given scope, so a CourseRepository definition
        // must be reachable from that scope before this view model is requested.
        return LiveGoodsViewModel(scope.get(CourseRepository::class, null, null))
    }
}
