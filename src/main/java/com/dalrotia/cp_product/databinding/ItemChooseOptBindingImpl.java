/*
 * Shows an option's exam name in a TextView and drives an ImageView's visibility from an
 * ObservableInt on the option. setOption raises bit 0x2, and a change announced by that
 * ObservableInt reaches onFieldChange and raises 0x1. executeBindings snapshots the bits and
 * recomputes only what they cover. It re-registers the current ObservableInt as local field 0 on
 * each pass, so the watch follows whichever option is bound. The constructor starts with a full
 * rebind (0x4).
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;

import model.ChooseOption;
import choice.ChooseOptionItem;

import app.product.ExamInfo;

public class ItemChooseOptBindingImpl extends ItemChooseOptBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final ImageView mboundView2;

  // 0x1: check visibility observable changed, 0x2: option changed, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public ItemChooseOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemChooseOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, which executeBindings fills with the option's ObservableInt.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (BR.option == variableId) {
            setOption((ChooseOptionItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setOption(@Nullable ChooseOptionItem Option) {
    this.option = Option;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable; a true result lets the base class schedule a
        // rebind.
        return onChangeOptionIndex(((ObservableInt) object), fieldId);
    }
    return false;
  }
  public final boolean onChangeOptionIndex(ObservableInt OptionIndex, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableInt.set reports) marks 0x1; any other
    // field id leaves the bits alone and returns false.
    if (fieldId == BR._all) {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChooseOptionItem option = this.option;
    int optionIndexGet = 0;
    ObservableInt optionIndex = null;
    java.lang.String optionExamName = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // The name chain reruns only for an option change or a full rebind (0x6); a null option,
        // choice or exam leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {
                ChooseOption optionChoice = null;
                if (option != null) {
                    optionChoice = option.getChooseOption();
                }

                ExamInfo optionExam = null;
                if (optionChoice != null) {
                    optionExam = optionChoice.getExamInfo();
                }

                if (optionExam != null) {
                    optionExamName = optionExam.getName();
                }
        }

            // This part runs for any of 0x1, 0x2 or 0x4. Example: dirty 0x1 gives 0x1 & 0x6 = 0,
            // so the name is skipped and only mboundView2 is updated.
            if (option != null) {
                optionIndex = option.getCheckVisibility();
            }

            // Registering null or a different ObservableInt replaces the watch on slot 0, so the
            // previous option's int stops triggering rebinds.
            updateRegistration(0, optionIndex);

            if (optionIndex != null) {
                // With no option or no ObservableInt the value stays 0, which equals View.VISIBLE.
                optionIndexGet = optionIndex.get();
            }
    }
    // 批量绑定数据更新
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, optionExamName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // The int is passed straight to setVisibility, so it is expected to hold one of View's
            // visibility constants.
            this.mboundView2.setVisibility(optionIndexGet);
    }
  }
}
