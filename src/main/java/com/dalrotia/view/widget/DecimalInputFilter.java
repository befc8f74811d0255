/*
 * Android input filter for a decimal number field. Each rule below looks at the current text, the
 * insertion point and the typed text, and any rule that rejects the edit sets the accepted text to
 * empty. The result is the replaced range of the current text followed by the accepted text, so a
 * plain insertion yields either the typed text or nothing.
 */
package com.dalrotia.view.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    public Pattern pattern;
    public static final int DECIMAL_DIGITS = 2;
    public static final String DECIMAL_POINT = ".";
    public static final String ZERO = "0";

    {
        pattern = Pattern.compile("([0-9]|\\.)*");

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        String newText = sourceText;
        // An empty source is a deletion, and returning "" lets it through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        // With a leading zero, typing "5" after a lone "0" is refused, and in "0.5" nothing may be
        // inserted between the zero and the point.
        if (destText.startsWith(ZERO)) {
            if ((!TextUtils.equals(DECIMAL_POINT, source) && destText.length() == 1)
                    || (destText.contains(DECIMAL_POINT) ? (dstart <= destText.indexOf(DECIMAL_POINT) && dstart > 0) : (!destText.contains(DECIMAL_POINT) && dstart != 0 && destText.length() != 1))) {
                newText = "";
            }
        }
        if (!TextUtils.isEmpty(destText)) {
            // Typing "0" in front of "5" would give "05", so it is refused.
            if (dstart == 0 && TextUtils.equals(ZERO, sourceText) && !destText.startsWith(DECIMAL_POINT)) {
                newText = "";
            }
        }
        if (TextUtils.isEmpty(destText)) {
            // A bare "." cannot start an empty field.
            if (TextUtils.equals(sourceText, DECIMAL_POINT)) {
                newText = "";
            }
        }

        if (destText.startsWith(DECIMAL_POINT)) {
            if (dstart != 0) {
                newText = "";
            }
        }
        if (!destText.contains(DECIMAL_POINT)) {
            //插入小数点时，其后最多只能有一位字符
            if (TextUtils.equals(DECIMAL_POINT, sourceText) && (destText.length() - dstart > 1)) {
                newText = "";
            }
        } else {
            //小数点后已有字符时，不允许再在小数点后插入
            int point = destText.indexOf(".");
            // Example: in "1.5" the point is at 1 and length minus point is 2, so typing at
            // position 3 is refused. "1." still accepts one digit.
            if (dstart > point && destText.length() - point >= 2) {
                newText = "";
            }
        }
        return dest.subSequence(dstart, dend) + newText;
    }
}
