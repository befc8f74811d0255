/*
 * A confirmation dialog fragment that shows a title, a subtitle and two button labels, read from
 * the argument keys "title", "subtitle", "cancel" and "submit". onCreate copies the arguments into
 * fields once. onCreateView then inflates the layout, locks the dialog against back and outside
 * touches, binds the text and wires both buttons. Any argument change after onCreate is not shown.
 * A static field holds one shared instance, and onDestroy clears it.
 */
package com.ui.libui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrotia.exercise.R;

/**
 * 描述:提示语弹窗
 */
public class MediaInfoDialog extends DialogFragment
{

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands another
     * thread a half-built instance.
     */
    private static volatile MediaInfoDialog mediaInfoDialog;
    private SubmitClickListener submitClickListener;
    private TextView          tvTitle;
    private TextView          tvSubtitle;
    private TextView          tvCancel;
    private TextView          tvSubmit;
    private String            title;
    private String            subtitle;
    private String            cancel;
    private String            submit;

    /**
     * Returns the shared dialog while it is alive; once it is destroyed a new one is made, so
     * arguments and listener must be set again.
     */
    public static MediaInfoDialog getInstance()
    {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both saw null from each creating a dialog.
        if (mediaInfoDialog == null) {
            synchronized (MediaInfoDialog.class) {
                if (mediaInfoDialog == null) {
                    mediaInfoDialog = new MediaInfoDialog();
                }
            }
        }
        return mediaInfoDialog;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no arguments all four strings stay null, and TextView.setText(null) shows empty
        // text, so the dialog opens with blank labels.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            title = arguments.getString("title");
            subtitle = arguments.getString("subtitle");
            cancel = arguments.getString("cancel");
            submit = arguments.getString("submit");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // against a container.
        View view = inflater.inflate(R.layout.dialog_media_info, null);
        setDialogShow();
        // initView must run before initListener, because the listeners are attached to the
        // TextViews that initView looks up.
        initView(view);
        initListener();

        return view;
    }

    private void initListener()
    {

        tvCancel.setOnClickListener(view ->
        {
            // Both buttons always dismiss; the listener is called only when set. Back and outside
            // touches are blocked.
            if (null != submitClickListener) {
                submitClickListener.cancelClick();
            }
            dismiss();
        });

        tvSubmit.setOnClickListener(view ->
        {
            if (null != submitClickListener) {
                submitClickListener.submitClick();
            }
            dismiss();
        });
    }

    private void initView(View view)
    {
        tvTitle = view.findViewById(R.id.tv_media_info_title);
        tvSubtitle = view.findViewById(R.id.tv_media_info_subtitle);
        tvCancel = view.findViewById(R.id.tv_media_info_cancel);
        tvSubmit = view.findViewById(R.id.tv_media_info_submit);

        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);
    }

    private void setDialogShow()
    {

        getDialog().setCanceledOnTouchOutside(false);
        /*屏蔽返回键*/
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Both the down and the up event of the back key are consumed, so back never
                // closes the dialog. Every other key returns false and gets default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The field is cleared only when it still points at this object, so destroying an older
        // instance never drops a newer shared one.
        if (mediaInfoDialog == this) {
            mediaInfoDialog = null;
        }
    }

    public void setSubmitClickListener(SubmitClickListener submitClickListener)
    {
        this.submitClickListener = submitClickListener;
    }

    /**
     * The cancel button calls cancelClick and the submit button calls submitClick, each just
     * before dismiss().
     */
    public interface SubmitClickListener
    {
        void submitClick();

        void cancelClick();
    }
}
