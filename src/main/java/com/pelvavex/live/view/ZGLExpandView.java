/*
 * Inflates its own layout into a teacher panel with an avatar, a name, a description and five
 * action buttons, and makes itself the click listener for each button. The context is held only
 * weakly, so `setTeacherInfo` fills the panel only while that context is still alive. A message
 * from the handler turns the evaluate button on, records this in a shared static flag and plays an
 * attention animation. `onDestroy` drops the context and any pending handler messages, which stops
 * both paths from running.
 */
package com.pelvavex.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLOperationBean;
import com.pelvavex.live.bean.ZGLTeacherBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.MessageHandlerUtils;

import picture.ImageLoaderHolder;

public class ZGLExpandView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = ZGLExpandView.class.getSimpleName();

    /**
     * Cleared and set to null by `onDestroy`; after that, `setTeacherInfo` does nothing and
     * `isContextNull` returns true.
     */
    private WeakReference<Context> mWeakReference;

    /*        老师部分        */
    private boolean mHasTeacherBean;
    public ImageView mIvAvatar;
    public TextView mTvName, mTvContent;
    public LinearLayout mLlTop;
    public TextView mTvOpQQ, mTvOpWechat, mTvOpWeibo, mTvSignIn, mTvEvaluate;

    /*        Operation Info部分        */
    private boolean mHasOperationBean;
    private List<ZGLOperationBean> mOperationBean;
    private View mOpeView;
    private TextView mOpeTvTitle, mOpeTvAction, mOpeTvTip;
    private ImageView mOpeIvClose;
    private ZGLBottomDialogView mOpeQQDialogView, mOpeWechatDialogView, mOpeWBDialogView;

    private String room_num;

    /*        Dialog        */
    private ZGLEvaluateDialog mEvaluateDialog;

    public ZGLExpandView(Context context) {
        super(context);
        init(context);
    }

    public ZGLExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ZGLExpandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mWeakReference = new WeakReference<>(context);

        // The layout is inflated with no parent, so its own root layout params are ignored and
        // these params decide its size: full width, height wrapping the content.
        addView(LayoutInflater.from(context).inflate(R.layout.zgl_view_expand, null), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvName = findViewById(R.id.tv_t_name);
        mTvContent = findViewById(R.id.tv_t_content);
        mTvOpQQ = findViewById(R.id.tv_operation_qq);
        mTvOpWechat = findViewById(R.id.tv_operation_wechat);
        mTvOpWeibo = findViewById(R.id.tv_operation_weibo);

        mLlTop = findViewById(R.id.ll_top);
        mTvSignIn = findViewById(R.id.tv_signin);
        mTvEvaluate = findViewById(R.id.tv_evaluate);

        // All five buttons share this view as their listener, so every tap reaches `onClick`.
        mTvSignIn.setOnClickListener(this);
        mTvEvaluate.setOnClickListener(this);
        mTvOpQQ.setOnClickListener(this);
        mTvOpWeibo.setOnClickListener(this);
        mTvOpWechat.setOnClickListener(this);

        // The theme colour is read once, at construction, so a later change to the theme constant
        // won't recolour an existing view.
        mLlTop.setBackgroundColor(ZGLConstants.THEME.roomInfoBgColor);
    }

    /**
     * Safe to call twice, because the reference is nulled after the first call and removing
     * messages again has no effect. Once pending messages are gone, the evaluate listener can no
     * longer fire for this view.
     */
    public void onDestroy() {
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sets the evaluate button directly, apart from the handler path that enables it with fixed
     * text.
     */
    public void setEvaluateEnabled(boolean isEnabled, String text) {
        mTvEvaluate.setEnabled(isEnabled);
        mTvEvaluate.setText(text);
    }

    public void setLiveStartTime(String start_time) {
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public void setOpInfo(List<ZGLOperationBean> bean) {
        mHasOperationBean = true;
        mOperationBean = bean;
    }

    /**
     * The argument is dereferenced without a check, so it must not be null. A null or empty
     * nickname shows placeholder text instead.
     */
    public void setTeacherInfo(ZGLTeacherBean beans) {
        if (mWeakReference != null && mWeakReference.get() != null) {

            ImageLoaderHolder.getImageLoader(mWeakReference.get()).loadImage(mIvAvatar, beans.pic, null);
            if (!TextUtils.isEmpty(beans.nickname)) {
                mTvName.setText(beans.nickname);
            } else {
                mTvName.setText("暂无老师");
            }
            // An empty description hides the content line (GONE), so it takes no space, instead of
            // showing a blank line.
            if (CollectionUtils.isEmpty(beans.desc)) {
                mTvContent.setVisibility(GONE);
            } else {
                mTvContent.setVisibility(VISIBLE);
                mTvContent.setText(beans.desc);
            }
        }
    }

    /**
     * Throws `NullPointerException` once `onDestroy` has nulled the reference, so check
     * `isContextNull` first.
     */
    private Context getContextValue() {
        return mWeakReference.get();
    }

    /**
     * True both after `onDestroy` and after the context has been garbage collected.
     */
    private boolean isContextNull() {
        return mWeakReference == null || mWeakReference.get() == null;
    }

    /*        处理评价按钮状态        */
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message message) {
            // The message content is never read; any message that arrives enables the button.
            mTvEvaluate.setEnabled(true);
            mTvEvaluate.setText("评价");
            // The static flag outlives this view, so the enabled state stays recorded after the
            // view is destroyed.
            ZGLConstants.sEvaluatedEnabled = true;

            ObjectAnimator animator = ZGLUtils.tada(mTvEvaluate);
            // A repeat count of 4 means the animation plays five times in total.
            animator.setRepeatCount(4);
            animator.start();
        }
    };
    /**
     * Field initializers run in order, so the listener above already exists when this handler is
     * built. Declaring this field first would hand the handler a null listener.
     */
    private MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Clicks are intercepted by ViewOnClickAspect.
    }
}
