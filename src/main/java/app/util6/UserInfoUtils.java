/*
 * Null-safe readers of the current user from SdkUtil.getUserInfo. A missing user gives "" or 0,
 * and a user counts as logged in only when it has a non-empty id.
 */
package app.util6;

import android.text.TextUtils;

import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.data.bean.CurrentUserInfo;

public class UserInfoUtils {
    public static String getUserId() {
        CurrentUserInfo info = SdkUtil.getUserInfo();
        if (info == null) {
            return "";
        }
        // Only a missing info object maps to ""; a null id on the info object is returned as null.
        return info.getUserId();
    }

    public static int getUserIdAsInt() {
        CurrentUserInfo info = SdkUtil.getUserInfo();
        if (info == null) {
            return 0;
        }
        String userIdStr = info.getUserId();
        if (userIdStr == null || userIdStr.isEmpty()) {
            return 0;
        }
        try {
            // Non-numeric or out-of-range ids, such as "12a" or "3000000000", give 0.
            return Integer.parseInt(userIdStr);
        } catch (Exception unused) {
            return 0;
        }
    }

    public static String getUserPhone() {
        CurrentUserInfo info = SdkUtil.getUserInfo();
        if (info == null) {
            return "";
        }
        return info.getUserPhone();
    }

    public static boolean isLoggedIn() {
        CurrentUserInfo info = SdkUtil.getUserInfo();
        return (info == null || TextUtils.isEmpty(info.getUserId())) ? false : true;
    }
}
