package app.statusbar;

import android.os.Build;

/**
 * 判断是否是魅族手机，魅族手机无法用代码更改状态栏的颜色
 */
public class MeizuCheck {
	/**
	 * Only set by checkMeizu, and once true, never cleared.
	 */
	public static boolean isMeizu = false;

	/**
	 * Sets the flag only when Build lacks hasSmartBar and the brand contains "Meizu".
	 */
	public static void checkMeizu() {
		try{
			Build.class.getMethod("hasSmartBar");
		}catch (final NoSuchMethodException e){
			isMeizu |= Build.BRAND.contains("Meizu");
		}
	}
}
