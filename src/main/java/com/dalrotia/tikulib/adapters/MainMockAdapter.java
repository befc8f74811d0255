/*
 * Binds each mock-exam card in a list: its title, exam dates, colored sign-up count, optional
 * province label, a join button whose text and colors follow a sign-up flag, and a nested list of
 * subjects that can expand past a limit. The flag is built per card from the whole data list by
 * MockExamUtils and is captured by every click handler set during the bind. Card and subject taps
 * open MockExamDetailActivity through startMockDetail. Subject sign-up taps go through
 * checkAndEnterExam, which may hand a goods spu id to OnSpuSelectListener, and join-button taps go
 * to OnMockJoinListener.
 */
package com.dalrotia.tikulib.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.MockExamUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.fragment.MockFragment;
import com.dalrotia.tikulib.view.widget.mockExam.NoScrollRecyclerView;
import com.dalrotia.view.widget.ShapeTextView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MainMockAdapter extends BaseQuickAdapter<MocklistBean, BaseViewHolder> {

    /**
     * Passed to each nested MainMockItemAdapter that convert creates.
     */
    public MockFragment fragment;
    /**
     * Supplies the resources for the sign-up count colors, so it must be non-null before any card
     * is bound.
     */
    public Activity activity;

    /**
     * 超过该数量的科目时显示展开按钮
     */
    public int maxVisibleSubjects = 2;
    /**
     * Receives the first goods spu id when a subject passes every check in checkAndEnterExam; if
     * it is null, passing the checks does nothing.
     */
    public OnSpuSelectListener spuListener;
    /**
     * Called on every join-button tap without a null check, so it has to be set before cards are
     * tapped.
     */
    public OnMockJoinListener joinListener;
    /**
     * Reassigned on every bind, so it holds the button of the card bound most recently, which is
     * what getJoinButtonText reads.
     */
    public ShapeTextView joinButton;

    public interface OnSpuSelectListener {
        void onSpuSelected(String spuId);
    }

    public interface OnMockJoinListener {
        void onMockJoin(MocklistBean mocklistBean);
    }

    public MainMockAdapter(Activity activity, MockFragment mockFragment, int layoutResId, @Nullable List<MocklistBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.fragment = mockFragment;
    }


    /**
     * The checks run in order, and the first that fails shows a toast and stops. First comes a
     * flag saying another exam was already taken, with a sub id differing from this card's. Next,
     * no flag, or a flag for a different card, means not signed up. Then a has_link of 0, then an
     * empty spu list. For example, a flag for this card with has_link 1 and spu ids [a, b] sends a
     * to spuListener. A non-null flag must carry a non-null mock sub id, since equals is called on
     * it.
     */
    private void checkAndEnterExam(MainSinUpFlag flag, MocklistBean mocklistBean, MockSubjectBean subjectBean) {
        if (flag != null && flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE
                && !flag.getMock_sub_id().equals(mocklistBean.getMock_sub_id())) {
            //  已经参与了其他考试的考试，不能参与本此考试
            ToastUtils2.showToast(MessageFormat.format("你已参加了{0}的考试", flag.getMockName()));
            return;
        }
        if (flag == null || !flag.getMock_sub_id().equals(mocklistBean.getMock_sub_id())) {
            //  没有报名
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.please_join));
            return;
        }
        if (subjectBean.getHas_link() == 0) {
            //  没有链接时解析尚未开始
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.exam_analysis_not_start));
            return;
        }
        String spuId = null;
        List<String> goodsSpuId = subjectBean.getGoods_spu_id();
        if (CollectionUtils.isEmpty(goodsSpuId)) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.exam_analysis_not_start));
            return;
        } else {
            // 直接取第一个
            spuId = goodsSpuId.get(0);
        }

        if (spuListener != null) {
            spuListener.onSpuSelected(spuId);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MocklistBean mocklistBean) {
        if (mocklistBean == null) {
            return;
        }
        int position = holder.getAdapterPosition();
        // Stores the same adapter position that the click handlers below capture and pass on as
        // the card position.
        mocklistBean.setPositionCard(position);

        List<MockSubjectBean> subjectBeans = mocklistBean.getSubject();
        // The subject list must not be null, since its size is read below.
        MainMockItemAdapter itemAdapter = new MainMockItemAdapter(fragment, R.layout.itemview_main_mock_item, subjectBeans);
        NoScrollRecyclerView recyclerView = holder.getView(R.id.recycle_main_recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(itemAdapter);


        CheckBox currentCardCheckBox = holder.getView(R.id.cb_mock_exam_item_expand);
        // Expansion state lives on the bean, so a recycled view shows each card's own state.
        itemAdapter.setExpanded(mocklistBean.isExpand());
        currentCardCheckBox.setText(mocklistBean.isExpand() ? "收起" : "更多");
        // Clearing the listener first stops setChecked from firing the listener left on this
        // recycled view by an earlier card, which would write this card's state into that card's
        // bean.
        currentCardCheckBox.setOnCheckedChangeListener(null);
        currentCardCheckBox.setChecked(mocklistBean.isExpand());
        //  最多展示两个考试科目
        if (subjectBeans.size() <= maxVisibleSubjects) {
            currentCardCheckBox.setVisibility(View.GONE);
        } else {
            currentCardCheckBox.setVisibility(View.VISIBLE);
        }

        TextView mTvMockName = holder.getView(R.id.tv_mock_name);
        TextView mTvMockTime = holder.getView(R.id.tv_mock_time);
        joinButton = holder.getView(R.id.shape_btn_join);
        TextView mJoinNumberText = holder.getView(R.id.tv_mock_join_number);

        String mockName = mocklistBean.getCard_title();

        String mMockBeginDate = formatDate(mocklistBean.getMock_sub_begin());
        String mMockEndDate = formatDate(mocklistBean.getMock_sub_end());

        String time;
        // Dates are compared after formatting, so a begin and end on the same day in the device
        // time zone show a single date.
        if (mMockBeginDate.equals(mMockEndDate)) {
            time = MessageFormat.format("考试时间：{0}", mMockBeginDate);
        } else {
            time = MessageFormat.format("考试时间：{0} - {1}", mMockBeginDate, mMockEndDate);
        }

        //  已有多少人报名
        String joinNumber = MessageFormat.format("已有{0}人报名", mocklistBean.getApply_num() + mocklistBean.getMakeup_num());
        // The spans color the fixed two-character prefix and three-character suffix grey and the
        // number between them in the main color. For 120 applied plus 5 make-up, '已有125人报名' has
        // length 8, so the spans cover 0–2, 2–5 and 5–8. MessageFormat groups large numbers, so
        // 1234 becomes '1,234' and the middle span still covers it.
        SpannableString spannableStringNum = new SpannableString(joinNumber);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_999999));
        spannableStringNum.setSpan(foregroundColorSpan1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.tikusdk_color_main));
        spannableStringNum.setSpan(foregroundColorSpan2, 2, joinNumber.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_999999));
        spannableStringNum.setSpan(foregroundColorSpan3, joinNumber.length() - 3, joinNumber.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mJoinNumberText.setText(spannableStringNum);
        mJoinNumberText.setVisibility(View.VISIBLE);


        mTvMockName.setText(mockName);
        mTvMockTime.setText(time);
        //  设置按钮的几种状态
        MainSinUpFlag flag = MockExamUtils.buildSignUpFlagFor(mData, mocklistBean);

        // A null flag hides the button. Otherwise each status picks a text, with white passed
        // first and one shared color for the other two arguments. The main color is used for
        // entering the room or joining now, and grey for another exam taken or already signed up.
        if (flag != null) {
            joinButton.setVisibility(View.VISIBLE);
            //  预约了直接进入考场
            if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM) {
                joinButton.setText(mContext.getString(R.string.mock_exam_join_enter));
                joinButton.setTextColorAndStroke(mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.tikusdk_color_main), mContext.getResources().getColor(R.color.tikusdk_color_main));
            } else if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE) {
                joinButton.setText(mContext.getString(R.string.mock_exam_join_other));
                joinButton.setTextColorAndStroke(mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.exercise_CFCFCF), mContext.getResources().getColor(R.color.exercise_CFCFCF));
            } else if (flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ALREADY_JOIN) {
                joinButton.setText(mContext.getString(R.string.mock_sign_up));
                joinButton.setTextColorAndStroke(mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.exercise_CFCFCF), mContext.getResources().getColor(R.color.exercise_CFCFCF));
            } else {
                joinButton.setText(mContext.getString(R.string.mock_exam_join_now));
                joinButton.setTextColorAndStroke(mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.tikusdk_color_main), mContext.getResources().getColor(R.color.tikusdk_color_main));
            }
        } else {
            joinButton.setVisibility(View.GONE);
        }
        //  有标题时才显示
        TextView mProvinceText = holder.getView(R.id.tv_mock_province);
        if (!TextUtils.isEmpty(mocklistBean.getTitle())) {
            mProvinceText.setText(mocklistBean.getTitle());
            mProvinceText.setVisibility(View.VISIBLE);
        } else {
            mProvinceText.setVisibility(View.GONE);
        }

        // Set only after the checked state was restored above, so it reacts to user toggles alone;
        // it keeps the bean, the nested adapter and the label in step.
        currentCardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mocklistBean.setExpand(isChecked);

                itemAdapter.setExpanded(isChecked);
                currentCardCheckBox.setText(isChecked ? "收起" : "更多");
            }

        });


        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  点击按钮
                joinListener.onMockJoin(mocklistBean);
            }
        });

        // The header and the join row both open the detail screen on the first subject tab, using
        // the flag and position from this bind.
        holder.getView(R.id.ll_main_mock_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转两个位置
                startMockDetail(flag, mocklistBean, position, 0);
            }
        });

        holder.getView(R.id.rl_mock_item_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转两个位置
                startMockDetail(flag, mocklistBean, position, 0);
            }
        });

        // A subject row opens the detail screen with its own index as the tab position.
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int subjectPosition) {
                //  跳转科目
                startMockDetail(flag, mocklistBean, position, subjectPosition);
            }
        });

        // Sign-up taps inside a subject row go through the ordered checks with this card's flag.
        itemAdapter.setSignUpListener(new MainMockItemAdapter.SignUpListener() {
            @Override
            public void onSignUp(MockSubjectBean subjectBean) {
                checkAndEnterExam(flag, mocklistBean, subjectBean);
            }
        });
    }


    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date. The pattern gives month.day
     * and a short weekday in the default locale and time zone, and a new formatter is made on each
     * call.
     */
    public final String formatDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd (EE)");
        Date date = new Date();
        date.setTime(time * 1000);
        return format.format(date);
    }


    /**
     * mock_join_state is true only for ENTER_EXAMINATION_ROOM, and mock_join_num is the applied
     * plus make-up count cast to int. position identifies the card and tab_position the subject
     * tab to open.
     */
    public void startMockDetail(MainSinUpFlag flag, MocklistBean item, int position, int tabPosition) {
        Intent intent = new Intent();
        intent.putExtra("origin", MockOrigin.NORMAL_MOCK.getValue());
        intent.putExtra("mock_join_state", flag != null && flag.getJoinStatus() == MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM);
        intent.putExtra("mock_id", item.getMock_id());
        intent.putExtra("mock_join_num", (int) (item.getApply_num() + item.getMakeup_num()));
        intent.putExtra("mock_sub_id", item.getMock_sub_id());
        intent.putExtra("position",position);// 当前卡片的position
        intent.putExtra("tab_position",tabPosition);//  科目的位置
        intent.putExtra("from", mContext.getString(R.string.main_competition));
        intent.setClass(mContext, MockExamDetailActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * Needs at least one bound card, since joinButton is only assigned in convert.
     */
    public String getJoinButtonText() {
        return joinButton.getText().toString();
    }

    public void setSpuListener(OnSpuSelectListener listener) {
        this.spuListener = listener;
    }

    public void setJoinListener(OnMockJoinListener joinListener) {
        this.joinListener = joinListener;
    }
}
