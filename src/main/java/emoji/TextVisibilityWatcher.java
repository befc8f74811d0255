/*
 * Toggles a target view's visibility from an EditText's content. On every text change, the target
 * is shown while the text is non-empty and set to GONE, which frees its layout space, once the
 * text is empty. The before and after callbacks do nothing.
 */
package emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * EditText的输入监视器，输入文本改变时会检测编辑框是否为空，改变目标view visibility的显示
 */
public class TextVisibilityWatcher implements TextWatcher {
    public View targetView;
    public EditText inputField;

    public TextVisibilityWatcher(View targetView, EditText inputField) {
        this.targetView = targetView;
        this.inputField = inputField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > 0 || s.length() > 0) {
            targetView.setVisibility(View.VISIBLE);
        } else {
            targetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
