/*
 * Fills and clears the lineTv field of a VideoSwtichLineAdapter.MyViewHolder. The holder's
 * constructor runs this binding, and unbind may be called only once.
 */
package com.pelvavex.module_playback.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.module_playback.R;

public class VideoSwtichLineAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public VideoSwtichLineAdapter.MyViewHolder target;

    @UiThread
    public VideoSwtichLineAdapter$MyViewHolder_ViewBinding(VideoSwtichLineAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Fails with the quoted field description if the row layout has no TextView with this id.
        target.lineTv = Utils.findRequiredViewAsType(source, R.id.lineTv, "field 'lineTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSwtichLineAdapter.MyViewHolder target = this.target;
        // The first unbind cleared target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineTv = null;
    }
}
