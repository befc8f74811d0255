// Stand-in for NetEase QuickLogin's UnifyUiConfig (com.netease.nis.quicklogin): the one-key login page is
// never shown here, so the settings are taken and not kept.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class UnifyUiConfig {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public interface ClickEventListener {
        void onClick(int viewType, int code);
    }

    public static class Builder {
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoXOffset(int v) { return this; }
        public Builder setLogoTopYOffset(int v) { return this; }
        public Builder setMaskNumberColor(int v) { return this; }
        public Builder setMaskNumberDpSize(int v) { return this; }
        public Builder setMaskNumberXOffset(int v) { return this; }
        public Builder setMaskNumberTopYOffset(int v) { return this; }
        public Builder setMaskNumberBottomYOffset(int v) { return this; }
        public Builder setSloganDpSize(int v) { return this; }
        public Builder setSloganColor(int v) { return this; }
        public Builder setSloganXOffset(int v) { return this; }
        public Builder setSloganTopYOffset(int v) { return this; }
        public Builder setSloganBottomYOffset(int v) { return this; }
        public Builder setLoginBtnTextColor(int v) { return this; }
        public Builder setLoginBtnWidth(int v) { return this; }
        public Builder setLoginBtnHeight(int v) { return this; }
        public Builder setLoginBtnTextDpSize(int v) { return this; }
        public Builder setLoginBtnXOffset(int v) { return this; }
        public Builder setLoginBtnTopYOffset(int v) { return this; }
        public Builder setLoginBtnBottomYOffset(int v) { return this; }
        public Builder setPrivacyTextColor(int v) { return this; }
        public Builder setPrivacyProtocolColor(int v) { return this; }
        public Builder setPrivacyXOffset(int v) { return this; }
        public Builder setPrivacyMarginRight(int v) { return this; }
        public Builder setPrivacyDpSize(int v) { return this; }
        public Builder setPrivacyBottomYOffset(int v) { return this; }
        public Builder setProtocolPageNavColor(int v) { return this; }
        public Builder setProtocolPageNavHeight(int v) { return this; }
        public Builder setProtocolPageNavTitleColor(int v) { return this; }
        public Builder setProtocolPageNavTitleDpSize(int v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarDarkColor(boolean v) { return this; }
        public Builder setHideNavigation(boolean v) { return this; }
        public Builder setHideLogo(boolean v) { return this; }
        public Builder setHidePrivacyCheckBox(boolean v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean v) { return this; }
        public Builder setLogoIconName(String v) { return this; }
        public Builder setLoginBtnText(String v) { return this; }
        public Builder setLoginBtnBackgroundRes(String v) { return this; }
        public Builder setPrivacyTextStart(String v) { return this; }
        public Builder setProtocolText(String v) { return this; }
        public Builder setProtocolLink(String v) { return this; }
        public Builder setProtocol2Text(String v) { return this; }
        public Builder setProtocol2Link(String v) { return this; }
        public Builder setCheckedImageDrawable(Drawable v) { return this; }
        public Builder setUnCheckedImageDrawable(Drawable v) { return this; }
        public Builder setProtocolPageNavTitle(String... v) { return this; }
        public Builder addCustomView(View view, String name, int type, CustomViewListener listener) { return this; }
        public Builder setClickEventListener(ClickEventListener listener) { return this; }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
