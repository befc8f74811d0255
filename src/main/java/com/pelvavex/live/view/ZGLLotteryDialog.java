/*
 * Shows a modal lottery dialog that cycles candidate names every DELAY ms until a result arrives.
 * setPersons starts the cycle by showing a name and posting a delayed message. The handler's
 * listener then shows the next name and posts again. This repeats until setState(STATE_END or
 * STATE_CANCEL) or dismiss clears the handler's queue. setWinners fills the four-column grid. It
 * also chooses the win or lose image and text, depending on whether the current user is among the
 * winners. show acts only when the context is an Activity.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLotteryAdapter;
import com.pelvavex.live.bean.ZGLLotteryUserBean;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;

import app.util7.MessageHandlerUtils;

import java.util.List;

/**
 * 抽奖弹窗
 */
public class ZGLLotteryDialog extends Dialog implements View.OnClickListener {

    /**
     * Interval in milliseconds between two name switches.
     */
    public static final long DELAY = 200;

    public Context mContext;
    public RecyclerView mRecyclerView;
    public TextView mTvHead;
    public TextView mTvName;

    public List<ZGLLotteryUserBean> mLotteryBeanList;
    /**
     * Starts at 0, and switchNames increments it before reading. With three names the order shown
     * is 1, 2, 0, 1 and so on.
     */
    public int mCurPosition;
    public ZGLLotteryAdapter mLotteryAdapter;
    public static final int STATE_START = 1;
    public static final int STATE_END = 2;
    public static final int STATE_CANCEL = 3;
    public LinearLayout mContainerStart;
    public LinearLayout mContainerEnd;
    public LinearLayout mContainerCancel;
    public ImageView mIvResult;
    public TextView mTvResult;

    public ZGLLotteryDialog(@NonNull Context context) {
        super(context, R.style.ZGLDialog);
        init( context);
    }

    public ZGLLotteryDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);
        init( context);
    }

    public ZGLLotteryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init( context);
    }

    private void init( Context context) {

        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_lottery, null);

        initView(view);
        setContentView(view);

        // With both flags off, neither back nor an outside touch closes the dialog. Only the close
        // icon, through dismiss, does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView(View view) {

        mContainerStart = view.findViewById(R.id.container_start);
        mContainerEnd = view.findViewById(R.id.container_end);
        mContainerCancel = view.findViewById(R.id.container_cancel);
        mTvHead = view.findViewById(R.id.tv_head);
        mTvName = view.findViewById(R.id.tv_name);
        mIvResult = view.findViewById(R.id.iv_result);
        mTvResult = view.findViewById(R.id.tv_result);
        view.findViewById(R.id.iv_lottery_close).setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.rv_lottery);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mLotteryAdapter = new ZGLLotteryAdapter(getContext());
        mRecyclerView.setAdapter(mLotteryAdapter);
    }

    /**
     * 切换名字
     */
    private void switchNames() {

        // Needs a non-empty list. If the list is empty, the wrap sets the index to 0 and get(0)
        // throws.
        mCurPosition++;
        if (mCurPosition > mLotteryBeanList.size() - 1){
            mCurPosition = 0;
        }
        ZGLLotteryUserBean lotteryBean = mLotteryBeanList.get(mCurPosition);
        mTvHead.setText(ZGLUtils.getFirstName(lotteryBean.nickname));
        mTvName.setText(ZGLUtils.getTotalNameWithEllipse(lotteryBean.nickname));
    }

    @Override
    public void dismiss() {

        // Only dismisses with an owning Activity, also while it is finishing. Pending switches are
        // always cleared first so the name loop stops with the dialog. With a non-Activity context
        // only the switches are cleared.
        if (mHandlerHolder != null){
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
        if (mContext instanceof Activity && mContext != null){
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

            if (v.getId() == R.id.iv_lottery_close){

                dismiss();
            }

    }

    @Override
    public void show() {

        // Nothing is shown unless the context is an Activity that is not finishing.
        if (mContext instanceof Activity && mContext != null && !((Activity)mContext).isFinishing()){
            super.show();
        }

    }

    /**
     * 设置可供抽奖的人员
     */
    public void setPersons(List<ZGLLotteryUserBean> curList) {

        // The list is kept by reference, not copied. The first name appears immediately, and the
        // delayed message continues the cycle.
        mLotteryBeanList = curList;

        switchNames();

        mHandlerHolder.sendEmptyMessageDelayed(0, DELAY);
    }

    /**
     * Each message shows the next name and schedules the following one, so the cycle renews
     * itself.
     */
    public MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {

            switchNames();

            mHandlerHolder.sendEmptyMessageDelayed(0, DELAY);
        }
    };
    /**
     * Field initializers run in textual order, so the listener is already assigned when it is
     * passed here. Both are set before the constructor body calls init.
     */
    public MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    /**
     * 设置状态
     */
    public void setState(int state) {

        // Each state shows exactly one of the three containers. END and CANCEL also stop the name
        // cycle. Any other value changes nothing.
        switch (state) {
            case STATE_START:
                mContainerStart.setVisibility(View.VISIBLE);
                mContainerEnd.setVisibility(View.GONE);
                mContainerCancel.setVisibility(View.GONE);
                break;
            case STATE_END:
                mContainerStart.setVisibility(View.GONE);
                mContainerEnd.setVisibility(View.VISIBLE);
                mContainerCancel.setVisibility(View.GONE);
                if (mHandlerHolder != null){
                    mHandlerHolder.removeCallbacksAndMessages(null);
                }
                break;
            case STATE_CANCEL:
                mContainerStart.setVisibility(View.GONE);
                mContainerEnd.setVisibility(View.GONE);
                mContainerCancel.setVisibility(View.VISIBLE);
                if (mHandlerHolder != null){
                    mHandlerHolder.removeCallbacksAndMessages(null);
                }
                break;
        }
    }

    /**
     * 设置中奖者
     */
    public void setWinners(List<ZGLLotteryUserBean> winners) {

        // Clearing first means the adapter's previous contents are replaced rather than appended
        // to.
        mLotteryAdapter.clear();

        mLotteryAdapter.addAll(winners);

        // contains uses ZGLLotteryUserBean.equals. A bean built from only the current user's uuid
        // must therefore equal that user's winner entry for the win branch to run.
        if (winners.contains(new ZGLLotteryUserBean(ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid))){

            mIvResult.setImageResource(R.mipmap.zgl_ic_lottery_result_y);
            mTvResult.setText(R.string.zgl_lottery_y);
        }else {

            mIvResult.setImageResource(R.mipmap.zgl_ic_lottery_result_n);
            mTvResult.setText(R.string.zgl_lottery_n);
        }
    }
}
