/*
 * Carries a pair of category ids, first level and second level, between Android components as a
 * Parcelable. writeToParcel writes firstLevel and then secondLevel, and the Parcel constructor
 * reads them in the same order. Android uses CREATOR to rebuild instances and arrays on the
 * receiving side.
 */
package com.dalrotia.tikulib.beans.oldexambean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 传递章节id使用的对象
 * 一级分类  二级分类
 */

public class PaperTabSelectBean implements Parcelable{


    /**
     * 一级分类id
     */
    private int firstLevel;

    /**
     * 二级分类id
     */
    private int secondLevel;

    /**
     * Leaves both ids at 0, for callers that fill them in through the setters afterwards.
     */
    public PaperTabSelectBean() {
    }

    /**
     * Reads firstLevel before secondLevel to match writeToParcel. Swapping either side would
     * silently exchange the two ids.
     */
    public PaperTabSelectBean(Parcel in) {
        firstLevel = in.readInt();
        secondLevel = in.readInt();
    }

    public static final Creator<PaperTabSelectBean> CREATOR = new Creator<PaperTabSelectBean>() {

        @Override
        public PaperTabSelectBean createFromParcel(Parcel in) {
            return new PaperTabSelectBean(in);
        }

        @Override
        public PaperTabSelectBean[] newArray(int size) {
            return new PaperTabSelectBean[size];
        }
    };

    public int getFirstLevel() {
        return firstLevel;
    }

    public int getSecondLevel() {
        return secondLevel;
    }

    public void setFirstLevel(int firstLevel) {
        this.firstLevel = firstLevel;
    }

    public void setSecondLevel(int secondLevel) {
        this.secondLevel = secondLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstLevel);
        dest.writeInt(secondLevel);
    }
}
