/*
 * Gives typed access to the eight child views of R.layout.activity_record_movie_answer: two
 * ImageViews, a RelativeLayout, a SurfaceView and four TextViews, all under a RelativeLayout root.
 * The inflate overloads inflate that layout and delegate to bind. bind resolves every ID in turn,
 * stops at the first one not found, and throws a NullPointerException carrying that ID's resource
 * name. Only when all eight are present does it call the constructor, which copies them into final
 * fields.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ActivityRecordMovieAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraMode;

  @NonNull
  public final ImageView videoClose;

  /**
   * Typed as RelativeLayout, so the view carrying rl_record_button_movie_answer must be that class
   * or a subclass; findViewById's generic result is cast at the assignment in bind, and a
   * different class throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout recordButton;

  /**
   * A SurfaceView's drawing surface is handled apart from normal view drawing, so code using this
   * field works through its SurfaceHolder rather than through ordinary view drawing.
   */
  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional and several share a type, four of them TextView; swapping two of
   * them still compiles, so the argument order in bind must match this list.
   */
  public ActivityRecordMovieAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraMode, @NonNull ImageView videoClose,
      @NonNull RelativeLayout recordButton, @NonNull SurfaceView surface,
      @NonNull TextView cancel, @NonNull TextView finish, @NonNull TextView start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraMode = cameraMode;
    this.videoClose = videoClose;
    this.recordButton = recordButton;
    this.surface = surface;
    this.cancel = cancel;
    this.finish = finish;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMovieAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMovieAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // manual addView below keeps attaching optional, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_movie_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMovieAnswerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID in "id".
    int id;
    // Each step writes the ID before its lookup, so whichever lookup fails, "id" still holds that
    // view's ID when the block is left.
    missingId: {
      id = R.id.iv_camera_mode_movie_answer;
      ImageView cameraMode = rootView.findViewById(id);
      if (cameraMode == null) {
        break missingId;
      }

      id = R.id.iv_video_close_movie_answer;
      ImageView videoClose = rootView.findViewById(id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.rl_record_button_movie_answer;
      // A wrong class for this ID fails here with ClassCastException rather than reaching the
      // missing-view path, which only handles null.
      RelativeLayout recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.surface_movie_answer;
      SurfaceView surface = rootView.findViewById(id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.tv_cancel_movie_answer;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_finish_movie_answer;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.tv_start_movie_answer;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_title_movie_answer;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a RelativeLayout.
      return new ActivityRecordMovieAnswerBinding((RelativeLayout) rootView, cameraMode, videoClose,
          recordButton, surface, cancel, finish, start, title);
    }
    // Reached only through a break, so "id" is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
