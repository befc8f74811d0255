/*
 * Builds the landscape "more" panel: init inflates one layout, keeps references to its three
 * switches, feedback row and lottery views, and routes their events to one listener slot. Two of
 * the switch handlers also write static flags in ZGLConstants before notifying the listener, so
 * those flags change even when no listener is set. setSwitchButton lets the host push stored
 * states back into two of the switches. setListener can be called at any time, because every
 * handler reads mClickListener only when it fires.
 */
package com.pelvavex.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 横屏---更多---弹出内容
 */
public class ZGLBarMoreLandView extends LinearLayout {
    private static final String TAG = ZGLBarMoreLandView.class.getSimpleName();
    /**
     * Single receiver for every panel event; it stays null until setListener is called, and each
     * handler checks it, so events with no listener are dropped after any static flag update.
     */
    private OnSwitchClickListener mClickListener;
    public SwitchButton mSwitchChat;
    public SwitchButton mSwitchOther;
    public SwitchButton mSwitchTOnly;
    public LinearLayout mContainerFeedback;
    /**
     * The lottery views are public; in this class only the history row gets a click handler.
     */
    public LinearLayout mLinearLayoutLottery;
    public View mViewLineLottery;
    public RelativeLayout mLotteryHistory;
    public TextView mLotteryMore;

    public ZGLBarMoreLandView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLBarMoreLandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLBarMoreLandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLBarMoreLandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied; the MATCH_PARENT params passed to addView size it instead.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_bar_more_land, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mSwitchOther = view.findViewById(R.id.switch_other);
        mSwitchChat = view.findViewById(R.id.switch_chat);
        mSwitchTOnly = view.findViewById(R.id.switch_tonly);
        mContainerFeedback = view.findViewById(R.id.container_feedback);
        mLinearLayoutLottery = view.findViewById(R.id.ll_lottery_history);
        mViewLineLottery = view.findViewById(R.id.view_line_lottery);
        mLotteryHistory = view.findViewById(R.id.rl_lottery_history);
        mLotteryMore = view.findViewById(R.id.lottery_more);


        // A tap on the lottery history row is forwarded as onLotteryHistory and changes no state
        // here.
        mLotteryHistory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onLotteryHistory();
                }
            }
        });
        mSwitchOther.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The flag is stored inverted: checking the switch sets sSwitchLikeFromOthers to
                // false and unchecking sets it to true, while the listener still gets the raw
                // isChecked through onSwitch.
                ZGLConstants.sSwitchLikeFromOthers = !isChecked;
                if (mClickListener != null) {
                    mClickListener.onSwitch(isChecked);
                }
            }
        });
        mSwitchChat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The chat switch writes no static flag and only forwards its state.
                if (mClickListener != null) {
                    mClickListener.onSwitchChat(isChecked);
                }
            }
        });
        mSwitchTOnly.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unlike the other-switch flag, this one mirrors isChecked directly, so checked
                // gives sSwitchChatTOnly true.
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
     * Calls setChecked only when the requested state differs from the current one, so a switch
     * already in that state is left alone; the chat switch is not set by this method.
     */
    public void setSwitchButton(boolean isOther, boolean isTOnly) {
        if (isOther != mSwitchOther.isChecked()) {
            mSwitchOther.setChecked(isOther);
        }
        if (isTOnly != mSwitchTOnly.isChecked()) {
            mSwitchTOnly.setChecked(isTOnly);
        }
    }

    /**
     * Replaces any earlier listener, and passing null silences all callbacks.
     */
    public void setListener(OnSwitchClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Host callbacks; onSwitch belongs to the switch whose handler also updates
     * sSwitchLikeFromOthers.
     */
    public interface OnSwitchClickListener {
        void onSwitch(boolean isChecked);

        void onSwitchChat(boolean isChecked);

        void onSwitchTeacherOnly(boolean isChecked);

        void onFeedback();

        void onLotteryHistory();
    }
}
