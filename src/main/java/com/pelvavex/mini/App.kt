package com.pelvavex.mini

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.pelvavex.mini.di.AddressEditViewModelDefinition
import com.pelvavex.mini.di.AddressRepoDefinition
import com.pelvavex.mini.di.CourseMaterielDetailViewModelDefinition
import com.pelvavex.mini.di.CourseRecordViewModelFactory
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel
import com.pelvavex.mini.di.CourseRepositoryDefinition
import com.pelvavex.mini.di.CourseViewModelDefinition
import com.pelvavex.mini.model.local.AppDatabase
import com.pelvavex.mini.model.remote.CourseApi2
import com.pelvavex.mini.model.remote.HistoryApi2
import com.pelvavex.mini.di.HistoryRepositoryDefinition
import com.pelvavex.mini.di.HistoryViewModelDefinition
import com.pelvavex.mini.di.AddressViewModelDefinition
import com.pelvavex.mini.di.RetrofitProvider
import com.pelvavex.mini.di.TeacherCourseViewModelDefinition
import com.pelvavex.mini.di.ShopClassifyViewModelFactory
import com.pelvavex.mini.di.ShopListViewModelFactory
import com.pelvavex.mini.di.ShopSearchViewModelFactory
import com.pelvavex.mini.di.UserViewModelDefinition
import com.pelvavex.mini.di.ModifyInfoViewModelDefinition
import com.pelvavex.mini.di.BindTeacherViewModelDefinition
import com.pelvavex.mini.di.StudyCenterViewModelDefinition
import com.pelvavex.mini.di.ProvinceViewModelDefinition
import com.pelvavex.mini.di.CourseIndexViewModelFactory
import com.pelvavex.mini.di.VideoPlayLandViewModelDefinition
import com.pelvavex.mini.di.ExerciseViewModelDefinition
import com.pelvavex.mini.di.ChoiceQuestionViewModelDefinition
import com.pelvavex.mini.di.ReportCardViewModelDefinition
import com.pelvavex.mini.di.ExamRepositoryDefinition
import com.pelvavex.mini.model.remote.ExamApi
import com.pelvavex.mini.model.remote.QuestionApi
import com.pelvavex.mini.di.VideoReportRepoDefinition
import com.pelvavex.mini.di.CourseTableDetailsViewModelFactory
import com.pelvavex.mini.di.StudyMaterielViewModelFactory
import com.pelvavex.mini.di.LiveGoodsViewModelFactory
import com.pelvavex.mini.di.MaterielCourseListViewModelDefinition
import com.pelvavex.mini.di.LiveCourseViewModelDefinition
import com.pelvavex.mini.di.CourseListViewModelFactory
import com.pelvavex.mini.model.repo.LiveRepo
import com.pelvavex.mini.di.MaterielListViewModelDefinition
import com.pelvavex.mini.di.CourseExchangeViewModelFactory
import com.pelvavex.mini.di.ExchangeListViewModelFactory
import com.pelvavex.mini.di.LogisticsRepositoryDefinition
import com.pelvavex.mini.di.OrderDetailsViewModelDefinition
import com.pelvavex.mini.di.OrderRepoDefinition
import com.pelvavex.mini.di.PayResultViewModelDefinition
import com.pelvavex.mini.di.PaymentViewModelDefinition
import com.pelvavex.mini.model.remote.CouponApi
import com.pelvavex.mini.model.remote.FeedChatApi
import com.pelvavex.mini.di.CouponRepositoryDefinition
import com.pelvavex.mini.model.remote.ActiveListApi
import com.pelvavex.mini.di.CartRepositoryDefinition
import com.pelvavex.mini.di.ElectiveViewModelDefinition
import com.pelvavex.mini.di.MyOrderViewModelFactory
import com.pelvavex.mini.di.OrderListViewModelFactory
import com.pelvavex.mini.model.remote.LogisticsApi
import com.pelvavex.mini.model.remote.OrderApi
import com.pelvavex.mini.di.TeacherDetailsViewModelDefinition
import com.pelvavex.mini.di.TeacherInfoViewModelDefinition
import com.pelvavex.mini.di.TeacherRepoDefinition
import com.pelvavex.mini.model.remote.LiveRoomApi
import com.pelvavex.mini.di.SettingViewModelDefinition
import com.pelvavex.mini.di.DeleteAccountViewModelDefinition
import com.pelvavex.mini.di.CouponListViewModelDefinition
import com.pelvavex.mini.di.CouponViewModelDefinition
import com.pelvavex.mini.di.MyCouponViewModelDefinition
import com.pelvavex.mini.di.CouponsAvailableViewModelDefinition
import com.pelvavex.mini.di.CouponsUnAvailableViewModelDefinition
import com.pelvavex.mini.di.ModifyPwdViewModelDefinition
import com.pelvavex.mini.di.CourseDescViewModelDefinition
import com.pelvavex.mini.di.CourseInfoViewModelDefinition
import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel
import com.pelvavex.mini.view.information.viewmodel.AllMembersViewModel
import com.pelvavex.mini.view.information.viewmodel.ChatViewModel
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel
import com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel
import com.pelvavex.mini.model.remote.AddressApi
import com.pelvavex.mini.model.remote.AccountApi
import com.pelvavex.mini.model.repo.UpgradeRepo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.di.LoginViewModelDefinition
import com.pelvavex.mini.di.ForgetPwdViewModelDefinition
import com.pelvavex.mini.di.NewPwdViewModelDefinition
import com.pelvavex.mini.di.PwdLoginViewModelDefinition
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.model.remote.DraftApi
import com.pelvavex.mini.view.main.viewmodel.MainViewModel
import com.pelvavex.mini.di.scanViewModelModule
import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel
import com.pelvavex.mini.di.TransitionViewModelDefinition
import com.pelvavex.mini.di.WebViewModelDefinition
import com.pelvavex.mini.di.DownloadCourseViewModelFactory
import com.pelvavex.mini.di.NetCourseDownloadListViewModelFactory
import com.pelvavex.mini.di.NetDownloadCompleteViewModelFactory
import com.pelvavex.mini.di.NetDownloadingViewModelFactory
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import com.pelvavex.mini.di.ColumnRepoDefinition
import com.pelvavex.mini.di.ChapterViewModelDefinition
import com.pelvavex.mini.di.ColumnViewModelDefinition
import com.pelvavex.mini.di.CategoryRepositoryDefinition
import com.pelvavex.mini.di.CategoryViewModelDefinition
import com.pelvavex.mini.di.FollowRepoDefinition
import com.pelvavex.mini.di.VideoCourseViewModelDefinition
import com.pelvavex.mini.di.WorksViewModelDefinition
import com.pelvavex.mini.di.CommentRepoDefinition
import com.pelvavex.mini.di.CompositeRepoDefinition
import com.pelvavex.mini.di.CourseRepoDefinition
import com.pelvavex.mini.di.HomeRepositoryDefinition
import com.pelvavex.mini.di.AttendVideoRepoDefinition
import com.pelvavex.mini.di.VideoDetailsViewModelDefinition
import com.pelvavex.mini.di.VideoViewModelDefinition
import com.pelvavex.mini.model.remote.CommentRemote
import com.pelvavex.mini.model.remote.CourseApi
import com.pelvavex.mini.model.remote.HomeApi
import com.pelvavex.mini.model.remote.LikeRemote
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.remote.DownloadApi
import com.pelvavex.mini.model.remote.SearchHistoryApi
import com.pelvavex.mini.model.repo.SearchVideoRepo
import com.pelvavex.mini.di.SearchVideoApiDefinition
import com.pelvavex.mini.di.SearchViewModelDefinition
import com.pelvavex.mini.di.SearchRecommendViewModelDefinition
import com.pelvavex.mini.di.SearchResultViewModelDefinition
import com.pelvavex.mini.di.SearchVideoViewModelDefinition
import com.pelvavex.mini.di.ColumnListViewModelDefinition
import com.pelvavex.mini.di.RecommendColumnViewModelDefinition
import org.koin.core.context.stopKoin
import com.pelvavex.mini.di.HelpListViewModelDefinition
import com.pelvavex.mini.di.HelpViewModelDefinition
import com.pelvavex.mini.di.FeedChatRepositoryDefinition
import com.pelvavex.mini.di.FeedbackViewModelDefinition
import com.pelvavex.mini.di.ModifyPhoneViewModelDefinition
import com.pelvavex.mini.di.NewPhoneViewModelDefinition
import com.pelvavex.mini.di.PasswordVerificationViewModelDefinition
import com.pelvavex.mini.di.VerificationCodeViewModelDefinition
import com.pelvavex.mini.di.CollectApiProvider
import com.pelvavex.mini.di.CollectRepoDefinition
import com.pelvavex.mini.di.QidaCollectViewModelDefinition
import com.pelvavex.mini.di.WriteOpinionViewModelDefinition
import com.pelvavex.mini.model.remote.AccountApi2
import com.pelvavex.mini.model.remote.SettingsApi
import com.pelvavex.mini.di.NewsRepoDefinition
import com.pelvavex.mini.di.newsViewModelModule
import com.pelvavex.mini.model.remote.BookApi
import com.pelvavex.mini.di.BookRepoDefinition
import com.pelvavex.mini.di.BookShopViewModelDefinition
import com.pelvavex.mini.di.MyBookViewModelDefinition
import com.pelvavex.mini.di.bookExplanationViewModelModule
import com.pelvavex.mini.di.bookListViewModelModule
import com.pelvavex.mini.di.catalogViewModelModule
import com.pelvavex.mini.di.AccountRepositoryDefinition
import com.pelvavex.mini.di.UpgradeRepoDefinition
import com.pelvavex.mini.di.ThirdBindViewModelDefinition
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The Application: keeps the activity stack of BaseApplication and starts Koin with the modules of
 * com.pelvavex.mini.di.
 */
open class App : BaseApplication() {

    override fun onCreate() {
        instance = this
        useLocalServers()
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityShowCount++
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityShowCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
                if (currentActivity === activity) currentActivity = null
            }
        })
        // A new Application in the same process (as in tests) replaces the container.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(modules)
        }
    }

    /**
     * SERVER_MODE "Local": points the app's servers at the server stand-in on this machine (system property
     * server.url): the mini API, its update file and the home-page API at server.url, the question bank's ApiEndpoints
     * under "tiku/apiv3/" and "iip/v1/", its ApiUrls under "tiku/", "iip/", "pellemex/", "shop/" and "erp/h5/web/"
     * (the mall's new API at server.url), the course cache and downloads under "course/", the live API, its HTTPDNS,
     * lottery and sign-in hosts under "live/" (their web pages under "live/h5/"), the stream log (app/report) under
     * "report/", uploads: OSS at server.url (its STS token at "oss/token"), Qiniu under "qiniu", the uploaded files'
     * addresses under "uploads/", the SSO account service under "sso/", the web pages' hosts (help centre, agreements,
     * online consulting) at server.url, the CV and essay sites under "resume/" and "essay/". It runs again after an
     * SDK's own server switch.
     */
    private fun useLocalServers() {
        if ("Local" != AppConfig.getEnvironment()) return
        val url = System.getProperty("server.url", "http://127.0.0.1:8080/")
        AppConfig.setBaseUrl(url)
        UpgradeRepo.host = url
        app.net2.ApiConfig.BASE_URL = url.trimEnd('/')
        app.api2.ApiEndpoints.apiBaseUrl = url + "tiku/apiv3/"
        app.api2.ApiEndpoints.iipBaseUrl = url + "iip/v1/"
        app.api2.ApiEndpoints.iipBaseUrlAlt = url + "iip/v1/"
        com.pelvavex.cache.api.CacheApi.host = url + "course/"
        com.pelvavex.downloadvideo.service.DownloadQueue.host = url + "course/"
        com.pelvavex.live.api.ZGLAPIConstants.HOST = url + "live/"
        com.pelvavex.live.api.ZGLAPIConstants.HOST_TEST = url + "live/"
        com.pelvavex.live.api.ZGLAPIConstants.HOST_RELEASE = url + "live/"
        com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants.HOST = url + "live/api/drawStudent/"
        com.pelvavex.live.api.signInStudentNetWork.SignInStudentConstants.HOST = url + "live/signin/"
        com.pelvavex.live.api.ZGLAPIConstants.HTTPDNS = url + "live/httpdns/d"
        com.pelvavex.live.util.ZGLSaleUrl.ERP_HOST_TEST = url + "live/erp/"
        com.pelvavex.live.util.ZGLSaleUrl.ERP_HOST_RELEASE = url + "live/erp/"
        app.api.ApiUrls.tikuUrl = url + "tiku/"
        app.api.ApiUrls.tikuApiV3Url = url + "tiku/apiv3/"
        app.api.ApiUrls.iipUrl = url + "iip/"
        app.api.ApiUrls.iipV1Url = url + "iip/v1/"
        app.api.ApiUrls.pellemexUrl = url + "pellemex/"
        app.api.ApiUrls.pellemexNewUrl = url
        app.api.ApiUrls.shopUrl = url + "shop/"
        app.api.ApiUrls.erpH5BaseUrl = url + "erp/h5/web/"
        val sso = url + "sso/user/authorizeLogin"
        com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants.WEB_LOGIN = sso
        com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants.WEB_PATH = url + "live/h5/#/"
        com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants.WEB_ERROR_PATH = url + "live/h5/error.html"
        com.pelvavex.live.api.signInStudentNetWork.SignInStudentConstants.LOGIN_HOST_PATH = com.pelvavex.live.api.signInStudentNetWork.SignInStudentConstants.LOGIN_HOST_PATH
            .replace(com.pelvavex.live.api.signInStudentNetWork.SignInStudentConstants.WEB_LOGIN, sso)
        app.report.LogUrlBuilder.BASE_URL = url + "report/android-pull-log?"
        com.dalrotia.upload.UploadConfig.OSS_ENDPOINT = url
        com.dalrotia.upload.UploadConfig.TOKEN_URL = url + "oss/token"
        com.dalrotia.upload.UploadConfig.QINIU_UP_HOST = url.substringAfter("://") + "qiniu"
        com.dalrotia.upload.UploadConfig.STATIC_URL = url + "uploads/"
        com.dalrotia.upload.UploadConfig.QINIU_FILE_URL = url + "uploads/"
        account.AccountClient.host = url + "sso/"
        com.pelvavex.mini.model.remote.APP_DOMAIN = url
        com.pelvavex.mini.model.remote.PROTOCOL_HOST = url
        com.dalrotia.tikulib.view.activity.pellemex.EditResumeActivity.ESSAY_URL = url + "essay/"
        com.dalrotia.tikulib.view.activity.pellemex.EditResumeActivity.RESUME_URL = url + "resume/"
        com.dalrotia.tikulib.view.activity.pellemex.XiaoNengConsultingActivity.CHAT_HOST = url
        // The SDKs' own server switches (ApiUrls/ApiEndpoints.setServerMode) set their hosts again: this runs after them.
        app.api.ApiUrls.onServerMode = Runnable { useLocalServers() }
        app.api2.ApiEndpoints.onServerMode = Runnable { useLocalServers() }
    }

    companion object {
        lateinit var instance: App

        fun instance(): App = instance

        val context: Context
            get() = instance

        /**
         * The Koin modules: Retrofit and the APIs, repositories and view models of the screens in the
         * build (as the modules of com.pelvavex.mini.di declare them), until those modules are in the
         * build.
         */
        val modules: List<Module>
            get() = listOf(module {
                single(definition = RetrofitProvider)
                single { get<Retrofit>().create(AccountApi::class.java) }
                single { UserRepo(get()) }
                single { get<Retrofit>().create(DraftApi::class.java) }
                single(definition = UpgradeRepoDefinition)
                viewModel(definition = PwdLoginViewModelDefinition)
                viewModel(definition = ForgetPwdViewModelDefinition)
                viewModel(definition = NewPwdViewModelDefinition.instance)
                single { get<Retrofit>().create(AddressApi::class.java) }
                single(definition = AddressRepoDefinition)
                viewModel(definition = AddressViewModelDefinition)
                viewModel(definition = AddressEditViewModelDefinition)
                viewModel { MainViewModel(androidApplication()) }
                viewModel { SplashViewModel(androidApplication()) }
                viewModel(definition = LoginViewModelDefinition)
                viewModel(definition = TransitionViewModelDefinition.instance)
                viewModel(definition = WebViewModelDefinition)
                single<AppDatabase> { AppDatabase.getInstance(androidApplication()) }
                single { get<AppDatabase>().indexRecommendVideoDao() }
                single { get<AppDatabase>().historyDao() }
                single { get<AppDatabase>().columnVideoDao() }
                single { get<Retrofit>().create(HistoryApi2::class.java) }
                single(definition = HistoryRepositoryDefinition)
                viewModel(definition = HistoryViewModelDefinition.instance)
                single { get<Retrofit>().create(CourseApi2::class.java) }
                single(definition = CourseRepositoryDefinition)
                viewModel(definition = CourseViewModelDefinition)
                viewModel(definition = CourseRecordViewModelFactory)
                viewModel { CourseArrangeViewModel(get()) }
                viewModel(definition = CourseMaterielDetailViewModelDefinition)
                single { get<Retrofit>().create(ExamApi::class.java) }
                single(definition = ExamRepositoryDefinition)
                single { get<Retrofit>().create(QuestionApi::class.java) }
                single(definition = VideoReportRepoDefinition)
                viewModel(definition = ExerciseViewModelDefinition.instance)
                viewModel(definition = ChoiceQuestionViewModelDefinition.instance)
                viewModel(definition = ReportCardViewModelDefinition.instance)
                viewModel(definition = CourseTableDetailsViewModelFactory)
                viewModel(definition = ShopListViewModelFactory)
                viewModel(definition = ShopClassifyViewModelFactory)
                viewModel(definition = ShopSearchViewModelFactory)
                viewModel(definition = CourseIndexViewModelFactory)
                viewModel(definition = MaterielCourseListViewModelDefinition)
                viewModel(definition = MaterielListViewModelDefinition)
                viewModel(definition = StudyMaterielViewModelFactory)
                viewModel(definition = LiveGoodsViewModelFactory)
                single { get<Retrofit>().create(OrderApi::class.java) }
                single(definition = OrderRepoDefinition)
                single { get<Retrofit>().create(LogisticsApi::class.java) }
                single(definition = LogisticsRepositoryDefinition)
                viewModel(definition = MyOrderViewModelFactory)
                viewModel(definition = OrderListViewModelFactory)
                viewModel(definition = OrderDetailsViewModelDefinition)
                viewModel(definition = PayResultViewModelDefinition)
                single { get<Retrofit>().create(CouponApi::class.java) }
                single(definition = CouponRepositoryDefinition)
                single { get<Retrofit>().create(ActiveListApi::class.java) }
                single(definition = CartRepositoryDefinition)
                viewModel(definition = ElectiveViewModelDefinition.instance)
                viewModel(definition = PaymentViewModelDefinition)
                single { get<Retrofit>().create(LiveRoomApi::class.java) }
                single(definition = TeacherRepoDefinition)
                viewModel(definition = TeacherDetailsViewModelDefinition)
                viewModel(definition = TeacherInfoViewModelDefinition)
                viewModel(definition = TeacherCourseViewModelDefinition)
                viewModel { QidaMineViewModel() }
                viewModel(definition = SettingViewModelDefinition)
                viewModel(definition = DeleteAccountViewModelDefinition.instance)
                viewModel(definition = ModifyPwdViewModelDefinition)
                single { get<Retrofit>().create(AccountApi2::class.java) }
                single(definition = AccountRepositoryDefinition)
                viewModel(definition = HelpListViewModelDefinition)
                viewModel(definition = HelpViewModelDefinition)
                single { get<AppDatabase>().downloadDao() }
                single { NetSchoolDownloadRepo(get(), get()) }
                viewModel { DownloadViewModel() }
                viewModel(definition = DownloadCourseViewModelFactory)
                viewModel(definition = NetDownloadingViewModelFactory)
                viewModel(definition = NetDownloadCompleteViewModelFactory)
                viewModel(definition = NetCourseDownloadListViewModelFactory)
                viewModel(definition = ModifyPhoneViewModelDefinition)
                viewModel(definition = VerificationCodeViewModelDefinition)
                viewModel(definition = PasswordVerificationViewModelDefinition)
                viewModel(definition = NewPhoneViewModelDefinition)
                viewModel(definition = CourseExchangeViewModelFactory)
                viewModel(definition = ExchangeListViewModelFactory)
                single { get<Retrofit>().create(FeedChatApi::class.java) }
                single(definition = FeedChatRepositoryDefinition)
                viewModel(definition = FeedbackViewModelDefinition)
                viewModel(definition = CourseInfoViewModelDefinition)
                viewModel(definition = CourseDescViewModelDefinition)
                viewModel { LessonListViewModel() }
                viewModel(definition = CouponViewModelDefinition.instance)
                viewModel(definition = CouponListViewModelDefinition.instance)
                viewModel(definition = MyCouponViewModelDefinition.instance)
                viewModel(definition = CouponsAvailableViewModelDefinition.instance)
                viewModel(definition = CouponsUnAvailableViewModelDefinition.instance)
                single { get<Retrofit>().create(SettingsApi::class.java) }
                single(definition = NewsRepoDefinition)
                single { get<Retrofit>().create(BookApi::class.java) }
                single(definition = BookRepoDefinition)
                viewModel(definition = BookShopViewModelDefinition)
                viewModel(definition = MyBookViewModelDefinition)
                viewModel(definition = UserViewModelDefinition.instance)
                viewModel(definition = ModifyInfoViewModelDefinition.instance)
                viewModel(definition = BindTeacherViewModelDefinition.instance)
                viewModel(definition = StudyCenterViewModelDefinition.instance)
                viewModel { AllMembersViewModel() }
                viewModel(definition = ProvinceViewModelDefinition)
                viewModel { ChatViewModel() }
                single(definition = CollectApiProvider)
                single(definition = CollectRepoDefinition)
                viewModel(definition = QidaCollectViewModelDefinition)
                viewModel(definition = WriteOpinionViewModelDefinition)
                viewModel(definition = VideoPlayLandViewModelDefinition.instance)
                viewModel { MyMessageViewModel(get()) }
                single { get<Retrofit>().create(HomeApi::class.java) }
                single { get<Retrofit>().create(ProjectApi::class.java) }
                single { get<Retrofit>().create(CourseApi::class.java) }
                single { get<Retrofit>().create(SearchHistoryApi::class.java) }
                single { get<Retrofit>().create(LikeRemote::class.java) }
                single { get<Retrofit>().create(CommentRemote::class.java) }
                single(definition = HomeRepositoryDefinition)
                single(definition = AttendVideoRepoDefinition)
                single(definition = CompositeRepoDefinition.instance)
                single(definition = ColumnRepoDefinition.instance)
                single(definition = CourseRepoDefinition)
                single(definition = CommentRepoDefinition)
                viewModel(definition = VideoViewModelDefinition)
                viewModel(definition = VideoDetailsViewModelDefinition)
                single(definition = FollowRepoDefinition.instance)
                viewModel(definition = ColumnViewModelDefinition.instance)
                viewModel(definition = WorksViewModelDefinition)
                viewModel(definition = ChapterViewModelDefinition)
                viewModel(definition = VideoCourseViewModelDefinition.instance)
                viewModel(definition = ThirdBindViewModelDefinition.instance)
                single(definition = SearchVideoApiDefinition)
                single { SearchVideoRepo(get(), get()) }
                viewModel(definition = SearchViewModelDefinition.instance)
                viewModel(definition = SearchRecommendViewModelDefinition.instance)
                viewModel(definition = SearchResultViewModelDefinition.instance)
                viewModel(definition = SearchVideoViewModelDefinition.instance)
                viewModel(definition = ColumnListViewModelDefinition)
                viewModel(definition = RecommendColumnViewModelDefinition)
                single { get<Retrofit>().create(DownloadApi::class.java) }
                single(definition = CategoryRepositoryDefinition.instance)
                viewModel(definition = CategoryViewModelDefinition.instance)
                single { LiveRepo(get()) }
                viewModel(definition = LiveCourseViewModelDefinition)
                viewModel(definition = CourseListViewModelFactory)
            }, catalogViewModelModule, bookExplanationViewModelModule, bookListViewModelModule, scanViewModelModule,
                newsViewModelModule)
    }
}
