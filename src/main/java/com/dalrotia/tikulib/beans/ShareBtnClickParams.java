package com.dalrotia.tikulib.beans;

public class ShareBtnClickParams {
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
