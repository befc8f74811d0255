package app.banner;

import com.dalrotia.cp_banner.bean.BannerDataBean;

/** Told when a banner item without a settings link is clicked, and when the banner's "more" is clicked. */
public interface BannerListener {
    void onBannerShown(BannerDataBean bean);

    void onBannerClosed();
}
