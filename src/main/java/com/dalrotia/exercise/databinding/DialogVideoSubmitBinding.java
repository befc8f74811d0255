/*
 * Holds the dialog_video_submit layout's LinearLayout root together with seven typed children: an
 * ImageView, a RecyclerView, three RelativeLayouts and two TextViews. The inflate overloads
 * produce the view tree and pass it to bind, which can also be used on its own. bind resolves the
 * seven IDs in a fixed order and builds the binding only when all of them are present. Otherwise
 * it raises a NullPointerException with the resource name of the first absent view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogVideoSubmitBinding implements ViewBinding {
  /**
   * The root view cast from bind's argument; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final RecyclerView gridViewVideo;

  @NonNull
  public final RelativeLayout rlRecordSubmitVideo;

  @NonNull
  public final RelativeLayout rlStartRecordVideo;

  @NonNull
  public final RelativeLayout rlUploadLocalVideo;

  @NonNull
  public final TextView tvContinueUploadVideo;

  @NonNull
  public final TextView tvDoneVideo;

  public DialogVideoSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeVideo,
      @NonNull RecyclerView gridViewVideo, @NonNull RelativeLayout rlRecordSubmitVideo,
      @NonNull RelativeLayout rlStartRecordVideo, @NonNull RelativeLayout rlUploadLocalVideo,
      @NonNull TextView tvContinueUploadVideo, @NonNull TextView tvDoneVideo) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.gridViewVideo = gridViewVideo;
    this.rlRecordSubmitVideo = rlRecordSubmitVideo;
    this.rlStartRecordVideo = rlStartRecordVideo;
    this.rlUploadLocalVideo = rlUploadLocalVideo;
    this.tvContinueUploadVideo = tvContinueUploadVideo;
    this.tvDoneVideo = tvDoneVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_video_submit, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. If
    // rl_upload_local_video were absent, the first four lookups would succeed and the throw would
    // report R.id.rl_upload_local_video.
    missingId: {
      id = R.id.close_video;
      ImageView closeVideo = (ImageView) rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.grid_view_video;
      RecyclerView gridViewVideo = (RecyclerView) rootView.findViewById(id);
      if (gridViewVideo == null) {
        break missingId;
      }

      id = R.id.rl_record_submit_video;
      // Each of the three RelativeLayout lookups can fail on its own. The cast rejects a view of a
      // different class with ClassCastException.
      RelativeLayout rlRecordSubmitVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlRecordSubmitVideo == null) {
        break missingId;
      }

      id = R.id.rl_start_record_video;
      RelativeLayout rlStartRecordVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlStartRecordVideo == null) {
        break missingId;
      }

      id = R.id.rl_upload_local_video;
      RelativeLayout rlUploadLocalVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadLocalVideo == null) {
        break missingId;
      }

      id = R.id.tv_continue_upload_video;
      TextView tvContinueUploadVideo = (TextView) rootView.findViewById(id);
      if (tvContinueUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_done_video;
      TextView tvDoneVideo = (TextView) rootView.findViewById(id);
      if (tvDoneVideo == null) {
        break missingId;
      }

      // All seven views were found; they are passed in the constructor's parameter order.
      return new DialogVideoSubmitBinding((LinearLayout) rootView, closeVideo, gridViewVideo,
          rlRecordSubmitVideo, rlStartRecordVideo, rlUploadLocalVideo, tvContinueUploadVideo,
          tvDoneVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
