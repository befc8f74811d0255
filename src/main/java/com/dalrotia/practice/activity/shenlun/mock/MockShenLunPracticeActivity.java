/*
 * Runs a timed mock essay exam. Reading materials are shown in a top pager and questions in a
 * bottom pager, with a SplitView between them. Loading is a chain: requestPaperQuestions fills
 * three maps (records, score sections, word limits) keyed by question id, and parsePaperResponse
 * then calls loadMaterialUrl. That call fetches the material JSON, bindExerciseRecords merges the
 * maps into its exercises, and loadMaterial builds both pagers. Answers come from typing, speech
 * recognition or photo text. All three go through the inputEditable/inputCursor snapshot and are
 * saved per question when edit mode closes or the activity stops. A countdown ends in
 * auto-submission or the result screen, while the pause mask, font dialog and onPause/onResume
 * pause and resume the timers.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.exercise.bean.EditModeSwitchEvent;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.MockPauseMask;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnswerCardAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockBottomPagerAdapter;
import com.dalrotia.practice.bean.CropImageArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.PracticeMovieAnswerEvent;
import com.dalrotia.practice.event.ShenLunPracticeEvent;
import com.dalrotia.practice.event.TimeStartPauseEvent;
import com.dalrotia.practice.event.ViewPagerScrollEvent;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;
import com.zhaoss.weixinrecorded.util.VideoManager;
import com.zzhoujay.richtext.RichText;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.Logger;
import app.util.SharedPrefsUtil;
import app.util.AppInfoUtil;
import app.util.ToastUtil;
import app.util.ScreenUtil;
import app.util.KeyboardUtil;

import rationale.PermissionRationale;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.navigation2.ExerciseUtils;
import app.navigation2.FontSizeUtils;

import app.answercard.MockAnswerCardDialog;
import app.account.PracticeRecord;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.json.JsonUtils;
import app.net4.CallUtils;
import bus.ActivityLifecycleHelper;
import event.ExerciseFlagEvent;
import event.FontSizeEvent;
import app.speech.ResultParser;
import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;
import practice.dialog.ConfirmPopupDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most members are public and several methods are non-final. shouldClearExplanation,
 * onVoiceInputViewInit and initAnswerCardSubmitText return a fixed value, do nothing or set one
 * text here, and can be overridden to change that behaviour.
 */
public class MockShenLunPracticeActivity extends EBaseActivity {

    /**
     * Passed with currentQuestionNumber to MockPauseMask.updateProgress when the pause button is
     * clicked.
     */
    public static final int MODE_OPTION = 2;

    /**
     * Request code for the camera tips screen; a RESULT_OK reply with this code opens the photo
     * source dialog in onActivityResult.
     */
    public static final int REQUEST_CAMERA_TIPS = 100;

    @BindView(4273)
    public RelativeLayout root;
    @BindView(4365)
    public SplitView split;
    @BindView(4494)
    public ViewPagerFixed topViewPager;
    @BindView(4493)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(3279)
    public ViewPagerFixed bottomViewPager;
    @BindView(3277)
    public CircleIndicator bottomIndicator;
    @BindView(3366)
    public CountUpTextView countUpTextView;
    @BindView(4799)
    public TextView tvShenLunHint;
    @BindView(3893)
    public LinearLayout llSplitTop;
    /**
     * The visibility of this view is the edit-mode state. Back handling, the swipe-to-answer-card
     * gesture, the keyboard listener, checkCameraPermission and closeEditMode all read it instead
     * of a separate flag.
     */
    @BindView(3445)
    public LinearLayout editArea;
    @BindView(3634)
    public EditText inputAnswer;
    @BindView(3455)
    public TextView editSubjectSaveAnswer;
    @BindView(3962)
    public ImageView micPhoneBtn;
    @BindView(3568)
    public ImageView inputAnswerGreenHandGuide;
    @BindView(3635)
    public TextView inputCharCount;
    @BindView(3953)
    public TextView maxCharCount;
    @BindView(3698)
    public ImageView ivMarkForMock;
    @BindView(4704)
    public TextView tvMarkForMock;
    @BindView(3480)
    public EViewErrorView errorView;
    @BindView(3779)
    public LinearLayout learnBottom;
    @BindView(3781)
    public TextView learnCurrentPosition;
    @BindView(4348)
    public RelativeLayout textInputArea;
    @BindView(4613)
    public TextView tvDoCountForMockCurrent;
    @BindView(4614)
    public TextView tvDoCountForMockTotal;
    @BindView(4223)
    public RelativeLayout rlHandler;
    @BindView(3430)
    public LinearLayout draftPaperLlForMock;
    @BindView(3780)
    public CountUpTextView learnCountUpTextView;
    @BindView(3488)
    public ETimerView etTimeViewForMock;
    @BindView(3340)
    public RelativeLayout collectRl;
    @BindView(4092)
    public RelativeLayout perExerciseCountUpRl;
    @BindView(4464)
    public LinearLayout tikuBottom;

    /**
     * Read from the intent in initData and used for every request's ids. jumpToResult rewrites its
     * timing and origin fields before passing it on to the result screen.
     */
    public DoPaperArgument paperArgument;

    /**
     * Captured once in initData and written back to UserSession on every onResume. If another
     * screen changes the global origin or channel while this exam is open, they are restored on
     * return.
     */
    public int examMode;
    public int subjectFlag;
    public String workId;

    public SubmitPaperFailedDialog submitFailedDialog;
    public MockAnswerCardDialog answerCardDialog;

    /**
     * Snapshot of the answer text and caret, taken before voice or photo input. Recognized text is
     * inserted at inputCursor, which then advances by the inserted length so successive segments
     * stay in spoken order.
     */
    public Editable inputEditable;
    public int inputCursor;
    /**
     * Filled by inputCharWatcher: the offset where the latest change starts and how many
     * characters it inserted. afterTextChanged uses both to find the inserted range when trimming.
     */
    public int inputCursorLimit;
    private int inputInsertCount;
    public ConfirmPopupDialog confirmSubmitDialog;
    /**
     * Set only by updateTikuPosition; the pause button passes it to the pause mask, so in the
     * other origin mode it keeps its default of 0.
     */
    public int currentQuestionNumber;
    public int currentTotalCount;

    /**
     * The first back press while the editor is open only closes edit mode, which also saves the
     * answer. Otherwise the per-block done counts are posted before the activity finishes.
     */
    @Override
    public void onBackPressedSupport() {
        if (editArea.getVisibility() == View.VISIBLE) {
            closeEditMode();
            return;
        }
        recordMockFlowFinish();
        finish();
    }

    /**
     * Turns the current exercises into per-question done results, groups those by block and posts
     * them. With no bottom adapter, getExercises gives an empty list and an event with empty
     * results is still posted.
     */
    public final void recordMockFlowFinish() {
        BlockQuestionsDoneCountEvent event = new BlockQuestionsDoneCountEvent();
        event.setList(ExerciseUtils.buildBlockDoneResults(ExerciseUtils.buildQuestionDoneResults(getExercises())));
        EventBus.getDefault().post(event);
    }

    public MockPauseMask pauseMask;
    /**
     * While true, pauseListener.onDismiss leaves every timer paused; only the font dialog's done
     * callback resets it.
     */
    public boolean pausedFlag = false;

    /**
     * When true, keyboard changes no longer resize the split while the editor is open.
     */
    public boolean editAreaFlag = false;

    /**
     * show() pauses the countdown and both per-question counters and posts pause=true for other
     * listeners. onDismiss() reverses all four steps, and onAgain() reloads the whole paper
     * through requestPaperQuestions.
     */
    public MockPauseMask.PauseListener pauseListener = new MockPauseMask.PauseListener() {
        @Override
        public void onQuit() {
            onBackPressedSupport();
        }

        @Override
        public void onAgain() {
            requestPaperQuestions();
        }

        @Override
        public void onFont() {
            // Opening the font dialog from the pause mask sets this flag so onDismiss leaves the
            // timers paused; FontSizeDialog.done clears it and calls onDismiss again.
            pausedFlag = true;
            showFontSizeDialog();
        }

        // The pausedFlag check lets the mask close behind the font dialog without restarting time;
        // done() in showFontSizeDialog calls this again once the flag is cleared.
        @Override
        public void onDismiss() {
            if (pausedFlag) {
                return;
            }
            etTimeViewForMock.continueTime();
            countUpTextView.resume();
            learnCountUpTextView.resume();

            TimeStartPauseEvent event = new TimeStartPauseEvent();
            event.pause = false;
            EventBus.getDefault().post(event);
        }

        @Override
        public void show() {
            etTimeViewForMock.pauseTime();
            countUpTextView.pause();
            learnCountUpTextView.pause();

            TimeStartPauseEvent event = new TimeStartPauseEvent();
            event.pause = true;
            EventBus.getDefault().post(event);
        }
    };

    /**
     * True only when both pagers show their last page. It reads both adapters without null checks,
     * and the swipe gesture calls it only after confirming the bottom adapter exists.
     */
    public boolean isAtLastPage() {
        return bottomViewPager.getCurrentItem() == bottomViewPager.getAdapter().getCount() - 1
                && topViewPager.getCurrentItem() == topViewPager.getAdapter().getCount() - 1;
    }

    /**
     * Keyed by question_id and filled in parsePaperResponse. If two entries share an id, the later
     * one wins; bindExerciseRecords copies them onto the matching exercises.
     */
    public HashMap<String, ExerciseRecord> exerciseRecords = new HashMap<>();
    public HashMap<String, QuestionScore> questionScores = new HashMap<>();
    public HashMap<String, LimitWord> questionLimitWords = new HashMap<>();

    /**
     * Keeps the live character count and its colour in step with the current question's limit, and
     * removes inserted text that pushes past the limit while the keyboard is up.
     */
    public TextWatcher inputCharWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            inputCursorLimit = start;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            inputInsertCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no current exercise there is no limit to compare against, so only the count
            // colour is reset to the skin colour.
            if (getCurrentExercise() != null) {
                int length = s.length();
                int maxAllowInputCharCount = getCurrentExercise().maxAllowInputCharCount;
                inputCharCount.setTextColor(length > maxAllowInputCharCount ?
                        getResources().getColor(R.color.exercise_colorRed) : getResources().getColor(R.color.exercise_c7d829b));
                inputCharCount.setText(String.valueOf(length));
                // The toast fires on every change while the text is above the limit, including
                // deletions that still leave it above.
                if (s.toString().length() > maxAllowInputCharCount) {
                    ToastUtil.showToast(getString(R.string.exercise_shenlun_practice_reach_max_char_count));
                    if (KeyboardUtil.isKeyboardShown(MockShenLunPracticeActivity.this)) {
                        // 仅在键盘显示时删除超出部分
                        try {
                            // Deletes only the inserted characters past the limit, so text outside
                            // the edit is kept. Example: limit 500, 498 chars, 10
                            // pasted at 498 gives 508; 500..508 is removed, leaving 500. Example:
                            // already 520 chars, one typed at 520; only that char (520..521) is
                            // removed and the text stays at 520. Editing s here calls this watcher
                            // again with the shorter text.
                            int excess = Math.min(length - maxAllowInputCharCount, inputInsertCount);
                            int insertEnd = inputCursorLimit + inputInsertCount;
                            if (excess > 0) {
                                s.delete(insertEnd - excess, insertEnd);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The save button turns red once any text exists and grey when the field is empty.
                if (length > 0) {
                    editSubjectSaveAnswer.setBackground(getResources()
                            .getDrawable(R.drawable.exercise_circle_rad_bg));

                } else {
                    editSubjectSaveAnswer.setBackground(getResources()
                            .getDrawable(R.drawable.exercise_circle_gray_bg));
                }
            } else {
                inputCharCount.setTextColor(getResources().getColor(R.color.skin_main_color));
            }
        }
    };

    /**
     * Fed every touch from dispatchTouchEvent so a horizontal swipe can be seen even when child
     * views consume it.
     */
    public GestureDetector gestureDetector;
    /**
     * Pixel height used for the voice panel so it takes the keyboard's place. It keeps its default
     * of 600 until the keyboard listener reports a non-zero height, and later zero reports do not
     * overwrite it.
     */
    public int keyboardHeight = 600;

    public boolean voiceInputExpanded = false;
    public TextView voiceInputControlBtn;

    public ImageView ivVoiceInputBeReady;
    public ImageView ivVoiceInputIng;
    public ImageView ivVoiceInputError;
    public LinearLayout voiceInputContainer;

    public SpeechRecognizer speechRecognizer;
    /**
     * A LinkedHashMap so iterating keys rebuilds recognized segments in arrival order; a repeated
     * "sn" replaces its entry in place.
     */
    public HashMap<String, String> voiceResults = new LinkedHashMap<>();
    /**
     * Starts at construction time, so the swipe cannot open the answer card in the first second.
     * showAnswerCard refreshes it, which also debounces repeated swipes.
     */
    public long lastTapTime = System.currentTimeMillis();
    /**
     * startTimeMillis holds the moment recordPauseTime ran in onPause and pauseTimeMillis the
     * moment updateRemainingTime ran in onResume. The value -1 means no pause has been recorded
     * yet.
     */
    public long startTimeMillis = -1;
    public long pauseTimeMillis = -1;
    public long remainingSeconds = -1;
    public long lastRemainingSeconds = -1;
    /**
     * Taken from the paper response only when non-zero, and handed to the result screen as the
     * hfjg duration in jumpToResult.
     */
    public long scoreSectionDuration;
    /**
     * First measured height of the split, captured once in initListener; adjustSplitHeight
     * subtracts keyboard and bar space from it.
     */
    public int splitHeight;
    public boolean keyboardPanelOpened;

    /**
     * The keyboard listener does three things. A shown keyboard collapses an open voice panel. A
     * hidden keyboard with no voice panel ends edit mode, which saves the answer. While the editor
     * is open, the split is resized to the new keyboard height.
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(true) // 让布局不延伸到状态栏
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.exercise_white) // 白底
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                        if (keyboardHeight != 0) {
                            MockShenLunPracticeActivity.this.keyboardHeight = keyboardHeight;
                        }

                        if (isShow && voiceInputExpanded) {
                            hideVoiceInputPanel();
                        }

                        if (!isShow && !voiceInputExpanded) {
                            closeEditMode(); // 键盘收起，退出编辑状态
                        }

                        // Unlike keyboardHeight this takes every reported value, zero included, so
                        // adjustSplitHeight sees the keyboard's current height rather than its
                        // last known size.
                        keyboardHeightPx = keyboardHeight;
                        if (editArea.getVisibility() == View.VISIBLE && !editAreaFlag) {
                            adjustSplitHeight();
                        }
                    }
                })
                .init();
    }

    /**
     * Each tick adds one second to the current exercise's own duration, so time accrues to
     * whichever question is on screen. Above 999 seconds a fixed maximum text is shown, and the
     * colour turns red past 60 seconds.
     */
    private void updateTikuTimer(long duration) {
        Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        exercise.duration += 1;
        if (exercise.duration > 999) {
            countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        if (exercise.duration <= 60) {
            countUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
        } else {
            countUpTextView.setTextColor(getResources().getColor(R.color.exercise_colorRed));
        }
    }

    public String photoPath;
    public int keyboardHeightPx = 0;

    /**
     * adjustSplitHeight converts this value from dp to pixels and treats it as the height of the
     * bar below the editor.
     */
    public int editCharLimitDefault = 122;

    public int voiceInputMaxHeight = 95;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_mock_shenlun_practice;
    }

    /**
     * Order matters. paperArgument must be read before initTimer, whose countdown uses its start
     * and end times, and before requestPaperQuestions, which needs its ids. The pause mask is
     * created here so initListener can attach its listener.
     */
    @Override
    public void initData() {
        examMode = UserSession.getOrigin();
        subjectFlag = UserSession.getChannelOrDefault();
        paperArgument = (DoPaperArgument) getIntent().getSerializableExtra("shenlun_practice_arguments");
        workId = paperArgument.getWorkId();
        pauseMask = new MockPauseMask(this);
        initTimer();
        requestPaperQuestions();
    }

    /**
     * The registration check prevents a second EventBus registration if this runs again.
     */
    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any scroll, even one with zero offset, closes the editor. The typed answer is saved to
        // the question it was written for before the pager moves to another.
        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                closeEditMode();
            }

            @Override
            public void onPageSelected(int position) {
                ArrayList<Exercise> exercises = getExercises();

                if (exercises != null && exercises.size() > 0) {
                    Exercise e = exercises.get(position);
                    updateQuestionPosition(e, exercises.size());

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener removes itself after the first layout, so splitHeight keeps that first
        // measurement even after later layout passes.
        split.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                splitHeight = split.getHeight();

                split.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // A no-op listener makes the edit area consume clicks itself.
        editArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 阻止click事件往上层传递
            }
        });

        inputAnswer.addTextChangedListener(inputCharWatcher);

        // openEditMode has already stored the guide preference by the time the guide is visible.
        // Calling it again here therefore takes the other branch and actually opens the editor.
        inputAnswerGreenHandGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAnswerGreenHandGuide.setVisibility(View.GONE);
                openEditMode();
            }
        });

        pauseMask.setListener(pauseListener);
    }

    /**
     * The per-question count-up, timer and draft-paper controls are shown and the collect control
     * hidden. initView also builds the swipe detector, sets the initial hint size from the stored
     * font size, creates the speech recognizer and builds the voice panel if it does not exist
     * yet.
     */
    @Override
    public void initView() {

        if (VideoManager.getInstance().getToken() == null) {
            VideoPlayHelper.fetchMediaToken();
        }
        // 初始化富文本
        RichText.initCacheDir(getApplicationContext());

        etTimeViewForMock.setVisibility(View.VISIBLE);
        etTimeViewForMock.setImgGone(View.GONE);
        perExerciseCountUpRl.setVisibility(View.VISIBLE);
        draftPaperLlForMock.setVisibility(View.VISIBLE);
        collectRl.setVisibility(View.INVISIBLE);
        // In GestureDetector, distanceX is the previous x minus the current x, so a positive value
        // means a leftward swipe. Example: distanceX 30 and distanceY 5 gives 25, which is over
        // 10, so on the last page with the editor closed and more than a second since the last
        // card the answer card opens.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (bottomViewPager.getAdapter() == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                boolean isEditAreaVisible = editArea.getVisibility() == View.VISIBLE;
                // 只关心水平方向的轻扫，避免垂直滑动时误触发；1 秒内防抖动
                if (!isEditAreaVisible && isAtLastPage() && distanceX > 0 && Math.abs(distanceX)  - Math.abs(distanceY) > 10
                        && System.currentTimeMillis() - lastTapTime > 1000) {
                    showAnswerCard(); // 弹出答题卡
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });

        int fontSize = FontSizeUtils.getFontSize();
        tvShenLunHint.setTextSize(fontSize);

        initSpeechRecognizer();

        resetSplitIcon();

        initTopIndicatorColor();

        initBottomIndicator();

        initHintColor();

        initMicIcon();

        updateBottomBarVisibility();

        if (voiceInputContainer == null) {
            initVoiceInputView();
        }
    }

    /**
     * The top pager gets the materials and the bottom pager the exercises, each adapter given
     * workId. With a single exercise the dot indicator is hidden because there is nothing to page
     * to.
     */
    public void loadMaterial(MaterialExercise materialExercise) {
        split.setVisibility(View.VISIBLE);
        ArrayList<Exercise> exercises = materialExercise.getExercises();
        if (exercises.isEmpty()) {
            exercises = materialExercise.getExercises();
        }
        ArrayList<MaterialContentBean> materials = materialExercise.getMultiMaterialContent();
        if (materials.isEmpty()) {
            materials = materialExercise.getMultiMaterialContent();
        }
        if (exercises.isEmpty()) {
            return;
        }

        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), materials, workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        MockBottomPagerAdapter bottomPagerAdapter = new MockBottomPagerAdapter(getSupportFragmentManager(), exercises, workId);
        bottomViewPager.setAdapter(bottomPagerAdapter);
        bottomIndicator.setViewPager(bottomViewPager);
        if (exercises.size() == 1) {
            bottomIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Second step of loading. The text is parsed into a MaterialExercise, and records are bound
     * onto its exercises before loadMaterial hands them to the adapters. selectBlock runs last
     * because it needs the bottom adapter. An empty or unparsable body shows error code 1.
     */
    public void loadMaterialUrl(String url) {
        callEnqueue(
                getAltApiService().fetchUrl(url),
                new TextApiCallback() {
                    @Override
                    public void handleText(String result) {
                        dismissLoadingDialog();
                        errorView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(result)) {
                            MaterialExercise material = JsonUtils.fromJson(result,
                                    MaterialExercise.class);
                            if (material != null) {
                                bindExerciseRecords(material);
                                PracticeRecord.getInstance().setQuestionType(material.getExercises().size());
                                loadMaterial(material);
                                selectBlock(paperArgument.getBlockId());
                            } else {
                                showError(1);
                            }
                        } else {
                            showError(1);
                        }
                    }

                    @Override
                    public void onFailed(int code, String content) {
                        super.onFailed(code, content);
                        dismissLoadingDialog();
                        showError(code);
                    }
                }
        );
    }

    /**
     * The current exercise's stroke paths and undo paths go to the draft paper screen; with no
     * exercise loaded nothing happens.
     */
    public final void openDraftPaper() {
        Exercise currentExercise = getCurrentExercise();
        if (currentExercise == null) {
            return;
        }
        ActivityNavigator.startExerciseDraftPaper(
                activity,
                currentExercise.paths,
                currentExercise.undoPaths
        );
    }

    public final void initBottomIndicator() {
        if (bottomIndicator != null) {
            bottomIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        }
    }

    /**
     * onSizeChanged posts a FontSizeEvent that onFontSizeChanged here also receives. done() clears
     * pausedFlag and calls pauseListener.onDismiss, so timers paused through the pause mask resume
     * only when the dialog finishes.
     */
    public void showFontSizeDialog() {
        clickEvent(getString(R.string.user_click_change_font_btn));
        FontSizeDialog fontSizeDialog = new FontSizeDialog(this);
        fontSizeDialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSizeEnum) {
                FontSizeEvent event = new FontSizeEvent();
                event.setFontSize(fontSizeEnum);
                EventBus.getDefault().post(event);
            }

            @Override
            public void done() {
                pausedFlag = false;
                if (pauseListener != null) {
                    pauseListener.onDismiss();
                }
            }
        });
        fontSizeDialog.show();
    }

    /**
     * Jumps without animation to the first exercise whose block_id matches. Example: if that
     * exercise is already at index 0 and the pager is on 0, setCurrentItem fires no
     * onPageSelected, so the forced updateQuestionPosition below is the only refresh of the
     * position bar.
     */
    public void selectBlock(String blockId) {
        if (TextUtils.isEmpty(blockId)) {
            return;
        }
        ArrayList<Exercise> exercises = getExercises();
        for (int i = 0; i < exercises.size(); i++) {
            Exercise exercise = exercises.get(i);
            if (blockId.equals(exercise.block_id)) {
                bottomViewPager.setCurrentItem(i, false);
                break;
            }
        }
        // block的信息同步需要在viewpager的page selected时, 才能更新.
        // 因此在这里补充进行一次强制刷新.
        int currentItem = bottomViewPager.getCurrentItem();
        if (exercises.size() > currentItem) {
            Exercise exercise = exercises.get(currentItem);
            updateQuestionPosition(exercise, exercises.size());
        }
    }

    /**
     * The two directions differ: marking only changes local state and posts the event, while
     * cancelling waits for the server reply.
     */
    public final void toggleFlag() {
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
     * The flag event is posted after every reply that reaches onSuccess, even when code is not 0
     * and the flag is unchanged, so listeners redraw from the actual state. A transport failure
     * shows only the toast.
     */
    public final void cancelFlag(Exercise exercise) {
        showLoadingDialog();
        callEnqueue(
                getAltApiService().cancelSign(UserSession.getUserId(),
                        exercise.question_id, paperArgument.getRecord_id(),
                        paperArgument.getOrgin()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String content) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                        dismissLoadingDialog();
                        if (code == 0) {
                            exercise.setFlagged(false);
                            ivMarkForMock.setActivated(false);
                            tvMarkForMock.setText("标记");
                        } else {
                            ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
                        }
                        EventBus.getDefault().post(new ExerciseFlagEvent(exercise));
                    }
                });
    }

    public final void markFlagged(Exercise exercise) {
        exercise.setFlagged(true);
        ivMarkForMock.setActivated(true);
        tvMarkForMock.setText("已标记");
        EventBus.getDefault().post(new ExerciseFlagEvent(exercise));
    }

    /**
     * A new dialog is built on every call from the current exercises. Tapping an item posts a
     * ViewPagerScrollEvent that onViewPagerScroll here handles, using question_number minus one as
     * the page, so question 3 opens page 2. This assumes question numbers start at 1 in pager
     * order.
     */
    public final void showAnswerCard() {
        lastTapTime = System.currentTimeMillis();
        // 创建答题卡信息
        answerCardDialog = new MockAnswerCardDialog(this, paperArgument.getPaperName(), getExercises());
        answerCardDialog.setOnItemClickListener(new MockAnswerCardAdapter.OnAnswerCardClickListener() {
            @Override
            public void onItemClick(Exercise exercise) {
                answerCardDialog.dismiss();
                // 发出事件，跳转到对应的题目
                ViewPagerScrollEvent event = new ViewPagerScrollEvent();
                event.setTargetIndex(exercise.question_number - 1);
                EventBus.getDefault().post(event);
            }
        });
        answerCardDialog.setOnSubmitPaperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrConfirm();
            }
        });
        initAnswerCardSubmitText();
        answerCardDialog.show();
    }

    public void onVoiceInputViewInit() {

    }

    public void initAnswerCardSubmitText() {
        answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
    }

    /**
     * Confirming finishes the exam on the server and then opens the result screen, rather than
     * going through submitPaper.
     */
    public void showSubmitConfirm() {
        confirmSubmitDialog = new ConfirmPopupDialog(this, getExercises());
        confirmSubmitDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishMockExam();
            }
        });
        confirmSubmitDialog.show();
    }

    /**
     * When ExerciseUtils reports a question needing the hfjg section, the user confirms first and
     * the result screen follows. Otherwise the paper is submitted directly as a manual submit, so
     * failures show a toast rather than the retry dialog.
     */
    public void submitOrConfirm() {
        boolean expired = ExerciseUtils.hasNeedsHfjgSection(getExercises());
        if (expired) {
            showSubmitConfirm();
        } else {
            submitPaper(false);
        }
    }

    /**
     * One dialog instance is reused. It is not shown twice or while the activity is finishing, and
     * a BadTokenException from a window that is already gone is swallowed.
     */
    public final void showSubmitFailedDialog() {
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(this);
        }
        if (!submitFailedDialog.isShowing() && !isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException igore) {
            }
        }
    }

    /**
     * Incremental save of the given exercises as an incomplete record through
     * CallUtils.enqueueIfIdle; the reply is ignored.
     */
    public void submitExercises(ArrayList<Exercise> exercises) {
        String json = buildSubmitJson(exercises, false);
        CallUtils.enqueueIfIdle(getAltApiService().submitMockExpounding(json), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {

            }
        });
    }

    /**
     * Each exercise is passed through parseHfjgItems before the record JSON is built, and
     * shouldClearExplanation is handed on as the clear argument.
     */
    public final String buildSubmitJson(ArrayList<Exercise> exercises, boolean completed) {
        for (Exercise exercise : exercises) {
            ExerciseUtils.parseHfjgItems(exercise);
        }
        boolean clear = shouldClearExplanation();
        return ExerciseUtils.buildMockShenLunRecordJson(completed, exercises, paperArgument, clear);
    }

    public boolean shouldClearExplanation() {
        return true;
    }

    /**
     * Wraps one exercise in a list so single-question saves use the same request as the batch
     * path.
     */
    public void saveExercise(Exercise currentExercise) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        exercises.add(currentExercise);
        submitExercises(exercises);
    }

    /**
     * Needs a current exercise. The typed text becomes the exercise's answer and is sent to the
     * server, and the editable and caret are remembered. The field is then emptied so openEditMode
     * loads the next question's own answer.
     */
    public final void saveAndCloseEdit() {
        String myInput = inputAnswer.getText().toString();
        Exercise currentExercise = getCurrentExercise();
        currentExercise.setMyInput(myInput);
        saveExercise(currentExercise);
        EventBus.getDefault().post(new EditDoneSaveEvent());
        inputEditable = inputAnswer.getEditableText();
        inputCursor = inputAnswer.getSelectionStart();
        inputAnswer.setText("");
    }

    /**
     * Step one of two. The record JSON is built with completed and clear both true, without the
     * parseHfjgItems pass of buildSubmitJson. Only code 0 goes on to submitPaperRequest;
     * isAutoSubmit chooses between the retry dialog and a toast for failures.
     */
    public void submitPaper(final boolean isAutoSubmit) {
        showLoadingDialog();
        String json = ExerciseUtils.buildMockShenLunRecordJson(true, getExercises(), paperArgument, true);
        callEnqueue(getAltApiService().submitMockExpounding(json), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                if (code == 0) {
                    submitPaperRequest(isAutoSubmit);
                } else {
                    dismissLoadingDialog();
                    if (isAutoSubmit) {
                        showSubmitFailedDialog();
                    } else {
                        ToastUtil.showToast(message);
                    }
                }
            }

            @Override
            public void onFailed(int code, String content) {
                super.onFailed(code, content);
                dismissLoadingDialog();
                if (isAutoSubmit) {
                    showSubmitFailedDialog();
                } else {
                    ToastUtil.showToast(content);
                }
            }
        });
    }

    /**
     * Step two marks the mock paper as submitted. On code 0 the practice state is reset and
     * activities are registered again, but this activity is not finished here.
     */
    public void submitPaperRequest(final boolean isAutoSubmit) {
        callEnqueue(getAltApiService().submitMockPaper(UserSession.getUserId(),
                paperArgument.getMock_subject_id(), paperArgument.getMock_id(),
                UserSession.getChannelOrDefault(), "0", paperArgument.getMockUnitId()),
                new JsonApiCallback() {
                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                        dismissLoadingDialog();
                        if (code == 0) {
                            ActivityNavigator.resetPracticeState();
                            ActivityRegistry.registerActivities();
                        } else {
                            if (isAutoSubmit) {
                                showSubmitFailedDialog();
                            } else {
                                ToastUtil.showToast(message);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String content) {
                        super.onFailed(code, content);
                        dismissLoadingDialog();
                        if (isAutoSubmit) {
                            showSubmitFailedDialog();
                        } else {
                            ToastUtil.showToast(content);
                        }
                    }
                });
    }

    /**
     * Each map is cleared and refilled only when the response carries that list. Example: a retry
     * whose response lacks question_limit_word keeps the limits from the previous load. A missing
     * json_url ends loading with error code 1; otherwise loading goes on in loadMaterialUrl.
     */
    public void parsePaperResponse(String json) {
        PaperQuestionResponse response = JsonUtils.fromJson(json, PaperQuestionResponse.class);
        if (response != null && response.getExer_recode() != null) {
            exerciseRecords.clear();
            for (ExerciseRecord record : response.getExer_recode()) {
                exerciseRecords.put(record.getQuestion_id(), record);
            }
        }
        if (response != null && response.getScore_section() != null) {
            questionScores.clear();
            for (QuestionScore score : response.getScore_section()) {
                questionScores.put(score.getQuestion_id(), score);
            }
        }
        if (response != null && response.getQuestion_limit_word() != null) {
            questionLimitWords.clear();
            for (LimitWord limitWord : response.getQuestion_limit_word()) {
                questionLimitWords.put(limitWord.getQuestion_id(), limitWord);
            }
        }
        if (response != null && response.getScore_section_duration() != 0) {
            scoreSectionDuration = response.getScore_section_duration();
        }
        if (response != null && !TextUtils.isEmpty(response.getJson_url())) {
            String url = response.getJson_url();
            loadMaterialUrl(url);
        } else {
            dismissLoadingDialog();
            showError(1);
        }
    }

    /**
     * For each exercise found by question_id, the saved answer is restored and is_signed equal to
     * 1 sets the flag. Score sections are appended, not replaced, and the word limit overrides
     * maxAllowInputCharCount. Step explanations are cleared because shouldClearExplanation returns
     * true here.
     */
    public void bindExerciseRecords(MaterialExercise material) {
        for (Exercise exercise : material.getExercises()) {
            ExerciseRecord record = exerciseRecords.get(exercise.question_id);
            if (record != null) {
                exercise.setMyInput(record.getUser_answer());
                exercise.setFlagged(record.getIs_signed() == 1);
            }
            QuestionScore questionScore = questionScores.get(exercise.question_id);
            if (questionScore != null) {
                exercise.score_section.addAll(questionScore.getScore_section());
            }
            LimitWord limitWord = questionLimitWords.get(exercise.question_id);
            if (limitWord != null) {
                exercise.maxAllowInputCharCount = limitWord.getLimit_word();
            }
            if (shouldClearExplanation()) {
                exercise.getStep_explanation().clear();
            }
        }
    }

    /**
     * Retry restarts the whole load chain from requestPaperQuestions, and back leaves through
     * onBackPressedSupport, so block counts are posted there too.
     */
    public void showError(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPaperQuestions();
                    }
                });
        errorView.setConfig(builder.build());
    }

    /**
     * The countdown runs from the paper's start time to its stop time. At time over, any open
     * editor text is copied into the current exercise locally, without a separate save request.
     * The same hfjg check as submitOrConfirm then picks the result screen, which opens only if the
     * activity is alive, or an automatic submit.
     */
    public void startCountdown() {
        int startTime = paperArgument.getStartTime();
        int endTime = paperArgument.getEndTime();
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setCountDown(true).setShowSecond(true).
                setTotalStartTime(startTime).setStopTime(endTime);
        etTimeViewForMock.setConfig(builder.build());
        etTimeViewForMock.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                etTimeViewForMock.destoryTime();
                if (editArea != null && editArea.getVisibility() == View.VISIBLE) {
                    String myInput = inputAnswer.getText().toString();
                    Exercise currentExercise = getCurrentExercise();
                    currentExercise.setMyInput(myInput);
                }
                boolean expired = ExerciseUtils.hasNeedsHfjgSection(getExercises());
                if (expired) {
                    if (ActivityLifecycleHelper.isActivityAlive(MockShenLunPracticeActivity.this)) {
                        jumpToResult();
                    }
                } else {
                    submitPaper(true);
                }
            }
        });
        etTimeViewForMock.start();
    }

    /**
     * On code 0 the result screen is opened first, then any open dialogs are dismissed before
     * finishing so no dialog outlives its window. A non-zero code keeps the user on the exam with
     * a toast.
     */
    public void finishMockExam() {
        showLoadingDialog();
        callEnqueue(getAltApiService().finishMockResponse(paperArgument.getRecord_id(), UserSession.getUserId(),
                paperArgument.getMock_subject_id()),
                new JsonApiCallback() {

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                        dismissLoadingDialog();
                        if (code != 0) {
                            ToastUtil.showToast(message);
                            return;
                        }
                        jumpToResult();
                        if (confirmSubmitDialog != null && confirmSubmitDialog.isShowing()) {
                            confirmSubmitDialog.dismiss();
                        }
                        if (answerCardDialog != null && answerCardDialog.isShowing()) {
                            answerCardDialog.dismiss();
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String content) {
                        super.onFailed(code, content);
                        dismissLoadingDialog();
                        ToastUtil.showToast(content);
                    }
                });
    }

    /**
     * Returns null unless the origin is 1. The paper id must parse as an integer, because
     * Integer.parseInt throws otherwise.
     */
    public OldExamListItemBean buildOldExamItem() {
        if (UserSession.getOrigin() != 1) {
            return null;
        }
        OldExamListItemBean bean = new OldExamListItemBean();
        bean.setDownload_url(paperArgument.getDownload_url());
        bean.setPaper_id(Integer.parseInt(paperArgument.getPaperId()));
        bean.setApp_name(paperArgument.getPaperName());
        bean.setPaper_pattern(1);
        bean.setPdf_size(paperArgument.getPdf_size());
        return bean;
    }

    /**
     * The timer's current count is stored as the start time and the end time set to 0 before the
     * argument is handed on. isBlock decides whether subjective block groups are built for the
     * result screen or null is passed.
     */
    public void jumpToResult() {
        paperArgument.setStartTime(etTimeViewForMock.getTotalCount());
        paperArgument.setEndTime(0);
        paperArgument.setHfjgDuration(scoreSectionDuration);
        paperArgument.setPaperQuestionsTotalCount(bottomViewPager.getAdapter().getCount());
        paperArgument.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        ArrayList<Exercise> exercises = getExercises();
        boolean isBlock = ExerciseUtils.hasBlockAssigned(getExercises());
        ActivityNavigator.startBaseShenLunHfjg(this, paperArgument, exercises, isBlock,
                isBlock ? ExerciseUtils.buildSubjectiveBlockGroups(exercises) : null);
    }

    /**
     * Returns a new empty list before the bottom adapter exists, so callers can loop without a
     * null check. Once loaded, it returns whatever list the adapter hands back.
     */
    public ArrayList<Exercise> getExercises() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        if (bottomViewPager != null && bottomViewPager.getAdapter() != null) {
            exercises = ((MockBottomPagerAdapter) bottomViewPager.getAdapter()).getExercises();
        }
        return exercises;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoExerciseEvent(DoExerciseEvent event) {
        if (event.type == 0) {
            toggleKeyboardState();
        }
    }

    /**
     * With the keyboard hidden and the editor closed, the call only flips keyboardPanelOpened.
     * Otherwise it hides the keyboard, which through the keyboard listener closes and saves edit
     * mode when no voice panel is open.
     */
    public final void toggleKeyboardState() {
        if (!KeyboardUtil.isKeyboardShown(this) && editArea.getVisibility() != View.VISIBLE) {
            keyboardPanelOpened ^= true;
            return;
        }
        KeyboardUtil.hideKeyboard(this);
    }

    /**
     * Only type 0 is handled. Flag "1" opens the editor, "2" opens it and then the voice panel,
     * and "3" starts photo input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShenLunEvent(ShenLunPracticeEvent event) {
        if (event.getType() == 0) {
            if (event.getFlag().equals("1")) {
                openEditMode();
            } else if (event.getFlag().equals("2")) {
                openEditModeDelayed();
            } else if (event.getFlag().equals("3")) {
                checkCameraPermission();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewPagerScroll(ViewPagerScrollEvent event) {
        if (bottomViewPager != null) {
            bottomViewPager.setCurrentItem(event.getTargetIndex());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPracticeMovieAnswer(PracticeMovieAnswerEvent event) {
        requestRecordPermission();
    }

    /**
     * size_px is halved with integer division before setTextSize, so 36 becomes 18 and 37 also
     * becomes 18.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        FontSizeEnum fontSize = event.getFontSize();
        int size = fontSize.size_px;

        tvShenLunHint.setTextSize(size / 2);
    }

    /**
     * Any exception inside these branches is caught and dropped. After the tips screen the photo
     * source dialog opens. One branch builds a file Uri from photoPath, set earlier by takePhoto,
     * and another uses the returned data Uri; both go to cropping. 10002 with RESULT_OK inserts
     * the returned text, and 10002 with 1024 only shows that text as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQUEST_CAMERA_TIPS && resultCode == RESULT_OK) {
                showPhotoSelectDialog();
            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(new File(photoPath));
                ActivityNavigator.startCropImage(uri, buildCropArgument(), this, MockShenLunInputCropImageActivity.class);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    ActivityNavigator.startCropImage(uri, buildCropArgument(), this, MockShenLunInputCropImageActivity.class);
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("photo_to_text_result");
                    insertRecognizedText(result);
                }
            } else if (requestCode == 10002 && resultCode == 1024) {
                String result = data.getStringExtra("photo_to_text_result");
                ToastUtil.showToast(result);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Needs a current exercise, since its question id is read directly.
     */
    public final CropImageArgument buildCropArgument() {
        CropImageArgument argument = new CropImageArgument();
        argument.setPaperId(paperArgument.getPaperId());
        argument.setRecordId(paperArgument.getRecord_id());
        argument.setQuestionId(getCurrentExercise().question_id);
        return argument;
    }

    /**
     * An out-of-range cursor means append, otherwise the text goes in at the snapshot cursor.
     * Example: "abcdef" with cursor 2 and result "XY" gives "abXYcdef" and cursor 4. The caret
     * moves to the end, and unlike voice input the answer is saved at once and EditDoneSaveEvent
     * posted.
     */
    public final void insertRecognizedText(String result) {
        if (inputCursor < 0 || inputCursor > inputEditable.length()) {
            inputEditable.append(result);
        } else {
            inputEditable.insert(inputCursor, result);
        }
        inputAnswer.setText(inputEditable);
        int length = inputAnswer.getText().toString().length();
        inputAnswer.setSelection(length);
        inputCursor = inputCursor + result.length();
        inputCharCount.setText(String.valueOf(length));
        String myInput = inputAnswer.getText().toString();
        Exercise currentExercise = getCurrentExercise();
        currentExercise.setMyInput(myInput);
        saveExercise(currentExercise);
        EventBus.getDefault().post(new EditDoneSaveEvent());
    }

    /**
     * The total is formatted with MessageFormat, so 12 becomes "/12", while values from 1000 up
     * would gain a grouping separator. The mark icon and text are refreshed from the exercise's
     * flag each time.
     */
    public void updateTikuPosition(Exercise e, int total) {
        currentQuestionNumber = e.question_number;
        currentTotalCount = total;
        tvDoCountForMockCurrent.setText(String.valueOf(currentQuestionNumber));
        tvDoCountForMockTotal.setText(MessageFormat.format("/{0}", currentTotalCount));
        ivMarkForMock.setActivated(e.isFlagged());
        tvMarkForMock.setText(e.isFlagged() ? "已标记" : "标记");
    }

    public void updateLearnPosition(Exercise e, int total) {
        learnCurrentPosition.setText(getString(R.string.exercise_practice_current_position, e.question_number, total));
    }

    /**
     * Origin 1 uses the bar with the counter and mark button; every other origin uses the plain
     * position text. updateBottomBarVisibility and initTimer make the same choice.
     */
    public void updateQuestionPosition(Exercise e, int total) {
        if (UserSession.getOrigin() == 1) {
            updateTikuPosition(e, total);
        } else {
            updateLearnPosition(e, total);
        }
    }

    /**
     * Indexes the pager's current item into the exercise list; returns null only when the list is
     * empty.
     */
    public Exercise getCurrentExercise() {
        ArrayList<Exercise> exercises = getExercises();
        if (exercises != null && exercises.size() > 0) {
            return exercises.get(bottomViewPager.getCurrentItem());
        }
        return null;
    }

    public void updateBottomBarVisibility() {
        if (UserSession.getOrigin() == 1) {
            tikuBottom.setVisibility(View.VISIBLE);
            learnBottom.setVisibility(View.GONE);
        } else {
            tikuBottom.setVisibility(View.GONE);
            learnBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * toggleVoiceInput runs one second later on the main thread. Since voiceInputExpanded is
     * normally false by then, it opens the voice panel, which hides the keyboard that openEditMode
     * just raised.
     */
    public final void openEditModeDelayed() {
        openEditMode();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleVoiceInput();
            }
        }, 1000);
    }

    public final void initHintColor() {
        if (tvShenLunHint != null) {
            tvShenLunHint.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        }
    }

    /**
     * Example: splitHeight 1600, keyboard 800 px, 122 dp at density 3 giving 366, and a handle of
     * 60. The offset is 800 + 366 - 60 - 35 = 1071, so the top part becomes 529 px.
     */
    public final void adjustSplitHeight() {
        int bottomBarHeight = ScreenUtil.dpToPx(editCharLimitDefault);
        int offset = keyboardHeightPx + bottomBarHeight - split.getHandleHeight() - 35;
        split.setSplitTopHeight(splitHeight - offset);
    }

    public final void initTopIndicatorColor() {
        if (this.topIndicator != null) {
            this.topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        }
    }

    public final void resetSplitIcon() {
        if (split.handleButton != null) {
            split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        }
    }

    public final void initMicIcon() {
        micPhoneBtn.setImageResource(R.drawable.selector_voice_input_micphone);
    }

    /**
     * The panel is inflated without a parent, added to the edit area and then collapsed to height
     * 0. showVoiceInputPanel later expands it to the keyboard height. The ing image plays as an
     * animated GIF.
     */
    public final void initVoiceInputView() {
        voiceInputContainer = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.exercise_layout_shenlun_voice_input, null);

        voiceInputControlBtn = voiceInputContainer.findViewById(R.id.voiceInputControlBtn);

        ivVoiceInputBeReady = voiceInputContainer.findViewById(R.id.iv_voice_input_be_ready);
        ivVoiceInputIng = voiceInputContainer.findViewById(R.id.iv_voice_input_ing);
        ivVoiceInputError = voiceInputContainer.findViewById(R.id.iv_voice_input_error);
        Glide.with(this).asGif()
                .load(R.mipmap.ic_voice_input_ing).into(ivVoiceInputIng);

        editArea.addView(voiceInputContainer);

        ViewGroup.LayoutParams lp = voiceInputContainer.getLayoutParams();
        lp.height = 0;
        voiceInputContainer.setLayoutParams(lp);

        voiceInputControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceButtonClick();
            }
        });

        onVoiceInputViewInit();
        initVoiceButtonBackground();
        initVoiceStartIcon();
    }

    public final void initVoiceButtonBackground() {
        voiceInputControlBtn.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
    }

    public final void initVoiceStartIcon() {
        ivVoiceInputBeReady.setBackgroundResource(R.mipmap.ic_voice_input_ing);
    }

    /**
     * Ready and error both start a new recognition through the permission request, while pressing
     * during recognition stops listening and returns to ready.
     */
    public final void onVoiceButtonClick() {
        if (voiceStatus == VoiceInputStatus.BE_READY) {
            // 请求权限
            startVoiceRecognition();
        } else if (voiceStatus == VoiceInputStatus.ING) {
            setVoiceStatus(VoiceInputStatus.BE_READY);
        } else if (voiceStatus == VoiceInputStatus.ERROR) {
            // 请求权限
            startVoiceRecognition();
        }
    }

    /**
     * Parameters are set only when initialization reports 0; any other code is shown in a toast,
     * and later startListening calls go to a recognizer without them. The audio of each session is
     * written to a wav file under the cache directory.
     */
    public final void initSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createRecognizer(this, new InitListener() {
            @Override
            public void onInit(int code) {
                if (code == 0) {
                    speechRecognizer.setParameter("params", null);
                    speechRecognizer.setParameter("engine_type", "cloud");
                    speechRecognizer.setParameter("result_type", "json");
                    speechRecognizer.setParameter("language", "zh_cn");
                    speechRecognizer.setParameter("accent", "mandarin");
                    speechRecognizer.setParameter("vad_bos", "10000");
                    speechRecognizer.setParameter("vad_eos", "10000");
                    speechRecognizer.setParameter("asr_ptt", "1");
                    speechRecognizer.setParameter("audio_format", "wav");
                    speechRecognizer.setParameter("asr_audio_path", AppInfoUtil.getCacheDirPath(MockShenLunPracticeActivity.this) + "/msc/speechRecognizer.wav");
                } else {
                    ToastUtil.showToast(getString(R.string.exercise_voice_input_create_failed, code));
                }
            }
        });
    }

    /**
     * Both permissions must be granted. The current text and caret are snapshotted as the
     * insertion point and earlier segments cleared before listening starts. A non-zero start code
     * is shown in a toast and the status stays unchanged.
     */
    public final void startVoiceRecognition() {
        PermissionRequester.with(activity)
                .permission("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        inputEditable = inputAnswer.getEditableText();
                        inputCursor = inputAnswer.getSelectionStart();
                        voiceResults.clear();

                        int result = speechRecognizer.startListening(recognizerListener);
                        if (result != 0) {
                            Logger.debug("-----" + getString(R.string.exercise_voice_input_start_failed));
                            ToastUtil.showToast(getString(R.string.exercise_voice_input_start_failed, result));
                        } else {
                            Logger.debug("-----" + getString(R.string.exercise_voice_input_please_begin_speech));
                        }
                    }
                });
    }

    /**
     * BE_READY is idle, ING means listening, and ERROR follows a failed session;
     * updateVoiceStatusView shows exactly one image per state.
     */
    public enum VoiceInputStatus {
        BE_READY,
        ING,
        ERROR
    }

    public VoiceInputStatus voiceStatus = VoiceInputStatus.BE_READY;

    /**
     * The speech callbacks switch status on begin and end of speech and pass each result to
     * appendVoiceResult. An error is shown as a toast; error code 10118 returns to ready and any
     * other code to the error state.
     */
    public RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            Logger.debug("-----speech begin");
            voiceStatus = VoiceInputStatus.ING;
            updateVoiceStatusView(voiceStatus);
        }

        @Override
        public void onEndOfSpeech() {
            Logger.debug("-----speech end");
            voiceStatus = VoiceInputStatus.BE_READY;
            updateVoiceStatusView(voiceStatus);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            // Every result is appended, whether or not it is the last one.
            appendVoiceResult(recognizerResult);
        }

        @Override
        public void onError(SpeechError speechError) {
            Logger.debug("-----" + speechError.getPlainDescription(true));
            ToastUtil.showToast(speechError.getPlainDescription(false));
            if (speechError.getErrorCode() == 10118) {
                setVoiceStatus(VoiceInputStatus.BE_READY);
            } else {
                setVoiceStatus(VoiceInputStatus.ERROR);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }
    };

    /**
     * Listening is stopped on every status change, including changes to ready and error, before
     * the view is updated.
     */
    public final void setVoiceStatus(VoiceInputStatus status) {
        speechRecognizer.stopListening();
        voiceStatus = status;
        updateVoiceStatusView(voiceStatus);
    }

    public final void updateVoiceStatusView(VoiceInputStatus voiceStatus) {
        if (voiceStatus == VoiceInputStatus.BE_READY) {
            voiceInputControlBtn.setText(getString(R.string.exercise_voice_input_begin));
            ivVoiceInputBeReady.setVisibility(View.VISIBLE);
            ivVoiceInputIng.setVisibility(View.GONE);
            ivVoiceInputError.setVisibility(View.GONE);
        } else if (voiceStatus == VoiceInputStatus.ING) {
            voiceInputControlBtn.setText(getString(R.string.exercise_voice_input_done));
            ivVoiceInputBeReady.setVisibility(View.GONE);
            ivVoiceInputIng.setVisibility(View.VISIBLE);
            ivVoiceInputError.setVisibility(View.GONE);
        } else if (voiceStatus == VoiceInputStatus.ERROR) {
            voiceInputControlBtn.setText(getString(R.string.exercise_voice_input_re_start));
            ivVoiceInputBeReady.setVisibility(View.GONE);
            ivVoiceInputIng.setVisibility(View.GONE);
            ivVoiceInputError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The concatenated buffer is only logged; the field receives just this segment. Example:
     * cursor 3 and text "你好" inserts at 3 and moves the cursor to 5. Unlike photo text, this does
     * not save the answer, which is saved when edit mode closes.
     */
    public final void appendVoiceResult(RecognizerResult results) {
        String text = ResultParser.parseResult(results.getResultString());
        String sn = null;
        JSONObject resultJson;
        try {
            resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Results are keyed by their "sn" value and collected in arrival order, while only the new
        // segment is inserted into the field. If parsing fails, the key is null.
        voiceResults.put(sn, text);

        StringBuffer sb = new StringBuffer();
        for (String key : voiceResults.keySet()) {
            sb.append(voiceResults.get(key));
        }
        String resultText = text;
        Logger.debug("-----" + sb);
        if (inputCursor < 0 || inputCursor > inputEditable.length()) {
            inputEditable.append(resultText);
        } else {
            inputEditable.insert(inputCursor, resultText);
        }
        inputAnswer.setText(inputEditable);
        int length = inputAnswer.getText().toString().length();
        inputAnswer.setSelection(length);
        inputCursor = inputCursor + resultText.length();
        inputCharCount.setText(String.valueOf(length));
    }

    /**
     * The sheet is not cancelable, so only its three entries close it: camera, album or cancel.
     */
    public final void showPhotoSelectDialog() {
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.exercise_layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create();
        TextView playPhotoView = dialog.findTextView(R.id.tv_play_photo);
        TextView albumSelectView = dialog.findTextView(R.id.tv_album_select);
        TextView cancelView = dialog.findTextView(R.id.tv_cancel);
        playPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto();
            }
        });
        albumSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openAlbum();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The photo path is named after the current time in the cache directory and kept in photoPath,
     * because onActivityResult reads the image back from that path rather than from returned data.
     */
    public final void takePhoto() {
        PermissionRequester.with(activity)
                .permission("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        photoPath = AppInfoUtil.getCacheDirPath(getBaseContext()) + File.separator + System.currentTimeMillis() + ".jpg";
                        ActivityNavigator.startImageCapture(MockShenLunPracticeActivity.this, photoPath);
                    }
                });
    }

    /**
     * Only the storage permission is requested before the image picker opens; the picked Uri
     * returns through onActivityResult.
     */
    public final void openAlbum() {
        PermissionRequester.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        ActivityNavigator.startPickImage(MockShenLunPracticeActivity.this);
                    }
                });
    }

    /**
     * Unregistering and destroying the recognizer stop callbacks reaching a dead activity.
     * releaseResources then stops the countdown and both count-up timers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.recycle();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        releaseResources();
    }

    /**
     * The detector's result is ignored, so every touch still reaches child views normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Storing the pause moment and remaining count lets onResume subtract the time spent away,
     * keeping the exam clock running while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 记录开始暂停的时间和剩余倒计时时间
        recordPauseTime();
    }

    /**
     * Example: 1200 seconds left at pause and 65,400 ms away gives 65 whole seconds, so the timer
     * resumes at 1135. On the first resume after creation startTimeMillis is still -1 and nothing
     * is changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserSession.setOrigin(examMode);
        UserSession.setChannel(subjectFlag);
        // 扣除暂停期间流逝的秒数
        updateRemainingTime();
    }

    public void recordPauseTime() {
        if (etTimeViewForMock != null) {
            startTimeMillis = System.currentTimeMillis();  // 记录暂停时刻
            remainingSeconds = etTimeViewForMock.getTotalCount();  // 获取剩余倒计时秒数
        }
    }

    public void updateRemainingTime() {
        if (etTimeViewForMock != null && startTimeMillis != -1) {
            pauseTimeMillis = System.currentTimeMillis();  // 记录恢复时刻
            long elapsedTime = pauseTimeMillis - startTimeMillis;  // 计算从暂停到恢复的时间间隔
            long elapsedSeconds = elapsedTime / 1000;  // 转换为秒数

            // 更新剩余时间，扣除这段时间的时间
            lastRemainingSeconds = remainingSeconds - elapsedSeconds;

            etTimeViewForMock.setTotalCount((int) lastRemainingSeconds);
        }
    }

    public void releaseResources() {
        etTimeViewForMock.destoryTime();
        countUpTextView.stopTimer();
        learnCountUpTextView.stopTimer();
    }

    /**
     * Both learn_flagRl and ll_mark_for_mock toggle the flag. The camera button collapses the
     * voice panel before photo input. The pause button creates the mask if needed and passes the
     * mode and current question number.
     */
    @OnClick({3430, 3551, 3783, 3815, 4092, 3705, 3291, 3962, 3455, 3854})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.draft_paper_ll_for_mock) {
            openDraftPaper();
        } else if (id == R.id.learn_flagRl) {
            toggleFlag();
        } else if (id == R.id.ll_answer_card_for_mock) {
            showAnswerCard();
        } else if (id == R.id.camera) {
            if (voiceInputExpanded) {
                hideVoiceInputPanel();
            }
            checkCameraPermission();
        } else if (id == R.id.mic_phone) {
            toggleVoiceInput();
        } else if (id == R.id.edit_subject_save_answer) {
            closeEditMode();
        } else if (id == R.id.ll_mark_for_mock) {
            toggleFlag();
        } else if (id == R.id.iv_pause_for_mock) {
            if (pauseMask == null) {
                pauseMask = new MockPauseMask(this);
            }
            pauseMask.updateProgress(MODE_OPTION, currentQuestionNumber);
        }
    }

    /**
     * When the editor is closed, the field is first filled with the saved answer and the caret put
     * at its end, so photo text lands after existing text. A stored "never show" preference skips
     * the tips screen and opens the source dialog directly.
     */
    public final void checkCameraPermission() {
        // Snapshots the input and caret, where insertRecognizedText puts the text read from the
        // photo (as the voice input does before listening).
        if (editArea.getVisibility() != View.VISIBLE) {
            inputAnswer.setText(getCurrentExercise().getMyInput());
            inputAnswer.setSelection(inputAnswer.length());
        }
        inputEditable = inputAnswer.getEditableText();
        inputCursor = inputAnswer.getSelectionStart();
        boolean never = SharedPrefsUtil.getBoolean("camera_input_tips_never_show", false);
        if (never) {
            showPhotoSelectDialog();
        } else {
            ActivityNavigator.startMockShenLunCameraTips(this, REQUEST_CAMERA_TIPS);
        }
    }

    /**
     * Collapsing goes through closeEditMode, so hiding the voice panel from the mic button also
     * leaves edit mode and saves the answer.
     */
    public final void toggleVoiceInput() {
        if (voiceInputExpanded) {
            closeEditMode(); // 连麦按钮也关闭编辑状态
        } else {
            showVoiceInputPanel();
        }
    }

    /**
     * The panel takes the last known keyboard height so the layout above it does not jump when the
     * keyboard is replaced by voice input.
     */
    public final void showVoiceInputPanel() {
        // 暂时关闭键盘适配
        immersionBar.keyboardEnable(false).init();
        // 关闭键盘
        if (KeyboardUtil.isKeyboardShown(MockShenLunPracticeActivity.this)) {
            KeyboardUtil.hideKeyboard(MockShenLunPracticeActivity.this);
        }
        immersionBar.keyboardEnable(true).init();
        // 展开语音输入面板
        ViewGroup.LayoutParams lp = voiceInputContainer.getLayoutParams();
        lp.height = keyboardHeight;
        voiceInputContainer.setLayoutParams(lp);
        voiceInputExpanded = true;
        // 麦克风图标置为激活
        micPhoneBtn.setActivated(true);
    }

    /**
     * Recognition is stopped only while listening; ready or error states are left as they are.
     */
    public final void hideVoiceInputPanel() {
        // 取消语音输入，收起并重置语音输入视图
        ViewGroup.LayoutParams lp = voiceInputContainer.getLayoutParams();
        lp.height = 0;
        voiceInputContainer.setLayoutParams(lp);
        voiceInputExpanded = false;
        micPhoneBtn.setActivated(false);
        if (speechRecognizer != null && voiceStatus == VoiceInputStatus.ING) {
            setVoiceStatus(VoiceInputStatus.BE_READY);
        }
    }

    /**
     * The exam countdown always starts. The per-question counter is the one tied to origin 1's
     * bottom bar or the one tied to the other bar, matching updateBottomBarVisibility.
     */
    public final void initTimer() {
        // 初始化考试计时器
        startCountdown();
        if (UserSession.getOrigin() == 1) {
            initLearnTimerCountUp();
        } else {
            initLearnTimer();
        }
    }

    public void initLearnTimerCountUp() {
        countUpTextView.setOnTickListener((value) -> updateTikuTimer(value));
        countUpTextView.startTimer();
    }

    private void updateLearnTimer(long duration) {
        Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        exercise.duration += 1;
        if (exercise.duration > 999) {
            learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        if (exercise.duration <= 60) {
            learnCountUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
        } else {
            learnCountUpTextView.setTextColor(getResources().getColor(R.color.exercise_colorRed));
        }
    }

    public final void initLearnTimer() {
        learnCountUpTextView.setOnTickListener((value) -> updateLearnTimer(value));
        learnCountUpTextView.startTimer();
    }

    /**
     * The loading dialog opened here stays up through parsePaperResponse and loadMaterialUrl and
     * is dismissed by whichever step ends the chain. The error view and the pause mask's again
     * action both call this to reload.
     */
    public void requestPaperQuestions() {
        showLoadingDialog();
        callEnqueue(getAltApiService().getMockPaperQuestionsByRecord(paperArgument.getPaperId(), UserSession.getUserId(),
                paperArgument.getRecord_sub_id(), paperArgument.getOrgin()),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int code, String content) {
                        super.onFailed(code, content);
                        dismissLoadingDialog();
                        showError(code);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                        errorView.setVisibility(View.GONE);
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            parsePaperResponse(data);
                        } else {
                            dismissLoadingDialog();
                            showError(1);
                        }
                    }
                });
    }

    /**
     * The first call ever only shows the guide and stores the preference; the user opens the
     * editor by tapping the guide. Later calls need a current exercise. They load its saved
     * answer, place the caret at the end, show the count and limit, and post
     * EditModeSwitchEvent(1).
     */
    public final void openEditMode() {
        if (!SharedPrefsUtil.getBoolean("shenlun_input_answer_green_hand_guide_showed", false)) {
            inputAnswerGreenHandGuide.setVisibility(View.VISIBLE);
            SharedPrefsUtil.putBoolean3("shenlun_input_answer_green_hand_guide_showed", true);
        } else {
            KeyboardUtil.showKeyboard(MockShenLunPracticeActivity.this);
            if (!keyboardPanelOpened) {
                keyboardPanelOpened = true;
            }
            tvShenLunHint.setVisibility(View.GONE);
            editArea.setVisibility(View.VISIBLE);
            inputAnswer.setText(getCurrentExercise().getMyInput());
            inputAnswer.requestFocus();
            int length = inputAnswer.getText().toString().length();
            inputAnswer.setSelection(length);
            inputCharCount.setText(String.valueOf(length));
            maxCharCount.setText(getString(R.string.exercise_shenlun_practice_max_char_count, String.valueOf(getCurrentExercise().maxAllowInputCharCount)));
            EventBus.getDefault().post(new EditModeSwitchEvent(1));
        }
    }

    /**
     * The area is hidden before the keyboard is dismissed, so a closeEditMode that follows from
     * the keyboard listener finds it hidden and does not save twice. Listening stops and the voice
     * panel collapses before saveAndCloseEdit reads and clears the field.
     */
    public void closeEditMode() {
        if (editArea == null) {
            return;
        }
        if (editArea.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new EditModeSwitchEvent(0));
            tvShenLunHint.setVisibility(View.VISIBLE);
            editArea.setVisibility(View.GONE);
            KeyboardUtil.hideKeyboard(MockShenLunPracticeActivity.this);
            if (voiceInputExpanded) {
                if (speechRecognizer != null && voiceStatus == VoiceInputStatus.ING) {
                    setVoiceStatus(VoiceInputStatus.BE_READY);
                }
                hideVoiceInputPanel();
            }
            saveAndCloseEdit();
        }
    }

    /**
     * Same save as saveAndCloseEdit but the editor stays open and the field keeps its text; used
     * from onStop so the answer survives leaving the screen.
     */
    public void saveEditAnswer() {
        if (editArea == null) {
            return;
        }
        if (editArea.getVisibility() == View.VISIBLE) {
            String myInput = inputAnswer.getText().toString();
            Exercise currentExercise = getCurrentExercise();
            currentExercise.setMyInput(myInput);
            saveExercise(currentExercise);
        }
    }

    // 不可见时，自动保存已写内容
    @Override
    public void onStop() {
        // The save runs only while the activity is still alive, so a stop during teardown sends no
        // request.
        super.onStop();
        if (activity == null) {
            return;
        }
        if (ActivityLifecycleHelper.isActivityAlive(activity)) {
            saveEditAnswer();
        }
    }

    /**
     * All three permissions must be granted before recording starts; with any one denied nothing
     * happens.
     */
    public final void requestRecordPermission() {
        PermissionRequester.with(activity)
                .permission("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        startRecord();
                    }
                });
    }
}
