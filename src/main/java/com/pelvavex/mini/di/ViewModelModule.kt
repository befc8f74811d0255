/*
 * Registers every screen ViewModel of the app as a Koin definition on a Module handed in by the
 * caller, so Android screens can obtain them through Koin's viewModel lookup. Control passes from
 * invoke into one private method, which adds one definition per ViewModel class. Most definitions
 * build their ViewModel from the Application returned by androidApplication(), so Koin must be
 * started with an Android context before any of them runs. Five classes take no constructor
 * arguments. Definitions are keyed by type, so each class is declared once here, and the order of
 * the calls does not change how a type is resolved.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.address.viewmodel.AddressEditViewModel
import com.pelvavex.mini.view.address.viewmodel.AddressViewModel
import com.pelvavex.mini.view.attention.viewmodel.AttentionViewModel
import com.pelvavex.mini.view.book.viewmodel.BookViewModel
import com.pelvavex.mini.view.category.viewmodel.CategoryViewModel
import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel
import com.pelvavex.mini.view.column.viewmodel.ColumnListViewModel
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel
import com.pelvavex.mini.view.column.viewmodel.CourseDetailsViewModel
import com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel
import com.pelvavex.mini.view.column.viewmodel.VideoCourseViewModel
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponsUnAvailableViewModel
import com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel
import com.pelvavex.mini.view.elective.viewmodel.ElectiveViewModel
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel
import com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel
import com.pelvavex.mini.view.exercise.viewmodel.ReportCardViewModel
import com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel
import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel
import com.pelvavex.mini.view.help.viewmodel.HelpListViewModel
import com.pelvavex.mini.view.help.viewmodel.HelpViewModel
import com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel
import com.pelvavex.mini.view.login.viewmodel.BindPhoneViewModel
import com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel
import com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel
import com.pelvavex.mini.view.main.viewmodel.HomeViewModel
import com.pelvavex.mini.view.main.viewmodel.MainViewModel
import com.pelvavex.mini.view.main.viewmodel.TabViewModel
import com.pelvavex.mini.view.mine.viewmodel.CollectViewModel
import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel
import com.pelvavex.mini.view.mine.viewmodel.MineViewModel
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchColumnViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchResultViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchVideoViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchViewModel
import com.pelvavex.mini.view.setting.viewmodel.AboutViewModel
import com.pelvavex.mini.view.setting.viewmodel.BindTeacherViewModel
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel
import com.pelvavex.mini.view.setting.viewmodel.ModifyPhoneViewModel
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel
import com.pelvavex.mini.view.setting.viewmodel.PasswordVerificationViewModel
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel
import com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel
import com.pelvavex.mini.view.setting.viewmodel.ThirdBindViewModel
import com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel
import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel
import com.pelvavex.mini.view.transition.viewmodel.TransitionViewModel
import com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel
import com.pelvavex.mini.view.user.viewmodel.UserViewModel
import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel
import com.pelvavex.mini.view.video.viewmodel.VideoPlayLandViewModel
import com.pelvavex.mini.view.web.viewmodel.RichTextViewModel
import com.pelvavex.mini.view.web.viewmodel.WebViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing Function1<Module, Unit> makes the object itself a (Module) -> Unit value, so it can
 * be passed where a function over a Module is expected instead of a lambda. It holds no state, so
 * every call repeats exactly the same registrations on the module it is given.
 */
internal object ViewModelModule : Function1<Module, Unit> {
    /**
     * This is the only public entry point, and it just forwards to the private list below. Calling
     * it twice on the same Module would declare every type a second time, and every definition
     * here is registered with override left false.
     */
    override fun invoke(module: Module) {
        declareViewModels(module)
    }

    /**
     * Nothing in these blocks runs now: each lambda is stored as a factory and runs only when a
     * screen asks for that type and its ViewModelStore holds no instance yet. That instance is
     * then kept by the store across configuration changes. androidApplication() is therefore
     * resolved lazily, at first request, not while the module is being built.
     */
    private fun declareViewModels(module: Module) {

        /* 将 viewModel 添加到定义集 */
        module.viewModel { MainViewModel(androidApplication()) }
        // Like every Application-taking entry, this one fails at first request rather than at
        // declaration if Koin was started without an Android context, because androidApplication()
        // cannot resolve the Application.
        module.viewModel { SplashViewModel(androidApplication()) }

        /* 第二个参数不写也行 */
        module.viewModel(override = false) { TabViewModel(androidApplication()) }
        // The entries from here on rely on the default override value. Only TabViewModel spells
        // out false, which gives the same behaviour as leaving it out.
        module.viewModel { MineViewModel(androidApplication()) }
        module.viewModel { ColumnViewModel(androidApplication()) }

        /* 作品 */
        module.viewModel { WorksViewModel(androidApplication()) }
        /* 视频 */
        module.viewModel { VideoViewModel(androidApplication()) }
        // This is declared as its own type next to VideoViewModel, so screens that ask for either
        // class get separate instances with separate state.
        module.viewModel { VideoDetailsViewModel(androidApplication()) }
        /* 登录 */
        module.viewModel { LoginViewModel(androidApplication()) }
        /* 密码登录 */
        module.viewModel { PwdLoginViewModel(androidApplication()) }
        /* 忘记密码 */
        module.viewModel { ForgetPwdViewModel(androidApplication()) }
        /* 课程列表VM */
        module.viewModel { ColumnListViewModel(androidApplication()) }
        /* 知识推荐VM */
        module.viewModel { RecommendColumnViewModel(androidApplication()) }
        /* 首页 */
        module.viewModel { HomeViewModel(androidApplication()) }
        /* 设置页面 */
        module.viewModel { SettingViewModel(androidApplication()) }
        // The password, phone, binding and third-party binding ViewModels follow the settings
        // entry. Each is looked up by its own class, so a screen that asks for ModifyPwdViewModel
        // never receives SettingViewModel.
        module.viewModel { ModifyPwdViewModel(androidApplication()) }
        module.viewModel { ModifyPhoneViewModel(androidApplication()) }
        module.viewModel { BindPhoneViewModel(androidApplication()) }
        module.viewModel { NewPhoneViewModel(androidApplication()) }
        module.viewModel { NewPwdViewModel(androidApplication()) }
        module.viewModel { ThirdBindViewModel(androidApplication()) }
        /* 个人信息 */
        module.viewModel { UserViewModel(androidApplication()) }
        // This is paired with UserViewModel above, but as a separate definition it gets its own
        // instance per ViewModelStore owner. Any data the two share must therefore go through
        // something other than the ViewModel object.
        module.viewModel { ModifyInfoViewModel(androidApplication()) }
        /* 搜索 */
        module.viewModel { SearchViewModel(androidApplication()) }
        // The search result entry and the video, column and recommend entries after it are
        // independent types. If one screen hosts several of them, for example as pages, it holds
        // one instance of each type.
        module.viewModel { SearchResultViewModel(androidApplication()) }
        module.viewModel { SearchVideoViewModel(androidApplication()) }
        module.viewModel { SearchColumnViewModel(androidApplication()) }
        module.viewModel { SearchRecommendViewModel(androidApplication()) }
        /* 关注列表 */
        module.viewModel { AttentionViewModel(androidApplication()) }
        /* 关于我们 */
        module.viewModel { AboutViewModel(androidApplication()) }
        /* 学习记录 */
        module.viewModel { HistoryViewModel(androidApplication()) }
        /* 收藏记录 */
        module.viewModel { CollectViewModel(androidApplication()) }
        /* 全部分类 */
        module.viewModel { CategoryViewModel(androidApplication()) }
        /* 练习 */
        module.viewModel { ExerciseViewModel(androidApplication()) }
        /* 刷题 */
        module.viewModel { ChoiceQuestionViewModel(androidApplication()) }
        /* 答题卡 */
        module.viewModel { ReportCardViewModel(androidApplication()) }
        /* 视频播放页 */
        module.viewModel { VideoPlayLandViewModel(androidApplication()) }
        /* 课程目录 */
        module.viewModel { VideoCourseViewModel(androidApplication()) }
        /* 视频目录 */
        module.viewModel { ChapterViewModel(androidApplication()) }
        /* 直播 */
        module.viewModel { LiveCourseViewModel(androidApplication()) }
        /* 课程详情 */
        module.viewModel { CourseDetailsViewModel(androidApplication()) }
        /* 问题反馈 */
        module.viewModel { FeedbackViewModel(androidApplication()) }
        // This class is imported from the feedback model package, not the viewmodel package. It is
        // still registered like the others, so its import path must change if the class moves.
        module.viewModel { WriteOpinionViewModel(androidApplication()) }
        /* h5页面 */
        module.viewModel { WebViewModel(androidApplication()) }
        /* 富文本 */
        module.viewModel { RichTextViewModel(androidApplication()) }
        /* 地址信息 */
        module.viewModel { AddressViewModel(androidApplication()) }
        // The address editing and province ViewModels are declared next to AddressViewModel, with
        // the same Application-only constructor shape.
        module.viewModel { AddressEditViewModel(androidApplication()) }
        module.viewModel { ProvinceViewModel(androidApplication()) }
        /* 删除账号 */
        module.viewModel { DeleteAccountViewModel(androidApplication()) }
        /* 优惠券 */
        module.viewModel { CouponViewModel(androidApplication()) }
        // The coupon list and the available and unavailable coupon ViewModels are five separate
        // definitions. Adding another coupon screen means adding another line like these, with a
        // type not declared elsewhere in this method.
        module.viewModel { CouponListViewModel(androidApplication()) }
        module.viewModel { MyCouponViewModel(androidApplication()) }
        module.viewModel { CouponsAvailableViewModel(androidApplication()) }
        module.viewModel { CouponsUnAvailableViewModel(androidApplication()) }
        /* 选学 */
        module.viewModel { ElectiveViewModel(androidApplication()) }
        /* 绑定老师 */
        module.viewModel { BindTeacherViewModel(androidApplication()) }
        /* 学习中心 */
        module.viewModel { StudyCenterViewModel(androidApplication()) }
        /* 中转页面 */
        module.viewModel { TransitionViewModel(androidApplication()) }
        /* 帮助 */
        module.viewModel { HelpViewModel() }
        // The help, book, verification-code and password-verification ViewModels are built with no
        // arguments, so resolving them does not depend on androidApplication(). Their constructors
        // must stay parameterless, or these lambdas must pass the new arguments, for example
        // through get().
        module.viewModel { HelpListViewModel() }
        /* 教材 */
        module.viewModel { BookViewModel() }
        /* 验证码 */
        module.viewModel { VerificationCodeViewModel() }
        /* 密码验证 */
        module.viewModel { PasswordVerificationViewModel() }
    }

}
