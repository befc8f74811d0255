/*
 * Binds the exercise_itemview_shenlun_analysis_analysis layout, whose LinearLayout root holds four
 * pairs of TextViews, each pair being a content view and its matching title view. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then hand
 * the root to bind. bind resolves all eight views in a fixed order before building the instance,
 * so a binding never exists with some views missing.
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

import com.dalrotia.exercise.R;

public final class ExerciseItemviewShenlunAnalysisAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView canKaoDaAn;

  @NonNull
  public final TextView canKaoDaAnTitle;

  @NonNull
  public final TextView jieXi;

  @NonNull
  public final TextView jieXiTitle;

  @NonNull
  public final TextView siLuDianBo;

  @NonNull
  public final TextView siLuDianBoTitle;

  @NonNull
  public final TextView wenDuanChuChu;

  @NonNull
  public final TextView wenDuanChuChuTitle;

  public ExerciseItemviewShenlunAnalysisAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canKaoDaAn, @NonNull TextView canKaoDaAnTitle, @NonNull TextView jieXi,
      @NonNull TextView jieXiTitle, @NonNull TextView siLuDianBo,
      @NonNull TextView siLuDianBoTitle, @NonNull TextView wenDuanChuChu,
      @NonNull TextView wenDuanChuChuTitle) {
    this.rootView = rootView;
    this.canKaoDaAn = canKaoDaAn;
    this.canKaoDaAnTitle = canKaoDaAnTitle;
    this.jieXi = jieXi;
    this.jieXiTitle = jieXiTitle;
    this.siLuDianBo = siLuDianBo;
    this.siLuDianBoTitle = siLuDianBoTitle;
    this.wenDuanChuChu = wenDuanChuChu;
    this.wenDuanChuChuTitle = wenDuanChuChuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's root instead of the parent; the parent
    // still supplies layout parameters, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.exercise_itemview_shenlun_analysis_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisAnalysisBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after the labelled block exits early, so
    // it always names the view whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both jie_xi and
      // wen_duan_chu_chu were absent, only jie_xi would appear in the exception, because it is
      // checked first.
      id = R.id.can_kao_da_an;
      TextView canKaoDaAn = rootView.findViewById(id);
      if (canKaoDaAn == null) {
        break missingId;
      }

      id = R.id.can_kao_da_an_title;
      TextView canKaoDaAnTitle = rootView.findViewById(id);
      if (canKaoDaAnTitle == null) {
        break missingId;
      }

      id = R.id.jie_xi;
      TextView jieXi = rootView.findViewById(id);
      if (jieXi == null) {
        break missingId;
      }

      id = R.id.jie_xi_title;
      TextView jieXiTitle = rootView.findViewById(id);
      if (jieXiTitle == null) {
        break missingId;
      }

      id = R.id.si_lu_dian_bo;
      TextView siLuDianBo = rootView.findViewById(id);
      if (siLuDianBo == null) {
        break missingId;
      }

      id = R.id.si_lu_dian_bo_title;
      TextView siLuDianBoTitle = rootView.findViewById(id);
      if (siLuDianBoTitle == null) {
        break missingId;
      }

      id = R.id.wen_duan_chu_chu;
      TextView wenDuanChuChu = rootView.findViewById(id);
      if (wenDuanChuChu == null) {
        break missingId;
      }

      id = R.id.wen_duan_chu_chu_title;
      TextView wenDuanChuChuTitle = rootView.findViewById(id);
      if (wenDuanChuChuTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ExerciseItemviewShenlunAnalysisAnalysisBinding((LinearLayout) rootView, canKaoDaAn,
          canKaoDaAnTitle, jieXi, jieXiTitle, siLuDianBo, siLuDianBoTitle, wenDuanChuChu,
          wenDuanChuChuTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
