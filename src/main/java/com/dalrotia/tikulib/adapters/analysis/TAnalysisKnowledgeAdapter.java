/*
 * Binds one knowledge-point row per MyPaperErrorAnalysisData. Each row holds a path built from up
 * to three level names, joined by a separator string resource, and a correct-rate label. Text
 * sizes come from DisplayUtils and the stored "font" preference.
 */
package com.dalrotia.tikulib.adapters.analysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;

import java.util.List;

public class TAnalysisKnowledgeAdapter extends BaseQuickAdapter<MyPaperErrorAnalysisData, BaseViewHolder> {
    public TAnalysisKnowledgeAdapter(int layoutResId, @Nullable List<MyPaperErrorAnalysisData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyPaperErrorAnalysisData item) {
        int fontSizeSpan = DisplayUtils.getHalfFontSize();
        // The "font" preference is read as pixels, defaulting to FontSizeEnum.MIDDLE; it is
        // divided by 3 with integer division further down.
        int fontSizeSp = SpUtils.getInt("font", FontSizeEnum.MIDDLE.size_px);
        String extraName = DisplayUtils.getStringRes(R.string.main_page_adsorb_right);
        // The layout must use IconfontView and ShapeTextView for these ids, or the casts throw.
        TextView errorTextView = (IconfontView) helper.itemView.findViewById(R.id.tv_thrid_name);
        TextView correctRate = (ShapeTextView) helper.itemView.findViewById(R.id.tv_first_ability);
        errorTextView.setTextSize(fontSizeSpan - 2);
        correctRate.setTextSize(fontSizeSp / 3);

        String firstName = item.getFirst_name();
        String secondName = item.getSecond_name();
        String thirdName = item.getThird_name();

        // Levels are appended in order only while each one is present, so a third name is ignored
        // when the second is empty; a separator follows every level except the third, e.g.
        // "A","B","" gives A+sep+B+sep.
        if (TextUtils.isEmpty(firstName)) {
            errorTextView.setText("");
            correctRate.setVisibility(View.GONE);
        } else {
            //设置一级知识点
            StringBuilder sb = new StringBuilder();
            correctRate.setVisibility(View.VISIBLE);
            sb.append(firstName).append(extraName);
            if(TextUtils.isEmpty(secondName)){
                errorTextView.setText(sb.toString());
            }else{
                //设置二级知识点
                sb.append(secondName).append(extraName);
                if(TextUtils.isEmpty(thirdName)){
                    errorTextView.setText(sb.toString());
                }else{
                    //设置三级知识点
                    sb.append(thirdName);
                    errorTextView.setText(sb.toString());

                }
            }
        }
        //设置正确率
        int completeRate = item.getTotal_count() == 0 ? 0 : item.getCorrect_count() * 100 / item.getTotal_count();
        // A zero rate, including rows with no questions, shows the default string instead of a
        // formatted 0.
        if (completeRate == 0) {
            helper.setText(R.id.tv_first_ability, mContext.getString(R.string.main_power_rate_default));
        } else {
            helper.setText(R.id.tv_first_ability, mContext.getString(R.string.main_power_rate, completeRate + ""));
        }
    }
}
