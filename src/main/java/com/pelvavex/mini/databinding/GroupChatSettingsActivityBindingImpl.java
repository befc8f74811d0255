/*
 * Binds the group chat settings screen to a GroupChatSettingsViewModel and a ClickPresenter. Seven
 * observable fields of the view model (title, subTitle, visibility, toggle, summary, notice, mute)
 * each have a registration slot and a dirty bit. Setters and onFieldChange OR bits into
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock, rereads only the affected fields and pushes them into the views. One visibility flag shows
 * or hides seven views together. Five click listeners and the toggle switch's inverse listener are
 * attached only on the full-refresh pass that invalidateAll triggers; clicks reach the current
 * handler through _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

import callback.ClickHandler;
import presenter.ClickPresenter;

/**
 * Implements ClickHandler.ClickCallback so the five ClickHandler instances can report clicks by
 * their ids.
 */
public class GroupChatSettingsActivityBindingImpl extends GroupChatSettingsActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title bar id to slot 16 and the manageRecyclerView id to slot 17; slot 17 is
        // passed to the superclass as membersList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 16);
        sViewsWithIds.put(R.id.manageRecyclerView, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.LinearLayout groupLayout;
    @NonNull
    public final android.widget.ImageView arrowImage;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener toggleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toggle
            boolean callbackArg_0 = toggleSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvavex.mini.view.information.viewmodel.GroupChatSettingsViewModel viewModel = GroupChatSettingsActivityBindingImpl.this.viewModel;
            // viewModel.toggle
            androidx.databinding.ObservableBoolean viewModelToggle = null;
            // viewModel.toggle != null
            boolean viewModelToggleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToggle = viewModel.getToggle();

                viewModelToggleJavaLangObjectNull = (viewModelToggle) != (null);
                if (viewModelToggleJavaLangObjectNull) {




                    viewModelToggle.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public GroupChatSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: 0 to 15 come from the layout's views and 16 and 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public GroupChatSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of watchable observables, matching slot ids 0 to 6 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Switch) bindings[12]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[16]
            , (android.widget.Switch) bindings[11]
            );
        this.actionText.setTag(null);
        this.containerLayout.setTag(null);
        this.summaryText.setTag(null);
        this.nameText.setTag(null);
        this.qmuiContainer.setTag(null);
        this.exitButton.setTag(null);
        this.memberList.setTag(null);
        this.noticeText.setTag(null);
        // Views the superclass does not expose (root, subtitle, separator, group layout, arrow)
        // are kept here so executeBindings can set their text or visibility.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.separatorView = (android.view.View) bindings[14];
        this.separatorView.setTag(null);
        this.groupLayout = (android.widget.LinearLayout) bindings[5];
        this.groupLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.clickLayout.setTag(null);
        this.muteSwitch.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Comes after the listeners exist, because the 0x200 bit it sets is what makes the first
        // pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every value mask in executeBindings includes
                // it, so this single bit rereads all seven fields (0x200 & 0x284 = 0x200).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 2 select viewModel and handler; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.pelvavex.mini.view.information.viewmodel.GroupChatSettingsViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.information.viewmodel.GroupChatSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask but not in the 0x200 test, so a new view model
            // rereads and re-registers all seven fields without reattaching listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ClickPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x100 is in no mask in executeBindings (0x2ff lacks it); the new handler is used
            // only because clicks read this.handler when they happen.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 are the registration ids for title, subTitle, visibility, toggle, summary,
        // notice and mute, in that order.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onNoticeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onMuteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Each of the seven handlers accepts only fieldId 0, a whole-value change, and sets one
        // bit from 0x1 to 0x40 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleChanged(androidx.databinding.ObservableBoolean ViewModelToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoticeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMuteChanged(androidx.databinding.ObservableBoolean ViewModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes made during this pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubTitleGet = null;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        com.pelvavex.mini.view.information.viewmodel.GroupChatSettingsViewModel viewModel = this.viewModel;
        boolean viewModelVisibilityGet = false;
        boolean viewModelToggleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelMuteGet = false;
        androidx.databinding.ObservableBoolean viewModelMute = null;
        java.lang.String viewModelNoticeGet = null;
        androidx.databinding.ObservableBoolean viewModelToggle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotice = null;
        androidx.databinding.ObservableBoolean viewModelVisibility = null;

        // 0x2ff joins the seven field bits, viewModel 0x80 and full refresh 0x200; a handler-only
        // change (0x100) skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each per-field mask is that field's bit plus 0x80 and 0x200. For a title-only change
            // (0x1), 0x1 & 0x281 is 1 but 0x1 & 0x282 is 0, so only nameText is reset.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // Moves the slot-0 listener to the current title observable, or drops it when
                    // null; the blocks below do the same for slots 1 to 6.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    // read viewModel.subTitle
                    viewModelSubTitle = (viewModel != null) ? viewModel.getSubTitle() : null;
                    updateRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    // read viewModel.visibility
                    viewModelVisibility = (viewModel != null) ? viewModel.getVisibility() : null;
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
                    // Bits 0x800 and 0x400 mark the chosen branch only in this local copy and
                    // never reach mDirtyFlags.
                    if((dirtyFlags & 0x284L) != 0) {
                        if(viewModelVisibilityGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.visibility.get() ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    // read viewModel.toggle
                    viewModelToggle = (viewModel != null) ? viewModel.getToggle() : null;
                    updateRegistration(3, viewModelToggle);


                    if (viewModelToggle != null) {
                        // read viewModel.toggle.get()
                        viewModelToggleGet = viewModelToggle.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    // read viewModel.summary
                    viewModelSummary = (viewModel != null) ? viewModel.getSummary() : null;
                    updateRegistration(4, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    // read viewModel.notice
                    viewModelNotice = (viewModel != null) ? viewModel.getNotice() : null;
                    updateRegistration(5, viewModelNotice);


                    if (viewModelNotice != null) {
                        // read viewModel.notice.get()
                        viewModelNoticeGet = viewModelNotice.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    // read viewModel.mute
                    viewModelMute = (viewModel != null) ? viewModel.getMute() : null;
                    updateRegistration(6, viewModelMute);


                    if (viewModelMute != null) {
                        // read viewModel.mute.get()
                        viewModelMuteGet = viewModelMute.get();
                    }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitleGet);
        }
        // The seven views share one visibility value, so they always appear or disappear together.
        if ((dirtyFlags & 0x284L) != 0) {

            this.actionText.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.exitButton.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.memberList.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.separatorView.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.groupLayout.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.arrowImage.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.clickLayout.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, not each time a value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.actionText.setOnClickListener(mCallback2);
            this.containerLayout.setOnClickListener(mCallback3);
            this.qmuiContainer.setOnClickListener(mCallback1);
            this.exitButton.setOnClickListener(mCallback5);
            this.clickLayout.setOnClickListener(mCallback4);
            // No plain change listener is given; toggleListener is the inverse listener that
            // carries user toggles into viewModel.toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, viewModelNoticeGet);
        }
        // muteSwitch gets no inverse listener here, so this binding only pushes viewModel.mute
        // into it and never writes user changes back.
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.muteSwitch, viewModelMuteGet);
        }
        // Runs on a toggle change, a new view model or a full refresh (mask 0x288).
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelToggleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        ClickPresenter handler = this.handler;



        // sourceId is the ClickHandler id; all five cases pass the clicked view to the same
        // handler.onClick, and a null handler makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // handler != null
                if (handler != null) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                if (handler != null) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                if (handler != null) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                if (handler != null) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler != null
                if (handler != null) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.toggle
        flag 4 (0x10L): viewModel.summary
        flag 5 (0x20L): viewModel.notice
        flag 6 (0x40L): viewModel.mute
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): handler
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.visibility.get() is false
        flag 11 (0x800L): viewModel.visibility.get() is true
    flag mapping end*/
}
