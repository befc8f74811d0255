/*
 * Binds the exercise_layout_shenlun_analysis_wenti_zhenduan layout, which has two RecyclerViews,
 * each held alongside its own LinearLayout, plus a title row, an expand arrow and several
 * TextViews. bind resolves eleven views by id in a fixed order, then uses the root LinearLayout as
 * a twelfth reference, wentiZhenDuanLl. If any lookup fails, bind throws an exception carrying
 * that view's resource name. Both inflate overloads create the tree and hand it to bind, so every
 * instance built through them has all twelve views.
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

public final class ExerciseLayoutShenlunAnalysisWentiZhenduanBinding implements ViewBinding {
  /**
   * Same view as wentiZhenDuanLl; both come from casting the root passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout inaccurateYaoDianLl;

  /**
   * Each RecyclerView is resolved separately from its LinearLayout, so both the _ll and the _rcv
   * id must exist for either to bind.
   */
  @NonNull
  public final RecyclerView inaccurateYaoDianRcv;

  @NonNull
  public final LinearLayout missingYaoDianLl;

  @NonNull
  public final RecyclerView missingYaoDianRcv;

  @NonNull
  public final TextView wenTiZhenDuanDesc2;

  @NonNull
  public final TextView wenTiZhenDuanDesc3;

  @NonNull
  public final ImageView wenTiZhenDuanExpandArrow;

  @NonNull
  public final TextView wenTiZhenDuanHeaderText;

  @NonNull
  public final TextView wenTiZhenDuanTitle;

  @NonNull
  public final RelativeLayout wenTiZhenDuanTitleRl;

  /**
   * Bound from the id went_ti_zhen_duan_content_ll, whose prefix differs from the wen_ti_zhen_duan
   * ids used by the title views.
   */
  @NonNull
  public final LinearLayout wentiZhenDuanContentLl;

  @NonNull
  public final LinearLayout wentiZhenDuanLl;

  /**
   * Copies thirteen arguments into fields in declaration order; no check that they form one tree
   * or that rootView equals wentiZhenDuanLl.
   */
  public ExerciseLayoutShenlunAnalysisWentiZhenduanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inaccurateYaoDianLl, @NonNull RecyclerView inaccurateYaoDianRcv,
      @NonNull LinearLayout missingYaoDianLl, @NonNull RecyclerView missingYaoDianRcv,
      @NonNull TextView wenTiZhenDuanDesc2, @NonNull TextView wenTiZhenDuanDesc3,
      @NonNull ImageView wenTiZhenDuanExpandArrow, @NonNull TextView wenTiZhenDuanHeaderText,
      @NonNull TextView wenTiZhenDuanTitle, @NonNull RelativeLayout wenTiZhenDuanTitleRl,
      @NonNull LinearLayout wentiZhenDuanContentLl, @NonNull LinearLayout wentiZhenDuanLl) {
    this.rootView = rootView;
    this.inaccurateYaoDianLl = inaccurateYaoDianLl;
    this.inaccurateYaoDianRcv = inaccurateYaoDianRcv;
    this.missingYaoDianLl = missingYaoDianLl;
    this.missingYaoDianRcv = missingYaoDianRcv;
    this.wenTiZhenDuanDesc2 = wenTiZhenDuanDesc2;
    this.wenTiZhenDuanDesc3 = wenTiZhenDuanDesc3;
    this.wenTiZhenDuanExpandArrow = wenTiZhenDuanExpandArrow;
    this.wenTiZhenDuanHeaderText = wenTiZhenDuanHeaderText;
    this.wenTiZhenDuanTitle = wenTiZhenDuanTitle;
    this.wenTiZhenDuanTitleRl = wenTiZhenDuanTitleRl;
    this.wentiZhenDuanContentLl = wentiZhenDuanContentLl;
    this.wentiZhenDuanLl = wentiZhenDuanLl;
  }

  /**
   * Returns the LinearLayout given to bind, the same object as wentiZhenDuanLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiZhenduanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiZhenduanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root instead of the parent.
    // Attaching, if requested, happens right after.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_wenti_zhenduan, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so passing attachToParent true requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWentiZhenduanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order. With both missing_yao_dian_rcv and wen_ti_zhen_duan_title
      // absent, only missing_yao_dian_rcv is reported, because it is tried first.
      id = R.id.inaccurate_yao_dian_ll;
      LinearLayout inaccurateYaoDianLl = rootView.findViewById(id);
      if (inaccurateYaoDianLl == null) {
        break missingId;
      }

      id = R.id.inaccurate_yao_dian_rcv;
      RecyclerView inaccurateYaoDianRcv = rootView.findViewById(id);
      if (inaccurateYaoDianRcv == null) {
        break missingId;
      }

      id = R.id.missing_yao_dian_ll;
      LinearLayout missingYaoDianLl = rootView.findViewById(id);
      if (missingYaoDianLl == null) {
        break missingId;
      }

      id = R.id.missing_yao_dian_rcv;
      RecyclerView missingYaoDianRcv = rootView.findViewById(id);
      if (missingYaoDianRcv == null) {
        break missingId;
      }

      // The ids use an underscore before the digit, desc_2 and desc_3, while the fields drop it.
      id = R.id.wen_ti_zhen_duan_desc_2;
      TextView wenTiZhenDuanDesc2 = rootView.findViewById(id);
      if (wenTiZhenDuanDesc2 == null) {
        break missingId;
      }

      id = R.id.wen_ti_zhen_duan_desc_3;
      TextView wenTiZhenDuanDesc3 = rootView.findViewById(id);
      if (wenTiZhenDuanDesc3 == null) {
        break missingId;
      }

      id = R.id.wen_ti_zhen_duan_expand_arrow;
      ImageView wenTiZhenDuanExpandArrow = rootView.findViewById(id);
      if (wenTiZhenDuanExpandArrow == null) {
        break missingId;
      }

      id = R.id.wen_ti_zhen_duan_header_text;
      TextView wenTiZhenDuanHeaderText = rootView.findViewById(id);
      if (wenTiZhenDuanHeaderText == null) {
        break missingId;
      }

      id = R.id.wen_ti_zhen_duan_title;
      TextView wenTiZhenDuanTitle = rootView.findViewById(id);
      if (wenTiZhenDuanTitle == null) {
        break missingId;
      }

      id = R.id.wen_ti_zhen_duan_title_rl;
      RelativeLayout wenTiZhenDuanTitleRl = rootView.findViewById(id);
      if (wenTiZhenDuanTitleRl == null) {
        break missingId;
      }

      id = R.id.went_ti_zhen_duan_content_ll;
      LinearLayout wentiZhenDuanContentLl = rootView.findViewById(id);
      if (wentiZhenDuanContentLl == null) {
        break missingId;
      }

      // Unlike the other shenlun bindings, the root cast comes after every lookup. A root that is
      // not a LinearLayout therefore passes all eleven searches before the ClassCastException.
      LinearLayout wentiZhenDuanLl = (LinearLayout) rootView;

      // The root is cast a second time for rootView; it is the same cast that already succeeded on
      // the line above.
      return new ExerciseLayoutShenlunAnalysisWentiZhenduanBinding((LinearLayout) rootView,
          inaccurateYaoDianLl, inaccurateYaoDianRcv, missingYaoDianLl, missingYaoDianRcv,
          wenTiZhenDuanDesc2, wenTiZhenDuanDesc3, wenTiZhenDuanExpandArrow, wenTiZhenDuanHeaderText,
          wenTiZhenDuanTitle, wenTiZhenDuanTitleRl, wentiZhenDuanContentLl, wentiZhenDuanLl);
    }
    // id still holds the last id tried, and getResourceName turns it into package:id/name. A
    // missing inaccurate_yao_dian_ll, for example, yields a message ending in
    // id/inaccurate_yao_dian_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
