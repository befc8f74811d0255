/*
 * Registers 31 repository bindings into a Koin module, each as a single keyed by its class with no
 * qualifier. invoke calls the private inline helper once per repository, which wraps the matching
 * definition object in a BeanDefinition and hands it to Module.declareDefinition. The definition
 * objects resolve their API dependencies only when Koin first asks for a repository, so
 * registration order does not decide construction order.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.AccountRepository
import com.pelvavex.mini.model.repo.AddressRepo
import com.pelvavex.mini.model.repo.AttendVideoRepo
import com.pelvavex.mini.model.repo.BaseRepo
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.model.repo.CartRepository
import com.pelvavex.mini.model.repo.CategoryRepository
import com.pelvavex.mini.model.repo.ColumnRepo
import com.pelvavex.mini.model.repo.CollectRepo
import com.pelvavex.mini.model.repo.CommentRepo
import com.pelvavex.mini.model.repo.CompositeRepo
import com.pelvavex.mini.model.repo.CourseRepo
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.model.repo.DownloadRepo
import com.pelvavex.mini.model.repo.ExamRepo
import com.pelvavex.mini.model.repo.ExamRepository
import com.pelvavex.mini.model.repo.FeedChatRepository
import com.pelvavex.mini.model.repo.FollowRepo
import com.pelvavex.mini.model.repo.HistoryRepository
import com.pelvavex.mini.model.repo.HomeRepository
import com.pelvavex.mini.model.repo.LiveRepo
import com.pelvavex.mini.model.repo.LiveRepo2
import com.pelvavex.mini.model.repo.LogisticsRepository
import com.pelvavex.mini.model.repo.NewsRepo
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.model.repo.PlayRecordRepo
import com.pelvavex.mini.model.repo.ProfileRepo
import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.model.repo.UpgradeRepo
import com.pelvavex.mini.model.repo.UserRepo

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function1<Module, Unit> is the shape of a Koin module body lambda, so instance can stand in for
 * one.
 */
class RepoModuleDefinitions : Function1<Module, Unit> {
    companion object {
        /**
         * Holds no state, so one shared instance serves every module it is applied to.
         */
        val instance: RepoModuleDefinitions = RepoModuleDefinitions()
    }

    // Builds a bean definition for T without qualifier and registers it with default options.
    private inline fun <reified T : Any> declareDefinition(
        module: Module,
        definition: Function2<Scope, DefinitionParameters, T>,
        kind: Kind
    ) {
        // Reified T makes T::class available at runtime; that class is the type Koin matches on
        // lookup, e.g. get<CompositeRepo>() finds the bean built by
        // CompositeRepoDefinition.instance.
        val beanDefinition = BeanDefinition<T>(null, null, T::class)
        // The factory and kind are set before registration because Koin reads them when it creates
        // the instance.
        beanDefinition.definition = definition
        beanDefinition.kind = kind
        // Both option flags are false, so no repository is built eagerly at startup and none is
        // marked to override an existing binding for its type.
        module.declareDefinition(beanDefinition, Options(false, false))
    }

    /**
     * Lookup is by type and construction is lazy, so reordering these lines changes nothing at
     * resolution time; a new repository needs its own line here with its definition object.
     */
    override fun invoke(module: Module) {
        // Kind.Single on every line: Koin builds each repository once per container on first
        // request and then reuses it for all consumers.
        declareDefinition<UserRepo>(module, UserRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<HistoryRepository>(module, HistoryRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<UpgradeRepo>(module, UpgradeRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<HomeRepository>(module, HomeRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<AttendVideoRepo>(module, AttendVideoRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CompositeRepo>(module, CompositeRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CategoryRepository>(module, CategoryRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<FollowRepo>(module, FollowRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<ColumnRepo>(module, ColumnRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CollectRepo>(module, CollectRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CommentRepo>(module, CommentRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<ExamRepository>(module, ExamRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<PlayRecordRepo>(module, PlayRecordRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CourseRepo>(module, CourseRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<LiveRepo>(module, LiveRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<FeedChatRepository>(module, FeedChatRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<LiveRepo2>(module, LiveRepo2Definition.instance, kind = Kind.Single)
        declareDefinition<AddressRepo>(module, AddressRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<LogisticsRepository>(module, LogisticsRepositoryDefinition.instance, kind = Kind.Single)
        // CourseRepo and CourseRepository are distinct types with distinct beans, as are
        // ExamRepository and ExamRepo, and LiveRepo and LiveRepo2.
        declareDefinition<CourseRepository>(module, CourseRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<OrderRepo>(module, OrderRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<DownloadRepo>(module, DownloadRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<TeacherRepo>(module, TeacherRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<CouponRepository>(module, CouponRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<CartRepository>(module, CartRepositoryDefinition.instance, kind = Kind.Single)
        declareDefinition<BookRepo>(module, BookRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<ExamRepo>(module, ExamRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<NewsRepo>(module, NewsRepoDefinition.instance, kind = Kind.Single)
        // BaseRepo is bound under its own class only; no other repository here is also bound as a
        // BaseRepo.
        declareDefinition<BaseRepo>(module, BaseRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<ProfileRepo>(module, ProfileRepoDefinition.instance, kind = Kind.Single)
        declareDefinition<AccountRepository>(module, AccountRepositoryDefinition.instance, kind = Kind.Single)
    }
}
