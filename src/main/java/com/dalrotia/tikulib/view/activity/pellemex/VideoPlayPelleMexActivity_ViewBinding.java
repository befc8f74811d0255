/*
 * Looks up the video player screen's views by id, stores them in the activity's fields and clears
 * them all on unbind. It implements Unbinder directly, so unlike the list screen's binding there
 * is no base binding to chain to and unbind releases only these fields. Each lookup throws when a
 * view is missing or of the wrong type, so the layout must contain every id used here.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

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

public class VideoPlayPelleMexActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    public VideoPlayPelleMexActivity target;

    @UiThread
    public VideoPlayPelleMexActivity_ViewBinding(VideoPlayPelleMexActivity target) {
        // Uses the window's decor view as the search root when the caller supplies none.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayPelleMexActivity_ViewBinding(VideoPlayPelleMexActivity target, View source) {
        this.target = target;

        // The quoted field names serve only to name the failing field in the exception message.
        target.videoController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'videoController'", AdvancedMediaController.class);
        target.videoPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'videoPlayTitle'", VideoPlayTitle.class);
        target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
        target.viewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'viewHolder'", RelativeLayout.class);
        target.ivLockScreen = Utils.findRequiredViewAsType(source, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
        // Overlay views for volume, light and progress, followed by the paired text and bar used
        // for progress.
        target.videoVolumeLayout = Utils.findRequiredViewAsType(source, R.id.video_volume_layout, "field 'videoVolumeLayout'", VideoVolumeLayout.class);
        target.videoLightLayout = Utils.findRequiredViewAsType(source, R.id.video_light_layout, "field 'videoLightLayout'", VideoLightLayout.class);
        target.videoProgressLayout = Utils.findRequiredViewAsType(source, R.id.video_progress_layout, "field 'videoProgressLayout'", ConstraintLayout.class);
        target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
        target.pbVideoProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbVideoProgress'", ProgressBar.class);
        target.videoCompletionLayout = Utils.findRequiredViewAsType(source, R.id.video_completion_layout, "field 'videoCompletionLayout'", VideoCompletionLayout.class);
        target.videoPlayTipLayout = Utils.findRequiredViewAsType(source, R.id.video_tip_layout, "field 'videoPlayTipLayout'", VideoPlayTipLayout.class);
        // Three views for the last-time-play prompt: its text, its container and
        // tvJumpLastTimePlay.
        target.tvLastTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_last_time_play, "field 'tvLastTimePlay'", TextView.class);
        target.lastTimePlayLayout = Utils.findRequiredViewAsType(source, R.id.last_time_play_layout, "field 'lastTimePlayLayout'", RelativeLayout.class);
        target.tvJumpLastTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_jump_last_time_play, "field 'tvJumpLastTimePlay'", TextView.class);
        // Course and note menu views.
        target.menuCourseListView = Utils.findRequiredViewAsType(source, R.id.menu_course_list_view, "field 'menuCourseListView'", MenuCourseListView.class);
        target.menuNoteListView = Utils.findRequiredViewAsType(source, R.id.menu_note_list_view, "field 'menuNoteListView'", MenuNoteListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second call throw instead of quietly doing
        // nothing.
        VideoPlayPelleMexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields set in the constructor are nulled here so the activity drops its
        // view references; a field added to one list must be added to the other.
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
        target.lastTimePlayLayout = null;
        target.tvJumpLastTimePlay = null;
        target.menuCourseListView = null;
        target.menuNoteListView = null;
    }
}
