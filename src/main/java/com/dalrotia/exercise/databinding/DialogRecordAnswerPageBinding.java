/*
 * Gives typed, final access to the nine child views of the dialog_record_answer_page layout and to
 * its LinearLayout root. Both inflate overloads end in bind, and a caller that already holds an
 * inflated tree can call bind directly. bind looks the children up by resource ID in a fixed order
 * and builds the binding only after every lookup has found a view. The first lookup that comes
 * back null ends the search with a NullPointerException naming that ID. Every field is final and
 * set once in the constructor, so a binding keeps referring to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class DialogRecordAnswerPageBinding implements ViewBinding {
  /**
   * Root of the tree. bind gets it by casting the view it receives, so a root that is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecordAnswer;

  @NonNull
  public final ImageView imgRecordAnswerNormal;

  @NonNull
  public final ImageView ivRecordBackAnswer;

  @NonNull
  public final LinearLayout llVoiceCancelFinish;

  @NonNull
  public final TextView recordingStatusTextAnswer;

  @NonNull
  public final RelativeLayout rlRecordAnswer;

  @NonNull
  public final TextView tvMicAnswer;

  @NonNull
  public final TextView tvVoiceCancel;

  @NonNull
  public final TextView tvVoiceFinish;

  public DialogRecordAnswerPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecordAnswer, @NonNull ImageView imgRecordAnswerNormal,
      @NonNull ImageView ivRecordBackAnswer, @NonNull LinearLayout llVoiceCancelFinish,
      @NonNull TextView recordingStatusTextAnswer, @NonNull RelativeLayout rlRecordAnswer,
      @NonNull TextView tvMicAnswer, @NonNull TextView tvVoiceCancel,
      @NonNull TextView tvVoiceFinish) {
    this.rootView = rootView;
    this.imgRecordAnswer = imgRecordAnswer;
    this.imgRecordAnswerNormal = imgRecordAnswerNormal;
    this.ivRecordBackAnswer = ivRecordBackAnswer;
    this.llVoiceCancelFinish = llVoiceCancelFinish;
    this.recordingStatusTextAnswer = recordingStatusTextAnswer;
    this.rlRecordAnswer = rlRecordAnswer;
    this.tvMicAnswer = tvMicAnswer;
    this.tvVoiceCancel = tvVoiceCancel;
    this.tvVoiceFinish = tvVoiceFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAnswerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAnswerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build layout params. The root is
    // added below, once, and only when asked.
    View root = inflater.inflate(R.layout.dialog_record_answer_page, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAnswerPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if the first three views exist and the fourth does not, id still holds
    // R.id.ll_voice_cancel_finish.
    missingId: {
      id = R.id.img_record_answer;
      ImageView imgRecordAnswer = (ImageView) rootView.findViewById(id);
      if (imgRecordAnswer == null) {
        break missingId;
      }

      id = R.id.img_record_answer_normal;
      ImageView imgRecordAnswerNormal = (ImageView) rootView.findViewById(id);
      if (imgRecordAnswerNormal == null) {
        break missingId;
      }

      id = R.id.iv_record_back_answer;
      ImageView ivRecordBackAnswer = (ImageView) rootView.findViewById(id);
      if (ivRecordBackAnswer == null) {
        break missingId;
      }

      id = R.id.ll_voice_cancel_finish;
      LinearLayout llVoiceCancelFinish = (LinearLayout) rootView.findViewById(id);
      if (llVoiceCancelFinish == null) {
        break missingId;
      }

      id = R.id.recording_status_text_answer;
      TextView recordingStatusTextAnswer = (TextView) rootView.findViewById(id);
      if (recordingStatusTextAnswer == null) {
        break missingId;
      }

      id = R.id.rl_record_answer;
      RelativeLayout rlRecordAnswer = (RelativeLayout) rootView.findViewById(id);
      if (rlRecordAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mic_answer;
      TextView tvMicAnswer = (TextView) rootView.findViewById(id);
      if (tvMicAnswer == null) {
        break missingId;
      }

      id = R.id.tv_voice_cancel;
      TextView tvVoiceCancel = (TextView) rootView.findViewById(id);
      if (tvVoiceCancel == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish;
      TextView tvVoiceFinish = (TextView) rootView.findViewById(id);
      if (tvVoiceFinish == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogRecordAnswerPageBinding((LinearLayout) rootView, imgRecordAnswer,
          imgRecordAnswerNormal, ivRecordBackAnswer, llVoiceCancelFinish, recordingStatusTextAnswer,
          rlRecordAnswer, tvMicAnswer, tvVoiceCancel, tvVoiceFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
