/*
 * Defines the app's shared size, colour, timing and image-loading constants. Sizes given in dp are
 * converted to pixels once, through DensityUtil, when the class is first loaded, so later changes
 * in display density do not update them. StyleBuilder draws its field defaults from these values.
 */
package app.theme;

import android.graphics.Color;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import density.DensityUtil;

/**
 * 主题常量配置
 */
public class ThemeConstants {
    // 尺寸常量
    public static final int PADDING_SMALL = DensityUtil.dpToPx(5.0F);
    public static final int PADDING_MEDIUM = DensityUtil.dpToPx(6.0F);
    public static final int PADDING_LARGE = DensityUtil.dpToPx(15.0F);
    public static final int MARGIN_SMALL = DensityUtil.dpToPx(5.0F);
    public static final int MARGIN_MEDIUM = DensityUtil.dpToPx(5.0F);
    
    /**
     * 150dp in pixels; at density 3.0 that is 450.
     */
    public static final int IMAGE_MAX_HEIGHT = DensityUtil.dpToPx(150.0F);
    
    public static final int CORNER_RADIUS = DensityUtil.dpToPx(5.0F);
    
    public static final int BORDER_WIDTH = DensityUtil.dpToPx(3.0F);
    /**
     * These two values are plain numbers with no dp conversion: a duration in milliseconds and a
     * width as given.
     */
    public static final long DURATION_MS = 5000L;
    public static final int MAX_WIDTH = 600;
    /**
     * Colours are packed ARGB ints; COLOR_SURFACE below aliases COLOR_WHITE, so changing one
     * changes both.
     */
    public static final int COLOR_BACKGROUND = 0xFFE6E6E6;
    public static final int COLOR_DIVIDER = 0xFFE60012;
    public static final int COLOR_WHITE = 0xFFFFFFFF;
    public static final boolean ENABLED_BY_DEFAULT = true;
    public static final boolean SHOW_DIVIDER = true;
    
    public static final int COLOR_SURFACE = COLOR_WHITE;
    public static final int COLOR_TEXT_PRIMARY = Color.parseColor("#1a1a1a");
    public static final int COLOR_TEXT_SECONDARY = Color.parseColor("#666666");
    /**
     * Text sizes are float fields but take the pixel value from the same conversion as the int
     * sizes above, so they hold whole pixel values.
     */
    public static final float TEXT_SIZE_LARGE = DensityUtil.dpToPx(13.0F);
    public static final float TEXT_SIZE_MEDIUM = DensityUtil.dpToPx(10.0F);
    /**
     * The rounded-corner image options that follow use a radius of 8 given directly in pixels,
     * unlike CORNER_RADIUS, which is converted from dp.
     */
    public static final float TEXT_SIZE_TITLE = DensityUtil.dpToPx(15.0F);
    
    // 共用的圆角图片加载选项
    public static final RequestOptions ROUNDED_IMAGE_OPTIONS = 
            new RequestOptions()
                    .transform(new RoundedCorners(8));
}
