package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A selling-point label on a goods row.
 */
public class SellPoint extends AppCompatTextView {

    public SellPoint(Context context) {
        super(context);
    }
}
