/*
 * Binds a TeacherDetailsEntity to a fragment's views, filling the number and intro texts and
 * showing or hiding four sections. A view model arrives through setVariable or setViewModel, and
 * its ObservableField is watched in listener slot 0. Each event ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * current entity and hides each section whose value is empty. The two RecyclerViews are located
 * and handed to the base class, but no data is bound to them here.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.TeacherDetailsEntity;
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel;

import java.util.ArrayList;

public class TeacherInfoFragmentBindingImpl extends TeacherInfoFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. mapBindings puts achievementRV at
        // index 7 and styleRV at index 8 of the bindings array, after the tagged views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.achievementRV, 7);
        sViewsWithIds.put(R.id.styleRV, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView introText;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;

    public TeacherInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TeacherInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is the single teacherInfo slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once its view has been located in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.introText = (TextView) bindings[4];
        this.introText.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first pass fills every view; this also
        // replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, 0x1 marks a change inside the observed field and
                // 0x2 a new view model, so the mask 0x7 in executeBindings reacts to any of the
                // three.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is applied, through setViewModel; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setViewModel((TeacherInfoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeacherInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // With 0x2 set, the next pass re-reads the view model's field and moves the slot 0
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTeacherInfoChange((ObservableField<TeacherDetailsEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onTeacherInfoChange(ObservableField<TeacherDetailsEntity> teacherInfo, int fieldId) {
        // fieldId 0 is the whole-value change reported by ObservableField.set; other ids return
        // false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherInfoViewModel viewModel = this.mViewModel;
        String numberString = null;
        String mModelIntro = null;
        int mModelNumberEmptyInt8 = 0;
        int mModelIntroEmptyInt0Age8 = 0;
        int mModelTeachStyleEmptyInt0Age8 = 0;
        int mModelTeachAchieveEmptyInt0Age8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<TeacherDetailsEntity> modelDetails = null;
            if (viewModel != null) {
                // read vm.mTeacherInfo
                modelDetails = viewModel.getMTeacherInfo();
            }
            // Points slot 0 at the current field and drops any listener on an earlier one; with a
            // null view model the slot is cleared and every value below falls back to null or
            // false.
            updateRegistration(0, modelDetails);

            TeacherDetailsEntity teacherDetails = null;
            if (modelDetails != null) {
                // read vm.mTeacherInfo.get()
                teacherDetails = modelDetails.get();
            }

            String mModelNumber = null;
            ArrayList<String> modelTeachStyle = null;
            ArrayList<String> modelTeachAchieve = null;
            if (teacherDetails != null) {
                mModelNumber = teacherDetails.getNumber();
                mModelIntro = teacherDetails.getIntro();
                modelTeachStyle = teacherDetails.getTeachStyle();
                modelTeachAchieve = teacherDetails.getTeachAchieve();
            }

            // A null value counts as not empty, so only an empty string hides the section: number
            // "" gives true and visibility 8, number null keeps false and 0.
            boolean mModelNumberEmpty = false;
            if (mModelNumber != null) {
                mModelNumberEmpty = mModelNumber.isEmpty();
            }
            // Records the chosen branch on the local copy only (0x400 empty, 0x200 not); the mask
            // 0x7 below ignores these bits, and so do the later intro, style and achievement
            // records.
            if(((dirtyFlags & 0x7L) != 0)) {
                    if(mModelNumberEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            // The number is shown after a fixed label prefix, joined by string concatenation.
            numberString = ("教师资格证编号：") + (mModelNumber);

            boolean mModelIntroEmpty = false;
            if (mModelIntro != null) {
                mModelIntroEmpty = mModelIntro.isEmpty();
            }
            if(((dirtyFlags & 0x7L) != 0)) {
                    if(mModelIntroEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

            // An empty list hides its section in the same way as an empty string does; a null list
            // keeps the section visible.
            boolean mModelTeachStyleEmpty = false;
            if (modelTeachStyle != null) {
                mModelTeachStyleEmpty = modelTeachStyle.isEmpty();
            }
            if(((dirtyFlags & 0x7L) != 0)) {
                    if(mModelTeachStyleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }

            boolean mModelTeachAchieveEmpty = false;
            if (modelTeachAchieve != null) {
                mModelTeachAchieveEmpty = modelTeachAchieve.isEmpty();
            }
            if(((dirtyFlags & 0x7L) != 0)) {
                    if(mModelTeachAchieveEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }

            // an empty value hides its section (GONE), otherwise VISIBLE
            mModelNumberEmptyInt8 = ((mModelNumberEmpty) ? (8) : (0));
            mModelIntroEmptyInt0Age8 = ((mModelIntroEmpty) ? (8) : (0));
            mModelTeachStyleEmptyInt0Age8 = ((mModelTeachStyleEmpty) ? (8) : (0));
            mModelTeachAchieveEmptyInt0Age8 = ((mModelTeachAchieveEmpty) ? (8) : (0));
        }
        // The achievement value drives mboundView5 and the style value drives mboundView6.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mModelNumberEmptyInt8);
            TextViewBindingAdapter.setText(this.numberText, numberString);
            this.mboundView3.setVisibility(mModelIntroEmptyInt0Age8);
            TextViewBindingAdapter.setText(this.introText, mModelIntro);
            this.mboundView5.setVisibility(mModelTeachAchieveEmptyInt0Age8);
            this.mboundView6.setVisibility(mModelTeachStyleEmptyInt0Age8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
