package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps typed input to a number with at most DECIMAL_DIGITS digits after the point and a value no
 * larger than MAX_AMOUNT.
 */
public class DecimalInputFilter implements InputFilter
{
    /**
     * Matches digits and the decimal point only, so any source with another character fails matches().
     */
    private Pattern NUMBER_PATTERN = Pattern.compile("([0-9]|\\.)*");
    private static final String DECIMAL_POINT = ".";
    private static final int DECIMAL_DIGITS = 2;

    //限制最大数值
    protected static final int MAX_AMOUNT = 100000000;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        if (TextUtils.isEmpty(sourceText)) {
            // On deletion at position 0 when the point sits at index 1, the deleted text is
            // replaced with "0". For example, removing the 5 from "5.2" leaves "0.2".
            if (dstart == 0 && destText.indexOf(DECIMAL_POINT) == 1) {
                return "0";
            }
            return "";
        } else {
            //验证非数字或者小数点的情况
            Matcher matcher = NUMBER_PATTERN.matcher(source);
            if (destText.contains(DECIMAL_POINT)) {
                if (!matcher.matches()) {
                    return "";
                } else {

                    if (DECIMAL_POINT.equals(source)) { //已经存在小数点的情况下，不能再输入'.'
                        return "";
                    }

                    //小数点后已满位数时，不能再在小数点后输入
                    int index = destText.indexOf(DECIMAL_POINT);
                    int length = destText.trim().length();
                    // With two decimals present, new digits are rejected only after the point. For
                    // example, in "3.14" the length is 4 and the index is 1, and 4 − 1 = 3 > 2.
                    if (length - index > DECIMAL_DIGITS) {
                        if (dstart > index) { //只能输入整数
                            return "";
                        }
                    }
                }
            } else {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (DECIMAL_POINT.equals(source) && dstart == 0) {
                        return "0.";
                    }

                    if ("0".equals(source) && dstart == 0) {
                        if (source.length() == 1) {
                            return "0";
                        }
                    }
                }
            }
            // The candidate text has the source replacing dstart to dend and is parsed to compare
            // against MAX_AMOUNT.
            String totalText = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
            double value;
            try {
                value = Double.parseDouble(totalText);
            } catch (NumberFormatException e) {
                // A pasted text that adds a second point is not a number and is rejected.
                return "";
            }
            if (value > MAX_AMOUNT) {
                // Over the limit, the replaced text is returned as it was, so the edit has no
                // effect.
                return dest.subSequence(dstart, dend);
            }
            // Returns just the typed text, which replaces any selected text.
            return sourceText;
        }
    }
}
