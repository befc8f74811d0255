/*
 * Shows a material-analysis question: besides the base RecyclerView, its layout binds a material
 * text view, a title, a handle button and a split view. On the first refreshContent it renders the
 * material as rich text and sets the title to the material-analysis label. Font changes resize
 * these two views along with the base views.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;

/**
 * 描述  材料分析试卷内容封装
 */
public class MyPaperDetailMaterialsFragment extends BaseMyPaperExerciseFragment {
  @BindView(R2.id.tv_material)
  public TextView tvMaterial;
  @BindView(R2.id.tv_mypaper_exercise_title)
  public TextView tvMaterialoption;
  @BindView(R2.id.handler)
  public ImageButton handler;
  @BindView(R2.id.split)
  public SplitView split;

  /**
   * Stores the question and position under the keys that the base initData reads; any other keys
   * would leave the base class without data.
   */
  public static Fragment newInstance(MyPaperNoLevelListDataDetail data, int position) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("mypaper_exercise_detial", data);
    bundle.putInt("position", position);
    MyPaperDetailMaterialsFragment fragment = new MyPaperDetailMaterialsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void refreshContent(boolean isInit) {
    if (isInit) {
      RichTextUtils.displayRichText(mContext, detailData.getMaterial_content(), tvMaterial);
      tvMaterialoption.setText(getText(R.string.material_analysis_exercise));
    }
    updateTextSize();
  }

  @Override
  public void updateTextSize() {
    super.updateTextSize();
    int textSize = DisplayUtils.getHalfFontSize();
    tvMaterial.setTextSize(textSize);
    tvMaterialoption.setTextSize(textSize);
  }


  @Override
  public int getLayout() {
    return R.layout.fragment_mypaper_material_analysis;
  }

  @Override
  public boolean isMaterialLayout() {
    return true;
  }
}
