/*
 * Collects an item's layout, text, icon and click settings through a fluent Builder whose setters
 * each return the same builder for chaining. build() wraps the builder itself, not a copy, and
 * every getter of ViewConfig reads straight from it. A builder setter called after build()
 * therefore still changes what the ViewConfig returns, and two configs built from one builder
 * share all their values.
 */
package ui.item;

import android.view.View;

public class ViewConfig {
    /**
     * The builder is shared rather than copied, and ViewConfig keeps no fields of its own.
     */
    public Builder config;

    public static class Builder {
        /**
         * Position, span size and both resource ids default to -1 until set, and the getters
         * return that -1 unchanged.
         */
        public int position = -1;
        public int spanSize = -1;
        public int textRes = -1;
        public int iconRes = -1;
        public int maxLines = 3;
        /**
         * The label starts as an empty string, not null. The three listeners start null, so their
         * getters return null unless a setter ran.
         */
        public String label = "";
        public View.OnClickListener leftClickListener = null;
        public View.OnClickListener rightClickListener = null;
        public View.OnClickListener clickListener = null;
        public boolean closeOnClick = false;

        public ViewConfig build() {
            return new ViewConfig(this);
        }

        public ViewConfig.Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ViewConfig.Builder setCloseOnClick(boolean closeOnClick) {
            this.closeOnClick = closeOnClick;
            return this;
        }

        public ViewConfig.Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ViewConfig.Builder setSpanSize(int spanSize) {
            this.spanSize = spanSize;
            return this;
        }

        public ViewConfig.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ViewConfig.Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public ViewConfig.Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public ViewConfig.Builder setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public ViewConfig.Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public ViewConfig.Builder setPosition(int position) {
            this.position = position;
            return this;
        }
    }

    /**
     * Stores the reference only; a null builder would make every getter throw
     * NullPointerException.
     */
    public ViewConfig(Builder config) {
        this.config = config;
    }

    public boolean isCloseOnClick() {
        return config.closeOnClick;
    }

    public View.OnClickListener getClickListener() {
        return config.clickListener;
    }

    public int getIconRes() {
        return config.iconRes;
    }

    public String getLabel() {
        return config.label;
    }

    public int getSpanSize() {
        return config.spanSize;
    }

    public int getPosition() {
        return config.position;
    }

    public int getMaxLines() {
        return config.maxLines;
    }

    public View.OnClickListener getLeftClickListener() {
        return config.leftClickListener;
    }

    public int getTextRes() {
        return config.textRes;
    }

    public View.OnClickListener getRightClickListener() {
        return config.rightClickListener;
    }


}
