/*
 * Shows or hides a view according to the session origin from UserSession. Some methods also check
 * counters from the PracticeRecord singleton or flags passed by the caller. Every path sets either
 * VISIBLE or GONE, never INVISIBLE, so a method can safely be called again whenever the origin or
 * the record changes.
 */
package app.navigation2;

import android.view.View;

import app.account.PracticeRecord;
import app.core.UserSession;

/**
 * 视图可见性处理工具类
 */
public class ViewVisibilityUtils {
    
    // 根据状态设置可见性
    public static void setVisibilityByStatus(View view) {
        int status = UserSession.getOrigin();
        // Origin 1 always shows the view. Any other origin shows it only when the wrong count is
        // exactly 1, so 0 or 2 hide it.
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            int wrongCount = PracticeRecord.getInstance().getWrongCount();
            if (wrongCount == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
    
    // 状态为1时显示
    public static void setVisibleIfRoleOne(View view) {
        int status = UserSession.getOrigin();
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    
    // 状态为3时显示
    public static void setVisibilityForRoleThree(View view) {
        int status = UserSession.getOrigin();
        // Only origin 3 shows the view. Origin 1, origin 2 and any unlisted value all hide it.
        if (status == 1) {
            view.setVisibility(View.GONE);
        } else if (status == 3) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    
    // 状态为3或1时显示
    public static void setVisibilityForRoleTwo(View view) {
        int status = UserSession.getOrigin();
        // Despite the method name, origin 2 is the case that hides the view here, while origins 1
        // and 3 show it.
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    
    // 状态为1、3、2时显示
    public static void setVisibilityForRoleMulti(View view) {
        int status = UserSession.getOrigin();
        // The view is hidden only for origins outside 1, 2 and 3, e.g. 0.
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            view.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    
    // 根据状态和标志设置可见性
    public static void setVisibilityByFlags(View view, boolean isWriteMode, int orientation, boolean isPlaying) {
        int status = UserSession.getOrigin();
        // The checks run in order: origin 1 wins over everything, then isPlaying, then
        // isWriteMode. When playing, and in the final non-write case, the view shows only once the
        // time spent is non-zero. In write mode it shows only for orientation 1, so write mode
        // with orientation 2 hides it whatever the time.
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (isPlaying) {
            int timeSpent = PracticeRecord.getInstance().getTimeSpent();
            if (timeSpent == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else if (isWriteMode) {
            if (orientation == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            int timeSpent = PracticeRecord.getInstance().getTimeSpent();
            if (timeSpent == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
