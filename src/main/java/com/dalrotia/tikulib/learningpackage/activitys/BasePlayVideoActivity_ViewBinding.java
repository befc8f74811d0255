/*
 * Connects the layout views of BasePlayVideoActivity to that activity's fields and releases them
 * again, following Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id under a root view and writes it straight into the activity's field; unbind() nulls
 * the same fields. The layout must already be set when binding runs, because a missing view makes
 * the lookup throw. unbind() may be called only once per binding.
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
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedZGMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.ChangeVideoSpeedListView;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.VideoCompletionLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoLightLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTipLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTitle;
import com.dalrotia.tikulib.view.widget.pellemex.VideoVolumeLayout;
import com.dalrotia.tikulib.view.widget.pellemex.PellemexCourseListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BasePlayVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind() so that a second call can tell
   * the bindings are gone.
   */
  public BasePlayVideoActivity target;

  @UiThread
  public BasePlayVideoActivity_ViewBinding(BasePlayVideoActivity target) {
    // Uses the window's decor view as the search root, so every id below must appear somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePlayVideoActivity_ViewBinding(BasePlayVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view is not of the given class, so a layout lacking any of these views stops construction at
    // that line.
    target.videoController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'videoController'", AdvancedMediaController.class);
    // Both controller bars are required lookups, so the layout must contain both ids.
    target.zgMediaController = Utils.findRequiredViewAsType(source, R.id.zg_media_controller_bar, "field 'zgMediaController'", AdvancedZGMediaController.class);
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
    target.courseListView = Utils.findRequiredViewAsType(source, R.id.menu_course_list_view, "field 'courseListView'", PellemexCourseListView.class);
    target.menuNoteListView = Utils.findRequiredViewAsType(source, R.id.menu_note_list_view, "field 'menuNoteListView'", MenuNoteListView.class);
    // Values are assigned directly on the target, so none of these fields may be private in
    // BasePlayVideoActivity.
    target.changeSpeedListView = Utils.findRequiredViewAsType(source, R.id.change_speed_list_view, "field 'changeSpeedListView'", ChangeVideoSpeedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlayVideoActivity target = this.target;
    // A second call throws instead of silently doing nothing, which makes double unbinding
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the activity reachable once
    // this returns.
    this.target = null;

    // From here on each view field is null, so activity code running after unbind() must not use
    // these views.
    target.videoController = null;
    target.zgMediaController = null;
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
    target.courseListView = null;
    target.menuNoteListView = null;
    target.changeSpeedListView = null;
  }
}
