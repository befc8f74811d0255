package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The search box of the shop list. */
public class EditText_Clear extends AppCompatEditText {
    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
