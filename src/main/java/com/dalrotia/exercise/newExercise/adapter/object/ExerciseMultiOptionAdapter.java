/*
 * Multi-choice adapter. Tapping an option toggles only that option, so any number can be selected
 * at once. It never auto-advances and uses its own drawables for the activated and excluded option
 * styles.
 */
package com.dalrotia.exercise.newExercise.adapter.object;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.Option;

public class ExerciseMultiOptionAdapter extends ExerciseSingleOptionAdapter {

    public ExerciseMultiOptionAdapter(EBaseFragment baseFragment, Exercise exercise, String sourceTag) {
        super(baseFragment, exercise, sourceTag);
        this.sourceTag = sourceTag;
    }

    @Override
    public void scheduleAutoNext(Option option) {
        //多选不响应自动下一页
    }

    //重载，增加totalnum参数
    public ExerciseMultiOptionAdapter(EBaseFragment baseFragment, Exercise exercise, int totalNum, String sourceTag) {
        super(baseFragment, exercise, totalNum, sourceTag);
        this.sourceTag = sourceTag;
    }

    @Override
    public void selectOnlyOption(Option option) {
        for (Option ops : exercise.choices) {
            //对选中的选项取反（ 选中即1，未选中即0）
            if(ops.index.equals(option.index)){
                if(ops.is_selected == 1){
                    ops.is_selected = 0;
                }else {
                    ops.is_selected = 1;
                }
            }
        }
        // Refreshes every row, because the toggle changes the shared choices list without a
        // position.
        notifyDataSetChanged();
    }

    @Override
    public int getActivatedBackgroundRes() {
        return R.drawable.shape_exercise_multiple_option_unactivated_style;
    }

    @Override
    public int getExcludedBackgroundRes() {
        return R.drawable.shape_exercise_option_excluded_style2;
    }
}
