/*
 * Lists mocks from other exams. Each row shows the exam name, a start-to-end time range, and the
 * mock title, with a "signed up" badge when the mock has a record. The history button posts a
 * MockSwitchEvent on EventBus so a subscriber can switch to that exam. Tapping the row records a
 * statistics event and opens MockExamDetailActivity in OTHER_MOCK mode. The first row gets an
 * extra top margin.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.OtherMockBeanList;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;

import app.util.DateUtils;

import app.util2.ScreenUtils2;

import feedback.FeedBackManager;

import event.MockSwitchEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OtherMockAdapter extends BaseQuickAdapter<OtherMockBeanList.MockBean, BaseViewHolder> {
    public OtherMockAdapter(int layoutResId, @Nullable List<OtherMockBeanList.MockBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, final OtherMockBeanList.MockBean item) {
        helper.setText(R.id.tv_mock_type, item.getExaminfo() != null ? item.getExaminfo().getName() : "");
        // The start is formatted as a full date-time and the end as month/day plus time, since a
        // mock usually ends close to its start.
        helper.setText(R.id.tv_mock_exam_time, DateUtils.formatDateTimeSlash(item.getMock_begin()) + " — " + DateUtils.formatMonthDaySlashTime(item.getMock_end()));
        helper.getView(R.id.tv_history_mock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MockSwitchEvent(item.getExam_id()));
            }
        });
        //模考标题
        TextView mockName = (TextView)helper.getView(R.id.tv_mock_exam_name);
            mockName.measure(ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED), ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED));
            // Two spaces are appended so the badge can take the last one. For example, "Mock A"
            // becomes "Mock A  " with length 8, and the ImageSpan covers index 7 to 8. This leaves
            // one visible space between the title and the badge.
            SpannableString spannableString = new SpannableString(item.getTitle()+"  ");
            int len = spannableString.length();
            if(item.getRecord()!=null && !TextUtils.isEmpty(item.getRecord().getStatus())
                    && !TextUtils.isEmpty(item.getRecord().getRecord_id())){
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.have_to_sign_up);
                // The 10px left offset in the bounds adds a gap before the badge image.
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, len-1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            mockName.setText(spannableString);
        //查看模考详情item
        helper.getView(R.id.rl_item).setOnClickListener(view -> openMockDetail(item, view));
        // Only the first row gets a 5dp top margin. Other rows reset it to 0 because a recycled
        // view may still carry the first row's margin.
        if(helper.getAdapterPosition() == 0){
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ScreenUtils2.dp2px(5);
            helper.getView(R.id.rl_root).setLayoutParams(params);
        }else{
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.rl_root).getLayoutParams();
            params.topMargin = 0;
            helper.getView(R.id.rl_root).setLayoutParams(params);
        }
    }

    private void openMockDetail(OtherMockBeanList.MockBean item,View view){
        showToast(R.string.all_to_other_mock);
        Intent intent = new Intent();
        intent.putExtra("origin", MockOrigin.OTHER_MOCK.getValue());
        intent.putExtra("mock_id", item.getMock_id()+"");
        intent.putExtra("from", DisplayUtils.getStringRes(R.string.other_mock));
        intent.putExtra("exam_id",item.getExam_id());
        intent.putExtra("examName",item.getExaminfo() != null ? item.getExaminfo().getName() : "");
        intent.putExtra("mock_join_state",false);
        // The join count is the sum of normal and make-up sign-ups: for example, 12 applied plus 3
        // make-up gives 15.
        intent.putExtra("mock_join_num",item.getApply_num()+item.getMakeup_num());
        // The int 0 is passed here, while the other mock ids in this intent are strings.
        intent.putExtra("mock_sub_id",0);
        intent.setClass(mContext, MockExamDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Despite the name, nothing is shown. It sends a statistics event named by the string
     * resource, and does nothing when no statistics client is registered.
     */
    public final void showToast(int intRes){
        FeedBackManager.StatisticsClient statisticsClient = FeedBackManager.getInstance().getStatisticsClient();
        if(statisticsClient != null){
            statisticsClient.onEvent(mContext,mContext.getString(intRes));
        }
    }

}
