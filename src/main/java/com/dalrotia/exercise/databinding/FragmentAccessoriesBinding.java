/*
 * Holds direct references to the views of fragment_accessories: a RelativeLayout root plus image,
 * rounded image, video cover, audio and video containers and an audio time label. inflate creates
 * the tree detached, attaches it to a parent only when asked, and then calls bind, which fetches
 * every child by ID in a fixed order. Nothing is cached between calls; each inflate or bind yields
 * a fresh holder tied to one view tree.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

public final class FragmentAccessoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundedImageView ivRoundImg;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAudioTime;

  /**
   * No checks happen here, so a caller that builds the holder directly, rather than through bind,
   * alone decides whether the arguments really belong to one fragment_accessories tree.
   */
  public FragmentAccessoriesBinding(@NonNull RelativeLayout root, @NonNull ImageView ivImg,
      @NonNull RoundedImageView ivRoundImg, @NonNull RoundedImageView ivVideoCover,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvAudioTime) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivRoundImg = ivRoundImg;
    this.ivVideoCover = ivVideoCover;
    this.rlAudio = rlAudio;
    this.rlVideo = rlVideo;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself while still using the parent for layout
    // params; attaching here would hand bind the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID being sought; for
    // example, if iv_video_cover is absent, iv_img and iv_round_img were found, id equals
    // R.id.iv_video_cover, and that is the name reported below.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_round_img;
      RoundedImageView ivRoundImg = rootView.findViewById(id);
      if (ivRoundImg == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast demands that the layout's root be a
      // RelativeLayout.
      return new FragmentAccessoriesBinding((RelativeLayout) rootView, ivImg, ivRoundImg,
          ivVideoCover, rlAudio, rlVideo, tvAudioTime);
    }
    // getResourceName gives the full package:id/name form; an ID the resources do not know would
    // raise Resources.NotFoundException here instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
