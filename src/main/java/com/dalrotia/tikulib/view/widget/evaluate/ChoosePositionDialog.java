/*
 * Dialog where the user picks a job position for a subject and submits it to the server. The
 * constructor registers the dialog with the default EventBus and dismiss unregisters it, so
 * PositionSelectEvent posts reach it between construction and dismissal. Each event fills choiceId
 * and choiceName and shows the chosen text, while setPositionText can preset only the text. The
 * confirm button calls submitPosition, which needs both choices and a subject with an examine id,
 * sends them with the current user id and calls the ConfirmListener when the server answers with
 * retcode 0.
 */
package com.dalrotia.tikulib.view.widget.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.evaluate.Subject;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import app.api.ApiClient;

import app.callback.RetcodeApiCallback;

import app.net.http.CallHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PositionSelectEvent;

import retrofit2.Call;

/**
 * 选择职务弹窗
 */
public class ChoosePositionDialog extends Dialog {

    public TextView positionView;
    public TextView confirmView;
    public String positionText;
    // 选择的职务id和name
    public String choiceId;
    public String choiceName;

    /**
     * Called only after a successful submit; the dialog does not dismiss itself, so the listener
     * has to if the dialog should close.
     */
    public ConfirmListener confirmListener;
    public Subject subject;

    public ChoosePositionDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public ChoosePositionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The isRegistered check avoids a second register, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.dialog_choose_position);
        positionView = (TextView) findViewById(R.id.position);
        confirmView = (TextView) findViewById(R.id.tv_ok);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPosition();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss stops later PositionSelectEvent posts from updating
        // this dialog's views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(PositionSelectEvent positionSelectEvent) {
        // The ids are stored even when the text is empty. In that case the confirm button is left
        // as it was.
        choiceId = positionSelectEvent.getDepartmentId();
        // choiceName takes the event's position id and choiceId its department id; submitPosition
        // sends both as they are.
        choiceName = positionSelectEvent.getPositionId();
        positionView.setTextColor(getContext().getResources().getColor(R.color.c333333));
        positionView.setText(positionSelectEvent.getPositionText());
        if (!TextUtils.isEmpty(positionSelectEvent.getPositionText())) {
            confirmView.setEnabled(true);
            confirmView.setTextColor(getContext().getResources().getColor(R.color.tikusdk_color_main));
        }
    }

    public void setPositionText(String positionText) {
        this.positionText = positionText;
        // positionText is stored even when empty, but only a non-empty text updates the views and
        // enables confirm; choiceId and choiceName stay untouched, so a submit still needs an
        // event or the setters.
        if (!TextUtils.isEmpty(positionText)) {
            positionView.setTextColor(getContext().getResources().getColor(R.color.c333333));
            positionView.setText(positionText);
            confirmView.setEnabled(true);
            confirmView.setTextColor(getContext().getResources().getColor(R.color.tikusdk_color_main));
        }
    }

    /**
     * Returns without feedback when a value is missing, e.g. a subject without an examine id makes
     * a confirm tap do nothing.
     */
    public final void submitPosition() {
        if (TextUtils.isEmpty(choiceId)
                || TextUtils.isEmpty(choiceName)
                || subject == null
                || TextUtils.isEmpty(subject.getExamine_id())) {
            return;
        }
        Call<String> call = ApiClient.getTikuApiV3Service().addExaminePosition
                (UserInfoUtils.getUserId(), subject.getExamine_id(), choiceId, choiceName);
        CallHelper.enqueue(call, new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int retcode, String errorInfo, String jsonStr) {
                // This callback gets the retcode; 0 counts as success and any other value shows
                // the server's error text in a toast.
                if (retcode == 0) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                } else {
                    ToastUtils2.showToast(errorInfo);
                }
            }

            @Override
            public void onError(int type, String msg) {
                // Request failures get only the base class handling; the dialog stays open and the
                // listener is not called.
                super.onError(type, msg);
            }
        });
    }

    public String getPositionText() {
        return positionText;
    }

    public String getChoiceId() {
        return choiceId;
    }

    public ConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    /**
     * @param onClickListener positionNameClick
     */
    public void setOnPositionNameClickListener(View.OnClickListener onClickListener) {
        // The row is looked up on each call; what a tap on it does is decided by the listener the
        // caller passes.
        findViewById(R.id.positionRl).setOnClickListener(onClickListener);
    }

    public void setOnSkipClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.skip).setOnClickListener(onClickListener);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
