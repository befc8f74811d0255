/*
 * Binds one knowledge-point row: the point's name path of up to three levels goes into one text
 * view, and a correct-rate badge goes into another. Colours and text sizes are reapplied on every
 * bind from the current skin and font settings. Recycled rows therefore pick up setting changes
 * and carry no earlier style.
 */
package com.dalrotia.practice.adapter.analysis;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.practice.bean.analysis.EMyPaperErrorAnalysisData;
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.SharedPrefsUtil;
import app.util.ScreenUtil;

import java.util.List;

import app.navigation2.FontSizeUtils;

import app.core.UserSession;

public class AnalysisKnowledgeAdapter extends BaseQuickAdapter<EMyPaperErrorAnalysisData, BaseViewHolder> {
    public AnalysisKnowledgeAdapter(@LayoutRes int layoutResId, @Nullable List<EMyPaperErrorAnalysisData> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder viewHolder, EMyPaperErrorAnalysisData data) {
        int color = mContext.getResources().getColor(UserSession.getSkinMainColor());

        int textSize = FontSizeUtils.getFontSize();
        // Badge text size is the stored "font" preference, or the MIDDLE size when none is stored,
        // divided by three with integer division.
        int right = SharedPrefsUtil.getInt("font", FontSizeEnum.MIDDLE.size_px) / 3;
        IconfontView thrid_name = viewHolder.itemView.findViewById(R.id.tv_thrid_name);
        ShapeTextView first_ability = viewHolder.itemView.findViewById(R.id.tv_first_ability);
        first_ability.setTextColorAndStroke(color, Color.WHITE, color);
        thrid_name.setTextSize(textSize - 2);
        first_ability.setTextSize(right);
        String first_name = data.getFirst_name();
        String second_name = data.getSecond_name();
        String third_name = data.getThird_name();

        // The separator follows each level that is present. A row with only a first name shows
        // that name plus one trailing separator; a full row reads first, separator, second,
        // separator, third.
        String line = ScreenUtil.getString(R.string.exercise_main_page_adsorb_right);
        if (!TextUtils.isEmpty(first_name)) {
            StringBuilder sb = new StringBuilder();
            // The badge is visible only for origin 1, and it is hidden whenever the first name is
            // empty.
            if (1 == UserSession.getOrigin())
                first_ability.setVisibility(View.VISIBLE);
            else
                first_ability.setVisibility(View.GONE);

            sb.append(first_name);
            sb.append(line);
            if (!TextUtils.isEmpty(second_name)) {
                sb.append(second_name);
                sb.append(line);
                if (!TextUtils.isEmpty(third_name)) {
                    sb.append(third_name);
                    thrid_name.setText(sb.toString());
                } else {
                    thrid_name.setText(sb.toString());
                }

            } else {
                thrid_name.setText(sb.toString());
            }
        } else {
            thrid_name.setText("");
            first_ability.setVisibility(View.GONE);
        }

        // Integer percent, rounded down; a zero total gives 0 instead of dividing. Example: 3
        // correct of 4 gives 300 / 4 = 75, while 1 of 200 gives 100 / 200 = 0, which shows the
        // default text.
        int rate = data.getTotal_count() == 0 ? 0 : (data.getCorrect_count() * 100) / data.getTotal_count();
        if (rate == 0) {
            first_ability.setText(mContext.getString(R.string.exercise_main_power_rate_default));
        } else {
            first_ability.setText(mContext.getString(R.string.exercise_main_power_rate, rate + ""));
        }

    }

}
