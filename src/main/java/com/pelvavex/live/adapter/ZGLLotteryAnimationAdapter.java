/*
 * Binds lottery draw entries into RecyclerView rows with a clickable lottery image and a close
 * button, both reported to LotteryClickListener by adapter position. For entries whose run method
 * equals RunMethodTime, a Chronometer counts down to the draw end time. When it reaches zero it
 * clicks the close button itself, so the listener receives lotteryViewDismiss. Other entries show
 * a "joined" label when getJoined() is 1.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import holder.ItemViewHolder;

public class ZGLLotteryAnimationAdapter extends BaseRecyclerViewAdapter<ZGLLotteryBean.LotteryBean>{

    /** Run method that shows a countdown until the draw ends */
    private final int RunMethodTime = 2;

    public interface LotteryClickListener {
        void lotteryViewClick(int position);

        void lotteryViewDismiss(int position);
    }

    private LotteryClickListener lotteryClickListener;

    public ZGLLotteryAnimationAdapter(Context context) {
        super(context);
    }

    public ZGLLotteryAnimationAdapter(Context context, List<ZGLLotteryBean.LotteryBean> list) {
        super(context, list);
    }
    public void setLotteryClickListener(LotteryClickListener lotteryClickListener) {
        this.lotteryClickListener = lotteryClickListener;
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_fragment_lottery_item;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, final int index) {
        final ZGLLotteryBean.LotteryBean data = getItem(index);
        final ImageView ii = (ImageView) holder.getView(R.id.iv_lottery_animation);
        final ImageView close = (ImageView) holder.getView(R.id.iv_close_lottery);
        final Chronometer chronometer = (Chronometer) holder.getView(R.id.chronometer_lottery_time);
        final TextView textView = (TextView) holder.getView(R.id.tv_lottery_join);
        // Every branch sets both the chronometer and the label, because a recycled row may still
        // carry the state of a previous entry.
        if (data.getRunMethod() == RunMethodTime){
            chronometer.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            initChronometer(data,close,chronometer);
        }else {
            chronometer.setVisibility(View.GONE);
            if (data.getJoined() == 1){
                textView.setVisibility(View.VISIBLE);
                textView.setText("已参与");
            }else {
                textView.setVisibility(View.GONE);
                textView.setText("");
            }
        }
        // The index captured here is the position at bind time, and it is what both listener
        // callbacks receive.
        ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lotteryClickListener != null) {
                    lotteryClickListener.lotteryViewClick(index);
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lotteryClickListener != null) {
                    lotteryClickListener.lotteryViewDismiss(index);
                }
            }
        });
    }

    /**
     * Hides the chronometer when the end time cannot be parsed, and on devices below API 24, where
     * Chronometer.setCountDown is unavailable.
     */
    private void initChronometer(ZGLLotteryBean.LotteryBean data, final ImageView close, final Chronometer chronometer) {
        Date date;
        try {
            date = DrawStudentConstants.format.parse(data.getDrawEndTime());
        } catch (ParseException e) {
            chronometer.setVisibility(View.GONE);
            return;
        }
        // Chronometer measures against elapsedRealtime, so the wall-clock gap to the deadline is
        // added to the current elapsed time. An end 90000 ms away gives a base 90000 ms ahead,
        // shown counting down from 01:30.
        chronometer.setBase(SystemClock.elapsedRealtime() + (date.getTime() - System.currentTimeMillis()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            chronometer.setCountDown(true);
            chronometer.start();
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer c) {
                    // Once the base is reached, the row dismisses itself through the close
                    // button's own click listener and stops ticking. A deadline already past
                    // triggers this as soon as the chronometer ticks.
                    if (c.getBase() - SystemClock.elapsedRealtime() <= 0) {
                        close.callOnClick();
                        c.stop();
                    }
                }
            });
        } else {
            chronometer.setVisibility(View.GONE);
        }
    }
}
