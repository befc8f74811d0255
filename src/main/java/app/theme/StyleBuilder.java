/*
 * Holds mutable style settings for a drawn element, with defaults taken from ThemeConstants. Every
 * setter returns the same instance so calls can be chained, and the fields are public, so code may
 * also assign them directly without going through a setter. Only the padding object is created
 * lazily: getStyle builds a default Spacing on first access and returns that same instance
 * afterwards. None of the setters check their values, so negative sizes or widths pass through
 * unchanged.
 */
package app.theme;

/**
 * 样式配置类
 */
public class StyleBuilder {

    /**
     * Stays null until set or until getStyle supplies a default, so read it through getStyle
     * rather than directly.
     */
    public Spacing style;

    /**
     * Unlike most fields, width and borderWidth have no explicit default and start at 0.
     */
    public int width;
    public int lineCount = 1;
    public int paddingEnd = ThemeConstants.MARGIN_MEDIUM;
    public int minHeight = ThemeConstants.PADDING_MEDIUM;

    public int dividerColor = ThemeConstants.COLOR_DIVIDER;

    public int backgroundColor = ThemeConstants.COLOR_BACKGROUND;
    public int lineColor = ThemeConstants.COLOR_DIVIDER;
    public int borderWidth;
    /**
     * Defaults to the theme's border-width constant, which is 3dp converted to pixels, not to a
     * padding value.
     */
    public int spacing = ThemeConstants.BORDER_WIDTH;
    /**
     * Defaults to MARGIN_SMALL (5dp in pixels) rather than to ThemeConstants.CORNER_RADIUS,
     * although the two are equal.
     */
    public int cornerRadius = ThemeConstants.MARGIN_SMALL;
    public boolean enabled = true;

    // 未设置时使用默认间距
    public Spacing getStyle() {
        // The default Spacing is stored through setStyle, so later calls return the same object
        // and any edits to its sides persist in this builder.
        if (style == null) {
            setStyle(new Spacing());
        }
        return style;
    }

    public int getWidth() {
        return width;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public StyleBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public StyleBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public StyleBuilder setLineCount(int lineCount) {
        this.lineCount = lineCount;
        return this;
    }

    public StyleBuilder setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
        return this;
    }

    public StyleBuilder setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public StyleBuilder setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * Passing null here makes the next getStyle call replace it with a fresh default Spacing.
     */
    public StyleBuilder setStyle(Spacing style) {
        this.style = style;
        return this;
    }

    public StyleBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public StyleBuilder setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public StyleBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public StyleBuilder setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public StyleBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * Padding for four sides in pixels; the constructors chain from no arguments, to one value for
     * all sides, to four explicit values.
     */
    public static class Spacing {
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * Uses PADDING_SMALL, 5dp in pixels, on all four sides; at density 2.0 that gives 10 on
         * each side.
         */
        public Spacing() {
            this(ThemeConstants.PADDING_SMALL);
        }

        public Spacing(int all) {
            this(all, all, all, all);
        }

        public Spacing(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
