/*
 * A private-chat panel that puts a header with a title, an unread counter and a back area above a
 * chat fragment taken from the hosting activity. init inflates the layout, registers with the
 * event bus and binds mChatFragment. Because of that binding, the view can only be built inside an
 * AppCompatActivity whose layout already holds a ZGLLiveChatPmFragment with id fragment_chat.
 * setData renders the teacher's nickname as the title and passes the teacher's uuid to the
 * fragment as the chat target. Bus events with code 120 refresh the counter, and both the back
 * area and the counter close the keyboard before notifying the OnDetailViewClickListener.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatPmFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 与老师聊天详情（私聊界面）
 */
public class ZGLChatPmDetailView extends LinearLayout {
    private static final String TAG = ZGLChatPmDetailView.class.getSimpleName();

    public ZGLLiveChatPmFragment mChatFragment;
    public TextView mTvTitle;
    public TextView mTvMsgCount;
    public FrameLayout mContainerBack;
    /**
     * uuid of the teacher from the last non-null setData call, also handed to the chat fragment.
     */
    public String mToId;

    public ZGLChatPmDetailView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLChatPmDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLChatPmDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public ZGLChatPmDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void onDestroy() {

    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_chat_pm_detail, null);
        // Inflated without a parent, so the child is added with MATCH_PARENT in both directions to
        // fill this view.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Registering at construction means counter updates arrive as soon as the view exists,
        // before setData is called.
        EventBusUtils.register(this);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvMsgCount = view.findViewById(R.id.tv_count);
        mContainerBack = view.findViewById(R.id.container_back);

        mContainerBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBack is posted with zero delay, so it runs on a later pass of the current
                // thread's message loop after hidePanelAndKeyboard has returned. With no listener
                // set, only the panel and keyboard close.
                mChatFragment.getInputView().hidePanelAndKeyboard();
                if (mOnDetailViewClickListener != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOnDetailViewClickListener.onBack();
                        }
                    }, 0);
                }
            }
        });

        // Same behaviour as the back area, so tapping the unread counter also leaves the chat.
        mTvMsgCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatFragment.getInputView().hidePanelAndKeyboard();
                if (mOnDetailViewClickListener != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOnDetailViewClickListener.onBack();
                        }
                    }, 0);
                }
            }
        });

        // An empty listener makes the title bar clickable, so taps on it are consumed instead of
        // reaching views beneath it.
        view.findViewById(R.id.container_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The cast throws if the view is inflated with any other kind of context, and
        // findFragmentById returns null when no fragment has that id, which makes setPm fail.
        mChatFragment = (ZGLLiveChatPmFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.fragment_chat);
        mChatFragment.setPm();
    }

    public void inputViewBack(ZGLInputView view) {
        // Ignores null; otherwise the view's panel and keyboard are hidden before the view is
        // handed to the fragment's backInputView.
        if (view == null) {
            return;
        }
        view.hidePanelAndKeyboard();
        mChatFragment.backInputView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        String data = String.valueOf(result.getData());
        int code = result.getCode();
        if (code == 120) {
            // 更新私聊未读条数
            if (ZGLConstants.PM_UNREAD_COUNT > 0) {
                mTvMsgCount.setVisibility(VISIBLE);
                if (ZGLConstants.PM_UNREAD_COUNT > 99) {
                    mTvMsgCount.setText("99+");
                } else {
                    mTvMsgCount.setText(String.valueOf(ZGLConstants.PM_UNREAD_COUNT));
                }
            } else {
                mTvMsgCount.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置数据
     *
     * @param bean 与指定老师的私聊功能
     */
    public void setData(ZGLTeacherListBean bean) {
        // A null bean is ignored, leaving the title and chat target from the previous call.
        if (bean == null) {
            return;
        }
        mToId = bean.uuid;
        // The title is built from the nickname with a length limit of 12, a fixed colour, the
        // sender's role and the CHAT_LIVE type.
        SpannableStringBuilder spannableStringBuilder = ZGLMqttMsgProcessor.getInstance(getContext())
                .nickName(bean.nickname)
                .nickNameLengthLimit(12)
                .nicknameColor(getResources().getColor(com.pelvavex.live.R.color.color_333333))
                .userType(bean.role)
                .mqttType(ZGLEnumMqttType.CHAT_LIVE)
                .build();

        mTvTitle.setText(spannableStringBuilder);
        mChatFragment.setToId(mToId);
    }

    // 返回事件监听器
    public interface OnDetailViewClickListener {
        void onBack();
    }

    // 返回按钮被点击时触发
    public OnDetailViewClickListener mOnDetailViewClickListener;

    /**
     * Only one listener is held: a later call replaces the earlier one, and null stops the onBack
     * calls.
     */
    public void setOnDetailViewClickListener(OnDetailViewClickListener onDetailViewClickListener) {
        mOnDetailViewClickListener = onDetailViewClickListener;
    }
}
