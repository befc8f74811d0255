/*
 * Shows the replay chat as a scrolling list rebuilt from each batch of messages posted on
 * EventBus. onCreateView binds the views and registers for events, and onDestroyView unregisters,
 * so events reach the fragment only while it has a view. Each ImCmdsEvent replaces the message
 * list. The first one builds the layout manager, scroll listener and multi-type adapter, and later
 * ones notify the adapter and scroll. autoScroll, readCount and lastChildCount together decide
 * whether to follow new messages or show an unread-count banner, and a stop-tracking-touch event
 * empties the list.
 */
package com.pelvavex.module_playback.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.R2;
import com.pelvavex.module_playback.bean.IMDataBean;
import com.pelvavex.module_playback.view.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.event.onStopTrackingTouchEvent;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.MultiItemCommonAdapter;

import app.adapter.base.recycler.support.ItemTypeSupport;
import app.core.common.event.ImCmdsEvent;
import app.core.common.util.ChatContentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Chat_histroy_fragment extends Fragment {

    @BindView(R2.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R2.id.tv_unread_message_num)
    public TextView tvUnreadMessageNum;

    /**
     * Null until the first message event; refreshMessages uses that to tell first setup from an
     * update.
     */
    public MultiItemCommonAdapter<IMDataBean.CmdBean> adapter;
    public List<IMDataBean.CmdBean> messages = new ArrayList<>();
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * True while the list should follow new messages. Dragging sets it false; reaching the bottom,
     * tapping the banner, becoming visible or a stop-tracking-touch event set it true again.
     */
    public boolean autoScroll = true;
    /**
     * Number of messages treated as seen; the banner shows the list size minus this value.
     */
    public int readCount = 0;
    public String backVideoTag = "LiveBackVideo";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playback_chat_histroy_fragment, null);
        ButterKnife.bind(this, view);
        //注册EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Messages are dropped with the view, so a new view starts from an empty list until the
        // next event.
        messages.clear();

        //取消注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImCmdsEvent event) {
        // The list is replaced, not appended to, so each event carries the full set of messages to
        // show.
        messages = event.getCmds();
        refreshMessages();
    }

    private void refreshMessages() {
        // The layout manager, scroll listener and adapter are created only on the first event;
        // every later event goes to notifyAndScroll.
        if (adapter == null) {
            layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setNestedScrollingEnabled(false);
            recycleView.addOnScrollListener(new ScrollListener());
            ItemTypeSupport itemTypeSupport = new ItemTypeSupport() {

                @Override
                public int getLayoutId(int itemType) {
                    int layoutId = R.layout.playback_chat_replay_item_text1;
                    switch (itemType) {
                        case 0:
                            layoutId = R.layout.playback_chat_replay_item_text1;
                            break;
                        case 1:
                            layoutId = R.layout.playback_chat_replay_item_text;
                            break;
                        case 2:
                            layoutId = R.layout.playback_chat_replay_item_img;
                            break;
                        case 3:
                            layoutId = R.layout.playback_chat_replay_item_img1;
                            break;
                    }
                    return layoutId;
                }

                // Role "4" gives type 2 for pictures and 0 otherwise. Roles "5" and "6" give 3 for
                // pictures and 1 otherwise. Any other role falls back to 0, and getLayoutId maps
                // these four types to the item layouts.
                private int viewTypeOf(int position, IMDataBean.CmdBean cmdBean) {

                    if ("4".equals(cmdBean.getRole())) {
                        if ("PICTURE".equals(cmdBean.getType())) {
                            //图片消息
                            return 2;
                        } else {
                            return 0;
                        }
                    } else if ("5".equals(cmdBean.getRole()) || "6".equals(cmdBean.getRole())) {
                        if ("PICTURE".equals(cmdBean.getType())) {
                            //图片消息
                            return 3;
                        } else {
                            return 1;
                        }
                    }

                    return 0;
                }

                @Override
                public int getItemViewType(int position, Object o) {
                    return viewTypeOf(position, ((IMDataBean.CmdBean) o));
                }
            };

            adapter = new MultiItemCommonAdapter<IMDataBean.CmdBean>(getActivity(), messages, itemTypeSupport) {

                @Override
                public void convert(ViewHolder viewHolder, IMDataBean.CmdBean item) {
                    bindItem(viewHolder, item);
                }

                private void bindItem(ViewHolder viewHolder, IMDataBean.CmdBean cmdBean) {

                    // Picture items show the sender name in a colour chosen by role; text items
                    // get their content from ChatContentUtils.
                    if ("PICTURE".equals(cmdBean.getType())) {
                        //图片消息 则拼接名字
                        viewHolder.setText(R.id.tv_teacher_role, cmdBean.getNickname() + ": ");
                        if ("4".equals(cmdBean.getRole())) {
                            viewHolder.setTextColor(R.id.tv_teacher_role, getResources().getColor(R.color.playback_color_4db8ff));
                        } else if ("5".equals(cmdBean.getRole()) || "6".equals(cmdBean.getRole())) {
                            viewHolder.setTextColor(R.id.tv_teacher_role, getResources().getColor(R.color.playback_color_ff944c));
                        }

                        ImageView imageView = (ImageView) viewHolder.getView(R.id.img);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        // The image fills the screen width less 30 px and keeps the picture's
                        // aspect ratio. On a 1080 px screen, a 400 x 300 picture gives width 1050
                        // and height 1050 * 300 / 400 = 787 after integer division.
                        layoutParams.width = ScreenUtils.getScreenWidth() - 30;
                        try {
                            layoutParams.height = (layoutParams.width * cmdBean.getPic_h()) / (cmdBean.getPic_w());
                            imageView.setLayoutParams(layoutParams);//消息窗口宽高调整
                            ChatContentUtils.loadImage(cmdBean.getContent(), imageView);//此处没有大图监听 直接显示图片
                        } catch (ArithmeticException e) {
                            e.printStackTrace();
                        }
                    } else {
                        TextView tvContent = (TextView) viewHolder.getView(R.id.tv_content);
                        tvContent.setText(ChatContentUtils.buildContent(cmdBean, tvContent, "portrait"));
                    }
                }
            };
            recycleView.setAdapter(adapter);
        } else {
            notifyAndScroll();
        }

        // While following, every message in the list counts as read.
        if (autoScroll) {
            readCount = messages.size();
        }

        // lastChildCount keeps the largest number of item views seen laid out at once.
        if (lastChildCount < layoutManager.getChildCount()) {
            lastChildCount = layoutManager.getChildCount();
        }

        // The banner appears only when some messages are unread and the list holds more messages
        // than have fitted on screen. With 14 messages, readCount 10 and lastChildCount 8, it
        // shows a count of 4. Nothing here hides it; the scroll listener, the banner tap and
        // seekTouch do that.
        if (messages.size() > readCount && messages.size() > lastChildCount) {
            tvUnreadMessageNum.setVisibility(View.VISIBLE);
            tvUnreadMessageNum.setText("您有" + (messages.size() - readCount) + "条新消息");
        }
    }

    private void notifyAndScroll() {
        // Treats the last list entry as the one newly inserted item.
        adapter.notifyItemInserted(messages.size() - 1);
        if (autoScroll && null != recycleView) {
            recycleView.scrollToPosition(messages.size() - 1);
        }
    }

    @OnClick(R2.id.tv_unread_message_num)
    public void onViewClicked() {
        // Tapping the banner jumps to the newest message and resumes following.
        autoScroll = true;
        recycleView.scrollToPosition(messages.size() - 1);
        tvUnreadMessageNum.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            autoScroll = true;
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // A user drag stops auto-following, so new messages do not pull the list away from
                // what is being read.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //拖动
                    autoScroll = false;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    //停止
                    int childCount = layoutManager.getChildCount();
                    int itemCount = layoutManager.getItemCount();
                    if (childCount > 0) {
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();// 滑动到底部
                        if (lastItemPosition >= itemCount - 1) {
                            autoScroll = true;
                            tvUnreadMessageNum.setVisibility(View.GONE);
                            readCount = messages.size();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * On an onStopTrackingTouchEvent from EventBus, the shown history and unread state are reset,
     * and the adapter is refreshed only if it already exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void seekTouch(onStopTrackingTouchEvent event) {
        //拖动后跳过、删除所有的历史消息
        messages.clear();
        readCount = 0;
        autoScroll = true;
        tvUnreadMessageNum.setVisibility(View.GONE);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Starts at -1, so the first layout count of zero or more replaces it.
     */
    public int lastChildCount = -1;
}
