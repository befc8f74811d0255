package com.pelvavex.mini.view.widget.indexBar.bean;

/** A row of an index-bar list, indexed by the pinyin of its target text. */
public abstract class BaseIndexPinyinBean {
    /** The index letter of the row ("#" for none). */
    private String baseIndexTag;
    /** The first row of its letter. */
    private boolean isFirstLetter;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public boolean isFirstLetter() {
        return isFirstLetter;
    }

    public void setFirstLetter(boolean firstLetter) {
        isFirstLetter = firstLetter;
    }

    /** The text the row is indexed by. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
