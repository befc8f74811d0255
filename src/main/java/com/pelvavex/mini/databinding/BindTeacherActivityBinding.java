/*
 * Declares the views and the two bindable variables, a RefreshHandler and a BindTeacherViewModel,
 * of the bind_teacher_activity layout. Its static entry points either inflate that layout or bind
 * an already inflated view, and all of them end in the base ViewDataBinding's bind or
 * inflateInternal with R.layout.bind_teacher_activity. Unless a component is passed, they use
 * DataBindingUtil's default component. The setters are abstract, so a subclass decides how a new
 * variable is stored and rebound; the getters only return the fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.BindTeacherViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import ui.refresh.RefreshHandler;

public abstract class BindTeacherActivityBinding extends ViewDataBinding {

    @Bindable
    public RefreshHandler mRefresh;

    @Bindable
    public BindTeacherViewModel mViewModel;

    @NonNull
    public final Button bindButton;

    @NonNull
    public final RelativeLayout copyLayout;

    @NonNull
    public final EditText misEditText;

    @NonNull
    public final RelativeLayout schoolLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * _localFieldCount is the number of observable sources the subclass registers. The five views
     * are kept in final fields as they were found in the layout.
     */
    public BindTeacherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindBTN, RelativeLayout copyIv, EditText misET, RelativeLayout schoolRL, CommonTitleBar titleBar) {
        super(_bindingComponent,
        _root,
        _localFieldCount
        );
        this.bindButton = bindBTN;
        this.copyLayout = copyIv;
        this.misEditText = misET;
        this.schoolLayout = schoolRL;
        this.titleBar = titleBar;
    }
    /**
     * Delegates to the component variant with DataBindingUtil's default DataBindingComponent.
     */
    public static BindTeacherActivityBinding bindView(@NonNull View view)     {
        return bindViewWithComponent(view , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static BindTeacherActivityBinding bindViewWithComponent(@NonNull View view, @Nullable Object component)     {
        // The layout id ties the view to bind_teacher_activity; the result is cast to this type.
        return (BindTeacherActivityBinding)bind(component, view, R.layout.bind_teacher_activity);
    }

    @NonNull
    public static BindTeacherActivityBinding inflate(@NonNull LayoutInflater inflater)     {
        return inflateComponent(inflater , DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BindTeacherActivityBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)     {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout params.
        return inflateAttachComponent(inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static BindTeacherActivityBinding inflateAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)     {
        return (BindTeacherActivityBinding)inflateInternal(inflater, R.layout.bind_teacher_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BindTeacherActivityBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component)     {
        return (BindTeacherActivityBinding)inflateInternal(inflater, R.layout.bind_teacher_activity, null, false,component);
    }

    @Nullable
    public RefreshHandler getRefresh() { return mRefresh; }

    @Nullable
    public BindTeacherViewModel getViewModel() { return mViewModel; }

    public abstract void setRefresh(@Nullable RefreshHandler refresh);

    public abstract void setViewModel(@Nullable BindTeacherViewModel viewModel);
}
