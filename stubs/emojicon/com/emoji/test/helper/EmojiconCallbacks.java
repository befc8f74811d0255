// Stand-in for the emojicon module (com.emoji.test): helper.EmojiconCallbacks.
package com.emoji.test.helper;

import com.emoji.test.emoji.Emojicon;

public class EmojiconCallbacks {
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
