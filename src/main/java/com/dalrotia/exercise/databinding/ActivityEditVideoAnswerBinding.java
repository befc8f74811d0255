/*
 * Gives typed access to the nine required views of the activity_edit_video_answer layout, among
 * them a TextureView, a SeekBar, an ImageView and four TextViews. inflate creates the tree and
 * bind resolves every child by id, so a binding returned by inflate or bind holds non-null
 * references; a layout missing any one of them makes bind throw instead. Field names do not match
 * the ids, so bind is the place to look up which id backs which field.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ActivityEditVideoAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView reRecordText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView uploadText;

  public ActivityEditVideoAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playButton, @NonNull LinearLayout replayLayout,
      @NonNull RelativeLayout titleLayout, @NonNull SeekBar progressBar,
      @NonNull TextureView textureView, @NonNull TextView currentTimeText,
      @NonNull TextView reRecordText, @NonNull TextView totalTimeText,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.replayLayout = replayLayout;
    this.titleLayout = titleLayout;
    this.progressBar = progressBar;
    this.textureView = textureView;
    this.currentTimeText = currentTimeText;
    this.reRecordText = reRecordText;
    this.totalTimeText = totalTimeText;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, layout_ attributes on the root RelativeLayout are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break from this block leaves id pointing at the
    // missing view for the error message.
    missingId: {
      id = R.id.iv_video_play_answer;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ll_re_play_answer;
      LinearLayout replayLayout = rootView.findViewById(id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_answer;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.sb_progress_answer;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.texture_view_answer;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_current_time_answer;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_re_record_answer;
      TextView reRecordText = rootView.findViewById(id);
      if (reRecordText == null) {
        break missingId;
      }

      // The id is spelled tv_total_tiem_answer in the layout; renaming either side alone makes
      // this lookup return null and bind throw.
      id = R.id.tv_total_tiem_answer;
      TextView totalTimeText = rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_upload_answer;
      TextView uploadText = rootView.findViewById(id);
      if (uploadText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's root element must be a RelativeLayout
      // or this cast throws ClassCastException.
      return new ActivityEditVideoAnswerBinding((RelativeLayout) rootView, playButton, replayLayout,
          titleLayout, progressBar, textureView, currentTimeText, reRecordText, totalTimeText,
          uploadText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
