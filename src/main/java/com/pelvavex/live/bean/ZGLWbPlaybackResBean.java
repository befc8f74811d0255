package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

/**
 * 历史回放白板数据集合
 *
 */
public class ZGLWbPlaybackResBean {
    private String Tm;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int Idx;
    private String Url;
    private String Typ;

    public int getIdx() {
        return Idx;
    }

    public String getTm() {
        return Tm;
    }

    public String getTyp() {
        return Typ;
    }

    public String getUrl() {
        return Url;
    }

    public void setIdx(int idx) {
        Idx = idx;
    }

    public void setTm(String tm) {
        Tm = tm;
    }

    public void setTyp(String typ) {
        Typ = typ;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public boolean canDownload() {
        return !CollectionUtils.isEmpty(Url)
                && (Url.startsWith("http://") || Url.startsWith("https://"));
    }

    @Override
    public String toString() {
        return "ZGLWbPlaybackResourceBean{" +
                "Tm='" + Tm + '\'' +
                ", Idx=" + Idx +
                ", Url='" + Url + '\'' +
                ", Typ='" + Typ + '\'' +
                '}';
    }
}
