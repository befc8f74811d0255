/*
 * Abstract binding for the login screen layout: it exposes each named view of login_activity as a
 * final field and holds the LoginViewModel bound to it. A subclass supplies setViewModel, while
 * getViewModel returns the stored field. The static bind and inflate overloads mirror each other:
 * those without a component pass DataBindingUtil's default component on, and the rest cast the
 * ViewDataBinding result to this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel;
import com.quanoto.base.view.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ImageView qqLoginImage;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final CheckBox readCheckBox;
    @NonNull
    public final TextView welcomeText;
    @NonNull
    public final ConstraintLayout thirdLoginLayout;
    @NonNull
    public final ImageView weiboLoginImage;
    @NonNull
    public final ImageView wechatLoginImage;
    @NonNull
    public final VerifyCodeView verifyCodeView;

    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations: verifyCodeView is third
     * and thirdLoginLayout ninth. Callers must pass views in this parameter order, not in field
     * order.
     */
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView backImage, LinearLayout bottomLayout, VerifyCodeView verifyCodeView,
                                   EditText codeEdit, Button loginButton, ImageView qqLoginImage,
                                   ImageView weiboLoginImage, ImageView wechatLoginImage, ConstraintLayout thirdLoginLayout,
                                   ClearEditText phoneEdit, TextView promptText, CheckBox readCheckBox, TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.verifyCodeView = verifyCodeView;
        this.codeEdit = codeEdit;
        this.loginButton = loginButton;
        this.qqLoginImage = qqLoginImage;
        this.weiboLoginImage = weiboLoginImage;
        this.wechatLoginImage = wechatLoginImage;
        this.thirdLoginLayout = thirdLoginLayout;
        this.phoneEdit = phoneEdit;
        this.promptText = promptText;
        this.readCheckBox = readCheckBox;
        this.welcomeText = welcomeText;
    }
    /**
     * getViewModel reads mViewModel, so an implementation must store its argument there for the
     * getter to return it.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties a view already inflated from login_activity to this binding type.
        return (LoginActivityBinding) ViewDataBinding.bind(component, view, R.layout.login_activity);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params, as LayoutInflater does.
        return (LoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_activity, root,
                attachToRoot, component);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // params.
        return (LoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_activity, null, false,
                bindingComponent);
    }
}
