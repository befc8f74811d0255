/*
 * Builds the lead-teacher screen of a small class from one inflated layout and lets outside code
 * drive it. setStuState switches between the stage (teacher row and student tile) and the waiting
 * panel. setPPTState and resetPPTState put a cover over the file detail view. setCountDown runs a
 * countdown or count-up clock, and setWaitingList renders the waiting names. mLastStuState is
 * shared: it suppresses the clock while waiting and re-covers the file when leaving Waiting.
 * mHandler carries both the count-up ticks and the delayed stage disable, cancelCountTimer clears
 * both, and onDestroy must be called to stop timers.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSpanUtils;
import com.pelvavex.live.util.ZGLUtils;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

/**
 * 小班课 - 主讲视图
 */

public class ZGLScModeLeadView extends LinearLayout {
    private static final String TAG = ZGLScModeLeadView.class.getSimpleName();
    /**
     * The waiting-name text is written to this panel and to mContainerWaiting2 together, so both
     * always show the same string.
     */
    public LinearLayout mContainerWaiting;
    public TextView mTvWaiting;
    public ImageView mIvFileDetailFull;
    public LinearLayout mContainerWaiting2;
    public TextView mTvWaiting2;
    private CountDownTimer mCountDownTimer;
    /**
     * Field suffixes are offset from the layout ids: mLeadCallView0 is callview_1, up to
     * mLeadCallView4 as callview_5.
     */
    public ZGLScModeLeadCallView mLeadCallView0;
    public ZGLScModeLeadCallView mLeadCallView1;
    public ZGLScModeLeadCallView mLeadCallView2;
    public ZGLScModeLeadCallView mLeadCallView3;
    public ZGLScModeLeadCallView mLeadCallView4;
    public ZGLScModeLeadCallView mLeadCallViewStu;
    public RelativeLayout mContainerStu;
    public RelativeLayout mContainerTeacher;
    public SurfaceViewRenderer mLocalView;
    public ZGLSCActionView mActionView;
    public LinearLayout mContainerActionWaiting;
    public ZGLSCCallCoverView mPPTCoverView;
    public ZGLSCFileDetailView mFileDetailView;
    public RelativeLayout mContainerStateNoWaiting;
    public RelativeLayout mContainerStateWaiting;
    public TextView mTvOpenFile;
    public TextView mTvCountDown;
    public TextView mTvTitle;
    public RelativeLayout mContainerTitle;
    public ZGLSCInputView mSCInputView;
    /**
     * Id of the loaded file from ZGLLiveFileBean.id; set to "" when setPPTState reports no
     * content.
     */
    private String mCurPPTId;
    private List<ZGLSmallClassMemberBean> mWaitingList = new ArrayList<>();
    /**
     * 标记学生状态，用于处理学生重新上讲台后的特殊逻辑
     */
    private ZGLEnumScStuState mLastStuState = ZGLEnumScStuState.Listening;
    public OnLeadViewListener mOnLeadViewListener;
    private ZGLScCountDownBean mCountDownBean;
    /**
     * Elapsed milliseconds shown by the count-up clock, advanced by mCountUpRunnable.
     */
    private long mCountUpStart;
    /**
     * One handler shared by the count-up ticks and the delayed stage disable in setStuState;
     * removing its callbacks stops both.
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler();
    /**
     * Last isHas passed to setPPTState; resetPPTState does nothing while it is false.
     */
    private boolean mIsHas;

    public ZGLScModeLeadView(Context context) {
        super(context);
        init(context);
    }

    public ZGLScModeLeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScModeLeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScModeLeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public String getPPTId() {
        return mCurPPTId;
    }

    /**
     * 是否处于 PPT 全屏模式
     */
    public boolean isFullNow() {
        // The action/waiting container is hidden only by switchFull(true), so its visibility
        // serves as the full-screen flag.
        return mContainerActionWaiting.getVisibility() == GONE;
    }

    public void onDestroy() {
        // Stops the countdown timer and every pending mHandler callback, including the count-up
        // loop.
        cancelCountTimer();
    }

    public void setListener(OnLeadViewListener listener) {
        mOnLeadViewListener = listener;
    }

    /**
     * 是否上限 4 个人在讲台上
     */
    public boolean isOverMaxPush() {
        // True only when mLeadCallView0, 1, 3 and 4 all report isCallingNow; mLeadCallView2 is not
        // consulted.
        return mLeadCallView0.isCallingNow() && mLeadCallView1.isCallingNow()  && mLeadCallView3.isCallingNow() && mLeadCallView4.isCallingNow();
    }

    /**
     * 重置 PPT 状态，重新打开课程
     */
    public void resetPPTState() {
        // Without a loaded file there is nothing to reopen, so the NOSTREAM cover from setPPTState
        // stays.
        if (!mIsHas) {
            return;
        }
        // Shows the open-error cover again, so the user must press reload or resume before the
        // file view returns, and the page list goes back to the top.
        mPPTCoverView.setVisibility(VISIBLE);
        mPPTCoverView.showErrorCover(true, ZGLEnumCoverError.SC_COVER_OPEN);
        mFileDetailView.mListView.smoothScrollToPosition(0);
    }

    /**
     * 设置倒计时信息
     */
    public void setCountDown(ZGLScCountDownBean bean) {
        // The bean is stored before any check, so a null bean only clears the reference and leaves
        // the current display and timers untouched.
        mCountDownBean = bean;
        if (mCountDownBean == null) {
            return;
        }
        if (bean.isInvalid()) {
            showCountDown(false);
            return;
        }
        // While waiting, the clock is hidden and no timer is started or cancelled.
        if (mLastStuState == ZGLEnumScStuState.Waiting) {
            // 等待学生上讲台中不显示倒计时
            showCountDown(false);
            return;
        }
        // Stops the old timer or count-up loop first so two clocks never update mTvCountDown at
        // once. If the bean is neither off nor on, the text keeps its last value.
        cancelCountTimer();
        showCountDown(true);
        if (mCountDownBean.isOff()) {
            // 未开始，从设置的时间开始计时
            mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountDownBean.getDurationTime()));
        } else if (mCountDownBean.isOn()) {
            // 进行中，使用 localtime - servertime = differ, 在 differ 前提下，计算剩余倒计时时间
            // timecount = durationTime - differ;
            long differ = System.currentTimeMillis() - mCountDownBean.getServerTime();
            if (mCountDownBean.isUp()) {
                // 计时器正序
                mCountUpStart = mCountDownBean.getDurationTime() + differ;
                // A negative start is clamped to zero.
                mCountUpStart = mCountUpStart < 0 ? 0 : mCountUpStart;
                mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountUpStart));
                startCountUpTimer();
            } else {
                // 计时器倒序
                long timeCount = mCountDownBean.getDurationTime() - differ;
                // Example: duration 60000 and differ 3000 leave 57000 for the timer. With differ
                // 70000 the result is -10000, so "00:00" is shown and no timer starts.
                if (timeCount <= 0) {
                    mTvCountDown.setText("00:00");
                } else {
                    mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(timeCount));
                    startCountDownTimer(timeCount);
                }
            }
        }
    }

    /**
     * 设置 PPT 状态，是否有内容
     */
    public void setPPTState(boolean isHas, ZGLLiveFileBean psdBean) {
        mIsHas = isHas;
        // No content: show the NOSTREAM cover, forget the file id and keep mFileDetailView as it
        // is.
        if (!isHas) {
            mPPTCoverView.setVisibility(VISIBLE);
            mPPTCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM, 5);
            mCurPPTId = "";
            return;
        }
        // With isHas true but no bean, mIsHas is still set, so a later resetPPTState will cover
        // whatever file is already loaded.
        if (psdBean == null) {
            return;
        }
        mCurPPTId = psdBean.id;
        mFileDetailView.setIntentBean(psdBean, false);
        mFileDetailView.mListView.smoothScrollToPosition(0);
        // The new file stays behind the open cover until the user acts on it.
        mPPTCoverView.setVisibility(VISIBLE);
        mPPTCoverView.showErrorCover(true, ZGLEnumCoverError.SC_COVER_OPEN);
        // Replaces any earlier listener on each call. Reload and resume both hide the cover,
        // reveal the file view and report onOpenTest.
        mPPTCoverView.setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                mPPTCoverView.showLoading(false);
                mPPTCoverView.setVisibility(GONE);
                mFileDetailView.setVisibility(VISIBLE);
                if (mOnLeadViewListener != null) {
                    mOnLeadViewListener.onOpenTest();
                }
            }

            @Override
            public void onResume() {
                mPPTCoverView.showLoading(false);
                mFileDetailView.setVisibility(VISIBLE);
                mPPTCoverView.setVisibility(GONE);
                if (mOnLeadViewListener != null) {
                    mOnLeadViewListener.onOpenTest();
                }
            }
        });
    }

    /**
     * Marks only the entries whose uid is this user, then re-renders the waiting text. An empty or
     * null list is ignored.
     */
    public void setSelfOnline(boolean isOnline) {
        if (!CollectionUtils.isEmpty(mWaitingList)) {
            for (ZGLSmallClassMemberBean memberBean : mWaitingList) {
                if (ZGLUtils.isSelfWrapper(getContext(), memberBean.getUid())) {
                    memberBean.setIsOnline(isOnline);
                }
            }
            setWaitingList(mWaitingList);
        }
    }

    public void setStreamVolume(int index, int power) {
        // Stream indexes map to tiles out of order: 0 to mLeadCallView2, 1 to mLeadCallView1, 2 to
        // mLeadCallView3, 3 to mLeadCallView0, 4 to mLeadCallView4 and 5 to the student tile.
        // Other indexes are ignored, and a hidden volume view is not updated.
        switch (index) {
            case 0:
                if (mLeadCallView2.isVolumeViewShowing()) {
                    mLeadCallView2.mVolumeView.setPercent(power);
                }
                break;
            case 1:
                if (mLeadCallView1.isVolumeViewShowing()) {
                    mLeadCallView1.mVolumeView.setPercent(power);
                }
                break;
            case 2:
                if (mLeadCallView3.isVolumeViewShowing()) {
                    mLeadCallView3.mVolumeView.setPercent(power);
                }
                break;
            case 3:
                if (mLeadCallView0.isVolumeViewShowing()) {
                    mLeadCallView0.mVolumeView.setPercent(power);
                }
                break;
            case 4:
                if (mLeadCallView4.isVolumeViewShowing()) {
                    mLeadCallView4.mVolumeView.setPercent(power);
                }
                break;
            case 5:
                if (mLeadCallViewStu.isVolumeViewShowing()) {
                    mLeadCallViewStu.mVolumeView.setPercent(power);
                }
                break;
        }
    }

    /**
     * 设置学生上台状态
     */
    public void setStuState(ZGLEnumScStuState stuState) {
        // Doing, Listening and Vice all show the stage, hide the waiting panel and enable stage
        // actions. The only extra step is re-covering the file when coming from Waiting.
        if (ZGLEnumScStuState.Doing == stuState) {
            mContainerTeacher.setVisibility(VISIBLE);
            mContainerStu.setVisibility(VISIBLE);
            mContainerStateWaiting.setVisibility(GONE);
            mContainerStateNoWaiting.setVisibility(VISIBLE);
            mActionView.setActionStageEnabled(true);
            if (mLastStuState == ZGLEnumScStuState.Waiting) {
                // 从等待学生开始状态，改变为开始状态
                resetPPTState();
            }
        } else if (ZGLEnumScStuState.Listening == stuState) {
            // 听课状态
            mContainerTeacher.setVisibility(VISIBLE);
            mContainerStu.setVisibility(VISIBLE);
            mContainerStateWaiting.setVisibility(GONE);
            mContainerStateNoWaiting.setVisibility(VISIBLE);
            mActionView.setActionStageEnabled(true);
            if (mLastStuState == ZGLEnumScStuState.Waiting) {
                // 从等待学生开始状态，改变为开始状态
                resetPPTState();
            }
        } else if (ZGLEnumScStuState.Vice == stuState) {
            // 副讲状态
            mContainerTeacher.setVisibility(VISIBLE);
            mContainerStu.setVisibility(VISIBLE);
            mContainerStateWaiting.setVisibility(GONE);
            mContainerStateNoWaiting.setVisibility(VISIBLE);
            mActionView.setActionStageEnabled(true);
            if (mLastStuState == ZGLEnumScStuState.Waiting) {
                // 从等待学生开始状态，改变为开始状态
                resetPPTState();
            }
        } else if (ZGLEnumScStuState.Waiting == stuState) {
            // 等待状态
            mContainerTeacher.setVisibility(GONE);
            mContainerStu.setVisibility(GONE);
            mContainerStateWaiting.setVisibility(VISIBLE);
            mContainerStateNoWaiting.setVisibility(GONE);
            showCountDown(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActionView.setActionStageEnabled(false);
                }
            }, 500);
        }

        // Recorded after the branches so each branch can compare with the previous state. A value
        // matching none of the four branches changes only this field.
        mLastStuState = stuState;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Orientation is read once here and captured by both posted runnables.
            boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            ZGLLogUtils.eas(TAG, "device : " + CommonUtils.getScreenWidth(getContext()) + " , " + CommonUtils.getScreenHeight(getContext()));
            // 重置老师容器尺寸
            mContainerTeacher.post(new Runnable() {
                @Override
                public void run() {
                    // The strip's short side is the tile height: width in portrait, height in
                    // landscape. Example: listWidth 200 gives 260 x 200 tiles and a teacher
                    // container 200 tall.
                    int listWidth = isPortrait ? mContainerTeacher.getWidth(): mContainerTeacher.getHeight();
                    ZGLLogUtils.eas(TAG, "size: " + mContainerTeacher.getHeight() + ", " + mContainerTeacher.getWidth());
                    LinearLayout.LayoutParams callParams = new LinearLayout.LayoutParams((int) (listWidth * 1.3), listWidth);
                    mLeadCallView0.setLayoutParams(callParams);
                    // The 1 dp left margin is set after mLeadCallView0 is given these params, to
                    // space the later tiles.
                    callParams.leftMargin = CommonUtils.dpToPx(getContext(), 1.0f);
                    mLeadCallView1.setLayoutParams(callParams);
                    mLeadCallView2.setLayoutParams(callParams);
                    mLeadCallView3.setLayoutParams(callParams);
                    mLeadCallView4.setLayoutParams(callParams);
                    mContainerTeacher.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, listWidth));
                }
            });

            // 重置学生容器尺寸
            mContainerStu.post(new Runnable() {
                @Override
                public void run() {
                    // Here the axes are swapped relative to the teacher strip. Example: listWidth
                    // 300 gives a 300 x 210 student tile.
                    int listWidth = isPortrait ? mContainerStu.getHeight(): mContainerStu.getWidth();
                    ZGLLogUtils.eas(TAG, "size: " + mContainerStu.getHeight() + ", " + mContainerStu.getWidth());
                    LinearLayout.LayoutParams callParams = new LinearLayout.LayoutParams(listWidth, (int) (listWidth * 0.7));
                    mLeadCallViewStu.setLayoutParams(callParams);
                }
            });
        }
    }

    public void setWaitingList(List<ZGLSmallClassMemberBean> waitingList) {
        // Keeps the caller's list object itself, and setSelfOnline later mutates and re-renders
        // it.
        mWaitingList = waitingList;
        if (CollectionUtils.isEmpty(waitingList)) {
            mContainerWaiting.setVisibility(GONE);
            mTvWaiting.setText("");
            mContainerWaiting2.setVisibility(GONE);
            mTvWaiting2.setText("");
        } else {
            ZGLSpanUtils spanUtils = new ZGLSpanUtils(getContext());
            // Offline members get "(离线)" and are drawn white, or highlighted if self. Online
            // members are plain, or highlighted if self. Members with an empty nickname are
            // skipped. Each name is followed by "、". Example: online A and offline B give
            // "A、B(离线)".
            for (ZGLSmallClassMemberBean bean : waitingList) {
                if (bean.isStateOffline()) {
                    if (!CollectionUtils.isEmpty(bean.nickname)) {
                        spanUtils.append(bean.nickname + "(离线)");
                        if (bean.isSelf(getContext())) {
                            spanUtils.setForegroundColor(getResources().getColor(R.color.color_FF8F68)); // 自己的昵称突出显示
                        } else {
                            spanUtils.setForegroundColor(getResources().getColor(android.R.color.white));
                        }
                        spanUtils.append("、");
                    }
                } else {
                    if (bean.isSelf(getContext())) {
                        if (!CollectionUtils.isEmpty(bean.nickname)) {
                            spanUtils.append(bean.nickname).setForegroundColor(getResources().getColor(R.color.color_FF8F68)); // 自己的昵称突出显示
                            spanUtils.append("、");
                        }
                    } else {
                        if (!CollectionUtils.isEmpty(bean.nickname)) {
                            spanUtils.append(bean.nickname);
                            spanUtils.append("、");
                        }
                    }
                }
            }
            SpannableStringBuilder string = spanUtils.create();
            // Drops the trailing "、". If every nickname was empty, nothing is written and both
            // panels keep their previous text and visibility.
            if (string.length() > 0) {
                string.delete(string.length() - 1, string.length());
                mTvWaiting.setText(string);
                mContainerWaiting.setVisibility(VISIBLE);
                mTvWaiting2.setText(string);
                mContainerWaiting2.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 切换文件详情直接全屏，无课件 container 动画，直接切换
     */
    public void switchFull(boolean isFull) {
        // Hides or shows the action/waiting container, title, teacher row and student tile
        // together, and swaps the toggle icon to match.
        if(isFull) {
            // 全屏
            mContainerActionWaiting.setVisibility(GONE);
            mContainerTitle.setVisibility(GONE);
            mContainerTeacher.setVisibility(GONE);
            mContainerStu.setVisibility(GONE);
            mIvFileDetailFull.setImageResource(R.mipmap.zgl_ic_video_disfull);
        } else {
            mContainerActionWaiting.setVisibility(VISIBLE);
            mContainerTitle.setVisibility(VISIBLE);
            mContainerTeacher.setVisibility(VISIBLE);
            mContainerStu.setVisibility(VISIBLE);
            mIvFileDetailFull.setImageResource(R.mipmap.zgl_ic_video_full);
        }
    }

    private void cancelCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mHandler != null) {
            // Removes every callback on mHandler, not just the count-up loop.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void init(final Context context) {
        // Inflating with a null parent discards the root element's layout attributes; addView then
        // gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_sc_mode_lead, null);
        addView(view);
        mContainerStu = view.findViewById(R.id.container_stu_lead);
        mContainerTeacher = view.findViewById(R.id.container_teacher_lead);
        mTvTitle = view.findViewById(R.id.tv_title_lead);
        mActionView = view.findViewById(R.id.action_view_lead);
        mLeadCallView0 = view.findViewById(R.id.callview_1);
        mLeadCallView1 = view.findViewById(R.id.callview_2);
        mLeadCallView2 = view.findViewById(R.id.callview_3);
        mLeadCallView3 = view.findViewById(R.id.callview_4);
        mLeadCallView4 = view.findViewById(R.id.callview_5);
        mLeadCallViewStu = view.findViewById(R.id.callview_stu);
        mTvWaiting = view.findViewById(R.id.tv_waiting_lead);
        mTvWaiting2 = view.findViewById(R.id.tv_waiting_lead_waiting);
        mContainerWaiting = view.findViewById(R.id.container_waiting);
        mContainerWaiting2 = view.findViewById(R.id.container_waiting_waiting);
        mTvCountDown = view.findViewById(R.id.tv_countdown_lead);
        mTvOpenFile = view.findViewById(R.id.tv_open_lead);
        mContainerStateWaiting = view.findViewById(R.id.container_state_waiting);
        mContainerStateNoWaiting = view.findViewById(R.id.container_state_nowaiting);
        mPPTCoverView = view.findViewById(R.id.ppt_cover_view_lead);
        mFileDetailView = view.findViewById(R.id.file_detail_view);
        mFileDetailView.setIsScModeLead();
        mIvFileDetailFull = view.findViewById(R.id.file_detail_full);
        mContainerTitle = view.findViewById(R.id.container_title);
        mContainerActionWaiting = view.findViewById(R.id.container_actionwaiting);
        mSCInputView = view.findViewById(R.id.sc_input_view);
        // 讲台上的视频窗口较小，采用较小的字体显示
        mLeadCallView0.mTvName.setTextSize(10.0f);
        mLeadCallView1.mTvName.setTextSize(10.0f);
        mLeadCallView2.mTvName.setTextSize(10.0f);
        mLeadCallView3.mTvName.setTextSize(10.0f);
        mLeadCallView4.mTvName.setTextSize(10.0f);
        mTvOpenFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLeadViewListener != null) {
                    mOnLeadViewListener.onOpenFile();
                }
            }
        });
        // Starts on the NOSTREAM cover until setPPTState reports content.
        mPPTCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM, 5);
        mIvFileDetailFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the icon click and a page double-click toggle full screen, using the
                // action/waiting container's visibility as the current state.
                switchFull(mContainerActionWaiting.getVisibility() == VISIBLE);
            }
        });
        mFileDetailView.setOnItemDoubleClickListener(new ZGLSCFileDetailView.OnItemDoubleClickListener() {
            @Override
            public void onDoubleClick(int position) {
                switchFull(mContainerActionWaiting.getVisibility() == VISIBLE);
            }
        });
        // A tap on the state cover is passed on as onSingleClick; this view does nothing else with
        // it.
        mPPTCoverView.mContainerStateCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLeadViewListener != null) {
                    mOnLeadViewListener.onSingleClick();
                }
            }
        });
    }

    public void showCountDown(boolean isShown) {
        mTvCountDown.setVisibility(isShown ? VISIBLE : GONE);
    }

    private void startCountDownTimer(long time) {
        cancelCountTimer();
        // Ticks every 1000 ms from the remaining time. onFinish writes "00:00" because the last
        // tick can come before zero.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mTvCountDown.setText("00:00");
            }
        }.start();
    }

    private void startCountUpTimer() {
        // The first increment comes 1000 ms after the initial text set in setCountDown.
        mHandler.postDelayed(mCountUpRunnable, 1000);
    }

    private Runnable mCountUpRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances a fixed 1000 ms per run instead of reading the clock, and reposts itself
            // until mHandler callbacks are removed.
            mCountUpStart = mCountUpStart + 1000;
            mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountUpStart));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * onOpenFile comes from the open-file text, onOpenTest from the cover's reload or resume, and
     * onSingleClick from a tap on the state cover.
     */
    public interface OnLeadViewListener {
        void onOpenFile();
        void onOpenTest();
        void onSingleClick();
    }
}
