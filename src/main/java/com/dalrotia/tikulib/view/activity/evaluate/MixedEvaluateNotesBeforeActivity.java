/*
 * Tracks how many exercises the user has answered in each block of a mixed evaluation paper and
 * shows those counts on the block views. Each RefreshExerciseDoneCount event resets every block's
 * count to zero, tallies the answered exercises per block, then writes the totals into the
 * QuestionType views in container; doneCounts is the state shared by these three steps. Starting a
 * block opens the mixed practice screen, and a FinishPrePracticeEvent closes this screen.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.RefreshExerciseDoneCount;
import com.dalrotia.practice.bean.evaluate.PaperBlocksResponse;
import com.dalrotia.practice.event.FinishPrePracticeEvent;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;

import java.util.ArrayList;
import java.util.HashMap;

import app.navigation2.ExerciseUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MixedEvaluateNotesBeforeActivity extends XingceEvaluateNotesBeforeActivity {

    public HashMap<String, Integer> doneCounts = new HashMap<>();

    @Override
    public DoPaperArgument buildPaperArgument(String blockName, String paperTitle) {
        DoPaperArgument argument = new DoPaperArgument();
        argument.setPaperId(paperId);
        argument.setExamine_paper_id(examinePaperId);
        argument.setExamine_id(examineId);
        argument.setRecord_id(recordId);
        argument.setPaperTitle(paperTitle);
        argument.setBlockId(blockName);
        return argument;
    }

    @Override
    public void startPractice(QuestionType questionType) {
        //打开评估做题页面
        ActivityNavigator.startMixedPractice(this, buildPaperArgument(questionType.getBlockId(), paperTitle));
    }

    public final void countDoneExercises(ArrayList<Exercise> exercises) {
        for (PaperBlocksResponse.ListBean block : blocks) {
            for (Exercise exercise : exercises) {
                if (exercise.block_id.equals(block.getBlockId()) && ExerciseUtils.hasUserAnswer(exercise)) {
                    // Relies on resetDoneCounts having stored a zero for each block, because the
                    // current value is read and then incremented; e.g. a block with three
                    // exercises, two of them answered, ends at 2.
                    doneCounts.put(block.getBlockId(), doneCounts.get(block.getBlockId()) + 1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseCountRefresh(RefreshExerciseDoneCount message) {
        // Reset comes first so that counts from an earlier event do not add up.
        resetDoneCounts();
        countDoneExercises(message.getExercises());
        refreshDoneCountViews();
    }

    public final void refreshDoneCountViews() {
        // Each child of container is cast to QuestionType, so the container must hold only those
        // views.
        for (int i = 0; i < container.getChildCount(); i++) {
            QuestionType typeView = (QuestionType) container.getChildAt(i);
            typeView.setDoneCount(String.valueOf(doneCounts.get(typeView.getBlockId())));
        }
    }

    public final void resetDoneCounts() {
        for (PaperBlocksResponse.ListBean block : blocks) {
            doneCounts.put(block.getBlockId(), 0);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPrePracticeEvent(FinishPrePracticeEvent event) {
        finish();
    }
}
