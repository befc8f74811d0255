/*
 * Builds the portrait "more" panel in the same way as the landscape panel, but with two switches
 * and no chat switch. init inflates the layout, stores the views and sends each click or switch
 * change to one listener slot. The two switch handlers update static flags in ZGLConstants before
 * calling the listener. setSwitchButtonOther pushes stored states back into the switches.
 */
package com.pelvavex.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLConstants;
import com.suke.widget.SwitchButton;

/**
 * 竖屏---更多---弹出内容
 */
public class ZGLBarMorePortView extends LinearLayout {
    private static final String TAG = ZGLBarMorePortView.class.getSimpleName();
    /**
     * Null until setListener runs; each handler checks it, so with no listener only the static
     * flag writes take effect.
     */
    private OnSwitchClickListener mClickListener;
    public SwitchButton mSwitchButtonOther;
    public SwitchButton mSwitchButtonTeacherOnly;
    public LinearLayout mContainerFeedback;
    /**
     * Only the lottery history row gets a click handler here; the other lottery views are exposed
     * publicly.
     */
    public LinearLayout mLinearLayoutLottery;
    public View mViewLineLottery;
    public RelativeLayout mLotteryHistory;
    public TextView mLotteryMore;


    public ZGLBarMorePortView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLBarMorePortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLBarMorePortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLBarMorePortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The null parent means the root's layout attributes are ignored, so the explicit
        // MATCH_PARENT params on addView decide its size.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_bar_more_port, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSwitchButtonOther = view.findViewById(R.id.switch_other);
        mSwitchButtonTeacherOnly = view.findViewById(R.id.switch_tonly);
        mContainerFeedback = view.findViewById(R.id.container_feedback);
        mLinearLayoutLottery = view.findViewById(R.id.ll_lottery_history);
        mViewLineLottery = view.findViewById(R.id.view_line_lottery);
        mLotteryHistory = view.findViewById(R.id.rl_lottery_history);
        mLotteryMore = view.findViewById(R.id.lottery_more);


        mLotteryHistory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onLotteryHistory();
                }
            }
        });
        mSwitchButtonOther.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored inverted: a checked switch sets sSwitchLikeFromOthers to false, while
                // onSwitchOther still receives the raw isChecked value.
                ZGLConstants.sSwitchLikeFromOthers = !isChecked;
                if (mClickListener != null) {
                    mClickListener.onSwitchOther(isChecked);
                }
            }
        });
        mSwitchButtonTeacherOnly.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Mirrors the switch directly, e.g. checked gives sSwitchChatTOnly true.
                ZGLConstants.sSwitchChatTOnly = isChecked;
                if (mClickListener != null) {
                    mClickListener.onSwitchTeacherOnly(isChecked);
                }
            }
        });
        mContainerFeedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onFeedback();
                }
            }
        });
    }

    /**
     * Despite its name it sets both switches, and it calls setChecked only where the wanted state
     * differs from the current one.
     */
    public void setSwitchButtonOther(boolean isOther, boolean isTOnly) {
        if (isOther != mSwitchButtonOther.isChecked()) {
            mSwitchButtonOther.setChecked(isOther);
        }
        if (isTOnly != mSwitchButtonTeacherOnly.isChecked()) {
            mSwitchButtonTeacherOnly.setChecked(isTOnly);
        }
    }

    /**
     * Replaces any earlier listener; null turns off all callbacks.
     */
    public void setListener(OnSwitchClickListener listener) {
        mClickListener = listener;
    }

    /**
     * This contract has no chat callback, unlike the landscape panel's listener.
     */
    public interface OnSwitchClickListener {
        void onSwitchOther(boolean isChecked);

        void onSwitchTeacherOnly(boolean isChecked);

        void onFeedback();

        void onLotteryHistory();
    }
}
