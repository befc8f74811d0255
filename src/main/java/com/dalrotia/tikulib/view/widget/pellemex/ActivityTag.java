package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The activity label on a goods row.
 */
public class ActivityTag extends AppCompatTextView {

    public ActivityTag(Context context) {
        super(context);
    }
}
