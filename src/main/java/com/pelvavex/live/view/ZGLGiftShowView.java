/*
 * Shows incoming gift notices as a vertical list of at most mGiftShowCount rows. Event-bus Result
 * events with code 149 arrive on the main thread and are filtered by screen mode and side. They
 * are queued in a fixed-capacity list, and handleQueue parses one and slides it in. Each added
 * gift schedules handler message 0 after Gift_Show_Dur. That message makes handleMsgDelayed fade
 * out the top row and pull the next queued gift. The host must call onDestroyView to cancel the
 * pending messages and unregister from the event bus.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLGiftShowAdapter;
import com.pelvavex.live.bean.ZGLGiftShowBean;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLGiftShowView extends LinearLayout {

    private static final String TAG = ZGLGiftShowView.class.getSimpleName();

    public RecyclerView mRecyclerView;
    public ZGLGiftShowAdapter mGiftContentAdapter;

    /**
     * Each shown gift stays 2500 ms before its message removes the top row.
     */
    private static final long Gift_Show_Dur = 2500;
    /**
     * Maximum rows shown at once, 2 unless setGiftShowCount changes it.
     */
    private int mGiftShowCount = 2;
    private int mGiftAnimationOri = 1;   //右边：1
    private boolean mIsSC = false;  //是否小班

    /**
     * Pending gift events waiting for a free row, created with capacity 100.
     */
    private ZGLFixedList<Result> eventList = new ZGLFixedList(100);

    public ZGLGiftShowView(Context context) {
        super(context);
        init(context);
    }

    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            // Message 0 is the only case handled; it drives the show-and-remove cycle.
            switch (msg.what) {
                case 0:   //处理礼物队列
                    handleMsgDelayed();
                    break;
            }
        }
    };

    /**
     * Field initializers run before any constructor body, so this handler exists before init
     * registers for events.
     */
    private MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    public ZGLGiftShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLGiftShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 队列循环处理：
     * 礼物显示 Gift_Show_Dur 后移除第一个，并从队列中取下一个礼物
     */
    private synchronized void handleMsgDelayed() {
        // The next gift is pulled before row 0 is removed. With the limit 2 and one row showing,
        // it is added at once. With two rows it waits 500 ms, so the removal can free a slot
        // first.
        if (mGiftContentAdapter.getItemCount() > 0) {
            if (mGiftContentAdapter.getItemCount() < mGiftShowCount)
                handleQueue();
            else
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleQueue();
                    }
                }, 500);

            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            View firstItem = layoutManager.findViewByPosition(0);
            mGiftContentAdapter.removeAnimate(0, firstItem);
        } else {
            // With no rows left, only the next queued gift is taken.
            handleQueue();
        }
    }

    /**
     * 处理队列：当前显示个数小于上限时，从队列中取出礼物显示
     */
    private synchronized void handleQueue() {
        //当前的礼物小于显示的个数，直接添加
        if (mGiftContentAdapter.getItemCount() < mGiftShowCount) {
            //从队列中取
            if (!CollectionUtils.isEmpty(eventList)) {
                Result popEvent = eventList.pop();

                // The event data is turned into a string and parsed with Gson. An unparseable
                // event is discarded without scheduling a timer, so the cycle resumes on the next
                // arrival or the next pending removal.
                ZGLGiftShowBean giftShowBean = ZGLParseUtils.parseObjectByGson(String.valueOf(popEvent.getData()), ZGLGiftShowBean.class);
                if (giftShowBean == null)
                    return;

                mGiftContentAdapter.addLastAnimate(giftShowBean);

                // Each added gift schedules its own removal, so pending messages match the gifts
                // added.
                mWeakHandler.sendEmptyMessageDelayed(0, Gift_Show_Dur);
            }
        }

    }



    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_gift_show, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);

        //列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mGiftContentAdapter = new ZGLGiftShowAdapter(getContext());
        mRecyclerView.setAdapter(mGiftContentAdapter);


        // Rows slide in over 300 ms from the screen width on the right, or from the list width
        // plus 50 px on the left. Removals fade out.
        DefaultItemAnimator animator = new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                ZGLLogUtils.e(TAG, "Add:" + holder.getPosition());
                final View view = holder.itemView;
                if(isGiftAnimationOriFromRight())   //屏幕尺寸
                    view.setTranslationX(CommonUtils.getScreenWidth(getContext()));
                else
                    view.setTranslationX(-mRecyclerView.getWidth()-50);

                // dispatchAddFinished tells RecyclerView the add animation is over, once the slide
                // ends.
                view.animate().translationX(0).setDuration(300).withEndAction(() -> dispatchAddFinished(holder)).start();
                return true;
            }

            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                ZGLLogUtils.e(TAG, "Remove:" + holder.getPosition());
                // Fades out over 1 s, then restores the alpha for reuse and reports the removal done,
                // so the row is detached. Returning false means no pending animation is queued for
                // runPendingAnimations.
                holder.itemView.animate().alpha(0).setDuration(1000).withEndAction(() -> {
                    holder.itemView.setAlpha(1);
                    dispatchRemoveFinished(holder);
                }).start();   //淡化

                return false;
            }
        };
        mRecyclerView.setItemAnimator(animator);


        // Every constructor calls init, so each instance registers once; onDestroyView undoes
        // this.
        EventBusUtils.register(this);
    }






    //////////////////////// onDestroy调用 ///////////////////////
    public void onDestroyView() {
        // The host calls this from its onDestroyView to drop queued show and remove steps and stop
        // gift events, so none run after the view is gone.
        if(mWeakHandler != null)
            mWeakHandler.removeCallbacksAndMessages(null);
        EventBusUtils.unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        // A gift is accepted in three cases: in full screen when this view shows from the left, in
        // portrait when it shows from the right, or always in small class.
        if(event.getCode() == 149) {   //处理礼物消息

            //全屏时从左侧显示、竖屏时从右侧显示，小班都显示
            if (ZGLPlayerPortraitFragment.mIsFullScreen && !isGiftAnimationOriFromRight()
                    || !ZGLPlayerPortraitFragment.mIsFullScreen && isGiftAnimationOriFromRight() || mIsSC) {

                //队列调用
                eventList.add(event);
                // Shows the gift at once if a row is free; otherwise it waits in eventList until a
                // removal message frees one.
                handleQueue();  //添加后立即处理队列
            }
        }
    }

    ////////////////////////////////////////////////////////////



    @RequiresApi(api = 21)
    public ZGLGiftShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 礼物显示的方向
     * @return 是否从右边显示
     */
    private boolean isGiftAnimationOriFromRight() {
        // A value of 1 means right; any other value means left.
        return mGiftAnimationOri == 1;
    }


    public void setGiftAnimationOri(int mGiftAnimationOri) {
        this.mGiftAnimationOri = mGiftAnimationOri;
    }

    public void setGiftShowCount(int mGiftShowCount) {
        this.mGiftShowCount = mGiftShowCount;
    }

    //小课
    public void setIsSC(){
        // Once set, small-class mode stays on for this view.
        mIsSC = true;
    }
}
