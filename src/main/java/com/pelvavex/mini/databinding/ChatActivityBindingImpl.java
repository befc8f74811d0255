/*
 * Concrete binding for chat_activity. mapBindings fills a two-slot array, with the root
 * LinearLayout at 0 and the chat layout at 1. The constructor passes the chat layout to the base
 * class, then requests the first rebind. No expressions or observable fields are bound, so
 * executeBindings only resets the dirty flags and setViewModel just stores the model.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.information.viewmodel.ChatViewModel;

public class ChatActivityBindingImpl extends ChatActivityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // chat_layout is the single id looked up. The size of 2 given to mapBindings covers it plus
    // the root.
    sViewsWithIds.put(R.id.chat_layout, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits are set at creation, so the binding reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

    public ChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings, which reads the same field under it,
            // sees a consistent value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports whether any dirty flag is still set.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can be reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
