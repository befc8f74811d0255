// Stand-in for XPopup 2.x (com.lxj.xpopup): XPopup and its Builder (options the app sets, then asCustom(popup).show()).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss;
        private boolean enableDrag = true;
        private boolean moveUpToKeyboard = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            isDestroyOnDismiss = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            enableDrag = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.hasShadowBg = hasShadowBg;
            return popupView;
        }
    }
}
