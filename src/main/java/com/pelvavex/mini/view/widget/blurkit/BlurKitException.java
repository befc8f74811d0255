/*
 * Checked exception that carries only a message string.
 */
package com.pelvavex.mini.view.widget.blurkit;

public class BlurKitException extends Exception {
    public BlurKitException(String exceptionMsg) {
        super(exceptionMsg);
    }
}
