/*
 * A bottom action sheet that collects answer text plus a grid of pictures. onCreateInvoked runs
 * initView, then initData (upload client, text-area hook, grid adapter), then initListener. On
 * submit, every picture must already be uploaded. The dialog then builds a TaskAnswerBean from the
 * trimmed text and the picture entries, posts it as a TaskAnswerEvent on the default EventBus,
 * hides the keyboard and dismisses. setEditText and onStart are overridable hooks that
 * PicSubmitDialog replaces.
 */
package com.ui.libui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.zuoye.TextPicSubmitGridAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.view.widget.ActionSheetDialog;

import app.util.KeyboardUtil;
import app.util.ToastUtil;

import java.util.ArrayList;

import app.upload.OssUploader;

import org.greenrobot.eventbus.EventBus;

public class TextAndPicSubmitDialog extends ActionSheetDialog
{

    private       Context              context;
    private       View                 contentView;
    private       ImageView            closeBtn;
    private       TextView             currentCharCount;
    private       TextView             maxCharCount;
    private       View                 submitBtn;
    public        RecyclerView         gridView;
    public        EditText             editText;
    public        RelativeLayout       editTextRl;
    /**
     * The limit only drives the counter colour and the "/1000" label. Longer text is still
     * accepted and submitted.
     */
    private       int                  charCountTopLimit = 1000;
    public        TextPicSubmitGridAdapter textPicSubmitGridAdapter;
    private TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // length() counts UTF-16 chars. For example, 1001 chars turns the counter red, while
            // exactly 1000 keeps the normal colour.
            int charCount = s.toString().length();
            currentCharCount.setTextColor(charCount > charCountTopLimit ? getColor(R.color.exercise_e60012) : getColor(R.color.c333333));
            currentCharCount.setText(String.valueOf(charCount));
        }
    };

    public TextAndPicSubmitDialog(@NonNull Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView()
    {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_and_pic_submit, null);
        return contentView;
    }


    @Override
    public void onCreateInvoked(View view)
    {
        // initView must come first, because initData and initListener both use the views it looks
        // up.
        super.onCreateInvoked(view);
        initView(view);
        initData();
        initListener();

    }

    private void initData()
    {
        setAliOSS();
        setEditText();
        setGridAdapter();
    }

    private void initListener()
    {
        closeBtn.setOnClickListener(v -> dismiss());
        submitBtn.setOnClickListener(v -> onSubmitClick());
        editText.addTextChangedListener(textWatcher);
    }

    private void onSubmitClick()
    {
        // If any picture is still uploading, a toast is shown and the dialog stays open with
        // nothing posted.
        if(allImageUploadDone())
        {
            createTxtImageDataAndShow();
            dismiss();
        }else{
            ToastUtil.showToast("有图片尚未上传完成");
        }
    }

    private boolean allImageUploadDone()
    {
        boolean allFinished = true;
        // The list starts as just the add tile, so a size of 1 means no pictures and the check
        // passes. Only PicItem entries are tested, and the first one not uploaded stops the loop.
        if(textPicSubmitGridAdapter != null && textPicSubmitGridAdapter.items != null
                && textPicSubmitGridAdapter.items.size() > 1)
        {
            for (Object obj : textPicSubmitGridAdapter.items)
            {
                if(obj instanceof TextPicSubmitGridAdapter.PicItem)
                {
                    if(!((TextPicSubmitGridAdapter.PicItem)obj).uploaded)
                    {
                        allFinished = false;
                        break;
                    }
                }
            }
        }
        return allFinished;

    }

    private void createTxtImageDataAndShow()
    {

        TaskAnswerBean taskAnswerBean = new TaskAnswerBean();
        // Text is trimmed, so blank input is submitted as an empty string rather than blocked.
        taskAnswerBean.setContent(editText.getText().toString().trim());


        ArrayList<AccessoriesFileBean> accessoriesFileBeans = new ArrayList<>();
        if(textPicSubmitGridAdapter != null && textPicSubmitGridAdapter.items != null
                && textPicSubmitGridAdapter.items.size() > 1)
        {
            // The last entry is never read. With items [Pic, Pic, Add], only indices 0 and 1 are
            // visited.
            for (int i = 0; i < textPicSubmitGridAdapter.items.size() - 1; i++)
            {
                Object obj = textPicSubmitGridAdapter.items.get(i);
                if(obj instanceof TextPicSubmitGridAdapter.PicItem)
                {
                    AccessoriesFileBean accessoriesFileBean = new AccessoriesFileBean();
                    // Type 0 marks a picture entry, whereas the video dialog uses 1.
                    accessoriesFileBean.setFile_type(0);
                    accessoriesFileBean.setFile_name(((TextPicSubmitGridAdapter.PicItem) obj).file.getName());
                    accessoriesFileBean.setFile_url(((TextPicSubmitGridAdapter.PicItem) obj).url);
                    accessoriesFileBeans.add(accessoriesFileBean);
                }
            }
        }

        taskAnswerBean.setFile(accessoriesFileBeans);
        TaskAnswerEvent taskAnswerEvent = new TaskAnswerEvent();
        taskAnswerEvent.taskAnswerBean = taskAnswerBean;
        EventBus.getDefault().post(taskAnswerEvent);
        // The keyboard is hidden after the event is posted; onSubmitClick then dismisses.
        KeyboardUtil.hideSoftInput(context, editText);
    }

    private void initView(View view)
    {
        closeBtn = view.findViewById(R.id.close);
        submitBtn = view.findViewById(R.id.submit);

        editTextRl = view.findViewById(R.id.edit_text_rl);
        editText = view.findViewById(R.id.edit_text);
        currentCharCount = view.findViewById(R.id.currentCharCount);
        maxCharCount = view.findViewById(R.id.maxCharCount);

        gridView = view.findViewById(R.id.grid_view);
    }

    public void setGridAdapter()
    {
        // The grid has four columns and starts with only the add tile. The cast requires the
        // dialog to be constructed with an Activity context, otherwise it throws
        // ClassCastException.
        gridView.setLayoutManager(new GridLayoutManager(context, 4));
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(new TextPicSubmitGridAdapter.AddPicItem());
        textPicSubmitGridAdapter = new TextPicSubmitGridAdapter((Activity) context, objects);
        gridView.setAdapter(textPicSubmitGridAdapter);
    }

    private int getColor(int color)
    {
        return getContext().getResources().getColor(color);
    }

    public void setEditText()
    {
        // This is the base hook that labels the maximum. PicSubmitDialog overrides it to hide the
        // whole text area instead, so there the label is never set.
        maxCharCount.setText("/" + charCountTopLimit);
    }

    /**
     * dialog显示后100毫秒自动弹出键盘。
     */
    @Override
    public void onStart()
    {
        super.onStart();
        // Posting on the decor view runs the task after the window is attached, which lets the
        // input method find a focused view.
        getWindow().getDecorView().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                KeyboardUtil.showSoftInput(context);

            }
        }, 100);
    }

    private void setAliOSS()
    {
        // The upload client is initialised each time the dialog is created, before the picture
        // grid exists.
        OssUploader.getInstance().initClient();
    }
}
