/*
 * Registers the network layer in a Koin module: one s_2 singleton, then one singleton per remote
 * API, each built by its provide function from a single injected dependency. Koin creates each
 * single lazily on first request and then reuses that instance, so the order of these declarations
 * does not matter. Resolution happens only when something first asks for a type. The repository
 * definitions in this package, such as CollectRepoDefinition, pull these APIs out of the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AccountApi
import com.pelvavex.mini.model.remote.AccountApi2
import com.pelvavex.mini.model.remote.ActiveListApi
import com.pelvavex.mini.model.remote.AddressApi
import com.pelvavex.mini.model.remote.AssistanceApi
import com.pelvavex.mini.model.remote.BookApi
import com.pelvavex.mini.model.remote.CollectApi
import com.pelvavex.mini.model.remote.CommentRemote
import com.pelvavex.mini.model.remote.CouponApi
import com.pelvavex.mini.model.remote.CourseApi
import com.pelvavex.mini.model.remote.CourseApi2
import com.pelvavex.mini.model.remote.DownloadApi
import com.pelvavex.mini.model.remote.DraftApi
import com.pelvavex.mini.model.remote.ExamApi
import com.pelvavex.mini.model.remote.FeedChatApi
import com.pelvavex.mini.model.remote.FeedbackApi
import com.pelvavex.mini.model.remote.HistoryApi
import com.pelvavex.mini.model.remote.HistoryApi2
import com.pelvavex.mini.model.remote.HomeApi
import com.pelvavex.mini.model.remote.HomeSectionApi
import com.pelvavex.mini.model.remote.LikeRemote
import com.pelvavex.mini.model.remote.LiveRoomApi
import com.pelvavex.mini.model.remote.LogisticsApi
import com.pelvavex.mini.model.remote.NoticeApi
import com.pelvavex.mini.model.remote.OrderApi
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.remote.QuestionApi
import com.pelvavex.mini.model.remote.RemoteSourceT
import com.pelvavex.mini.model.remote.SearchHistoryApi
import com.pelvavex.mini.model.remote.SettingsApi

import retrofit2.s_2

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object RemoteModuleBlock : Function1<Module, Unit> {
  public override fun invoke(module: Module): Unit {
    // androidContext() reads the Context supplied when Koin was started and throws if none was
    // set. The two get() calls resolve whatever types provideRetrofit's other parameters declare,
    // so those types must be bound in some loaded module or building s_2 fails.
    module.single<s_2> { provideRetrofit(androidContext(),get(),  this.get()) }
    // Each API single below resolves its one argument by the parameter type of its provide
    // function. A missing binding shows up only when that API is first injected, not when this
    // module is loaded.
    module.single<NoticeApi> { provideNoticeApi(this.get()) }
    module.single<HistoryApi2> { provideHistoryApi2(this.get()) }

    module.single<DraftApi> { provideDraftApi(this.get()) }

    module.single<HomeApi> { provideHomeApi(this.get()) }
    module.single<ProjectApi> { provideProjectApi(this.get()) }

    // Koin keys this binding by AccountApi, so lookups for AccountApi get whatever provideUserApi
    // returns.
    module.single<AccountApi> { provideUserApi(this.get()) }

    module.single<DownloadApi> { provideDownloadApi(this.get()) }

    module.single<CourseApi> { provideCourseApi(this.get()) }

    module.single<SearchHistoryApi> { provideSearchHistoryApi(this.get()) }

    module.single<CollectApi> { provideCollectApi(this.get()) }

    module.single<LikeRemote> { provideLikeRemote(this.get()) }
    // CommentRepoDefinition depends on the CommentRemote registered here, just as
    // CollectRepoDefinition and ExamRepositoryDefinition rely on the CollectApi and ExamApi
    // singles.
    module.single<CommentRemote> { provideCommentRemote(this.get()) }

    module.single<ExamApi> { provideExamApi(this.get()) }
    module.single<QuestionApi> { provideQuestionApi(this.get()) }
    module.single<FeedbackApi> { provideFeedbackApi(this.get()) }
    module.single<FeedChatApi> { provideFeedChatApi(this.get()) }
    module.single<RemoteSourceT> { provideRemoteSourceT(this.get()) }

    module.single<AddressApi> { provideAddressApi(this.get()) }

    module.single<LogisticsApi> { provideLogisticsApi(this.get()) }

    module.single<CourseApi2> { provideCourseApi2(this.get()) }

    module.single<OrderApi> { provideOrderApi(this.get()) }

    module.single<LiveRoomApi> { provideLiveRoomApi(this.get()) }

    module.single<CouponApi> { provideCouponApi(this.get()) }

    module.single<ActiveListApi> { provideActiveListApi(this.get()) }

    module.single<BookApi> { provideBookApi(this.get()) }

    module.single<HistoryApi> { provideHistoryApi(this.get()) }

    module.single<SettingsApi> { provideSettingsApi(this.get()) }

    module.single<AssistanceApi> { provideAssistanceApi(this.get()) }

    module.single<HomeSectionApi> { provideHomeSectionApi(this.get()) }

    module.single<AccountApi2> { provideAccountApi2(this.get()) }

  }
}
