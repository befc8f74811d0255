/*
 * Declares the typed view fields and three bindable variables for the grade dialog layout, plus
 * static factories that inflate or bind that layout. Each overload without a component forwards to
 * its counterpart using DataBindingUtil's default component. Both routes cast the ViewDataBinding
 * result to this type. Subclasses implement the setters and decide whether a change causes a
 * rebind; the getters here only return the last stored value, which is null until set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;

import presenter.ClickPresenter;

public abstract class DialogGradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final LinearLayout provinceLl;
    @NonNull
    public final TextView provinceTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secTv;
    @NonNull
    public final TextView tipProvinceTv;
    @NonNull
    public final TextView topTv;

    /**
     * The presenter, account helper and view model are bindable variables. Their setters are
     * abstract, so the subclass controls whether setting one schedules new bindings.
     */
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public AccountUtils mAccountUtils;
    @Bindable
    public IndexViewModel mIndexViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks. The views
     * are stored in argument order, so a subclass must pass them in exactly this sequence.
     */
    public DialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv,
            Button okBtn, LinearLayout provinceLl, TextView provinceTv, RecyclerView recyclerView, TextView secTv,
            TextView tipProvinceTv, TextView topTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.okBtn = okBtn;
        this.provinceLl = provinceLl;
        this.provinceTv = provinceTv;
        this.recyclerView = recyclerView;
        this.secTv = secTv;
        this.tipProvinceTv = tipProvinceTv;
        this.topTv = topTv;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

    @Nullable
    public AccountUtils getAccountUtils() {
        return mAccountUtils;
    }

    public abstract void setIndexViewModel(@Nullable IndexViewModel indexViewModel);

    @Nullable
    public IndexViewModel getIndexViewModel() {
        return mIndexViewModel;
    }

    @NonNull
    public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the deprecated overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. The root element's XML
        // layout attributes are ignored here, because no parent exists to build layout params from
        // them.
        return (DialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grade, null, false,
                component);
    }

    @NonNull
    public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_grade, root, attachToRoot,
                component);
    }

    /**
     * Wraps a view tree already inflated from dialog_grade instead of inflating a new one.
     */
    public static DialogGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGradeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_grade);
    }
}
