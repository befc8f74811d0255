package app.navigation2;

import app.util.SharedPrefsUtil;
import com.dalrotia.helpers.FontSizeEnum;

/**
 * 字体大小设置工具类
 */
public class FontSizeUtils {
    // 获取字体大小
    public static int getFontSize() {
        // 从缓存获取字体大小，如果没有则使用默认值，结果取一半
        return SharedPrefsUtil.getInt("font", FontSizeEnum.MIDDLE.size_px) / 2;
    }
}
