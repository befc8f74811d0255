/*
 * Book-practice variant of the multi-material fragment. newInstance packs a ShenlunResult and a
 * workId into the arguments. openExercise shows sub-questions through
 * ZhuGuanEBookPracticeActivityTemp instead of the parent's host. A single exercise is shown
 * directly, a composite is shown through its first child, and any other type is ignored.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrotia.books.activity.ZhuGuanEBookPracticeActivityTemp;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.shenlun.ShenlunResult;

import java.util.ArrayList;

public class ZhuGuanBookMultiMaterialsFrg extends SubjectMultiMaterialFragent {
    public static Fragment newInstance(ShenlunResult material, String workId){
        Bundle arg = new Bundle();
        arg.putSerializable("shenlun_exercise", material);
        arg.putString("work_id", workId);
        Fragment fragment = new ZhuGuanBookMultiMaterialsFrg();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void openExercise(BaseExercise exercise) {
        ZhuGuanEBookPracticeActivityTemp practiceActivity = (ZhuGuanEBookPracticeActivityTemp)getActivity();
        if (exercise instanceof Exercise) {
            Exercise singlefExercise = (Exercise) exercise;
            // The second argument is always the current size of the activity's exercise list,
            // whatever the exercise.
            practiceActivity.showExercise(singlefExercise, practiceActivity.getExercises().size());

        }else if (exercise instanceof ShenlunResult){
            //如果是综合题则取第一道子题
            ShenlunResult composite = (ShenlunResult)exercise;
            ArrayList<Exercise> children =  composite.getQuestion();
            // A composite with a null or empty child list shows nothing.
            if (children !=null){
                if (children.size() >0){
                    Exercise singlefExercise = children.get(0);
                    practiceActivity.showExercise(singlefExercise, practiceActivity.getExercises().size());
                }
            }
        }
    }
}
