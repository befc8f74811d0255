/*
 * An AppCompatEditText that adds one helper for reading its current text as a plain String.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MockSubjectiveEditText extends AppCompatEditText {

    public MockSubjectiveEditText(Context context) {
        super(context);
    }

    public MockSubjectiveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MockSubjectiveEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Yields an empty string instead of null, so callers need no null check.
     */
    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }
}
