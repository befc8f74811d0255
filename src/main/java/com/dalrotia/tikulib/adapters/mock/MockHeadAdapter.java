/*
 * Fills the summary rows of a mock exam answer card, where position 0 is the overall total and
 * later positions are per-block results. Each row shows a title, a correct-count string, a rounded
 * correct percentage and a time line. Whether a block row shows its time line depends on the mode
 * passed to setMode. Dividers are chosen so that only the last block row gets the block divider.
 */
package com.dalrotia.tikulib.adapters.mock;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MockCardListHeadBean;

import app.util.DateUtils;

import java.util.List;

public  class MockHeadAdapter extends BaseQuickAdapter<MockCardListHeadBean, BaseViewHolder> {

    public MockHeadAdapter(int layoutResId, @Nullable List<MockCardListHeadBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stays 0 until setMode is called, and that keeps the time line of block rows hidden.
     */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, MockCardListHeadBean item) {
        /**
         * 模块标题
         */
        int               position      = helper.getAdapterPosition();  //0为第一项总信息
        TextView          title         = (TextView) helper.getView(R.id.tv_mock_list_head_title);
        title.setText(item.getBlockTitle());
        // The overall row gets the larger 16sp title and block rows get 14sp.
        if (position == 0) {
            title.setTextSize(16);
        } else {
            title.setTextSize(14);
        }

        /**
         * 正确率
         */
        String correctStr = mContext.getString(R.string.mock_correct_rate_text, item.getCorrectNum() + "", item.getTotalNum());
        helper.setText(R.id.tv_mock_list_head_correct,correctStr);

        /**
         * 正确百分比率
         */
        int correct_rate = 0;
        try {
            float a         = Integer.valueOf(item.getCorrectNum());
            float total     = Integer.valueOf(item.getTotalNum());
            // Example: 7 correct of 9 gives 700 / 9 = 77.78, which rounds to 78%.
            float temp_rate = (a * 100) / total;

            correct_rate = Math.round(temp_rate);
        } catch (Exception e) {
            // Any failure while converting the counts falls back to 0%.
            correct_rate = 0;
        }

        helper.setText(R.id.tv_mock_list_head_correct_num, mContext.getString(R.string.main_correct_rate, correct_rate + "%"));


        /**
         * 耗时
         */
        long   costT  = item.getTimeConsume();
        String tiShi  = item.getNotice();

        if (position == 0) {
            // The flag passed to setGone means visible, so the overall row always shows its time
            // line.
            helper.setGone(R.id.tv_mock_list_head_cost_time, true);
            // A zero duration with a non-empty notice shows the notice in place of a formatted
            // time.
            if (costT == 0 && !TextUtils.isEmpty(tiShi)) {
                helper.setText(R.id.tv_mock_list_head_cost_time, tiShi);
            } else {
                String costTime = DateUtils.formatDurationSeconds(costT);    //总耗时

                helper.setText(R.id.tv_mock_list_head_cost_time, mContext.getString(R.string.mock_total_cost_time, costTime));
            }
        } else {
            // Block rows show a time line only when mode is 1138 or more, and then follow the same
            // notice rule with the fast formatter.
            if (mode < 1138) {
                helper.setGone(R.id.tv_mock_list_head_cost_time, false);
            } else {
                helper.setGone(R.id.tv_mock_list_head_cost_time, true);
                if (costT == 0 && !TextUtils.isEmpty(tiShi)) {
                    helper.setText(R.id.tv_mock_list_head_cost_time, tiShi);
                } else {
                    String costTime = DateUtils.formatDurationSecondsFast(costT);    //耗时
                    helper.setText(R.id.tv_mock_list_head_cost_time, mContext.getString(R.string.mock_cost_time, costTime));

                }

            }


        }

        /**
         * 分割线显示与隐藏
         */
        if (position == 0 || !(position == getData().size() - 1)) {   //0为第一项总分布信息

            // Every row except the last shows the thin line divider, and the last row shows the
            // block divider instead unless it is also position 0.
            helper.setGone(R.id.view_line_divider, true);

            helper.setGone(R.id.view_block_divider, false);

        } else {

            helper.setGone(R.id.view_line_divider, false);

            helper.setGone(R.id.view_block_divider, true);
        }

    }
}
