/*
 * Full-screen dialog where the user types a correction of up to 300 characters, attaches pictures,
 * and sends the result as a TaskAnswerEvent on the default EventBus. The constructor inflates the
 * layout and, only when a window exists, runs bindViews, initViews and bindListeners in that
 * order, because the last two use the view fields that bindViews fills. Typing updates the
 * character counter and the submit color. Submit opens a confirm dialog that is built once; its
 * save button calls trySubmit, which posts the answer and closes only when every picture item
 * reports uploaded. The picture list is shared with ExerciseTextPicAdapter through adapter.pics.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.exercise.ExerciseTextPicAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.view.widget.CustomDialog;

import app.util.KeyboardUtil;
import app.util.ToastUtil;

import app.upload.OssUploader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ErrorCorrectionDialog extends Dialog {

    public CustomDialog confirmDialog;

    public ErrorCorrectionDialog(@NonNull Context context) {
        this(context, R.style.fullDialog);
    }

    public ErrorCorrectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_text_and_pic_error_correction, null);

        Window window = getWindow();
        // Without a window nothing is set as content or bound, so every view field stays null in
        // that case.
        if (window == null) {
            dismiss();
        } else {
            window.setContentView(contentView);
            // Color 0 is fully transparent, so only the inflated layout is drawn over what lies
            // beneath.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            bindViews(contentView);
            initViews();
            bindListeners();
        }
    }

    public ImageView closeView;
    public TextView submitView;
    public RelativeLayout editTextLayout;
    public EditText editText;
    public TextView currentCharCountView;
    public TextView maxCharCountView;

    public RecyclerView recyclerView;
    public ExerciseTextPicAdapter adapter;

    public final void bindViews(View contentView) {
        closeView = contentView.findViewById(R.id.close_error_correction);
        submitView = contentView.findViewById(R.id.submit_error_correction);
        editTextLayout=contentView.findViewById(R.id.edit_text_rl_error_correction);
        editText = contentView.findViewById(R.id.edit_text_error_correction);
        currentCharCountView = contentView.findViewById(R.id.current_char_count_error_correction);
        maxCharCountView = contentView.findViewById(R.id.max_char_count_error_correction);
        recyclerView = contentView.findViewById(R.id.grid_view_error_correction);
    }

    public final void initViews() {
        clearCache();
        showMaxCharCount();
        initRecyclerView();
    }

    public final void bindListeners() {
        closeView.setOnClickListener(v -> onCloseClick(v));
        submitView.setOnClickListener(v -> onSubmitClick(v));
        editText.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length=s.toString().length();  //输入的字符数
            // Counts characters after each edit; above maxLength the counter uses the red
            // resource, e.g. 301 characters shows "301" in red while 300 keeps the dark color.
            currentCharCountView.setTextColor(getColor(length>maxLength?R.color.exercise_e60012:R.color.c333333));
            currentCharCountView.setText(String.valueOf(length));  //更改当前字符串数
            // Submit turns red as soon as there is any text and grey when the text is empty; this
            // is only a visual cue, since showExitConfirm does its own empty check.
            if(length>0){
                submitView.setTextColor(Color.parseColor("#e60012"));
            }else{
                submitView.setTextColor(Color.parseColor("#666666"));
            }
        }
    };

    /**
     * Submit does not post directly; it goes through the confirm dialog, which asks whether to
     * save.
     */
    private void onSubmitClick(View v) {
        showExitConfirm();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public final int maxLength=300;
    public Context context;

    @Override
    public void onStart() {
        super.onStart();
        // Posted on the decor view with a 100 ms delay, so the keyboard request runs after the
        // dialog has started showing rather than inside onStart itself.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(context);
            }
        }, 100);
    }

    public final boolean isAllUploaded() {
        // A list of size 0 or 1 holds at most the add-picture entry, so there is nothing to wait
        // for. Otherwise only PicItem entries are checked; other types are ignored. Example:
        // [uploaded PicItem, pending PicItem, AddPicItem] returns false at the second entry.
        if (adapter == null || adapter.pics == null || adapter.pics.size() <= 1) return true;
        for (Object pic : adapter.pics) {
            if (pic instanceof ExerciseTextPicAdapter.PicItem && !((ExerciseTextPicAdapter.PicItem) pic).uploaded) {
                return false;
            }
        }
        return true;
    }

    public final void trySubmit() {
        // While an upload is pending the dialog stays open and a toast is shown, so the entered
        // text is kept.
        if(isAllUploaded()){
            submitAnswer();
            dismiss();
        }else{
            ToastUtil.showToast("有图片尚未上传完成");
        }
    }

    /**
     * 提交答案
     */
    public final void submitAnswer() {
        TaskAnswerBean taskAnswerBean = new TaskAnswerBean();
        // Content is trimmed, so leading and trailing spaces are not sent.
        taskAnswerBean.setContent(editText.getText().toString().trim());
        ArrayList<AccessoriesFileBean> fileBeans = new ArrayList<>();
        if (adapter != null && adapter.pics != null && adapter.pics.size() > 1) {
            // The loop stops one short of the end and skips the last entry, the slot where
            // initRecyclerView placed the add-picture item. Each PicItem becomes a file bean with
            // type 0, its local file name and its upload url; other entry types are skipped.
            for (int i = 0; i < adapter.pics.size() - 1; i++) {
                Object item = adapter.pics.get(i);
                if (item instanceof ExerciseTextPicAdapter.PicItem) {
                    AccessoriesFileBean bean = new AccessoriesFileBean();
                    bean.setFile_type(0);
                    bean.setFile_name(((ExerciseTextPicAdapter.PicItem) item).file.getName());
                    bean.setFile_url(((ExerciseTextPicAdapter.PicItem) item).url);
                    fileBeans.add(bean);
                }
            }
        }
        taskAnswerBean.setFile(fileBeans);
        //提交数据
        TaskAnswerEvent taskAnswerEvent = new TaskAnswerEvent();
        taskAnswerEvent.taskAnswerBean = taskAnswerBean;
        // Subscribers to TaskAnswerEvent receive the answer here. The keyboard is hidden
        // afterwards, using the edit text as its anchor.
        EventBus.getDefault().post(taskAnswerEvent);
        KeyboardUtil.hideKeyboard(context, editText);

    }

    public final void clearCache() {
        // Runs first in initViews, before the picture list is created, so the shared uploader
        // client is set up again each time this dialog is constructed.
        OssUploader.getInstance().initClient();
    }

    public final void showExitConfirm() {
        // With no text, nothing happens: no confirm dialog is shown and the dialog stays open.
        if (editText != null && editText.getText().length() == 0) {
            return;
        }
        // The confirm dialog is built once and reused, so later taps only call show().
        if (confirmDialog == null) {
            confirmDialog = new CustomDialog(context);
            confirmDialog.messageView.setVisibility(View.GONE);
            confirmDialog.setTitleText(context.getString(R.string.exercise_error_correction_edit_confirm_exit));
            confirmDialog.setCancelTextColor(context.getResources().getColor(R.color.exercise_c8c8c8c));
            confirmDialog.setOkTextColor(context.getResources().getColor(R.color.exercise_c576B95));
            // "No save" closes both dialogs and discards the text.
            confirmDialog.setCancelButton(context.getString(R.string.exercise_no_save), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    dismiss();
                }
            });
            // "Save" closes the confirm dialog first; trySubmit then closes this dialog only if
            // all pictures are uploaded, otherwise it stays open with a toast.
            confirmDialog.setOkButton(context.getString(R.string.exercise_save), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    trySubmit();
                }
            });
        }
        confirmDialog.show();
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<Object> pics = new ArrayList<>();
        pics.add(new ExerciseTextPicAdapter.AddPicItem());
        // The adapter takes the context as an Activity, so this dialog must be created with an
        // Activity context, or the cast throws ClassCastException. The list starts with a single
        // AddPicItem, which is the size-1 case that isAllUploaded and submitAnswer treat as having
        // no pictures.
        adapter = new ExerciseTextPicAdapter((Activity) context,pics);
        recyclerView.setAdapter(adapter);
    }
    public final int getColor(int id){
        return getContext().getResources().getColor(id);
    }
    public void showMaxCharCount() {
        // Shows the limit as "/300" next to the live counter.
        maxCharCountView.setText("/"+maxLength);
    }
}
