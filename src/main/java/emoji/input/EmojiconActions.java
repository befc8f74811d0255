/*
 * Connects an emoji popup to one or more emoji edit texts. The constructors register the edit
 * texts and create the popup; setupPopup then wires the popup's dismiss, keyboard, emoji and
 * backspace callbacks and the icon's click listener, so it must be called before the popup is
 * used. Focus changes keep activeEditText on the last focused edit text, and emoji and backspace
 * input go there. The icon click toggles between the soft keyboard and the popup, and the icon
 * switches between the keyboard image and the smiley image as the popup opens and closes.
 */
package emoji.input;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.emoji.test.R;
import com.emoji.test.emoji.Emojicon;
import com.emoji.test.helper.EmojiconCallbacks;
import com.emoji.test.helper.EmojiconEditText;
import com.emoji.test.helper.EmojiconsPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmojiconActions implements View.OnFocusChangeListener {
    public boolean useSystemDefault;
    public ImageView iconView;
    public View rootView;
    public Context context;
    public EmojiconsPopup popup;
    public EmojiconEditText activeEditText;
    public List<EmojiconEditText> editTexts;
    public int keyboardIconResId, smileyResId;
    public SoftKeyboardListener softKeyboardListener;

    /**
     * The popup receives the draw path, file name and xml name unchanged, and useSystemDefault is
     * still false at this point. Call setUseSystemDefault afterwards to change that setting.
     */
    public EmojiconActions(Context context, View rootView, EmojiconEditText emojiconEditText, ImageView emojiIconView, String emojiDrawPath, String emojiDrawFileName, String xmlName) {
        this.useSystemDefault = false;
        this.keyboardIconResId = R.drawable.ic_action_keyboard;
        this.smileyResId = R.drawable.smiley;
        this.editTexts = new ArrayList<>();
        addEditTexts(emojiconEditText);
        this.iconView = emojiIconView;
        this.context = context;
        this.rootView = rootView;
        popup = new EmojiconsPopup(rootView, context, this.useSystemDefault, emojiDrawPath,
                emojiDrawFileName, xmlName);
    }

    /**
     * Does the same setup without the emoji resource arguments. Both constructors leave the given
     * edit text at index 0, which setupPopup and the icon click fall back to.
     */
    public EmojiconActions(Context context, View rootView, EmojiconEditText emojiconEditText, ImageView emojiIconView) {
        this.useSystemDefault = false;
        this.keyboardIconResId = R.drawable.ic_action_keyboard;
        this.smileyResId = R.drawable.smiley;
        this.editTexts = new ArrayList<>();
        this.iconView = emojiIconView;
        this.context = context;
        this.rootView = rootView;
        addEditTexts(emojiconEditText);
        popup = new EmojiconsPopup(rootView, context, useSystemDefault);
    }

    public void setupPopup() {
        // Falls back to the first edit text when none has gained focus yet. The constructors
        // always add one, so get(0) has an element.
        if (activeEditText == null) {
            activeEditText = editTexts.get(0);
        }
        popup.setSizeForSoftKeyboard();
        //If the emoji popup is dismissed, change iconView to smiley icon (keyboard state)
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                updateIcon(iconView, smileyResId);
            }
        });

        popup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardOpen(int height) {
                if (softKeyboardListener != null) {
                    softKeyboardListener.onSoftKeyboardOpened();
                }
            }

            @Override
            public void onKeyboardClose() {
                if (softKeyboardListener != null) {
                    softKeyboardListener.onSoftKeyboardClosed();
                }
                // Closing the keyboard also closes the popup, and the popup's dismiss listener
                // then restores the smiley icon.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }

        });

        //On emoji clicked, add it to edittext
        popup.setOnEmojiconClickedListener(new EmojiconCallbacks.OnEmojiconClickedListener() {

            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                if (emojicon == null) {
                    return;
                }

                int start = activeEditText.getSelectionStart();
                int end = activeEditText.getSelectionEnd();
                // A negative start means the edit text has no selection, so the emoji is appended
                // at the end.
                if (start < 0) {
                    activeEditText.append(emojicon.getEmoji());
                } else {
                    // The two selection ends can come in either order, so min and max sort them.
                    // For example, a selection from 7 back to 3 has characters 3 to 7 replaced by
                    // the whole emoji string.
                    activeEditText.getText().replace(Math.min(start, end),
                            Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
                }
            }
        });

        //On backspace clicked, emulate the KEYCODE_DEL key event
        popup.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
            @Override
            public void onEmojiconBackspaceClicked(View v) {
                // Only a down event is dispatched to the active edit text.
                KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                activeEditText.dispatchKeyEvent(event);
            }
        });

        // To toggle between text keyboard and emoji keyboard keyboard(Popup)
        attachIconClickListener();
    }

    /**
     * Appends the edit texts in argument order and allows duplicates. Each edit text gets this
     * object as its focus listener, which replaces any focus listener set on it before.
     */
    public void addEditTexts(EmojiconEditText... emojiconEditText) {
        Collections.addAll(editTexts, emojiconEditText);
        for (EmojiconEditText editText : emojiconEditText) {
            editText.setOnFocusChangeListener(this);
        }
    }

    public void dismissPopup() {
        if (popup != null && popup.isShowing())
            popup.dismiss();
    }

    /**
     * Remembers the focused edit text as the target for emoji input.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing, so activeEditText keeps the last edit text that gained
        // focus.
        if (hasFocus && v instanceof EmojiconEditText) {
            activeEditText = (EmojiconEditText) v;
        }
    }

    /**
     * Sets the given image resource on the icon view.
     */
    public final void updateIcon(ImageView iconToBeChanged, int iconResourceId) {
        iconToBeChanged.setImageResource(iconResourceId);
    }

    /**
     * Only later updateIcon calls use the new ids; the image already on iconView stays until the
     * next toggle or dismiss.
     */
    public void setIconsIds(int keyboardIconResId, int smileyIconResId) {
        this.keyboardIconResId = keyboardIconResId;
        this.smileyResId = smileyIconResId;
    }

    /**
     * Updates only the edit texts already added; edit texts passed to addEditTexts afterwards keep
     * their own setting.
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
        for (EmojiconEditText editText : editTexts) {
            editText.setUseSystemDefault(useSystemDefault);
        }
        applyUseSystemDefault();
    }

    public final void applyUseSystemDefault() {
        popup.setUseSystemDefault(useSystemDefault);
    }

    /**
     * This listener is optional: the keyboard callbacks in setupPopup check it for null, so it can
     * be left unset.
     */
    public interface SoftKeyboardListener {
        void onSoftKeyboardOpened();

        void onSoftKeyboardClosed();
    }

    public void setSoftKeyboardListener(SoftKeyboardListener softKeyboardListener) {
        this.softKeyboardListener = softKeyboardListener;
    }

    public final void attachIconClickListener() {
        this.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activeEditText == null){
                    activeEditText = editTexts.get(0);
                }
                if (!popup.isShowing()) {
                    // The keyboard is already up, so the popup shows at once. It is attached to
                    // the first edit text, which may not be the active one.
                    if (popup.isKeyBoardOpen()) {
                        popup.showAtBottom();
                        popup.attachTo(editTexts.get(0));
                        updateIcon(iconView, keyboardIconResId);
                    } else {
                        //Open emoji popup
                        activeEditText.setFocusableInTouchMode(true);
                        activeEditText.requestFocus();
                        // The soft keyboard is requested first, and showAtBottomPending is used
                        // instead of showAtBottom because the keyboard is not open yet.
                        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(activeEditText, InputMethodManager.SHOW_IMPLICIT);
                        popup.showAtBottomPending();
                        updateIcon(iconView, keyboardIconResId);
                    }
                } else {
                    // Dismissing fires the dismiss listener from setupPopup, which puts the smiley
                    // icon back.
                    popup.dismiss();
                }
            }
        });
    }
}
