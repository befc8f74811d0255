/*
 * Fills one mock-test result card from a MockBean passed in the fragment arguments under the key
 * "page". initData reads the bean into mockBean, and initListener copies its count, title,
 * difficulty, score, beat rate and end time into the bound TextViews. initListener reads mockBean,
 * so it needs initData to have run first. The view fields are set by the matching ViewBinding
 * class.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseViewPagerFragment;
import com.dalrotia.tikulib.beans.datareportlist.MockBean;
import com.dalrotia.tikulib.utils.TextFormatUtils;

import app.util.DateUtils;

public class MoldTestCardFragment extends BaseViewPagerFragment {
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;//跟布局
    @BindView(R.id.tv_number_of_time)
    public TextView tvNumberOfTime;//测试次数
    @BindView(R.id.tv_test_name)
    public TextView tvTestName;//测试名称
    @BindView(R.id.tv_used_time)
    public TextView tvUsedTime;//用时
    @BindView(R.id.tv_score)
    public TextView tvScore;//得分
    @BindView(R.id.tv_degree_of_difficulty)
    public TextView tvDegreeOfDifficulty;//难度
    @BindView(R.id.tv_win_rate)
    public TextView tvWinRate;//击败率
    /**
     * Set by initData from the "page" argument and read only by initListener; it stays null until
     * initData runs.
     */
    public MockBean mockBean;
    @Override
    public int getLayout() {
        return R.layout.layout_pager;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // The cast expects whoever built the arguments to have stored a MockBean under "page".
        mockBean = (MockBean)arguments.getSerializable("page");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {
        tvNumberOfTime.setText("第" + mockBean.getFrequency() + "次");
        tvTestName.setText(mockBean.getTitle());
        tvDegreeOfDifficulty.setText(mockBean.getDifficulty());
        // An empty score is shown as 0.0; otherwise the string is parsed, so "85" becomes 85.0
        // before formatting to one decimal.
        Double score=TextUtils.isEmpty(mockBean.getScore())?0.0:Double.valueOf(mockBean.getScore());
        tvScore.setText(TextFormatUtils.formatDoubleOneDecimal(score));
        long duration = mockBean.getDuration();
        String notice = mockBean.getNotice();
        long user_end_time = mockBean.getEnd();
        String defeat = mockBean.getDefeat();
        // An empty beat rate falls back to the fixed 100 percent string resource.
        if(!TextUtils.isEmpty(defeat)){
            tvWinRate.setText(defeat);
        }else{
            tvWinRate.setText(getString(R.string.defeat_rate_100_percent_style2));
        }
        // Despite its name, startTime holds the bean's end value, read as milliseconds and
        // formatted as a date.
        String startTime=  DateUtils.formatDateSlashMillis(user_end_time);
        // A non-empty notice replaces the duration text, giving "date-notice"; otherwise the text
        // is "date-用时 " plus the formatted duration.
        tvUsedTime.setText(startTime + (TextUtils.isEmpty(notice) ? "-用时 " + TextFormatUtils.formatDuration(duration) : "-" + notice));
    }
}
