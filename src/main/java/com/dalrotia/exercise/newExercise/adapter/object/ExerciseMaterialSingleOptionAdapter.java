/*
 * Single-choice adapter for material questions. When an option becomes selected it posts a
 * MaterialEvent of type "material" on EventBus after 300 ms instead of moving to the next
 * question.
 */
package com.dalrotia.exercise.newExercise.adapter.object;

import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.event.MaterialEvent;

import app.account.DelayHandler;

import org.greenrobot.eventbus.EventBus;

public class ExerciseMaterialSingleOptionAdapter extends ExerciseSingleOptionAdapter {

    public ExerciseMaterialSingleOptionAdapter(EBaseFragment baseFragment, Exercise exercise, String sourceTag) {
        super(baseFragment, exercise, sourceTag);
        this.sourceTag = sourceTag;
    }

    @Override
    public void scheduleAutoNext(Option option) {
        // Only a selection schedules the event, so unselecting an option posts nothing.
        if(option.is_selected == 0){
            return;
        }
        // Posted after a delay so the selection is shown before the material view reacts.
        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
            @Override
            public void run() {
                MaterialEvent event = new MaterialEvent();
                event.setExerciseType("material");
                EventBus.getDefault().post(event);
            }
        }, 300L);
    }

    //重载，增加totalnum参数
    public ExerciseMaterialSingleOptionAdapter(EBaseFragment baseFragment, Exercise exercise, int totalNum, String sourceTag) {
        super(baseFragment, exercise, totalNum, sourceTag);
        this.sourceTag = sourceTag;
        // This overload also stores totalNum, which the other constructor leaves untouched.
        this.totalNum = totalNum;
    }


}
