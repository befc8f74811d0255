// Stand-in for the emojicon module (com.emoji.test): helper.EmojiconsPopup. A popup over the keyboard area
// with a grid of emoji and a backspace key; tapping reports the emoji or the backspace. Keyboard
// open/close is followed from the root view's visible height.
package com.emoji.test.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.emoji.test.emoji.Emojicon;

public class EmojiconsPopup extends PopupWindow {
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    private static final int[] EMOJI = {0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
            0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F622, 0x1F62D, 0x1F621, 0x1F44D, 0x1F44F, 0x1F64F, 0x2764};

    private final View rootView;
    private final Context context;
    private boolean useSystemDefault;
    private boolean keyBoardOpen;
    private boolean pendingOpen;
    private int keyBoardHeight;
    private OnSoftKeyboardOpenCloseListener keyboardListener;
    private EmojiconCallbacks.OnEmojiconClickedListener emojiconClickedListener;
    private OnEmojiconBackspaceClickedListener backspaceClickedListener;

    public EmojiconsPopup(View rootView, Context context, boolean useSystemDefault) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        this.useSystemDefault = useSystemDefault;
        setContentView(createView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (250 * context.getResources().getDisplayMetrics().density));
    }

    public EmojiconsPopup(View rootView, Context context, boolean useSystemDefault, String emojiDrawPath, String emojiDrawFileName, String xmlName) {
        this(rootView, context, useSystemDefault);
    }

    private View createView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        for (int codePoint : EMOJI) {
            final Emojicon emojicon = Emojicon.fromCodePoint(codePoint);
            TextView cell = new TextView(context);
            cell.setText(emojicon.getEmoji());
            cell.setTextSize(24);
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(v -> {
                if (emojiconClickedListener != null) emojiconClickedListener.onEmojiconClicked(emojicon);
            });
            grid.addView(cell);
        }
        layout.addView(grid);
        TextView backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(24);
        backspace.setGravity(Gravity.END);
        backspace.setOnClickListener(v -> {
            if (backspaceClickedListener != null) backspaceClickedListener.onEmojiconBackspaceClicked(v);
        });
        layout.addView(backspace);
        return layout;
    }

    public void setSizeForSoftKeyboard() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int heightDifference = rootView.getRootView().getHeight() - r.bottom;
            boolean open = heightDifference > 100;
            if (open) {
                keyBoardHeight = heightDifference;
                setHeight(keyBoardHeight);
            }
            if (open != keyBoardOpen) {
                keyBoardOpen = open;
                if (keyboardListener != null) {
                    if (open) keyboardListener.onKeyboardOpen(keyBoardHeight);
                    else keyboardListener.onKeyboardClose();
                }
                if (open && pendingOpen) {
                    pendingOpen = false;
                    showAtBottom();
                }
            }
        });
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        keyboardListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconCallbacks.OnEmojiconClickedListener listener) {
        emojiconClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceClickedListener = listener;
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    public boolean isKeyBoardOpen() {
        return keyBoardOpen;
    }

    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the popup as soon as the keyboard opens. */
    public void showAtBottomPending() {
        if (isKeyBoardOpen()) showAtBottom();
        else pendingOpen = true;
    }

    public void attachTo(EditText editText) {
        editText.requestFocus();
    }
}
