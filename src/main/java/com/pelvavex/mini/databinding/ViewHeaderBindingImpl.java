/*
 * Keeps the header views in step with a ColumnViewModel and forwards three clicks to a
 * ClickPresenter. setViewModel, setPresenter and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and re-reads only the observables
 * whose bits are set. It re-registers each of them with updateRegistration and writes the matching
 * views. Each watched observable has a local field id from 0 to 5, and onFieldChange turns a
 * change in one back into a single flag bit, so the next pass refreshes just that part.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import app.product.BindingAdapters;

import presenter.ClickPresenter;

public class ViewHeaderBindingImpl extends ViewHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for views that carry no binding expression, placed in slots 11 to 18 after slots 0
        // to 10, which hold the views written in executeBindings; that makes the 19 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.infoRL, 11);
        sViewsWithIds.put(R.id.avatarRL, 12);
        sViewsWithIds.put(R.id.countLL, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.interestedRL, 15);
        sViewsWithIds.put(R.id.interestedTv, 16);
        sViewsWithIds.put(R.id.interestRV, 17);
        sViewsWithIds.put(R.id.divider2, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed TextView in slot 2 that receives the likes count; mboundView3 below receives the
     * follow count.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables watched through updateRegistration, local ids 0 to 5 as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.allTV.setTag(null);
        this.attendBtn.setTag(null);
        this.expandedMenu.setTag(null);
        this.interestPB.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareNumTv.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x100
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so a full invalidate re-reads
                // all six observables, rewrites every bound view and re-attaches the click
                // listeners; overwriting the other bits loses nothing, because the presenter bit
                // 0x80 triggers no write.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a presenter-only 0x80, even though such
            // a pass writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setPresenter and id 20 to setViewModel, the same ids those setters pass
        // to notifyPropertyChanged; other ids return false.
        if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.column.viewmodel.ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 is in none of executeBindings' masks: the click callbacks read mPresenter at
            // click time, so a new presenter needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.column.viewmodel.ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask (0x141, 0x142, 0x144, 0x148, 0x150, 0x160), so a new
            // view model re-reads all six observables and moves the registrations to them. With a
            // null view model, every value falls back to its default: counts of 0, the unattended
            // button style, interestPB gone and expandedMenu visible.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, mapping 0 attended to
        // 0x1, 1 project to 0x2, 2 followNum to 0x4, 3 likesNum to 0x8, 4 shareNum to 0x10 and 5
        // loadInterest to 0x20; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onAttendedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onProjectChanged((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.Project>) object, fieldId);
            case 2 :
                return onFollowNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onLikesNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onShareNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onInterestedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onAttendedChanged(androidx.databinding.ObservableBoolean ViewModelIsAttended, int fieldId) {
        // The observable wrappers report a value change with BR._all; only then is the bit set and
        // true returned, which has the base class schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProjectChanged(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.Project> ViewModelProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowNumChanged(androidx.databinding.ObservableInt ViewModelFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikesNumChanged(androidx.databinding.ObservableInt ViewModelLikesNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShareNumChanged(androidx.databinding.ObservableInt ViewModelShareNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInterestedChanged(androidx.databinding.ObservableBoolean ViewModelLoadInterest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnViewModel viewModel = mViewModel;
        // Locals start at null, false or 0; when a section's mask misses, the matching write below
        // is skipped by that same mask, so the unused defaults never reach a view.
        ObservableBoolean viewModelIsAttended = null;
        ObservableInt viewModelFollowNum = null;
        String viewModelProjectName = null;
        String viewModelProjectDescription = null;
        ObservableInt viewModelLikesNum = null;
        boolean viewModelIsAttendedBoolean = false;
        String viewModelIsAttendedBooleanAttendedAttend = null;
        ObservableField<Project> viewModelProject = null;
        ObservableInt viewModelShareNum = null;
        ObservableBoolean viewModelLoadInterest = null;
        Project viewModelProjectGetValue = null;
        int viewModelFollowNumGet = 0;
        int viewModelLikesNumGet = 0;
        int viewModelShareNumGet = 0;
        boolean viewModelLoadInterestBoolean = false;
        int viewModelLoadInterestBooleanViewGoneViewVisible = 0;
        int viewModelLoadInterestBooleanViewVisibleViewGone = 0;
        String viewModelProjectHeadImg = null;
        int viewModelIsAttendedBooleanAttendBtnColor = 0;
        Drawable viewModelIsAttendedBooleanAttendBtnDrawable = null;

        // 0x17f is the union of the six section masks, that is 0x100, 0x40 and bits 0x1 to 0x20,
        // so a presenter-only change skips every read.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAttended
                        viewModelIsAttended = viewModel.isAttended();
                    }
                    // Registering even when the value is null drops the listener on any previously
                    // watched observable, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelIsAttended);


                    if (viewModelIsAttended != null) {
                        // read viewModel.isAttended.get()
                        viewModelIsAttendedBoolean = viewModelIsAttended.get();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelIsAttendedBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // All three button values are chosen from the same attended flag: the first
                    // label, the disabled-corner drawable and the theme text color when attended,
                    // and the other label, the normal corner drawable and white text when not.
                    viewModelIsAttendedBooleanAttendedAttend = ((viewModelIsAttendedBoolean) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
                    viewModelIsAttendedBooleanAttendBtnDrawable = AppCompatResources.getDrawable(this.attendBtn.getContext(), viewModelIsAttendedBoolean ? R.drawable.btn_shape_corner_disable : R.drawable.btn_shape_corner);
                    viewModelIsAttendedBooleanAttendBtnColor = ((viewModelIsAttendedBoolean) ? (getColorFromResource(this.attendBtn, R.color.color_theme)) : (getColorFromResource(this.attendBtn, R.color.colorWhite)));
            }

            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followNum
                        viewModelFollowNum = viewModel.getFollowNum();
                    }
                    updateRegistration(2, viewModelFollowNum);


                    if (viewModelFollowNum != null) {
                        viewModelFollowNumGet = viewModelFollowNum.get();
                    }
            }

            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.project
                        viewModelProject = viewModel.getProject();
                    }
                    updateRegistration(1, viewModelProject);


                    if (viewModelProject != null) {
                        viewModelProjectGetValue = viewModelProject.get();
                    }


                    // With no project, name, description and headImg stay null; they are still
                    // written below, so the previous text is replaced.
                    if (viewModelProjectGetValue != null) {
                        viewModelProjectName = viewModelProjectGetValue.getName();
                        viewModelProjectDescription = viewModelProjectGetValue.getDescription();
                        viewModelProjectHeadImg = viewModelProjectGetValue.getHeadImg();
                    }
            }

            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likesNum
                        viewModelLikesNum = viewModel.getLikesNum();
                    }
                    updateRegistration(3, viewModelLikesNum);


                    if (viewModelLikesNum != null) {
                        viewModelLikesNumGet = viewModelLikesNum.get();
                    }
            }

            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareNum
                        viewModelShareNum = viewModel.getShareNum();
                    }
                    updateRegistration(4, viewModelShareNum);


                    if (viewModelShareNum != null) {
                        viewModelShareNumGet = viewModelShareNum.get();
                    }
            }

            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadInterest
                        viewModelLoadInterest = viewModel.getLoadInterest();
                    }
                    updateRegistration(5, viewModelLoadInterest);


                    if (viewModelLoadInterest != null) {
                        viewModelLoadInterestBoolean = viewModelLoadInterest.get();
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelLoadInterestBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // progress bar shows while interests load, the menu shows otherwise
                    viewModelLoadInterestBooleanViewVisibleViewGone = ((viewModelLoadInterestBoolean) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoadInterestBooleanViewGoneViewVisible = ((viewModelLoadInterestBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only invalidateAll sets 0x100, so listeners are attached on the first pass and after
        // later full invalidations, never on an ordinary data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.allTV.setOnClickListener(mCallback3);
            this.attendBtn.setOnClickListener(mCallback4);
            this.expandedMenu.setOnClickListener(mCallback2);
        }
        // For example, isAttended flipping to true sets only 0x1, so this block rewrites the
        // button's background, label and text color while the other sections stay skipped.
        if ((dirtyFlags & 0x141L) != 0) {
            ViewBindingAdapter.setBackground(this.attendBtn, viewModelIsAttendedBooleanAttendBtnDrawable);
            TextViewBindingAdapter.setText(this.attendBtn, viewModelIsAttendedBooleanAttendedAttend);
            this.attendBtn.setTextColor(viewModelIsAttendedBooleanAttendBtnColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.expandedMenu.setVisibility(viewModelLoadInterestBooleanViewGoneViewVisible);
            this.interestPB.setVisibility(viewModelLoadInterestBooleanViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The same default portrait drawable is passed in both drawable arguments; the image
            // string is the project's headImg, or null when there is no project.
            BindingAdapters.loadImage(this.ivAvatar, viewModelProjectHeadImg, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_portrait_default), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelProjectDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProjectName);
        }
        // Each count section runs on its own bit, so a likes change (0x8) rewrites only
        // mboundView2; a missing observable yields 0 for bindCountText.
        if ((dirtyFlags & 0x148L) != 0) {
            ExerciseBindingsKt.bindCountText(this.mboundView2, viewModelLikesNumGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ExerciseBindingsKt.bindCountText(this.mboundView3, viewModelFollowNumGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ExerciseBindingsKt.bindCountText(this.shareNumTv, viewModelShareNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from attendBtn, expandedMenu and allTV; all three pass the clicked
        // view to the same onClick, so any difference between the buttons must come from that
        // view. The presenter is read at click time, and a null one makes the click do nothing.
        int action = callbackId;
        switch (action) {
            case 1:
                final ClickPresenter javaLangObjectNullPresenter = mPresenter;
                if (javaLangObjectNullPresenter != null) {
                    javaLangObjectNullPresenter.onClick(callbackArg_0);
                }
                return;
            case 2:
                final ClickPresenter javaLangObjectNullPresenter2 = mPresenter;
                if (javaLangObjectNullPresenter2 != null) {
                    javaLangObjectNullPresenter2.onClick(callbackArg_0);
                }
                return;
            case 3:
                final ClickPresenter javaLangObjectNullPresenter3 = mPresenter;
                if (javaLangObjectNullPresenter3 != null) {
                    javaLangObjectNullPresenter3.onClick(callbackArg_0);
                }
                return;
                default:
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
