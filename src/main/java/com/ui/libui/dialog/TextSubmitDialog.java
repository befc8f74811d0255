package com.ui.libui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/** Text-only answer: the text-and-picture sheet without its picture grid. */
public class TextSubmitDialog extends TextAndPicSubmitDialog
{
    public TextSubmitDialog(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public void setGridAdapter()
    {
        gridView.setVisibility(View.GONE);
    }
}
