/*
 * Renders each string of a list as one rich-text hint row. convert reads the current half font
 * size on every bind and sets the row text two smaller, so notifyDataSetChanged after a font
 * change restyles existing rows. The string is formatted by StemFormatUtils and displayed by
 * RichTextUtils with a 22 dp width argument.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

public class TAnswerHintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TAnswerHintAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        int halfFontSize = DisplayUtils.getHalfFontSize();
        TextView tvAnswerHint = (TextView) helper.itemView.findViewById(R.id.tv_answer_hint);
        tvAnswerHint.setTextSize(halfFontSize - 2);
        RichTextUtils.displayRichTextWithWidth(mContext, StemFormatUtils.format(item), tvAnswerHint, DisplayUtils.dpToPx(22.0F), null);
    }
}
