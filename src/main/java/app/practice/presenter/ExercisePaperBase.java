/*
 * Holds per-question lookup maps and the viewed-question bookkeeping shared by the paper loaders,
 * and drives the exam clock. StandardPaperLoader fills exerciseRecords, questionScores and
 * limitWords from the server, keyed by question id. getCurrentExercise searches the flattened
 * exercise list. recordViewedQuestion batches viewed ids in PracticeRecord and posts a
 * SaveRecordEvent once ten are pending. initExercisePage starts a count-up clock bounded by
 * paperArgument's start and end times.
 */
package app.practice.presenter;

import android.content.Context;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.PracticePaperResponseBean;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;
import com.dalrotia.practice.event.SaveRecordEvent;
import com.ui.libui.timerview.EDynamicConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.account.PracticeRecord;
import app.config3.AppConstants;
import app.json.JsonUtils;
import app.navigation2.ExerciseUtils;

public abstract class ExercisePaperBase extends BasePracticePresenter {
    /**
     * Keyed by question id, so a repeated id in the source list keeps only the last entry.
     */
    public HashMap<String, ExerciseRecord> exerciseRecords;
    public HashMap<String, QuestionScore> questionScores;
    public HashMap<String, LimitWord> limitWords;
    public String userId;

    public ExercisePaperBase(PracticeActivity practiceActivity) {
        super(practiceActivity);
        exerciseRecords = new HashMap<>();
        questionScores = new HashMap<>();
        limitWords = new HashMap<>();
        // Read once at construction, so later changes to PracticeRecord's subject are not
        // reflected here.
        userId = PracticeRecord.getInstance().getSubject();
        // paperArgument is inherited; the paper id is stored as last answer only when it is
        // already non-null at this point.
        if (paperArgument != null) {
            PracticeRecord.getInstance().setLastAnswer(getPaperId());
        }
    }

    @Override
    public Exercise getCurrentExercise() {
        // The scan never breaks, so if several exercises share currentQuestionNumber the last one
        // wins; it returns null when none match.
        Exercise currentExercise = null;
        final List<Exercise> exercises = ExerciseUtils.flattenToExercises(this.exercises);
        for (Exercise exercise : exercises) {
            if (exercise.question_number == currentQuestionNumber) {
                currentExercise = exercise;
            }
        }
        return currentExercise;
    }

    @Override
    public void recordViewedQuestion(Exercise exercise) {
        // In practice mode 5, isZhuGuan questions go only to removedIds, once per id, and never
        // trigger a save event.
        if (practiceActivity.practiceType == 5 && exercise.isZhuGuan()) {
            if (!PracticeRecord.getInstance().removedIds.contains(exercise.question_id)) PracticeRecord.getInstance().
                    removedIds.add(exercise.question_id);
        } else {
            boolean hasRecord = false;
            // The linear scan keeps pendingIds free of duplicates.
            for (String ID : PracticeRecord.getInstance().pendingIds) {
                if (ID.equals(exercise.question_id)) hasRecord = true;
            }
            if (!hasRecord) PracticeRecord.getInstance().pendingIds.add(exercise.question_id);
            // Every view while ten or more ids are pending posts another SaveRecordEvent, because
            // the list is not cleared here.
            if (PracticeRecord.getInstance().pendingIds.size() >= 10)
                EventBus.getDefault().post(new SaveRecordEvent());
        }
    }

    @Override
    public void initExercisePage() {
        // setupTimer dereferences paperArgument, so this must only run once it is set.
        setupTimer();
        bindLearnTimer();
    }


    public void setupTimer() {
        final int startTime = paperArgument.getStartTime();
        final int endTime = paperArgument.getEndTime();

        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        // Counts up with seconds shown, starting at startTime and stopping at endTime.
        builder.setCountDown(false)
                .setShowSecond(true)
                .setTotalStartTime(startTime)
                .setStopTime(endTime);
        practiceActivity.etTimeViewForMock.setConfig(builder.build());
        practiceActivity.etTimeViewForMock.start();
    }

    public DoPaperArgument getPaperArgument() {
        return paperArgument;
    }
}
