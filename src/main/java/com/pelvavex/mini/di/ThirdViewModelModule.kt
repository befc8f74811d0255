/*
 * Registers the app's screen view models with Koin. Invoking the object with a Koin Module
 * declares one factory-kind bean definition per view model type and flags each one as a view
 * model. Control runs from invoke into declareViewModels, which repeats the same build, declare
 * and flag steps in one block per type. Each block takes its creation lambda from a matching
 * factory value defined elsewhere. Nothing is stored between calls; the only shared state is the
 * Module passed in, which collects every definition. Overriding is turned off in each Options, so
 * each view model type may be declared only once across the modules loaded together.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel
import com.pelvavex.mini.view.book.viewmodel.BookListViewModel
import com.pelvavex.mini.view.book.viewmodel.BookShopViewModel
import com.pelvavex.mini.view.book.viewmodel.CatalogViewModel
import com.pelvavex.mini.view.book.viewmodel.MyBookViewModel
import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel
import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseDescViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseRecommendViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel
import com.pelvavex.mini.view.course.viewmodel.TableGroupViewModel
import com.pelvavex.mini.view.course.viewmodel.TableLessonViewModel
import com.pelvavex.mini.view.download.viewmodel.CourseDownloadListViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadCompleteViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadCourseViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel
import com.pelvavex.mini.view.download.viewmodel.DownloadingViewModel
import com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel
import com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel
import com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel
import com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel
import com.pelvavex.mini.view.livegoods.viewmodel.LiveGoodsViewModel
import com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel
import com.pelvavex.mini.view.materiel.viewmodel.MaterielListViewModel
import com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel
import com.pelvavex.mini.view.order.viewmodel.MyOrderViewModel
import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel
import com.pelvavex.mini.view.order.viewmodel.OrderListViewModel
import com.pelvavex.mini.view.order.viewmodel.PayResultViewModel
import com.pelvavex.mini.view.order.viewmodel.PaymentViewModel
import com.pelvavex.mini.view.scan.viewmodel.ScanViewModel
import com.pelvavex.mini.view.shop.viewmodel.ShopClassifyViewModel
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel
import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel
import com.pelvavex.mini.view.shop.viewmodel.ShopViewModel
import com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel
import com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel
import com.pelvavex.mini.view.thirdPlayer.viewmodel.VideoOnlineViewModel

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * The lint suppression covers the definition locals in each block, which are kept instead of
 * passing the factory straight into the bean definition. The typed local is what forces each
 * factory value to check as a Definition of the exact view model type.
 */
@Suppress("UnnecessaryVariable")
class ThirdViewModelModule : Function1<Module, Unit> {
    /**
     * Runs when the module body is executed and only forwards to declareViewModels, so all
     * registration happens synchronously while the given Module is being filled.
     */
    override fun invoke(module: Module) {
        declareViewModels(module)
    }

    /**
     * Every block follows one fixed recipe: take the factory as a typed Definition, wrap it in a
     * BeanDefinition keyed by the view model's KClass, mark it Kind.Factory, add it to the module,
     * then tag it as a view model. The blocks are independent, so their order only sets the order
     * in which definitions are added. When adding a screen, change every type argument together:
     * BeanDefinition's class argument is untyped, so a mismatched KClass would still compile but
     * store the definition under the wrong key.
     */
    private fun declareViewModels(module: Module) {
        //首页
        module.apply {
            // IndexViewModelFactory is referenced as a value, so it must itself be an object
            // implementing the Definition function type. Koin calls it with the resolving scope
            // and any parameters each time an IndexViewModel is requested.
            var definition: Definition<IndexViewModel> = IndexViewModelFactory
            // The view model class is the lookup key Koin matches when a caller asks for
            // IndexViewModel. Passing null for both leading arguments leaves the class alone to
            // identify this definition.
            val beanDefinition = BeanDefinition<IndexViewModel>(null, null, IndexViewModel::class)
            // The creation lambda is assigned as a property after construction rather than passed
            // to the constructor, so it must be set here before the definition is declared and
            // later resolved.
            beanDefinition.definition = definition
            // Kind.Factory makes Koin run the definition on every request instead of caching one
            // instance. Keeping a view model alive for a given owner is left to the Android
            // ViewModel store, not to Koin.
            beanDefinition.kind = Kind.Factory
            // Options(false, false) disables creation at start and disables overriding. With
            // overriding off, a second IndexViewModel definition with the same key is rejected
            // rather than silently replacing this one.
            module.declareDefinition<IndexViewModel>(beanDefinition, Options(false, false))
            // setIsViewModel tags the definition as a view model for koin-android's view model
            // support. It is applied to the same definition object that was just declared, and
            // every block keeps this declare-then-tag order.
            beanDefinition.setIsViewModel()
        }

        //课程
        module.apply {
            // From here on, many factories are reached through an instance property instead of
            // being the object itself. Either way the value must be a Definition<CourseViewModel>,
            // which the declared local type checks at compile time.
            var definition: Definition<CourseViewModel> = CourseViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseViewModel>(null, null, CourseViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition<CourseViewModel>(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //我的
        module.apply {
            var definition: Definition<QidaMineViewModel> = QidaMineViewModelFactory.instance
            val beanDefinition = BeanDefinition<QidaMineViewModel>(null, null, QidaMineViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition<QidaMineViewModel>(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程列表
        module.apply {
            // CourseListViewModelFactory exposes its Definition under a property named after the
            // factory rather than instance. The same pattern recurs for the shop, net download,
            // download course and course record factories below, so the accessor name has to be
            // checked per factory when adding one.
            var definition: Definition<CourseListViewModel> =
                CourseListViewModelFactory.courseListViewModelFactory
            val beanDefinition = BeanDefinition<CourseListViewModel>(null, null, CourseListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            // Unlike the earlier blocks, the type argument of declareDefinition is left to
            // inference from beanDefinition. The result is the same CourseListViewModel
            // definition.
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课表
        module.apply {
            var definition: Definition<CourseTableViewModel> =
                CourseTableViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseTableViewModel>(null, null, CourseTableViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课表详情
        module.apply {
            // CourseTableDetailsViewModelFactory is used directly as the Definition, like
            // IndexViewModelFactory, so it is an object of the function type with no instance
            // accessor.
            var definition: Definition<CourseTableDetailsViewModel> =
                CourseTableDetailsViewModelFactory
            val beanDefinition = BeanDefinition<CourseTableDetailsViewModel>(null, null, CourseTableDetailsViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //我的订单
        module.apply {
            // The order screens (my orders, order list, order details, payment, pay result) are
            // registered in separate blocks, each a factory-kind definition. Koin hands each of
            // them a new instance per request, so nothing in this registration links their state.
            var definition: Definition<MyOrderViewModel> = MyOrderViewModelFactory
            val beanDefinition = BeanDefinition<MyOrderViewModel>(null, null, MyOrderViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //订单列表
        module.apply {
            var definition: Definition<OrderListViewModel> = OrderListViewModelFactory
            val beanDefinition = BeanDefinition<OrderListViewModel>(null, null, OrderListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //学习资料
        module.apply {
            var definition: Definition<StudyMaterielViewModel> = StudyMaterielViewModelFactory
            val beanDefinition = BeanDefinition<StudyMaterielViewModel>(null, null, StudyMaterielViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //上课安排页
        module.apply {
            var definition: Definition<CourseArrangeViewModel> = CourseArrangeViewModelFactory
            val beanDefinition = BeanDefinition<CourseArrangeViewModel>(null, null, CourseArrangeViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载
        module.apply {
            // Several blocks in this list carry the same 课程下载 label, but each registers a distinct
            // type with its own key. The label repeat therefore does not trip the no-override
            // check.
            var definition: Definition<DownloadViewModel> = DownloadViewModelFactory
            val beanDefinition = BeanDefinition<DownloadViewModel>(null, null, DownloadViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //下载中
        module.apply {
            var definition: Definition<DownloadingViewModel> = DownloadingViewModelFactory
            val beanDefinition = BeanDefinition<DownloadingViewModel>(null, null, DownloadingViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //下载完成
        module.apply {
            var definition: Definition<DownloadCompleteViewModel> =
                DownloadCompleteViewModelFactory
            val beanDefinition = BeanDefinition<DownloadCompleteViewModel>(null, null, DownloadCompleteViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //收藏页
        module.apply {
            var definition: Definition<QidaCollectViewModel> = QidaCollectViewModelFactory.instance
            val beanDefinition = BeanDefinition<QidaCollectViewModel>(null, null, QidaCollectViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //订单详情
        module.apply {
            // From this block on, the local is a val rather than a var. It is never reassigned in
            // any block, so the difference has no effect on what gets registered.
            val definition: Definition<OrderDetailsViewModel> = OrderDetailsViewModelFactory.instance
            val beanDefinition = BeanDefinition<OrderDetailsViewModel>(null, null, OrderDetailsViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载列表
        module.apply {
            val definition : Definition<CourseDownloadListViewModel> = CourseDownloadListViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseDownloadListViewModel>(null, null, CourseDownloadListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程详情页
        module.apply {
            val definition :  Definition<CourseInfoViewModel> = CourseInfoViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseInfoViewModel>(null, null, CourseInfoViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //支付页
        module.apply {
            val definition : Definition<PaymentViewModel> = PaymentViewModelFactory.instance
            val beanDefinition = BeanDefinition<PaymentViewModel>(null, null, PaymentViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //付款结果
        module.apply {
            val definition : Definition<PayResultViewModel> = PayResultViewModelFactory.instance
            val beanDefinition = BeanDefinition<PayResultViewModel>(null, null, PayResultViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //老师详情
        module.apply {
            val definition : Definition<TeacherDetailsViewModel> = TeacherDetailsViewModelFactory.instance
            val beanDefinition = BeanDefinition<TeacherDetailsViewModel>(null, null, TeacherDetailsViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //老师的课程
        module.apply {
            val definition : Definition<TeacherCourseViewModel> = TeacherCourseViewModelFactory.instance
            val beanDefinition = BeanDefinition<TeacherCourseViewModel>(null, null, TeacherCourseViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //老师信息
        module.apply {
            val definition : Definition<TeacherInfoViewModel> = TeacherInfoViewModelFactory.instance
            val beanDefinition = BeanDefinition<TeacherInfoViewModel>(null, null, TeacherInfoViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        // Unlabelled blocks like this one, and those for BookList, BookShop, MaterielCourseList,
        // CourseMaterielDetail, TableGroup and CourseIndex, follow the identical recipe. A missing
        // label marks no difference in behaviour.
        module.apply {
            val definition : Definition<LessonListViewModel> = LessonListViewModelFactory.instance
            val beanDefinition = BeanDefinition<LessonListViewModel>(null, null, LessonListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //第三方视频播放器
        module.apply {
            val definition : Definition<VideoOnlineViewModel> = VideoOnlineViewModelFactory.instance
            val beanDefinition = BeanDefinition<VideoOnlineViewModel>(null, null, VideoOnlineViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //目录
        module.apply {
            val definition : Definition<CatalogViewModel> = CatalogViewModelFactory.instance
            val beanDefinition = BeanDefinition<CatalogViewModel>(null, null, CatalogViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //视频讲解列表
        module.apply {
            // Catalog, video analysis list, video analysis and book explanation each get their own
            // definition. Screens showing them together therefore get independent instances,
            // except where the Android view model store returns an existing one for the same
            // owner.
            val definition : Definition<VideoAnalysisListViewModel> = VideoAnalysisListViewModelFactory.instance
            val beanDefinition = BeanDefinition<VideoAnalysisListViewModel>(null, null, VideoAnalysisListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //视频讲解
        module.apply {
            val definition : Definition<VideoAnalysisViewModel> = VideoAnalysisViewModelFactory.instance
            val beanDefinition = BeanDefinition<VideoAnalysisViewModel>(null, null, VideoAnalysisViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //讲义页面
        module.apply {
            val definition : Definition<BookExplanationViewModel> = BookExplanationViewModelFactory.instance
            val beanDefinition = BeanDefinition<BookExplanationViewModel>(null, null, BookExplanationViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            val definition : Definition<BookListViewModel> = BookListViewModelFactory.instance
            val beanDefinition = BeanDefinition<BookListViewModel>(null, null, BookListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //扫码
        module.apply {
            val definition : Definition<ScanViewModel> = ScanViewModelFactory.instance
            val beanDefinition = BeanDefinition<ScanViewModel>(null, null, ScanViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //新闻资讯
        module.apply {
            val definition : Definition<NewsViewModel> = NewsViewModelFactory.instance
            val beanDefinition = BeanDefinition<NewsViewModel>(null, null, NewsViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //店铺首页
        module.apply {
            // The four shop view models each take their Definition from a property named after
            // their factory, not from instance. A wrong accessor name fails to compile. Pairing a
            // shop factory with the wrong local type compiles only if that factory produces the
            // declared view model type, because the local fixes the Definition's type.
            val definition : Definition<ShopViewModel> = ShopViewModelFactory.shopViewModelFactory
            val beanDefinition = BeanDefinition<ShopViewModel>(null, null, ShopViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //店铺课程
        module.apply {
            val definition : Definition<ShopListViewModel> = ShopListViewModelFactory.shopListViewModelFactory
            val beanDefinition = BeanDefinition<ShopListViewModel>(null, null, ShopListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //店铺分类课程
        module.apply {
            val definition : Definition<ShopClassifyViewModel> = ShopClassifyViewModelFactory.shopClassifyViewModelFactory
            val beanDefinition = BeanDefinition<ShopClassifyViewModel>(null, null, ShopClassifyViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //店铺课程搜索
        module.apply {
            val definition : Definition<ShopSearchViewModel> = ShopSearchViewModelFactory.shopSearchViewModelFactory
            val beanDefinition = BeanDefinition<ShopSearchViewModel>(null, null, ShopSearchViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载
        module.apply {
            // NetCourseDownloadListViewModel, NetDownloadingViewModel and
            // NetDownloadCompleteViewModel are keyed apart from the earlier CourseDownloadList,
            // Downloading and DownloadComplete view models. A screen resolving one family never
            // receives an instance of the other.
            val definition : Definition<NetCourseDownloadListViewModel> = NetCourseDownloadListViewModelFactory.netCourseDownloadListViewModelFactory
            val beanDefinition = BeanDefinition<NetCourseDownloadListViewModel>(null, null, NetCourseDownloadListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载中页面
        module.apply {
            val definition : Definition<NetDownloadingViewModel> = NetDownloadingViewModelFactory.netDownloadingViewModelFactory
            val beanDefinition = BeanDefinition<NetDownloadingViewModel>(null, null, NetDownloadingViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载完成页面
        module.apply {
            val definition : Definition<NetDownloadCompleteViewModel> = NetDownloadCompleteViewModelFactory.netDownloadCompleteViewModelFactory
            val beanDefinition = BeanDefinition<NetDownloadCompleteViewModel>(null, null, NetDownloadCompleteViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程下载
        module.apply {
            val definition : Definition<DownloadCourseViewModel> = DownloadCourseViewModelFactory.downloadCourseViewModelFactory
            val beanDefinition = BeanDefinition<DownloadCourseViewModel>(null, null, DownloadCourseViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程回放
        module.apply {
            val definition : Definition<CourseRecordViewModel> = CourseRecordViewModelFactory.courseRecordViewModelFactory
            val beanDefinition = BeanDefinition<CourseRecordViewModel>(null, null, CourseRecordViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //我的教材列表
        module.apply {
            // MyBookViewModel and the unlabelled BookShopViewModel block after it both use
            // .instance accessors. As in every block, the KClass passed to BeanDefinition must
            // name the same type as the Definition, since that class is the key the definition is
            // stored under.
            val definition : Definition<MyBookViewModel> = MyBookViewModelFactory.instance
            val beanDefinition = BeanDefinition<MyBookViewModel>(null, null, MyBookViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            val definition : Definition<BookShopViewModel> = BookShopViewModelFactory.instance
            val beanDefinition = BeanDefinition<BookShopViewModel>(null, null, BookShopViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程推荐
        module.apply {
            val definition : Definition<CourseRecommendViewModel> = CourseRecommendViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseRecommendViewModel>(null, null, CourseRecommendViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程详情
        module.apply {
            val definition : Definition<CourseDescViewModel> = CourseDescViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseDescViewModel>(null, null, CourseDescViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            val definition : Definition<MaterielCourseListViewModel> = MaterielCourseListViewModelFactory.instance
            val beanDefinition = BeanDefinition<MaterielCourseListViewModel>(null, null, MaterielCourseListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //教辅列表
        module.apply {
            val definition : Definition<MaterielListViewModel> = MaterielListViewModelFactory.instance
            val beanDefinition = BeanDefinition<MaterielListViewModel>(null, null, MaterielListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            val definition : Definition<CourseMaterielDetailViewModel> = CourseMaterielDetailViewModelFactory.instance
            val beanDefinition = BeanDefinition<CourseMaterielDetailViewModel>(null, null, CourseMaterielDetailViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            val definition : Definition<TableGroupViewModel> = TableGroupViewModelFactory.instance
            val beanDefinition = BeanDefinition<TableGroupViewModel>(null, null, TableGroupViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课表页面
        module.apply {
            val definition : Definition<TableLessonViewModel> = TableLessonViewModelFactory.instance
            val beanDefinition = BeanDefinition<TableLessonViewModel>(null, null, TableLessonViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        module.apply {
            // CourseIndexViewModelFactory goes back to being used directly as an object, as do the
            // remaining factories to the end of the list. Switching one of them to an instance
            // accessor would need the local's initializer changed to match.
            val definition : Definition<CourseIndexViewModel> = CourseIndexViewModelFactory
            val beanDefinition = BeanDefinition<CourseIndexViewModel>(null, null, CourseIndexViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //直播带货
        module.apply {
            val definition : Definition<LiveGoodsViewModel> = LiveGoodsViewModelFactory
            val beanDefinition = BeanDefinition<LiveGoodsViewModel>(null, null, LiveGoodsViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //课程兑换页面
        module.apply{
            val definition : Definition<CourseExchangeViewModel> = CourseExchangeViewModelFactory
            val beanDefinition = BeanDefinition<CourseExchangeViewModel>(null, null, CourseExchangeViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }

        //兑换码列表
        module.apply{
            // The last block ends the list. A view model added after it must also be imported
            // above, and with overriding off it must not already be declared in any other module
            // loaded alongside this one.
            val definition : Definition<ExchangeListViewModel> = ExchangeListViewModelFactory
            val beanDefinition = BeanDefinition<ExchangeListViewModel>(null, null, ExchangeListViewModel::class)
            beanDefinition.definition = definition
            beanDefinition.kind = Kind.Factory
            module.declareDefinition(beanDefinition, Options(false, false))
            beanDefinition.setIsViewModel()
        }
    }

    /**
     * Holds one shared instance typed only as Function1<Module, Unit>, so callers see a plain
     * module body and cannot reach declareViewModels. The class keeps no state, so reusing the
     * instance gives the same declarations each time it is invoked.
     */
    companion object {
        val instance: Function1<Module, Unit> = ThirdViewModelModule()
    }
}
