/*
 * Declares the six views of the book_explanation_activity layout and two bindable variables, a
 * ClickPresenter and a BookExplanationViewModel. The views are two ImageViews, a MagicIndicator, a
 * filter TextView, the top RelativeLayout and a ViewPager. The static bind and inflate methods all
 * end in the base ViewDataBinding's bind or inflateInternal with
 * R.layout.book_explanation_activity, and they use DataBindingUtil's default component unless one
 * is passed. The setters are abstract and left to a subclass to store and rebind; the getters
 * return the stored fields as they are.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel;

import presenter.ClickPresenter;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class BookExplanationActivityBinding extends ViewDataBinding {

    @Bindable
    public ClickPresenter mPageData;

    @Bindable
    public BookExplanationViewModel mViewModel;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The views arrive in parameter order and are kept in final fields. _localFieldCount is the
     * number of observable sources the subclass registers.
     */
    public BookExplanationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, MagicIndicator magicIndicator, ImageView scanIv, TextView textFilter, RelativeLayout topRL, ViewPager viewPager) {
        super(_bindingComponent,
        _root,
        _localFieldCount
        );
        this.closeButton = ivClose;
        this.indicator = magicIndicator;
        this.scanButton = scanIv;
        this.filterText = textFilter;
        this.topLayout = topRL;
        this.viewPager = viewPager;
    }
    /**
     * Delegates to the component variant with DataBindingUtil's default DataBindingComponent.
     */
    public static BookExplanationActivityBinding bindView(@NonNull View view)     {
        return bindViewWithComponent(view , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static BookExplanationActivityBinding bindViewWithComponent(@NonNull View view, @Nullable Object component)     {
        // The layout id ties the view to book_explanation_activity; the result is cast to this
        // type.
        return (BookExplanationActivityBinding)bind(component, view, R.layout.book_explanation_activity);
    }

    @NonNull
    public static BookExplanationActivityBinding inflate(@NonNull LayoutInflater inflater)     {
        // Same default-component delegation, but for inflating a new view tree.
        return inflateComponent(inflater , DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BookExplanationActivityBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)     {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout params.
        return inflateAttachComponent(inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static BookExplanationActivityBinding inflateAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)     {
        return (BookExplanationActivityBinding)inflateInternal(inflater, R.layout.book_explanation_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookExplanationActivityBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component)     {
        // Inflates with no parent and without attaching, so the inflated root gets no layout
        // params from a container.
        return (BookExplanationActivityBinding)inflateInternal(inflater, R.layout.book_explanation_activity, null, false,component);
    }

    @Nullable
    public ClickPresenter getPageData() { return mPageData; }

    @Nullable
    public BookExplanationViewModel getViewModel() { return mViewModel; }

    public abstract void setPageData(@Nullable ClickPresenter pageData);

    public abstract void setViewModel(@Nullable BookExplanationViewModel viewModel);
}
