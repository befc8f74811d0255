/*
 * Supplies pager pages for a task-book mock exercise list, one fragment per Exercise chosen by its
 * form code. The list, source id and work config are stored by reference, and the page count is
 * read from the list each time.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.shenlun.mock.TaskBookMockBottomFragment;

import java.util.ArrayList;

public class TaskBookBottomPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;
    public String sourceId;
    public WorkConfigBean mWorkConfigBean;

    public TaskBookBottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises, String sourceId, WorkConfigBean mWorkConfigBean) {
        super(fm);
        // The list is kept by reference, not copied, so getExercises returns this same object.
        this.exercises = exercises;
        this.sourceId = sourceId;
        this.mWorkConfigBean = mWorkConfigBean;
    }

    @Override
    public Fragment getItem(int position) {
        Exercise exercise = exercises.get(position);
        // 1 gives a single-choice page, 2 and 5 give a multi-choice page, and 4 gives the
        // task-book page, the only one that also gets the work config. 3 and every other code give
        // a blank page, so form 5 becomes NewMultiOptionFragment.
        switch (exercise.form) {
            case 1:
                return NewSingleOptionFragment.newInstance(exercise.question_id, sourceId);
            case 2:
            case 5:
                return NewMultiOptionFragment.newInstance(exercise.question_id, sourceId);
            case 4:
                return TaskBookMockBottomFragment.newInstance(exercise, sourceId, mWorkConfigBean);
            case 3:
            default:
                return new BlankOtherTypeFragment();

        }

    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }


    @Override
    public int getCount() {
        return exercises.size();
    }
}
