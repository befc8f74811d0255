/*
 * Single-choice adapter for material exercises that, once an option ends up selected, posts a
 * MaterialEvent of type "material" on the default EventBus 300 ms later.
 */
package com.dalrotia.practice.adapter;

import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.event.MaterialEvent;

import app.account.DelayHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的考点中 选择题 的adapter
 */
public class NewMaterialSingleOptionAdapter extends SingleOptionAdapter {


    public NewMaterialSingleOptionAdapter(EBaseFragment fragment, Exercise exercise, String paperId) {
        super(fragment, exercise, paperId);
        this.paperId = paperId;
    }


    @Override
    public void advanceIfSelected(Option clickedOption) {
        // A tap that leaves the option unselected posts nothing.
        if (clickedOption.is_selected == 0) {
            return;
        }
        //选中300ms后自动切下一题
        DelayHandler.getInstance().postDelayedOnce(new Runnable() {
            @Override
            public void run() {
                // The event is built when the delay ends, not at tap time.
                MaterialEvent materialEvent = new MaterialEvent();
                materialEvent.setExerciseType("material");
                EventBus.getDefault().post(materialEvent);
            }
        }, 300L);
    }


}
