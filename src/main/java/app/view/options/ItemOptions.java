/*
 * Carries per-item layout and click settings for a list. ItemOptionsBuilder collects them through
 * chained setters, and build() wraps the builder in an ItemOptions whose getters read its fields
 * on each call. Because the builder is kept rather than copied, later changes to the builder or
 * its public fields show up in every ItemOptions built from it.
 */
package app.view.options;

import android.view.Gravity;
import android.view.View;

public class ItemOptions {

    public ItemOptionsBuilder options;

    public ItemOptions(ItemOptionsBuilder


                                 options) {
        this.options = options;
    }

    public View.OnClickListener getClickListener() {
        return options.clickListener;
    }

    public int getSpanCount() {
        return options.spanCount;
    }

    public int getColumn() {
        return options.column;
    }

    public int getPosition() {
        return options.position;
    }

    public int getGravity() {
        return options.gravity;
    }

    public View.OnClickListener getLeftClickListener() {
        return options.leftClickListener;
    }

    public int getRow() {
        return options.row;
    }

    public View.OnClickListener getRightClickListener() {
        return options.rightClickListener;
    }

    public boolean isEnabled() {
        return options.enabled;
    }


    /**
     * Its fields are public, so they can also be set directly without the setters.
     */
    public static class ItemOptionsBuilder {

        /**
         * Position, column, row and span count start at -1, so their getters return -1 for any of
         * them left unset.
         */
        public int position = -1;
        public int column = -1;
        public int row = -1;
        public int spanCount = -1;
        /**
         * Gravity defaults to Gravity.LEFT, and the click listener and both side listeners default
         * to null, so getters return null for any not set.
         */
        public int gravity = Gravity.LEFT;
        public View.OnClickListener leftClickListener = null;
        public View.OnClickListener rightClickListener = null;
        public View.OnClickListener clickListener = null;
        /**
         * Items start disabled, and isEnabled returns false unless setEnabled(true) was called or
         * the field was set.
         */
        public boolean enabled = false;

        public ItemOptions build() {
            return new ItemOptions(this);
        }

        public ItemOptionsBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ItemOptionsBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ItemOptionsBuilder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public ItemOptionsBuilder setColumn(int column) {
            this.column = column;
            return this;
        }

        public ItemOptionsBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ItemOptionsBuilder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public ItemOptionsBuilder setRow(int row) {
            this.row = row;
            return this;
        }

        public ItemOptionsBuilder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public ItemOptionsBuilder setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
