/*
 * Renders each MocklistBean on a mock detail screen as a card that holds a non-scrolling nested
 * list of its subjects. Each bind builds a new MockDetailItemAdapter. The card header shows either
 * the group title alone or a title plus an exam-date line built by formatDate. Each nested adapter
 * gets a JoinListener. onOther hands the card and subject to the presenter's handleMockClick.
 * onEnter first checks the sign-up state across all cards (mData) with
 * MockExamUtils.buildSignUpFlagFor, then asks the presenter to check the purchase of the subject's
 * first goods id.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.MockExamUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.widget.mockExam.NoScrollLinearManager;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MockExamDetailAdapter extends BaseQuickAdapter<MocklistBean, BaseViewHolder> {

    public MockExamDetailActivity activity;

    public MockExamDetailAdapter(MockExamDetailActivity activity, int layoutResId, @Nullable List<MocklistBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final MocklistBean item) {
        if (item == null) {
            return;
        }
        // The card's current adapter position is written onto the bean on every bind.
        item.setPositionCard(helper.getAdapterPosition());
        final List<MockSubjectBean> mock_subject = item.getSubject();
        // The nested adapter receives this card's bean, so its rows compute their status against
        // this card.
        final MockDetailItemAdapter mockDetailItemAdapter = new MockDetailItemAdapter(activity, R.layout.item_activity_mock_detail_item, mock_subject, item);
        RecyclerView recyclerMock = helper.getView(R.id.activity_mock_detail_recycle_list);
        recyclerMock.setLayoutManager(new NoScrollLinearManager(activity));
        recyclerMock.setAdapter(mockDetailItemAdapter);
        TextView tvMockTitle = helper.getView(R.id.activity_mock_detail_child_title);
        TextView tvMockTime = helper.getView(R.id.activity_mock_detail_subject_desc);
        String title = item.getTitle();
        // A subject group with a title puts that title in the date view and hides the title view,
        // so no exam date is shown for groups.
        if (title != null && item.isSubjectGroup()) {
            tvMockTitle.setVisibility(View.GONE);
            tvMockTime.setText(title);
        } else {
            // A null or empty title hides the title view; the date line still shows.
            if (title == null || title.isEmpty()) {
                tvMockTitle.setVisibility(View.GONE);
            } else {
                tvMockTitle.setVisibility(View.VISIBLE);
                tvMockTitle.setText(title);
            }

            String beginTime = formatDate(item.getMock_sub_begin());
            String endTime = formatDate(item.getMock_sub_end());

            // Comparison is on the formatted "MM.dd (EE)" strings, so two times on the same
            // calendar day produce a single date instead of a range.
            if (beginTime.equals(endTime)) {
                tvMockTime.setText(MessageFormat.format("考试时间：{0}", beginTime));
            } else {
                tvMockTime.setText(MessageFormat.format("考试时间：{0} - {1}", beginTime, endTime));
            }
        }
        mockDetailItemAdapter.setJoinListener(new MockDetailItemAdapter.JoinListener() {
            @Override
            public void onEnter(MockSubjectBean bean) {
                // The flag is computed over every card, so entering one card can be blocked by the
                // state of another.
                MainSinUpFlag flag = MockExamUtils.buildSignUpFlagFor(mData, item);
                // The user already took the exercise in a different card, so a toast names that
                // card's mock.
                if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE &&
                        !flag.getMock_sub_id().equals(item.getMock_sub_id())) {

                    ToastUtils2.showToast(
                            MessageFormat.format("你已参加了{0}的考试",flag.getMockName())
                    );
                    return;
                }
                // Any other mismatch means the user has not signed up for this card.
                if (!flag.getMock_sub_id().equals(item.getMock_sub_id())) {
                    ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.please_join));
                    return;
                }

                if (bean == null) {
                    return;
                }

                // A subject with no link and a subject with no goods ids both get the same
                // analysis-not-started toast.
                if (bean.getHas_link() == 0) {
                    ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.exam_analysis_not_start));
                    return;
                }

                if (CollectionUtils.isEmpty(bean.getGoods_spu_id())) {
                    ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.exam_analysis_not_start));
                    return;
                }

                // Only the first goods id is checked, even if the list has more.
                activity.presenter.checkPurchase(bean.getGoods_spu_id().get(0));
            }

            @Override
            public void onOther(MockSubjectBean bean) {
                activity.presenter.handleMockClick(item, bean);
            }

        });
    }

    /**
     * Takes epoch seconds, multiplies by 1000 to get milliseconds, and formats month.day with the
     * abbreviated weekday in the default locale and time zone.
     */
    public final String formatDate(long seconds) {
        Date date = new Date();
        date.setTime(seconds * 1000L);
        return new SimpleDateFormat("MM.dd (EE)").format(date);
    }
}
