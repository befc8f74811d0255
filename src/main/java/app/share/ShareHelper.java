/*
 * Builds share-menu entries and performs shares through FeedBackManager's share callback and
 * configured platform list. getAvailableShareItems intersects the configured platforms with the
 * caller's requested ones, keeps the configured order, and drops any whose app is missing. Each
 * remaining platform becomes a ShareItem via createShareItem. isShareConfigured tells whether
 * sharing is possible at all, and share passes the chosen platform to the callback.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.share.SHARE_PLATFORM;

import feedback.FeedBackManager;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

  /**
   * Sets icon and title resources for the five listed platforms. Any other value leaves both at 0
   * but still records the platform.
   */
  public static ShareItem createShareItem(SHARE_PLATFORM mPlatform) {
    ShareItem item = new ShareItem();
    switch (mPlatform) {
      case QQ:
        item.setIconRes(R.mipmap.exercise_share_qq);
        item.setTitleRes(R.string.exercise_share_qq);
        break;
      case WEIXIN:
        item.setIconRes(R.mipmap.exercise_share_weixin);
        item.setTitleRes(R.string.exercise_share_weixin);
        break;
      case WEIXIN_CIRCLE:
        item.setIconRes(R.mipmap.exercise_share_weixin_circle);
        item.setTitleRes(R.string.exercise_share_weixin_circle);
        break;
      case SINA:
        item.setIconRes(R.mipmap.exercise_share_sina);
        item.setTitleRes(R.string.exercise_share_sina);
        break;
      case SAVE_LOCAL:
        item.setIconRes(R.mipmap.exercise_share_save_local);
        item.setTitleRes(R.string.exercise_share_save_local);
        break;
    }
    item.setPlatform(mPlatform);
    return item;
  }

  /**
   * Returns an empty list when nothing is requested or configured. The order follows
   * configPlatform. A platform requested twice still yields one item, but one configured twice
   * yields two.
   */
  public static List<ShareItem> getAvailableShareItems(Context context,
                                                       SHARE_PLATFORM... needShowPlatform) {
    if (needShowPlatform == null || needShowPlatform.length == 0) {
      return new ArrayList<>();
    }
    SHARE_PLATFORM[] configPlatform = FeedBackManager.getInstance().getSharePlatforms();
    if (configPlatform == null || configPlatform.length == 0) {
      return new ArrayList<>();
    }
    List<ShareItem> items = new ArrayList<>();
    for (SHARE_PLATFORM configItem : configPlatform) {
      for (SHARE_PLATFORM showPlatform : needShowPlatform) {
        if (configItem == showPlatform) {
          if (isPlatformInstalled(context, configItem)) {
            items.add(createShareItem(configItem));
          }
          // The loop breaks after the first match whether or not the app is installed, so
          // duplicate requests are not rechecked.
          break;
        }
      }
    }

    return items;
  }

  /**
   * Only the WeChat entries and QQ are checked against an installed package, and every other
   * platform counts as available. A missing package throws NameNotFoundException, which is printed
   * and yields false.
   */
  public static boolean isPlatformInstalled(Context context, SHARE_PLATFORM item) {
    String packageName = "";
    switch (item) {
      case WEIXIN:
      case WEIXIN_CIRCLE:
        packageName = "com.tencent.mm";
        break;
      case QQ:
        packageName = "com.tencent.mobileqq";
        break;
      default:
        return true;
    }

    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      if (packageInfo == null) {
        return false;
      }
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return false;
  }

  // 接口没有配置分享回调或者分享平台
  public static boolean isShareConfigured() {
    FeedBackManager.ShareCallback callback = FeedBackManager.getInstance().getShareCallback();
    if (callback == null) {
      return false;
    }
    SHARE_PLATFORM[] platForms = FeedBackManager.getInstance().getSharePlatforms();
    return platForms != null && platForms.length > 0;
  }

  /**
   * With no callback registered, the call does nothing and the caller gets no signal.
   */
  public static void share(Activity activity, SHARE_PLATFORM platform, String extraData) {
    FeedBackManager.ShareCallback callback = FeedBackManager.getInstance().getShareCallback();
    if (callback != null) {
      callback.share(activity, platform, extraData);
    }
  }
}
