/*
 * Concrete binding for the online video activity. The constructor maps three slots, with the root
 * linear layout in 0, the top view in 1 and the player view in 2, and passes the last two to the
 * base class. The view model setter only stores the reference and executeBindings only clears the
 * dirty flags, so binding never changes a view here.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoOnlineActivityBindingImpl extends VideoOnlineActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 1);
        // Views found by id take slots 1 and 2; the root takes slot 0 without being listed.
        sViewsWithIds.put(com.pelvavex.mini.R.id.video_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VideoOnlineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoOnlineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is registered, so onFieldChange has no field to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.pelvavex.live.player.ZGLVideoPlayerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind; with nothing to bind, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 is the view model; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.thirdPlayer.viewmodel.VideoOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.thirdPlayer.viewmodel.VideoOnlineViewModel Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
