package com.dalrotia.tikulib.beans.mypaper;

import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;

import java.util.ArrayList;

/**
 * Hands the clicked paper list, its position and paging state from a paper list screen to the
 * paper detail screen, which takes the list over and clears it.
 */
public class MyPaperDoExercise {
    public static ArrayList<MyPaperNoLevelListDataDetail> mypaperDoExercise = new ArrayList<>();
    public static int toPaperPosition;
    public static int toPaperRequestPosition;
    public static int mDefaultPageCount;
    public static int requestDataPageType;
    public static int totalPage;
    public static String cateId;
    public static int level;
    public static String mSubjectId;
}
