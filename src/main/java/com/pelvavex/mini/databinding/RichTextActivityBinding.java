/*
 * Declares the view fields and factory methods of the rich_text_activity layout binding and leaves
 * the view-model setter to a subclass. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads call
 * ViewDataBinding's helpers with R.layout.rich_text_activity and cast the result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.web.viewmodel.RichTextViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class RichTextActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView contentText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CommonTitleBar titleBar;

    // variables
    @Bindable
    protected RichTextViewModel viewModel;

    /**
     * Arguments must come in this order. contentTV is stored as contentText.
     */
    public RichTextActivityBinding(Object bindingComponent, View root, int localFieldCount
        , TextView contentTV
        , NestedScrollView scrollView
        , CommonTitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentTV;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RichTextActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RichTextActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout parameters and, when attachToRoot is true, also becomes the
        // parent of the inflated views.
        return (RichTextActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rich_text_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RichTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return (RichTextActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rich_text_activity, null, false, bindingComponent);
    }

    public static RichTextActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RichTextActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from rich_text_activity in this binding type.
        return (RichTextActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.rich_text_activity);
    }

    /**
     * Each subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RichTextViewModel viewModel);
    @Nullable
    public RichTextViewModel getViewModel() {
        return viewModel;
    }
}
