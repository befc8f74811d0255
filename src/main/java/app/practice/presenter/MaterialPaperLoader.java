/*
 * Loads a material-type paper in two requests and restores the user's saved state into it.
 * loadPaper asks the API for the paper's records, score sections, word limits and the URL of the
 * question JSON. applyPaperResponse indexes those lists by question id into this class's own
 * exerciseRecords2, questionScores2 and limitWords2 maps, then calls loadPaperJson. That fetches
 * and parses the MaterialExercise, copies stored state onto each child exercise through
 * applyRecords, ungroups it into the pager's exercise list and jumps to the requested block. The
 * loading dialog shown by loadPaper stays up until the second response arrives or a step fails.
 */
package app.practice.presenter;

import android.text.TextUtils;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;

import app.account.PracticeRecord;
import app.json.JsonUtils;
import app.navigation2.ExerciseUtils;
import app.core.UserSession;
import app.util.ListUtils;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MaterialPaperLoader extends ExercisePaperBase {
    /**
     * Kept apart from the inherited exerciseRecords, questionScores and limitWords maps, which
     * this class never fills.
     */
    public HashMap<String, ExerciseRecord> exerciseRecords2 = new HashMap<>();
    public HashMap<String, QuestionScore> questionScores2 = new HashMap<>();
    public HashMap<String, LimitWord> limitWords2 = new HashMap<>();
    /**
     * Overwritten only by a non-zero value from the response; otherwise it keeps its previous
     * value.
     */
    public long scoreSectionDuration;

    public MaterialPaperLoader(PracticeActivity practiceActivity) {
        super(practiceActivity);
    }

    public void applyPaperResponse(String text) {
        PaperQuestionResponse response = JsonUtils.fromJson(text, PaperQuestionResponse.class);
        // Each map is cleared and refilled only when the response carries that list, so an absent
        // list leaves the previous contents in place. A duplicate question id keeps the last
        // entry.
        if (response != null && response.getExer_recode() != null) {
            this.exerciseRecords2.clear();
            for (ExerciseRecord exerciseRecord : response.getExer_recode()) {
                exerciseRecords2.put(exerciseRecord.getQuestion_id(), exerciseRecord);
            }
        }
        if (response != null && response.getScore_section() != null) {
            questionScores2.clear();
            for (QuestionScore questionScore : response.getScore_section()) {
                questionScores2.put(questionScore.getQuestion_id(), questionScore);
            }
        }
        if (response != null && response.getQuestion_limit_word() != null) {
            limitWords2.clear();
            for (LimitWord limitWord : response.getQuestion_limit_word()) {
                limitWords2.put(limitWord.getQuestion_id(), limitWord);
            }
        }
        if (response != null && response.getScore_section_duration() != 0L) {
            this.scoreSectionDuration = response.getScore_section_duration();
        }
        // Without a json URL there is nothing to parse, so the dialog is closed and error 1 is
        // shown instead of starting the second request.
        if (response != null && !TextUtils.isEmpty(response.getJson_url())) {
            loadPaperJson(response.getJson_url());
        } else {
            practiceActivity.dismissLoadingDialog();
            practiceActivity.showError(1);
        }
    }

    public void applyRecords(MaterialExercise exercise) {
        // Works on the material's child exercises before they are ungrouped, matching each one by
        // question_id against the three maps.
        for (Exercise exercise1 : exercise.getExercises()) {
            ExerciseRecord record = exerciseRecords2.get(exercise1.question_id);
            if (record != null) {
                exercise1.setMyInput(record.getUser_answer());
                // An is_signed value of 1 means flagged; any other value clears the flag.
                exercise1.setFlagged(record.getIs_signed() == 1);
                exercise1.user_answer_video = record.getUser_answer_video();
                // For task questions the stored answer is also parsed as a JSON list of
                // PictureAnswerDetailBean and handed on as doodle data.
                if (exercise1.isTaskQuestion()) {
                    final String user_answer = record.getUser_answer();
                    final List<BaseBean> PictureAnswerDetailBeanList = new ArrayList<>();
                    final List<PictureAnswerDetailBean> pictureAnswerDetailBeanList = JsonUtils.parseList(user_answer, PictureAnswerDetailBean.class);
                    if (!ListUtils.isEmptyList(PictureAnswerDetailBeanList)) {
                        PictureAnswerDetailBeanList.clear();
                    }
                    PictureAnswerDetailBeanList.addAll(pictureAnswerDetailBeanList);
                    exercise1.setDoodleDataToServer(PictureAnswerDetailBeanList);
                }
            }
            QuestionScore questionScore = questionScores2.get(exercise1.question_id);
            if (questionScore != null){
                // Sections are appended to the exercise's existing list rather than replacing it.
                exercise1.score_section.addAll(questionScore.getScore_section());
            }
            LimitWord limitWord = limitWords2.get(exercise1.question_id);
            if (limitWord != null){
                exercise1.maxAllowInputCharCount = limitWord.getLimit_word();
            }

        }
    }

    public void loadPaper() {
        practiceActivity.showLoadingDialog();
        // Integer.parseInt throws NumberFormatException before any request if the paper id is not
        // a decimal integer; the record id and origin come from paperArgument.
        practiceActivity.callEnqueue(practiceActivity.getApiService().getPaperQuestionsJson(UserSession.getUserId(), Integer.parseInt(paperArgument.getPaperId()),
                paperArgument.getRecord_id(), paperArgument.getOrgin(),UserSession.getChannelOrDefault()),new JsonApiCallback() {
            @Override
            public void onFailed(int statusCode, String errorMessage) {
                super.onFailed(statusCode, errorMessage);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(statusCode);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int status, String message, String data) {
                // A non-zero status or an empty body counts as failure and shows error 1.
                if (status == 0 && !TextUtils.isEmpty(data)) {
                    applyPaperResponse(data);
                } else {
                    practiceActivity.dismissLoadingDialog();
                    practiceActivity.showError(1);
                }
            }
        });
    }
    public void loadPaperJson(String json_url) {
        practiceActivity.callEnqueue(practiceActivity.getApiService().fetchRawUrl(json_url), new TextApiCallback() {
            @Override
            public void handleText(String text) {
                // The dialog is closed first, so every branch below, whether success or error,
                // leaves none showing.
                practiceActivity.dismissLoadingDialog();
                if (!TextUtils.isEmpty(text)) {
                    MaterialExercise materialExercise = JsonUtils.fromJson(text, MaterialExercise.class);
                    if (materialExercise != null) {
                        PracticeRecord.getInstance().setQuestionType(materialExercise.getExercises().size());
                        // Records are applied before ungrouping, so the restored state travels
                        // with each exercise into the pager list.
                        applyRecords(materialExercise);
                        final List<BaseExercise> baseExercises = ExerciseUtils.ungroupMaterial(materialExercise);
                        // A material that ungroups to nothing shows error 3 and leaves exercises
                        // and the adapter untouched.
                        if (baseExercises.isEmpty()) {
                            practiceActivity.showError(3);
                            return;
                        }
                        // This appends to exercises rather than replacing it, and the adapter is
                        // notified before the jump so the pager already holds the new pages.
                        exercises.addAll(baseExercises);
                        practiceActivity.pagerAdapter.notifyDataSetChanged();

                        jumpToBlock(paperArgument.getBlockId());
                    } else {
                        practiceActivity.showError(1);
                    }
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


    public final void jumpToBlock(String blockId) {
        // With no block id the method returns without setting any current exercise.
        if (TextUtils.isEmpty(blockId)) {
            return;
        }
        final ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(this.exercises);
        for (Exercise exercise : exercises) {
            if (blockId.equals(exercise.block_id)) {
                // Moves to the first exercise whose block_id matches, without animation; later
                // matches are ignored.
                practiceActivity.viewPager.setCurrentItem(exercise.positionInViewPager, false);
                break;
            }
        }


        // The pager's position, whether or not it moved above, is used as an index into the
        // flattened list. For example, position 4 with 6 exercises selects the fifth, while a
        // position past the end sets nothing.
        final int currentItem = practiceActivity.viewPager.getCurrentItem();
        if (exercises.size() > currentItem) {
            setCurrentExercise(exercises.get(currentItem));
        }
    }
}
