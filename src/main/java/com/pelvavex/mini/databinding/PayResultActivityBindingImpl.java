/*
 * Binds a pay-result screen to a PayResultViewModel and a ClickPresenter. The setters and the
 * observable-field callbacks OR bits into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings takes those bits, clears them, and reruns only the view updates whose
 * mask overlaps them. The model's success flag chooses an icon, a result text and the visibility
 * of statusLayout and studyTv, while two string fields fill tipText and tipTv. Clicks on checkTv
 * and studyTv arrive at _internalCallbackOnClick and go to whichever presenter is set at that
 * moment.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvavex.mini.teacher.R;

import callback.ClickHandler;
import presenter.ClickPresenter;

public class PayResultActivityBindingImpl extends PayResultActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleBar is looked up by id. It lands at index 8 of the bindings array, one past
        // the views at 0 to 7, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.titleBar, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView resultIcon;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final android.widget.LinearLayout statusLayout;
    @NonNull
    public final android.widget.TextView tipText;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PayResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PayResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch, matching registration slots
        // 0 to 2 in executeBindings. Indices 5 to 8 are the views the base class keeps.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[8]
            );
        // Each mapped view's tag is cleared once the view has been found. setRootTag then links
        // the root view to this binding.
        this.checkTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultIcon = (android.widget.ImageView) bindings[1];
        this.resultIcon.setTag(null);
        this.resultText = (android.widget.TextView) bindings[2];
        this.resultText.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.studyTv.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone is enough because every mask in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20) contains it, so the next pass
                // rereads all model fields and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 20 is vm, 15 is presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the view model and id 15 the presenter. Any other id returns false, telling
        // the caller the variable was not handled.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.order.viewmodel.PayResultViewModel) variable);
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
    public void setVm(@Nullable com.pelvavex.mini.view.order.viewmodel.PayResultViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 lies inside masks 0x29, 0x2a and 0x2c. Swapping the view model therefore rereads
            // all three of its fields and moves each field registration to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x10 is in none of the masks checked by executeBindings, so a new presenter causes
            // no view updates. Click handling reads this.presenter only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the success flag, 1 the tips
        // title and 2 the order price. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onPaySuccessChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMoneyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPaySuccessChanged(androidx.databinding.ObservableBoolean ViewModelPaySuccess, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1 and returns true. Any other id leaves
        // mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMoneyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // update sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMoney = null;
        java.lang.String vmPaySuccessText = null;
        int vmPaySuccessViewVISIBLEViewGONE = 0;
        java.lang.String vmTipText = null;
        Drawable vmPaySuccessDrawable = null;
        boolean vmPaySuccess = false;

        com.pelvavex.mini.view.order.viewmodel.PayResultViewModel vm = this.vm;

        // 0x2f covers bits 0 to 3 and bit 5, which are all the inputs that feed a read from the
        // model.
        if ((dirtyFlags & 0x2fL) != 0) {



                // Runs when the success flag, the model or the full-refresh bit changed. For
                // example, after invalidateAll dirtyFlags is 0x20, and 0x20 & 0x29 is nonzero.
                if ((dirtyFlags & 0x29L) != 0) {
                        ObservableBoolean vmPaySuccessField = null;
                        if(vm != null) {
                            // read vm.paySuccess
                            vmPaySuccessField = vm.getPaySuccess();
                        }
                        // Registering slot 0 with the current field, even when it is null, routes
                        // later changes of that field to onPaySuccessChanged. With no model,
                        // vmPaySuccess stays false, so the failure text and icon show and both
                        // views become GONE.
                        updateRegistration(0, vmPaySuccessField);
                        if (vmPaySuccessField != null) {
                            vmPaySuccess = vmPaySuccessField.get();
                        }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmPaySuccess) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The result text is one of two fixed strings chosen by the flag alone.
                    vmPaySuccessText = ((vmPaySuccess) ? ("支付成功") : ("支付失败"));
                    // The drawable is resolved through AppCompatResources with the icon's own
                    // context, picking ic_paysuccess when the flag is true and ic_payfailed
                    // otherwise.
                    vmPaySuccessDrawable = AppCompatResources.getDrawable(resultIcon.getContext(), ((vmPaySuccess) ? (com.pelvavex.mini.R.drawable.ic_paysuccess) : (com.pelvavex.mini.R.drawable.ic_payfailed)));
                    // read vmPaySuccess ? View.VISIBLE : View.GONE
                    vmPaySuccessViewVISIBLEViewGONE = ((vmPaySuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0x2aL) != 0) {
                        ObservableField<String> vmTipTextField = null;
                        if(vm != null) {
                            // read vm.tipText
                            vmTipTextField = vm.getTipsTitle();
                        }
                        updateRegistration(1, vmTipTextField);
                        if (vmTipTextField != null) {
                            vmTipText = vmTipTextField.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        ObservableField<String> vmMoneyField = null;
                        if(vm != null) {
                            // read vm.money
                            vmMoneyField = vm.getOrderPrice();
                        }
                        updateRegistration(2, vmMoneyField);
                        if (vmMoneyField != null) {
                            vmMoney = vmMoneyField.get();
                        }
                }
        }
        // Listeners are attached only on a full refresh. That happens once from the constructor
        // and again only if invalidateAll is called.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkTv.setOnClickListener(mCallback2);
            this.studyTv.setOnClickListener(mCallback1);
        }
        // This uses the same mask as the read block, so the icon, the text and both visibilities
        // always change together with the success flag.
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, vmPaySuccessDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, vmPaySuccessText);
            this.statusLayout.setVisibility(vmPaySuccessViewVISIBLEViewGONE);
            this.studyTv.setVisibility(vmPaySuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, vmMoney);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, vmTipText);
        }
    }

    /**
     * sourceId 1 comes from studyTv and 2 from checkTv, and both forward the clicked view to the
     * same presenter.onClick. Nothing happens while no presenter is set. Copying the field first
     * means a concurrent setPresenter cannot make it null between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paySuccess
        flag 1 (0x2L): vm.tipText
        flag 2 (0x4L): vm.money
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): vm.paySuccess branches
    flag mapping end*/
}
