package com.dalrotia.practice.bean;

import java.util.ArrayList;

/**
 * 材料题：一段材料和它下面的小题
 */
public class MaterialExercise extends BaseExercise {
    public int materialId;
    public String materialContent;
    public String materialNumType;
    public String multiMaterialId;
    public boolean isShenLun;
    public ArrayList<String> materialVideo;
    public ArrayList<AccessoriesFileBean> materialFile;
    public ArrayList<AccessoriesFileBean> fileBeans;
    public ArrayList<MaterialContentBean> materialReferred;
    public ArrayList<MaterialContentBean> multiMaterialContents;
    private ArrayList<MaterialContentBean> multiMaterialContent = new ArrayList<>();
    public ArrayList<Exercise> exercises = new ArrayList<>();

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }

    public void setExercises(ArrayList<Exercise> exercises) {
        this.exercises = exercises;
    }

    public ArrayList<MaterialContentBean> getMultiMaterialContent() {
        return multiMaterialContent;
    }

    public void setMultiMaterialContent(ArrayList<MaterialContentBean> multiMaterialContent) {
        this.multiMaterialContent = multiMaterialContent;
    }
}
