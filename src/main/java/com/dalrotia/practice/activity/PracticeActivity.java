/*
 * Hosts one exercise session. The routed practice type decides the toolbar layout, the presenter
 * built by DefaultPracticeViewFactory and the pager adapter from ExerciseAdapterFactory. The
 * presenter owns the exercise list and does the loading, saving and submitting, while this class
 * forwards clicks, pager moves, keyboard changes, activity results and EventBus messages to it.
 * Two pause masks and their listeners stop and restart the countdown, both count-up timers and any
 * TimeStartPauseEvent subscribers together. Lifecycle methods share timing fields: onPause records
 * the time and the remaining count, onResume rebuilds some mock countdowns from them, and
 * onDestroy stops timers and clears parts of the shared PracticeRecord state.
 */
package com.dalrotia.practice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import exercise.ExerciseState;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.picture.entity.BottomLocation;
import com.dalrotia.picture.entity.DoodleData;
import com.dalrotia.picture.entity.DoodleStickerData;
import com.dalrotia.picture.entity.PointData;
import com.dalrotia.picture.entity.SingleDataToServer;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunInputCropImageActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.adapter.ExerciseBaseAdapter;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.BottomLeftBean;
import com.dalrotia.practice.bean.BottomRightBean;
import com.dalrotia.practice.bean.CollectFoldeListBean;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.PictureAnswerPartBean;
import com.dalrotia.practice.bean.PictureCoordinatesBean;
import com.dalrotia.practice.bean.TopLeftBean;
import com.dalrotia.practice.bean.TopRightBean;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.IsNoteEvent;
import com.dalrotia.practice.event.PaperReTestEvent;
import com.dalrotia.practice.event.PracticeMovieAnswerEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.SaveRecordEvent;
import com.dalrotia.practice.event.ShenLunPracticeEvent;
import com.dalrotia.practice.event.SoftKeyBoardShowEvent;
import com.dalrotia.practice.event.TimeStartPauseEvent;
import com.dalrotia.practice.event.evaluate.OutSideViewPagerNextExerciseEvent;
import com.dalrotia.practice.widget.PasteEditText;
import com.dalrotia.practice.widget.PauseMask;
import com.dalrotia.practice.widget.PracticeMorePopupDialog;
import com.dalrotia.practice.widget.dialog.ExerciseCollectionDialog;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.practice.widget.exercise.ValtaTroBottom;
import com.dalrotia.view.widget.CountUpTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechRecognizer;
import com.ui.libui.DragFloatActionButton;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.timerview.ETimerView;
import com.zhaoss.weixinrecorded.util.VideoManager;
import com.zzhoujay.richtext.RichText;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.KeyboardUtil;

import app.account.PracticeRecord;

import app.practice.presenter.BasePracticePresenter;
import app.practice.presenter.BookPracticePresenter;
import app.practice.presenter.BookPracticePresenter2;
import app.practice.presenter.BookSubjectPracticePresenter;
import app.practice.presenter.ExercisePaperBase;

import app.json.JsonUtils;
import app.core.UserSession;
import app.core.VideoPlayHelper;

import bus.ActivityLifecycleHelper;

import practice.factory.DefaultPracticeViewFactory;
import practice.factory.ExerciseAdapterFactory;
import practice.listener.ExerciseListener;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import network.callback.JsonApiCallback;

import event.FontSizeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 习题页面中最核心的Activity类
 */
@Route(path = "/exercise/do")
public class PracticeActivity extends EBaseActivity {

    /**
     * Values for practiceType. They select the layout in updateViewsForType, which pause mask and
     * countdown are used, and which lifecycle steps run.
     */
    public static final int TYPE_DRAFT_PRACTICE = 8;
    public static final int TYPE_PRACTICE = 0;
    public static final int TYPE_MOCK_EXAM = 1;
    public static final int TYPE_MOCK_TIMED = 3;
    public static final int TYPE_REVIEW_A = 4;
    public static final int TYPE_REVIEW_B = 5;
    public static final int TYPE_REVIEW_C = 6;
    public static final int TYPE_MOCK_ENGLISH = 7;

    @BindView(3377)
    public TextView currentPosition;

    /**
     * Filled from the "practice_type" Intent extra by the ARouter inject call in initView. When
     * the extra is missing it keeps its current value, which starts at 0, TYPE_PRACTICE.
     */
    @Autowired(name = "practice_type")
    public int practiceType;

    /**
     * Filled from "pager_title"; it becomes null when that extra is absent.
     */
    @Autowired(name = "pager_title")
    public String pagerTitle;
    /**
     * Last height reported by the keyboard listener, including 0. keyboardHeightDefault keeps only
     * the last non-zero report.
     */
    public int keyboardHeight;

    // 状态标志
    public boolean softKeyBoardShown;


    /**
     * Pause overlay used by the non-mock branches. initView creates it for every type, and
     * initListener attaches pauseMaskListener to it, so initView has to run before initListener.
     */
    public PauseMask pauseMask;
    /**
     * Pause overlay for the mock types. initView creates it only for the three mock types, and the
     * pause-for-mock click creates it on demand while it is still null.
     */
    public MockPauseMask mockPauseMask;

    @BindView(3233)
    public LinearLayout answerCardRl;
    @BindView(3366)
    public CountUpTextView countUpTextView;
    @BindView(3429)
    public LinearLayout draftPaperLl;
    @BindView(3905)
    public ETimerView timerControlView;
    @BindView(3340)
    public RelativeLayout collectRl;
    @BindView(3339)
    public ImageView collect;
    @BindView(3342)
    public TextView collectText;
    @BindView(3551)
    public RelativeLayout flagRl;
    @BindView(3556)
    public ImageView fontSizeIcon;
    @BindView(3558)
    public LinearLayout fontSizeLl;
    @BindView(4092)
    public RelativeLayout perExerciseCountUpRl;

    @BindView(4348)
    public RelativeLayout textInputArea;
    @BindView(3962)
    public ImageView micPhoneBtn;
    @BindView(3455)
    public TextView editSubjectSaveAnswer;
    @BindView(4291)
    public TextView saveAnswer;

    @BindView(3445)
    public LinearLayout editArea;

    @BindView(3859)
    public LinearLayout ll_more;

    /**
     * Replaced on each showMorePopup call. The popup's flag callback reads this field to update
     * the popup currently shown.
     */
    public PracticeMorePopupDialog morePopupDialog;
    @BindView(3488)
    public ETimerView etTimeViewForMock;
    @BindView(3634)
    public PasteEditText inputAnswer;

    @BindView(3635)
    public TextView inputCharCount;
    @BindView(3953)
    public TextView maxCharCount;

    @BindView(4496)
    public TextView totalNum;
    @BindView(4613)
    public TextView tvDoCountForMockCurrent;
    @BindView(4614)
    public TextView tvDoCountForMockTotal;
    @BindView(3698)
    public ImageView ivMarkForMock;

    @BindView(4704)
    public TextView tvMarkForMock;

    @BindView(3568)
    public ImageView inputAnswerGreenHandGuide;

    @BindView(3668)
    public DragFloatActionButton ivCollect;

    @BindView(3995)
    public RelativeLayout mockTitleBar;

    @BindView(4839)
    public TextView tvTitleForMock;

    @BindView(4102)
    public RelativeLayout practiceTitleBar;

    @BindView(4898)
    public ViewPager viewPager;

    @BindView(3430)
    public LinearLayout draftPaperLlForMock;

    @BindView(4915)
    public View viewFillers;

    @BindView(3465)
    public EViewErrorView errorView;

    /**
     * Set only when the collect button opens the folder dialog. collectQuestion and
     * loadCollectFolders write their server results into it.
     */
    public ExerciseCollectionDialog collectionDialog;
    /**
     * Passed as the argument to presenter.collectQuestion when collectRl is clicked.
     */
    public String imagePath;

    @BindView(4470)
    public TextView blockName;
    @BindView(3276)
    public RelativeLayout bottomBarForOther;
    @BindView(3427)
    public ImageView draftPaperIcon;
    @BindView(3261)
    public ImageView back;

    @BindView(3778)
    public RelativeLayout learn_answerCardRl;

    @BindView(3780)
    public CountUpTextView learnCountUpTextView;
    @BindView(3781)
    public TextView learnCurrentPosition;
    @BindView(3783)
    public RelativeLayout learn_flagRl;
    @BindView(3779)
    public LinearLayout learnBottom;


    /**
     * Path used on a camera result (request 10001) to build the file URI handed to the crop
     * screen. It must be set before that result arrives, because new File(null) throws.
     */
    public String photoPath;
    /**
     * Request code for which a successful result makes the presenter show its photo dialog.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 100;

    public SpeechRecognizer speechRecognizer;
    public LinearLayout tempLinearLayout;
    public ImageView tempImageViewA;
    public ImageView tempImageViewB;
    public TextView tempTextView;

    // 是否粘贴过内容
    public boolean pasted;
    public ImageView tempIconView;

    public MockShenLunPracticeActivity.VoiceInputStatus voiceInputStatus = MockShenLunPracticeActivity.VoiceInputStatus.BE_READY;
    /**
     * Maps a string key to an integer count.
     */
    public HashMap<String, Integer> countMap = new HashMap<>();
    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows insertion order.
     */
    public HashMap<String, String> textMap = new LinkedHashMap<>();
    /**
     * Starts as an empty Editable rather than null.
     */
    public Editable inputEditable = Editable.Factory.getInstance().newEditable("");
    /** Where typed or spoken text goes into the answer: the input's cursor when editing began. */
    public int pendingPagePosition;
    /**
     * When true, a keyboard-shown report and the camera click both collapse voice input first.
     */
    public boolean keyboardVisible = false;
    /**
     * When true, onKeyboardChanged skips the split-bottom follow event even while the edit area is
     * visible.
     */
    public boolean inputLocked = false;
    public int presetWidth = 122;
    public int presetHeight = 95;
    /**
     * Fallback keyboard height of 600, replaced by each non-zero height the listener reports.
     */
    public int keyboardHeightDefault = 600;


    /**
     * Built in initData over presenter.exercises. Its getCurrentFragment is the page that
     * refreshCurrentFragment and updateCurrentFragment address.
     */
    public ExerciseBaseAdapter pagerAdapter;
    /**
     * Created from practiceType in initData. The pager listener, EventBus handlers and clicks all
     * call it, so it must exist before any of them can fire.
     */
    public BasePracticePresenter presenter;


    /**
     * Called by the ImmersionBar keyboard listener. A zero height keeps the previous default:
     * reports of 820 and then 0 leave keyboardHeightDefault at 820. Each report is also compared
     * with keyboardVisible. A "shown" report while the flag is already true collapses voice input.
     * A "hidden" report while the flag is false closes the edit area. If the edit area is on
     * screen and input isn't locked, the presenter is told to reposition the split bottom.
     */
    private void onKeyboardChanged(boolean visible, int keyboardHeight) {
        if (keyboardHeight != 0) {
            this.keyboardHeightDefault = keyboardHeight;
        }
        if (visible && keyboardVisible) {
            presenter.collapseVoiceInput();
        }
        if (!visible && !keyboardVisible) {
            presenter.closeEditArea();
        }
        // Stored even when 0, unlike keyboardHeightDefault.
        this.keyboardHeight = keyboardHeight;
        if (this.editArea.getVisibility() == View.VISIBLE) {
            if (!inputLocked) {
                presenter.postSplitBottomFollowEvent();
            }
        }
    }

    /**
     * A visible edit area alone also triggers the hide call, even when the keyboard is not
     * reported as shown.
     */
    public final void hideKeyboardIfNeeded() {
        if (KeyboardUtil.isKeyboardShown(this) || editArea.getVisibility() == View.VISIBLE) {
            KeyboardUtil.hideKeyboard(this);
        }
    }

    /**
     * EventBus handler for ExerciseState. A done state closes the screen and skips the rest.
     * Otherwise, a visible state resets answers and a checked state moves the pager, and both can
     * apply to one event.
     */
    @Subscribe
    public void onPageNavigationEvent(ExerciseState exerciseState) {
        if (exerciseState.isDone()) {
            finish();
        } else {
            if (exerciseState.isVisible()) {
                presenter.resetAnswers();
            }
            if (exerciseState.isChecked()) {
                // getProgress is taken as a zero-based page index.
                int index = exerciseState.getProgress();
                viewPager.setCurrentItem(index);
            }
        }
    }


    /**
     * keyboardEnable together with the keyboard listener routes every keyboard show and hide
     * report into onKeyboardChanged.
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .setOnKeyboardListener((isPopup, keyboardHeight) ->
                        onKeyboardChanged(isPopup, keyboardHeight))
                .init();
    }

    /**
     * updateViewsForType shows this bottom bar only for TYPE_PRACTICE and TYPE_DRAFT_PRACTICE. Its
     * callbacks are wired in initListener.
     */
    @BindView(3275)
    public ValtaTroBottom valtaTroBottom;

    /**
     * Builds the session in dependency order: the presenter from practiceType, then the adapter
     * over the presenter's exercises and workId, then the pager. Only after the adapter is
     * attached does the presenter load exercises and set up the page, the recognizer and the
     * gesture detector.
     */
    @Override
    public void initData() {
        // The current origin and channel are captured first so that onResume can put them back
        // each time this screen returns to the front.
        savedConfigA = UserSession.getOrigin();
        savedConfigB = UserSession.getChannelOrDefault();

        // practiceType must already hold the routed value here; the ARouter inject call in
        // initView supplies it.
        presenter = new DefaultPracticeViewFactory().createView(practiceType, this);
        pagerAdapter = ExerciseAdapterFactory.createAdapter(
                getSupportFragmentManager(),
                presenter.exercises,
                practiceType,
                presenter.workId
        );
        viewPager.setAdapter(pagerAdapter);

        presenter.postBlockDoneCount();
        presenter.loadExercises();

        presenter.updateBottomVisibility();
        presenter.initExercisePage();
        presenter.createRecognizer();
        presenter.initGestureDetector();

    }


    @Override
    public void initListener() {
        // EventBus refuses a second register call for the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //页面滑动通知
        viewPager.addOnPageChangeListener(pageChangeListener);

        // pauseMask comes from initView and must not be null here.
        pauseMask.setListener(pauseMaskListener);
        // The voice input views are built only once; a non-null tempLinearLayout shows they
        // already exist.
        if (this.tempLinearLayout == null) {
            presenter.initVoiceInputView();
        }

        initInputAnswerListeners();

        // Bottom bar actions. onFinish, onParsingToggle and onFeedback act only for a matching
        // presenter type and are ignored otherwise. onAnswerCard always opens the answer card.
        valtaTroBottom.setListener(new ValtaTroBottom.BottomBarListener() {
            @Override
            public void onFinish() {
                // The answers are handed in; the record is then closed and reported.
                if (presenter instanceof BookPracticePresenter2) {
                    ((BookPracticePresenter2) presenter).submitPaper();
                }
            }

            @Override
            public void onParsingToggle(boolean isChecked) {
                if (presenter instanceof BookPracticePresenter) {
                    // Checked calls the current fragment's onFinish; unchecked calls its onSubmit.
                    // Both go through ExerciseListener.
                    if (isChecked) {
                        updateCurrentFragment();
                    } else {
                        refreshCurrentFragment();
                    }
                }
            }

            @Override
            public void onFeedback() {
                // Feedback is sent for the page the pager is showing at the moment of the tap.
                if (presenter instanceof BookPracticePresenter) {
                    ((BookPracticePresenter) presenter).sendFeedback(viewPager.getCurrentItem(), activity);
                }
            }

            @Override
            public void onAnswerCard() {
                onShowAnswerCard();
            }
        });
    }

    @Override
    public void initView() {
        // Injection comes first because updateViewsForType and the mask choice below both read
        // practiceType.
        ARouter.getInstance().inject(this);
        updateViewsForType(practiceType);
        pauseMask = new PauseMask(activity);
        // Only the three mock types get a MockPauseMask here. For the other types it stays null
        // until the pause-for-mock click creates one.
        if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
            mockPauseMask = new MockPauseMask(activity);
            mockPauseMask.setListener(mockPauseListener);
        }
        // Sets RichText's cache directory; onDestroy calls RichText.recycle as the counterpart.
        RichText.initCacheDir(getApplicationContext());
        // A media token is requested only when VideoManager holds none yet.
        if (VideoManager.getInstance().getToken() == null) {
            VideoPlayHelper.fetchMediaToken();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_practice;
    }

    /**
     * Shows or hides the title bars, counters and bottom bar for one practice type. The three mock
     * types get identical settings, and the review types share one case. Draft differs from plain
     * practice only by also hiding the draft-paper entry and using the 666666 timer colour. Views
     * a case doesn't mention keep their previous state. For example, fontSizeLl is only ever
     * hidden here, never shown.
     */
    public void updateViewsForType(int type) {

        switch (type) {
            case TYPE_PRACTICE: {
                mockTitleBar.setVisibility(View.GONE);
                practiceTitleBar.setVisibility(View.VISIBLE);
                saveAnswer.setVisibility(View.VISIBLE);
                currentPosition.setVisibility(View.VISIBLE);
                viewFillers.setVisibility(View.GONE);
                blockName.setVisibility(View.GONE);
                answerCardRl.setVisibility(View.GONE);
                fontSizeLl.setVisibility(View.GONE);
                ll_more.setVisibility(View.GONE);
                timerControlView.setImgRes(R.mipmap.navbar_icon_time);
                timerControlView.setTimerColorAndSize(R.color.exercise_252525, 10);
                timerControlView.setImgGone(View.VISIBLE);
                valtaTroBottom.setVisibility(View.VISIBLE);

                break;
            }
            case TYPE_MOCK_EXAM: {
                mockTitleBar.setVisibility(View.VISIBLE);
                practiceTitleBar.setVisibility(View.GONE);
                saveAnswer.setVisibility(View.GONE);
                currentPosition.setVisibility(View.GONE);
                viewFillers.setVisibility(View.VISIBLE);
                blockName.setVisibility(View.VISIBLE);
                answerCardRl.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.VISIBLE);
                timerControlView.setImgRes(R.mipmap.answer_suspend);
                timerControlView.setTimerColorAndSize(R.color.exercise_666666, 16);
                timerControlView.setImgGone(View.VISIBLE);
                etTimeViewForMock.setImgGone(View.GONE);
                valtaTroBottom.setVisibility(View.GONE);


                break;
            }
            case TYPE_MOCK_TIMED: {
                mockTitleBar.setVisibility(View.VISIBLE);
                practiceTitleBar.setVisibility(View.GONE);
                saveAnswer.setVisibility(View.GONE);
                currentPosition.setVisibility(View.GONE);
                viewFillers.setVisibility(View.VISIBLE);
                blockName.setVisibility(View.VISIBLE);
                answerCardRl.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.VISIBLE);
                timerControlView.setImgRes(R.mipmap.answer_suspend);
                timerControlView.setTimerColorAndSize(R.color.exercise_666666, 16);
                timerControlView.setImgGone(View.VISIBLE);
                etTimeViewForMock.setImgGone(View.GONE);
                valtaTroBottom.setVisibility(View.GONE);
                break;
            }
            case TYPE_MOCK_ENGLISH: {
                mockTitleBar.setVisibility(View.VISIBLE);
                practiceTitleBar.setVisibility(View.GONE);
                saveAnswer.setVisibility(View.GONE);
                currentPosition.setVisibility(View.GONE);
                viewFillers.setVisibility(View.VISIBLE);
                blockName.setVisibility(View.VISIBLE);
                answerCardRl.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.VISIBLE);
                timerControlView.setImgRes(R.mipmap.answer_suspend);
                timerControlView.setTimerColorAndSize(R.color.exercise_666666, 16);
                timerControlView.setImgGone(View.VISIBLE);
                etTimeViewForMock.setImgGone(View.GONE);
                valtaTroBottom.setVisibility(View.GONE);
                break;
            }

            case TYPE_REVIEW_A:
            case TYPE_REVIEW_B:
            case TYPE_REVIEW_C:
                mockTitleBar.setVisibility(View.GONE);
                practiceTitleBar.setVisibility(View.VISIBLE);
                saveAnswer.setVisibility(View.GONE);
                currentPosition.setVisibility(View.GONE);
                viewFillers.setVisibility(View.VISIBLE);
                blockName.setVisibility(View.VISIBLE);
                answerCardRl.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.VISIBLE);
                timerControlView.setImgRes(R.mipmap.ic_shijian);
                timerControlView.setTimerColorAndSize(R.color.exercise_252525, 10);
                timerControlView.setImgGone(View.VISIBLE);
                valtaTroBottom.setVisibility(View.GONE);
                break;
            case TYPE_DRAFT_PRACTICE: {
                mockTitleBar.setVisibility(View.GONE);
                practiceTitleBar.setVisibility(View.VISIBLE);
                saveAnswer.setVisibility(View.VISIBLE);
                currentPosition.setVisibility(View.VISIBLE);
                viewFillers.setVisibility(View.GONE);
                blockName.setVisibility(View.GONE);
                answerCardRl.setVisibility(View.GONE);
                fontSizeLl.setVisibility(View.GONE);
                ll_more.setVisibility(View.GONE);
                draftPaperLl.setVisibility(View.GONE);
                timerControlView.setImgRes(R.mipmap.navbar_icon_time);
                timerControlView.setTimerColorAndSize(R.color.exercise_666666, 10);
                timerControlView.setImgGone(View.VISIBLE);
                valtaTroBottom.setVisibility(View.VISIBLE);

                break;
            }
            // An unlisted value, such as 2, changes nothing and leaves the layout's own defaults.
            default:
                break;
        }

    }

    /**
     * Forwards the parsing visibility only while the bottom bar itself is showing. Any exception
     * is caught, so callers never see one.
     */
    public void setBookBottomParsingVisibility(boolean isVisible) {
        try {
            if (valtaTroBottom != null && valtaTroBottom.getVisibility() == View.VISIBLE) {
                valtaTroBottom.setBookBottomParsingVisibility(isVisible);
            }
        } catch (Exception e) {
            getLocalClassName();
        }
    }

    /**
     * Only sets the flag; nothing in this class resets it to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoftKeyBoardShowEvent(SoftKeyBoardShowEvent event) {
        softKeyBoardShown = true;


    }


    /**
     * Passes the uploaded video answer's media id to the presenter. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveMediaIdEvent(SaveMediaId2ServerEvent event) {
        if (event != null) {
            String mediaId = event.getMediaId();
            presenter.onVideoAnswerDone(mediaId);
        }
    }

    /**
     * Events with a type other than 0, or with a flag other than "1", "2" or "3", are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShenLunPracticeEvent(ShenLunPracticeEvent event) {
        if (event.getType() == 0) {
            if (event.getFlag().equals("1")) {
                presenter.openEditArea();
            } else if (event.getFlag().equals("2")) {
                presenter.openEditAreaDelayed();
            } else if (event.getFlag().equals("3")) {
                presenter.checkCameraTips();
            }
        }
    }


    /**
     * Origin captured in initData and restored in onResume, so changes another screen makes while
     * this one is hidden don't stay in effect here.
     */
    public int savedConfigA;

    /**
     * Channel, captured and restored together with savedConfigA.
     */
    public int savedConfigB;

    /**
     * Restores the session values and then either dismisses a pause mask still showing (for the
     * types in the first test) or, for TYPE_MOCK_TIMED and TYPE_MOCK_ENGLISH, recomputes the
     * countdown from the time spent away.
     */
    @Override
    public void onResume() {
        super.onResume();

        UserSession.setOrigin(savedConfigA);
        UserSession.setChannel(savedConfigB);
        if (practiceType == TYPE_PRACTICE || practiceType == TYPE_DRAFT_PRACTICE || practiceType == TYPE_REVIEW_C || practiceType == TYPE_MOCK_EXAM) {
            if (pauseMask != null && pauseMask.isShowing()) {
                pauseMask.dismiss();
            }
        } else if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
            // A pausedAtMillis of -1 means no pause was recorded, so there is nothing to subtract.
            if (etTimeViewForMock != null && pausedAtMillis != -1) {
                resumedAtMillis = System.currentTimeMillis();
                // Whole seconds away are subtracted from the count saved at pause. With 600 left
                // and a return 45.8 s later, diff is 45 and the countdown becomes 555.
                long diff = (resumedAtMillis - pausedAtMillis) / 1000;
                remainingCount = pausedTotalCount - diff;
                // If the time away exceeds the saved count, the value passed is negative: 30 left
                // and 50 s away gives -20.
                etTimeViewForMock.setTotalCount((int) remainingCount);
            }
        }


    }

    /**
     * Handles DoExerciseEvent type 1. If there is no current exercise, or its question_number
     * differs from PracticeRecord's question type, the pager animates to the next page. When the
     * two match, a BookPracticePresenter2 submits its answers instead and the pager stays where it
     * is.
     */
    public final void onDoExerciseNext(DoExerciseEvent event) {

        int activeIndex = viewPager.getCurrentItem();

        Exercise exercise = presenter.getCurrentExercise();

        if (null == exercise || exercise.question_number != PracticeRecord.getInstance().getQuestionType()) {
            viewPager.setCurrentItem(activeIndex + 1, true);
        } else {
            if (presenter instanceof BookPracticePresenter2) {
                ((BookPracticePresenter2) presenter).submitAnswers2();
            }
        }
    }

    public int savedConfigC;


    /**
     * Wall-clock time of the last onPause for mock types; -1 until one happens.
     */
    public long pausedAtMillis = -1;
    public long resumedAtMillis = -1;
    /**
     * Countdown value read at that pause; onResume subtracts the time away from it.
     */
    public long pausedTotalCount = -1;
    /**
     * Result of that subtraction, which is also handed to the mock countdown.
     */
    public long remainingCount = -1;



    /**
     * For the mock types, records when the screen left the foreground and the countdown value at
     * that moment, so onResume can charge the time away against the exam.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
            if (etTimeViewForMock != null) {
                pausedAtMillis = System.currentTimeMillis();
                pausedTotalCount = etTimeViewForMock.getTotalCount();
            }
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // For these types, a pause mask with the answered count is shown whenever the screen
        // stops. onResume dismisses it again for the same types.
        if (practiceType == TYPE_PRACTICE || practiceType == TYPE_DRAFT_PRACTICE || practiceType == TYPE_REVIEW_C || practiceType == TYPE_MOCK_EXAM) {
            if (pauseMask != null && !pauseMask.isShowing()) {
                pauseMask.showDoneCount(presenter.countAnswered(ExerciseUtils.flattenToExercises(presenter.exercises)));
            }
        }

        if (activity == null) {
            return;
        }

        // Only when the whole app has gone to the background is the presenter's timer paused and
        // progress saved. A switch to another screen inside the app skips this.
        if (ActivityLifecycleHelper.isAppBackground(activity)) {
            //app 进入后台

            presenter.pauseTimer();

            presenter.saveProgress();
        }


    }

    @OnClick({3551, 3340, 4291, 3558, 3261, 3233, 3859, 3783, 3429, 3905, 3778, 3291, 3962, 3455, 3445, 3568, 3668,
            3430, 3815, 3705, 3854})
    public void onClick(View view) {
        if (view.getId() == R.id.answerCardRl || view.getId() == R.id.learn_answerCardRl) {
            onShowAnswerCard();
        } else if (view.getId() == R.id.back) {
            // Back and the save-answer view both go through onBackPressedSupport, so what gets
            // kept depends on that method's branch for the current type.
            onBackPressedSupport();
        } else if (view.getId() == R.id.save_answer) {
            /**
             * save answer
             */
            onBackPressedSupport();
        } else if (view.getId() == R.id.ll_time_view) {
            //当点击暂停时，需要弹出对话框
            onPauseButtonClick();
        } else if (view.getId() == R.id.draft_paper_ll) {
            onDraftPaperClick();
        } else if (view.getId() == R.id.font_size_ll) {
            showFontSizeDialog();
        } else if (view.getId() == R.id.collectRl) {
            presenter.collectQuestion(imagePath);
        } else if (view.getId() == R.id.flagRl || view.getId() == R.id.learn_flagRl) {
            /**
             * 标记
             */
            onMarkFlagClick();

        } else if (view.getId() == R.id.edit_subject_save_answer) {
            // Saving from the edit area closes it first and then calls the current fragment's
            // onFinish.
            presenter.closeEditArea();
            updateCurrentFragment();
        } else if (view.getId() == R.id.camera) {
            /**
             * 点击拍照按钮
             */
            if (keyboardVisible) {
                // Voice input is collapsed before the camera check when the keyboard is flagged
                // visible.
                presenter.collapseVoiceInput();
            }
            presenter.checkCameraTips();


        } else if (view.getId() == R.id.mic_phone) {
            /**
             * 语音输入
             */
            presenter.toggleVoiceInput();

        } else if (view.getId() == R.id.green_hand_guide) {
            // Tapping the guide hides it and opens the edit area in the same step.
            inputAnswerGreenHandGuide.setVisibility(View.GONE);
            presenter.openEditArea();
        } else if (view.getId() == R.id.edit_area) {
            // 编辑区域的点击不做处理
        } else if (view.getId() == R.id.ll_more) {
            showMorePopup();
        } else if (view.getId() == R.id.iv_collect) {
            // is_note 0 means not collected. A folder dialog opens: picking a folder collects into
            // that folder's id, and creating one sends the typed name through collectQuestion. Any
            // other is_note value cancels the collect.
            Exercise exercise = presenter.getCurrentExercise();
            if (exercise.is_note == 0) { // 未收藏
                collectionDialog = new ExerciseCollectionDialog(this);
                collectionDialog.setCallback(new ExerciseCollectionDialog.FolderCallback() {
                    @Override
                    public void onFolderSelected(String id) {
                        presenter.collectQuestion(id);
                    }

                    @Override
                    public void onFolderCreate(String name) {
                        collectQuestion(name);
                    }
                });
                // The dialog is filled asynchronously; loadCollectFolders writes the folder list
                // into it when its request succeeds.
                loadCollectFolders();
            } else {
                presenter.cancelCollect();
            }

        } else if (view.getId() == R.id.draft_paper_ll_for_mock) {
            onDraftPaperClick();
        } else if (view.getId() == R.id.ll_answer_card_for_mock) {
            //答题卡

            onShowAnswerCard();

        } else if (view.getId() == R.id.ll_mark_for_mock) {
            //标记
            onMarkFlagClick();
        } else if (view.getId() == R.id.iv_pause_for_mock) {
            if (mockPauseMask == null) {
                // Created on demand, because initView builds this mask only for the mock types.
                mockPauseMask = new MockPauseMask(PracticeActivity.this);
            }
            mockPauseMask.updateProgress(practiceType, presenter.countAnswered(ExerciseUtils.flattenToExercises(presenter.exercises)));

        }

    }

    /**
     * Posts a notebook entry for the current exercise with the given folder string and the
     * presenter's paper origin. On any server reply the loading dialog closes. A parsable body
     * refreshes the folder dialog and closes it. Only code 0 marks the exercise collected; other
     * codes toast the server's message. onFailed shows the generic collect-failed text.
     */
    public void collectQuestion(String folId) {
        // The exercise is read before the request and captured by the callback, so a page change
        // during the request still credits this exercise.
        Exercise exercise = presenter.getCurrentExercise();
        showLoadingDialog();
        callEnqueue(getApiService().setMyNotebook(exercise.question_id, UserSession.getUserId(),
                presenter.getPaperOrigin(), folId), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String errorMsg, String response) {
                dismissLoadingDialog();
                CollectFoldeListBean bean = JsonUtils.fromJson(response, CollectFoldeListBean.class);
                if (bean != null) {
                    collectionDialog.showFolders(bean);
                    collectionDialog.closeDialog();
                }
                if (code == 0) {
                    presenter.onCollectSuccess(exercise);
                } else {
                    ToastUtil.showToast(errorMsg);
                }
            }

            @Override
            public void onFailed(int failOrErrorCode, String errorMsg) {
                super.onFailed(failOrErrorCode, errorMsg);
                ToastUtil.showToast(getString(R.string.exercise_collect_failed));
            }
        });
    }

    /**
     * Null until assigned; dispatchTouchEvent skips it while it is null.
     */
    public GestureDetector gestureDetector;

    /**
     * Every touch reaches the gesture detector first, but its return value is ignored, so normal
     * dispatch to the views always continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Calls onSubmit on the visible page's fragment when it implements ExerciseListener; other
     * fragments are left alone. The parsing toggle uses it when switched off.
     */
    public void refreshCurrentFragment() {
        Fragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment instanceof ExerciseListener) {
            ((ExerciseListener) currentFragment).onSubmit();
        }
    }

    /**
     * Calls onFinish on the visible page's fragment. The parsing toggle uses it when switched on,
     * and the edit-area save uses it after closing the area.
     */
    public void updateCurrentFragment() {
        Fragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment instanceof ExerciseListener) {
            ((ExerciseListener) currentFragment).onFinish();
        }
    }


    /**
     * Stops all four timers and unregisters from EventBus, then clears PracticeRecord state, which
     * is a singleton and outlives this screen. Pending ids and the record map are cleared only for
     * practice, draft and review C; removedIds is cleared for every type. Masks still showing are
     * dismissed and their references dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerControlView.destoryTime();
        etTimeViewForMock.destoryTime();
        countUpTextView.stopTimer();
        learnCountUpTextView.stopTimer();
        // The counterpart of the register call in initListener; EventBus keeps a reference to
        // registered subscribers until they unregister.
        EventBus.getDefault().unregister(this);

        if (practiceType == TYPE_PRACTICE || practiceType == TYPE_DRAFT_PRACTICE || practiceType == TYPE_REVIEW_C) {
            PracticeRecord.getInstance().pendingIds.clear();
            PracticeRecord.getInstance().recordMap.clear();
        }

        PracticeRecord.getInstance().removedIds.clear();

        if (pauseMask != null && pauseMask.isShowing()) {
            pauseMask.dismiss();
            pauseMask = null;
        }

        if (mockPauseMask != null && mockPauseMask.isShowing()) {
            mockPauseMask.dismiss();
            mockPauseMask = null;
        }

        RichText.recycle();

    }

    /**
     * Makes the given page's exercise current in the presenter. A MaterialExercise passes on its
     * child only when it has exactly one; with several or none, the previous current exercise
     * stays. Null input is ignored, and any exception is printed rather than thrown.
     */
    public final void showExerciseData(BaseExercise baseExercise) {
        if (null == baseExercise) return;
        try {
            if (baseExercise instanceof Exercise) {
                presenter.setCurrentExercise((Exercise) baseExercise);
            } else if (baseExercise instanceof MaterialExercise) {
                MaterialExercise materialExercise = (MaterialExercise) baseExercise;
                if (materialExercise.getExercises().size() == 1) {
                    presenter.setCurrentExercise(materialExercise.getExercises().get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Practice and draft types leave through the presenter. BookPracticePresenter2 asks for
        // confirmation when something has been answered and finishes otherwise;
        // BookSubjectPracticePresenter handles back itself. Every other type saves progress,
        // releases presenter resources and finishes at once.
        if (practiceType == TYPE_PRACTICE || practiceType == TYPE_DRAFT_PRACTICE) {
            if (ListUtils.isEmptyList(presenter.exercises)) {
                finish();
            }
            if (presenter instanceof BookPracticePresenter2) {
                // The local variable shadows the field with the cast presenter.
                BookPracticePresenter2 presenter = (BookPracticePresenter2) this.presenter;
                if (presenter.hasAnswer()) {
                    presenter.showBackDialog(activity);
                } else {
                    finish();
                }
            } else if (presenter instanceof BookSubjectPracticePresenter) {
                ((BookSubjectPracticePresenter) presenter).onBackPressed();
            }
        } else {
            presenter.saveProgress();
            presenter.releaseResources();
            finish();
        }
    }

    /**
     * A tap on the timer toggles pause, and presenter mode 1 ignores the tap. A paused countdown
     * is simply resumed. Otherwise the matching mask is shown with the answered count; this method
     * never calls pauseTime itself.
     */
    public final void onPauseButtonClick() {
        clickEvent(getString(R.string.user_click_pause_btn));

        if (presenter.mode == 1) {
            return;
        }
        if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
            if (etTimeViewForMock.isPause) {
                etTimeViewForMock.continueTime();
            } else {
                mockPauseMask.updateProgress(TYPE_MOCK_TIMED, presenter.countAnswered(ExerciseUtils.flattenToExercises(presenter.exercises)));
            }
        } else {
            if (timerControlView.isPause) {
                timerControlView.continueTime();
            } else {
                pauseMask.showDoneCount(presenter.countAnswered(ExerciseUtils.flattenToExercises(presenter.exercises)));

            }
        }
    }

    /**
     * Builds the paper descriptor for the More popup. It returns null for presenters that aren't
     * ExercisePaperBase and for the practice, draft and review C types, so showMorePopup can pass
     * null on.
     */
    public OldExamListItemBean buildOldExamBean() {
        if (!(presenter instanceof ExercisePaperBase)) {
            return null;
        }
        if (practiceType == TYPE_PRACTICE || practiceType == TYPE_DRAFT_PRACTICE || practiceType == TYPE_REVIEW_C) {
            return null;
        }
        OldExamListItemBean oldExamListItemBean = new OldExamListItemBean();
        DoPaperArgument argument = ((ExercisePaperBase) presenter).getPaperArgument();
        oldExamListItemBean.setDownload_url(argument.getCdn_download_url());
        // The paper id is parsed from PracticeRecord's last answer string, e.g. "1532" becomes
        // 1532.
        oldExamListItemBean.setPaper_id(Integer.valueOf(PracticeRecord.getInstance().getLastAnswer()));
        oldExamListItemBean.setMockSubjectId(argument.getMockSubjectId());
        oldExamListItemBean.setApp_name(argument.getApp_name());
        // A pattern of 0 is replaced by 2; any other value is copied as is.
        if (argument.getPaper_pattern() != (0)) {
            oldExamListItemBean.setPaper_pattern(argument.getPaper_pattern());
        } else {
            oldExamListItemBean.setPaper_pattern(2);

        }
        oldExamListItemBean.setPdf_size(argument.getPdf_size());
        return oldExamListItemBean;
    }

    /**
     * Linear search over the top-level list and one level into material groups. It returns the
     * first match, which may be a nested Exercise rather than its group, and null when nothing
     * matches.
     */
    public BaseExercise findExerciseById(String questionId) {
        for (BaseExercise baseExercise : presenter.exercises) {
            if (baseExercise instanceof Exercise && ((Exercise) baseExercise).question_id.equals(questionId)) {
                return baseExercise;
            }
            if (baseExercise instanceof MaterialExercise) {
                for (Exercise exercise : ((MaterialExercise) baseExercise).getExercises()) {
                    if (exercise.question_id.equals(questionId)) {
                        return exercise;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Routes results by request code. An image pick shows the presenter's photo dialog. 10001
     * crops the file at photoPath, and 10003 crops the returned URI. 10002 inserts the
     * "photo_to_text_result" string on RESULT_OK, or toasts it on result code 1024. Other codes
     * and non-OK results do nothing, and any exception is printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
                presenter.showPhotoDialog();
            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                /**
                 * 如果是拍照
                 */
                ActivityNavigator.startCropImage(Uri.fromFile(new File(photoPath)), presenter.buildCropArgument(), PracticeActivity.this, MockShenLunInputCropImageActivity.class);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                /**
                 * 如果是选择相册中照片
                 */
                if (data != null && data.getData() != null) {
                    // A result without a data URI is skipped.
                    Uri uri = data.getData();
                    ActivityNavigator.startCropImage(uri, presenter.buildCropArgument(), PracticeActivity.this, MockShenLunInputCropImageActivity.class);
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                if (null != data) {
                    String result = data.getStringExtra("photo_to_text_result");
                    presenter.insertText(result);
                }
            } else if (requestCode == 10002 && resultCode == 1024) {
                String errorMsg = data.getStringExtra("photo_to_text_result");
                ToastUtil.showToast(errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public long lastActionTime;

    public final void onMarkFlagClick() {
        clickEvent(getString(R.string.user_click_do_flag_btn));

        // The presenter flips the flag on the current exercise; the popup's flag callback relies
        // on this toggle.
        presenter.toggleFlag();

    }

    public final void onShowAnswerCard() {
        clickEvent(getString(R.string.user_click_show_answer_card_btn));

        // The timestamp is set before delegating, so it already holds the open time when the
        // presenter's onSubmit runs.
        answerCardOpenTime = System.currentTimeMillis();
        presenter.onSubmit();
    }

    public long answerCardOpenTime; // 进入答题卡的时间戳

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly during any swipe, so the edit area closes as soon as a page starts
            // to move.
            presenter.closeEditArea();
        }

        @Override
        public void onPageSelected(int index) {

            presenter.postBlockDoneCount();
            // isLastPage marks the final page: with 10 pages, index 9 sets it and index 8 clears
            // it. saveAnswersIfLastPage reads it.
            if (index == (pagerAdapter.getCount() - 1)) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            // The pager index is used directly on presenter.exercises, so pages must correspond
            // one-to-one with that list's entries.
            showExerciseData(presenter.exercises.get(index));
            // The per-question count-up timers restart from zero on every page change.
            countUpTextView.reset();
            learnCountUpTextView.reset();
            KeyboardUtil.hideKeyboard(PracticeActivity.this);


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final void onDraftPaperClick() {
        clickEvent(getString(R.string.user_click_draft_paper_btn));

        Exercise exercise = presenter.getCurrentExercise();
        // Without a current exercise the click does nothing; otherwise the draft paper opens with
        // the exercise's stored paths and undo paths.
        if (exercise == null) return;

        ActivityNavigator.startExerciseDraftPaper(activity, exercise.paths, exercise.undoPaths);
    }


    /**
     * Each size pick is broadcast as a FontSizeEvent. done() clears isMockPaused before calling
     * onDismiss, because onDismiss returns early while that flag is set.
     */
    public void showFontSizeDialog() {
        clickEvent(getString(R.string.user_click_change_font_btn));

        final FontSizeDialog dialog = new FontSizeDialog(this);
        dialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSize) {
                FontSizeEvent event1 = new FontSizeEvent();
                event1.setFontSize(fontSize);
                EventBus.getDefault().post(event1);
            }

            @Override
            public void done() {
                isMockPaused = false;
                if (mockPauseListener != null) {
                    mockPauseListener.onDismiss();
                }
            }
        });
        dialog.show();

    }

    /**
     * Wires the answer input. A paste sets pasted, and every text change updates the counter, the
     * save button and the colours against the current exercise's maxAllowInputCharCount.
     */
    public final void initInputAnswerListeners() {
        inputAnswer.setOnPasteCallback(new PasteEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                pasted = true;
            }
        });
        inputAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void afterTextChanged(Editable editable) {
                // Nothing is updated while the presenter has no current exercise.
                if (presenter.getCurrentExercise() != null) {
                    int length = editable.length();
                    int maxAllowInputCharCount = presenter.getCurrentExercise().maxAllowInputCharCount;
                    inputCharCount.setText(String.valueOf(length));
                    // The toast repeats on every change at or above the limit: with a limit of
                    // 500, typing the 500th and the 501st character both show it.
                    if (editable.toString().length() >= maxAllowInputCharCount) {
                        ToastUtil.showToast(getString(R.string.exercise_shenlun_practice_reach_max_char_count));
                    }
                    // With 0 characters the counter turns grey and save is disabled. From 1 to
                    // limit minus 1 the colour is normal, and from the limit up it is red: at a
                    // limit of 500, 499 is normal and 500 is red.
                    if (length > 0) {
                        editSubjectSaveAnswer.setEnabled(true);
                        editSubjectSaveAnswer.setBackground(getResources().getDrawable(R.drawable.exercise_circle_rad_bg));
                        if (length >= maxAllowInputCharCount) {
                            inputCharCount.setTextColor(getResources().getColor(R.color.exercise_colorRed));
                        } else {
                            inputCharCount.setTextColor(getResources().getColor(R.color.exercise_333333));
                        }
                    } else {
                        inputCharCount.setTextColor(getResources().getColor(R.color.exercise_999999));
                        editSubjectSaveAnswer.setEnabled(false);
                        editSubjectSaveAnswer.setBackground(getResources().getDrawable(R.drawable.exercise_circle_gray_bg));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    public final void showMorePopup() {
        // May be null; see buildOldExamBean.
        OldExamListItemBean bean = buildOldExamBean();
        morePopupDialog = new PracticeMorePopupDialog(bean, presenter.getCurrentExercise());
        morePopupDialog.setListener(new PracticeMorePopupDialog.PracticeMoreListener() {
            @Override
            public void onFlagClick() {
                Exercise exercise = presenter.getCurrentExercise();
                boolean flagged = exercise.isFlagged();
                // The popup is set to the opposite of the current flag before onMarkFlagClick
                // toggles it, so the popup and the exercise end up agreeing.
                morePopupDialog.setFlagged(!flagged);
                onMarkFlagClick();
            }

            @Override
            public void onMoreFontClick() {
                showFontSizeDialog();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The popup is positioned from ll_more's bottom edge, passed as "showYPosition".
        bundle.putInt("showYPosition", ll_more.getBottom());
        morePopupDialog.setArguments(bundle);
        morePopupDialog.show(transaction, "MorePop");
    }

    /**
     * Fetches the user's note folders and fills collectionDialog when the body parses. Failures go
     * only to the base callback's handling.
     */
    public void loadCollectFolders() {
        showLoadingDialog();
        callEnqueue(getApiService().getUserNoteCatalogList(UserSession.getUserId()), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String errorMsg, String response) {
                dismissLoadingDialog();
                CollectFoldeListBean bean = JsonUtils.fromJson(response, CollectFoldeListBean.class);
                if (bean != null) {
                    collectionDialog.showFolders(bean);
                }
            }

            @Override
            public void onFailed(int failOrErrorCode, String errorMsg) {
                super.onFailed(failOrErrorCode, errorMsg);
            }
        });
    }

    /**
     * Shows the error view with the given code. Its back button takes the normal back path, and
     * retry calls presenter.loadExercises again.
     */
    public void showError(int errorCode) {
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder().setBackVisible(true)
                .setBackClick(view -> onBackPressedSupport()).setErrorCode(errorCode)
                .setRetryClickListener(view -> presenter.loadExercises());
        errorView.setConfig(builder.build());
    }

    public void saveAnswersIfLastPage() {
        // isLastPage is set only by onPageSelected, so it stays false until a page has been
        // selected.
        if (isLastPage) {
            if (presenter instanceof BookPracticePresenter2) {
                ((BookPracticePresenter2) presenter).submitAnswers2();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsNoteEvent(IsNoteEvent event) {
        // is_note 0 shows the unselected collect image; any other value shows the selected one.
        if (event.getIs_note() == 0) {
            ivCollect.setImageResource(R.mipmap.btn_collect_de);
        } else {
            ivCollect.setImageResource(R.mipmap.btn_collect_se);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveRecordEvent(SaveRecordEvent event) {
        // Any SaveRecordEvent saves progress at once.
        presenter.saveProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoExerciseEventType(DoExerciseEvent event) {
        // Type 0 hides the keyboard, 1 moves on through onDoExerciseNext, and 2 jumps to
        // positionInViewPager without animation. Any other type is ignored.
        switch (event.type) {
            case 0: // 隐藏软键盘
                hideKeyboardIfNeeded();

                break;
            case 1:
                onDoExerciseNext(event);
                break;
            case 2:
                viewPager.setCurrentItem(event.positionInViewPager, false);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoodleDataEvent(DoodleData doodleData) {
        // Converts picture-answer data for presenter.onPictureAnswerDone: one
        // PictureAnswerDetailBean per SingleDataToServer and one PictureAnswerPartBean per
        // sticker. Two entries with 3 and 1 stickers yield two detail beans holding 3 and 1 parts.
        // An empty list sends nothing.
        List<SingleDataToServer> data = doodleData.getData();
        if (!ListUtils.isEmptyList(data)) {
            List<BaseBean> beanList = new ArrayList<>();
            for (SingleDataToServer singleDataToServer : data) {
                PictureAnswerDetailBean bean = new PictureAnswerDetailBean();
                ArrayList<PictureAnswerPartBean> pictureAnswerPartBeans = new ArrayList<>();

                List<DoodleStickerData> answer_part1 = singleDataToServer.getAnswer_part();
                String answerPic = singleDataToServer.getAnswer_pic();
                for (DoodleStickerData item : answer_part1) {
                    PictureAnswerPartBean pictureAnswerPartBean1 = new PictureAnswerPartBean();
                    PictureCoordinatesBean pictureCoordinatesBean = new PictureCoordinatesBean();

                    // The sticker's content is used both as the part's content and as its
                    // media_id.
                    String media_id = item.getContent();
                    String fileContent = item.getFileContent();
                    String duration = item.getMediaDuration();

                    PointData coordinates = item.getCoordinates();

                    BottomLocation bottom_left = coordinates.getBottom_left();
                    BottomLocation bottom_right = coordinates.getBottom_right();
                    BottomLocation top_left = coordinates.getTop_left();
                    BottomLocation top_right = coordinates.getTop_right();

                    // Each corner is copied field by field into its own bean type, because the
                    // source and target classes differ.
                    BottomLeftBean bottomLeftBean = new BottomLeftBean();
                    bottomLeftBean.setX(bottom_left.getX());
                    bottomLeftBean.setY(bottom_left.getY());

                    BottomRightBean bottomRightBean = new BottomRightBean();
                    bottomRightBean.setX(bottom_right.getX());
                    bottomRightBean.setY(bottom_right.getY());

                    TopLeftBean topLeftBean = new TopLeftBean();
                    topLeftBean.setX(top_left.getX());
                    topLeftBean.setY(top_left.getY());


                    TopRightBean topRightBean = new TopRightBean();
                    topRightBean.setX(top_right.getX());
                    topRightBean.setY(top_right.getY());


                    pictureCoordinatesBean.setBottom_left(bottomLeftBean);
                    pictureCoordinatesBean.setBottom_right(bottomRightBean);
                    pictureCoordinatesBean.setTop_left(topLeftBean);
                    pictureCoordinatesBean.setTop_right(topRightBean);


                    pictureAnswerPartBean1.setType(item.getType());
                    pictureAnswerPartBean1.setContent(media_id);
                    pictureAnswerPartBean1.setMedia_id(media_id);
                    pictureAnswerPartBean1.setFileLocalPath(fileContent);
                    pictureAnswerPartBean1.setDuration(duration);
                    pictureAnswerPartBean1.setCoordinates(pictureCoordinatesBean);

                    pictureAnswerPartBeans.add(pictureAnswerPartBean1);


                }

                bean.setAnswer_part(pictureAnswerPartBeans);
                bean.setAnswer_pic(answerPic);

                beanList.add(bean);


            }

            // PictureAnswerManager's temporarily saved data is handed over together with the
            // converted list.
            ArrayList<TempSaveData> tempSaveList = PictureAnswerManager.INSTANCE.getTempSaveData();

            presenter.onPictureAnswerDone(beanList, tempSaveList);
        }
    }


    /**
     * Asks for microphone, storage-management and camera permissions together. Recording starts
     * only when all of them are granted; a partial grant does nothing.
     */
    public final void requestRecordPermission() {
        PermissionRequester.with(activity)
                .permissions(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                )
                .rationale(new PermissionRationale())
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                        if (isAllGranted) {
                            startRecord();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPracticeMovieAnswerEvent(PracticeMovieAnswerEvent event) {
        // A movie-answer event starts the permission request that leads to recording.
        requestRecordPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextExerciseEvent(OutSideViewPagerNextExerciseEvent event) {
        // Moves to the next page, or opens the answer card when already on the last one: with 10
        // pages, current 8 goes to 9, and current 9 opens the card.
        int total = viewPager.getAdapter().getCount();
        int current = viewPager.getCurrentItem();
        if (current < total - 1) {
            viewPager.setCurrentItem(current + 1);
        } else {
            onShowAnswerCard();
        }

    }

    /**
     * 是否已翻到最后一页
     */
    public boolean isLastPage = false;

    /**
     * 是否正在从暂停页修改字体
     */
    public boolean isMockPaused = false;
    /**
     * onDismiss does nothing while isMockPaused is set. Closing the mask to change font size
     * therefore keeps the timers paused until the font dialog's done() clears the flag.
     */
    public MockPauseMask.PauseListener mockPauseListener = new MockPauseMask.PauseListener() {
        @Override
        public void onAgain() {
            // Finishes this screen and posts PaperReTestEvent for whatever subscriber handles a
            // retest.
            finish();
            EventBus.getDefault().post(new PaperReTestEvent());
        }

        @Override
        public void onFont() {
            isMockPaused = true;
            showFontSizeDialog();
        }

        @Override
        public void onDismiss() {
            // 如果正在修改字体弹窗是显示状态的话 不进行任何操作
            if (isMockPaused) {
                return;
            }
            if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
                etTimeViewForMock.continueTime();
            } else {
                timerControlView.continueTime();
            }
            countUpTextView.resume();
            learnCountUpTextView.resume();
            TimeStartPauseEvent event = new TimeStartPauseEvent();
            // pause = false tells TimeStartPauseEvent subscribers to resume together with the
            // timers here.
            event.pause = false;
            EventBus.getDefault().post(event);
        }

        @Override
        public void show() {
            // Mock types drive etTimeViewForMock and the other types drive timerControlView. The
            // count-up timers and TimeStartPauseEvent subscribers follow in either case.
            if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
                etTimeViewForMock.pauseTime();
            } else {
                timerControlView.pauseTime();
            }
            countUpTextView.pause();
            learnCountUpTextView.pause();
            TimeStartPauseEvent event = new TimeStartPauseEvent();
            event.pause = true;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onQuit() {
            onBackPressedSupport();
        }
    };
    /**
     * Applies the same timer handling as mockPauseListener's show and onDismiss, but to the plain
     * pause mask and without the font-change check, so dismissing it always resumes everything.
     */
    public PauseMask.PauseMaskListener pauseMaskListener = new PauseMask.PauseMaskListener() {
        @Override
        public void dismiss() {
            if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
                etTimeViewForMock.continueTime();
            } else {
                timerControlView.continueTime();
            }
            countUpTextView.resume();
            learnCountUpTextView.resume();
            TimeStartPauseEvent event = new TimeStartPauseEvent();
            event.pause = false;
            EventBus.getDefault().post(event);
        }

        @Override
        public void show() {
            if (practiceType == TYPE_MOCK_TIMED || practiceType == TYPE_MOCK_ENGLISH || practiceType == TYPE_MOCK_EXAM) {
                etTimeViewForMock.pauseTime();
            } else {
                timerControlView.pauseTime();
            }
            countUpTextView.pause();
            learnCountUpTextView.pause();
            TimeStartPauseEvent event = new TimeStartPauseEvent();
            event.pause = true;
            EventBus.getDefault().post(event);
        }
    };

}
