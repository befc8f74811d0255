/*
 * Re-ellipsizes truncated text so it ends with its last six characters. After the normal measure,
 * onMeasure checks whether the last line is ellipsized and the text has at least six characters.
 * If so, it keeps that tail and cuts six characters at a time from the rest until rest plus "..."
 * plus tail fits the width times the line count. It then sets that text.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SymbolTextView extends AppCompatTextView {
    public SymbolTextView(Context context) {
        super(context);
    }

    public SymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getLineCount() == 0){
            return;
        }
        if (getLayout() == null) {
            return;
        }
        if (getLayout().getEllipsisCount(getLineCount() - 1) == 0) {
            return;
        }
        String textShow = getText().toString();
        if (textShow.length() < 6) {
            return;
        }
        String more = textShow.substring(textShow.length() - 6, textShow.length());
        // For example, a view 300 px wide over 2 lines allows 600 px of single-line text width.
        int allowTextCount = getMeasuredWidth() * getLineCount();
        while (true) {
            float allWith = getPaint().measureText(textShow + "..." + more);
            if (allWith > allowTextCount && textShow.length() > 0) {
                textShow = textShow.substring(0, Math.max(0, textShow.length() - 6));
            } else {
                break;
            }
        }
        setText(textShow + "..." + more);
    }
}
