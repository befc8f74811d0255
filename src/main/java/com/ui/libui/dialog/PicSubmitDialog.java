/*
 * A picture-only variant of the text-and-picture dialog: it hides the text area and overrides
 * onStart so that no keyboard pops up.
 */
package com.ui.libui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class PicSubmitDialog extends TextAndPicSubmitDialog
{
    public PicSubmitDialog(@NonNull Context context)
    {
        super(context);
    }


    @Override
    public void setEditText()
    {
        editTextRl.setVisibility(View.GONE);
    }

    @Override
    public void onStart()
    {
        //避免弹出键盘
    }
}
