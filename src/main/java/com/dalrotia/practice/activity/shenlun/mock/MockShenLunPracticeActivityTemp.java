/*
 * Runs a timed mock exam screen for written answers: it loads a paper's questions and the user's
 * saved records from the server, shows each question as a page in a pager, and lets the user type,
 * dictate or photograph an answer into a slide-up edit area. Loading runs loadPaperData,
 * parsePaperResponse, loadPaperJson, mergeRecords, setupPager and then jumpToBlock. After that,
 * every question lookup goes through the pager adapter via getExerciseList and getCurrentExercise.
 * Answers are written into the current Exercise and sent to the server when the edit area closes
 * or the exam config changes. A countdown submits automatically at zero, while the answer card
 * starts a manual submission; either ends on a result page or by finishing the related screens.
 * Exam type 1 switches the bottom bar, the per-question timer and the download area between two
 * layouts, and the type and source read at start are written back to ExamConfig on every resume.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ShenLunMockPhotoActivity;
import com.dalrotia.practice.activity.shenlun.base.BaseHFJGActivity;
import com.dalrotia.practice.bean.CropImageArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenlunResult;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.ui.libui.draftpaper.DraftPaperView;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;
import com.zhaoss.weixinrecorded.util.VideoManager;
import com.zzhoujay.richtext.RichText;

import core.exam.ExamConfig;
import core.exam.VideoLauncher;
import core.exam.framework.common.ActivityStack;
import core.exam.framework.common.DialogManager;
import core.exam.framework.common.PermissionCallback;
import core.exam.framework.json.JsonUtil;
import core.exam.helper.base.BaseExerciseActivity;
import core.exam.helper.constant.PrefKeys;
import core.exam.helper.util.AnalysisTipUtil;
import core.exam.helper.util.DimenUtil;
import core.exam.helper.util.FileUtil;
import core.exam.helper.util.LogUtil;
import core.exam.helper.util.PrefUtil;
import core.exam.helper.util.ToastUtils;
import core.exam.helper.util.speech.SpeechResultParser;
import core.exam.network.call.ApiUtils;
import core.exam.network.callback.ApiCallback;
import core.exam.network.callback.RawJsonCallback;
import core.exam.practice.adapter.shenlun.mock.AnswerCardAdapter;
import core.exam.practice.adapter.shenlun.mock.AnswerPagerAdapter;
import core.exam.practice.dialog.answercard.AnswerCardDialog;
import core.exam.practice.dialog.submit.SubmitConfirmDialog;
import core.exam.practice.event.CacheInputAnswerEvent;
import core.exam.practice.event.EditAreaEvent;
import core.exam.practice.event.ExerciseSyncEvent;
import core.exam.practice.event.KeyboardEvent;
import core.exam.practice.event.QuestionJumpEvent;
import core.exam.practice.event.RecordEvent;
import core.exam.practice.util.DownloadHelper;
import core.exam.practice.util.PageNavigator;
import core.exam.practice.util.PaperDataHelper;
import core.exam.ui.screen.ScreenUtil;
import core.permission.request.RuntimePermissions;
import core.permission.request.runtime.PermissionInfo;

import http.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses can change behaviour through four methods. prepareArgs runs before the timers and
 * loading, and releaseResources runs at the end of onDestroy; both do nothing here. isMockMode
 * returns true here; it makes mergeRecords strip step explanations and is passed into record
 * building. setAnswerCardSubmitText sets the check-question label.
 */
public class MockShenLunPracticeActivityTemp extends BaseExerciseActivity {
    /**
     * Request code used to open the camera tips page from onCameraClick; an OK result from that
     * page opens the photo source dialog in onActivityResult.
     */
    public static final int REQUEST_CODE_CAMERA = 100;
    /**
     * Created on the first failed submission and then reused, so repeated failures never stack
     * more than one instance of this dialog.
     */
    public SubmitPaperFailedDialog submitFailedDialog;
    /**
     * 顶部navgation
     */
    @BindView(R.id.title)
    public TextView title;
    /**
     * 下载区域
     */
    @BindView(R.id.download_ll)
    public LinearLayout downloadLl;
    /**
     * 题干按钮
     */
    @BindView(R.id.see_ti_gan)
    public ImageView seeTiGan;

    /**
     * 底部题干红旗
     */
    @BindView(R.id.flag)
    public ImageView flag;
    /**
     * 草稿纸ll
     */
    @BindView(R.id.draft_paper_ll)
    public LinearLayout draftPaperLl;
    /**
     * 单题计时
     */
    @BindView(R.id.countUpTextView)
    public CountUpTextView countUpTextView;
    /**
     * 考试倒计时
     */
    @BindView(2131427994)
    public ETimerView timerView;
    /**
     * 题干计时区域
     */
    @BindView(R.id.per_exercise_count_up_rl)
    public RelativeLayout perExerciseCountUpRl;
    /**
     * 显示当前题目序号
     */
    @BindView(R.id.currentPosition)
    public TextView currentPosition;
    /**
     * 题干收藏按钮
     */
    @BindView(R.id.collectRl)
    public RelativeLayout collectRl;
    /**
     * 错误提示试图
     */
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    /**
     * 草稿纸
     */
    @BindView(R.id.draft_paper)
    public ImageView draftPaper;
    /**
     * 草稿纸区域
     */
    @BindView(R.id.draft_paper_view)
    public DraftPaperView draftPaperView;
    /**
     * 题干区域
     */
    @BindView(R.id.bottom_view_pager)
    public ViewPagerFixed bottomViewPager;
    /**
     * 试卷下载控件
     */
    @BindView(2131428207)
    public EDownLoadView eDownLoadView;
    /**
     * 根布局
     */
    @BindView(R.id.root)
    public RelativeLayout root;

    /**
     * 电子答题卡对话框
     */
    public AnswerCardDialog answerCardDialog;
    /**
     * Rebuilt on every call to showSubmitConfirmDialog and kept in a field so submitRecord can
     * dismiss it after a successful submit.
     */
    public SubmitConfirmDialog submitConfirmDialog;

    /*****************************开始定义录答区域相关View***********************************/
    /**
     * 录答区域
     */
    @BindView(R.id.editArea)
    public LinearLayout editArea;
    /**
     * 编写区
     */
    @BindView(R.id.text_input_area)
    public RelativeLayout textInputArea;
    /**
     * 录答区全屏
     */
    @BindView(R.id.edit_enter_full_screen)
    public ImageView editAreaEnterFullScreenBtn;

    /**
     * 录答区的手写答案输入框
     */
    @BindView(R.id.input_answer)
    public EditText inputAnswer;
    /**
     * 最大字数
     */
    @BindView(R.id.max_char_count)
    public TextView maxCharCount;
    /**
     * 已输入字数
     */
    @BindView(R.id.input_char_count)
    public TextView inputCharCount;

    /**
     * 录答区麦克风按钮
     */
    @BindView(R.id.mic_phone)
    public ImageView micPhoneBtn;
    /**
     * 录答区保存按钮
     */
    @BindView(R.id.edit_save)
    public ImageView inputSave;
    /**
     * 输入答案小手绿色引导
     */
    @BindView(2131427719)
    public ImageView inputAnswerGreenHandGuide;
    /**
     * 键盘切换标记
     */
    public boolean isKeyboardToggled;
    /*****************************结束定义录答区域相关View***********************************/

    /*****************************开始定义学情区域相关View***********************************/
    /**
     * 学情区域单题计时
     */
    @BindView(R.id.learn_countUpTextView)
    public CountUpTextView learnCountUpTextView;
    /**
     * 学情区域当前是第几题
     */
    @BindView(R.id.learn_currentPosition)
    public TextView learnCurrentPosition;
    /**
     * 学情区域红旗flag
     */
    @BindView(R.id.learn_flag)
    public ImageView learnFlag;
    /**
     * 学情区域底部
     */
    @BindView(R.id.learn_bottom)
    public LinearLayout learnBottom;
    /*****************************结束定义学情区域相关View*************************************/

    /**
     * 题库区域底部
     */
    @BindView(R.id.tiku_bottom)
    public LinearLayout tikuBottom;

    //记录上次弹出答题卡的时间
    public long lastSwipeTime = System.currentTimeMillis();
    /**
     * Saved answer records keyed by question_id, filled by parsePaperResponse and read by
     * mergeRecords; a later record with the same question_id replaces an earlier one.
     */
    public HashMap<String, ExerciseRecord> exerciseRecordMap = new HashMap<>();
    /**
     * Scoring sections keyed by question_id; mergeRecords appends their section lists to the
     * matching exercise.
     */
    public HashMap<String, QuestionScore> questionScoreMap = new HashMap<>();
    /**
     * Per-question character limits keyed by question_id; a match sets the exercise's
     * maxAllowInputCharCount, which the text watcher and showEditArea read.
     */
    public HashMap<String, LimitWord> limitWordMap = new HashMap<>();
    /**
     * Counts, per question, how many text changes happened while the text was over its character
     * limit; only the first one shows a toast.
     */
    public HashMap<String, Integer> overLimitCounts = new HashMap<>();
    /**
     * Speech results keyed by their sn value. The LinkedHashMap keeps first-insertion order, so a
     * segment sent again replaces its text in place and the joined text stays in arrival order.
     */
    public HashMap<String, String> recognizedSegments = new LinkedHashMap<>();
    /**
     * Target file of the current camera shot. It is set when camera permission is granted and read
     * again when the camera result arrives, to open cropping.
     */
    public String photoPath;

    //定义一个变量，记录倒计时暂停时的时间
    public long pauseTime = -1L;
    //定义一个变量，记录倒计时重新开始时的时间
    public long resumeTime = -1L;
    //记录页面暂停时的剩余时间
    public long remainingAtPause = -1L;
    //添加一个变量来存储剩余的时间
    public long remainingTime = -1L;

    /**
     * Arguments from the launching intent. They supply the paper, record and mock ids for every
     * request and the timer's start and end, and submitMockPaper rewrites them before handing them
     * to the result page.
     */
    public DoPaperArgument paperArgument;

    /**
     * 录答区展开/收起高度(dp)
     */
    public int fullHeightDp = 145;
    /**
     * Height in dp of the text area when the edit area is not full screen; collapseEditArea
     * converts it to pixels and applies it.
     */
    public int collapsedHeightDp = 95;

    /**
     * Mirrors whether the voice panel currently has a non-zero height; only showVoiceInputLayout
     * and hideVoiceInputLayout change it.
     */
    public boolean isVoiceInputVisible = false; // 记录语音输入布局是否正在展示
    /**
     * Inflated on the first keyboard popup and added to the edit area; stays null until then.
     */
    public LinearLayout voiceInputLayout;
    /**
     * Keyboard height captured when the voice panel is first built; showVoiceInputLayout gives the
     * panel this height so it takes the keyboard's place.
     */
    public int savedKeyboardHeight;
    /**
     * Created in initSpeechRecognizer. Its parameters are set only when its init callback reports
     * 0, and onDestroy cancels and destroys it.
     */
    public SpeechRecognizer speechRecognizer;
    public TextView evaluateBtn;
    public ImageView beReadyIcon;
    public ImageView ingIcon;
    public ImageView errorIcon;
    /**
     * States of the dictation panel: BE_READY waits for a start tap, ING is listening, and ERROR
     * offers a restart. updateVoiceUi maps each state to one button label and one visible icon.
     */
    public enum VoiceInputStatus {
        BE_READY, ING, ERROR;
    }

    /**
     * Current dictation state, changed by setVoiceInputStatus and by the recognizer callbacks;
     * toggleRecognition reads it to decide whether a tap starts or stops listening.
     */
    public VoiceInputStatus voiceInputStatus = VoiceInputStatus.BE_READY;
    /**
     * True while the text area fills the edit area's free space; toggleFullScreenEdit reads it to
     * choose between expanding and collapsing.
     */
    public boolean isFullScreen = false;
    /**
     * Taken from the paper response only when it is non-zero, and passed to the result page as the
     * hfjg duration.
     */
    public long scoreSectionDuration;

    /**
     * Latest height reported by the keyboard listener, updated on every popup and every hide.
     */
    public int currentKeyboardHeight;
    /**
     * 保存考试类型
     */
    public int examType;
    /**
     * 保存考试来源
     */
    public int examSource;
    /**
     * Read from the paper argument in initData and handed to the pager adapter.
     */
    public String workId;

    public GestureDetector gestureDetector;
    /**
     * Together with inputSelectionStart, a snapshot of the input's editable text and cursor taken
     * when dictation starts; onRecognizedResult inserts recognized text at that cursor on every
     * result.
     */
    public Editable inputEditable;
    public int inputSelectionStart;
    /**
     * 录答输入框字数监听
     */
    public TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Recolours and updates the counter on every change, turning it red once the raw length
        // exceeds the current question's limit. Example: with a limit of 500, typing the 501st
        // character shows the toast and stores 1; the 502nd stores 2 without a toast. With no
        // questions loaded, the counter only takes the main colour.
        @Override
        public void afterTextChanged(Editable s) {
            //超出字数上限时字数显示为红色
            if (getCurrentExercise() != null) {
                inputCharCount.setTextColor(
                        inputAnswer.getText().toString().length() > getCurrentExercise().maxAllowInputCharCount
                                ? getResources().getColor(R.color.exercise_colorRed)
                                : getResources().getColor(R.color.skin_main_color));
                inputCharCount.setText(String.valueOf(inputAnswer.getText().toString().length()));

                if (s.toString().length() > getCurrentExercise().maxAllowInputCharCount) {
                    if (!overLimitCounts.containsKey(getCurrentExercise().question_id)) {
                        ToastUtils.show(getString(R.string.exercise_shenlun_practice_reach_max_char_count));
                        overLimitCounts.put(getCurrentExercise().question_id, 1);
                    } else {
                        Integer overLimitCount = overLimitCounts.get(getCurrentExercise().question_id);
                        overLimitCounts.put(getCurrentExercise().question_id, ++overLimitCount);
                    }
                }
            } else {
                inputCharCount.setTextColor(getResources().getColor(R.color.skin_main_color));
            }
        }
    };

    /**
     * Feeds each touch to the gesture detector before normal dispatch, so the swipe check sees the
     * gesture even when a child view handles it. The detector's result is ignored and dispatch
     * goes on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev); //检测滑动状态
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Back first closes an open edit area, which also saves the typed answer. Only when the area
     * is already closed does back post the sync event with every exercise and then finish.
     */
    @Override
    public void onBackPressedSupport() {
        if (editArea.getVisibility() == View.VISIBLE) {
            hideEditArea();
        } else {
            postExerciseSync();
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_mock_shenlun_practice_temp;
    }

    /**
     * The order matters. Exam type and source are captured for onResume. The paper argument must
     * be read before prepareArgs, the timers (which read its start and end times), the paper
     * request and the download area, because each of them reads it.
     */
    @Override
    public void initData() {
        examType = ExamConfig.getExamType();
        examSource = ExamConfig.getExamSource();
        paperArgument = (DoPaperArgument) getIntent().getSerializableExtra("shenlun_practice_arguments");
        workId = paperArgument.getWorkId();
        prepareArgs();
        initCountUpOrTimer();
        loadPaperData();
        initDownloadArea();
    }

    /**
     * 设置沉浸式
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // With keyboardEnable on, this listener builds the voice panel on the first keyboard
        // popup, using the reported height. On every popup it also closes a visible voice panel,
        // so the keyboard and the panel are not shown together.
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.exercise_white)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        //键盘第一次弹出时按键盘高度创建语音输入布局
                        if (isPopup) {
                            if (voiceInputLayout == null) {
                                setupVoiceInputLayout(keyboardHeight);
                            }
                        }
                        //键盘弹出时收起语音输入布局
                        if (isPopup) {
                            if (isVoiceInputVisible) {
                                hideVoiceInputLayout();
                            }
                        }
                        currentKeyboardHeight = keyboardHeight;
                    }
                }).init();
    }
    /**
     * The panel is inflated without a parent, so it gets layout params only when addView gives it
     * the edit area's defaults; that is why its height is set to 0 after adding it. The button's
     * background and the first icon are set here, and a tap on the button toggles recognition.
     */
    private void setupVoiceInputLayout(int keyboardHeight) {
        // 在这里可以保存键盘的高度
        savedKeyboardHeight = keyboardHeight;
        // 动态加载语音输入布局
        voiceInputLayout = (LinearLayout) LayoutInflater.from(MockShenLunPracticeActivityTemp.this).inflate(R.layout.exercise_layout_shenlun_voice_input, null);
        evaluateBtn = voiceInputLayout.findViewById(R.id.voiceInputControlBtn);
        beReadyIcon = voiceInputLayout.findViewById(R.id.iv_voice_input_be_ready);
        ingIcon = voiceInputLayout.findViewById(R.id.iv_voice_input_ing);
        errorIcon = voiceInputLayout.findViewById(R.id.iv_voice_input_error);

        // The in-progress icon is loaded as an animated GIF through Glide.
        Glide.with(MockShenLunPracticeActivityTemp.this).asGif().load(R.mipmap.ic_voice_input_ing).into(ingIcon);
        editArea.addView(voiceInputLayout);

        // 语音输入布局初始高度为0，即隐藏
        ViewGroup.LayoutParams layoutParams = voiceInputLayout.getLayoutParams();
        layoutParams.height = 0;
        voiceInputLayout.setLayoutParams(layoutParams);

        evaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRecognition();
            }
        });

        setEvaluateBackground();
        setVoiceIconIng();
    }

    private void setEvaluateBackground() {
        evaluateBtn.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
    }

    private void setVoiceIconIng() {
        beReadyIcon.setBackgroundResource(R.mipmap.ic_voice_input_ing);
    }


    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //页签监听
        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Any pager scroll closes the edit area, which saves its typed answer and clears the
            // field.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                hideEditArea();
            }

            // Updates the title and position text for the newly selected page; nothing happens
            // when no questions are loaded.
            @Override
            public void onPageSelected(int position) {
                // 更新 题目位置指示器
                ArrayList<Exercise> exercises = getExerciseList();
                if (exercises == null || exercises.size() <= 0) {
                    return;
                }
                Exercise exercise = exercises.get(position);

                updatePositionTitle(exercise, exercises.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //录答区域监听
        editArea.setOnClickListener(new View.OnClickListener() {
            // The empty click listener makes the edit area take taps itself, so they do not fall
            // through to the views beneath it.
            @Override
            public void onClick(View v) {
            }
        });
        inputAnswer.addTextChangedListener(inputTextWatcher);

        // Tapping the one-time guide hides it and calls showEditArea again; by then the guide
        // preference has been stored, so this second call opens the edit area.
        inputAnswerGreenHandGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAnswerGreenHandGuide.setVisibility(View.GONE);
                showEditArea();
            }
        });
        registerConfigListener();
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // VideoLauncher is initialised only while VideoManager has no token yet.
        String token = VideoManager.getInstance().getToken();
        if (token == null) {
            VideoLauncher.init();
        }
        RichText.initCacheDir(getApplicationContext());
        timerView.setVisibility(View.VISIBLE);
        perExerciseCountUpRl.setVisibility(View.VISIBLE);
        draftPaperLl.setVisibility(View.GONE);
        collectRl.setVisibility(View.INVISIBLE);

        // 创建手势检测器，并传入对应的监听器对象，实现滑动的检测
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            //滑动
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // Without an adapter, isLastPage would have no count to compare against, so
                // scrolls are ignored until the pager is set up.
                if (bottomViewPager.getAdapter() == null)
                    return super.onScroll(e1, e2, distanceX, distanceY);
                //左滑
                boolean isEditAreaVisible = editArea.getVisibility() == View.VISIBLE;
                if (!isEditAreaVisible && isLastPage()) {

                    // distanceX is the previous x minus the current x, so a positive value is a
                    // leftward finger move, and the move must be more horizontal than vertical by
                    // over 10 px. Example: distanceX 25 and distanceY 8 give 17, which qualifies.
                    // The card opens at most once per second, because showAnswerCard resets
                    // lastSwipeTime.
                    if (distanceX > 0 && Math.abs(distanceX) - Math.abs(distanceY) > 10) {
                        // 检查是否在规定时间内触发，避免过于频繁
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastSwipeTime > 1000) { // 设置为1秒
                            showAnswerCard();
                        }
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        initSpeechRecognizer();
        setFlagIcons();
        setMicIcon();
        updateTikuLearnBottom();
        setDownloadTextColor();
    }
    private void setFlagIcons() {
        flag.setImageResource(R.drawable.selector_flag_activated);
        learnFlag.setImageResource(R.drawable.selector_flag_activated);
    }


    /**
     * Parameters are applied inside the init callback, and only when it reports code 0; any other
     * code is shown in a toast and the recognizer is left unconfigured. Setting params to null
     * first clears earlier settings. Results arrive as JSON with punctuation, and the audio is
     * kept as a WAV file under the msc folder of the app cache.
     */
    private void initSpeechRecognizer() {
        //创建语音识别对象
        speechRecognizer = SpeechRecognizer.createRecognizer(this, new InitListener() {
            @Override
            public void onInit(int code) {
                if (code == 0) {
                    //清空参数
                    speechRecognizer.setParameter("params", null);
                    //设置在线识别模式
                    speechRecognizer.setParameter("engine_type", "cloud");
                    //设置听写结果格式为 json
                    speechRecognizer.setParameter("result_type", "json");
                    //设置语言
                    speechRecognizer.setParameter("language", "zh_cn");
                    //设置方言为普通话
                    speechRecognizer.setParameter("accent", "mandarin");
                    //设置语音前端点
                    speechRecognizer.setParameter("vad_bos", "10000");
                    //设置语音后端点
                    speechRecognizer.setParameter("vad_eos", "10000");
                    //设置标点符号，设置为"0"返回结果无标点符号，设置为"1"返回结果有标点符号
                    speechRecognizer.setParameter("asr_ptt", "1");
                    //设置音频格式
                    speechRecognizer.setParameter("audio_format", "wav");
                    //设置音频保存路径
                    speechRecognizer.setParameter("asr_audio_path",
                            FileUtil.getCacheDir(MockShenLunPracticeActivityTemp.this) + "/msc/speechRecognizer.wav");
                } else {
                    ToastUtils.show(getString(R.string.exercise_voice_input_create_failed, code));
                }
            }
        });
    }

    private void setMicIcon() {
        micPhoneBtn.setImageResource(R.drawable.selector_voice_input_micphone);
    }

    /**
     * 学情模式下的单题计时
     */
    private void initLearnCountUp() {
        // Each tick adds one to whichever exercise is current at that moment, so time is charged
        // to the page being viewed. Above 999 the text shows a fixed maximum label, and above 60
        // the colour turns red. For example, 61 shows in red and 1000 shows the maximum label.
        learnCountUpTextView.setOnTickListener(tick -> {
            Exercise exercise = getCurrentExercise();
            if (exercise == null) return;
            exercise.duration += 1;
            long duration = exercise.duration;
            if (duration > 999) {
                learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
            } else {
                learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, duration));
            }

            if (exercise.duration <= 60) {
                learnCountUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
            } else {
                learnCountUpTextView.setTextColor(getResources().getColor(R.color.exercise_colorRed));
            }
        });
        learnCountUpTextView.startTimer();
    }

    /**
     * 草稿纸显示
     */
    private void showDraftPaper() {
        // Restores the current exercise's drawn and undone paths, so each question keeps its own
        // draft. The guide text appears only while the preference is still true, and the
        // preference is cleared right after, so the guide shows once.
        Exercise exercise = getCurrentExercise();
        if (exercise == null) {
            return;
        }
        draftPaperView.setPaths(exercise.paths);
        draftPaperView.setUndoPaths(exercise.undoPaths);
        draftPaperView.doInvalidate();
        draftPaperView.setVisibility(View.VISIBLE);

        if (PrefUtil.get(PrefKeys.DRAFT_GUIDE_SHOWED, true)) {
            draftPaperView.showGuideTextWhenFirstOpen();
        }
        PrefUtil.put(PrefKeys.DRAFT_GUIDE_SHOWED, false);
    }

    /**
     * 照相对话框
     */
    private void showPhotoDialog() {
        // Bottom sheet that can only be closed through its buttons. Each choice dismisses it
        // first; the camera choice then asks for camera and storage permission, and the album
        // choice asks for storage read and write.
        final CommonDialog dialog = new CommonDialog.Builder(this)
                .setLayout(R.layout.exercise_layout_header_select)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .build();
        TextView tvPlayPhoto = dialog.findView(R.id.tv_play_photo);
        TextView tvAlbumSelect = dialog.findView(R.id.tv_album_select);
        TextView tvCancel = dialog.findView(R.id.tv_cancel);
        tvPlayPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestCameraPermission();
            }
        });
        tvAlbumSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestAlbumPermission();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 交卷失败
     */
    private void showSubmitFailedDialog() {
        // Shows nothing if the dialog is already visible or the activity is finishing; a
        // BadTokenException from a window that no longer exists is swallowed.
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(MockShenLunPracticeActivityTemp.this);
        }
        if (!submitFailedDialog.isShowing() && !isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException ignore) {
            }
        }
    }


    /**
     * 初始化计时器
     */
    private void initCountUpOrTimer() {
        // The countdown always starts. Exam type 1 uses the top count-up view, and any other type
        // uses the one in the learn area.
        initTimer();
        if (ExamConfig.getExamType() == 1) {
            initCountUpTextView();
        } else {
            initLearnCountUp();
        }
    }

    /**
     * 申请相册权限
     */
    private void requestAlbumPermission() {
        // On grant, the album opens. On denial, a message listing the display names of the denied
        // permissions is shown only when at least one of them is permanently denied; otherwise
        // nothing happens.
        RuntimePermissions.with(activity)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionCallback())
                .onGranted(permissionList -> PageNavigator.openAlbum(MockShenLunPracticeActivityTemp.this))
                .onDenied(permissionList -> {
                    if (RuntimePermissions.hasAlwaysDeniedPermission(activity, permissionList)) {
                        List<String> permissionNames =
                                PermissionInfo.toDisplayNames(activity, permissionList);
                        String message = activity.getString(R.string.exercise_message_permission_rationale,
                                TextUtils.join("", permissionNames));
                        DialogManager.getInstance().showMessage(message, activity);
                    }
                })
                .start();
    }

    /**
     * 申请照相以及读写权限
     */
    private void requestCameraPermission() {
        RuntimePermissions.with(activity)
                .runtime()
                .permissionGroups(PermissionInfo.Groups.CAMERA, PermissionInfo.Groups.STORAGE)
                .rationale(new PermissionCallback())
                .onGranted(permissionList -> {
                    // The file name is the current time in milliseconds, so each shot gets its own
                    // cache file; the path stays in photoPath for onActivityResult.
                    photoPath = FileUtil.getCacheDir(getBaseContext()) + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
                    PageNavigator.takePhoto(MockShenLunPracticeActivityTemp.this, photoPath);
                })
                .onDenied(permissionList -> {
                    if (RuntimePermissions.hasAlwaysDeniedPermission(activity, permissionList)) {
                        List<String> permissionNames =
                                PermissionInfo.toDisplayNames(activity, permissionList);
                        String message = activity.getString(R.string.exercise_message_permission_rationale,
                                TextUtils.join("", permissionNames));
                        DialogManager.getInstance().showMessage(message, activity);
                    }
                })
                .start();
    }

    private void startVoiceRecognition() {
        RuntimePermissions.with(activity)
                .runtime()
                .permissionGroups(PermissionInfo.Groups.MICROPHONE, PermissionInfo.Groups.STORAGE)
                .rationale(new PermissionCallback())
                .onGranted(permissionList -> {
                    // The editable and cursor are captured before listening, so every result is
                    // inserted where the cursor was when dictation began. The segment map is
                    // cleared so results from an earlier session do not mix into this one.
                    inputEditable = inputAnswer.getEditableText();
                    inputSelectionStart = inputAnswer.getSelectionStart();

                    recognizedSegments.clear();//每次开始语音识别都先清空map
                    // A return of 0 means listening has started; any other value is logged and
                    // shown in a toast together with the code.
                    int ret = speechRecognizer.startListening(recognizerListener);
                    if (ret == 0) {
                        LogUtil.d("-----" + getString(R.string.exercise_voice_input_please_begin_speech));
                    } else {
                        LogUtil.d("-----" + getString(R.string.exercise_voice_input_start_failed));
                        ToastUtils.show(getString(R.string.exercise_voice_input_start_failed, ret));
                    }
                })
                .onDenied(permissionList -> {
                })
                .start();

    }

    /**
     * 申请录音权限
     */
    private void requestRecordPermission() {
        // Runs when a RecordEvent arrives. It asks for microphone, storage and camera together and
        // calls startRecord on grant; a denial does nothing.
        RuntimePermissions
                .with(activity)
                .runtime()
                .permissionGroups(PermissionInfo.Groups.MICROPHONE, PermissionInfo.Groups.STORAGE, PermissionInfo.Groups.CAMERA)
                .rationale(new PermissionCallback())
                .onGranted(permissionList -> startRecord())
                .onDenied(permissionList -> {

                })
                .start();
    }

    /**
     * Lets PaperDataHelper fill each exercise's fields, serialises the whole list and posts it, so
     * other subscribers get the paper state before this screen closes.
     */
    private void postExerciseSync() {
        ExerciseSyncEvent event = new ExerciseSyncEvent();
        event.setJson(PaperDataHelper.toJson(PaperDataHelper.fillFields(getExerciseList())));
        EventBus.getDefault().post(event);
    }

    private void setDownloadTextColor() {
        eDownLoadView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
    }

    /**
     * A new dialog is built on every call from the current list, so it reflects the latest
     * answers. Picking a question turns its 1-based question_number into a pager index (question 3
     * becomes page 2) and posts a QuestionJumpEvent, which processQuestionJumpEvent in this
     * activity handles.
     */
    private void showAnswerCard() {
        lastSwipeTime = System.currentTimeMillis();
        answerCardDialog = new AnswerCardDialog(MockShenLunPracticeActivityTemp.this, paperArgument.getPaperName(), getExerciseList());
        answerCardDialog.setOnItemClickListener(new AnswerCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Exercise exercise) {
                answerCardDialog.dismiss();
                QuestionJumpEvent event = new QuestionJumpEvent();
                event.setPosition(exercise.question_number - 1);
                EventBus.getDefault().post(event);
            }
        });
        answerCardDialog.setOnSubmitPaperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitPaper();
            }
        });
        setAnswerCardSubmitText();
        answerCardDialog.show();
    }

    /**
     * 设置答题卡交卷按钮文字
     */
    public void setAnswerCardSubmitText() {
        answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processKeyboardEvent(KeyboardEvent event) {
        // Only type 0 is acted on, here and in processEditAreaEvent; events of any other type are
        // ignored.
        if (event.type == 0) {
            toggleKeyboard();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processEditAreaEvent(EditAreaEvent event) {
        if (event.getType() == 0) {
            showEditArea();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processRecordEvent(RecordEvent event) {
        requestRecordPermission();
    }


    /**
     * Ties the crop to this paper, this record and the question shown now, so the recognized text
     * belongs to the current page.
     */
    private CropImageArgument buildCropArgument() {
        CropImageArgument cropImageArgument = new CropImageArgument();
        cropImageArgument.setPaperId(paperArgument.getPaperId());
        cropImageArgument.setRecordId(paperArgument.getRecord_id());
        cropImageArgument.setQuestionId(getCurrentExercise().question_id);
        return cropImageArgument;
    }

    /**
     * Unflagging waits for the server and changes local state only when the status is 0. Flagging
     * changes the exercise and both flag icons at once, with no request.
     */
    private void toggleFlag() {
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
     * 取消标记
     */
    private void cancelFlag(Exercise exercise) {
        showLoadingDialog();
        // The request carries the user, question, record and origin. On failure or a non-zero
        // status the flag stays set and a toast is shown.
        callEnqueue(getPelvavexApi().cancelQuestionFlag(ExamConfig.getUserId(), exercise.question_id, paperArgument.getRecord_id(), paperArgument.getOrgin()),
                new ApiCallback() {
                    @Override
                    public void onFailed(int failedCode, String message) {
                        dismissLoadingDialog();
                        ToastUtils.show(getString(R.string.exercise_cancel_flag_failed));
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response, int status, String message, String data) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            exercise.setFlagged(false);
                            flag.setActivated(false);
                            learnFlag.setActivated(false);
                        } else {
                            ToastUtils.show(getString(R.string.exercise_cancel_flag_failed));
                        }
                    }
                });
    }

    /**
     * 标记
     */
    private void markFlagged(Exercise exercise) {
        exercise.setFlagged(true);
        flag.setActivated(true);
        learnFlag.setActivated(true);
    }

    /**
     * 显示全屏的录答区
     */
    private void expandEditArea() {
        // Height 0 with weight 1 makes the parent LinearLayout give the text area all the
        // remaining space in the edit area.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textInputArea.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.weight = 1;
        textInputArea.setLayoutParams(layoutParams);

        editAreaEnterFullScreenBtn.setImageResource(R.mipmap.ic_exist_full_screen);
        this.isFullScreen = true;
    }

    private void collapseEditArea() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textInputArea.getLayoutParams();
        // Sets the fixed height collapsedHeightDp, converted to pixels.
        layoutParams.height = DimenUtil.dp((float) collapsedHeightDp);
        textInputArea.setLayoutParams(layoutParams);

        editAreaEnterFullScreenBtn.setImageResource(R.mipmap.ic_enter_full_screen);
        this.isFullScreen = false;
    }

    /**
     * 显示录答区
     */
    private void showEditArea() {
        //第一次弹出编写对话框，需要显示小手绿色引导按钮,保存到本地，只显示一次
        if (!PrefUtil.get("shenlun_input_answer_green_hand_guide_showed", false)) {
            // On the very first call only the green hand guide is shown and the flag is stored,
            // returning before the edit area opens; tapping the guide then calls this method
            // again.
            inputAnswerGreenHandGuide.setVisibility(View.VISIBLE);
            PrefUtil.put("shenlun_input_answer_green_hand_guide_showed", true);
            return;
        }
        if (!isKeyboardToggled) {
            isKeyboardToggled = true;
        }
        editArea.setVisibility(View.VISIBLE);
        // Loads the current exercise's saved answer into the input. The cursor is placed at the
        // length of the trimmed text, which also fills the counter, and the keyboard is then
        // shown, which lets the listener in initImmersionBar build the voice panel on first use.
        inputAnswer.setText(getCurrentExercise().myInput);
        inputAnswer.requestFocus();
        // 设置光标到内容末尾
        int length = inputAnswer.getText().toString().trim().length();
        inputAnswer.setSelection(length);
        inputCharCount.setText(String.valueOf(length));
        maxCharCount.setText(getString(R.string.exercise_shenlun_practice_max_char_count, String.valueOf(getCurrentExercise().maxAllowInputCharCount)));
        AnalysisTipUtil.showKeyboard(this);
    }

    private void showVoiceInputLayout() {

        // ImmersionBar's keyboard handling is switched off while the keyboard is hidden and
        // switched on again afterwards. The panel then takes the saved keyboard height, and the
        // mic button is marked active.
        immersionBar.keyboardEnable(false).init();
        if (AnalysisTipUtil.isKeyboardShown(this)) {
            AnalysisTipUtil.hideKeyboard(this);
        }
        immersionBar.keyboardEnable(true).init();

        // 动态设置语音输入布局的高度为键盘的高度
        ViewGroup.LayoutParams layoutParams = voiceInputLayout.getLayoutParams();
        layoutParams.height = savedKeyboardHeight;
        voiceInputLayout.setLayoutParams(layoutParams);
        isVoiceInputVisible = true;
        micPhoneBtn.setActivated(true);
    }

    /**
     * Collapses the panel to zero height, clears the mic button's active state and stops any
     * running recognition, so listening does not continue once the panel is closed.
     */
    private void hideVoiceInputLayout() {
        // 恢复语音输入布局的高度为0
        ViewGroup.LayoutParams layoutParams = voiceInputLayout.getLayoutParams();
        layoutParams.height = 0;
        voiceInputLayout.setLayoutParams(layoutParams);
        isVoiceInputVisible = false;
        micPhoneBtn.setActivated(false);

        if (speechRecognizer != null && voiceInputStatus == VoiceInputStatus.ING) {
            setVoiceInputStatus(VoiceInputStatus.BE_READY);
        }
    }


    /**
     * Only one bottom bar is visible at a time: the tiku bar for exam type 1, the learn bar for
     * any other type.
     */
    public void updateTikuLearnBottom() {
        if (ExamConfig.getExamType() == 1) {
            tikuBottom.setVisibility(View.VISIBLE);
            learnBottom.setVisibility(View.GONE);
        } else {
            tikuBottom.setVisibility(View.GONE);
            learnBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outside exam type 1 the download area is hidden and the font size button is moved to the
     * right. For type 1 the paper is described to the download view as an OldExamListItemBean, and
     * the area is shown only when a download URL exists. The paper id must parse as an integer
     * here.
     */
    public void initDownloadArea() {
        if (ExamConfig.getExamType() != 1) {
            adjustFontSizeButton();
            return;
        }
        eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.do_exercise_download);

        OldExamListItemBean oldExamListItemBean = new OldExamListItemBean();
        oldExamListItemBean.setDownload_url(paperArgument.getDownload_url());
        oldExamListItemBean.setPaper_id(Integer.parseInt(paperArgument.getPaperId()));
        oldExamListItemBean.setApp_name(paperArgument.getPaperName());
        oldExamListItemBean.setPaper_pattern(1);
        oldExamListItemBean.setPdf_size(paperArgument.getPdf_size());
        if (!TextUtils.isEmpty(paperArgument.getDownload_url())) {
            DownloadHelper.show(downloadLl);
        } else {
            adjustFontSizeButton();
        }
        eDownLoadView.setOldExamListItemBean(oldExamListItemBean);
        eDownLoadView.initDownloadInfo();
        eDownLoadView.checkDownloadStatus();

        //从外部领取或购买而来
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelDownLoadListener() {
            @Override
            public void onOtherChannelDownLoad() {
            }
        });

        // The tip icon switches to the downloaded image on success and goes back to the download
        // image on cancel or failure.
        eDownLoadView.setDownLoadStateListener(new EDownLoadView.DownLoadStateListener() {
            @Override
            public void onDownloaded() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.do_exercise_downloaded);
            }

            @Override
            public void onDownloadCanceled() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.do_exercise_download);
            }

            @Override
            public void onDownloadFailed() {
                eDownLoadView.getmDownloadTip().setImageResource(R.mipmap.do_exercise_download);
            }
        });
    }

    /**
     * Counts down from the argument's start time to its end time, shows seconds, and starts as
     * soon as it is configured.
     */
    public void initTimer() {

        int startTime = paperArgument.getStartTime(); // 设置的开始时间
        int endTime = paperArgument.getEndTime();

        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder
                .setCountDown(true)//false 代表正计时
                .setShowSecond(true)//是否秒要显示计时
                .setTotalStartTime(startTime)//传入开始的时间
                .setStopTime(endTime);//停止的时间
        timerView.setConfig(builder.build());
        // At zero the timer is released, and any text in an open edit area is copied into the
        // current exercise. If every question is answered and the screen is still active, the
        // result page opens directly. Otherwise all records are saved and the subject is
        // submitted, and any failure shows the submit-failed dialog.
        timerView.setOnTimeCountDownListener((ETimerView.OnTimeCountDownListener) () -> {
            timerView.destoryTime();
            if (editArea != null && editArea.getVisibility() == View.VISIBLE) {
                String input = inputAnswer.getText().toString().trim();
                Exercise exercise = getCurrentExercise();
                exercise.myInput = input;
            }
            if (PaperDataHelper.isAllAnswered(getExerciseList())) {
                if (ActivityStack.isActive(MockShenLunPracticeActivityTemp.this)) {
                    submitMockPaper();
                }
            } else {
                submitAnswers(true);
            }
        });
        //构建完成直接开始
        timerView.start();
    }

    /**
     * The recognizer is stopped before the state changes. Callers pass only BE_READY or ERROR, so
     * every call also ends listening.
     */
    private void setVoiceInputStatus(VoiceInputStatus status) {
        speechRecognizer.stopListening();
        voiceInputStatus = status;
        updateVoiceUi(voiceInputStatus);
    }

    /**
     * Each state shows exactly one of the three icons and its own button label.
     */
    private void updateVoiceUi(VoiceInputStatus status) {
        switch (status) {
            case BE_READY:
                evaluateBtn.setText(getString(R.string.exercise_voice_input_begin));
                beReadyIcon.setVisibility(View.VISIBLE);

                ingIcon.setVisibility(View.GONE);

                errorIcon.setVisibility(View.GONE);
                break;
            case ING:
                evaluateBtn.setText(getString(R.string.exercise_voice_input_done));
                beReadyIcon.setVisibility(View.GONE);

                ingIcon.setVisibility(View.VISIBLE);

                errorIcon.setVisibility(View.GONE);
                break;
            case ERROR:
                evaluateBtn.setText(getString(R.string.exercise_voice_input_re_start));
                beReadyIcon.setVisibility(View.GONE);

                ingIcon.setVisibility(View.GONE);

                errorIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The start of speech switches the panel to ING, and the end of speech switches it back to
     * BE_READY. Only non-final results are inserted; the result marked as last is skipped.
     */
    public RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
        }

        @Override
        public void onBeginOfSpeech() {
            LogUtil.d("-----speech begin");
            //录音开始，初始化
            voiceInputStatus = VoiceInputStatus.ING;
            updateVoiceUi(voiceInputStatus);
        }

        @Override
        public void onEndOfSpeech() {
            LogUtil.d("-----speech end");
            voiceInputStatus = VoiceInputStatus.BE_READY;
            updateVoiceUi(voiceInputStatus);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            if (!isLast) {
                // 处理识别结果文本
                onRecognizedResult(recognizerResult);
            }
        }

        @Override
        public void onError(SpeechError e) {
            LogUtil.d("-----" + e.getPlainDescription(true));
            ToastUtils.show(e.getPlainDescription(false));
            // One specific error code goes back to BE_READY, and any other error moves to ERROR,
            // whose button restarts recognition. The error text is shown in a toast in both cases.
            if (e.getErrorCode() == 10118) {
                setVoiceInputStatus(VoiceInputStatus.BE_READY);
            } else {
                setVoiceInputStatus(VoiceInputStatus.ERROR);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }
    };

    /**
     * 将识别结果按序号拼接后插入到光标处
     */
    private void onRecognizedResult(RecognizerResult recognizerResult) {
        // Each result is stored under its sn, and all stored segments are joined in order, so a
        // later result with an sn already seen replaces that segment's text. Example: sn 1 gives
        // "ab" and sn 2 gives "cd", so the joined text is "abcd". The joined text is inserted at
        // the saved cursor, or appended when the cursor lies outside the text, and the caret moves
        // past it.
        String text = SpeechResultParser.parse(recognizerResult.getResultString());
        String sn;
        // A result that is not valid JSON is stored under a null key, which LinkedHashMap accepts
        // as one more key.
        try {
            sn = new JSONObject(recognizerResult.getResultString()).optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
            sn = null;
        }
        recognizedSegments.put(sn, text);
        StringBuffer buffer = new StringBuffer();
        for (String key : recognizedSegments.keySet()) {
            buffer.append(recognizedSegments.get(key));
        }
        String recognized = buffer.toString();
        LogUtil.d("-----" + recognized);
        int start = inputSelectionStart;
        if (start >= 0 && start <= inputEditable.length()) {
            inputEditable.insert(inputSelectionStart, recognized);
        } else {
            inputEditable.append(recognized);
        }
        inputAnswer.setText(inputEditable);
        inputAnswer.setSelection(inputSelectionStart + recognized.length());
        int length = inputAnswer.getText().toString().length();
        inputCharCount.setText(String.valueOf(length));
        // The inserted span is then removed from the snapshot, so the next result, which again
        // carries every segment, goes into the same base text instead of on top of this one.
        inputEditable.delete(inputSelectionStart, recognized.length() + inputSelectionStart);
    }

    /**
     * Saves only while the edit area is open: the trimmed text becomes the current exercise's
     * answer and is sent with saveExerciseAnswer. The config listener calls this method.
     */
    public void saveCurrentInput() {
        if (this.editArea == null) {
            return;
        }
        if (this.editArea.getVisibility() == View.VISIBLE) {
            String input = inputAnswer.getText().toString().trim();
            Exercise exercise = getCurrentExercise();
            exercise.myInput = input;
            saveExerciseAnswer(exercise);
        }
    }

    /**
     * Closes in this order: hide and collapse the area, hide the keyboard, stop dictation and
     * close the voice panel. Then it stores the trimmed input in the current exercise, sends it,
     * posts CacheInputAnswerEvent and clears the field, so the next question starts empty.
     */
    public void hideEditArea() {
        if (this.editArea == null) {
            return;
        }
        if (editArea.getVisibility() == View.VISIBLE) {
            editArea.setVisibility(View.GONE);
            collapseEditArea();

            AnalysisTipUtil.hideKeyboard(this);// 收起键盘
            if (isVoiceInputVisible) {
                if (speechRecognizer != null && voiceInputStatus == VoiceInputStatus.ING) {
                    setVoiceInputStatus(VoiceInputStatus.BE_READY);
                }
                hideVoiceInputLayout();
            }

            String input = inputAnswer.getText().toString().trim();
            Exercise exercise = getCurrentExercise();
            exercise.myInput = input;
            saveExerciseAnswer(exercise);
            EventBus.getDefault().post(new CacheInputAnswerEvent());
            inputAnswer.setText("");
        }
    }

    /**
     * 从试卷接口中获取试题相关内容,并展示
     */
    public void loadPaperData() {
        // Starts the two-step load; the loading dialog stays up until loadPaperJson finishes or an
        // error is shown. A non-zero status or empty data shows error code 1, whose retry button
        // calls this method again.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().getPaperQuestionInfo(paperArgument.getPaperId(), ExamConfig.getUserId(), paperArgument.getRecord_sub_id(), paperArgument.getOrgin()),
                new ApiCallback() {
                    @Override
                    public void onFailed(int failedCode, String message) {
                        super.onFailed(failedCode, message);
                        dismissLoadingDialog();
                        showError(failedCode);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response, int status, String message, String data) {
                        errorView.setVisibility(View.GONE);
                        if (status != 0 || TextUtils.isEmpty(data)) {
                            dismissLoadingDialog();
                            showError(1);
                            return;
                        }
                        parsePaperResponse(data);
                    }
                });
    }

    /**
     * 解析作答记录、分段计分、限制字数，并加载试题
     */
    public void parsePaperResponse(String data) {
        // Each of the three maps is cleared and refilled only when its list is present, so a
        // missing list keeps whatever an earlier load stored. Question content is fetched only
        // when json_url is non-empty.
        PaperQuestionResponse response = JsonUtil.fromJson(data, PaperQuestionResponse.class);
        if (response != null && response.getExer_recode() != null) {
            exerciseRecordMap.clear();
            for (ExerciseRecord record : response.getExer_recode()) {
                exerciseRecordMap.put(record.getQuestion_id(), record);
            }
        }
        if (response != null && response.getScore_section() != null) {
            questionScoreMap.clear();
            for (QuestionScore score : response.getScore_section()) {
                questionScoreMap.put(score.getQuestion_id(), score);
            }
        }
        if (response != null && response.getQuestion_limit_word() != null) {
            limitWordMap.clear();
            for (LimitWord word : response.getQuestion_limit_word()) {
                limitWordMap.put(word.getQuestion_id(), word);
            }
        }
        if (response != null && response.getScore_section_duration() != 0L) {
            scoreSectionDuration = response.getScore_section_duration();
        }
        if (response != null && !TextUtils.isEmpty(response.getJson_url())) {
            loadPaperJson(response.getJson_url());
        }
    }

    /**
     * 加载试题内容
     */
    public void loadPaperJson(String url) {
        // With valid JSON, the saved records are merged before the pager is built, so the adapter
        // receives exercises that already carry them. The jump to the argument's block comes last
        // because it needs the adapter. Empty or unparsable JSON shows error code 1.
        callEnqueue(getPelvavexApi().getPaperJson(url), new RawJsonCallback() {
            @Override
            public void onJson(String json) {
                dismissLoadingDialog();
                errorView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(json)) {
                    ShenlunResult result = JsonUtil.fromJson(json, ShenlunResult.class);
                    if (result != null) {
                        mergeRecords(result);
                        setupPager(result);
                        jumpToBlock(paperArgument.getBlockId());
                    } else {
                        showError(1);
                    }
                } else {
                    showError(1);
                }
            }

            @Override
            public void onFailed(int failedCode, String message) {
                super.onFailed(failedCode, message);
                dismissLoadingDialog();
                showError(failedCode);
            }
        });
    }

    /**
     * 把作答记录、分段计分、限制字数合并到试题中
     */
    public void mergeRecords(ShenlunResult result) {
        // For each question, a saved record supplies the answer text and the flag (is_signed 1
        // means flagged), scoring sections are appended, and a word limit overrides
        // maxAllowInputCharCount. In mock mode, step explanations are cleared. Questions without a
        // match keep their parsed values.
        for (Exercise exercise : result.getQuestion()) {
            ExerciseRecord record = exerciseRecordMap.get(exercise.question_id);
            if (record != null) {
                exercise.myInput = record.getUser_answer();
                exercise.setFlagged(record.getIs_signed() == 1);
            }
            QuestionScore score = questionScoreMap.get(exercise.question_id);
            if (score != null) {
                exercise.score_section.addAll(score.getScore_section());
            }
            LimitWord word = limitWordMap.get(exercise.question_id);
            if (word != null) {
                exercise.maxAllowInputCharCount = word.getLimit_word();
            }
            if (isMockMode()) {
                exercise.getStep_explanation().clear();
            }
        }
    }

    /**
     * From here on, getExerciseList returns the exercises held by this adapter.
     */
    public void setupPager(ShenlunResult result) {
        AnswerPagerAdapter adapter = new AnswerPagerAdapter(getSupportFragmentManager(), result.getQuestion(), workId);
        bottomViewPager.setAdapter(adapter);
    }

    /**
     * 跳转到指定材料块的第一题
     */
    public void jumpToBlock(String blockId) {
        // Moves without animation to the first question whose block_id matches; if none matches,
        // the pager stays where it is. The title is then set directly instead of through
        // onPageSelected, which also covers the case where no page change happens.
        if (TextUtils.isEmpty(blockId)) {
            return;
        }
        ArrayList<Exercise> exercises = getExerciseList();
        for (int i = 0; i < exercises.size(); i++) {
            if (blockId.equals(exercises.get(i).block_id)) {
                bottomViewPager.setCurrentItem(i, false);
                break;
            }
        }
        int currentItem = bottomViewPager.getCurrentItem();
        if (exercises.size() > currentItem) {
            updatePositionTitle(exercises.get(currentItem), exercises.size());
        }
    }

    /**
     * The block name replaces the title only when it is non-empty; otherwise the previous title
     * stays. Position and flag go to the tiku bar for exam type 1 and to the learn bar for any
     * other type.
     */
    public void updatePositionTitle(Exercise exercise, int count) {
        if (!TextUtils.isEmpty(exercise.block_name)) {
            title.setText(exercise.block_name);
        }
        if (ExamConfig.getExamType() == 1) {
            updateTikuPosition(exercise, count);
        } else {
            updateLearnPosition(exercise, count);
        }
    }

    public void updateTikuPosition(Exercise exercise, int count) {
        // Formats the question number and the total count into the position text, and syncs the
        // flag icon with the exercise.
        currentPosition.setText(getString(R.string.exercise_practice_current_position,
                exercise.question_number, count));
        flag.setActivated(exercise.isFlagged());
    }

    public void updateLearnPosition(Exercise exercise, int count) {
        learnCurrentPosition.setText(getString(R.string.exercise_practice_current_position,
                exercise.question_number, count));
        learnFlag.setActivated(exercise.isFlagged());
    }

    /**
     * Wraps one exercise in a list so that single saves go through saveExercises too.
     */
    public void saveExerciseAnswer(Exercise exercise) {
        ArrayList<Exercise> exerciseList = new ArrayList<>();
        exerciseList.add(exercise);
        saveExercises(exerciseList);
    }

    public void saveExercises(ArrayList<Exercise> exerciseList) {
        // Sent as a plain save, not a submission (isSubmitPaper is false), with no loading dialog;
        // the callback ignores the result.
        ApiUtils.enqueue(getPelvavexApi().saveExerciseRecords(buildSaveBody(exerciseList, false)), new ApiCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response, int status, String message, String data) {

            }
        });
    }

    /**
     * PaperDataHelper prepares each exercise before the record JSON is built, and isMockMode
     * decides the mock flag.
     */
    private String buildSaveBody(ArrayList<Exercise> exerciseList, boolean isSubmitPaper) {
        for (Exercise exercise : exerciseList) {
            PaperDataHelper.prepareExercise(exercise);
        }
        return PaperDataHelper.buildRecordJson(isSubmitPaper, exerciseList, paperArgument, isMockMode());
    }

    /**
     * 保存全部作答，成功后提交科目
     *
     * @param isTimeOver 是否倒计时结束自动交卷
     */
    public void submitAnswers(boolean isTimeOver) {
        // Saves every exercise as a submission, with mock mode fixed to true, and on status 0
        // submits the subject. For an automatic timeout, a failure opens the submit-failed dialog;
        // for a manual submit, the server message is shown in a toast. On success the loading
        // dialog stays up into the next request.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().saveExerciseRecords(PaperDataHelper.buildRecordJson(true, getExerciseList(), paperArgument, true)),
                new ApiCallback() {
                    @Override
                    public void onFailed(int failedCode, String message) {
                        super.onFailed(failedCode, message);
                        dismissLoadingDialog();
                        if (isTimeOver) {
                            showSubmitFailedDialog();
                        } else {
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response, int status, String message, String data) {
                        if (status == 0) {
                            submitMockSubject(isTimeOver);
                        } else {
                            dismissLoadingDialog();
                            if (isTimeOver) {
                                showSubmitFailedDialog();
                            } else {
                                ToastUtils.show(message);
                            }
                        }
                    }
                });
    }

    /**
     * 提交模考科目，成功后关闭相关页面
     */
    public void submitMockSubject(boolean isTimeOver) {
        // The last argument is the fixed string "0". On status 0 the post-submit navigation runs,
        // and the BaseHFJG, this, cover and mock photo activities are finished from the stack.
        callEnqueue(getPelvavexApi().submitMockSubject(ExamConfig.getUserId(), paperArgument.getMock_subject_id(), paperArgument.getMock_id(), ExamConfig.getExamSource(), "0"),
                new ApiCallback() {
                    @Override
                    public void onFailed(int failedCode, String message) {
                        super.onFailed(failedCode, message);
                        dismissLoadingDialog();
                        if (isTimeOver) {
                            showSubmitFailedDialog();
                        } else {
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response, int status, String message, String data) {
                        dismissLoadingDialog();
                        if (status == 0) {
                            PageNavigator.onMockSubmitted();
                            ActivityStack.finishActivity(BaseHFJGActivity.class);
                            ActivityStack.finishActivity(MockShenLunPracticeActivityTemp.class);
                            ActivityStack.finishActivity(CoverActivity.class);
                            ActivityStack.finishActivity(ShenLunMockPhotoActivity.class);
                        } else if (isTimeOver) {
                            showSubmitFailedDialog();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 准备参数(子类特有)
     */
    public void prepareArgs(){

    }

    /**
     * 交卷
     */
    public void onSubmitPaper() {
        // When every question is answered, the user confirms first, and the record is submitted
        // before the result page opens. Otherwise the answers are saved and the subject is
        // submitted at once, as a manual submission.
        if (PaperDataHelper.isAllAnswered(getExerciseList())) {
            showSubmitConfirmDialog();
        } else {
            submitAnswers(false);
        }
    }

    /**
     * 注册配置改变监听器
     */
    public void registerConfigListener() {
        // Paired with unregisterConfigListener, which onDestroy calls.
        ExamConfig.addListener(configListener);
    }

    /**
     * 取消配置更改侦听器
     */
    public void unregisterConfigListener() {
        ExamConfig.removeListener(configListener);
    }

    /**
     * 显示错误
     */
    public void showError(int errorCode) {
        // The error view offers back, which runs the same logic as the back key, and retry, which
        // reloads starting from the first request.
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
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
                        loadPaperData();
                    }
                })
                .build();
        errorView.setConfig(config);
    }

    /**
     * 隐藏下载区域，将字体大小按钮居右
     */
    public void adjustFontSizeButton() {
        //设置fontSize居右
        downloadLl.setVisibility(View.GONE);
        // Replaces the font size button's layout params with wrap-content ones, centred vertically
        // and pushed to the end with a 15 dp right margin, because the download area beside it is
        // gone.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        params.setMargins(0, 0, ScreenUtil.dp(15.0F), 0);
        findViewById(R.id.font_size_ll).setLayoutParams(params);
    }


    /**
     * 获取全部题目
     *
     * @return
     */
    public ArrayList<Exercise> getExerciseList() {
        // Returns the adapter's list once the pager is set up; before that it returns a new empty
        // list, never null.
        ArrayList<Exercise> exercises = new ArrayList<>();
        ViewPager viewPager = this.bottomViewPager;
        return viewPager != null && viewPager.getAdapter() != null
                ? ((AnswerPagerAdapter) this.bottomViewPager.getAdapter()).getExercises() : exercises;
    }

    /**
     * 获取当前的题目
     *
     * @return
     */
    public Exercise getCurrentExercise() {
        // Returns null when no questions are loaded; otherwise the exercise at the pager's current
        // index.
        ArrayList<Exercise> exercises = getExerciseList();
        if (exercises != null && exercises.size() > 0) {
            int currentPosition = bottomViewPager.getCurrentItem();
            return exercises.get(currentPosition);
        }
        return null;
    }


    /**
     * 显示交卷确认对话框
     */
    public void showSubmitConfirmDialog() {
        // Built anew with the current list each time; confirming submits the record.
        submitConfirmDialog = new SubmitConfirmDialog(MockShenLunPracticeActivityTemp.this, getExerciseList());

        submitConfirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRecord();
            }
        });
        submitConfirmDialog.show();
    }

    /**
     * 提交作答记录，成功后跳转结果页并关闭当前页
     */
    public void submitRecord() {
        // On status 0 the result page opens, both dialogs are dismissed if showing, and this
        // screen finishes. Otherwise the message is shown in a toast and the user stays on the
        // paper.
        showLoadingDialog();
        callEnqueue(getPelvavexApi().submitMockRecord(paperArgument.getRecord_id(), ExamConfig.getUserId(), paperArgument.getMock_subject_id()),
                new ApiCallback() {
                    @Override
                    public void onFailed(int failedCode, String message) {
                        super.onFailed(failedCode, message);
                        dismissLoadingDialog();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> response, int status, String message, String data) {
                        dismissLoadingDialog();
                        if (status != 0) {
                            ToastUtils.show(message);
                            return;
                        }
                        submitMockPaper();
                        if (submitConfirmDialog != null && submitConfirmDialog.isShowing()) {
                            submitConfirmDialog.dismiss();
                        }
                        if (answerCardDialog != null && answerCardDialog.isShowing()) {
                            answerCardDialog.dismiss();
                        }
                        finish();
                    }
                });
    }

    /**
     * 题库模式下的单题计时
     */
    public void initCountUpTextView() {

        // Same per-tick rule as initLearnCountUp, drawn on the top count-up view used for exam
        // type 1: one second goes to the current exercise, the maximum label shows above 999, and
        // red shows above 60.
        countUpTextView.setOnTickListener(tick -> {
            Exercise exercise = getCurrentExercise();
            if (exercise == null) return;
            exercise.duration += 1;
            long duration = exercise.duration;
            if (duration > 999) {
                countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
            } else {
                countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, duration));
            }

            if (exercise.duration <= 60) {
                countUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
            } else {
                countUpTextView.setTextColor(getResources().getColor(R.color.exercise_colorRed));
            }
        });
        countUpTextView.startTimer();
    }


    /**
     * Reads the adapter count, so it must run only after the pager has an adapter, which the swipe
     * check in initView makes sure of.
     */
    public boolean isLastPage() {
        return bottomViewPager.getCurrentItem() == bottomViewPager.getAdapter().getCount() - 1;
    }

    /**
     * 跳转到结果页
     */
    public void submitMockPaper() {
        // Before the result page opens, the argument is rewritten: the start time becomes the
        // timer's remaining count and the end time 0, the hfjg duration and question total are
        // filled in, and the origin is set to mock exam. Sections are collected only when
        // PaperDataHelper finds subjective questions; otherwise null is passed.
        paperArgument.setStartTime(timerView.getTotalCount());
        paperArgument.setEndTime(0);
        paperArgument.setHfjgDuration(scoreSectionDuration);
        paperArgument.setPaperQuestionsTotalCount(bottomViewPager.getAdapter().getCount());
        paperArgument.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        ArrayList<Exercise> exercises = getExerciseList();
        boolean isSection = PaperDataHelper.hasSubjectiveQuestions(getExerciseList());
        PageNavigator.openResult(this, paperArgument, exercises, isSection, isSection ? PaperDataHelper.collectSections(exercises) : null);
    }

    /**
     * 答题卡题目跳转
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processQuestionJumpEvent(QuestionJumpEvent event) {
        // Positions come from the answer card as question_number minus 1; this move is animated,
        // unlike the one in jumpToBlock.
        ViewPager viewPager = this.bottomViewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    /**
     * 记录暂停时间
     */
    @Override
    public void onPause() {
        // Records the wall-clock time and the remaining count on every pause, for
        // restoreRemainingTime to use.
        super.onPause();
        recordPauseTime();
    }

    /**
     * 恢复考试配置和倒计时
     */
    @Override
    public void onResume() {
        // Writes the exam type and source captured in initData back to ExamConfig, so this
        // screen's values are in effect again on return. It also refreshes the download status and
        // corrects the countdown for the time spent away.
        super.onResume();
        ExamConfig.setExamType(examType);
        ExamConfig.setExamSource(examSource);
        eDownLoadView.refreshDownloadStatus();
        restoreRemainingTime();
    }

    /**
     * 暂停倒计时
     */
    public void recordPauseTime() {
        if (timerView != null) {
            pauseTime = System.currentTimeMillis();
            remainingAtPause = timerView.getTotalCount(); // 获取暂停时的剩余时间
        }
    }

    /**
     * 恢复倒计时
     */
    public void restoreRemainingTime() {
        if (timerView != null && pauseTime != -1) {
            resumeTime = System.currentTimeMillis();
            // Time away is converted from milliseconds to whole seconds and subtracted from the
            // count saved at pause. Example: with 600 left at pause and a return 5500 ms later, 5
            // is subtracted and 595 is set. The first resume comes before any pause, so pauseTime
            // is still -1 and nothing changes.
            long elapsedTime = (resumeTime - pauseTime) / 1000;
            remainingTime = remainingAtPause - elapsedTime;
            timerView.setTotalCount((int) remainingTime);
        }
    }

    /**
     * 页面销毁时的资源回收(子类按需实现)
     */
    public void releaseResources() {
    }

    /**
     * 是否为模考模式（不展示解析步骤）
     */
    public boolean isMockMode() {
        // Subclasses may override this. It decides whether mergeRecords clears step explanations
        // and is passed to buildSaveBody.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // An OK result from the camera tips page opens the photo source dialog. 10001 and
            // 10003 open cropping, from the saved photo file or the picked album item, with an
            // argument for the current question. 10002 either appends the converted text or, with
            // result code 1024, shows the returned message. Any exception here is swallowed.
            if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
                // 拍照提示页返回
                showPhotoDialog();
            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                // 拍照返回，进入裁剪
                PageNavigator.openCropImage(Uri.fromFile(new File(photoPath)), buildCropArgument(), this, MockShenLunInputCropImageActivity.class);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                // 相册选择返回，进入裁剪
                if (data != null && data.getData() != null) {
                    PageNavigator.openCropImage(data.getData(), buildCropArgument(), this, MockShenLunInputCropImageActivity.class);
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                // 图片转文字结果追加到输入框
                if (data != null) {
                    appendInputText(data.getStringExtra("photo_to_text_result"));
                }
            } else if (requestCode == 10002 && resultCode == 1024) {
                ToastUtils.show(data.getStringExtra("photo_to_text_result"));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Appends at the end of the current text, not at the cursor, and moves the cursor to the end.
     */
    private void appendInputText(String text) {
        String current = this.inputAnswer.getText().toString();
        this.inputAnswer.setText(current + text);
        inputAnswer.setSelection(inputAnswer.getText().toString().length());
    }

    /**************************************************以下是学情展示部分的onClick逻辑**********************************************/
    @OnClick({R.id.back, R.id.draft_paper_ll, R.id.font_size_ll, R.id.flagRl, R.id.learn_flagRl, R.id.answerCardRl, R.id.learn_answerCardRl,
            R.id.per_exercise_count_up_rl, R.id.edit_enter_full_screen, R.id.edit_save, R.id.camera, R.id.mic_phone, R.id.see_ti_gan})
    public void onClick(View view) {
        // The two flag buttons share one action and the two answer card buttons share another, so
        // the tiku and learn bars behave the same. The save and question-stem buttons both close
        // the edit area, which saves its text.
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressedSupport();
        } else if (id == R.id.draft_paper_ll) {
            showDraftPaper();
        } else if (id == R.id.font_size_ll) {
            PageNavigator.openFontSize(MockShenLunPracticeActivityTemp.this);
        } else if (id == R.id.flagRl) {
            toggleFlag();
        } else if (id == R.id.learn_flagRl) {
            toggleFlag();
        } else if (id == R.id.answerCardRl) {
            showAnswerCard();
        } else if (id == R.id.learn_answerCardRl) {
            showAnswerCard();
        } else if (id == R.id.edit_enter_full_screen) { // 点击全屏按钮
            toggleFullScreenEdit();
        } else if (id == R.id.edit_save) { // 点击收起按钮
            hideEditArea();
        } else if (id == R.id.camera) {
            onCameraClick();
        } else if (id == R.id.mic_phone) {
            toggleVoiceInput();
        } else if (id == R.id.see_ti_gan) {
            hideEditArea();
        }
    }

    /**
     * Until the user has chosen never to see the tips again, the camera tips page opens first, and
     * its OK result leads to the photo dialog; after that the dialog opens directly.
     */
    private void onCameraClick() {
        if (PrefUtil.get("camera_input_tips_never_show", false)) {
            showPhotoDialog();
        } else {
            PageNavigator.openCamera(MockShenLunPracticeActivityTemp.this, REQUEST_CODE_CAMERA);
        }
    }

    private void toggleFullScreenEdit() {
        if (isFullScreen) {
            collapseEditArea();
        } else {
            expandEditArea();
        }
    }

    private void toggleVoiceInput() {
        if (isVoiceInputVisible) {
            hideVoiceInputLayout();
        } else {
            showVoiceInputLayout();
        }
    }

    /**
     * If the keyboard is up or the edit area is open, the keyboard is hidden; only otherwise is
     * isKeyboardToggled flipped.
     */
    private void toggleKeyboard() {
        if (AnalysisTipUtil.isKeyboardShown(this) || editArea.getVisibility() == View.VISIBLE) {
            // 键盘已弹出或录答区可见时收起键盘
            AnalysisTipUtil.hideKeyboard(this);
        } else {
            isKeyboardToggled = !isKeyboardToggled;
        }
    }

    /**
     * A tap starts listening from BE_READY or ERROR and stops it from ING.
     */
    private void toggleRecognition() {
        if (voiceInputStatus == VoiceInputStatus.BE_READY) {
            startVoiceRecognition();
        } else if (voiceInputStatus == VoiceInputStatus.ING) {
            setVoiceInputStatus(VoiceInputStatus.BE_READY);
        } else if (voiceInputStatus == VoiceInputStatus.ERROR) {
            startVoiceRecognition();
        }
    }


    @Override
    public void onDestroy() {
        // Teardown recycles RichText and unregisters the download task from its URL, but only when
        // its progress status is 5. It then unregisters from EventBus, cancels and destroys the
        // recognizer, removes the config listener and runs the subclass hook last.
        super.onDestroy();
        RichText.recycle();
        if (eDownLoadView.getTask() != null && eDownLoadView.getTask().progress != null) {
            if (eDownLoadView.getTask().progress.status == 5) {
                eDownLoadView.getTask().unRegister(eDownLoadView.getTask().progress.url);
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        unregisterConfigListener();
        releaseResources();
    }

    /**************************************************以下是学情展示部分的onClick逻辑结束**********************************************/

    /**
     * 配置变化时保存当前录答内容
     */
    public ExamConfig.ConfigListener configListener = new ExamConfig.ConfigListener() {
        // Saves the open edit area's text whenever the exam config changes, but only while this
        // activity is active in the stack.
        @Override
        public void onConfigChanged() {
            if (activity == null) {
                return;
            }
            if (ActivityStack.isActive(activity)) {
                saveCurrentInput();
            }
        }
    };
}
