/*
 * Blocks spaces in an EditText by installing an input filter that strips them from each insertion.
 */
package com.dalrotia.tikulib.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputFilterUtils {
    /**
     * 输入框禁止输入空格
     */
    public static void disableSpaceInput(EditText editText) {
        InputFilter spaceFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Removes every space from the inserted text, including text that is pasted.
                String text = source.subSequence(start, end).toString();
                if (text.contains(" ")) {
                    return text.replace(" ", "");
                }
                // Returning null accepts the insertion as typed; only the ASCII space is removed.
                return null;
            }
        };
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{spaceFilter});
    }
}
