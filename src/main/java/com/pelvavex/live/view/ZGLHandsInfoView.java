/*
 * A panel shown while the current user is on the mic, with an elapsed-time clock, a volume chart
 * and a hands-off button. setHandsInfo shows the panel only for the current user and starts two
 * self-rescheduling message loops on one handler. A 1-second loop formats the elapsed time, stores
 * it in mHandsInfoBean and posts it on the event bus with code 59. A 300 ms loop feeds a random
 * volume to the chart and posts it with code 60. Setting the view to GONE runs onDestroy, which
 * clears mIsRunning and removes all pending messages, ending both loops. The hands-off button
 * forwards to the registered listener.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLHandsInfoBean;
import com.pelvavex.live.util.ZGLUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import app.util7.MessageHandlerUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLHandsInfoView extends LinearLayout implements View.OnClickListener {
    public TextView mTvWho;
    public TextView mTvTime;
    public TextView mTvAction;
    public ZGLVolumeChartView mVolumeChartView;
    private Date mDate;
    public boolean mIsRunning;
    public ZGLHandsInfoBean mHandsInfoBean;

    private OnHandsOffClickListener mOnHandsOffClickListener;


    private static final int MSG_WHAT_TIME = 0;
    private static final int MSG_WHAT_ANIMATE = 1;
    /**
     * Each case reposts its own message, so a loop runs until removeCallbacksAndMessages(null)
     * empties the queue. The time case reads mHandsInfoBean, which setHandsInfo assigns before
     * startTiming.
     */
    public MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_TIME:
                    // mDate starts at today's midnight, so adding one second per tick makes
                    // HH:mm:ss read elapsed time; after 65 ticks it shows 00:01:05, and after 24
                    // hours it wraps to 00:00:00.
                    mDate = new Date(mDate.getTime() + 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    String timeStr = sdf.format(mDate);
                    mTvTime.setText(timeStr);
                    mHandsInfoBean.curTime = timeStr;

                    EventBusUtils.post(new Result<>(59, mHandsInfoBean));
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_TIME, 1000);
                    break;

                case MSG_WHAT_ANIMATE:
                    Random random = new Random();
                    // nextInt(100) yields 0 to 99.
                    int volume = random.nextInt(100);
                    mVolumeChartView.addVolumeData(volume);

                    EventBusUtils.post(new Result<>(60, volume));
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_ANIMATE, 300);
                    break;

            }
        }
    };
    public MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    private void init(Context context) {
        // During construction the view has no parent yet, so getParent() is null and the inflated
        // layout is returned unattached, then added with full width.
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_hands_info, (ViewGroup) getParent());
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTvWho = findViewById(R.id.tv_hands_who);
        mTvTime = findViewById(R.id.tv_hands_time);
        mTvAction = findViewById(R.id.tv_hands_off);
        mVolumeChartView =  findViewById(R.id.volume_char_view);
        mTvAction.setOnClickListener(this);
    }

    /**
     * The mIsRunning guard keeps repeated setHandsInfo calls from stacking a second pair of loops.
     * The clock's first tick comes after 1 s, while the animation starts at once.
     */
    private void startTiming() {
        if (mIsRunning)
            return;
        mIsRunning = true;

        mDate = new Date();
        mDate.setHours(0);
        mDate.setMinutes(0);
        mDate.setSeconds(0);

        mHandler.sendEmptyMessageDelayed(MSG_WHAT_TIME, 1000);
        mHandler.sendEmptyMessage(MSG_WHAT_ANIMATE);
    }
    /**
     * Resets the shown time and drops every pending message, which stops both loops.
     */
    private void stopTiming() {
        mIsRunning = false;
        mTvTime.setText("00:00:00");
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_hands_off) {
            if (mOnHandsOffClickListener != null)
                mOnHandsOffClickListener.onHandsOff();
        }
    }
    /**
     * Stops timing, stops the chart animation and clears the handler queue.
     */
    public void onDestroy() {
        stopTiming();
        if (mVolumeChartView != null)
            mVolumeChartView.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnHandsOffClickListener(OnHandsOffClickListener l) {
        mOnHandsOffClickListener = l;
    }

    public interface OnHandsOffClickListener {
        void onHandsOff();
    }
    /**
     * Only socialNumber decides. If it is the current user, the panel is shown with a fresh bean
     * and timing starts; otherwise the panel is hidden, which also stops timing through
     * setVisibility.
     */
    public void setHandsInfo(String socialNumber, String studentSocialNumber) {
        boolean isSelf = ZGLUtils.isSelf(getContext(), socialNumber);
        if (isSelf) {
            setVisibility(VISIBLE);
            mTvWho.setText("我 已上麦");
            mTvAction.setVisibility(View.VISIBLE);

            mHandsInfoBean = new ZGLHandsInfoBean("我", isSelf, "00:00:00");

            startTiming();
        } else {
            setVisibility(GONE);
        }
    }
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            onDestroy();
        }
    }

    public ZGLHandsInfoView(Context context) {
        super(context);
        init(context);
    }

    public ZGLHandsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLHandsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLHandsInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Adds an externally supplied volume to the same chart that the 300 ms loop also feeds.
     */
    public void addVolumeData(int volume) {
        mVolumeChartView.addVolumeData(volume);
    }
}
