/*
 * Wires the views of PlayVideoPlayActivity's layout into that activity's fields and clears them
 * again, following Butter Knife's Unbinder contract. The constructor resolves each field from a
 * root view by resource id and assigns it directly; unbind() reverses this for the same set of
 * fields. A field added on one side must therefore be added on the other. Compared with the
 * BasePlayVideoActivity binding, this one has a single controller bar and no speed list, and it
 * adds tvLastTimePlay, lastTimePlayLayout and tvJumpLastTimePlay.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.VideoCompletionLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoLightLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTipLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTitle;
import com.dalrotia.tikulib.view.widget.pellemex.VideoVolumeLayout;
import com.dalrotia.tikulib.view.widget.pellemex.PellemexCourseListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PlayVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs and null afterwards, which is how a repeated unbind() is recognised.
   */
  public PlayVideoPlayActivity target;

  @UiThread
  public PlayVideoPlayActivity_ViewBinding(PlayVideoPlayActivity target) {
    // Uses the activity window's decor view as the lookup root, so the layout must already be set
    // on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoPlayActivity_ViewBinding(PlayVideoPlayActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this call throw with the quoted field name
    // in the message, so binding fails rather than leaving a field null.
    target.videoController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'videoController'", AdvancedMediaController.class);
    target.videoPlayTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'videoPlayTitle'", VideoPlayTitle.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.viewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'viewHolder'", RelativeLayout.class);
    target.ivLockScreen = Utils.findRequiredViewAsType(source, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
    target.videoVolumeLayout = Utils.findRequiredViewAsType(source, R.id.video_volume_layout, "field 'videoVolumeLayout'", VideoVolumeLayout.class);
    target.videoLightLayout = Utils.findRequiredViewAsType(source, R.id.video_light_layout, "field 'videoLightLayout'", VideoLightLayout.class);
    target.videoProgressLayout = Utils.findRequiredViewAsType(source, R.id.video_progress_layout, "field 'videoProgressLayout'", ConstraintLayout.class);
    target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
    target.pbVideoProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbVideoProgress'", ProgressBar.class);
    target.videoCompletionLayout = Utils.findRequiredViewAsType(source, R.id.video_completion_layout, "field 'videoCompletionLayout'", VideoCompletionLayout.class);
    target.videoPlayTipLayout = Utils.findRequiredViewAsType(source, R.id.video_tip_layout, "field 'videoPlayTipLayout'", VideoPlayTipLayout.class);
    // These three views are required like the rest; the binder has no optional lookups, so this
    // activity's layout must contain them.
    target.tvLastTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_last_time_play, "field 'tvLastTimePlay'", TextView.class);
    target.lastTimePlayLayout = Utils.findRequiredViewAsType(source, R.id.last_time_play_layout, "field 'lastTimePlayLayout'", RelativeLayout.class);
    target.tvJumpLastTimePlay = Utils.findRequiredViewAsType(source, R.id.tv_jump_last_time_play, "field 'tvJumpLastTimePlay'", TextView.class);
    target.courseListView = Utils.findRequiredViewAsType(source, R.id.menu_course_list_view, "field 'courseListView'", PellemexCourseListView.class);
    // Writes go straight to the target's fields, so these fields cannot be private.
    target.menuNoteListView = Utils.findRequiredViewAsType(source, R.id.menu_note_list_view, "field 'menuNoteListView'", MenuNoteListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoPlayActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binder no longer refers to the activity once
    // unbind() returns.
    this.target = null;

    // Every bound field becomes null, so activity code that runs after unbind() must not touch
    // these views.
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
    target.courseListView = null;
    target.menuNoteListView = null;
  }
}
