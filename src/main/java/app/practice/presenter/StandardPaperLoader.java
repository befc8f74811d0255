/*
 * Loads a standard paper in two requests and restores saved answers, flags, score sections and
 * word limits into the parsed questions. loadPaper fetches the record response. applyPaperResponse
 * indexes its lists by question id into the inherited maps, stores any non-zero duration on the
 * activity, and calls loadPaperJson with the question JSON URL. That parses the exercises, applies
 * the maps through applyRecords, hands them to the subclass's toBaseExercises for the pager, jumps
 * to the requested block and calls notifyPapersLoaded. The loading dialog from loadPaper stays up
 * until the second response arrives or a step fails.
 */
package app.practice.presenter;

import android.text.TextUtils;

import androidx.viewpager.widget.PagerAdapter;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;

import app.json.JsonUtils;
import app.navigation2.ExerciseUtils;
import app.core.UserSession;
import app.util.ListUtils;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class StandardPaperLoader extends ExercisePaperBase {
    /**
     * Subclasses decide how parsed exercises are wrapped into pager items; the result is appended
     * to exercises.
     */
    public abstract List<BaseExercise> toBaseExercises(List<Exercise> exercises);

    public StandardPaperLoader(PracticeActivity practiceActivity) {
        super(practiceActivity);
    }

    public void applyPaperResponse(String text) {
        PaperQuestionResponse response = JsonUtils.fromJson(text, PaperQuestionResponse.class);
        // Each map is cleared and refilled only when the response carries that list, so an absent
        // list leaves older entries in place; a repeated question id keeps the last entry.
        if (response != null && response.getExer_recode() != null) {
            this.exerciseRecords.clear();
            for (ExerciseRecord exerciseRecord : response.getExer_recode()) {
                this.exerciseRecords.put(exerciseRecord.getQuestion_id(), exerciseRecord);
            }
        }
        if (response != null && response.getScore_section() != null) {
            questionScores.clear();
            for (QuestionScore questionScore : response.getScore_section()) {
                questionScores.put(questionScore.getQuestion_id(), questionScore);
            }
        }
        if (response != null && response.getQuestion_limit_word() != null) {
            limitWords.clear();
            for (LimitWord limitWord : response.getQuestion_limit_word()) {
                this.limitWords.put(limitWord.getQuestion_id(), limitWord);
            }
        }
        // The duration goes to practiceActivity.lastActionTime, and only when it is non-zero.
        if (response != null && response.getScore_section_duration() != 0L) {
            practiceActivity.lastActionTime = response.getScore_section_duration();
        }
        // Without a json URL the second request is skipped, the dialog is closed and error 1 is
        // shown.
        if (response != null && !TextUtils.isEmpty(response.getJson_url())) {
            loadPaperJson(response.getJson_url());
        } else {
            practiceActivity.dismissLoadingDialog();
            practiceActivity.showError(1);
        }
    }

    public void loadPaper() {
        practiceActivity.showLoadingDialog();
        // Integer.valueOf throws NumberFormatException on a non-numeric paper id. This loader
        // passes userId and getPaperOrigin() where MaterialPaperLoader passes the argument's
        // record id and origin.
        practiceActivity.callEnqueue(practiceActivity.getApiService().getPaperQuestionsJson(UserSession.getUserId(), Integer.valueOf(paperArgument.getPaperId()),
                userId, getPaperOrigin(), UserSession.getChannelOrDefault()), new JsonApiCallback() {
            @Override
            public void onFailed(int statusCode, String errorMessage) {
                super.onFailed(statusCode, errorMessage);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(statusCode);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> t, int status, String message, String data) {
                // Status 0 with a non-empty body is the only success path; anything else closes
                // the dialog and shows error 1.
                if (status == 0 && !TextUtils.isEmpty(data)) {
                    applyPaperResponse(data);
                } else {
                    practiceActivity.dismissLoadingDialog();
                    practiceActivity.showError(1);
                }
            }
        });
    }


    public final void loadPaperJson(String json_url) {
        practiceActivity.callEnqueue(practiceActivity.getApiService().fetchRawUrl(json_url), new TextApiCallback() {
            @Override
            public void handleText(String text) {
                // The dialog is dismissed before parsing, so neither the error nor the success
                // branch leaves it showing.
                practiceActivity.dismissLoadingDialog();
                if (!TextUtils.isEmpty(text)) {
                    List<Exercise> exerciseList = parseExercises(practiceActivity.getApplicationContext(), text);
                    // Records are applied to the raw exercises before toBaseExercises wraps them,
                    // so the wrapped items carry the restored state.
                    applyRecords(exerciseList);
                    exercises.addAll(toBaseExercises(exerciseList));
                    final PagerAdapter pagerAdapter = practiceActivity.pagerAdapter;
                    // The adapter is null-checked, and the exercises are added either way.
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }

                    jumpToBlock(paperArgument.getBlockId());
                    // This runs after jumpToBlock, so any block jump has already happened when it
                    // is called.
                    notifyPapersLoaded();
                } else {
                    practiceActivity.showError(1);
                }
            }

            @Override
            public void onFailed(int statusCode, String errorMessage) {
                super.onFailed(statusCode, errorMessage);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(statusCode);
            }
        });
    }

    public final void applyRecords(List<Exercise> exercises) {
        for (Exercise exercise : exercises) {
            ExerciseRecord record = exerciseRecords.get(exercise.question_id);
            if (record != null) {
                // Questions for which isZhuGuan() is true get their text input, video and doodle
                // data back; the others get their choice selection and note flag instead. Both
                // kinds keep the is_signed flag, where 1 means flagged.
                if (exercise.isZhuGuan()) {
                    exercise.setFlagged(record.getIs_signed() == 1);
                    exercise.setMyInput(record.getUser_answer());
                    exercise.user_answer_video = record.getUser_answer_video();
                    // Task questions parse the stored answer as a JSON list of
                    // PictureAnswerDetailBean for their doodle data.
                    if (exercise.isTaskQuestion()) {
                        final String user_answer = record.getUser_answer();
                        final List<BaseBean> PictureAnswerDetailBeanList = new ArrayList<>();
                        final List<PictureAnswerDetailBean> pictureAnswerDetailBeanList = JsonUtils.parseList(user_answer, PictureAnswerDetailBean.class);
                        if (!ListUtils.isEmptyList(PictureAnswerDetailBeanList)) {
                            PictureAnswerDetailBeanList.clear();
                        }
                        PictureAnswerDetailBeanList.addAll(pictureAnswerDetailBeanList);
                        exercise.setDoodleDataToServer(PictureAnswerDetailBeanList);
                    }
                } else {
                    exercise.setFlagged(record.getIs_signed() == 1);
                    if (!ListUtils.isEmptyList(exercise.choices)) {
                        for (Option option : exercise.choices) {
                            // An empty stored answer clears every option's selection.
                            if (TextUtils.isEmpty(record.getUser_answer())) {
                                option.is_selected = 0;
                                continue;
                            }
                            // A choice is selected when its id equals one of the ids in the stored
                            // answer string.
                            if (containsChoiceId(record.getUser_answer(), String.valueOf(option.choice_id))) {
                                option.is_selected = 1;
                            } else {
                                option.is_selected = 0;
                            }
                        }
                    }
                    // is_note is restored only for questions for which isZhuGuan() is false.
                    exercise.is_note = record.getIs_note();
                }
            }
            final QuestionScore questionScore = questionScores.get(exercise.question_id);
            if (questionScore != null) {
                // This replaces the exercise's list with the stored one, whereas
                // MaterialPaperLoader appends.
                exercise.score_section = questionScore.getScore_section();
            }
            final LimitWord limitWord = limitWords.get(exercise.question_id);
            if (limitWord != null) {
                exercise.maxAllowInputCharCount = limitWord.getLimit_word();
            }
        }
    }

    /**
     * Splits the answer on runs of non-word characters and compares whole parts. For answer
     * "12,15" the id "15" matches but "1" does not, and for "A|B" the id "B" matches. answer must
     * be non-null; the caller checks that it is non-empty first.
     */
    static boolean containsChoiceId(String answer, String choiceId) {
        for (String part : answer.split("\\W+")) {
            if (part.equals(choiceId)) {
                return true;
            }
        }
        return false;
    }

    public final void jumpToBlock(String blockId) {
        // An empty block id returns before any current exercise is set.
        if (TextUtils.isEmpty(blockId)) {
            return;
        }
        final ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(this.exercises);
        for (Exercise exercise : exercises) {
            if (blockId.equals(exercise.block_id)) {
                // Moves to the first matching block without animation; the exercise selected below
                // does not depend on where the pager landed.
                practiceActivity.viewPager.setCurrentItem(exercise.positionInViewPager, false);
                break;
            }
        }
        // The current exercise comes from currentQuestionNumber, not the pager position, at index
        // currentQuestionNumber - 1 floored at 0. With 5 exercises, number 3 selects index 2,
        // number 0 selects index 0, and number 6 exceeds the size and sets nothing.
        if (!exercises.isEmpty() && exercises.size() >= currentQuestionNumber) {
            setCurrentExercise(exercises.get(Math.max(currentQuestionNumber - 1, 0)));
        }
    }
}
