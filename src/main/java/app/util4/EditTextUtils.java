package app.util4;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 输入框不允许输入空格
     */
    public static void disableSpaceInput(EditText editText) {

        // Rejects input only when the inserted text is exactly one space. Pasted text that
        // contains spaces gets through.
        InputFilter spaceFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                if (" ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        // Replaces any existing filters on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{spaceFilter});
    }
}
