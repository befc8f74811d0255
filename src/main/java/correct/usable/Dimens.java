package correct.usable;

/**
 * 尺寸：
 * <item>
 * <paragraph>大 192</paragraph>
 * <paragraph>中 108</paragraph>
 * <paragraph>小 72</paragraph>
 * </item>
 */
public class Dimens {

    public static final int sizeLarge = 192;
    public static final int sizeMedium = sizeLarge * 9 / 16;
    public static final int sizeTiny = sizeLarge * 3 / 8;

    public static final int sizeXLarge = sizeLarge + 24;

    public static double aspectWide = 16.0 / 9, aspectNarrow = 6.0 / 18;
}
