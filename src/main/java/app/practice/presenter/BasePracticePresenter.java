/*
 * Drives a practice-paper screen on behalf of PracticeActivity, reading and writing many of the
 * activity's public views and fields directly. The paper argument comes from the launching intent,
 * the questions sit in exercises, and currentQuestionNumber selects which one getCurrentExercise
 * returns, so nearly every action starts from that lookup. The bottom edit area loads and saves
 * the typed answer, and subjective answers are uploaded on each save. Voice input runs through an
 * iFlytek SpeechRecognizer whose status cycles BE_READY, ING and ERROR. createRecognizer and
 * initVoiceInputView must run before any voice action, and startVoiceInput records the field's
 * editable and cursor before results arrive. Collect, flag and viewed-question changes are sent to
 * the server or posted on EventBus.
 */
package app.practice.presenter;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.bean.EditModeSwitchEvent;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.CropImageArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.IsNoteEvent;
import com.dalrotia.practice.event.PictureDoneSaveEvent;
import com.dalrotia.practice.event.SaveRecordEvent;
import com.dalrotia.practice.event.SplitBottomFollowEditAreaEvent;
import com.dalrotia.practice.event.SplitHeightResetEvent;
import com.dalrotia.practice.event.VideoDoneSaveEvent;
import com.dalrotia.practice.widget.CommonDialog;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import app.util.AppInfoUtil;
import app.util.KeyboardUtil;
import app.util.Logger;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import app.account.PracticeRecord;
import app.config3.AppConstants;
import app.json.JsonUtils;
import android.content.Context;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.bean.PracticePaperResponseBean;
import app.core.UserSession;
import app.net4.CallUtils;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.speech.ResultParser;
import rationale.PermissionRationale;
import network.callback.JsonApiCallback;
import app.exercise.analysis.AnswerAnalysisPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import event.ExerciseFlagEvent;

import retrofit2.Call;

/**
 * Holds the shared state of one practice session; subclasses supply behaviour such as showExercise
 * and onSubmit, which this class calls but does not define.
 */
public abstract class BasePracticePresenter extends AnswerAnalysisPresenter {


    /**
     * Read from the intent extra "paper_practice_arguments" and may be null; buildSaveRequest
     * reads it without a null check, so uploads need a paper argument.
     */
    public DoPaperArgument paperArgument;

    /**
     * Set only by setCurrentExercise; the lookups in this class go through currentQuestionNumber
     * instead of this reference.
     */
    public Exercise currentExercise;

    public PracticeActivity practiceActivity;

    /**
     * The key getCurrentExercise matches against Exercise.question_number in the flattened list.
     */
    public int currentQuestionNumber;

    public int mode = 2;

    /**
     * Top-level items that ExerciseUtils.flattenToExercises expands before any search, so this may
     * hold grouped entries rather than single questions.
     */
    public ArrayList<BaseExercise> exercises = new ArrayList<>();

    public String userToken;

    public String workId;


    /**
     * Pulls the paper argument, user token and work id before the screen is built; workId stays
     * null when no argument was passed.
     */
    public BasePracticePresenter(PracticeActivity context) {
        this.practiceActivity = context;
        paperArgument = (DoPaperArgument) context.getIntent().getSerializableExtra("paper_practice_arguments");
        userToken = PracticeRecord.getInstance().getSubject();
        if (paperArgument != null) {
            workId = paperArgument.getWorkId();
        }
        // getPaperOrigin runs here, before any subclass constructor body, so its result must not
        // depend on fields a subclass sets in its own constructor.
        PracticeRecord.getInstance().setSortOrder(getPaperOrigin());
    }

    /**
     * Form codes counted as subjective by isInZhuGuanForms; parseExercises titles form 1 as single
     * choice, 2 as indefinite, 5 as multiple choice and 4 as subjective.
     */
    public int zhuGuanForms[] = {1, 2, 5, 4};

    /**
     * Form codes counted as objective by isInKeGuanForms; the subjective form 4 is left out.
     */
    public int keGuanForms[] = {1, 2, 5};

    /**
     * Runs on each tick of the learn timer and adds one to the current exercise's duration, so
     * time keeps adding up per question as the user moves between them. Above 999 the label
     * switches to a fixed max-value text, and past 60 the colour turns red; for example duration
     * 61 shows "61" in red and 1000 shows the max text.
     */
    private void tickLearnTimer(long d) {
        final Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        ++exercise.duration;
        if (exercise.duration > 999) {
            practiceActivity.learnCountUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            practiceActivity.learnCountUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        if (exercise.duration <= 60) {
            practiceActivity.learnCountUpTextView.setTextColor(practiceActivity.getResources().getColor(R.color.exercise_c7d829b));
        } else {
            practiceActivity.learnCountUpTextView.setTextColor(practiceActivity.getResources().getColor(R.color.exercise_colorRed));
        }

    }


    /**
     * Same counting as tickLearnTimer, but drives countUpTextView; both timers add to the same
     * Exercise.duration, so binding both at once would count each tick twice.
     */
    private void tickCountUpTimer(long d) {
        final Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        ++exercise.duration;
        if (exercise.duration > 999) {
            practiceActivity.countUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            practiceActivity.countUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        if (exercise.duration <= 60) {
            practiceActivity.countUpTextView.setTextColor(practiceActivity.getResources().getColor(R.color.exercise_c7d829b));
        } else {
            practiceActivity.countUpTextView.setTextColor(practiceActivity.getResources().getColor(R.color.exercise_colorRed));
        }

    }

    /**
     * Origin 1 shows the exercise bottom bar and hides the learn bar; any other origin does the
     * reverse.
     */
    public void updateBottomVisibility() {
        if (UserSession.getOrigin() == 1) {
            practiceActivity.valtaTroBottom.setExerciseBottomVisibility(View.VISIBLE);
            practiceActivity.learnBottom.setVisibility(View.GONE);
        } else {
            practiceActivity.valtaTroBottom.setExerciseBottomVisibility(View.GONE);
            practiceActivity.learnBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the current question to the notebook on the server; the exercise is captured before the
     * request so the callback updates that question even if the user pages away. It expects a
     * current exercise, because question_id is read without a null check.
     */
    public void collectQuestion(String noteId) {
        final Exercise exercise = getCurrentExercise();
        practiceActivity.showLoadingDialog();
        Call<String> call = practiceActivity.getApiService().setMyNotebook(exercise.question_id, UserSession.getUserId(), getPaperOrigin(), noteId);
        practiceActivity.callEnqueue(call, new JsonApiCallback() {

            @Override
            public void onFailed(int errCode, String errMsg) {
                // The loading dialog is dismissed on both paths so a failed request never leaves
                // it showing.
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(practiceActivity.getString(R.string.exercise_collect_failed));
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String rawString) {
                practiceActivity.dismissLoadingDialog();
                // Code 0 is success; any other code shows the server's message instead of the
                // fixed failure text.
                if (code == 0) {
                    onCollectSuccess(exercise);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });

    }

    /**
     * Marks the question as collected locally; the sticky post lets subscribers that register
     * later still receive the latest is_note value.
     */
    public void onCollectSuccess(Exercise exercise) {
        exercise.is_note = 1;
        EventBus.getDefault().postSticky(new IsNoteEvent(1));
        ToastUtil.showToast("收藏本题成功");
        recordViewedQuestion(exercise);
    }

    /**
     * The paper id comes from PracticeRecord.getLastAnswer and the record id from getSubject, the
     * same source as userToken; a current exercise must exist.
     */
    public CropImageArgument buildCropArgument() {
        CropImageArgument cropImageArgument = new CropImageArgument();
        cropImageArgument.setPaperId(PracticeRecord.getInstance().getLastAnswer());
        cropImageArgument.setRecordId(PracticeRecord.getInstance().getSubject());
        cropImageArgument.setQuestionId(getCurrentExercise().question_id);
        return cropImageArgument;
    }

    /**
     * Flagging is local and immediate through markFlagged, while unflagging goes through the
     * server in cancelFlag and only clears after a code-0 reply.
     */
    public void toggleFlag() {
        Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        if (exercise.isFlagged()) {
            cancelFlag(exercise);
        } else {
            markFlagged(exercise);
        }
    }

    /**
     * Walks the flattened list and returns the result of prepareExercise for each subjective
     * question, so callers get prepared objects rather than the raw list entries.
     */
    public ArrayList<Exercise> getZhuGuanExercises() {
        ArrayList<Exercise> zhuGuan = new ArrayList<>();
        for (Exercise e : ExerciseUtils.flattenToExercises(exercises)) {
            if (e.isZhuGuan()) {
                e = ExerciseUtils.prepareExercise(e, null);
                zhuGuan.add(e);
            }
        }
        return zhuGuan;
    }

    /**
     * Like getZhuGuanExercises but keeps only subjective questions whose typed input is non-empty.
     */
    public ArrayList<Exercise> getAnsweredZhuGuanExercises() {
        ArrayList<Exercise> zhuGuan = new ArrayList<>();
        for (Exercise e : ExerciseUtils.flattenToExercises(exercises)) {
            if (e.isZhuGuan() && !TextUtils.isEmpty(e.getMyInput())) {
                e = ExerciseUtils.prepareExercise(e, null);
                zhuGuan.add(e);
            }
        }
        return zhuGuan;
    }

    @Override
    public ArrayList<AnswerAnalysis> buildAnswerAnalyses(ArrayList<Exercise> exercises) {
        ArrayList<AnswerAnalysis> answerCards = new ArrayList<>();
        for (int i = 0; i < exercises.size(); i++) {
            Exercise exercise = exercises.get(i);
            AnswerAnalysis answerCard = new AnswerAnalysis();
            answerCard.setQuestionId(exercise.question_id);
            answerCard.setQuestionNumber(String.valueOf(exercise.question_number));
            answerCard.setBlockName(exercise.block_name);
            answerCard.setIsHf(exercise.is_hf);
            answerCard.setDuration(exercise.duration);
            answerCard.setIsSigned(exercise.isFlagged() ? 1 : 0);
            answerCard.setType(exercise.type);
            answerCard.setMaterialAnalysis(exercise.materialAnalysis);

            // hasAnswer is true when any choice is selected, when userScore is set, or when a
            // subjective question has typed input; status is derived from it together with the
            // flag.
            StringBuilder sb = new StringBuilder();
            int status = 0;
            boolean hasAnswer = false;
            if (exercise.choices != null) {
                for (Option option : exercise.choices) {
                    if (option.is_selected == 1) {
                        sb.append(option.choice_id);
                        sb.append(",");
                        hasAnswer = true;
                    }
                }
            }
            if (!TextUtils.isEmpty(exercise.userScore)) {
                hasAnswer = true;
            }
            if (exercise.isZhuGuan() && !TextUtils.isEmpty(exercise.getMyInput())) {
                hasAnswer = true;
            }
            // Subjective questions report the typed text as the answer, so an empty choice string
            // never hides a written answer.
            if (!exercise.isZhuGuan()) {
                String answer = sb.toString();
                if (!TextUtils.isEmpty(answer) && answer.endsWith(",")) {
                    answer = answer.substring(0, answer.length() - 1);
                }
                answerCard.setUserAnswer(answer);
            } else {
                answerCard.setUserAnswer(exercise.getMyInput());
            }
            // 3: 已答且标记, 2: 已答, 1: 仅标记, 0: 未答
            boolean flagged = exercise.isFlagged();
            // With status starting at 0, the three branches leave 0 only when there is neither an
            // answer nor a flag.
            if (hasAnswer && flagged) {
                status = 3;
            } else if (hasAnswer && !flagged) {
                status = 2;
            } else if (!hasAnswer && flagged) {
                status = 1;
            }
            answerCard.setStatus(status);

            answerCard.setPositionInViewPager(exercise.positionInViewPager);
            answerCards.add(answerCard);
        }
        return answerCards;
    }

    @Override
    public int countAnswered(ArrayList<Exercise> exercises) {
        int answeredCount = 0;
        final ArrayList<AnswerAnalysis> analysisItems = buildAnswerAnalyses(exercises);
        for (AnswerAnalysis item : analysisItems) {
            if (!TextUtils.isEmpty(item.getUserAnswer())) {
                answeredCount++;
            }
        }
        return answeredCount;
    }

    /**
     * Each exercise's hf items are parsed before the JSON is built, and the request carries the
     * origin and the paper and record ids copied from paperArgument.
     */
    public String buildSaveRequest(ArrayList<Exercise> newList, boolean needRecheck, boolean isRecheckResult) {
        for (Exercise e : newList) {
            ExerciseUtils.parseHfjgItems(e);
        }
        DoPaperArgument argument = new DoPaperArgument();
        argument.setOrgin(getPaperOrigin());
        argument.setPaperId(paperArgument.getPaperId());
        argument.setRecord_id(paperArgument.getRecord_id());
        argument.setRecord_sub_id(paperArgument.getRecord_sub_id());
        return ExerciseUtils.buildMockShenLunRecordJson(needRecheck, newList, argument, isRecheckResult);
    }

    /**
     * Empty hook, called after the answer text changes and before saving, so a subclass can react
     * first.
     */
    public void onAnswerChanged(Exercise exercise) {
        //do nothing
    }

    /**
     * Only subjective questions are uploaded, one at a time; practiceType 3 sends the recheck flag
     * as true. Objective answers are not sent from here.
     */
    public void saveExerciseAnswer(Exercise exercise) {
        if (exercise.isZhuGuan()) {
            exercise = ExerciseUtils.prepareExercise(exercise, null);
            ArrayList<Exercise> l = new ArrayList<>();
            l.add(exercise);
            this.uploadExercises(l, practiceActivity.practiceType == 3);
        }
    }

    /**
     * Saves only while the edit area is visible, so the field's text is known to belong to the
     * current question; a null editArea means the layout has no edit area at all.
     */
    public void saveEditedAnswer() {
        if (practiceActivity.editArea == null) {
            return;
        }
        if (practiceActivity.editArea.getVisibility() == View.VISIBLE) {
            Exercise exercise = getCurrentExercise();
            exercise.setMyInput(practiceActivity.inputAnswer.getText().toString());
            onAnswerChanged(exercise);
            saveExerciseAnswer(exercise);
        }
    }

    /**
     * On the very first open only the guide is shown and the flag is stored, so the edit area does
     * not open until the next call. Later calls show the keyboard, fill the area with the saved
     * answer and post edit mode 1.
     */
    public void openEditArea() {
        //打开底部输入文本区域
        if (practiceActivity.editArea.getVisibility() == View.GONE) {
            boolean showed = SharedPrefsUtil.getBoolean("shenlun_input_answer_green_hand_guide_showed", false);
            if (!showed) {
                practiceActivity.inputAnswerGreenHandGuide.setVisibility(View.VISIBLE);
                SharedPrefsUtil.putBoolean("shenlun_input_answer_green_hand_guide_showed", true);
            } else {
                KeyboardUtil.showSoftInput(practiceActivity);
                if (!practiceActivity.softKeyBoardShown) {
                    practiceActivity.softKeyBoardShown = true;

                }
                showEditAreaWithAnswer();
                //点击了编辑区域 就把图标切换
                EventBus.getDefault().post(new EditModeSwitchEvent(1));
            }
        }
    }

    /**
     * Opens the edit area, then after 1000 ms calls toggleVoiceInput, which expands the voice
     * panel when it is not already showing; the delay runs on the Handler of the calling thread's
     * looper.
     */
    public void openEditAreaDelayed() {
        openEditArea();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleVoiceInput();
            }
        }, 1000);
    }

    /**
     * The voice panel takes the keyboard's place, so keyboard-aware immersion is turned off while
     * the keyboard is hidden and turned back on afterwards, then the panel is given the default
     * keyboard height. keyboardVisible here marks the voice panel as open, not the soft keyboard.
     */
    public void expandVoiceInput() {
        //关闭沉浸式键盘
        practiceActivity.immersionBar.keyboardEnable(false).init();
        if (KeyboardUtil.isSoftInputShown(practiceActivity)) {
            KeyboardUtil.hideSoftInput(practiceActivity);
        }
        //重新启用沉浸式键盘
        practiceActivity.immersionBar.keyboardEnable(true).init();
        ViewGroup.LayoutParams layoutParams = practiceActivity.tempLinearLayout.getLayoutParams();
        layoutParams.height = practiceActivity.keyboardHeightDefault;
        practiceActivity.tempLinearLayout.setLayoutParams(layoutParams);
        practiceActivity.keyboardVisible = true;
        practiceActivity.micPhoneBtn.setActivated(true);
    }

    /**
     * Closes the edit area in order: switch edit mode back, hide the area and keyboard, reset the
     * split, stop any listening and fold the voice panel, then save the text. The cursor position
     * is read before the field is cleared, because after setText("") it would be 0, and insertText
     * and appendVoiceResult later use that saved position. If there is no current exercise it
     * returns before saving, and the field keeps its text.
     */
    public void closeEditArea() {
        if (practiceActivity.editArea.getVisibility() == View.VISIBLE) {
            //编辑区域收回时 切换编辑模块
            EventBus.getDefault().post(new EditModeSwitchEvent(0));
            //关闭编辑文本区域
            practiceActivity.editArea.setVisibility(View.GONE);
            KeyboardUtil.hideSoftInput(practiceActivity);
            //底部范围还原到最初的位置
            EventBus.getDefault().post(new SplitHeightResetEvent());
            // Listening is stopped first only when a recognizer exists and is in the ING state,
            // since stopVoiceInput calls the recognizer without a null check.
            if (practiceActivity.keyboardVisible) {
                if (practiceActivity.speechRecognizer != null) {
                    if (practiceActivity.voiceInputStatus == MockShenLunPracticeActivity.VoiceInputStatus.ING) {
                        stopVoiceInput(MockShenLunPracticeActivity.VoiceInputStatus.BE_READY);
                    }
                }
                collapseVoiceInput();
            }
            Exercise exercise = getCurrentExercise();
            if (exercise == null) {
                return;
            }
            exercise.setMyInput(practiceActivity.inputAnswer.getText().toString());
            onAnswerChanged(exercise);
            saveExerciseAnswer(exercise);
            // EditDoneSaveEvent tells other parts of the screen the answer changed, in addition to
            // the upload done by saveExerciseAnswer.
            EventBus.getDefault().post(new EditDoneSaveEvent(exercise));
            //记录当前文本框光标位置
            practiceActivity.inputEditable = practiceActivity.inputAnswer.getEditableText();
            practiceActivity.pendingPagePosition = practiceActivity.inputAnswer.getSelectionStart();
            practiceActivity.inputAnswer.setText("");
        }
    }

    /**
     * Sets the voice panel's height to 0 rather than hiding it, matching how initVoiceInputView
     * hides it at first, and ends any listening in progress.
     */
    public void collapseVoiceInput() {
        ViewGroup.LayoutParams layoutParams = practiceActivity.tempLinearLayout.getLayoutParams();
        layoutParams.height = 0;
        practiceActivity.tempLinearLayout.setLayoutParams(layoutParams);
        practiceActivity.keyboardVisible = false;
        practiceActivity.micPhoneBtn.setActivated(false);
        if (practiceActivity.speechRecognizer != null) {
            if (practiceActivity.voiceInputStatus == MockShenLunPracticeActivity.VoiceInputStatus.ING) {
                stopVoiceInput(MockShenLunPracticeActivity.VoiceInputStatus.BE_READY);
            }
        }
    }

    /**
     * Null and empty lists send nothing. The caller's needRecheck is passed into
     * buildSaveRequest's isRecheckResult position, with needRecheck fixed to false, and the reply
     * is ignored by the empty callback.
     */
    public void uploadExercises(final ArrayList<Exercise> newList, boolean needRecheck) {
        if (newList != null) {
            if (newList.size() > 0) {
                Call<String> call = practiceActivity.getApiService().submitPaperRecord(buildSaveRequest(newList, false, needRecheck));
                CallUtils.enqueueIfIdle(call, new JsonApiCallback() {
                    @Override
                    public void onSuccess(Call<String> call, int code, String msg, String rawString) {
                    }
                });
            }
        }
    }

    /**
     * Flags the question on the device only, with no network call, then updates the mark button
     * and records the question as viewed.
     */
    public void markFlagged(Exercise exercise) {
        exercise.setFlagged(true);
        practiceActivity.ivMarkForMock.setActivated(true);
        practiceActivity.tvMarkForMock.setText("已标记");
        EventBus.getDefault().post(new ExerciseFlagEvent(exercise));
        recordViewedQuestion(exercise);
    }

    /**
     * Flattens the whole list on each call and scans all of it; if several exercises share
     * currentQuestionNumber the last one wins, and null is returned when none match.
     */
    public Exercise getCurrentExercise() {
        Exercise retValue = null;
        List<Exercise> exercises = ExerciseUtils.flattenToExercises(this.exercises);

        for (Exercise exercise : exercises) {
            if (exercise.question_number == currentQuestionNumber) {
                retValue = exercise;
            }
        }
        return retValue;
    }

    /**
     * Inserts text at the saved cursor position when it lies between 0 and the length inclusive,
     * or appends it otherwise. For example, field "abc" with position 1 and word "xy" gives
     * "axybc" and the position becomes 3, so the next insert follows on, while the visible cursor
     * is moved to the end.
     */
    public void insertText(String word) {
        int position = practiceActivity.pendingPagePosition; // 文字光标位置

        if (position >= 0 && position <= practiceActivity.inputEditable.length()) {
            practiceActivity.inputEditable.insert(practiceActivity.pendingPagePosition, word); // 在光标位置插入文字
        } else {
            practiceActivity.inputEditable.append(word); // 把文字添加在后面
        }
        practiceActivity.inputAnswer.setText(practiceActivity.inputEditable);

        //如果不光标到文字最后面 看不到最新的输入内容
        int length = practiceActivity.inputAnswer.getText().toString().length();
        practiceActivity.inputAnswer.setSelection(length);
        practiceActivity.pendingPagePosition += word.length();

        //字数
        practiceActivity.inputCharCount.setText(String.valueOf(length));
        // 输入完成后 更新当前的Exercise
        Exercise exercise = getCurrentExercise();
        // Needs a current exercise; the new text is only posted as an event here, not uploaded.
        exercise.setMyInput(practiceActivity.inputAnswer.getText().toString());
        EventBus.getDefault().post(new EditDoneSaveEvent(exercise));
    }

    //讯飞语音转文字的回调
    public RecognizerListener voiceListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            Logger.debug("-----speech begin");
            practiceActivity.voiceInputStatus = MockShenLunPracticeActivity.VoiceInputStatus.ING;
            dispatchVoiceStatus(BasePracticePresenter.this, practiceActivity.voiceInputStatus);
        }

        @Override
        public void onEndOfSpeech() {
            Logger.debug("-----speech end");
            practiceActivity.voiceInputStatus = MockShenLunPracticeActivity.VoiceInputStatus.BE_READY;
            dispatchVoiceStatus(BasePracticePresenter.this, practiceActivity.voiceInputStatus);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Every result is forwarded, whether or not it is the last one, so each segment
            // reaches the text field.
            dispatchRecognizerResult(BasePracticePresenter.this, recognizerResult);
        }

        @Override
        public void onError(SpeechError speechError) {
            Logger.debug("-----" + speechError.getPlainDescription(true));
            ToastUtil.showToast(speechError.getPlainDescription(false));
            if (speechError.getErrorCode() == 10118) {
                dispatchStopVoice(BasePracticePresenter.this, MockShenLunPracticeActivity.VoiceInputStatus.BE_READY);
            } else {
                dispatchStopVoice(BasePracticePresenter.this, MockShenLunPracticeActivity.VoiceInputStatus.ERROR);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };

    /**
     * Parses the recognized text, reads the result's sn field and stores the segment in textMap,
     * which is joined into resultBuffer only for the log. If the JSON cannot be parsed, sn stays
     * null and the text is still inserted.
     */
    public final void appendVoiceResult(RecognizerResult results) {
        String text = ResultParser.parseResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // answerMap is keyed by the result's sn and collects the segments, while only the new
        // segment is inserted into the field. startVoiceInput clears the map, so it only holds
        // segments from the current listening session.
        practiceActivity.textMap.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : practiceActivity.textMap.keySet()) {
            resultBuffer.append(practiceActivity.textMap.get(key));
        }

        // Only the new segment is inserted, at the saved cursor position. For example, field "ab"
        // with position 1 and segment "xyz" gives "axyzb", and the position moves to 4 so the next
        // segment lands after it.
        String voiceResult = text;
        Logger.debug("-----" + resultBuffer.toString());
        //把获得的语音转化成的数据插入到文本中 并加光标移到最后面 如果不光标到文字最后面 看不到最新的输入内容
        int position = practiceActivity.pendingPagePosition;// 文字光标位置
        if (position >= 0 && position <= practiceActivity.inputEditable.length()) {
            practiceActivity.inputEditable.insert(practiceActivity.pendingPagePosition, voiceResult); // 在光标位置插入文字
        } else {
            practiceActivity.inputEditable.append(voiceResult); // 把文字添加在后面
        }
        practiceActivity.inputAnswer.setText(practiceActivity.inputEditable);

        int length = practiceActivity.inputAnswer.getText().toString().length();
        practiceActivity.inputAnswer.setSelection(length);
        practiceActivity.pendingPagePosition += voiceResult.length();
        practiceActivity.inputCharCount.setText(String.valueOf(length));
    }

    /**
     * The collect icon exists only for objective questions; is_note 0 shows the unselected icon
     * and any other value the selected one, while subjective questions and a missing exercise hide
     * it.
     */
    public void updateCollectIcon() {
        Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            practiceActivity.ivCollect.setVisibility(View.GONE);
            return;
        }
        //客观题
        if (exercise.isKeGuan()) {
            practiceActivity.ivCollect.setVisibility(View.VISIBLE);
            if (exercise.is_note == 0) {
                practiceActivity.ivCollect.setImageResource(R.mipmap.btn_collect_de);
            } else {
                practiceActivity.ivCollect.setImageResource(R.mipmap.btn_collect_se);
            }
        } else {//主观题
            practiceActivity.ivCollect.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the voice panel and attaches it to the edit area with height 0, so it stays hidden
     * until expandVoiceInput sets a height. It must run before updateVoiceInputStatus or the style
     * methods, which use the views bound here.
     */
    public void initVoiceInputView() {
        practiceActivity.tempLinearLayout = (LinearLayout) LayoutInflater.from(practiceActivity).inflate(R.layout.exercise_layout_shenlun_voice_input, null);
        practiceActivity.tempTextView = practiceActivity.tempLinearLayout.findViewById(R.id.voiceInputControlBtn);
        practiceActivity.tempImageViewA = practiceActivity.tempLinearLayout.findViewById(R.id.iv_voice_input_be_ready);
        practiceActivity.tempImageViewB = practiceActivity.tempLinearLayout.findViewById(R.id.iv_voice_input_ing);
        practiceActivity.tempIconView = practiceActivity.tempLinearLayout.findViewById(R.id.iv_voice_input_error);
        Glide.with(practiceActivity).asGif().load(R.mipmap.ic_voice_input_ing).into(practiceActivity.tempImageViewB);
        practiceActivity.editArea.addView(practiceActivity.tempLinearLayout);

        ViewGroup.LayoutParams layoutParams = practiceActivity.tempLinearLayout.getLayoutParams();
        layoutParams.height = 0;
        practiceActivity.tempLinearLayout.setLayoutParams(layoutParams);

        practiceActivity.tempTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchVoiceClick(BasePracticePresenter.this);
            }
        });
        applyVoiceButtonStyle();
        applyVoiceIconStyle();
    }

    public final void applyVoiceIconStyle() {
        practiceActivity.tempImageViewA.setBackgroundResource(R.mipmap.ic_voice_input_ing);
    }

    public final void applyVoiceButtonStyle() {
        practiceActivity.tempTextView.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
    }

    /**
     * Opens the edit area with the saved answer, puts the cursor at the end and shows the
     * character count and the limit.
     */
    public final void showEditAreaWithAnswer() {
        Exercise exercise = getCurrentExercise();
        practiceActivity.editArea.setVisibility(View.VISIBLE);
        practiceActivity.inputAnswer.setText(exercise.getMyInput());
        practiceActivity.inputAnswer.requestFocus();
        int length = practiceActivity.inputAnswer.getText().toString().length();
        practiceActivity.inputAnswer.setSelection(length);
        practiceActivity.inputCharCount.setText(String.valueOf(length));

        // The limit label uses the value after prepareExercise, while the filter below reads
        // maxAllowInputCharCount from the exercise after that call.
        practiceActivity.maxCharCount.setText(practiceActivity.getString(R.string.exercise_shenlun_practice_max_char_count, String.valueOf(ExerciseUtils.prepareExercise(exercise, null).maxAllowInputCharCount)));
        int maxLength = exercise.maxAllowInputCharCount;
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
                // keep is how many characters still fit once the replaced range is removed. For
                // example, with a limit of 100, 95 characters present and nothing replaced, keep
                // is 5, and an 8-character input is cut to its first 5.
                int keep = maxLength - (spanned.length() - (dend - dstart));
                // 仅在软键盘显示时限制输入长度
                if (KeyboardUtil.isSoftInputShown(practiceActivity)) {
                    // A pending paste passes through in full once, and the flag is cleared so
                    // later input is limited again.
                    if (practiceActivity.pasted) {
                        practiceActivity.pasted = false;
                        return null;
                    }

                    if (keep <= 0) {
                        return "";
                    } else if (keep >= end - start) {
                        return null;
                    } else {
                        return source.subSequence(start, start + keep);
                    }
                } else {
                    return null;
                }
            }
        };
        // Replaces every filter on the field with this single length filter.
        InputFilter filters[] = {lengthFilter};
        practiceActivity.inputAnswer.setFilters(filters);
    }

    /**
     * Stores the exercise and its number, then asks showExercise to display it.
     */
    public void setCurrentExercise(Exercise exercise) {
        this.currentExercise = exercise;
        this.currentQuestionNumber = exercise.question_number;
        showExercise(exercise);
    }

    /**
     * Stores the video answer, posts the prepared exercise for the screen, then saves; only
     * subjective questions are uploaded.
     */
    public void onVideoAnswerDone(String userAnswerVideo) {
        Exercise exercise = getCurrentExercise();
        exercise.user_answer_video = userAnswerVideo;
        EventBus.getDefault().post(new VideoDoneSaveEvent(ExerciseUtils.prepareExercise(exercise, null)));

        saveExerciseAnswer(exercise);
    }

    /**
     * Stores the doodle data, posts the exercise prepared with the temporary picture data, then
     * saves.
     */
    public void onPictureAnswerDone(List<BaseBean> arrayList, ArrayList<TempSaveData> tempSaveDatas) {
        Exercise exercise = getCurrentExercise();
        exercise.setDoodleDataToServer(arrayList);
        EventBus.getDefault().post(new PictureDoneSaveEvent(ExerciseUtils.prepareExercise(exercise, tempSaveDatas)));
        saveExerciseAnswer(exercise);
    }

    /**
     * A null or empty form list counts as a match for any exercise. Otherwise the form must be
     * listed and material_num_type must not be "2"; for example form 4 with material_num_type "2"
     * returns false.
     */
    public boolean isInZhuGuanForms(Exercise exercise) {
        if (exercise == null) {
            return false;
        }
        if (zhuGuanForms == null) {
            return true;
        }
        if (zhuGuanForms.length == 0) {
            return true;
        }
        for (int i = 0; i < zhuGuanForms.length; ++i) {
            if (zhuGuanForms[i] == exercise.form && !"2".equals(exercise.material_num_type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same match as isInZhuGuanForms with no material check, so any listed form matches.
     */
    public boolean isInKeGuanForms(Exercise exercise) {
        if (exercise == null) {
            return false;
        }
        if (keGuanForms == null) {
            return true;
        }
        if (keGuanForms.length == 0) {
            return true;
        }
        for (int i = 0; i < keGuanForms.length; ++i) {
            if (keGuanForms[i] == exercise.form) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ticks from the learn timer are routed to tickLearnTimer.
     */
    public void bindLearnTimer() {
        practiceActivity.learnCountUpTextView.setOnTickListener(millis -> tickLearnTimer(millis));
        practiceActivity.learnCountUpTextView.startTimer();
    }

    /**
     * Bottom action sheet with camera, album and cancel; it cannot be cancelled by touching
     * outside or pressing back, so one of the three buttons must close it. Each button dismisses
     * the dialog before starting its action.
     */
    public void showPhotoDialog() {
        final CommonDialog dialog = new CommonDialog.Builder(practiceActivity)
                .setContentView(R.layout.exercise_layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        TextView play_photo = dialog.findTextView(R.id.tv_play_photo);
        TextView album_select = dialog.findTextView(R.id.tv_album_select);
        TextView tv_cancel = dialog.findTextView(R.id.tv_cancel);
        play_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dispatchTakePhoto(BasePracticePresenter.this);
            }
        });
        album_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dispatchOpenAlbum(BasePracticePresenter.this);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Ticks from the count-up timer are routed to tickCountUpTimer.
     */
    public void bindCountUpTimer() {
        practiceActivity.countUpTextView.setOnTickListener(millis -> tickCountUpTimer(millis));
        practiceActivity.countUpTextView.startTimer();
    }

    /**
     * In practiceType 5 a subjective question goes into removedIds without repeats. Every other
     * case adds the id to pendingIds without repeats and posts SaveRecordEvent when the list holds
     * 10 or more; it is not cleared here, so each later call posts again while the size stays at
     * or above 10.
     */
    public void recordViewedQuestion(Exercise exercise) {
        if (practiceActivity.practiceType == 5 && exercise.isZhuGuan()) {
            if (!PracticeRecord.getInstance().removedIds.contains(exercise.question_id)) {
                PracticeRecord.getInstance().removedIds.add(exercise.question_id);
            }
        } else {
            boolean isContainKey = false;
            for (String s : PracticeRecord.getInstance().pendingIds) {
                if (s.equals(exercise.question_id)) {
                    isContainKey = true;
                }
            }
            if (!isContainKey) {
                PracticeRecord.getInstance().pendingIds.add(exercise.question_id);
            }
            if (PracticeRecord.getInstance().pendingIds.size() >= 10) {
                EventBus.getDefault().post(new SaveRecordEvent());
            }
        }
    }

    /**
     * Once the tips have been marked never-show the photo dialog opens directly; otherwise the
     * tips screen opens with request code 100.
     */
    public void checkCameraTips() {
        if (SharedPrefsUtil.getBoolean("camera_input_tips_never_show", false)) {
            showPhotoDialog();
        } else {
            ActivityNavigator.startMockShenLunCameraTips(practiceActivity, 100);
        }
    }

    /**
     * If the voice panel is open it is folded and the edit area closed and saved; closeEditArea
     * then finds keyboardVisible false and does not fold it a second time. Otherwise the panel is
     * opened.
     */
    public void toggleVoiceInput() {
        //判断语音输入键盘是否打开
        if (practiceActivity.keyboardVisible) {
            collapseVoiceInput();
            closeEditArea();
        } else {
            expandVoiceInput();
        }
    }

    /**
     * Both BE_READY and ERROR start listening again, ING stops it and goes back to ready, and any
     * other status does nothing.
     */
    public final void onVoiceButtonClick() {
        if (practiceActivity.voiceInputStatus == MockShenLunPracticeActivity.VoiceInputStatus.BE_READY) {
            startVoiceInput();
        } else if (practiceActivity.voiceInputStatus == MockShenLunPracticeActivity.VoiceInputStatus.ING) {
            stopVoiceInput(MockShenLunPracticeActivity.VoiceInputStatus.BE_READY);
        } else if (practiceActivity.voiceInputStatus == MockShenLunPracticeActivity.VoiceInputStatus.ERROR) {
            startVoiceInput();
        }
    }

    /**
     * Needs a recognizer created by createRecognizer. The status and the panel's views are updated
     * right away, without waiting for the recognizer's end callback.
     */
    public final void stopVoiceInput(MockShenLunPracticeActivity.VoiceInputStatus status) {
        //讯飞语音停止录音
        practiceActivity.speechRecognizer.stopListening();
        practiceActivity.voiceInputStatus = status;
        updateVoiceInputStatus(status);
    }

    /**
     * Opens the album only when every requested permission is granted; a partial grant does
     * nothing.
     */
    public final void openAlbum() {
        PermissionRequester.with(practiceActivity).permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onDenied(List permissionList, boolean deniedAfterAsk) {
                PermissionCallbacks.defaultOnDenied(this, permissionList, deniedAfterAsk);
            }

            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                ActivityNavigator.openAlbum(practiceActivity);
            }
        });
    }

    /**
     * The photo path is built from the cache directory and the current milliseconds and kept in
     * photoPath, so the camera result can be read from the same file.
     */
    public final void takePhoto() {
        PermissionRequester.with(practiceActivity).permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                practiceActivity.photoPath = AppInfoUtil.getCacheDirPath(practiceActivity) + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
                ActivityNavigator.openCamera(practiceActivity, practiceActivity.photoPath);
            }

            @Override
            public void onDenied(List permissionList, boolean deniedAfterAsk) {
                PermissionCallbacks.defaultOnDenied(this, permissionList, deniedAfterAsk);
            }
        });
    }

    /**
     * When every permission is granted, it captures the field's editable and cursor and clears
     * textMap so segments from an earlier session are not mixed in, then starts listening. A start
     * failure shows the returned code in a toast, and the status stays unchanged.
     */
    public final void startVoiceInput() {
        PermissionRequester.with(practiceActivity).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                //讯飞语音开始录音
                practiceActivity.inputEditable = practiceActivity.inputAnswer.getEditableText();
                //textView获取光标文字位置
                practiceActivity.pendingPagePosition = practiceActivity.inputAnswer.getSelectionStart();
                practiceActivity.textMap.clear();
                int ret = practiceActivity.speechRecognizer.startListening(voiceListener);
                if (ret == ErrorCode.SUCCESS) {
                    Logger.debug("-----" + practiceActivity.getString(R.string.exercise_voice_input_please_begin_speech));
                } else {
                    Logger.debug("-----" + practiceActivity.getString(R.string.exercise_voice_input_start_failed));
                    ToastUtil.showToast(practiceActivity.getString(R.string.exercise_voice_input_start_failed, ret));
                }
            }

            @Override
            public void onDenied(List permissionList, boolean deniedAfterAsk) {
                PermissionCallbacks.defaultOnDenied(this, permissionList, deniedAfterAsk);
            }
        });
    }

    /**
     * Maps each status to the button text and to which of the three icons is visible; any status
     * other than these three leaves the views unchanged.
     */
    public final void updateVoiceInputStatus(MockShenLunPracticeActivity.VoiceInputStatus status) {
        if (status == MockShenLunPracticeActivity.VoiceInputStatus.BE_READY) {
            this.practiceActivity.tempTextView.setText(practiceActivity.getString(R.string.exercise_voice_input_begin));
            this.practiceActivity.tempImageViewA.setVisibility(View.VISIBLE);
            this.practiceActivity.tempImageViewB.setVisibility(View.GONE);
            this.practiceActivity.tempIconView.setVisibility(View.GONE);
        } else if (status == MockShenLunPracticeActivity.VoiceInputStatus.ING) {
            this.practiceActivity.tempTextView.setText(practiceActivity.getString(R.string.exercise_voice_input_done));
            this.practiceActivity.tempImageViewA.setVisibility(View.GONE);
            this.practiceActivity.tempImageViewB.setVisibility(View.VISIBLE);
            this.practiceActivity.tempIconView.setVisibility(View.GONE);
        } else if (status == MockShenLunPracticeActivity.VoiceInputStatus.ERROR) {
            this.practiceActivity.tempTextView.setText(practiceActivity.getString(R.string.exercise_voice_input_re_start));
            this.practiceActivity.tempImageViewA.setVisibility(View.GONE);
            this.practiceActivity.tempImageViewB.setVisibility(View.GONE);
            this.practiceActivity.tempIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarders used by the anonymous listeners to reach this presenter's final methods.
     */
    public static void dispatchVoiceClick(BasePracticePresenter presenter) {
        presenter.onVoiceButtonClick();
    }

    public static void dispatchVoiceStatus(BasePracticePresenter presenter, MockShenLunPracticeActivity.VoiceInputStatus status) {
        presenter.updateVoiceInputStatus(status);
    }

    public static void dispatchRecognizerResult(BasePracticePresenter presenter, RecognizerResult results) {
        presenter.appendVoiceResult(results);
    }

    public static void dispatchStopVoice(BasePracticePresenter presenter, MockShenLunPracticeActivity.VoiceInputStatus status) {
        presenter.stopVoiceInput(status);
    }

    public static void dispatchTakePhoto(BasePracticePresenter presenter) {
        presenter.takePhoto();
    }

    public static void dispatchOpenAlbum(BasePracticePresenter presenter) {
        presenter.openAlbum();
    }

    /**
     * Removes the current question from the notebook, and only on code 0 clears is_note, posts the
     * sticky event and records the question as viewed.
     */
    public void cancelCollect() {
        final Exercise exercise = getCurrentExercise();
        practiceActivity.showLoadingDialog();
        Call<String> call = practiceActivity.getApiService().deleteNoteFromQuestion(exercise.question_id, UserSession.getUserId());

        practiceActivity.callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int errCode, String errMsg) {
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(practiceActivity.getString(R.string.exercise_cancel_collect_failed));
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String rawString) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    exercise.is_note = 0;
                    EventBus.getDefault().postSticky(new IsNoteEvent(0));
                    ToastUtil.showToast("您已经取消本题的收藏");
                    recordViewedQuestion(exercise);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Removes the flag on the server using userToken and the paper origin, and clears it locally
     * only on code 0; any other code shows the fixed failure text, not the server message.
     */
    public void cancelFlag(final Exercise exercise) {
        practiceActivity.showLoadingDialog();
        Call<String> call = practiceActivity.getApiService().cancelSign(UserSession.getUserId(), exercise.question_id, userToken, getPaperOrigin());

        practiceActivity.callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onFailed(int errCode, String errMsg) {
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(practiceActivity.getString(R.string.exercise_cancel_flag_failed));
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String rawString) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    exercise.setFlagged(false);
                    practiceActivity.ivMarkForMock.setActivated(false);
                    practiceActivity.tvMarkForMock.setText("标记");
                    EventBus.getDefault().post(new ExerciseFlagEvent(exercise));
                    recordViewedQuestion(exercise);
                } else {
                    ToastUtil.showToast(practiceActivity.getString(R.string.exercise_cancel_flag_failed));
                }
            }
        });
    }

    /**
     * A leftward fling on the last question submits the paper. dX is start x minus end x, so it is
     * positive when the finger moves left, and it stays -1 when either event is null.
     */
    public void initGestureDetector() {
        practiceActivity.gestureDetector = new GestureDetector(practiceActivity, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int dX = -1;

                if (e1 != null && e2 != null) {
                    dX = (int) e1.getX() - (int) e2.getX();
                }


                Exercise exercise = getCurrentExercise();

                // The last question is detected by comparing with PracticeRecord's question type,
                // which parseExercises sets to the total count.
                if (exercise != null && exercise.question_number == PracticeRecord.getInstance().getQuestionType()) {

                    // && binds tighter than ||, so either dX over 350 or dX over 170 with a
                    // horizontal speed above 2000 qualifies; for example dX 200 at speed 2500
                    // submits, and dX 200 at speed 1500 does not.
                    if (dX > 350 || dX > 170 && (Math.abs(velocityX) > 2000)) {

                        long timeInMillis = System.currentTimeMillis();
                        long timeInterval = timeInMillis - practiceActivity.answerCardOpenTime;
                        // Flings within 1000 ms of the answer card opening are ignored, so the
                        // gesture that opened the card cannot also submit.
                        if (timeInterval > 1000) {
                            onSubmit();
                        }
                    }
                }
                // The super result is returned in every case, so this detector never reports the
                // fling as consumed.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }

    /**
     * Setup finishes asynchronously in onInit; parameters are set only when init succeeds, and
     * otherwise the failure code is shown in a toast.
     */
    public void createRecognizer() {
        this.practiceActivity.speechRecognizer = SpeechRecognizer.createRecognizer(this.practiceActivity, new InitListener() {
            @Override
            public void onInit(int i) {
                if (i == ErrorCode.SUCCESS) {
                    // Existing parameters are cleared first, then cloud recognition is set in
                    // Mandarin Chinese with JSON results, which appendVoiceResult needs to read
                    // the sn field.
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
                    // Start and end silence limits are set to 10000 ms, and the recorded audio is
                    // saved as wav under the cache directory.
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
                    practiceActivity.speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, AppInfoUtil.getCacheDirPath(practiceActivity) + "/msc/speechRecognizer.wav");
                } else {
                    ToastUtil.showToast(practiceActivity.getString(R.string.exercise_voice_input_create_failed, i));
                }
            }
        });


    }

    /**
     * Returns an empty list when the JSON cannot be parsed or holds no questions; otherwise it
     * records the total count and fills in each question's display fields in place.
     */
    public List<Exercise> parseExercises(Context context, String json) {
        List<Exercise> exerciseList = new ArrayList<>();
        PracticePaperResponseBean bean = JsonUtils.fromJson(json, PracticePaperResponseBean.class);
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            exerciseList = bean.getList();
            PracticeRecord.getInstance().setQuestionType(bean.getTotalCount());

            for (Exercise exercise : exerciseList) {
                switch (exercise.form) {
                    case 5:// 多选
                        exercise.title = context.getString(R.string.exercise_multi_option_exercise);
                        break;
                    case 1:// 单选
                        exercise.title = context.getString(R.string.exercise_single_option_exercise);
                        break;
                    case 4:// 主观题
                        exercise.title = context.getString(R.string.exercise_subject_exercise);
                        break;
                    case 2:// 题目不定项
                        exercise.title = context.getString(R.string.exercise_indefinite_option_exercise);
                        break;
                    default:
                        exercise.title = "";
                }
                // Practice type 3 hides the analysis by blanking it while loading.
                if (practiceActivity.practiceType == 3) { // 该模式下清空解析
                    exercise.analysis = "";
                }
                ArrayList<Option> optionList = exercise.choices;
                //处理选项
                if (exercise.isZhuGuan()) {
                    if (optionList != null && optionList.size() > 0) {
                        StringBuilder title = new StringBuilder();
                        for (int j = 0; j < optionList.size(); j++) {
                            title.append(optionList.get(j).choice);
                            if (j != optionList.size() - 1) {
                                title.append("\n");
                            }
                        }
                        exercise.canKaoDaAn = title.toString();
                    }
                } else {
                    // Objective options get letters from AppConstants.optionLetters by position
                    // and lose their <p> tags, so a question must not have more options than that
                    // array holds.
                    if (optionList != null && optionList.size() > 0) {
                        for (int k = 0; k < optionList.size(); k++) {
                            String index = AppConstants.optionLetters[k];
                            Option option = optionList.get(k);
                            option.index = index;
                            option.choice = option.choice.replace("<p>", "").replace("</p>", "");
                        }
                    }
                }
            }
        }
        return exerciseList;
    }

    /**
     * Sends the preset height and the current keyboard height so the split layout can place its
     * bottom part against the edit area.
     */
    public void postSplitBottomFollowEvent() {
        EventBus.getDefault().post(new SplitBottomFollowEditAreaEvent(practiceActivity.presetHeight, practiceActivity.keyboardHeight));
    }


}
