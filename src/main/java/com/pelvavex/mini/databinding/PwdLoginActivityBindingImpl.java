package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel;
import com.quanoto.base.view.ClearEditText;

/** pwd_login_activity has no binding expressions: its views are found by id, vm is only stored. */
public class PwdLoginActivityBindingImpl extends PwdLoginActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.contentLL, 2);
        sViewsWithIds.put(R.id.loginBTN, 3);
        sViewsWithIds.put(R.id.passwdET, 4);
        sViewsWithIds.put(R.id.phoneET, 5);
        sViewsWithIds.put(R.id.pwdTIL, 6);
        sViewsWithIds.put(R.id.readCB, 7);
        sViewsWithIds.put(R.id.welcomTV, 8);
    }

    public PwdLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PwdLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (Button) bindings[3],
                (ClearEditText) bindings[4], (ClearEditText) bindings[5], (TextInputLayout) bindings[6],
                (CheckBox) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.pelvavex.mini.BR.vm == variableId) {
            setVm((PwdLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable PwdLoginViewModel vm) {
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
