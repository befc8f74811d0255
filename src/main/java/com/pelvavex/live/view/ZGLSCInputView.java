/*
 * Inflates an input bar with menu entries and a message hint, and turns each click on them into a
 * Result event on the EventBus that carries a numeric code, so other subscribers react without
 * holding a reference to this view. The view registers on the bus as soon as it is built.
 * mRegistered tracks that state, so detaching unregisters only when registered and a later attach
 * registers again. The child views are public fields so the host can reach them directly.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLSCInputView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = ZGLSCInputView.class.getSimpleName();
    public ImageView mIvChatShow, mIvEmotion;
    public TextView mTvHint;
    public RelativeLayout mMenuGift, mMenuChat, mMenuPm, mMenuMember, mMenuFile;
    public LinearLayout mContainerInput;
    public View mUnreadSpot;
    /**
     * True while this view is registered on the EventBus; attach and detach check it so register
     * and unregister never run twice in a row.
     */
    private boolean mRegistered;

    public ZGLSCInputView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by every constructor: the layout is inflated without a parent and added at full width
     * and wrapped height, and only after addView can findViewById on this view find the children.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_sc_input, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Registering here means events arrive even before the view is attached to a window; the
        // flag then stops onAttachedToWindow from registering a second time.
        EventBusUtils.register(this);
        mRegistered = true;

        mIvEmotion = findViewById(R.id.iv_emotion);
        mTvHint = findViewById(R.id.et_msg);
        mMenuGift = findViewById(R.id.menu_gift);
        mMenuChat = findViewById(R.id.menu_chat);
        mMenuPm = findViewById(R.id.menu_pm);
        mMenuMember = findViewById(R.id.menu_member);
        mMenuFile = findViewById(R.id.menu_file);
        mIvChatShow = findViewById(R.id.iv_chat_show);
        mContainerInput = findViewById(R.id.container_input);
        mUnreadSpot = findViewById(R.id.unread);

        // mIvChatShow, mContainerInput and mUnreadSpot get no listener here, so their clicks never
        // reach onClick.
        mIvEmotion.setOnClickListener(this);
        mTvHint.setOnClickListener(this);
        mMenuGift.setOnClickListener(this);
        mMenuChat.setOnClickListener(this);
        mMenuPm.setOnClickListener(this);
        mMenuMember.setOnClickListener(this);
        mMenuFile.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only registers again after an earlier detach, since init has already registered once.
        if (!mRegistered) {
            EventBusUtils.register(this);
            mRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super stops delivery to a view that is leaving its window; clearing
        // the flag lets the next attach register again.
        if (mRegistered) {
            EventBusUtils.unregister(this);
            mRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the main thread for every Result posted while registered, including the ones this
     * view posts itself from onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        String.valueOf(event.getCode());
        event.getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_chat) {
            EventBusUtils.post(new Result<>(135, Boolean.TRUE));
        } else if (id == R.id.menu_member) {
            EventBusUtils.post(new Result<>(102));
        } else if (id == R.id.menu_file) {
            EventBusUtils.post(new Result<>(103));
        } else if (id == R.id.iv_emotion || id == R.id.et_msg) {
            EventBusUtils.post(new Result<>(101));
        } else if (id == R.id.menu_gift) {
            EventBusUtils.post(new Result<>(115));
        } else if (id == R.id.menu_pm) {
            EventBusUtils.post(new Result<>(116));
        }
    }

    /**
     * GONE makes the gift entry take no layout space, unlike INVISIBLE.
     */
    public void setMenuGiftShow(boolean isShow) {
        mMenuGift.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMenuChatShow(boolean isShow) {
    }
}
