package com.pelvavex.mini.view.widget.indexBar.bean;

/** A row of an index-bar list, indexed by the pinyin of its target text. */
public abstract class BaseIndexPinyinBean {

    /** The text the row is indexed by. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
