/*
 * Binds each subject of one mock (the MocklistBean given at construction) into a row for
 * MockExamDetailActivity. Rows of type 1 are hidden. Each row shows a title, a description, a time
 * range and an optional analysis-course link, and styles its join button by the subject's
 * MockStatus. That status comes from bean.getMockStatusType with the owning mock and the activity
 * presenter's elapsedSeconds, so the presenter must exist before rows bind. Join-button taps go to
 * JoinListener.onOther. Analysis-link taps go through onJoinClick, which calls onEnter only when
 * the activity's shapeBtnJoin shows the sign-up text and otherwise toasts.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.userinfo.MockStatus;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.DateUtils;

import java.util.List;

public class MockDetailItemAdapter extends BaseQuickAdapter<MockSubjectBean, BaseViewHolder> {

    public MockExamDetailActivity activity;

    /**
     * The mock that owns these subjects; each row passes it to getMockStatusType, so status is
     * judged against this mock and not per subject alone.
     */
    public MocklistBean mocklistBean;

    public MockDetailItemAdapter(MockExamDetailActivity activity, int layoutResId, @Nullable List<MockSubjectBean> data, MocklistBean mocklistBean) {
        super(layoutResId, data);
        this.activity = activity;
        this.mocklistBean = mocklistBean;
    }

    @Override
    public void convert(BaseViewHolder helper, final MockSubjectBean bean) {
        // Type 1 hides the whole row container; every other type shows it again, which matters
        // because rows are recycled.
        if (bean.getType() == 1) {
            helper.setGone(R.id.rl_mock_detail_item, false);
        } else {
            helper.setGone(R.id.rl_mock_detail_item, true);
        }
        helper.setText(R.id.tv_mock_detail_subject_name, bean.getTitle());
        helper.setText(R.id.tv_mock_detail_teacher_desc, bean.getExplain_desc());
        // A begin time of zero or less clears the time text instead of formatting an empty range.
        if (bean.getSubject_begin() > 0) {
            helper.setText(R.id.tv_mock_detail_subject_time, DateUtils.formatDateRange(false, bean.getSubject_begin(), bean.getSubject_end()));
        } else {
            helper.setText(R.id.tv_mock_detail_subject_time, "");
        }
        // setGone(id, true) shows the view here, so the analysis panel and split line appear only
        // for subjects with at least one goods id.
        if (!CollectionUtils.isEmpty(bean.getGoods_spu_id())) {
            helper.setGone(R.id.ll_mock_detail_parse_course, true);
            helper.setGone(R.id.view_mock_detail_split, true);

            helper.getView(R.id.tv_mock_detail_teacher_parse_famous).setOnClickListener(view -> {
                onJoinClick(bean, view);
            });
        }else {
            helper.setGone(R.id.ll_mock_detail_parse_course, false);
            helper.setGone(R.id.view_mock_detail_split, false);
        }

        ShapeTextView joinButton = helper.getView(R.id.shape_mock_detail_btn_join);
        // Everything from the click handler through the styling is guarded. An exception from the
        // presenter lookup or the status calculation is printed, and the row then keeps its
        // earlier text and colours.
        try {
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (joinListener != null) {
                        joinListener.onOther(bean);
                    }
                }
            });
            // The status depends on time via the presenter's elapsedSeconds, so the same subject
            // can bind to different button states on later rebinds.
            MockStatus status = bean.getMockStatusType(mocklistBean,
                    this.activity.presenter.elapsedSeconds);
            // Defaults cover any status not listed in the switch: join-other text, white on the
            // amber colour. The enabled state is left as it was.
            String message = mContext.getString(R.string.mock_exam_join_other);
            int color = mContext.getResources().getColor(R.color.white);
            int borderColor = mContext.getResources().getColor(R.color.exercise_f5a623);
            int bgColor = mContext.getResources().getColor(R.color.exercise_f5a623);
            switch (status) {
                // Statuses not yet started grey the button and disable it.
                case JOIN_OTHER_MOCK_SUBJECT_NOT_START:
                case EXAM_NOT_START:
                    message = mContext.getString(R.string.mock_exam_not_start);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.exercise_CFCFCF);
                    bgColor = mContext.getResources().getColor(R.color.exercise_CFCFCF);
                    joinButton.setEnabled(false);
                    break;
                // An exam already in progress keeps the button enabled in the main colour with the
                // back-to-mock text.
                case EXAM_ING:
                    message = mContext.getString(R.string.mock_exam_back_to_mock);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    bgColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    joinButton.setEnabled(true);
                    break;
                // Exam-ready statuses, including a joined subject that is in progress, show the
                // enter-exam text.
                case JOIN_OTHER_MOCK_SUBJECT_ING:
                case TO_EXAM:
                    message = mContext.getString(R.string.mock_exam_enter_exam);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    bgColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    joinButton.setEnabled(true);
                    break;
                // Ended and make-up statuses all offer a retest.
                case JOIN_OTHER_MOCK_SUBJECT_END:
                case MAKE_UP_ING:
                case START_MAKE_UP:
                    message = mContext.getString(R.string.mock_exam_to_retest);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    bgColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    joinButton.setEnabled(true);
                    break;
                case SCORE_CALCULATEING:
                case SCORE_AFTER_RESULT:
                    //主观题评分中后
                    message = mContext.getString(R.string.exercise_manual_correct_ing);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.exercise_CFCFCF);
                    bgColor = mContext.getResources().getColor(R.color.exercise_CFCFCF);
                    joinButton.setEnabled(false);
                    break;
                // The report is ready, so the enabled button leads to it.
                case SCORE_REPORT_RESULT:
                    message = mContext.getString(R.string.see_report);
                    color = mContext.getResources().getColor(R.color.white);
                    borderColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    bgColor = mContext.getResources().getColor(R.color.tikusdk_color_main);
                    joinButton.setEnabled(true);
                    break;
            }
            joinButton.setText(message);
            // Text colour, border and background are applied in one call, so every branch has to
            // set all three values.
            joinButton.setTextColorAndStroke(color, borderColor, bgColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays null until setJoinListener is called; both click paths check for null and do nothing
     * without a listener.
     */
    public JoinListener joinListener;

    public void setJoinListener(JoinListener joinListener) {
        this.joinListener = joinListener;
    }

    private void onJoinClick(MockSubjectBean bean, View view) {
        if (joinListener != null) {
            // The gate is the activity's top join button text, not this row's own button, so every
            // row's analysis link depends on that one button.
            if (activity.shapeBtnJoin.getText().toString().equals(activity.getResources().getString(R.string.mock_sign_up))) {
                joinListener.onEnter(bean);
            } else {
                ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.please_join));
            }
        }
    }

    /**
     * onEnter comes from the analysis link after the sign-up check; onOther comes from the row's
     * join button.
     */
    public interface JoinListener {
        void onEnter(MockSubjectBean bean);

        void onOther(MockSubjectBean bean);
    }
}
