/*
 * Binds the video player activity's view fields to views looked up by id in its layout, and clears
 * them again on unbind. The one-argument constructor takes the window's decor view as the search
 * root and hands it to the two-argument constructor, which fills each field. Each lookup is
 * required, so a missing id or a view of another class makes construction fail. unbind pairs with
 * a single binding, because a second call throws.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.MenuCourseListView;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.VideoCompletionLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoLightLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTipLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTitle;
import com.dalrotia.tikulib.view.widget.pellemex.VideoVolumeLayout;

public class SimpleVideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as already cleared.
     */
    public SimpleVideoPlayActivity activity;

    @UiThread
    public SimpleVideoPlayActivity_ViewBinding(SimpleVideoPlayActivity target) {
        // The decor view is the window's root, so lookups cover all content set on the activity,
        // which must already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleVideoPlayActivity_ViewBinding(SimpleVideoPlayActivity target, View source) {
        this.activity = target;

        // The quoted field name is used only in the error raised when the id is missing or the
        // view is not of the given class.
        activity.videoController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'videoController'", AdvancedMediaController.class);
        activity.videoPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'videoPlayTitle'", VideoPlayTitle.class);
        activity.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
        activity.viewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'viewHolder'", RelativeLayout.class);
        activity.ivLockScreen = Utils.findRequiredViewAsType(source, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);

        // The fields are set in the same groups that unbind clears, so a field added here also
        // needs a matching null assignment there.
        activity.videoVolumeLayout = Utils.findRequiredViewAsType(source, R.id.video_volume_layout, "field 'videoVolumeLayout'", VideoVolumeLayout.class);
        activity.videoLightLayout = Utils.findRequiredViewAsType(source, R.id.video_light_layout, "field 'videoLightLayout'", VideoLightLayout.class);
        activity.videoProgressLayout = Utils.findRequiredViewAsType(source, R.id.video_progress_layout, "field 'videoProgressLayout'", ConstraintLayout.class);
        activity.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
        activity.pbVideoProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbVideoProgress'", ProgressBar.class);

        activity.videoCompletionLayout = Utils.findRequiredViewAsType(source, R.id.video_completion_layout, "field 'videoCompletionLayout'", VideoCompletionLayout.class);

        activity.videoPlayTipLayout = Utils.findRequiredViewAsType(source, R.id.video_tip_layout, "field 'videoPlayTipLayout'", VideoPlayTipLayout.class);
        activity.tvLastTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_last_time_play, "field 'tvLastTimePlay'", TextView.class);

        activity.menuCourseListView = Utils.findRequiredViewAsType(source, R.id.menu_course_list_view, "field 'menuCourseListView'", MenuCourseListView.class);
        activity.menuNoteListView = Utils.findRequiredViewAsType(source, R.id.menu_note_list_view, "field 'menuNoteListView'", MenuNoteListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first, because the field itself is cleared before the
        // view fields are.
        SimpleVideoPlayActivity target = this.activity;
        // A second call finds activity null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first drops the binding's reference to the activity even though the view
        // fields are still being reset.
        this.activity = null;

        // Dropping each view reference stops the activity from holding the old view tree, and any
        // later use of these fields sees null.
        target.videoController = null;
        target.videoPlayTitle = null;
        target.rlNormal = null;
        target.viewHolder = null;
        target.ivLockScreen = null;

        target.videoVolumeLayout = null;
        target.videoLightLayout = null;
        target.videoProgressLayout = null;
        target.tvVideoProgress = null;
        target.pbVideoProgress = null;

        target.videoCompletionLayout = null;

        target.videoPlayTipLayout = null;
        target.tvLastTimePlay = null;

        target.menuCourseListView = null;
        target.menuNoteListView = null;
    }
}
