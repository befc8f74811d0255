/*
 * Shows a countdown to the end of a limited-time sale, split into days, hours, minutes and
 * seconds. setLimitTimerTask parses both times in a fixed +08:00 format and refuses to start if
 * the sale has not begun or has already ended. Otherwise it runs a one-second CountDownTimer that
 * fills the text fields. The start and end strings are kept so that reattaching to a window
 * restarts the countdown from the current clock, and detaching cancels it.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ZGLSingleGoodsLimitView extends RelativeLayout {

    public LinearLayout llSingleGoodsLimit;
    public TextView llSingleGoodsLimitNumber;
    public TextView tvSingleGoodsTimeDay;
    public TextView tvSingleGoodsTimeDayUnit;
    public TextView tvSingleGoodsTimeHour;
    public TextView tvSingleGoodsTimeMinute;
    public TextView tvSingleGoodsTimeSeconds;

    private CountDownTimer countDownTimer;
    private String limitStartTime;
    private String limitEndTime;

    public ZGLSingleGoodsLimitView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSingleGoodsLimitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSingleGoodsLimitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSingleGoodsLimitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Returns the end time minus now in milliseconds, which turns negative once the end has
     * passed. An end one hour ahead gives about 3600000, and a string that fails to parse gives 0.
     */
    private long getTimeDistance(final String endDateString) {
        long diff = 0;
        // The trailing +08:00 is matched as literal text. The zone is set to GMT+08:00 so the time
        // is read at that offset whatever the device zone is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            Date endDate = sdf.parse(endDateString);
            // 获得两个时间的毫秒时间差异
            diff = endDate.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diff;
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.zgl_view_single_goods_limit, null);
        addView(view);
        llSingleGoodsLimit = findViewById(R.id.ll_single_goods_limit);
        llSingleGoodsLimitNumber = findViewById(R.id.tv_single_goods_limit_number);
        tvSingleGoodsTimeDay = findViewById(R.id.tv_single_goods_time_day);
        tvSingleGoodsTimeDayUnit = findViewById(R.id.tv_single_goods_time_day_unit);
        tvSingleGoodsTimeHour = findViewById(R.id.tv_single_goods_time_hour);
        tvSingleGoodsTimeMinute = findViewById(R.id.tv_single_goods_time_minute);
        tvSingleGoodsTimeSeconds = findViewById(R.id.tv_single_goods_time_seconds);
    }

    public boolean setLimitTimerTask(String startTime, String endTime) {
        // A start in the future returns false. An unparsable start gives 0 and so counts as
        // already started.
        if (getTimeDistance(startTime) > 0) {
            return false;
        }

        long diff = getTimeDistance(endTime);

        // An end that has passed or fails to parse returns false and leaves any running timer
        // untouched.
        if (diff <= 0) {
            return false;
        }
        // Cancels the previous timer so that only one timer ever updates the fields.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        limitStartTime = startTime;
        limitEndTime = endTime;
        countDownTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The four array entries go to day, hour, minute and second in that order. The day
                // unit text is rewritten on every tick.
                String[] timeList = ZGLUtils.secondToTime(millisUntilFinished);
                tvSingleGoodsTimeDay.setText(timeList[0]);
                tvSingleGoodsTimeDayUnit.setText("天");
                tvSingleGoodsTimeHour.setText(timeList[1]);
                tvSingleGoodsTimeMinute.setText(timeList[2]);
                tvSingleGoodsTimeSeconds.setText(timeList[3]);
            }

            @Override
            public void onFinish() {
                tvSingleGoodsTimeDay.setText("00");
                tvSingleGoodsTimeDayUnit.setText("天");
                tvSingleGoodsTimeHour.setText("00");
                tvSingleGoodsTimeMinute.setText("00");
                tvSingleGoodsTimeSeconds.setText("00");
            }
        }.start();

        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if a timer was created before, and recomputes the remaining time, so time
        // spent detached is counted. If the sale has ended in the meantime, no timer starts and
        // the fields keep their last values.
        if (countDownTimer != null && limitEndTime != null) {
            setLimitTimerTask(limitStartTime, limitEndTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from updating the views while they are detached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }


}
