/*
 * Describes one share-menu entry: its icon and title resource IDs plus its target platform.
 * ShareHelper.createShareItem fills it through the setters, while the three-argument constructor
 * sets all fields at once.
 */
package app.share;

import com.dalrotia.exercise.share.SHARE_PLATFORM;

public class ShareItem {
  public int iconRes;
  public int titleRes;
  public SHARE_PLATFORM platform;

  public ShareItem() {
  }

  public ShareItem(int iconRes, int titleRes, SHARE_PLATFORM platform) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.platform = platform;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  public SHARE_PLATFORM getPlatform() {
    return platform;
  }

  public void setTitleRes(int titleRes) {
    this.titleRes = titleRes;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setPlatform(SHARE_PLATFORM platform) {
    this.platform = platform;
  }
}
