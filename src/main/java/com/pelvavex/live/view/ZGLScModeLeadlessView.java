/*
 * Builds a twelve-seat student grid, a title, an action and waiting area, a file pane with a cover
 * over it, and a countdown label, all inflated once in init. Timing data goes through
 * setCountDown, which shows a fixed label, runs a CountDownTimer downward or runs a handler
 * runnable upward. The student state from setStuState must be set before setCountDown, because
 * only the next setCountDown call reads it to decide whether the label shows. setPPTState and
 * resetPPTState swap the cover over the file pane, and cover events reach the OnLeadViewListener.
 * switchFull toggles the side containers, and onDestroy stops both timers.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.util.ZGLUtils;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.MessageHandlerUtils;

/**
 * 无领呼模式的 view
 */
public class ZGLScModeLeadlessView extends LinearLayout {

    private static final String TAG = ZGLScModeLeadlessView.class.getSimpleName();
    /**
     * Read only by setCountDown, which hides the label while this is Waiting.
     */
    private ZGLEnumScStuState mLastStuState = ZGLEnumScStuState.Listening;
    /**
     * setSelfOnline updates the current user's entries here, then passes the list to
     * setWaitingList.
     */
    private List<ZGLSmallClassMemberBean> mWaitingList = new ArrayList<>();
    private ZGLScCountDownBean mCountDownBean;
    /**
     * Non-null only between startCountDownTimer and cancelCountTimer.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Elapsed milliseconds on show during a count-up. setCountDown seeds it, and each run of
     * mCountUpRunnable adds 1000.
     */
    private long mCountUpStart;
    /**
     * Carries the count-up runnable. cancelCountTimer clears every callback and message on it.
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler();
    /**
     * Id of the file last given to setPPTState. It is null before any call and empty after a call
     * with isHas false.
     */
    private String mCurPPTId;
    /**
     * Set on every setPPTState call, even when the file is null. resetPPTState acts only while it
     * is true.
     */
    private boolean mIsHas;


    //region view
    public LinearLayout mContainerStu;
    public LinearLayout mContainerActionWaiting;
    public ZGLScModeLeadlessCallView mLeadCallView1;
    public ZGLScModeLeadlessCallView mLeadCallView2;
    public ZGLScModeLeadlessCallView mLeadCallView3;
    public ZGLScModeLeadlessCallView mLeadCallView4;
    public ZGLScModeLeadlessCallView mLeadCallView5;
    public ZGLScModeLeadlessCallView mLeadCallView6;
    public ZGLScModeLeadlessCallView mLeadCallView7;
    public ZGLScModeLeadlessCallView mLeadCallView8;
    public ZGLScModeLeadlessCallView mLeadCallView9;
    public ZGLScModeLeadlessCallView mLeadCallView10;
    public ZGLScModeLeadlessCallView mLeadCallView11;
    public ZGLScModeLeadlessCallView mLeadCallView12;
    public TextView mTvTitle;
    public SurfaceViewRenderer mLocalView;
    public TextView mTvCountDown;
    public ZGLSCActionView mActionView;
    public ZGLSCCallCoverView mPPTCoverView;
    public ZGLSCFileDetailView mFileDetailView;
    public ImageView mIvFileDetailFull;
    public RelativeLayout mContainerTitle;
    public ZGLSCInputView mSCInputView;
    //endregion


    public ZGLScModeLeadlessView(Context context) {
        super(context);
        init(context);
    }

    public ZGLScModeLeadlessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScModeLeadlessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScModeLeadlessView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor, so all public view fields are filled before any caller can use
     * them.
     */
    private void init(Context context) {

        // A null root means the layout attributes on the inflated root are dropped, so addView
        // gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_sc_mode_leadless, null);
        addView(view);

        mContainerStu = view.findViewById(R.id.container_stu_lead);
        mTvTitle = view.findViewById(R.id.tv_title_lead);
        mActionView = view.findViewById(R.id.action_view_lead);
        mLeadCallView1 = view.findViewById(R.id.callview_1);
        mLeadCallView2 = view.findViewById(R.id.callview_2);
        mLeadCallView3 = view.findViewById(R.id.callview_3);
        mLeadCallView4 = view.findViewById(R.id.callview_4);
        mLeadCallView5 = view.findViewById(R.id.callview_5);
        mLeadCallView6 = view.findViewById(R.id.callview_6);
        mLeadCallView7 = view.findViewById(R.id.callview_7);
        mLeadCallView8 = view.findViewById(R.id.callview_8);
        mLeadCallView9 = view.findViewById(R.id.callview_9);
        mLeadCallView10 = view.findViewById(R.id.callview_10);
        mLeadCallView11 = view.findViewById(R.id.callview_11);
        mLeadCallView12 = view.findViewById(R.id.callview_12);

        mTvCountDown = (TextView) view.findViewById(R.id.tv_countdown_lead);

        mPPTCoverView = view.findViewById(R.id.ppt_cover_view_leadless);
        mFileDetailView = view.findViewById(R.id.file_detail_view);
        mFileDetailView.setIsScModeLead();
        mIvFileDetailFull = view.findViewById(R.id.file_detail_full);
        mContainerTitle = view.findViewById(R.id.container_title);
        mContainerActionWaiting = view.findViewById(R.id.container_actionwaiting);
        mSCInputView = (ZGLSCInputView) view.findViewById(R.id.sc_input_view);

        // Seats run from 1 to 12 to match getLeadlessCallViewByPosition. Each seat gets a smaller
        // name and a no-stream cover labelled with its own seat number.
        for (int i = 1; i <= 12; i++) {
            ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(i);
            leadlessCallView.mTvName.setTextSize(10);
            leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
        }

        // The file cover stays in the no-stream state until setPPTState changes it.
        mPPTCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM, 5);

        mIvFileDetailFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true while the waiting area is visible, so each click flips between full
                // and normal layout.
                switchFull(mContainerActionWaiting.getVisibility() == View.VISIBLE);
            }
        });

        mFileDetailView.setOnItemDoubleClickListener(new ZGLSCFileDetailView.OnItemDoubleClickListener() {
            @Override
            public void onDoubleClick(int position) {
                // A double tap on any file item flips the layout the same way as the full button.
                switchFull(mContainerActionWaiting.getVisibility() == View.VISIBLE);
            }
        });

        // A click on the cover's state area is passed on as onSingleClick. Nothing happens when no
        // listener is set.
        mPPTCoverView.mContainerStateCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnLeadViewListener) {
                    mOnLeadViewListener.onSingleClick();
                }
            }
        });
    }


    //region 增量数据
    public void onDestroy() {
        cancelCountTimer();
    }

    public void setStuState(ZGLEnumScStuState stateBean) {
        mLastStuState = stateBean;
    }

    /**
     * The bean is stored even when it is null. A null bean returns before the label or timers are
     * touched. The invalid and Waiting branches hide the label but return before cancelCountTimer,
     * so a timer started earlier keeps writing to the hidden label.
     */
    public void setCountDown(ZGLScCountDownBean bean) {
        this.mCountDownBean = bean;
        if (mCountDownBean == null) {
            return;
        }

        if (mCountDownBean.isInvalid()) {
            //数据非法时隐藏
            showCountDown(false);
            return;
        }

        if (mLastStuState == ZGLEnumScStuState.Waiting) {
            //举手等待隐藏
            showCountDown(false);
            return;
        }

        // Stops any earlier timer first, so a new bean never leaves two sources writing the label.
        // When the bean is neither off nor on, the label is shown with its old text.
        cancelCountTimer();
        showCountDown(true);

        // In the off state the full duration is shown and nothing ticks.
        if (mCountDownBean.isOff()) {
            //关闭状态
            mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountDownBean.getDurationTime()));
        } else if (mCountDownBean.isOn()) {
            //开启状态

            //服务器与本地时间差
            long offTime = System.currentTimeMillis() - mCountDownBean.getServerTime();

            if (mCountDownBean.isUp()) {
                //正计时
                mCountUpStart = mCountDownBean.getDurationTime() + offTime;
                if (mCountUpStart < 0) {
                    mCountUpStart = 0;
                }
                mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountUpStart));
                startCountUpTimer();
            } else {
                //倒计时
                long time = mCountDownBean.getDurationTime() - offTime;
                if (time <= 0) {
                    mTvCountDown.setText("00:00");
                } else {
                    mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(time));
                    startCountDownTimer(time);
                }
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears everything posted to the handler, including the
     * count-up runnable.
     */
    private void cancelCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Full mode hides the waiting area, title and student grid and swaps the button icon.
     * isFullNow checks only the waiting area, so the three containers must change together.
     */
    public void switchFull(boolean isFull) {
        if (isFull) {
            mContainerActionWaiting.setVisibility(GONE);
            mContainerTitle.setVisibility(GONE);
            mContainerStu.setVisibility(GONE);
            mIvFileDetailFull.setImageResource(R.mipmap.zgl_ic_video_disfull);
        } else {
            mContainerActionWaiting.setVisibility(VISIBLE);
            mContainerTitle.setVisibility(VISIBLE);
            mContainerStu.setVisibility(VISIBLE);
            mIvFileDetailFull.setImageResource(R.mipmap.zgl_ic_video_full);
        }
    }

    public boolean isFullNow() {
        return mContainerActionWaiting.getVisibility() == GONE;
    }

    /**
     * Only the current user's entries change, and then the whole list goes back through
     * setWaitingList. An empty list is skipped.
     */
    public void setSelfOnline(boolean isOnline) {
        if (!CollectionUtils.isEmpty(mWaitingList)) {
            for (ZGLSmallClassMemberBean waitingBean : mWaitingList) {
                if (ZGLUtils.isSelfWrapper(getContext(), waitingBean.getUid())) {
                    waitingBean.setIsOnline(isOnline);
                }
            }
            setWaitingList(mWaitingList);
        }
    }

    public void setWaitingList(List<ZGLSmallClassMemberBean> list) {
    }

    /**
     * With isHas true and a file, the file loads into the pane scrolled to the top, and an open
     * cover goes over it. With isHas true and a null file, only mIsHas changes. With isHas false,
     * the no-stream cover returns and the id becomes empty.
     */
    public void setPPTState(boolean isHas, ZGLLiveFileBean picBean) {
        mIsHas = isHas;
        if (isHas) {
            if (picBean == null) return;
            mCurPPTId = picBean.id;

            mFileDetailView.setIntentBean(picBean, false);
            mFileDetailView.mListView.smoothScrollToPosition(0);

            mPPTCoverView.setVisibility(VISIBLE);
            mPPTCoverView.showErrorCover(true, ZGLEnumCoverError.SC_COVER_OPEN);
            // This replaces the cover listener on each call. Reload and resume both hide the
            // cover, show the pane and report onOpenTest.
            mPPTCoverView.setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
                @Override
                public void onReload() {
                    mPPTCoverView.showLoading(false);
                    mPPTCoverView.setVisibility(View.GONE);
                    mFileDetailView.setVisibility(View.VISIBLE);
                    if (null != mOnLeadViewListener) {
                        mOnLeadViewListener.onOpenTest();
                    }
                }

                @Override
                public void onResume() {
                    mPPTCoverView.showLoading(false);
                    mFileDetailView.setVisibility(View.VISIBLE);
                    mPPTCoverView.setVisibility(View.GONE);
                    if(null!=mOnLeadViewListener){
                        mOnLeadViewListener.onOpenTest();
                    }
                }
            });
        } else {
            mPPTCoverView.setVisibility(View.VISIBLE);
            mPPTCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM, 5);
            mCurPPTId = "";
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The orientation is read when setVisibility runs, not later when the posted runnable
            // runs.
            boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            mContainerStu.post(new Runnable() {
                @Override
                public void run() {
                    // Portrait uses the container's width and landscape its height, split into
                    // four. For 800 px, width is 200, so every seat becomes 260 wide by 200 high.
                    // All twelve seats share one LayoutParams object.
                    int maxWidth = isPortrait ? mContainerStu.getWidth() : mContainerStu.getHeight();
                    int width = maxWidth / 4;
                    LayoutParams layoutParams = new LayoutParams((int) (width * 1.3), width);
                    mLeadCallView1.setLayoutParams(layoutParams);
                    mLeadCallView2.setLayoutParams(layoutParams);
                    mLeadCallView3.setLayoutParams(layoutParams);
                    mLeadCallView4.setLayoutParams(layoutParams);
                    mLeadCallView5.setLayoutParams(layoutParams);
                    mLeadCallView6.setLayoutParams(layoutParams);
                    mLeadCallView7.setLayoutParams(layoutParams);
                    mLeadCallView8.setLayoutParams(layoutParams);
                    mLeadCallView9.setLayoutParams(layoutParams);
                    mLeadCallView10.setLayoutParams(layoutParams);
                    mLeadCallView11.setLayoutParams(layoutParams);
                    mLeadCallView12.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Positions outside 1 to 12 are ignored. The volume reaches a seat only while its volume view
     * is showing.
     */
    public void setStreamVolume(int position, int volume) {
        ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(position);
        if (leadlessCallView != null) {
            if (leadlessCallView.isVolumeViewShowing()) {
                leadlessCallView.mVolumeView.setPercent(volume);
            }
        }
    }

    public String getPPTId() {
        return mCurPPTId;
    }

    public boolean isOverMaxPush() {
        return false;
    }

    /**
     * Maps seat numbers 1 to 12 to their views and returns null for any other number.
     */
    private ZGLScModeLeadlessCallView getLeadlessCallViewByPosition(int position) {
        ZGLScModeLeadlessCallView leadlessCallView = null;
        switch (position) {
            case 1:
                leadlessCallView = mLeadCallView1;
                break;
            case 2:
                leadlessCallView = mLeadCallView2;
                break;
            case 3:
                leadlessCallView = mLeadCallView3;
                break;
            case 4:
                leadlessCallView = mLeadCallView4;
                break;
            case 5:
                leadlessCallView = mLeadCallView5;
                break;
            case 6:
                leadlessCallView = mLeadCallView6;
                break;
            case 7:
                leadlessCallView = mLeadCallView7;
                break;
            case 8:
                leadlessCallView = mLeadCallView8;
                break;
            case 9:
                leadlessCallView = mLeadCallView9;
                break;
            case 10:
                leadlessCallView = mLeadCallView10;
                break;
            case 11:
                leadlessCallView = mLeadCallView11;
                break;
            case 12:
                leadlessCallView = mLeadCallView12;
                break;
            default:
                break;
        }
        return leadlessCallView;
    }
    //endregion

    //region 其他

    private void startCountDownTimer(long time) {
        // Clears any running timer, then ticks once a second and ends by showing 00:00.
        cancelCountTimer();
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                mTvCountDown.setText("00:00");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(millisUntilFinished));
            }
        };
        mCountDownTimer.start();
    }

    private void startCountUpTimer() {
        // The first step fires one second after setCountDown has shown the start value.
        mHandler.postDelayed(mCountUpRunnable, 1000);
    }

    private Runnable mCountUpRunnable = new Runnable() {
        @Override
        public void run() {
            // Adds one second per run and reposts itself, so counting goes on until
            // cancelCountTimer clears the handler.
            mCountUpStart += 1000;
            mTvCountDown.setText(ZGLUtils.formatCountDownFromMillis(mCountUpStart));
            mHandler.postDelayed(this, 1000);
        }
    };

    public void showCountDown(boolean isShow) {
        if (mTvCountDown != null) {
            // GONE hides the label without keeping its space.
            mTvCountDown.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Restores the open cover and scrolls the file list to the top, but only while mIsHas is true.
     * The loaded file and the cover listener are left as they are.
     */
    public void resetPPTState() {
        if (mIsHas) {
            mPPTCoverView.setVisibility(VISIBLE);
            mPPTCoverView.showErrorCover(true, ZGLEnumCoverError.SC_COVER_OPEN);
            mFileDetailView.mListView.smoothScrollToPosition(0);

        }
    }

    /**
     * May be null. Every call site in this class checks it before calling.
     */
    public OnLeadViewListener mOnLeadViewListener;

    public void setListener(OnLeadViewListener onLeadNewView) {
        mOnLeadViewListener = onLeadNewView;
    }

    /**
     * onOpenTest comes from the cover's reload and resume callbacks, and onSingleClick from a
     * click on the cover's state area.
     */
    public interface OnLeadViewListener {
        void onOpenFile();

        void onOpenTest();

        void onSingleClick();
    }

    //endregion
}
