/*
 * Concrete binding for the verification code screen. It shows the bound user's masked phone
 * number, keeps the view model's code field and the code EditText in sync in both directions,
 * enables the next-step button only while a code is present, and forwards both button clicks to
 * the presenter. The setters and the observable code field set bits in dirtyFlags; executeBindings
 * reads and clears them and refreshes only the views whose mask matches. The code field is watched
 * through local slot 0, which is registered again whenever the view model or the field may have
 * changed.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel;

import callback.ClickHandler;
import presenter.ClickPresenter;

public class VerificationCodeFragmentBindingImpl extends VerificationCodeFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * 监听器
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        // Runs on each text change of codeET once the watcher is attached. Setting the field
        // triggers onCodeChanged, and the rebind that follows writes the same text back, which
        // TextViewBindingAdapter.setText skips when the text is equal, so typing does not loop. If
        // the view model or its field is null, the edit is dropped.
        @Override
        public void onChange() {
            //监听文本变化
            String txt= TextViewBindingAdapter.getTextString(codeET);
            VerificationCodeViewModel viewModel = VerificationCodeFragmentBindingImpl.this.mViewModel;
            if((viewModel != null))
            {
                ObservableField<String> code= viewModel.getCode();
                if (code!=null)
                {
                    code.set(txt);
                }
            }
        }
    };


    // 给控件设置View数据绑定--点击 事件监听
    @Nullable
    public final View.OnClickListener obtainCodeListener;
    @Nullable
    public final View.OnClickListener nextStepListener;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * container_code is the only id without a binding expression. It takes slot 5 after the views
     * in slots 0 to 4, which is why mapBindings gets 6.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.container_code, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public long dirtyFlags = -1L;

    /**
     * 构造方法
     * @param bindingComponent
     * @param root
     */
    public VerificationCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public VerificationCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the code field. Slots 4, 3, 2, 5 and 1 give btnNextStep,
        // btnObtainCode, codeET, containerCode and tvBinding to the superclass.
        super(bindingComponent, root, 1

                , (android.widget.Button) bindings[4]
                , (com.pelvavex.mini.view.widget.VerifyCodeView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]

        );
        // View 数据绑定控件
        this.btnNextStep.setTag(null);
        this.btnObtainCode.setTag(null);
        this.codeET.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvBinding.setTag(null);
        setRootTag(root);
        // listeners
        this.nextStepListener = new ClickHandler(this, 2);
        this.obtainCodeListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full invalidation. The other bits are 0x1 for the code field, 0x2
                // for user, 0x4 for the view model and 0x8 for the presenter.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 20 and 15 select user, viewModel and presenter; any other id returns false.
        if (18 == variableId) {
            setUser((com.pelvavex.mini.model.data.UserInfoVo) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.pelvavex.mini.model.data.UserInfoVo User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
                // No mask in executeBindings includes 0x8, so a new presenter changes no view;
                // clicks read mPresenter only when they happen.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whichever code field executeBindings registered last.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // 当前绑定Observable变化时,需要或操作，靠这个绑定变化对象来引起更新 ,在这里检查自动更新的vm属性值是否发生变化，实现数据联动
    public final boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> code, int fieldId) {
        // Field id 0 means the whole ObservableField value changed; bit 0x1 plus a true result
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long DirtyFlags = 0;
        // Reading and clearing together under the lock keeps changes made during this pass for the
        // next pass.
        synchronized(this) {
            DirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelvavex.mini.model.data.UserInfoVo user = this.mUser;
        java.lang.String UserInvisibleTel = null;
        com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel viewModel = this.mViewModel;
        java.lang.String boundPhoneText = null;
        java.lang.String viewModelCodeGet = null;
        boolean hasCode = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // use caused dirty flags
        if ((DirtyFlags & 0x12L) != 0) {
            // This block runs for mask 0x12, meaning a new user or a full invalidation; a change
            // to the code leaves the label as it is.
            if(user != null) {
                // read vo.invisbletel string
                UserInvisibleTel = user.getInvisibleTel();
            }
            boundPhoneText = "已绑定手机号：" + UserInvisibleTel;
        }
        // use caused dirty flags
        if ((DirtyFlags & 0x15L) != 0) {
            // 拿到实际的可用的数据绑定ViewModel类对象
            if (viewModel != null) {
                // 获取viewmodel里的成员
                 viewModelCode = viewModel.getCode();
            }
            // Mask 0x15 covers a code change, a new view model or a full invalidation.
            // updateRegistration points slot 0 at the current field, or clears it when there is
            // none.
            androidx.databinding.ObservableField<java.lang.String> viewModelCode1 = viewModelCode;
            // 在业务数据变化时自动更新界面控件
            updateRegistration(0, viewModelCode1);
            if (viewModelCode1 != null) {
                    // read getter obfield.get
                    viewModelCodeGet = viewModelCode1.get();
            }
            // 验证码非空时才可进行下一步
            hasCode = (viewModelCodeGet != null ? viewModelCodeGet.length() : 0) > 0;
        }
        // use caused dirty flags
        if ((DirtyFlags & 0x15L) != 0) {
            // Example: code "4821" has length 4, so hasCode is true and the button is enabled;
            // null or "" gives 0 and keeps it disabled.
            this.btnNextStep.setEnabled(hasCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeET, viewModelCodeGet);
        }
        // The click listeners and the watcher are attached only on a full invalidation, which the
        // constructor starts.
        if ((DirtyFlags & 0x10L) != 0) {
            this.btnNextStep.setOnClickListener(nextStepListener);
            btnObtainCode.setOnClickListener(obtainCodeListener);
            // codeET对应数据绑定
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeET, null, null, null, codeWatcher);
        }
        if ((DirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBinding, boundPhoneText);
        }
        }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both cases pass the clicked view to the presenter read at this moment; with no presenter
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                ClickPresenter presenter = this.mPresenter;
                boolean javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {
                    // 数据绑定控件点击事件
                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                ClickPresenter presenter1 = this.mPresenter;
                boolean javaLangObjectNull1 = (presenter1) != (null);
                if (javaLangObjectNull1) {
                    presenter1.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
