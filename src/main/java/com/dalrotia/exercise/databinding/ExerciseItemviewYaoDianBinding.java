/*
 * Binds the exercise_itemview_yao_dian layout: a LinearLayout root with ten required children.
 * These are two LinearLayout containers (duiYingCaiLiaoLl, yaoDianJiangJieLl), the devideLine
 * ImageView and seven TextViews. inflate creates the tree from that layout and passes it to bind.
 * bind resolves the ten ids in alphabetical order of their resource names and constructs the
 * binding only if every one is found, so a binding returned by bind never holds a null child.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewYaoDianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView devideLine;

  @NonNull
  public final TextView duiYingCaiLiao;

  @NonNull
  public final LinearLayout duiYingCaiLiaoLl;

  @NonNull
  public final TextView duiYingCaiLiaoTitle;

  @NonNull
  public final TextView niDeDaAn;

  @NonNull
  public final TextView yaoDianExpand;

  @NonNull
  public final TextView yaoDianJiangJie;

  @NonNull
  public final LinearLayout yaoDianJiangJieLl;

  @NonNull
  public final TextView yaoDianJiangJieTitle;

  @NonNull
  public final TextView yaoDianShrink;

  /**
   * The constructor stores its arguments as given, and every child's presence is verified only in
   * bind. Code that constructs directly must supply non-null views itself, in the same order bind
   * finds them.
   */
  public ExerciseItemviewYaoDianBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView devideLine, @NonNull TextView duiYingCaiLiao,
      @NonNull LinearLayout duiYingCaiLiaoLl, @NonNull TextView duiYingCaiLiaoTitle,
      @NonNull TextView niDeDaAn, @NonNull TextView yaoDianExpand, @NonNull TextView yaoDianJiangJie,
      @NonNull LinearLayout yaoDianJiangJieLl, @NonNull TextView yaoDianJiangJieTitle,
      @NonNull TextView yaoDianShrink) {
    this.rootView = rootView;
    this.devideLine = devideLine;
    this.duiYingCaiLiao = duiYingCaiLiao;
    this.duiYingCaiLiaoLl = duiYingCaiLiaoLl;
    this.duiYingCaiLiaoTitle = duiYingCaiLiaoTitle;
    this.niDeDaAn = niDeDaAn;
    this.yaoDianExpand = yaoDianExpand;
    this.yaoDianJiangJie = yaoDianJiangJie;
    this.yaoDianJiangJieLl = yaoDianJiangJieLl;
    this.yaoDianJiangJieTitle = yaoDianJiangJieTitle;
    this.yaoDianShrink = yaoDianShrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewYaoDianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewYaoDianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method always has the new LinearLayout root in hand.
    // Inflating with attach set would return the parent instead, which bind would then cast and
    // search.
    View root = inflater.inflate(R.layout.exercise_itemview_yao_dian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewYaoDianBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one failure path: each null result breaks out, and id at that point
    // identifies which one failed. For example, a tree missing only yao_dian_shrink passes nine
    // lookups and throws naming yao_dian_shrink.
    missingId: {
      id = R.id.devide_line;
      ImageView devideLine = (ImageView) rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.dui_ying_cai_liao;
      TextView duiYingCaiLiao = (TextView) rootView.findViewById(id);
      if (duiYingCaiLiao == null) {
        break missingId;
      }

      id = R.id.dui_ying_cai_liao_ll;
      // The containers duiYingCaiLiaoLl and yaoDianJiangJieLl are looked up like any other child.
      // Each must be a LinearLayout, or the cast throws ClassCastException before the null check.
      LinearLayout duiYingCaiLiaoLl = (LinearLayout) rootView.findViewById(id);
      if (duiYingCaiLiaoLl == null) {
        break missingId;
      }

      id = R.id.dui_ying_cai_liao_title;
      TextView duiYingCaiLiaoTitle = (TextView) rootView.findViewById(id);
      if (duiYingCaiLiaoTitle == null) {
        break missingId;
      }

      id = R.id.ni_de_da_an;
      TextView niDeDaAn = (TextView) rootView.findViewById(id);
      if (niDeDaAn == null) {
        break missingId;
      }

      id = R.id.yao_dian_expand;
      TextView yaoDianExpand = (TextView) rootView.findViewById(id);
      if (yaoDianExpand == null) {
        break missingId;
      }

      id = R.id.yao_dian_jiang_jie;
      TextView yaoDianJiangJie = (TextView) rootView.findViewById(id);
      if (yaoDianJiangJie == null) {
        break missingId;
      }

      id = R.id.yao_dian_jiang_jie_ll;
      LinearLayout yaoDianJiangJieLl = (LinearLayout) rootView.findViewById(id);
      if (yaoDianJiangJieLl == null) {
        break missingId;
      }

      id = R.id.yao_dian_jiang_jie_title;
      TextView yaoDianJiangJieTitle = (TextView) rootView.findViewById(id);
      if (yaoDianJiangJieTitle == null) {
        break missingId;
      }

      id = R.id.yao_dian_shrink;
      TextView yaoDianShrink = (TextView) rootView.findViewById(id);
      if (yaoDianShrink == null) {
        break missingId;
      }

      return new ExerciseItemviewYaoDianBinding((LinearLayout) rootView, devideLine, duiYingCaiLiao,
          duiYingCaiLiaoLl, duiYingCaiLiaoTitle, niDeDaAn, yaoDianExpand, yaoDianJiangJie,
          yaoDianJiangJieLl, yaoDianJiangJieTitle, yaoDianShrink);
    }
    // The name lookup makes the failure readable: the thrown NullPointerException carries the name
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
