// Stand-in for RichText (com.zzhoujay.richtext): ImageHolder (one <img> of the text: source, tag size, shown size).
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        none, center, center_crop, center_inside, fit_center, fit_start, fit_end, fit_xy, fit_auto
    }

    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final String source;
    private final int position;
    private final int widthInImgTag;
    private final int heightInImgTag;
    private int width;
    private int height;
    private ScaleType scaleType;

    ImageHolder(String source, int position, int widthInImgTag, int heightInImgTag, ScaleType scaleType) {
        this.source = source;
        this.position = position;
        this.widthInImgTag = widthInImgTag;
        this.heightInImgTag = heightInImgTag;
        this.width = widthInImgTag;
        this.height = heightInImgTag;
        this.scaleType = scaleType;
    }

    public String getSource() {
        return source;
    }

    public boolean haveWidHeightInImgTag() {
        return widthInImgTag > 0 && heightInImgTag > 0;
    }

    public int getWidthInImgTag() {
        return widthInImgTag;
    }

    public int getHeightInImgTag() {
        return heightInImgTag;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
