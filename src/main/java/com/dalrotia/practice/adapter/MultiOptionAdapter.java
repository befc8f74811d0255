/*
 * Multiple-choice variant of SingleOptionAdapter: a tap toggles only the tapped option, leaving
 * the other choices as they are, and never moves on to the next question.
 */
package com.dalrotia.practice.adapter;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;

public class MultiOptionAdapter extends SingleOptionAdapter {


    public MultiOptionAdapter(EBaseFragment fragment, Exercise exercise, String paperId) {
        super(fragment, exercise, paperId);
        this.paperId = paperId;
    }


    /***点击的item 选中标识
     * */
    @Override
    public void markSelected(Option clickedOption) {
        for (Option option : exercise.choices) {
            // Matching uses equals on index, so each option's index must be non-null; a flag of 1
            // becomes 0 and any other value becomes 1.
            if (option.index.equals(clickedOption.index)) {
                if (option.is_selected == 1) {
                    option.is_selected = 0;
                }else{
                option.is_selected = 1;}
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Left empty so that a tap never advances, whatever the selection state.
     */
    @Override
    public void advanceIfSelected(Option clickedOption) {
    }



    @Override
    public int getSelectedBackground() {
        return R.drawable.selector_exercise_option_activated_style2;
    }

    @Override
    public int getExcludedBackground() {
        return R.drawable.shape_exercise_option_excluded_style2;
    }

}
