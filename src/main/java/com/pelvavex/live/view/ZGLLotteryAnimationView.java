package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.adapter.ZGLLotteryAnimationAdapter;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;

import java.util.List;

/**
 * The running lotteries of the room, one entry each; a tap opens that lottery, an ended one leaves.
 */
public class ZGLLotteryAnimationView extends RecyclerView {

    public interface LotteryListener {
        void lotteryClick(ZGLLotteryBean.LotteryBean lotteryBean);
    }

    private final ZGLLotteryAnimationAdapter mAdapter;
    private LotteryListener mListener;

    public ZGLLotteryAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ZGLLotteryAnimationAdapter(context);
        mAdapter.setLotteryClickListener(new ZGLLotteryAnimationAdapter.LotteryClickListener() {
            @Override
            public void lotteryViewClick(int position) {
                if (mListener != null) mListener.lotteryClick(mAdapter.getItem(position));
            }

            @Override
            public void lotteryViewDismiss(int position) {
                mAdapter.remove(position);
            }
        });
        setAdapter(mAdapter);
    }

    public void setLotteryListener(LotteryListener listener) {
        mListener = listener;
    }

    public void addLottery(Context context, ZGLLotteryBean.LotteryBean lotteryBean) {
        mAdapter.add(lotteryBean);
    }

    public void addWaitingLotteryList(List<ZGLLotteryBean.LotteryBean> list) {
        mAdapter.addAll(list);
    }

    public void cancelLottery(int id) {
        for (ZGLLotteryBean.LotteryBean bean : mAdapter.getList()) {
            if (bean.getId() == id) {
                mAdapter.remove(bean);
                return;
            }
        }
    }
}
