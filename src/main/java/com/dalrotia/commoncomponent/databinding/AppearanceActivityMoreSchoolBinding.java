/*
 * Declares the typed view handles and the two bindable variables, a ClickHandler and a
 * MoreSchoolVM, of the appearance_activity_more_school layout, which holds a RecyclerView for the
 * list; a subclass supplies how setting a variable updates the views. Every inflate and bind
 * factory resolves through ViewDataBinding.inflateInternal or bind with that layout id, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). No included layout is
 * held, so the constructor only stores the views.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.viewmodel.MoreSchoolVM;
import com.pelvavex.base.lib.ClickHandler;

public abstract class AppearanceActivityMoreSchoolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView moreSchoolList;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ClickHandler mClickHandler;
    @Bindable
    public MoreSchoolVM mViewModel;
    @NonNull
    public final LinearLayout moreSchoolLayout;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass finds
     * the views in the inflated root, and they stay fixed because the fields are final.
     */
    public AppearanceActivityMoreSchoolBinding(Object _bindingComponent, View _root,
        int _localFieldCount,ImageView arrowIcon,View lineView,RecyclerView moreSchoolList,LinearLayout containerLayout,TextView titleText,LinearLayout moreSchoolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.lineView = lineView;
        this.moreSchoolList = moreSchoolList;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.moreSchoolLayout = moreSchoolLayout;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    /**
     * Implementations store the view model, set a dirty bit and request a rebind; getViewModel
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable MoreSchoolVM viewModel);

    @Nullable
    public ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public MoreSchoolVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppearanceActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, since the deprecated overload passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppearanceActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component; the others reach them with the
     * default one.
     */
    @Deprecated
    @NonNull
    public static AppearanceActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityMoreSchoolBinding>inflateInternal(inflater, R.layout.appearance_activity_more_school, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppearanceActivityMoreSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppearanceActivityMoreSchoolBinding>inflateInternal(inflater, R.layout.appearance_activity_more_school, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the cast below holds only for that layout's
     * root.
     */
    public static AppearanceActivityMoreSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppearanceActivityMoreSchoolBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (AppearanceActivityMoreSchoolBinding)bind(bindingComponent, view, R.layout.appearance_activity_more_school);
    }
}
