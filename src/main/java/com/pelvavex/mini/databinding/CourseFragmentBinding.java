/*
 * Declares the abstract binding for the course_fragment layout. It holds final references to the
 * layout's views and included bindings, plus three bindable variables whose setters are left to
 * subclasses. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.course_fragment and casts the result to this type. When no component is given,
 * DataBindingUtil's default component is used. The getters only return the stored fields, which
 * stay null until a setter stores a value.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStudyLogin;
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final ImageView imageBook;
    @NonNull
    public final ImageView imageCalendar;
    @NonNull
    public final ImageView imageDownload;
    /**
     * This is a binding for an included layout rather than a view; the included layout's own views
     * are reached through its fields.
     */
    @NonNull
    public final LayoutStateBinding layoutState;
    /**
     * includeListHeader1 and includeListHeader2 are two separate instances of the same binding
     * type, one for each inclusion of that layout.
     */
    @NonNull
    public final IncludeCourseListHeaderBinding includeListHeader1;
    @NonNull
    public final IncludeCourseListHeaderBinding includeListHeader2;
    @NonNull
    public final ImageButton lastWatchButton;
    @NonNull
    public final RecyclerView recyclerLesson;
    @NonNull
    public final RecyclerView recyclerLive;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final JudgeNestedScrollView scrollView;
    @NonNull
    public final View splitView;
    @NonNull
    public final View splitView1;
    @NonNull
    public final TextView tkjlTv;
    @NonNull
    public final LinearLayout topFunLl;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView xiazaiTv;
    @NonNull
    public final TextView ziliaoTv;
    /**
     * These are public and written by subclass setters; the getters below return them as they are.
     */
    @Bindable
    public RefreshHandler mHandler;
    @Bindable
    public CourseViewModel mViewModel;
    @Bindable
    public ClickPresenter mPresenter;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * order. Note that include, include1, include2 and lastWatchIb are stored as layoutState,
     * includeListHeader1, includeListHeader2 and lastWatchButton.
     */
    public CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnStudyLogin, MaterialHeader header, ImageView imageBook, ImageView imageCalendar,
        ImageView imageDownload, LayoutStateBinding include,
        IncludeCourseListHeaderBinding include1,
        IncludeCourseListHeaderBinding include2, ImageButton lastWatchIb,
        RecyclerView recyclerLesson, RecyclerView recyclerLive, SmartRefreshLayout refreshLayout,
        JudgeNestedScrollView scrollView, View splitView, View splitView1, TextView tkjlTv,
        LinearLayout topFunLl, View topView, TextView xiazaiTv, TextView ziliaoTv) {
        // _localFieldCount is passed through unchanged and sets how many observable slots the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStudyLogin = btnStudyLogin;
        this.header = header;
        this.imageBook = imageBook;
        this.imageCalendar = imageCalendar;
        this.imageDownload = imageDownload;
        this.layoutState = include;
        this.includeListHeader1 = include1;
        this.includeListHeader2 = include2;
        this.lastWatchButton = lastWatchIb;
        this.recyclerLesson = recyclerLesson;
        this.recyclerLive = recyclerLive;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.splitView = splitView;
        this.splitView1 = splitView1;
        this.tkjlTv = tkjlTv;
        this.topFunLl = topFunLl;
        this.topView = topView;
        this.xiazaiTv = xiazaiTv;
        this.ziliaoTv = ziliaoTv;
    }

    public abstract void setHandler(@Nullable RefreshHandler handler);

    @Nullable
    public RefreshHandler getHandler() {
        // Returns whatever the last setHandler stored, or null if it was never set.
        return mHandler;
    }

    public abstract void setViewModel(@Nullable CourseViewModel viewModel);

    @Nullable
    public CourseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding with no parent, so this is the same as the deprecated four-argument
        // form with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes course_fragment inflates to a subclass of this type, which holds
        // whenever the layout is bound to this class.
        return (CourseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attach is false, so the returned view has no parent until the
        // caller adds it.
        return (CourseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment, null, false, component);
    }

    /**
     * The view must be the root view of an inflated course_fragment layout, because the binding is
     * looked up by that layout id.
     */
    public static CourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order here is component, view, then layout id, which differs from the
        // inflate calls above.
        return (CourseFragmentBinding)bind(component, view, R.layout.course_fragment);
    }
}
