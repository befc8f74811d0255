/*
 * Runs an evaluation practice paper inside PracticeActivity: it fetches a record response, then
 * downloads the paper JSON that response points to, merges stored flags, notes, scores and
 * selected options into the parsed exercises, and pages them. Loading flows loadExercises →
 * applyRecordResponse → loadExerciseJson → scrollToBlock, and each step relies on state the
 * earlier one filled. The inherited exercises, exerciseRecords and the chooseQuestionIds list are
 * shared across these steps, along with the PracticeRecord singleton's recordMap, removedIds and
 * pendingIds. saveProgress sends subjective scores and then answer records, while onSubmit packs
 * the same data as JSON strings into an intent for the paper card screen.
 */
package app.practice.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.MixedEvaluatePaperCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.PracticeGuideActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.RefreshExerciseDoneCount;
import com.dalrotia.practice.bean.SaveRecordBean;
import com.dalrotia.practice.bean.evaluate.ZhuGuanTiRecordBean;
import com.google.gson.Gson;

import app.account.PracticeRecord;
import app.config3.PreferenceKeys;
import app.core.UserSession;
import app.json.JsonUtils;
import app.navigation2.ExerciseUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.util.ListUtils;
import app.util.SharedPrefsUtil;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EvaluatePracticePresenter extends ExercisePaperBase {
  /**
   * Separator between question numbers in the choose-question tip; it is one character long, which
   * is why the tip builder strips a trailing one with length minus one.
   */
  public static final String ENUMERATION_COMMA = "、";

  /**
   * Filled by applyRecordResponse and read by loadExerciseJson to mark choose questions and build
   * their shared tip.
   */
  public ArrayList<String> chooseQuestionIds = new ArrayList<>();

  /**
   * With a paper argument, the shared PracticeRecord gets the paper id and the examine paper id,
   * and the timer view is hidden; without one, nothing is set.
   */
  public EvaluatePracticePresenter(PracticeActivity practiceActivity) {
    super(practiceActivity);
    if (paperArgument != null) {
      PracticeRecord.getInstance().setLastAnswer(getPaperId());
      PracticeRecord.getInstance().setUserName(paperArgument.getExamine_paper_id());
      practiceActivity.timerControlView.setVisibility(View.GONE);
    }
  }

  /**
   * Joins the question numbers of the listed exercises whose id is in the chosen set, in exercise
   * order rather than id order, and formats them into the string resource. Example: ids {a, c}
   * over exercises numbered 1, 2, 3 with ids a, b, c give "1、3". No match passes an empty string
   * to the resource.
   */
  public final String buildChooseQuestionTip(ArrayList<String> chooseQuestionIds, List<Exercise> exercises) {
    StringBuilder stringBuilder = new StringBuilder();
    for (Exercise exercise : exercises) {
      if (chooseQuestionIds.contains(exercise.question_id)) {
        stringBuilder.append(exercise.question_number).append(ENUMERATION_COMMA);
      }
    }
    String s = stringBuilder.toString();
    if (!TextUtils.isEmpty(s) && s.endsWith(ENUMERATION_COMMA)) {
      s = s.substring(0, s.length() - 1);
    }
    return practiceActivity.getString(R.string.exercise_choose_able_flag, s);
  }

  /**
   * Returns the id of the first choose question, in flattened order, that has a selected option or
   * a non-empty user score, or an empty string if none does; onSubmit passes it on as
   * choose_question_id.
   */
  public final String getFirstAnsweredChooseQuestionId() {
    ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(this.exercises);
    if (!ListUtils.isEmptyList(exercises)) {
      for (int i = 0; i < exercises.size(); i++) {
        Exercise exercise = exercises.get(i);
        if (exercise != null && exercise.is_choose_question) {
          if (!ListUtils.isEmptyList(exercise.choices)) {
            for (int j = 0; j < exercise.choices.size(); j++) {
              Option option = exercise.choices.get(j);
              if (option != null && option.is_selected == 1) {
                return exercise.question_id;
              }
            }
          }
          if (!TextUtils.isEmpty(exercise.userScore)) {
            return exercise.question_id;
          }
        }
      }
    }
    return "";
  }

  /**
   * Serializes one subjective-score record with a question entry for each exercise whose id is in
   * the given list, in exercise order, with the flag mapped to 1 or 0. paperArgument must not be
   * null here.
   */
  public final String buildSubjectSaveRecordJson(final ArrayList<String> removedIds, ArrayList<Exercise> exercises) {
    ZhuGuanTiRecordBean recordBean = new ZhuGuanTiRecordBean();
    recordBean.setUser_id(UserSession.getUserId());
    recordBean.setExamine_id(paperArgument.getExamine_id());
    recordBean.setExamine_paper_id(paperArgument.getExamine_paper_id());
    recordBean.setRecord_id(paperArgument.getRecord_id());
    ArrayList<ZhuGuanTiRecordBean.QuestionsBean> questionsBeans = new ArrayList<>();
    for (Exercise exercise : exercises) {
      if (removedIds.contains(exercise.question_id)) {
        ZhuGuanTiRecordBean.QuestionsBean questionsBean = new ZhuGuanTiRecordBean.QuestionsBean();
        questionsBean.setQuestion_id(exercise.question_id);
        questionsBean.setQuestion_number(exercise.question_number);
        questionsBean.setUser_score(exercise.userScore);
        questionsBean.setIs_signed(exercise.isFlagged() ? 1 : 0);
        questionsBean.setQuestion_score(exercise.score);
        questionsBeans.add(questionsBean);
      }
    }
    recordBean.setQuestions(questionsBeans);
    return new Gson().toJson(recordBean);
  }

  /**
   * Each part of the response replaces its state only when it is present, and a response with no
   * json url shows error 1. Records and choose-question ids are applied before the paper JSON is
   * requested, so loadExerciseJson can read them. If two records share a question id, the later
   * one wins.
   */
  public final void applyRecordResponse(String json) {
    PaperQuestionResponse paperQuestionResponse = JsonUtils.fromJson(json, PaperQuestionResponse.class);
    if (paperQuestionResponse != null && paperQuestionResponse.getExer_recode() != null) {
      exerciseRecords.clear();
      for (ExerciseRecord record : paperQuestionResponse.getExer_recode()) {
        exerciseRecords.put(record.getQuestion_id(), record);
      }
    }
    if (paperQuestionResponse != null && paperQuestionResponse.getChoose_question() != null) {
      chooseQuestionIds.clear();
      chooseQuestionIds.addAll(paperQuestionResponse.getChoose_question());
    }
    if (paperQuestionResponse != null && !TextUtils.isEmpty(paperQuestionResponse.getJson_url())) {
      loadExerciseJson(paperQuestionResponse.getJson_url());
    } else {
      practiceActivity.dismissLoadingDialog();
      practiceActivity.showError(1);
    }
  }

  /**
   * Refreshes the header for the shown exercise; both position labels get the same number and
   * question type, and the mark label switches between its marked and unmarked text with the flag.
   */
  public final void updateExerciseView(Exercise exercise) {
    practiceActivity.blockName.setText(exercise.rubric);
    practiceActivity.ivMarkForMock.setActivated(exercise.isFlagged());
    practiceActivity.tvMarkForMock.setText(exercise.isFlagged() ? "已标记" : "标记");
    practiceActivity.currentPosition
        .setText(practiceActivity.getString(R.string.exercise_practice_current_position, exercise.question_number, PracticeRecord.getInstance().getQuestionType()));
    practiceActivity.learnCurrentPosition
        .setText(practiceActivity.getString(R.string.exercise_practice_current_position, exercise.question_number, PracticeRecord.getInstance().getQuestionType()));
    practiceActivity.setBookBottomParsingVisibility(exercise.isShowAnalysis);
  }

  /**
   * An empty block id leaves the pager where it is. Otherwise the pager jumps without animation to
   * the first exercise of that block.
   */
  public final void scrollToBlock(String blockId) {
    if (TextUtils.isEmpty(blockId)) {
      return;
    }
    ArrayList<Exercise> flattenExercises = ExerciseUtils.flattenToExercises(exercises);
    for (Exercise exercise : flattenExercises) {
      if (blockId.equals(exercise.block_id)) {
        practiceActivity.viewPager.setCurrentItem(exercise.positionInViewPager, false);
        break;
      }
    }
    // The current exercise comes from currentQuestionNumber, not from the block match. Example:
    // number 0 selects index 0, number 4 selects index 3, and 5 with only 3 exercises selects
    // nothing.
    if (!flattenExercises.isEmpty() && flattenExercises.size() >= currentQuestionNumber) {
      setCurrentExercise(flattenExercises.get(Math.max(currentQuestionNumber - 1, 0)));
    }
  }

  /**
   * Sends pending answer records for this paper. On failure or a non-zero code they are added back
   * to PracticeRecord for a later try; on code 0 they are removed from it.
   */
  public final void submitSaveRecords() {
    final ArrayList<SaveRecordBean> records = ExerciseUtils
        .buildSaveRecords(PracticeRecord.getInstance().recordMap, getPaperOrigin(), getPaperId(), getUserId(), ExerciseUtils.flattenToExercises(exercises));
    // A single non-final record with an empty question list has nothing to send, so the method
    // returns early and pendingIds is left as it is; a null question list still goes out.
    if (records != null && records.size() == 1) {
      SaveRecordBean bean = records.get(0);
      if (bean.getIs_final() == 0 && bean.getQuestions() != null && bean.getQuestions().size() == 0) {
        return;
      }
    }
    String json = new Gson().toJson(records);
    CallUtils.enqueueIfIdle(ServiceFactory.getAltApiService().submitEstimateRecord(json), new JsonApiCallback() {
      @Override
      public void onFailed(int status, String msg) {
        super.onFailed(status, msg);
        PracticeRecord.getInstance().addRecords(records);
      }

      @Override
      public void onSuccess(Call<String> call, int code, String msg, String json) {
        if (code == 0) {
          PracticeRecord.getInstance().removeRecords(records);
        } else {
          PracticeRecord.getInstance().addRecords(records);
        }
      }
    });
    // pendingIds is cleared as soon as the call is queued, before any response arrives; a failed
    // call keeps its data through addRecords, not through pendingIds.
    PracticeRecord.getInstance().pendingIds.clear();
  }

  public final void submitSubjectRecords() {
    if (PracticeRecord.getInstance().removedIds.size() == 0) {
      return;
    }
    // Sends a snapshot of the ids. On success only the sent ids are removed from the shared list,
    // so ids added while the call was running stay.
    final ArrayList<String> removedIds = new ArrayList<>(PracticeRecord.getInstance().removedIds);
    String json = buildSubjectSaveRecordJson(removedIds, ExerciseUtils.flattenToExercises(exercises));
    CallUtils.enqueueIfIdle(practiceActivity.getApiService().submitEstimateRecord(json), new JsonApiCallback() {
      // A failed call keeps the ids in the shared list, so the next saveProgress sends them again.
      @Override
      public void onFailed(int status, String msg) {
      }

      @Override
      public void onSuccess(Call<String> call, int code, String msg, String json) {
        if (code == 0) {
          PracticeRecord.getInstance().removedIds.removeAll(removedIds);
        }
      }
    });
  }

  @Override
  public int getPaperOrigin() {
    return PaperOrigin.EVALUATE.getValue();
  }

  @Override
  public String getPaperId() {
    // An empty string stands for the paper id when no paper argument was given.
    return paperArgument == null ? "" : String.valueOf(paperArgument.getPaperId());
  }

  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * Clears the answer on every exercise, then rebuilds the pages by grouping the same exercises by
   * material id and returns to the first page.
   */
  @Override
  public void resetAnswers() {
    ArrayList<Exercise> flattenExercises = ExerciseUtils.flattenToExercises(practiceActivity.presenter.exercises);
    for (Exercise exercise : flattenExercises) {
      exercise.clearAnswer();
    }
    practiceActivity.presenter.exercises.clear();
    practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(flattenExercises));
    practiceActivity.pagerAdapter.notifyDataSetChanged();
    practiceActivity.viewPager.setCurrentItem(0, false);
  }

  /**
   * The loading dialog stays up on success, because applyRecordResponse and then loadExerciseJson
   * close it; only the error paths here close it.
   */
  @Override
  public void loadExercises() {
    practiceActivity.showLoadingDialog();
    practiceActivity.callEnqueue(
        practiceActivity.getApiService().getEstimatePaperJson(UserSession.getUserId(), String.valueOf(paperArgument.getPaperId()), userId, paperArgument.getExamine_paper_id()),
        new JsonApiCallback() {
          @Override
          public void onFailed(int status, String msg) {
            super.onFailed(status, msg);
            practiceActivity.dismissLoadingDialog();
            practiceActivity.showError(status);
          }

          @Override
          public void onSuccess(Call<String> call, int code, String msg, String json) {
            // An empty body with code 0 is treated as the same error 1 as a non-zero code.
            if (code == 0 && !TextUtils.isEmpty(json)) {
              applyRecordResponse(json);
            } else {
              practiceActivity.dismissLoadingDialog();
              practiceActivity.showError(1);
            }
          }
        });
  }

  /**
   * The guide opens while the first-open preference is true, which is also its value when unset;
   * this method never changes that preference.
   */
  @Override
  public void notifyPapersLoaded() {
    if (SharedPrefsUtil.getBoolean(PreferenceKeys.practicePageFirstOpen, true)) {
      Intent intent = new Intent(practiceActivity, PracticeGuideActivity.class);
      intent.putExtra("is_evaluate", true);
      practiceActivity.startActivity(intent);
    }
  }

  @Override
  public void showExercise(Exercise exercise) {
    updateExerciseView(exercise);
  }

  @Override
  public void submitAnswers(ArrayList<AnswerAnalysis> answerAnalyses) {
  }

  @Override
  public void initExercisePage() {
  }

  /**
   * Posts all exercises, flattened, on the default EventBus so subscribers can recount how many
   * are done.
   */
  @Override
  public void postBlockDoneCount() {
    RefreshExerciseDoneCount refreshExerciseDoneCount = new RefreshExerciseDoneCount();
    refreshExerciseDoneCount.setExercises(ExerciseUtils.flattenToExercises(exercises));
    EventBus.getDefault().post(refreshExerciseDoneCount);
  }

  /**
   * Hands submission to the paper card screen through the intent rather than sending the records
   * here.
   */
  @Override
  public void onSubmit() {
    Intent intent = new Intent(practiceActivity, MixedEvaluatePaperCard.class);
    intent.putExtra("paper_id", String.valueOf(paperArgument.getPaperId()));
    intent.putExtra("pager_title", paperArgument.getPaperTitle());
    intent.putExtra("origin", PaperOrigin.EVALUATE.getValue());
    intent.putExtra("origin_id", String.valueOf(paperArgument.getPaperId()));
    intent.putExtra("record_id", userId);
    intent.putExtra("questions", buildAnswerAnalyses(ExerciseUtils.flattenToExercises(exercises)));
    intent.putExtra("duration", practiceActivity.timerControlView.getTotalCount());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ArrayList<SaveRecordBean> records = ExerciseUtils
        .buildSaveRecords(PracticeRecord.getInstance().recordMap, PaperOrigin.EVALUATE.getValue(), String.valueOf(paperArgument.getPaperId()),
            userId, ExerciseUtils.flattenToExercises(exercises));
    // Marks the last built record as final, so the list must not be empty at this point.
    records.get(records.size() - 1).setIs_final(1);
    String json = new Gson().toJson(records);
    if (!TextUtils.isEmpty(json)) {
      intent.putExtra("save_record_req_str", json);
    }
    intent.putExtra("choose_question_id", getFirstAnsweredChooseQuestionId());
    intent.putExtra("examine_id", paperArgument.getExamine_id());
    // Unlike submitSubjectRecords, this reads the shared removedIds list directly instead of a
    // snapshot.
    intent.putExtra("subject_save_record_req_str", buildSubjectSaveRecordJson(PracticeRecord.getInstance().removedIds, ExerciseUtils.flattenToExercises(exercises)));
    intent.putExtra("record_id", userId);
    intent.putExtra("examine_paper_id", paperArgument.getExamine_paper_id());
    practiceActivity.startActivity(intent);
    practiceActivity.overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
  }

  /**
   * Subjective scores are sent before the answer records; each call keeps or drops its own data
   * depending on its response.
   */
  @Override
  public void saveProgress() {
    submitSubjectRecords();
    submitSaveRecords();
  }

  /**
   * Must run after applyRecordResponse, since it reads the chosen ids and stored records that call
   * filled. The loading dialog is closed first on every outcome.
   */
  public final void loadExerciseJson(final String jsonUrl) {
    practiceActivity.callEnqueue(practiceActivity.getApiService().fetchUrl(jsonUrl), new TextApiCallback() {
      @Override
      public void handleText(String json) {
        practiceActivity.dismissLoadingDialog();
        if (!TextUtils.isEmpty(json)) {
          List<Exercise> exerciseList = parseExercises(practiceActivity.getApplicationContext(), json);
          // The tip is built once from all parsed exercises and the same string is given to every
          // choose question.
          String chooseTip = buildChooseQuestionTip(chooseQuestionIds, exerciseList);
          for (Exercise exercise : exerciseList) {
            exercise.is_choose_question = chooseQuestionIds.contains(exercise.question_id);
            if (exercise.is_choose_question) {
              exercise.choose_question_tip = chooseTip;
            }
            // Records are keyed by question id as a string, so the id is converted before lookup.
            ExerciseRecord record = exerciseRecords.get(String.valueOf(exercise.question_id));
            if (record != null) {
              exercise.setFlagged(record.getIs_signed() == 1);
              exercise.is_note = record.getIs_note();
              // A subjective exercise keeps its parsed score when the stored score is empty;
              // otherwise the stored score replaces it.
              if (exercise.isZhuGuan()) {
                if (!TextUtils.isEmpty(record.getUser_score())) {
                  exercise.userScore = record.getUser_score();
                }
              } else if (!ListUtils.isEmptyList(exercise.choices)) {
                // Every option is set again, to 1 if its choice id equals one of the ids in the
                // stored answer and to 0 otherwise.
                for (Option option : exercise.choices) {
                  if (!TextUtils.isEmpty(record.getUser_answer()) && StandardPaperLoader.containsChoiceId(record.getUser_answer(), String.valueOf(option.choice_id))) {
                    option.is_selected = 1;
                  } else {
                    option.is_selected = 0;
                  }
                }
              }
            }
          }
          // Grouped pages are appended to the existing list, and the adapter is told before
          // scrollToBlock so the target page exists.
          exercises.addAll(ExerciseUtils.groupMaterialsStrict(exerciseList));
          practiceActivity.pagerAdapter.notifyDataSetChanged();
          scrollToBlock(paperArgument.getBlockId());
        } else {
          practiceActivity.showError(1);
        }
      }

      @Override
      public void onFailed(int status, String msg) {
        super.onFailed(status, msg);
        practiceActivity.dismissLoadingDialog();
        practiceActivity.showError(status);
      }
    });
  }
}
