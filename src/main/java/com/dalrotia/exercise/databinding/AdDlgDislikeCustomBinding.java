/*
 * Binds R.layout.ad_dlg_dislike_custom, a LinearLayout root holding a TTDislikeListView and a
 * TextView. The inflate overloads inflate that layout and hand it to bind. bind looks up both
 * children in order and throws a NullPointerException with the missing view's resource name if
 * either is absent. Otherwise it builds the binding through the constructor.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.dalrotia.exercise.R;

public final class AdDlgDislikeCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its type comes from an imported ad SDK class, so the lookup in bind casts to it, and the
   * layout must declare lv_dislike_custom as that class.
   */
  @NonNull
  public final TTDislikeListView dislikeList;

  @NonNull
  public final TextView personalizePrompt;

  public AdDlgDislikeCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TTDislikeListView dislikeList, @NonNull TextView personalizePrompt) {
    this.rootView = rootView;
    this.dislikeList = dislikeList;
    this.personalizePrompt = personalizePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_dlg_dislike_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDlgDislikeCustomBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID in "id".
    int id;
    // lv_dislike_custom is checked before tv_personalize_prompt; if both are missing, only the
    // first is reported.
    missingId: {
      id = R.id.lv_dislike_custom;
      TTDislikeListView dislikeList = rootView.findViewById(id);
      if (dislikeList == null) {
        break missingId;
      }

      id = R.id.tv_personalize_prompt;
      TextView personalizePrompt = rootView.findViewById(id);
      if (personalizePrompt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdDlgDislikeCustomBinding((LinearLayout) rootView, dislikeList, personalizePrompt);
    }
    // The ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
