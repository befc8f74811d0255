/*
 * Connects four views of a LiveRoomReplayBackActivity layout to the activity's fields, and later
 * disconnects them. The one-argument constructor searches the activity's window decor view, so the
 * activity's content must already be set. The two-argument constructor searches any root view it
 * is given. unbind nulls the fields so the activity stops pointing at the views, and it may run
 * only once per binding.
 */
package com.pelvavex.module_playback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveRoomReplayBackActivity_ViewBinding implements Unbinder {
    public LiveRoomReplayBackActivity target;

    @UiThread
    public LiveRoomReplayBackActivity_ViewBinding(LiveRoomReplayBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveRoomReplayBackActivity_ViewBinding(LiveRoomReplayBackActivity target, View source) {
        this.target = target;

        // Each lookup fails, with the quoted field description in the error, if the id is missing
        // or the view has a different type.
        target.chatFm = Utils.findRequiredViewAsType(source, R.id.chatFm, "field 'chatFm'", FrameLayout.class);
        target.videoFm = Utils.findRequiredViewAsType(source, R.id.videoFm, "field 'videoFm'", FrameLayout.class);
        target.messageRV = Utils.findRequiredViewAsType(source, R.id.messageRV, "field 'messageRV'", RecyclerView.class);
        target.messageRL = Utils.findRequiredViewAsType(source, R.id.messageRL, "field 'messageRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomReplayBackActivity target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind call throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatFm = null;
        target.videoFm = null;
        target.messageRV = null;
        target.messageRL = null;
    }
}
