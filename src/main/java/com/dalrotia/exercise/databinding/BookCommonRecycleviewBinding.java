/*
 * Binds R.layout.book_common_recycleview, whose root is itself a RecyclerView. The inflate
 * overloads inflate the layout and call bind, which looks up no children. bind casts the root once
 * for each field, so rootView and recyclerView refer to the same object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class BookCommonRecycleviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Always the same instance as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public BookCommonRecycleviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.book_common_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookCommonRecycleviewBinding bind(@NonNull View rootView) {
    // A null root would pass both casts unnoticed, so this check is the only early failure for it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the layout's root is taken as the RecyclerView. A root of another
    // class throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BookCommonRecycleviewBinding((RecyclerView) rootView, recyclerView);
  }
}
