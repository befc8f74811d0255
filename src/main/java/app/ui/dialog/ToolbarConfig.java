/*
 * Holds display settings for a dialog: title, message and icon resource ids, text and its color, a
 * line count, a cancelable flag and three click listeners. Values are set on the Builder with
 * chained setters, and build() wraps that Builder. The config keeps a reference to the Builder
 * rather than a copy, so later changes to the same Builder show up through the getters.
 */
package app.ui.dialog;

import android.view.View;

public class ToolbarConfig {
    /**
     * Refers to the very Builder passed to the constructor; build() passes this, not a copy.
     */
    public Builder config;

    public ToolbarConfig(Builder builder) {
        this.config = builder;
    }

    public View.OnClickListener getNeutralListener() {
        return this.config.neutralListener;
    }

    public int getTextColor() {
        return this.config.textColor;
    }

    public String getText() {
        return this.config.text;
    }

    public int getMessageResId() {
        return this.config.messageResId;
    }

    public int getTitleResId() {
        return this.config.titleResId;
    }

    public int getLines() {
        return this.config.lines;
    }

    public View.OnClickListener getPositiveListener() {
        return this.config.positiveListener;
    }

    public int getIconResId() {
        return this.config.iconResId;
    }

    public View.OnClickListener getNegativeListener() {
        return this.config.negativeListener;
    }

    public boolean isCancelable() {
        return this.config.cancelable;
    }

    /**
     * Defaults: -1 for the three resource ids and the text color, 3 lines, empty text, null
     * listeners and not cancelable. As an ARGB int, a textColor of -1 is opaque white.
     */
    public static class Builder {
        public boolean cancelable = false;
        public int iconResId = -1;
        public int lines = 3;
        public View.OnClickListener negativeListener = null;
        public View.OnClickListener neutralListener = null;
        public View.OnClickListener positiveListener = null;
        public String text = "";
        public int textColor = -1;
        public int messageResId = -1;
        public int titleResId = -1;

        public Builder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setMessageResId(int messageResId) {
            this.messageResId = messageResId;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNeutralListener(View.OnClickListener listener) {
            this.neutralListener = listener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setLines(int lines) {
            this.lines = lines;
            return this;
        }

        /**
         * Each call returns a new ToolbarConfig over this same Builder, so two configs built from
         * one Builder always show the same values.
         */
        public ToolbarConfig build() {
            return new ToolbarConfig(this);
        }
    }
}
