/*
 * Holds mutable text with a cursor position; nothing here keeps the cursor inside the text's
 * length.
 */
package app.animation;

import android.text.TextUtils;

public class TextBuffer {
    public int cursor;
    public String text;

    public TextBuffer(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }

    public int getCursor() {
        return cursor;
    }

    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    public int getLength() {
        // Null text gives length 0 through TextUtils.isEmpty instead of calling length on null.
        return isEmpty() ? 0 : text.length();
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setText(String text) {
        this.text = text;
    }
}
