/*
 * Shows the analysis page for a material question within the wrong-answer records. On top of the
 * base fragment's setup, it displays a fixed title and the material's rich text, and resizes both
 * views whenever the font size changes.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;

import event.FontSizeEvent;

/**
 * 错题记录里面材料题解析的页面
 */
public class ErrorMaterialExerciseFragment extends BaseErrorRecordFragment {

    @BindView(R2.id.tv_material)
    public TextView tvMaterial;
    @BindView(R2.id.tv_mypaper_exercise_title)
    public TextView tvMypaperExerciseTitle;

    @Override
    public void initData() {
        // The base initData runs first; exerciseRecord, which comes from the base class, is read
        // only after it.
        super.initData();
        tvMypaperExerciseTitle.setText(getString(R.string.material_analysis_exercise));
        String materialContent = exerciseRecord.getMaterial_content();
        RichTextUtils.displayRichText(mContext, materialContent, tvMaterial);
        updateTextSize();
    }

    @Override
    public void onRefreshEvent(FontSizeEvent event) {
        super.onRefreshEvent(event);
        updateTextSize();
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();
        // Both the title and the material text use the half font size from DisplayUtils, applied
        // after the base class has done its own sizing.
        int halfFontSize = DisplayUtils.getHalfFontSize();
        tvMypaperExerciseTitle.setTextSize(halfFontSize);
        tvMaterial.setTextSize(halfFontSize);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_error_material_exercise;
    }
}
