/*
 * Koin factory function for VideoPlayLandViewModel that builds a new instance per call and
 * resolves its one dependency from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.video.viewmodel.VideoPlayLandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class VideoPlayLandViewModelDefinition :Function2<Scope, DefinitionParameters, VideoPlayLandViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoPlayLandViewModel {
        // get() infers the requested type from the constructor parameter; parameters is never
        // read.
        return VideoPlayLandViewModel(scope.get())
    }
    companion object{
        val  instance = VideoPlayLandViewModelDefinition()
    }
}
