/*
 * Holds typed references to the root RelativeLayout and seven TextViews of
 * R.layout.activity_pause, so callers reach them without repeated lookups. Both inflate overloads
 * inflate that layout and pass the root to bind. bind can also be called on a view inflated
 * elsewhere; it finds each child by ID and builds the instance through the constructor. Fields are
 * final and set once, so a binding always reflects the tree it was built from. If a required ID is
 * absent, bind throws a NullPointerException naming that ID rather than returning a partial
 * binding.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ActivityPauseBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it, typically for setContentView or for adding
   * to a container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView doneCount;

  @NonNull
  public final TextView font;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView pauseAgain;

  @NonNull
  public final TextView pauseContinue;

  @NonNull
  public final TextView pauseQuit;

  @NonNull
  public final TextView text;

  /**
   * Stores the views as given, with no checks of its own; the non-null guarantee comes from bind,
   * which only reaches this constructor after every lookup succeeded.
   */
  public ActivityPauseBinding(@NonNull RelativeLayout rootView, @NonNull TextView doneCount,
      @NonNull TextView font, @NonNull TextView pause, @NonNull TextView pauseAgain,
      @NonNull TextView pauseContinue, @NonNull TextView pauseQuit, @NonNull TextView text) {
    this.rootView = rootView;
    this.doneCount = doneCount;
    this.font = font;
    this.pause = pause;
    this.pauseAgain = pauseAgain;
    this.pauseContinue = pauseContinue;
    this.pauseQuit = pauseQuit;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching happens below only on request, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPauseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID in "id".
    int id;
    // Lookups run in a fixed order, so when several IDs are missing, the one reported is the
    // earliest; tv_done_count is reported before tv_font.
    missingId: {
      id = R.id.tv_done_count;
      TextView doneCount = rootView.findViewById(id);
      if (doneCount == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView font = rootView.findViewById(id);
      if (font == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.tv_pause_again;
      TextView pauseAgain = rootView.findViewById(id);
      if (pauseAgain == null) {
        break missingId;
      }

      id = R.id.tv_pause_continue;
      TextView pauseContinue = rootView.findViewById(id);
      if (pauseContinue == null) {
        break missingId;
      }

      id = R.id.tv_pause_quit;
      TextView pauseQuit = rootView.findViewById(id);
      if (pauseQuit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root class raises
      // ClassCastException here.
      return new ActivityPauseBinding((RelativeLayout) rootView, doneCount, font, pause,
          pauseAgain, pauseContinue, pauseQuit, text);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the exception
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
