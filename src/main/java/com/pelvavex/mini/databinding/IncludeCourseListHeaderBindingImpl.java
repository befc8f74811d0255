/*
 * Binds a four-tab header layout to a CourseViewModel and a ClickPresenter. The view model's
 * selected-type ObservableInt is compared with 1 to 4. The matching tab is checked, colored white
 * and passed true to setBold. The other tabs are unchecked, get the color_8d77ff resource and are
 * passed false. Setters and the observable's change callback OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Clicks go through one ClickHandler per tab, each tagged 1 to 4, back into
 * _internalCallbackOnClick, which forwards them to the current presenter.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;

import presenter.ClickPresenter;
import callback.ClickHandler;

public class IncludeCourseListHeaderBindingImpl extends IncludeCourseListHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so the array from mapBindings holds
        // only the bound views cast in the constructor below.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;

    public IncludeCourseListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sets the size of the array mapBindings returns. Indices 0 to 4 are cast in the
        // other constructor, and index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCourseListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch. Only slot 0 is used, by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatCheckedTextView) bindings[3]
            , (AppCompatCheckedTextView) bindings[2]
            , (AppCompatCheckedTextView) bindings[1]
            , (AppCompatCheckedTextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // mapBindings located these views by their layout tags, and clearing the tags afterwards
        // leaves them free.
        this.textBookSynchronized.setTag(null);
        this.textChosenLesson.setTag(null);
        this.textLiveLesson.setTag(null);
        this.textMaterial.setTag(null);
        this.topMenuLL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        // Marks everything dirty, so the first executeBindings both paints the tabs and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone passes both the 0x13 mask for
                // tab state and the 0x10 check for listeners, so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. That method clears the flags as
            // soon as it copies them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((CourseViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (19 == variableId) {
            setSelectedView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x13 mask, so a new view model makes executeBindings re-read its
            // selected type and re-register the observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is outside every mask executeBindings tests, so this rebind changes no view. The
            // presenter is read fresh on each click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelectedView(@Nullable View View) {
        // Only stores the view. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mSelectedView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0, the selected-type
        // observable, is the only one registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedState((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckedState(ObservableInt VmCheckedState, int fieldId) {
        // Field id 0 is what ObservableInt.set reports for a whole-value change. Returning true
        // tells the base class to schedule a rebind, which then sees bit 0x1.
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
        // Copy and clear under the lock, so a change arriving during binding sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseViewModel viewModel = mViewModel;
        ObservableInt viewModelCheckedState = null;
        int viewModelCheckedStateGet = 0;
        boolean viewModelCheckedStateGet1 = false;
        boolean viewModelCheckedStateGet2 = false;
        boolean viewModelCheckedStateGet3 = false;
        boolean viewModelCheckedStateGet4 = false;
        int textMaterialAndroidColorWhiteAndroidColorColor8d77ff = 0;
        int textChosenLessonAndroidColorWhiteAndroidColorColor8d77ff = 0;
        int textBookSynchronizedAndroidColorWhiteAndroidColorColor8d77ff = 0;
        int textLiveLessonAndroidColorWhiteAndroidColorColor8d77ff = 0;
        // 0x13 covers checkedState (0x1), viewModel (0x2) and invalidateAll (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedState
                    viewModelCheckedState = viewModel.getSelectType();
                }
                // This runs even when the observable is null, so a previous registration is
                // dropped. A non-null observable is watched through slot 0.
                updateRegistration(0, viewModelCheckedState);


                // With no view model or no observable the value stays 0, so all four comparisons
                // below are false and no tab is highlighted.
                if (viewModelCheckedState != null) {
                    // read viewModel.checkedState.get()
                    viewModelCheckedStateGet = viewModelCheckedState.get();
                }


                // read viewModel.checkedState.get() == 4
                viewModelCheckedStateGet4 = (viewModelCheckedStateGet) == (4);
                // read viewModel.checkedState.get() == 2
                viewModelCheckedStateGet2 = (viewModelCheckedStateGet) == (2);
                // read viewModel.checkedState.get() == 3
                viewModelCheckedStateGet3 = (viewModelCheckedStateGet) == (3);
                // read viewModel.checkedState.get() == 1
                viewModelCheckedStateGet1 = (viewModelCheckedStateGet) == (1);
            // These inner checks repeat the outer mask. They only record in the local copy which
            // side each comparison took, following the flag mapping at the end of the class.
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelCheckedStateGet4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelCheckedStateGet2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelCheckedStateGet3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelCheckedStateGet1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.checkedState.get() == 4 ? @color/white : @color/color_8d77ff
                textMaterialAndroidColorWhiteAndroidColorColor8d77ff = ((viewModelCheckedStateGet4) ? (getColorFromResource(textMaterial, R.color.white)) : (getColorFromResource(textMaterial, R.color.color_8d77ff)));
                // read viewModel.checkedState.get() == 2 ? @color/white : @color/color_8d77ff
                textChosenLessonAndroidColorWhiteAndroidColorColor8d77ff = ((viewModelCheckedStateGet2) ? (getColorFromResource(textChosenLesson, R.color.white)) : (getColorFromResource(textChosenLesson, R.color.color_8d77ff)));
                // read viewModel.checkedState.get() == 3 ? @color/white : @color/color_8d77ff
                textBookSynchronizedAndroidColorWhiteAndroidColorColor8d77ff = ((viewModelCheckedStateGet3) ? (getColorFromResource(textBookSynchronized, R.color.white)) : (getColorFromResource(textBookSynchronized, R.color.color_8d77ff)));
                // read viewModel.checkedState.get() == 1 ? @color/white : @color/color_8d77ff
                textLiveLessonAndroidColorWhiteAndroidColorColor8d77ff = ((viewModelCheckedStateGet1) ? (getColorFromResource(textLiveLesson, R.color.white)) : (getColorFromResource(textLiveLesson, R.color.color_8d77ff)));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: get() == 3 checks textBookSynchronized, colors it white and passes true to
            // setBold. The other three tabs are unchecked, get color_8d77ff and are passed false.
            this.textBookSynchronized.setChecked(viewModelCheckedStateGet3);
            this.textBookSynchronized.setTextColor(textBookSynchronizedAndroidColorWhiteAndroidColorColor8d77ff);
            BindingAdapters.setBold(this.textBookSynchronized, viewModelCheckedStateGet3);
            this.textChosenLesson.setChecked(viewModelCheckedStateGet2);
            this.textChosenLesson.setTextColor(textChosenLessonAndroidColorWhiteAndroidColorColor8d77ff);
            BindingAdapters.setBold(this.textChosenLesson, viewModelCheckedStateGet2);
            this.textLiveLesson.setChecked(viewModelCheckedStateGet1);
            this.textLiveLesson.setTextColor(textLiveLessonAndroidColorWhiteAndroidColorColor8d77ff);
            BindingAdapters.setBold(this.textLiveLesson, viewModelCheckedStateGet1);
            this.textMaterial.setChecked(viewModelCheckedStateGet4);
            this.textMaterial.setTextColor(textMaterialAndroidColorWhiteAndroidColorColor8d77ff);
            BindingAdapters.setBold(this.textMaterial, viewModelCheckedStateGet4);
        }
        // Listeners are attached only on a full invalidate, since the four handlers are final and
        // set once in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textBookSynchronized.setOnClickListener(mCallback3);
            this.textChosenLesson.setOnClickListener(mCallback2);
            this.textLiveLesson.setOnClickListener(mCallback1);
            this.textMaterial.setOnClickListener(mCallback4);
        }
    }
    /**
     * Reads mPresenter once into a local, so a concurrent setPresenter cannot swap it between the
     * null check and the call. With no presenter the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ClickPresenter presenter = mPresenter;



        switch(sourceId) {
            // All four tabs forward the clicked view to the same onClick, so the presenter has to
            // tell them apart by that view.
            case 4:
            // Case 4 falls through into this block, so tabs 3 and 4 run the same code as tabs 1
            // and 2.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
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
        0x1L: viewModel.checkedState
        0x2L: viewModel
        0x4L: presenter
        0x10L: all bindings (set by invalidateAll)
        0x20L / 0x40L: viewModel.checkedState.get() != 2 / == 2
        0x80L / 0x100L: viewModel.checkedState.get() != 3 / == 3
        0x200L / 0x400L: viewModel.checkedState.get() != 4 / == 4
        0x800L / 0x1000L: viewModel.checkedState.get() != 1 / == 1
    flag mapping end*/
}
