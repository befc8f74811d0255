/*
 * Keeps space characters out of an EditText by installing an InputFilter that strips them from
 * each insertion, whether typed or pasted.
 */
package app.util4;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 输入框不允许输入空格
     */
    public static void disableSpaceInput(EditText editText) {

        // Removes every space from the inserted text, including text that is pasted.
        InputFilter spaceFilter = new InputFilter() {
            // Returning null accepts the inserted text unchanged, while returning the stripped
            // String replaces it, so pasting "a b c" inserts "abc". Only U+0020 is removed, and
            // the replacement is a plain String that carries no spans.
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                String text = source.subSequence(start, end).toString();
                if (text.contains(" ")) {
                    return text.replace(" ", "");
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit, is dropped.
        editText.setFilters(new InputFilter[]{spaceFilter});
    }
}
