/*
 * Carries an edit area height and a keyboard height in public fields. The constructor sets both,
 * but any holder can overwrite them.
 */
package com.dalrotia.practice.event;

public class SplitBottomFollowEditAreaEvent {
    public int editAreaHeightWhenNotFullScreen;
    public int keyboardHeight;

    public SplitBottomFollowEditAreaEvent(int editAreaHeightWhenNotFullScreen, int keyboardHeight) {
        this.editAreaHeightWhenNotFullScreen = editAreaHeightWhenNotFullScreen;
        this.keyboardHeight = keyboardHeight;
    }
}
