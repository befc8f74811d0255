/*
 * Lets a student pick one or more of six options in a dialog and submit them. Each option tap
 * flips that option's selected state and icon and adds or removes its label in answerBuilder.
 * Commit hands answerBuilder to AnswerSubmitter, clears every selection and closes the dialog; the
 * submitter's callback runs sendAnswer, which empties the builder on the UI thread and passes the
 * reason to ToastUtil. showDialog puts the single inflated root view into a new dialog each time,
 * while dismissDialog resets all options and cancels it.
 */
package com.pelvavex.livingroom.modular;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;

import app.live.core.answer.AnswerSubmitter;
import app.live.core.util.ToastUtil;

/**
 * 类的作用: 直播间的作答Modular，对于学生的作答UI
 */
public class LivingAnswerModular {

    public Activity activity;
    public View rootView;
    public Dialog dialog;
    /**
     * Collects selected option labels, each followed by a comma, in tap order. Deselecting an
     * option removes its label.
     */
    public StringBuilder answerBuilder = new StringBuilder();
    /**
     * The activity is cast to LivingRoomImVideoActivity for getInstance, so constructing this with
     * any other Activity throws ClassCastException.
     */
    public AnswerSubmitter answerHelper;

    /**
     * Null until initDrawables has run on the UI thread; every icon change in this class uses
     * these two.
     */
    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;

    @BindView(R.id.aText)
    public TextView aText;
    @BindView(R.id.bText)
    public TextView bText;
    @BindView(R.id.cText)
    public TextView cText;
    @BindView(R.id.dText)
    public TextView dText;
    @BindView(R.id.eText)
    public TextView eText;
    @BindView(R.id.fText)
    public TextView fText;

    public LivingAnswerModular(Activity activity) {
        this.activity = activity;
        this.answerHelper = AnswerSubmitter.getInstance((LivingRoomImVideoActivity) activity);
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.livingroom_living_answer_student, null);
        ButterKnife.bind(this, rootView);

        // Runs initDrawables at once when on the UI thread, otherwise queues it, so the drawables
        // stay null until it runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDrawables();
            }
        });
    }

    /**
     * 初始化Drawables
     */
    private void initDrawables() {
        selectedDrawable = ContextCompat.getDrawable(activity, R.drawable.livingroom_answer_sel);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each is sized to
        // its minimum width and height here.
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        unselectedDrawable = ContextCompat.getDrawable(activity, R.drawable.livingroom_live_answer_def);
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
    }

    /**
     * 重置所有选项
     */
    private void resetOptions() {
        // Does nothing before the first showDialog. Otherwise it clears all six selections, so
        // every option shows the unselected icon, clears the collected labels, and then closes the dialog.
        if (dialog != null) {
            answerBuilder.delete(0, answerBuilder.length());
            aText.setSelected(false);
            bText.setSelected(false);
            cText.setSelected(false);
            dText.setSelected(false);
            eText.setSelected(false);
            fText.setSelected(false);

            // All six flags were just cleared, so each option gets unselectedDrawable.
            aText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
            bText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
            cText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
            dText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
            eText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
            fText.setCompoundDrawables(aText.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);

            dialog.cancel();
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer(StringBuilder answerBuilder) {
        // The submitter receives the same builder instance this class keeps filling; its callback
        // supplies a reason string for sendAnswer.
        answerHelper.submitAnswer(answerBuilder, reason -> {
            sendAnswer(answerBuilder, reason);
        });
    }

    private void sendAnswer(StringBuilder answerBuilder, String reason) {
        // The builder is cleared on the UI thread, the same thread on which option taps modify it.
        activity.runOnUiThread(() -> {
            answerBuilder.delete(0, answerBuilder.length());
            new ToastUtil(reason);
        });
    }

    /**
     * 展示弹窗
     */
    public void showDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaches rootView from a previous dialog before reuse, since a view can have
                // only one parent.
                if (rootView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) rootView.getParent();
                    parent.removeAllViews();
                }
                dialog = new AlertDialog.Builder(activity, R.style.livingroom_Translucent_NoTitle_Living).create();
                dialog.show();
                dialog.getWindow().setContentView(rootView);
            }
        });
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        // Unlike the close button, this path also clears all selections and collected labels;
        // before the first showDialog it does nothing.
        activity.runOnUiThread(() -> resetOptions());
    }

    /**
     * The binding class routes clicks from the six option views and the close and commit views
     * here; the id decides the branch.
     */
    @OnClick({R.id.aText,
            R.id.bText,
            R.id.cText,
            R.id.dText,
            R.id.eText,
            R.id.fText,
            R.id.closeAnswer,
            R.id.commitAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing only cancels the dialog; selections and answerBuilder remain, so reopening
            // shows the earlier choices on the reused root view.
            case R.id.closeAnswer:
                //关闭弹窗
                dialog.cancel();
                break;
            // The builder is not cleared here; sendAnswer empties it once the submitter reports
            // back.
            case R.id.commitAnswer:
                //提交答案
                submitAnswer(answerBuilder);
                //重置选中
                aText.setSelected(false);
                bText.setSelected(false);
                cText.setSelected(false);
                dText.setSelected(false);
                eText.setSelected(false);
                fText.setSelected(false);
                aText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                bText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                cText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                dText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                eText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                fText.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                //关闭弹窗
                dialog.cancel();
                break;
            // Reached only by the six option views, which the binding class casts to TextView, so
            // the cast below holds.
            default:
                view.setSelected(!view.isSelected());
                TextView textView = (TextView) view;
                textView.setCompoundDrawables(view.isSelected() ? selectedDrawable : unselectedDrawable, null, null, null);
                if (view.isSelected()) {
                    // Labels are kept in tap order, each followed by a comma.
                    answerBuilder.append(textView.getText() + ",");
                } else {
                    // Example: tapping B then D gives "B,D,"; tapping B again finds "B," at index
                    // 0 and deletes two characters, leaving "D,".
                    String label = textView.getText() + ",";
                    int index = answerBuilder.indexOf(label);
                    if (index >= 0) {
                        answerBuilder.delete(index, index + label.length());
                    }
                }
                break;
        }
    }
}
