/*
 * A frame that hosts a pull-to-refresh layout wrapping a vertical RecyclerView fed by
 * ZGLMqttChatTypeAdapter. Every constructor runs init, which inflates the layout and binds the
 * list to its adapter. processChatList turns raw chat beans into adapter rows by splitting each
 * message's content into segments and making one row per segment.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttChatTypeAdapter;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.util.ZGLUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZGLChatRefreshView extends FrameLayout {
    private ZGLMqttChatTypeAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;


    public ZGLChatRefreshView(@NonNull Context context) {
        super(context);
        init();
    }

    public ZGLChatRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZGLChatRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public ZGLChatRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void onDestroy() {

    }

    private void init() {
        // Inflated without a parent, so the child gets this FrameLayout's default layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zgl_view_chat_refresh, null);
        addView(view);

        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created with this view's context and set once, so the RecyclerView keeps
        // the same adapter from construction on.
        mAdapter = new ZGLMqttChatTypeAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Output keeps the input order, and the segments of one message stay together in their own
     * order. A message whose content splits into three segments yields three rows sharing its id,
     * uuid, nickname and time. A message that yields null or an empty list produces no row, so the
     * result can be shorter than the input.
     */
    private List<ZGLMqttChatMulTypeBean> processChatList(List<ZGLMqttChatBean> list) {
        List<ZGLMqttChatMulTypeBean> result = new ArrayList<>();
        for (ZGLMqttChatBean zglMqttChatBean : list) {
            // 将消息内容拆分为多段
            List<List<ZGLMqttContentDataBean>> lists = ZGLUtils.convertChatBean2MultiContentDataList(zglMqttChatBean.content);
            if (lists != null && lists.size() != 0) {
                // 每段内容生成一条消息
                for (int i = 0; i < lists.size(); i++) {
                    // A new bean per segment copies every other field from the source and passes
                    // null as the last constructor argument.
                    ZGLMqttChatBean bean = new ZGLMqttChatBean(zglMqttChatBean.nickname,
                            zglMqttChatBean.time,
                            zglMqttChatBean.user_type,
                            lists.get(i),
                            zglMqttChatBean.id,
                            zglMqttChatBean.uuid,
                            zglMqttChatBean.roomId,
                            zglMqttChatBean.type,
                            null);
                    // Each row is wrapped with view type 2.
                    result.add(new ZGLMqttChatMulTypeBean(2, bean));
                }
            }
        }
        return result;
    }
}
