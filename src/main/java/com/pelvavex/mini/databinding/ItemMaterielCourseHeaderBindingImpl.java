/*
 * Fills the course header with the course name and a count line built from getDataCount. setCourse
 * and invalidateAll only set dirty bits and request a rebind. executeBindings later reads the
 * course once, builds the count text and writes both TextViews. A null course leaves the title
 * null but still writes a count line built from zero.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterielCourseHeaderBindingImpl extends ItemMaterielCourseHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemMaterielCourseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the RelativeLayout root at index 0, the title at index 1 and the date
        // text at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMaterielCourseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set. That is enough, because executeBindings
                // tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Id 9 is the only accepted variable and is read as the course. Any other id returns
        // false.
        if (9 == variableId) {
            setCourse((com.pelvavex.mini.model.data.MaterielCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.pelvavex.mini.model.data.MaterielCourseEntity Item) {
        this.mCourse = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setCourse call made during the
            // view writes sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // course.getDataCount()
        int courseGetDataCount = 0;
        // course.getName()
        java.lang.String courseGetName = null;
        // course
        com.pelvavex.mini.model.data.MaterielCourseEntity course = mCourse;
        // (int) course.getDataCount()
        int courseGetDataCountJavaIntGetDataCount = 0;
        // ("共"+courseGetDataCountJavaIntGetDataCount)
        java.lang.String courseGetDataCountJavaIntGetDataCountCombined = null;
        // (("共"+course.getDataCount())+"套资料")
        java.lang.String courseGetDataCountJavaIntGetDataCountSt = null;
        // course != null
        boolean courseJavaLangObjectNull = false;

        // Either a new course (0x1) or a full rebind (0x2) recomputes both texts. With neither bit
        // the method ends without touching the views.
        if ((dirtyFlags & 0x3L) != 0) {


                // course != null
                courseJavaLangObjectNull = (course) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // When course is null both reads are skipped, so the count stays 0 and the name
                // stays null.
                if (courseJavaLangObjectNull) {
                        // read course.getDataCount()
                        courseGetDataCount = course.getDataCount();
                        // read course.getName()
                        courseGetName = course.getName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read (int) course.getDataCount()
                    courseGetDataCountJavaIntGetDataCount = (int) courseGetDataCount;

                    // read ("共"+courseGetDataCountJavaIntGetDataCount)
                    courseGetDataCountJavaIntGetDataCountCombined = ("共" + courseGetDataCountJavaIntGetDataCount);

                    // read (("共"+course.getDataCount())+"套资料")
                    courseGetDataCountJavaIntGetDataCountSt = (courseGetDataCountJavaIntGetDataCountCombined + "套资料");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The count line goes into dateText and the name into titleText in the same pass, so
            // the two views always show values from the same course.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, courseGetDataCountJavaIntGetDataCountSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
