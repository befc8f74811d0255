package app.shared.core.view.widget.banner.listener;

/**
 * A tap on a banner picture: its position in the banner's list.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
