/*
 * Shows the reading material of one subjective question's analysis, or an error view when there is
 * no material. newInstance puts the detail under "subjective" and the index under "position" in
 * the arguments. initData reads the inherited detail and makes the split view or the error view
 * visible. When there is material, it formats the text and renders it as rich text. Font-size
 * events and initData both call updateTextSizes, so the two text views follow the current font
 * setting.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import ui.item.ViewConfig;
import event.FontSizeEvent;

/**
 * 单个材料明细分析
 */
public class TSingleMaterialAnalysisFragment extends TBaseSubjectiveFragment {
    @BindView(R2.id.split_view)
    public SplitView splitView;
    @BindView(R2.id.tv_material_des)
    public TextView tvMaterialDes;
    @BindView(R2.id.tv_material_content)
    public TextView tvMaterialContent;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;


    public static Fragment newInstance(MyPaperNoLevelListDataDetail myPaperNoLevelListData, int index) {
        Bundle data = new Bundle();
        data.putSerializable("subjective", myPaperNoLevelListData);
        data.putInt("position", index);
        TSingleMaterialAnalysisFragment fragment = new TSingleMaterialAnalysisFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onUpdateEvent(FontSizeEvent event) {
        super.onUpdateEvent(event);
        updateTextSizes();
    }

    @Override
    public void updateTextSizes() {
        super.updateTextSizes();

        // The content text is set two units smaller than the description; if getHalfFontSize
        // returns 16, the content gets 14 and the description gets 16.
        final int contentSize = DisplayUtils.getHalfFontSize();
        tvMaterialContent.setTextSize(contentSize - 2);
        tvMaterialDes.setTextSize(contentSize);
    }

    @Override
    public void initData() {
        super.initData();
        String materialContent = detail.getMaterial_content();
        // TextUtils.isEmpty treats null and "" alike, so a missing material falls to the error
        // branch.
        if (!TextUtils.isEmpty(materialContent)) {
            errorView.setVisibility(View.GONE);
            splitView.setVisibility(View.VISIBLE);
            RichTextUtils.displayRichText(mContext, StemFormatUtils.format(materialContent),
                    tvMaterialContent);
        } else {
            showErrorView(3);
        }
        // This runs in both branches, so the sizes are set even when the error view is showing.
        updateTextSizes();
    }

    /**
     * Hides the split view and shows the error view, limited to maxLines lines.
     */
    public final void showErrorView(int maxLines) {
        errorView.setVisibility(View.VISIBLE);
        splitView.setVisibility(View.GONE);
        ViewConfig errorViewConfig = new ViewConfig.Builder()
                .setMaxLines(maxLines)
                .build();
        errorView.setConfig(errorViewConfig);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_single_material_analysis;
    }
}
