/*
 * Binds a shop list layout to a ShopListViewModel through the Android data binding library. The
 * constructor picks views out of the mapped bindings array by index, keeps four of them as fields,
 * and calls invalidateAll so the first pass writes everything. setViewModel and the four observer
 * callbacks only OR bits into mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the view model values whose bits
 * are set, moves its observers onto them, and writes colors, text and visibility to the views. The
 * mDirtyFlags word is the only state shared by the setters, callbacks and binding pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.ShopSelectType;
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel;

import presenter.ClickPresenter;

public class ShopListFragmentBindingImpl extends ShopListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings deals only with plain views.
        sIncludes = null;
        // Views with ids get indexes 5 to 17. Indexes 0 to 4 are the views this binding writes to,
        // and the constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.searchLL, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.et_search, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.classify_tv, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.classify_rv, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.top_select_ll, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.order_tv, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.line1, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.line2, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.select_tv, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.content_fl, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.dataIV, 16);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.dataTV, 17);
    }
    // bit 6 marks a full rebind, bit 4 a new vm, bits 0-3 the observed vm fields
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView shopOrderTv;
    @NonNull
    public final android.widget.TextView classifyTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectLayout2;

    public ShopListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ShopListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields and matches localFieldId 0 to 3 in
        // onFieldChange. Each slot handed to the base class follows the same index table as
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.pelvavex.mini.view.widget.searchView.EditText_Clear) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Unlike the other bound views below, whose tags are cleared, this one has its tag
        // replaced with a fixed string.
        this.discountTextView.setTag("kechengstore_discountsbtn");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopOrderTv = (android.widget.TextView) bindings[1];
        this.shopOrderTv.setTag(null);
        this.classifyTv = (android.widget.TextView) bindings[3];
        this.classifyTv.setTag(null);
        this.selectLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.selectLayout2.setTag(null);
        // Ties this binding to its root view so the library can look the binding up from that
        // view.
        setRootTag(root);
        // Must run after every view field is assigned, because it sets the full-rebind bit and
        // schedules the first pass that writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 is in every mask tested by
                // executeBindings (0x5f, 0x51, 0x52, 0x54 and 0x58), so that pass runs every
                // section.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids are routed to the typed setters. An unmatched id returns false to
        // report that the variable was not taken. An object of the wrong type fails the cast with
        // a ClassCastException.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel) variable);
        }
        else if (15 == variableId) {
            setListHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopListViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // 0x10 is in all four section masks (0x51, 0x52, 0x54 and 0x58). A new view model
            // therefore rereads every field and moves every observer registration onto the new
            // instance.
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's property listeners about variable 20 before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setListHandler(@Nullable ClickPresenter Presenter) {
        this.listHandler = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes when it registers: 0 is the
        // selected-filter flag, 1 the order text, 2 loading and 3 the select type. A true result
        // lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmHasSelectedFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmShopOrderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onVmSelectWrapper((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.ShopSelectType>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmHasSelectedFilter(androidx.databinding.ObservableBoolean VmMHasSelectedFilter, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id leaves the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmShopOrderName(androidx.databinding.ObservableField<java.lang.String> VmMShopOrderName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change to the loading LiveData sets 0x4, which only the loading section's mask 0x54 tests.
     */
    public final boolean onVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmSelectWrapper(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.ShopSelectType> VmMSelectWrapper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHasSelectedFilterColor = 0;
        java.lang.String vmShopOrderNameGet = null;
        int vmLoadingVisibility = 0;
        androidx.databinding.ObservableBoolean vmHasSelectedFilter = null;
        androidx.databinding.ObservableField<java.lang.String> vmShopOrderName = null;
        LiveData<java.lang.Integer> vmLoading = null;
        java.lang.Integer vmLoadingGetValue = null;
        LiveData<ShopSelectType> vmSelectWrapper = null;
        boolean vmLoadingIsMinusTwo = false;
        ShopSelectType vmSelectWrapperValue = null;
        boolean protocolFilter = false;
        // The field is read once, so the whole pass works on one instance even if setViewModel
        // runs in the meantime.
        com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel vm = viewModel;
        boolean vmHasSelectedFilterGet = false;
        int vmSelectWrapperColor = 0;

        // 0x5f is the union of the four section masks. When none of those bits is set, the view
        // model is not read at all.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when the filter flag changed (0x1), the view model changed (0x10) or everything
            // was invalidated (0x40).
            if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.hasSelectedFilter
                            vmHasSelectedFilter = vm.getHasSelectedFilter();
                        }
                        // Called even when the observable is null. It points slot 0 at the current
                        // object, or at nothing, so changes from a replaced view model no longer
                        // reach onVmHasSelectedFilter.
                        updateRegistration(0, vmHasSelectedFilter);


                        // A null view model or observable leaves the flag false, so the classify
                        // text gets the normal color rather than the selected one.
                        if (vmHasSelectedFilter != null) {
                            // read vm.hasSelectedFilter.get()
                            vmHasSelectedFilterGet = vmHasSelectedFilter.get();
                        }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmHasSelectedFilterGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read vm.hasSelectedFilter.get() ? @color/text_shop_classify_selected : @color/text_shop_classify_normal
                        vmHasSelectedFilterColor = vmHasSelectedFilterGet ? getColorFromResource(classifyTv, R.color.text_shop_classify_selected) : getColorFromResource(classifyTv, R.color.text_shop_classify_normal);
            }
            // For the order text, a null view model or observable leaves the text null. The slot 1
            // observer is still moved.
            if ((dirtyFlags & 0x52L) != 0) {


                        if (vm != null) {
                            // read vm.shopOrderName
                            vmShopOrderName = vm.getOrderText();
                        }
                        updateRegistration(1, vmShopOrderName);


                        if (vmShopOrderName != null) {
                            // read vm.shopOrderName.get()
                            vmShopOrderNameGet = vmShopOrderName.get();
                        }
            }
            // Loading is an Integer LiveData. A null view model, a null LiveData or an unset value
            // all unbox to 0, which is not -2, so the select layout becomes GONE. Only a value of
            // exactly -2 makes it VISIBLE.
            if ((dirtyFlags & 0x54L) != 0) {


                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // LiveData is observed through updateLiveDataRegistration, not
                        // updateRegistration. Slot 2 must match case 2 in onFieldChange.
                        updateLiveDataRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read vm.loading.getValue() == -2
                    vmLoadingIsMinusTwo = safeUnbox(vmLoadingGetValue) == -2;
            if((dirtyFlags & 0x54L) != 0) {
                if(vmLoadingIsMinusTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (vm.loading.getValue() == -2) ? View.VISIBLE : View.GONE
                vmLoadingVisibility = vmLoadingIsMinusTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The discount text takes the selected color only when the current ShopSelectType
            // reports isProtocolFilter. A missing view model, LiveData or value keeps it false and
            // gives the normal color.
            if ((dirtyFlags & 0x58L) != 0) {


                        if (vm != null) {
                            // read vm.selectWrapper
                            vmSelectWrapper = vm.getSelectType();
                        }
                        updateLiveDataRegistration(3, vmSelectWrapper);


                if (vmSelectWrapper != null) {
                    // read vm.selectWrapper.getValue()
                    vmSelectWrapperValue = vmSelectWrapper.getValue();
                }


                // A LiveData that has never been given a value returns null from getValue.
                if (vmSelectWrapperValue != null) {
                    // read vm.selectWrapper.getValue().protocolFilter
                    protocolFilter = vmSelectWrapperValue.isProtocolFilter();
                }
            if((dirtyFlags & 0x58L) != 0) {
                if(protocolFilter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read vm.selectWrapper.getValue().protocolFilter ? @color/text_shop_classify_selected : @color/text_shop_classify_normal
                    vmSelectWrapperColor = protocolFilter ? getColorFromResource(discountTextView, R.color.text_shop_classify_selected) : getColorFromResource(discountTextView, R.color.text_shop_classify_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {

            // Each view is written only when its section's bits were set, using the value that
            // section computed above under the same mask.
            this.discountTextView.setTextColor(vmSelectWrapperColor);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Goes through TextViewBindingAdapter rather than calling setText directly, so text
            // that has not changed is not written again.
            TextViewBindingAdapter.setText(this.shopOrderTv, vmShopOrderNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.classifyTv.setTextColor(vmHasSelectedFilterColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The select layout is hidden unless loading holds -2.
            this.selectLayout2.setVisibility(vmLoadingVisibility);
        }
    }
}
