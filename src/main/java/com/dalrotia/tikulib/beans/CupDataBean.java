/*
 * Plain holder of an exercise name, a goods id and goods type, a type int, and practice and
 * package ids. Its getters and setters pass references through without checks.
 */
package com.dalrotia.tikulib.beans;

public class CupDataBean {

    private String exerciseName;

    private String goodsId;

    /**
     * goodsType and type are ints that read 0 until set, while every String field reads null.
     */
    private int goodsType;

    private int type;

    /**
     * Snake_case names here sit beside camelCase ones, and each accessor name follows its field
     * exactly as written.
     */
    private String practice_id;

    private String package_id;


    public String getExerciseName() {
        return exerciseName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getType() {
        return type;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
