/*
 * A chat input bar: an EditText with an emoji panel toggle and a send button, inflated and wired
 * up in init. On send, getEditTextContent splits the text into text and face pieces, and mSendType
 * and TAG pick where they go: ZGLMqttManager, the registered send listener, or an EventBus
 * question event. Chat bans (setBannedType) and the per-message cooldown (setInterval with
 * mCountDownTimer) both lock the field by writing a notice into it and disabling send and emoji.
 * The context is held weakly, and most entry points return early once onDestroy has cleared it.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumBannedType;
import com.pelvavex.live.bean.ZGLEnumInputType;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatPmFragment;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.util.ZGLSensitiveWordsUtils;
import com.pelvavex.live.util.ZGLSpanUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.pelvavex.videocache.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import log.AppLog;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLInputView extends LinearLayout implements View.OnClickListener {

    /**
     * 房间聊天(提问、发言)
     */
    private String TAG = TAG_CHAT_ROOM;
    public static final String TAG_CHAT_ROOM = "chat_room";
    /**
     * 公聊
     */
    public static final String TAG_CHAT_PUBLIC = "chat_public";
    /**
     * 私聊
     */
    public static final String TAG_CHAT_PM = "chat_pm";
    public ImageView mIvEmotion;
    public RelativeLayout mRlSend;
    public ImageView mIvSend;
    public TextView mTvSend;
    public EditText mEditText;
    public LinearLayout mLlBottom;
    public KPSwitchPanelRelativeLayout mPanel;
    public ZGLInputEmotionView mEmotionView;
    public View mViewLine;
    /**
     * Join-point descriptor for onClick. It is built once in the static initializer and handed to
     * ViewOnClickAspect with every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * 是否是小班课
     */
    private boolean mIsSmallClass;
    /**
     * 是否全员禁言
     */
    private boolean mIsBannedAll;
    /**
     * 是否单人禁言
     */
    private boolean mIsBannedOne;
    /**
     * 定时发言的秒数
     */
    private int mBanInterval;
    /**
     * Defaults to QA in init. send only has branches for CHAT and QA, so any other value passes
     * all the checks and then sends nothing.
     */
    private ZGLEnumInputType mSendType;
    /**
     * Null until setInterval gets a positive interval. While it is set, resetEditText starts it
     * after each reset, and setBannedType, setInterval and onDestroy cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 是否正在倒计时
     */
    private boolean mIsCountDownRunning;
    /**
     * 是否是私聊
     */
    private boolean mIsPm;
    /**
     * 输入框获取焦点的监听
     */
    public OnEditTextFocusChangeListener mOnEditTextFocusChangeListener;
    /**
     * 发送聊天消息（私聊）的监听
     */
    public ZGLLiveChatPmFragment.OnInputViewSendClickListener mOnInputViewSendClickListener;
    /**
     * 表情面板是否显示
     */
    private boolean mIsPanelShowing;
    /**
     * 是否满屏
     */
    private boolean mIsLandFull;
    /**
     * 是否屏蔽表情输入
     */
    private boolean mIsEmotionClickBlocked;
    /**
     * Weak, so the view does not keep the context alive. After onDestroy nulls it, isContextNull
     * is true and send, addEmotion2EditText, hidePanelAndKeyboard and initPanel return at once.
     */
    private WeakReference<Context> mWeakReference;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready before the first click.
        ajc$preClinit();
    }

    /**
     * Every constructor ends in init, so the child views are found before construction returns.
     */
    public ZGLInputView(Context context) {
        super(context);
        init(context);
    }

    public ZGLInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZGLInputView.java", ZGLInputView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.pelvavex.live.view.ZGLInputView", "android.view.View", "view",
                        "", "void"), 307);
    }

    /**
     * Order matters: the children must be found before setSendEnabled touches mRlSend and mIvSend.
     * Disabling send before the watcher is added keeps it off until non-blank text appears.
     */
    private void init(Context context) {
        mWeakReference = new WeakReference<>(context);

        mSendType = ZGLEnumInputType.QA;

        // It is inflated with a null parent and then added, so the root's layout attributes in the
        // XML are ignored and addView gives it LinearLayout defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_input, null);
        addView(view);

        mIvEmotion = findViewById(R.id.iv_emotion);
        mRlSend = findViewById(R.id.rl_send);
        mIvSend = findViewById(R.id.iv_send);
        mTvSend = findViewById(R.id.tv_send);
        mEditText = findViewById(R.id.et_msg);
        mLlBottom = findViewById(R.id.ll_bottom);
        mPanel = findViewById(R.id.panel);
        mEmotionView = findViewById(R.id.emotion_view);
        mViewLine = findViewById(R.id.view_line);

        mIvSend.setOnClickListener(this);
        mIvEmotion.setOnClickListener(this);

        setSendEnabled(false);
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so "  " gives false. The call has no
                // effect while a cooldown runs, because setSendEnabled returns early then.
                boolean isEnabled = s != null && !TextUtils.isEmpty(s.toString().trim());
                setSendEnabled(isEnabled);
            }
        });

        //初始化面板
        initPanel();
    }

    /**
     * 重置输入框和发送按钮
     */
    private void resetEditText() {
        // Clearing the text fires the watcher, which disables send while mIsCountDownRunning is
        // still false. Starting the timer then freezes the button until onFinish.
        mEditText.setText("");
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
            mIsCountDownRunning = true;
        }
    }

    /**
     * The checks run in a fixed order: context, network, blank text, the two command strings, then
     * the content split and the sensitive-word scan. Only after all of them does routing start.
     */
    private void send() {
        if (isContextNull()) {
            return;
        }

        if (!CommonUtils.isNetworkConnected(getContextValue())) {
            CommonUtils.showToast(getContextValue(), R.string.net_off);
            return;
        }

        if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            CommonUtils.showToast(getContextValue(), "请输入内容");
            return;
        }

        // An exact match of either string after trimming is a local command. It turns logging on
        // or uploads logs, clears the field and sends nothing.
        if (TextUtils.equals(mEditText.getText().toString().trim(), "pelvavex open log")) {
            ZGLUtils.vibrate(getContext());

            AppLog.setLogEnabled(true);
            LogUtils.setLogEnabled(true);
            EventBusUtils.post(new Result<>(140));
            CommonUtils.showToast(getContextValue(), "pelvavex open log - 3.4.0");

            mEditText.setText("");
            return;
        }

        if (TextUtils.equals(mEditText.getText().toString().trim(), "pelvavex upload log")) {
            ZGLUtils.vibrate(getContext());

            ZGLUtils.postLog2OSS(getContext());
            CommonUtils.showToast(getContextValue(), "pelvavex upload log");

            mEditText.setText("");
            return;
        }

        List<ZGLMqttContentDataBean> list = getEditTextContent();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // Only text pieces are scanned, so face pieces never set the flag. The flag is checked
        // only on the CHAT branch below.
        boolean isSensitive = false;
        for (ZGLMqttContentDataBean bean : list) {
            if ("text".equalsIgnoreCase(bean.type)) {
                //取出文字内容
                String text = bean.data;
                if (ZGLSensitiveWordsUtils.contains(text)) {
                    isSensitive = true;
                    break;
                }
            }
        }

        if (mSendType == ZGLEnumInputType.CHAT) {
            if (isSensitive) {
                CommonUtils.showToast(getContextValue(), "发言内容可能包含违规信息，发送失败");
                return;
            }

            //聊天
            if (TAG.equals(TAG_CHAT_ROOM)) {
                // Both MQTT paths reset the field only in onSuccess. After a failure the text
                // stays in the field and no cooldown starts.
                ZGLMqttManager.getInstance(getContextValue()).send(0,
                        ZGLMqttManager.getInstance(getContextValue()).getMqttChatMsg(list, TAG),
                        new ZGLMqttManager.OnSendChatListener() {
                            @Override
                            public void onSuccess() {
                                //重置输入框和发送按钮
                                resetEditText();
                            }

                            @Override
                            public void onError() {
                            }
                        });
            } else if (TAG.equals(TAG_CHAT_PUBLIC)) {
                ZGLMqttManager.getInstance(getContextValue()).send(5,
                        ZGLMqttManager.getInstance(getContextValue()).getMqttChatMsg(list, TAG),
                        new ZGLMqttManager.OnSendChatListener() {
                            @Override
                            public void onSuccess() {
                                //重置输入框和发送按钮
                                resetEditText();
                            }

                            @Override
                            public void onError() {
                            }
                        });
            } else if (TAG.equals(TAG_CHAT_PM)) {
                // This path resets at once without waiting for any outcome, and it still resets
                // when no listener is set.
                if (mOnInputViewSendClickListener != null) {
                    mOnInputViewSendClickListener.onSend(list);
                }
                //重置输入框和发送按钮
                resetEditText();
            }

            //隐藏面板和键盘
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hidePanelAndKeyboard();
                }
            }, 200);

            EventBusUtils.post(new Result<>(124));
        } else if (mSendType == ZGLEnumInputType.QA) {
            //提问
            EventBusUtils.post(new Result<>(17, list));
            //重置输入框和发送按钮
            resetEditText();
        }
    }

    /**
     * 设置发送按钮是否可用
     *
     * @param enabled
     */
    private void setSendEnabled(boolean enabled) {
        // While a cooldown runs, the button state is frozen, and every caller's request is
        // dropped.
        if (mIsCountDownRunning) {
            return;
        }

        mRlSend.setEnabled(enabled);
        mIvSend.setEnabled(enabled);

        // Visibility changes only when a cooldown is set: enabling shows the send icon, and
        // disabling hides the seconds label.
        if (mBanInterval > 0) {
            if (enabled) {
                //显示发送按钮
                mIvSend.setVisibility(VISIBLE);
            } else {
                mTvSend.setVisibility(GONE);
            }
        }
    }

    /**
     * The emoji is appended at the end of the field, not at the cursor.
     */
    public void addEmotion2EditText(String val) {
        if (isContextNull()) {
            return;
        }

        ZGLSpanUtils spanUtils = new ZGLSpanUtils(getContextValue());
        spanUtils.appendImageAndPlaceholder(
                ZGLMqttMsgProcessor.getInstance(getContextValue()).getBitmap(val),
                2,
                val);

        mEditText.append(spanUtils.create());
    }

    /**
     * Acts as backspace at the cursor. If the text before the cursor, from its last "[face_" on,
     * ends with ".png[", that whole span is removed. Otherwise one character goes. For example,
     * "hi[face_1.png[" with the cursor at 14 finds "[face_" at 2 and deletes 2..14, leaving "hi".
     * At cursor 0 nothing happens.
     */
    public void delEditTextContent() {
        /**
         * 获取光标的位置
         */
        int selectionStart = mEditText.getSelectionStart();
        if (selectionStart > 0) {
            String beforeSymbols = mEditText.getText().toString();
            if (!TextUtils.isEmpty(beforeSymbols)) {
                String text = beforeSymbols.substring(0, selectionStart);
                int startIndex = text.lastIndexOf("[face_");
                if (startIndex != -1) {
                    CharSequence faceText = text.subSequence(startIndex, selectionStart);
                    if (faceText.toString().startsWith("[face_")
                            && faceText.toString().endsWith(".png[")) {
                        // 光标前是表情字符时，整体删除
                        mEditText.getEditableText().delete(startIndex, selectionStart);
                        return;
                    }
                }
                // 否则直接删掉一个字
                mEditText.getEditableText().delete(text.length() - 1, selectionStart);
            }
        }
    }

    /**
     * 获取输入框全部内容
     *
     * @return
     */
    public List<ZGLMqttContentDataBean> getEditTextContent() {
        // Splits the trimmed text on "[" and classifies each non-empty piece. A piece starting
        // "face_", ending ".png" and longer than 9 characters is a face. Anything else is text,
        // with newlines turned into "<br />". For example, "a[face_1.png[b" gives text "a", face
        // "face_1.png", text "b". Text made only of "[" splits to nothing and yields an empty
        // list, which send's isEmpty check stops.
        List<ZGLMqttContentDataBean> list = new ArrayList<>();
        String[] msgs = mEditText.getText().toString().trim().split("\\[");
        // With no "[" at all, the whole trimmed text becomes one text piece, even when it is
        // empty.
        if (msgs.length == 1) {
            String text = mEditText.getText().toString().trim().replaceAll("\n", "<br />");
            list.add(new ZGLMqttContentDataBean(text, "text"));
        } else {
            for (String msg : msgs) {
                if (TextUtils.isEmpty(msg)) {
                    continue;
                }

                if (msg.startsWith("face_")
                        && msg.endsWith(".png")
                        && msg.length() > 9) {
                    //表情
                    list.add(new ZGLMqttContentDataBean(msg, "face"));
                } else {
                    String text = msg.replaceAll("\n", "<br />");
                    list.add(new ZGLMqttContentDataBean(text, "text"));
                }
            }
        }

        return list;
    }

    /**
     * 隐藏面板和键盘
     */
    public void hidePanelAndKeyboard() {
        // Clears mIsPanelShowing so the next emoji click opens the panel again. It also restores
        // the emoji icon that matches mIsSmallClass.
        if (isContextNull()) {
            return;
        }

        ZGLInputView.this.mIsPanelShowing = false;

        EventBusUtils.post(new Result<>(45, true));
        mIvEmotion.setImageResource(mIsSmallClass ? R.mipmap.zgl_ic_smallclass_emotion : R.drawable.zgl_selector_input_emotion);
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanel);
    }

    public void initPanel() {
        if (isContextNull()) {
            return;
        }

        // Needs an Activity context. Because init calls this, building the view with any other
        // context makes the cast throw.
        KeyboardUtil.attach((Activity) getContextValue(), mPanel);
    }

    /**
     * Returns true when it handled back, meaning the panel was open or the field had focus. The
     * caller should then skip its own back handling.
     */
    public boolean onBackPressed() {
        if (mIsPanelShowing || mEditText.hasFocus()) {
            ZGLInputView.this.mIsPanelShowing = false;
            hidePanelAndKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The aspect call sits in finally, so it runs for every click even when send throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            int id = v.getId();
            if (id == R.id.iv_send) {
                // isFastDoubleClick filters repeated taps, so a quick double tap sends once.
                if (!CommonUtils.isFastDoubleClick()) {
                    send();
                }
            } else if (id == R.id.iv_emotion) {
                // Blocked after setSmallClass or setLand: the click only posts an event, with a
                // different code for a view set up by setPm.
                if (mIsEmotionClickBlocked) {
                    if (mIsPm) {
                        EventBusUtils.post(new Result<>(118));
                    } else {
                        EventBusUtils.post(new Result<>(75));
                    }
                } else {
                    // The flag is also written from outside through setPanelShowing. Opening shows
                    // the panel in place of the keyboard; closing focuses the field and brings the
                    // keyboard back.
                    ZGLInputView.this.mIsPanelShowing = !ZGLInputView.this.mIsPanelShowing;
                    if (ZGLInputView.this.mIsPanelShowing) {
                        mIvEmotion.setImageResource(R.mipmap.zgl_ic_input_keyboard);
                        EventBusUtils.post(new Result<>(42));

                        EventBusUtils.post(new Result<>(45, false));
                        mPanel.setVisibility(VISIBLE);
                        KPSwitchConflictUtil.showPanel(mPanel);
                    } else {
                        mEditText.requestFocus();
                        mIvEmotion.setImageResource(R.drawable.zgl_selector_input_emotion);
                        KPSwitchConflictUtil.showKeyboard(mPanel, mEditText);
                    }
                }
            }
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    /**
     * Only QA and CHAT change the hint; any other value keeps the previous hint.
     */
    public void setSendType(ZGLEnumInputType mSendType) {
        this.mSendType = mSendType;

        if (mSendType == ZGLEnumInputType.QA) {
            mEditText.setHint(R.string.zgl_input_qa_lint);
        } else if (mSendType == ZGLEnumInputType.CHAT) {
            mEditText.setHint(R.string.zgl_input_chat_hint);
        }
    }

    /**
     * 设置禁言的时候用来提示是全员禁言还是单人禁言
     *
     * @param type
     * @param banned
     */
    public void setBannedType(ZGLEnumBannedType type, boolean banned) {
        // A ban writes its notice into the field and disables the field. The two chat bans are
        // tracked separately, so lifting one re-applies the other. For example, with both on,
        // lifting CHAT_ALL leaves mIsBannedOne true, so the CHAT_ONE notice comes back and the
        // field stays locked. ASK sets no flag, so lifting ASK unlocks the field whenever no chat
        // ban is set.
        if (banned) {
            switch (type) {
                case CHAT_ALL:
                    mEditText.setText(R.string.zgl_ban_chat_all);
                    mIsBannedAll = true;
                    break;
                case CHAT_ONE:
                    mEditText.setText(R.string.zgl_ban_chat_one);
                    mIsBannedOne = true;
                    break;
                case ASK:
                    mEditText.setText(R.string.zgl_ban_ask_all);
                    break;
            }

            // The cooldown is dropped, not paused. After the ban lifts, the timer starts again
            // only on the next reset.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mIsCountDownRunning = false;
                mTvSend.setVisibility(GONE);
                mIvSend.setVisibility(VISIBLE);
            }

            mEditText.setGravity(Gravity.CENTER);
            mEditText.setEnabled(false);
            // Must come after setText, because the notice text has just fired the watcher, which
            // enabled send.
            setSendEnabled(false);
            setEmotionEnabled(false);

            invalidate();
        } else {
            switch (type) {
                case CHAT_ALL:
                    mIsBannedAll = false;
                    if (mIsBannedOne) {
                        setBannedType(ZGLEnumBannedType.CHAT_ONE, true);
                    }
                    break;
                case CHAT_ONE:
                    mIsBannedOne = false;
                    if (mIsBannedAll) {
                        setBannedType(ZGLEnumBannedType.CHAT_ALL, true);
                    }
                    break;
            }
            if (!mIsBannedAll && !mIsBannedOne) {
                // The setText("") two lines down fires the watcher on an empty field and disables
                // send again. The bar ends up open for typing with send off.
                setSendEnabled(true);
                setEmotionEnabled(true);
                mEditText.setEnabled(true);
                mEditText.setText("");
                mEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
    }

    public void setInterval(int interval) {
        // Zero or a negative value turns the cooldown off entirely and restores the input field at
        // once, unless a chat ban is active.
        if (interval <= 0) {
            mBanInterval = 0;

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mCountDownTimer = null;

            mIsCountDownRunning = false;
            mTvSend.setVisibility(GONE);
            mIvSend.setVisibility(VISIBLE);

            // An active ban wins: its notice and lock stay in place.
            if (mIsBannedAll || mIsBannedOne) {
                return;
            }

            if (TextUtils.isEmpty(mEditText.getText().toString().trim()) ||
                    !mEditText.getText().toString().trim().contains("禁言")) {
                setSendEnabled(!TextUtils.isEmpty(mEditText.getText().toString().trim()));
            }

            // As in onFinish, the setText("") below fires the watcher, which turns send off again
            // because the field is now empty.
            setSendEnabled(true);
            setEmotionEnabled(true);
            mEditText.setEnabled(true);
            mEditText.setText("");
            mEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            return;
        }

        // The timer is built here. resetEditText starts it after each sent message, and a cooldown
        // already running carries on with the new timer.
        mBanInterval = interval;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The length is int arithmetic: 10 gives a 10000 ms timer that ticks every second. Values
        // above 2147483 seconds overflow.
        mCountDownTimer = new CountDownTimer(interval * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mIvSend.setVisibility(GONE);
                mTvSend.setVisibility(VISIBLE);
                // Integer division rounds down, so 9400 ms left shows "9s".
                long s = millisUntilFinished / 1000;
                mTvSend.setText(String.valueOf(s) + "s");

                // In full-screen landscape the field stays usable during the cooldown and any
                // notice is cleared. Otherwise the field shows the remaining seconds and is
                // locked.
                if (!mIsLandFull) {
                    mEditText.setGravity(Gravity.CENTER);
                    mEditText.setEnabled(false);
                    setSendEnabled(false);
                    setEmotionEnabled(false);
                    mEditText.setText(String.format("还有%ds可以发言", s));
                } else {
                    setSendEnabled(true);
                    setEmotionEnabled(true);
                    if (!mEditText.isEnabled()) {
                        mEditText.setText("");
                    }
                    mEditText.setEnabled(true);
                    mEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }

            @Override
            public void onFinish() {
                // Cleared first so the setSendEnabled calls below take effect. The setText("")
                // then fires the watcher on an empty field, so send ends disabled despite the
                // setSendEnabled(true).
                mIsCountDownRunning = false;
                mTvSend.setVisibility(GONE);
                mIvSend.setVisibility(VISIBLE);

                setSendEnabled(!TextUtils.isEmpty(mEditText.getText().toString().trim()));

                setSendEnabled(true);
                setEmotionEnabled(true);
                mEditText.setEnabled(true);
                mEditText.setText("");
                mEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        };

        // Restarts only when a cooldown was already running, so a new interval set mid-cooldown
        // takes over at its full length. Otherwise the timer waits for the next reset.
        if (mIsCountDownRunning) {
            mCountDownTimer.start();
        }
    }

    /**
     * 恢复默认样式
     */
    public void reset() {
        // Undoes setSmallClass and re-shows the icons hidden by setBCInputBar and setLand. It
        // leaves mIsPm, TAG, the hint and the container background untouched.
        mIsSmallClass = false;

        mEditText.setBackgroundResource(R.drawable.zgl_bg_chat_input);
        mEditText.setHintTextColor(getResources().getColor(R.color.color_99999a));
        mEditText.setTextColor(getResources().getColor(R.color.color_333333));

        mViewLine.setVisibility(VISIBLE);
        mIvEmotion.setVisibility(VISIBLE);
        mIvEmotion.setImageResource(R.drawable.zgl_selector_input_emotion);
        setEmotionClickBlocked(false);
        mRlSend.setVisibility(VISIBLE);
    }

    /**
     * Blocking emoji clicks makes the icon only post an event. mIsSmallClass makes
     * hidePanelAndKeyboard keep the small-class icon.
     */
    public void setSmallClass() {
        mIsSmallClass = true;

        mEditText.setBackgroundResource(R.drawable.zgl_bg_smallclass_chat_input);
        mEditText.setHintTextColor(getResources().getColor(R.color.color_99999a));
        mEditText.setTextColor(getResources().getColor(android.R.color.white));

        mViewLine.setVisibility(View.GONE);
        mIvEmotion.setImageResource(R.mipmap.zgl_ic_smallclass_emotion);
        setEmotionClickBlocked(true);
    }

    /**
     * With the send button hidden, the bar cannot send by tap. The white style changes only the
     * field background and keeps the current text colors.
     */
    public void setBCInputBar(boolean white) {
        mIvEmotion.setVisibility(GONE);
        mRlSend.setVisibility(GONE);
        mViewLine.setVisibility(GONE);
        setBackground(null);

        if (white) {
            mEditText.setBackgroundResource(R.drawable.zgl_bg_chat_input_white);
        } else {
            mEditText.setBackgroundResource(R.drawable.zgl_bg_chat_input_black);
            mEditText.setHintTextColor(getResources().getColor(android.R.color.white));
            mEditText.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    public void setPm() {
        mIsPm = true;

        this.setTAG(TAG_CHAT_PM);
        mEditText.setHintTextColor(getResources().getColor(R.color.color_99999a));
        mEditText.setTextColor(getResources().getColor(R.color.color_333333));
        mViewLine.setVisibility(VISIBLE);
        mIvEmotion.setImageResource(R.drawable.zgl_selector_input_emotion);
    }

    /**
     * The field is cleared only when it is enabled, so a ban or cooldown notice survives the
     * switch.
     */
    public void setLand() {
        mEditText.setBackgroundResource(R.drawable.zgl_bg_smallclass_chat_input);
        mEditText.setHintTextColor(getResources().getColor(R.color.color_99999a));
        mEditText.setHint(R.string.zgl_input_hint_scland);
        mEditText.setTextColor(getResources().getColor(android.R.color.white));
        mEditText.setBackground(null);
        mIvEmotion.setImageResource(R.mipmap.zgl_ic_emotion_off);
        setEmotionClickBlocked(true);
        if (mEditText.isEnabled()) {
            mEditText.setText(null);
        }
        setBackground(null);
        mViewLine.setVisibility(GONE);
        mRlSend.setVisibility(GONE);
    }

    /**
     * Callers check isContextNull first, because this returns null once the context is collected
     * and would throw after onDestroy.
     */
    private Context getContextValue() {
        return mWeakReference.get();
    }

    private boolean isContextNull() {
        return mWeakReference == null || mWeakReference.get() == null;
    }

    private void setEmotionEnabled(boolean enable) {
        mIvEmotion.setEnabled(enable);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public ImageView getIvEmotion() {
        return mIvEmotion;
    }

    public KPSwitchPanelRelativeLayout getPanel() {
        return mPanel;
    }

    public boolean isPanelShowing() {
        return this.mIsPanelShowing;
    }

    public void setPanelShowing(boolean panelShowing) {
        this.mIsPanelShowing = panelShowing;
    }

    /**
     * After this, isContextNull stays true, so the methods that check it do nothing. A later
     * setInterval with a positive value still builds a new timer.
     */
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
    }

    public void setEmotionClickBlocked(boolean emotionClickBlocked) {
        this.mIsEmotionClickBlocked = emotionClickBlocked;
    }

    public void setLandFull(boolean landFull) {
        this.mIsLandFull = landFull;
    }

    public void setOnEditTextFocusChangeListener(OnEditTextFocusChangeListener onEditTextFocusChangeListener) {
        this.mOnEditTextFocusChangeListener = onEditTextFocusChangeListener;
    }

    public void setOnInputViewSendClickListener(ZGLLiveChatPmFragment.OnInputViewSendClickListener onInputViewSendClickListener) {
        this.mOnInputViewSendClickListener = onInputViewSendClickListener;
    }

    public interface OnEditTextFocusChangeListener {

        void onChange(boolean hasFocus);
    }

    public interface OnInputViewSendClickListener {

        void onSend(String content);
    }
}
