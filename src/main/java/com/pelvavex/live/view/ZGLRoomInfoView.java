/*
 * Shows a room header with a live icon before the room title, an online count pinned to the right,
 * and an arrow that switches the title between one ellipsized line and its full text. mIsExpanded
 * holds the state. onClick flips it through toggleIndicator and notifies the listener, and
 * toggleExpand rearranges the two text views for the new state. toggleExpand needs the count's
 * width (mNumWidth) and the title's text layout, so setRoomInfo waits for a layout pass before
 * measuring and applying it.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLSpanUtils;

import app.util7.CommonUtils;

/**
 * @Description: 房间信息
 */
public class ZGLRoomInfoView extends LinearLayout implements View.OnClickListener{
    //房间标题
    public TextView mTvTitle;
    //在线人数
    public TextView mTvNum;
    //展开指示
    public ImageView mIvIndicator;
    //头部布局
    public FrameLayout mFlTitle;

    /**
     * False means collapsed: one title line with space kept free for the count.
     */
    private boolean mIsExpanded;
    private IOnExpandClickListener mIOnExpandClickListener;
    /**
     * Count width plus 5 dp, used as the title's right margin while collapsed so the title ends
     * before the count.
     */
    private int mNumWidth;

    private int mLogEnabledCurCount = 0;
    private int mLogEnabledTotalCount = 10;
    private long mLogEnabledLastTime = 0;
    private long mLogEnabledCurTime = 0;

    public ZGLRoomInfoView(Context context) {
        super(context);
        init(context);
    }

    public ZGLRoomInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLRoomInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLRoomInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.zgl_view_room_info, null);
        addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvTitle = findViewById(R.id.tv_topic);
        mTvNum = findViewById(R.id.tv_num);
        mIvIndicator = findViewById(R.id.iv_indicator);
        mFlTitle = findViewById(R.id.fl_title);
        mIvIndicator.setOnClickListener(this);

        // Background and text colors come from the shared theme, set after inflation so they
        // override the layout's own values.
        setBackgroundColor(ZGLConstants.THEME.roomInfoBgColor);
        mTvTitle.setTextColor(ZGLConstants.THEME.roomInfoTitleColor);
        mTvNum.setTextColor(ZGLConstants.THEME.roomOnlineNumColor);
    }


    /**
     * Applies mIsExpanded to the layout params. Expanding changes the layout only when the title's
     * last line is cut off: the count moves to the bottom right, and the title drops its right
     * margin and may use any number of lines. A title that already fits keeps its one-line layout.
     * Collapsing always restores one ellipsized line, the count centered on the right and the
     * mNumWidth margin.
     */
    private void toggleExpand() {
        FrameLayout.LayoutParams tittleLP = ((FrameLayout.LayoutParams) mTvTitle.getLayoutParams());
        FrameLayout.LayoutParams numLP = (FrameLayout.LayoutParams) mTvNum.getLayoutParams();
        if (mIsExpanded) {
            //向下作用，展开title
            mIvIndicator.setImageResource(R.mipmap.zgl_ic_video_indi_up);
            // Needs the title's text layout, so this runs only after the title has been laid out;
            // a result above zero means characters were cut from the last line.
            int ellipsisCount = mTvTitle.getLayout().getEllipsisCount(mTvTitle.getLineCount() - 1);
            if (ellipsisCount > 0) {
                numLP.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                tittleLP.rightMargin = 0;
                mTvTitle.setMaxLines(Integer.MAX_VALUE);
            }
        } else {
            mIvIndicator.setImageResource(R.mipmap.zgl_ic_video_indi_down);
            numLP.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            // For example, a count 40 px wide on a screen where 5 dp is 10 px gives a 50 px
            // margin.
            tittleLP.rightMargin = mNumWidth;
            mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
            mTvTitle.setMaxLines(1);
        }
    }

    @Override
    public void onClick(View v) {
        // Flips the state first, so the listener receives the new value.
        if (v.getId() == R.id.iv_indicator) {
            toggleIndicator(!mIsExpanded);
            if (mIOnExpandClickListener != null) {
                mIOnExpandClickListener.onExpand(mIsExpanded);
            }
        }
    }

    /**
     * 设置房间信息
     *
     * @param roomInfoBean
     */
    public void setRoomInfo(ZGLRoomInfoBean roomInfoBean) {
        ZGLSpanUtils spanUtils = new ZGLSpanUtils(getContext());
        spanUtils.appendImage(R.mipmap.zgl_ic_videotype_live, 2).append(" ").append(roomInfoBean.room_name);
        mTvTitle.setText(spanUtils.create());
        mTvNum.setText(String.valueOf(roomInfoBean.online_num));
        // The count's width is known only after it is laid out with the new text, so measuring and
        // the first toggleExpand wait for the next layout pass. The listener removes itself so
        // later layouts don't run it again.
        mTvNum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNumWidth = mTvNum.getWidth() + CommonUtils.dpToPx(getContext(), 5.0f);
                toggleExpand();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * 设置房间观看人数
     *
     * @param watchNum
     */
    public void setRoomWatchNum(int watchNum) {
        mTvNum.setText(String.valueOf(watchNum));
        // Re-measures the count after the new number is laid out but does not call toggleExpand,
        // so the new margin takes effect at the next toggle.
        mTvNum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNumWidth = mTvNum.getWidth() + CommonUtils.dpToPx(getContext(), 5.0f);
                mTvNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Returns at once for the current state, so repeated calls don't redo the layout change; the
     * icon set here is set again inside toggleExpand.
     */
    public void toggleIndicator(boolean isExpanded) {
        if (mIsExpanded == isExpanded) {
            return;
        }
        mIsExpanded = isExpanded;
        mIvIndicator.setImageResource(isExpanded ? R.mipmap.zgl_ic_video_indi_up : R.mipmap.zgl_ic_video_indi_down);
        toggleExpand();
    }

    public void setIOnExpandClickListener(IOnExpandClickListener iOnExpandClickListener) {
        mIOnExpandClickListener = iOnExpandClickListener;
    }

    public interface IOnExpandClickListener {
        void onExpand(boolean isExpanded);
    }
}
