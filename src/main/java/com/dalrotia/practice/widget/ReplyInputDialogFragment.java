/*
 * Bottom-anchored dialog for typing and sending a homework reply. initData reads a
 * HomeWorkReplyArgument from the arguments and closes at once if it is absent. The send button
 * calls submitReply, which posts the trimmed text with the argument's ids through the API service,
 * and a successful send reports the text through onInputSent. The submitted flag, shared by
 * submitReply, its callbacks and onDismiss, decides whether a close hands the current non-empty
 * text to onInputDismissed as a draft. setInputText with pendingText lets a caller restore a draft
 * before or after the input view exists.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseDialogFragment;
import com.dalrotia.practice.bean.HomeWorkReplyArgument;
import com.dalrotia.view.widget.ShapeTextView;

import app.util.ToastUtil;

import network.callback.JsonApiCallback;

/**
 * 回复输入输出
 */
public class ReplyInputDialogFragment extends EBaseDialogFragment {

    @BindView(3483)
    public EditText etEditView;
    @BindView(4809)
    public TextView showTextChange;
    @BindView(4797)
    public ShapeTextView btnReplay;

    /**
     * Filled by initData; its ids are sent unchanged with every reply.
     */
    public HomeWorkReplyArgument workArgument;
    public String workId, recordId, origin, questionId, ssoId;

    /**
     * Draft waiting for the input view; applied in the delayed runnable of onActivityCreated.
     */
    public String pendingText = "";
    /**
     * 标记当前发送，防止发送的时候回调 onDismiss
     */
    public boolean submitted = false;

    /**
     * Set through setOnInputListener; both calls below check it for null, so a listener is
     * optional.
     */
    public interface OnInputListener {
        /**
         * @param text 已经修改
         */
        void onInputDismissed(String text);

        /**
         * 内容已经提交
         *
         * @param text 已经提交的内容
         */
        void onInputSent(String text);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Without arguments, or without the serialized argument under this key, there are no ids
        // to send, so the dialog closes immediately.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        workArgument = (HomeWorkReplyArgument) getArguments().getSerializable("work_replay_argument");
        if (workArgument == null) {
            dismiss();
            return;
        }
        workId = workArgument.getWorkId();
        recordId = workArgument.getRecordId();
        origin = workArgument.getOrigin();
        questionId = workArgument.getQuestionId();
        ssoId = workArgument.getSsoId();
    }

    @Override
    public void initListener() {
        etEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Only the button's colors change: a length from 1 to 500 gets the active colors,
                // while 0 or more than 500 gets the muted ones.
                if (length == 0 || length > 500) {
                    btnReplay.setNormalColor(ContextCompat.getColor(activity, R.color.cf2f3f7));
                    btnReplay.setTextColor(ContextCompat.getColor(activity, R.color.ccccccc));
                } else {
                    btnReplay.setNormalColor(ContextCompat.getColor(activity, R.color.cd33f3a));
                    btnReplay.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                // Counter shows the raw length with spaces included, e.g. 12/500.
                showTextChange.setText(length + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnReplay.setOnClickListener(v -> submitReply());
    }

    public OnInputListener inputListener;

    public void setOnInputListener(OnInputListener l) {
        this.inputListener = l;
    }

    /**
     * 设置初始输入文本，当 view 被销毁后为防止丢失输入，最好在创建完成后立即传入
     *
     * @param inputText 初始文本
     */
    public void setInputText(String inputText) {
        // Null or empty text is ignored, so it never clears an existing draft.
        if (!TextUtils.isEmpty(inputText)) {
            if (etEditView != null) {
                // 恢复上一次用户未输入的内容
                etEditView.setText(inputText);
            } else {
                // Before the view is bound, the text is kept here and applied once the delayed
                // runnable in onActivityCreated runs.
                this.pendingText = inputText;
            }
        }
    }

    public void submitReply() {
        final String text;
        // The trimmed text is what gets sent and passed to onInputSent; whitespace-only input
        // returns without any request.
        text = etEditView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Set once a request goes out, so onDismiss does not report the draft.
        submitted = true;
        // A queued draft is dropped so it cannot be restored into the field after this send.
        pendingText = "";
        callEnqueue(getApiService().sendHomeworkMessage(workId, recordId, origin, questionId, ssoId, text), new JsonApiCallback() {
                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int errno, String errmsg, String payload) {
                        // Clears the field before dismiss; because submitted is still true,
                        // onDismiss reports nothing.
                        etEditView.setText("");
                        if (inputListener != null) {
                            inputListener.onInputSent(text);
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailed(int errno, String errmsg) {
                        super.onFailed(errno, errmsg);
                        ToastUtil.showToast(getString(R.string.exercise_tv_error_net));
                        // On failure the dialog still closes. The typed text is passed to
                        // onInputDismissed as a draft.
                        submitted = false;
                        dismiss();
                    }
                }
        );
    }

    @Override
    public int getLayout() {
        return R.layout.home_work_dialog_input;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs 200 ms later, then requests the soft keyboard and restores any pending draft with
        // the cursor placed at its end.
        etEditView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 主动弹出键盘
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etEditView, InputMethodManager.SHOW_IMPLICIT);
                if (!TextUtils.isEmpty(pendingText)) {
                    etEditView.setText(pendingText);
                    etEditView.setSelection(pendingText.length());
                }
            }
        }, 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features can only be requested before content is added, so this must happen
        // before the view is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A send that is in progress or completed is not a draft, so nothing is reported.
        if (submitted) {
            return;
        }
        // The untrimmed text is reported, so a draft keeps its spaces.
        final String inputText = etEditView.getText().toString();
        if (!TextUtils.isEmpty(inputText)) {
            if (inputListener != null) {
                inputListener.onInputDismissed(inputText);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Touching outside closes the dialog and goes through onDismiss like any other close.
        getDialog().setCanceledOnTouchOutside(true);
        // Full-width panel pinned to the bottom and as tall as its content; ColorDrawable(0) makes
        // the window background fully transparent so only the layout's own background shows.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
