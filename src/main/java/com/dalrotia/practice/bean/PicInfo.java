/*
 * Describes one picture in up to four renditions: the base pic plus small, middle and big URLs,
 * with a height and width for all but the big one. Parcelable lets it be passed between Android
 * components. writeToParcel and the Parcel constructor form a pair that must list the same fields
 * in the same order. CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.dalrotia.practice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicInfo implements Parcelable {
    private String id;
    private String pic; //图片地址
    private int height; //图片高度
    private int width; //图片宽度

    private String pic_small; //小图
    private int small_height; //小图高度
    private int small_width;  //小图宽度

    private String pic_middle; //中图
    private int middle_height; //中图高度
    private int middle_width; //中图宽度

    private String pic_big; //大图

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor exists for code that builds a PicInfo and fills it with setters.
     */
    public PicInfo(){}

    /**
     * Writes strings and ints in a fixed sequence. A Parcel carries no field names, so the reader
     * depends only on position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pic);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(pic_small);
        dest.writeInt(small_height);
        dest.writeInt(small_width);
        dest.writeString(pic_middle);
        dest.writeInt(middle_height);
        dest.writeInt(middle_width);
        dest.writeString(pic_big);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: id, pic, height, width, then the small,
     * middle and big groups. Adding or reordering a field on one side only shifts every later read
     * and corrupts the rebuilt object.
     */
    public PicInfo(Parcel source) {
        id = source.readString();
        pic = source.readString();
        height = source.readInt();
        width = source.readInt();
        pic_small = source.readString();
        small_height = source.readInt();
        small_width = source.readInt();
        pic_middle = source.readString();
        middle_height = source.readInt();
        middle_width = source.readInt();
        pic_big = source.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getMiddle_height() {
        return middle_height;
    }

    public int getMiddle_width() {
        return middle_width;
    }

    public String getPic() {
        return pic;
    }

    public String getPic_big() {
        return pic_big;
    }

    public String getPic_middle() {
        return pic_middle;
    }

    public String getPic_small() {
        return pic_small;
    }

    public int getSmall_height() {
        return small_height;
    }

    public int getSmall_width() {
        return small_width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiddle_height(int middle_height) {
        this.middle_height = middle_height;
    }

    public void setMiddle_width(int middle_width) {
        this.middle_width = middle_width;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPic_big(String pic_big) {
        this.pic_big = pic_big;
    }

    public void setPic_middle(String pic_middle) {
        this.pic_middle = pic_middle;
    }

    public void setPic_small(String pic_small) {
        this.pic_small = pic_small;
    }

    public void setSmall_height(int small_height) {
        this.small_height = small_height;
    }

    public void setSmall_width(int small_width) {
        this.small_width = small_width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Android finds this static field by its exact name when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of nulls for
     * typed-array reads.
     */
    public static final Parcelable.Creator<PicInfo> CREATOR = new Parcelable.Creator<PicInfo>() {
        @Override
        public PicInfo createFromParcel(Parcel source) {
            return new PicInfo(source);
        }

        @Override
        public PicInfo[] newArray(int size) {
            return new PicInfo[size];
        }
    };

}
