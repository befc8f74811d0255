/*
 * Runs the practice screen in evaluate mode. Loading first fetches a record response that holds
 * saved per-question answers and a JSON URL. Those records are indexed by question id, and the
 * question JSON is then downloaded, merged with the records (flag, selected choices, note) and
 * grouped into the shared exercises list behind the view pager. The current question is found by
 * reading back the number shown in the position text, so a question must have been bound before
 * flag toggling can find it. Submitting opens the evaluate answer card with analyses and a
 * serialized save-record payload. saveProgress posts pending records and hands them back to
 * PracticeRecord when the post fails.
 */
package app.practice.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.PracticeGuideActivity;
import com.dalrotia.practice.activity.evaluate.XingCeEvaluateAnswerCard;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.SaveRecordBean;
import com.dalrotia.practice.event.NotesBeforeEvent;
import com.google.gson.Gson;

import app.util.ListUtils;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.config3.PreferenceKeys;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.ExerciseUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EvaluatePaperPresenter extends ExercisePaperBase {
    /**
     * When a paper argument exists, stores its paper id and examine paper id on the PracticeRecord
     * singleton and hides the timer, because evaluate mode runs untimed; without an argument none
     * of this happens and getPaperId later returns "".
     */
    public EvaluatePaperPresenter(PracticeActivity activity) {
        super(activity);
        if (paperArgument !=null){
            PracticeRecord.getInstance().setLastAnswer(getPaperId());
            PracticeRecord.getInstance().setUserName(paperArgument.getExamine_paper_id());
            practiceActivity.timerControlView.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the saved records only when the response carries an exer_recode list, so a response
     * without one keeps whatever was indexed before. A missing response or a blank json_url ends
     * in showError(1) instead of loading questions.
     */
    public final void parseRecordResponse(String json){
        PaperQuestionResponse paperQuestionResponse = JsonUtils.fromJson(json, PaperQuestionResponse.class);
        if (paperQuestionResponse!=null && paperQuestionResponse.getExer_recode()!=null){
            // Keys are question ids, and loadEvaluateJson looks them up by the string form of each
            // exercise's question_id; with map put semantics, a later record for the same id
            // replaces an earlier one.
            exerciseRecords.clear();
           for (ExerciseRecord record : paperQuestionResponse.getExer_recode()){
               exerciseRecords.put(record.getQuestion_id(),record);
           }
        }
        if (paperQuestionResponse!=null && !TextUtils.isEmpty(paperQuestionResponse.getJson_url())){
            loadEvaluateJson(paperQuestionResponse.getJson_url());
        }else {
            practiceActivity.showError(1);
        }
    }

    /**
     * Both position views get the same formatted text. getCurrentExercise reads currentPosition
     * back and takes the part before the first "/" as the question number, so the format string
     * and that parser must stay in step.
     */
    public final void bindEvaluateExerciseInfo(Exercise exercise){
        practiceActivity.ivMarkForMock.setActivated(exercise.isFlagged());
        practiceActivity.tvMarkForMock.setText(exercise.isFlagged()?"已标记":"标记");
        practiceActivity.blockName.setText(exercise.rubric);
        practiceActivity.currentPosition.setText(practiceActivity.getString(R.string.exercise_practice_current_position,exercise.question_number,PracticeRecord.getInstance().getQuestionType()));
        practiceActivity.learnCurrentPosition.setText(practiceActivity.getString(R.string.exercise_practice_current_position,exercise.question_number,PracticeRecord.getInstance().getQuestionType()));
        practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
    }

    /**
     * A null or empty blockId does nothing. Otherwise the pager jumps, without animation, to the
     * first flattened exercise whose block_id matches, and then the current exercise is chosen
     * from currentQuestionNumber, which is treated as 1-based.
     */
    public final void scrollToBlock(String blockId) {
        if (TextUtils.isEmpty(blockId)) {
            return;
        }
        ArrayList<Exercise> exercises1 = ExerciseUtils.flattenToExercises(exercises);
        for (Exercise eb : exercises1) {
            if (blockId.equals(eb.block_id)) {
                practiceActivity.viewPager.setCurrentItem(eb.positionInViewPager, false);
                break;
            }
        }
        // With 5 exercises and currentQuestionNumber 3, index 2 becomes current; a value of 0 is
        // clamped to index 0, and a value of 6 skips the update entirely.
        if (!exercises1.isEmpty() && exercises1.size()>=currentQuestionNumber) {
            setCurrentExercise(exercises1.get(Math.max(currentQuestionNumber - 1, 0)));
        }
    }

    @Override
    public void toggleFlag() {
        Exercise currentExercise = getCurrentExercise();
        if(currentExercise==null){
            return;
        }
        // Flagging is purely local, while unflagging goes through the server in cancelFlag and
        // only flips the flag after a successful response.
        if (currentExercise.isFlagged()) {
            cancelFlag(currentExercise);
        } else {
            markFlagged(currentExercise);
        }
    }

    @Override
    public void markFlagged(Exercise currentExercise) {
        // No request is sent here; the flag change reaches the server only through the
        // viewed-question record.
        currentExercise.setFlagged(true);
        recordViewedQuestion(currentExercise);
    }

    @Override
    public Exercise getCurrentExercise() {
        // Example: text "12/40" gives "12" and position 12; text with no digits before the slash
        // throws NumberFormatException and the method returns null.
        String currentPositionTextView = practiceActivity.currentPosition.getText().toString().split("/")[0];
        int position = 0;
        Exercise currentExercise = null;
        try {
            position = Integer.parseInt(currentPositionTextView);
        }catch (NumberFormatException e){
            return currentExercise;
        }
        ArrayList<Exercise> exercises3 = ExerciseUtils.flattenToExercises(exercises);
        // The loop has no break, so if several exercises share a question number the last one
        // wins; no match leaves the result null.
        for (Exercise e : exercises3){
            if (e.question_number == position){
                currentExercise = e;
            }
        }
        return currentExercise;
    }

    @Override
    public void initExercisePage() {

    }

    @Override
    public void resetAnswers() {
        // Works on the activity presenter's list rather than this object's own field. The flat
        // copy is built before clear(), so it still holds the exercise objects when the grouped
        // pages are rebuilt from it; afterwards the adapter is refreshed and the pager returns to
        // the first page.
        ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
        for (Exercise eb : exercises) {
            eb.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(exercises));
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0, false);
    }

    @Override
    public void loadExercises() {
        // The loading dialog is dismissed in both callbacks. Success needs status 0 and a
        // non-empty body, and parseRecordResponse then chains into loadEvaluateJson for the second
        // request.
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().getEstimatePaperJson(UserSession.getUserId(),
                String.valueOf(paperArgument.getPaperId()), userId,paperArgument.getExamine_paper_id()),
                new JsonApiCallback() {

                    @Override
                    public void onFailed(int statusCode, String msg) {
                        super.onFailed(statusCode, msg);
                        practiceActivity.dismissLoadingDialog();
                        practiceActivity.showError(statusCode);
                    }

                    @Override
                    public void onSuccess(Call<String> call, int http_status, String msg, String datas) {
                        practiceActivity.dismissLoadingDialog();
                        if (http_status == 0 && !TextUtils.isEmpty(datas)) {
                            parseRecordResponse(datas);
                        }else {
                            practiceActivity.showError(1);
                        }
                    }
                }
        );
    }

    @Override
    public void notifyPapersLoaded() {
        // The guide opens only while the first-open preference is still true, and it defaults to
        // true when unset. Origin 1 picks PracticeGuideActivity and every other origin picks
        // LearnPracticeGuideActivity; both receive is_evaluate. This method does not reset the
        // preference.
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.practicePageFirstOpen, true)) {
            if (UserSession.getOrigin() == 1){
                Intent intent = new Intent(practiceActivity, PracticeGuideActivity.class);
                intent.putExtra("is_evaluate", true);
                practiceActivity.startActivity(intent);
            }else {
                Intent intent = new Intent(practiceActivity, LearnPracticeGuideActivity.class);
                intent.putExtra("is_evaluate", true);
                practiceActivity.startActivity(intent);
            }

        }
    }

    @Override
    public void postBlockDoneCount() {
        // Packs origin, origin id, paper id, record id and answer analyses of every flattened
        // exercise into one event on the default EventBus, so any registered subscriber receives
        // it.
        NotesBeforeEvent noteBeforeEvent = new NotesBeforeEvent();
        noteBeforeEvent.setOrigin(getPaperOrigin());
        noteBeforeEvent.setOriginId(getPaperId());
        noteBeforeEvent.setPaper_id(String.valueOf(paperArgument.getPaperId()));
        noteBeforeEvent.setRecordId(getUserId());
        ArrayList<Exercise> exercises3 = ExerciseUtils.flattenToExercises(exercises);
        noteBeforeEvent.setAnswerAnalyses(buildAnswerAnalyses(exercises3));
        EventBus.getDefault().post(noteBeforeEvent);
    }

    @Override
    public void onSubmit() {
        // The answer card gets paper and record identifiers, the analyses, a fixed duration of 0
        // and the title, and it is started with FLAG_ACTIVITY_NEW_TASK.
        Intent it = new Intent(practiceActivity, XingCeEvaluateAnswerCard.class);
        it.putExtra("paper_id", String.valueOf(paperArgument.getPaperId()));
        it.putExtra("origin", getPaperOrigin());
        it.putExtra("origin_id", getPaperId());
        it.putExtra("pager_title", practiceActivity.pagerTitle);
        it.putExtra("record_id", userId);
        it.putExtra("questions", buildAnswerAnalyses(ExerciseUtils.flattenToExercises(exercises)));
        it.putExtra("duration", 0);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //传递已做题目
        ArrayList<SaveRecordBean> saveRecordBeans = ExerciseUtils.buildSaveRecords(
                PracticeRecord.getInstance().recordMap,
                getPaperOrigin(), getPaperId(), getUserId(), ExerciseUtils.flattenToExercises(exercises));
        // The builder must return at least one record here, since get(size() - 1) on an empty list
        // throws IndexOutOfBoundsException; only the last record is marked final.
        saveRecordBeans.get(saveRecordBeans.size() - 1).setIs_final(1);
        String saveRecordReqStr = new Gson().toJson(saveRecordBeans);
        if (!TextUtils.isEmpty(saveRecordReqStr)) {
            it.putExtra("save_record_req_str", saveRecordReqStr);
        }
        practiceActivity.startActivity(it);
        practiceActivity.overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    @Override
    public void saveProgress() {
        // Builds records from PracticeRecord.recordMap and the flattened exercises, the same way
        // onSubmit does, but without marking any record final.
        ArrayList<SaveRecordBean> records = ExerciseUtils.buildSaveRecords(
                PracticeRecord.getInstance().recordMap,
                getPaperOrigin(), getPaperId(), getUserId(), ExerciseUtils.flattenToExercises(exercises));
        // Nothing is sent when the only record is non-final and has an empty questions list; for
        // example, one record with is_final 0 and zero questions returns here.
        if (records != null && records.size() == 1) {
            SaveRecordBean saveRecordBean = records.get(0);
            if (saveRecordBean.getIs_final() == 0 && saveRecordBean.getQuestions() != null && saveRecordBean.getQuestions().size() == 0) {
                return;
            }
        }
        String questionsStr = new Gson().toJson(records);
        CallUtils.enqueueIfIdle(ServiceFactory.getAltApiService().submitEstimateRecord(questionsStr),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int statusCode, String msg) {
                        super.onFailed(statusCode, msg);
                        // A failed request puts the records back into PracticeRecord so a later
                        // save can resend them; a success with status 0 removes them, and any
                        // other status puts them back.
                        PracticeRecord.getInstance().addRecords(records);
                    }

                    @Override
                    public void onSuccess(Call<String> call, int http_status, String msg, String datas) {
                        if (http_status == 0) {
                            PracticeRecord.getInstance().removeRecords(records);
                        } else {
                            PracticeRecord.getInstance().addRecords(records);
                        }
                    }
                });
        // Runs right after enqueueing, before any response arrives; records that fail come back
        // through addRecords in the callback, not through pendingIds.
        PracticeRecord.getInstance().pendingIds.clear();
    }

    @Override
    public void cancelFlag(final Exercise currentExercise) {
        // The flag is cleared locally and recorded as viewed only when the server answers with
        // status 0; a failure or a non-zero status leaves it set and shows the cancel-failed
        // toast. The loading dialog is dismissed on every path.
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().cancelSign(UserSession.getUserId(),currentExercise.question_id,userId,getPaperOrigin()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int statusCode, String msg) {
                        practiceActivity.dismissLoadingDialog();
                        ToastUtil.showToast(practiceActivity.getString(R.string.exercise_cancel_flag_failed));
                    }

                    @Override
                    public void onSuccess(Call<String> call, int http_status, String msg, String datas) {
                        practiceActivity.dismissLoadingDialog();
                        if (http_status == 0){
                            currentExercise.setFlagged(false);
                            recordViewedQuestion(currentExercise);
                        }else {
                            ToastUtil.showToast(practiceActivity.getString(R.string.exercise_cancel_flag_failed));
                        }
                    }
                }
        );
    }

    /**
     * Downloads the question JSON as raw text, and empty text shows showError(1). Each parsed
     * exercise with a saved record gets its flag from is_signed == 1, every choice re-marked, and
     * is_note copied; exercises without a record keep their parsed state.
     */
    public final void loadEvaluateJson(String url){
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().fetchUrl(url), new TextApiCallback() {
            @Override
            public void handleText(String res) {
                practiceActivity.dismissLoadingDialog();
                if (TextUtils.isEmpty(res)){
                    practiceActivity.showError(1);
                    return;
                }
                List<Exercise> exerciseList = parseExercises(practiceActivity.getApplicationContext(), res);
                for(Exercise e : exerciseList){
                    // The key is built by string concatenation to match the string question ids
                    // used when the records were indexed.
                    ExerciseRecord exerciseRecord = exerciseRecords.get(e.question_id + "");
                    if (exerciseRecord!=null){
                        e.setFlagged(exerciseRecord.getIs_signed()==1);
                        // A null or empty choice list skips choice marking, but the flag and note
                        // are still applied.
                        if (!ListUtils.isEmptyList(e.choices)) {
                            for (Option c : e.choices) {
                                // A choice is marked selected when its id equals one of the ids in
                                // the saved answer; otherwise it is cleared.
                                if (!TextUtils.isEmpty(exerciseRecord.getUser_answer()) && StandardPaperLoader.containsChoiceId(exerciseRecord.getUser_answer(), c.choice_id + "")) {
                                    c.is_selected = 1;
                                } else {
                                    c.is_selected = 0;
                                }
                            }
                        }
                        e.is_note = exerciseRecord.getIs_note();
                    }

                }
                // The grouped pages are added to the shared list, and the adapter is notified so
                // the pager sees them.
                exercises.addAll(ExerciseUtils.groupMaterialsStrict(exerciseList));
                practiceActivity.pagerAdapter.notifyDataSetChanged();

                // Runs after the adapter update so the pager already holds the new pages when
                // scrollToBlock calls setCurrentItem.
                scrollToBlock(paperArgument.getBlockId());
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(statusCode);
            }
        });
    }

    @Override
    public int getPaperOrigin() {
        return PaperOrigin.EVALUATE.getValue();
    }

    @Override
    public String getPaperId() {
        // Falls back to "" when no paper argument exists; otherwise it is the numeric paper id as
        // text.
        return paperArgument == null ? "" : String.valueOf(paperArgument.getPaperId());
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void showExercise(Exercise exercise) {
        bindEvaluateExerciseInfo(exercise);
    }

    @Override
    public void submitAnswers(ArrayList<AnswerAnalysis> analyses) {
        // not implemented for evaluate mode
    }
}
