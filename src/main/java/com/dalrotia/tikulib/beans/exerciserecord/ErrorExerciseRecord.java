package com.dalrotia.tikulib.beans.exerciserecord;

import java.util.ArrayList;

/**
 * Hands the clicked wrong-question records, position and paging state from the record list to
 * the record detail screen, which takes the list over and clears it.
 */
public class ErrorExerciseRecord {
    public static ArrayList<ErrorExerciseRecordListBean> mypaperDoExercise = new ArrayList<>();
    public static int toPaperPosition;
    public static int toPaperRequestPosition;
    public static int totalPage;
}
