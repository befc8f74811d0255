/*
 * Runs a timed mock-exam screen where each main exercise is one ViewPager page and the user tags
 * items of the current exercise with score sections picked from a horizontal flag list. initData
 * splits the intent's exercises into main and secondary lists, prepares them, builds the pager and
 * starts the countdown. initListener then wires the page listener, EventBus and a swipe detector.
 * Flag clicks, page changes and bus events all reach the current exercise through the pager's
 * current index, so the pager and the exercises list must keep the same order. Submission is two
 * chained requests: first all answers, then the result call. It runs when the timer ends, after
 * confirmation from the answer card, or on a SubmitEvent.
 */
package com.dalrotia.practice.activity.shenlun.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.activity.HfjgGroupsAnswerCard;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ShenLunMockPhotoActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.bean.HFJGDoFlagEvent;
import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.core.UserSession;
import app.core.base.ui.BaseActivity;
import app.core.base.ui.OnDialogClickListener;
import app.core.base.util.SpUtils;
import app.core.base.util.ToastUtils;
import app.core.frame.stack.ActivityStack;
import app.core.net.callback.ApiCallback;
import app.core.practice.adapter.shenlun.ExercisePagerAdapter;
import app.core.practice.adapter.shenlun.FlagAdapter;
import app.core.practice.adapter.shenlun.card.AnswerCardHelper;
import app.core.practice.db.LocalDbHelper;
import app.core.practice.event.JumpToQuestionEvent;
import app.core.practice.event.PaperSubmittedEvent;
import app.core.practice.event.ScoreSectionEvent;
import app.core.practice.event.SubmitEvent;
import app.core.practice.util.PageNavigator;
import app.core.practice.util.PaperUtils;
import app.core.practice.widget.dialog.AnswerCardDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Base for the timed screen. It ignores the back key and leaves subclasses two hooks:
 * initSubListeners and onReleaseExtra.
 */
public class BaseHFJGActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.viewPager)
    public ViewPagerFixed viewPager;
    @BindView(R.id.timerView)
    public ETimerView timerView;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.circleIndicator)
    public CircleIndicator circleIndicator;

    @BindView(R.id.current_position)
    public TextView currentPosition;
    @BindView(R.id.bottom_bar)
    public RelativeLayout bottomBar;
    @BindView(R.id.fontSize)
    public ImageView fontSize;
    @BindView(R.id.hfjgGreenHandGuide)
    public ImageView hfjgGreenHandGuide;
    @BindView(R.id.downLoadLl)
    public LinearLayout downLoadLl;
    @BindView(R.id.draftPaper)
    public ImageView draftPaper;
    @BindView(R.id.draftPaperLl)
    public LinearLayout draftPaperLl;
    @BindView(R.id.fontSizeLl)
    public LinearLayout fontSizeLl;
    @BindView(R.id.flagRl)
    public RelativeLayout flagRl;
    @BindView(R.id.collectRl)
    public RelativeLayout collectRl;
    @BindView(R.id.per_exercise_count_up_rl)
    public RelativeLayout perExerciseCountUpRl;
    @BindView(R.id.flags_rcv)
    public RecyclerView flagsRcv;

    /**
     * Copied from the paper argument. When true, a successful submission posts PaperSubmittedEvent
     * and finishes through PageNavigator instead of closing the practice screens.
     */
    public boolean isZxingForm;

    public DoPaperArgument paperArgument;
    /**
     * Main exercises, one per pager page and in the same order. getCurrentExercise indexes this
     * list by the pager's current item.
     */
    public ArrayList<Exercise> exercises;
    /**
     * Secondary exercises are reset and prepared like the main ones and are sent with them on
     * submit, but they never get a page.
     */
    public ArrayList<Exercise> secondaryExercises;
    public FlagAdapter flagAdapter;
    public SubmitPaperFailedDialog submitFailedDialog;

    public GestureDetector gestureDetector;// 最后一题左滑打开答题卡

    public AnswerCardDialog answerCardDialog;

    /**
     * Time the answer card was last opened, or construction time at first. The swipe gesture
     * ignores swipes within 1000 ms of it, so one long drag does not reopen the card.
     */
    public long lastActionTime = System.currentTimeMillis();

    @Override
    public void onBackPressedSupport() {
        // 不响应返回键
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_hfjg;
    }

    public void showIndicator() {
        circleIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the current page's question_number against the paper's total; for example, a page
     * holding question_number 3 of a 10-question paper fills the string with 3 and 10. It returns
     * early when no adapter is set or the index is past the adapter's items.
     */
    public void updatePositionText() {
        int position = viewPager.getCurrentItem();
        ExercisePagerAdapter pagerAdapter = ((ExercisePagerAdapter) viewPager.getAdapter());
        if (pagerAdapter == null) {
            return;
        }
        if (position >= pagerAdapter.items.size()) {
            return;
        }
        int questionNumber = pagerAdapter.items.get(position).question_number;
        currentPosition.setText(getString(R.string.exercise_practice_current_position,
                questionNumber, paperArgument.getPaperQuestionsTotalCount()));
    }

    @Override
    public void initData() {
        // Must run first so that isGroupByBlocks and groupItems are set before any answer card can
        // open.
        loadIntentExtras();

        // The paper argument extra is required: the timer, the answer card and both submit
        // requests all read it.
        paperArgument = (DoPaperArgument) getIntent().getSerializableExtra("shenlun_practice_arguments");
        isZxingForm = paperArgument.isForm_zxing();
        downLoadLl.setVisibility(View.GONE);

        ArrayList<Exercise> totalItems = (ArrayList<Exercise>) getIntent().getSerializableExtra("shenlun_exercise");
        // Only main exercises become pages. getAllExercises joins both lists again at submit time.
        secondaryExercises = PaperUtils.filterSecondary(totalItems);
        exercises = PaperUtils.filterMain(totalItems);
        // Each exercise in both lists goes through resetExercise and then prepareExercise before
        // any page is built from it.
        for (Exercise secondExercise : secondaryExercises) {
            PaperUtils.resetExercise(secondExercise);

            PaperUtils.prepareExercise(secondExercise);
        }
        for (Exercise exercise : exercises) {
            PaperUtils.resetExercise(exercise);

            PaperUtils.prepareExercise(exercise);
        }
        ExercisePagerAdapter pagerAdapter = new ExercisePagerAdapter(getSupportFragmentManager(),
                exercises);
        viewPager.setAdapter(pagerAdapter);

        circleIndicator.setViewPager(viewPager);

        // Starts on the position findPosition returns when searching from index 0. A result of -1
        // leaves the pager on its default page.
        int position = PaperUtils.findPosition(exercises, 0);
        if (position != -1) {
            viewPager.setCurrentItem(position);
        }

        // The adapter starts with an empty list so the RecyclerView is wired even when the first
        // main exercise has no score sections. In that case the list stays hidden.
        ArrayList<ScoreSection> items = new ArrayList<>();
        flagAdapter = new FlagAdapter(items);
        flagAdapter.seOnItemClickListener(flagClickListener);
        flagsRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        flagsRcv.setAdapter(flagAdapter);
        if (exercises != null && exercises.size() > 0) {
            items = exercises.get(0).score_section;
        }

        if (items != null && items.size() > 0) {
            flagsRcv.setVisibility(View.VISIBLE);
            flagAdapter.setData(items);
            flagAdapter.notifyDataSetChanged();
        } else {
            flagsRcv.setVisibility(View.GONE);
        }
        updatePositionText();

        // The timer starts only after the pager and flag list exist, because its expiry submits
        // every exercise.
        setupTimer();

        showIndicator();
    }

    // 拦截标题栏和底部栏的点击
    public View.OnClickListener bottomBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Selecting a page refreshes the position text and swaps the flag list to the new exercise's
     * score sections.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updatePositionText();
            refreshFlagList();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void initListener() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager.addOnPageChangeListener(pageChangeListener);

        // An empty listener makes both bars clickable, so their taps stop at the bars.
        titleBar.setOnClickListener(bottomBarClickListener);
        bottomBar.setOnClickListener(bottomBarClickListener);

        hfjgGreenHandGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hfjgGreenHandGuide.setVisibility(View.GONE);
                // Persisting the flag keeps initView from showing the guide on later launches.
                SpUtils.putBoolean("hfjg_green_hand_guide_showed", true);
            }
        });

        // Opens the answer card when the user keeps swiping left on the last page.
        // dispatchTouchEvent feeds this detector every touch.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (viewPager.getAdapter() == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                // All four checks must hold: the last page is shown; the finger moves left
                // (positive distanceX); the move is clearly horizontal; and more than one second
                // has passed since the card last opened. For example, distanceX 30 and distanceY 5
                // give 25, which is above 10.
                boolean isAtLastPage = viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1;
                boolean isScrollLeft = distanceX > 0;
                boolean isScrollStabilized = Math.abs(distanceX) - Math.abs(distanceY) > 10;
                boolean isWithinOneSecond = System.currentTimeMillis() - lastActionTime <= 1000;
                if (isAtLastPage && isScrollLeft && isScrollStabilized && !isWithinOneSecond) {
                    showAnswerCard();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });

        initSubListeners();
    }

    /**
     * Hook for subclasses, called at the end of initListener after the base listeners are set.
     */
    public void initSubListeners() {

    }

    /**
     * Writes the clicked section's ids and name into the selected item of the current exercise and
     * moves the selection forward, so repeated clicks tag the items in order.
     */
    public FlagAdapter.OnFlagClickListener flagClickListener = new FlagAdapter.OnFlagClickListener() {
        @Override
        public void onFlagClick(ScoreSection scoreSection) {
            int currentPosition = viewPager.getCurrentItem();
            ArrayList<BaseBean> hfjgItems = getCurrentExercise().getHfjgItems();
            if (hfjgItems != null && hfjgItems.size() > 0) {
                for (int i = 0; i < hfjgItems.size(); i++) {
                    ShenLunHFJGItem curItem = (ShenLunHFJGItem) hfjgItems.get(i);
                    // Only the first selected item is tagged, because every branch below breaks
                    // out of the loop.
                    if (curItem.selected) {
                        curItem.content_section_id = scoreSection.getContent_section_id();
                        curItem.score_section_id = scoreSection.getScore_section_id();
                        curItem.score_section_name = scoreSection.getScore_section_name();
                        // For any item except the last, the selection passes to the next item and
                        // the same exercise stays on screen.
                        if (i < hfjgItems.size() - 1) {
                            // 下一个
                            curItem.selected = false;
                            ((ShenLunHFJGItem) hfjgItems.get(i + 1)).selected = true;
                            break;
                        }
                        // When the last item is tagged, the pager moves to the position
                        // findPosition returns, searching from the next index; on page 2 of 5 it
                        // searches from 3. With no such position, or on the last page, the answer
                        // card opens instead.
                        if (i == hfjgItems.size() - 1) {
                            if (currentPosition < viewPager.getAdapter().getCount() - 1) {
                                // 切换到下一题
                                int next = PaperUtils.findPosition(exercises, currentPosition + 1);
                                if (next != -1) {
                                    viewPager.setCurrentItem(next);
                                } else {
                                    showAnswerCard();
                                }
                            } else if (currentPosition == viewPager.getAdapter().getCount() - 1) {
                                showAnswerCard();
                            }
                            break;
                        }

                        break;
                    }
                }

                // The event carries the position read before any page switch, so it names the page
                // whose item was just tagged.
                HFJGDoFlagEvent event = new HFJGDoFlagEvent(currentPosition);
                EventBus.getDefault().post(event);
            }
        }
    };

    /**
     * Shows the current exercise's score sections, or hides the list when there are none. It
     * returns quietly while the adapter has not been created.
     */
    private void refreshFlagList() {
        if (flagAdapter == null) {
            return;
        }
        ArrayList<ScoreSection> items = getCurrentExercise().score_section;

        if (items != null && items.size() > 0) {
            flagsRcv.setVisibility(View.VISIBLE);
            flagAdapter.setData(items);
            flagAdapter.notifyDataSetChanged();
        } else {
            flagsRcv.setVisibility(View.GONE);
        }

    }


    @Override
    public void initView() {
        // The title bar has no back arrow, and the title and timer are aligned to the start.
        back.setVisibility(View.GONE);
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        titleLayoutParams.gravity = Gravity.START;
        title.setLayoutParams(titleLayoutParams);
        title.setText(R.string.exercise_shenlun_practice_hfjg);

        timerView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams timerLayoutParams = (LinearLayout.LayoutParams) timerView.getLayoutParams();
        timerLayoutParams.gravity = Gravity.START;
        timerView.setLayoutParams(timerLayoutParams);
        timerView.setImgGone(View.GONE);
        timerView.setTimerColorAndSize(R.color.exercise_c292e3e, 15);

        draftPaperLl.setVisibility(View.GONE);
        fontSizeLl.setVisibility(View.GONE);
        // INVISIBLE keeps the layout space of these controls, and disabling them stops their taps.
        flagRl.setVisibility(View.INVISIBLE);
        flagRl.setEnabled(false);

        collectRl.setVisibility(View.INVISIBLE);
        collectRl.setEnabled(false);
        perExerciseCountUpRl.setVisibility(View.INVISIBLE);
        perExerciseCountUpRl.setEnabled(false);

        hfjgGreenHandGuide.setImageResource(R.mipmap.ic_green_hand_guide_hfjg);
        // The guide shows until the user taps it once.
        boolean showed = SpUtils.getBoolean("hfjg_green_hand_guide_showed", false);
        hfjgGreenHandGuide.setVisibility(showed ? View.GONE : View.VISIBLE);

        /*
        设置指示器样式
         */
        initIndicatorStyle();
    }

    private void initIndicatorStyle() {
        if (circleIndicator != null) {
            circleIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        }
    }

    /**
     * Unregisters from EventBus so no further events reach this activity, then calls the subclass
     * release hook.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        onReleaseExtra();
    }

    public void onReleaseExtra() {

    }

    /**
     * Deletes this user's locally stored answers for the mock subject. The lookup key is the user
     * id followed directly by the subject id; for example, user 42 and subject 7 give "427".
     * Nothing happens without a paper argument.
     */
    private void removeLocalUserAnswers() {
        if (paperArgument != null) {
            String id = paperArgument.getMock_subject_id();
            String idCondition = UserSession.getUserId() + id;

            List<LocalUserAnswerDb> items = LocalDbHelper.get().
                    query(LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, idCondition);
            for (LocalUserAnswerDb item : items) {
                LocalDbHelper.get().delete(item, LocalUserAnswerDb.class);
            }
        }
    }

    /**
     * Records the opening time for the swipe check. It then opens the grouped answer-card activity
     * when the paper is grouped by blocks, or the plain dialog otherwise.
     */
    private void showAnswerCard() {
        lastActionTime = System.currentTimeMillis();
        if (isGroupByBlocks) {
            openHfjgGroupsAnswerCardAty();
        } else {
            showAnswerCardDialog();
        }
    }

    private void openHfjgGroupsAnswerCardAty() {
        // The groups card receives the block groups read from this activity's own intent.
        // onJumpToQuestionEvent closes it again when a question is chosen.
        Intent intent = new Intent(this, HfjgGroupsAnswerCard.class);
        intent.putExtra("paper_name", paperArgument.getPaperName());
        intent.putExtra("group_items_devide_by_paper_blocks", groupItems);
        startActivity(intent);
        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    private void showAnswerCardDialog() {
        // A new dialog is built on each opening, so it lists the exercises as they stand at that
        // moment.
        answerCardDialog = new AnswerCardDialog(this, paperArgument.getPaperName(), exercises);
        answerCardDialog.setOnItemClickListener(new AnswerCardHelper.OnExerciseClickListener() {
            @Override
            public void onExerciseClick(Exercise exercise) {
                answerCardDialog.dismiss();
                // Pages to the exercise's stored pager index, not its position in the dialog's
                // list.
                viewPager.setCurrentItem(exercise.getPositionInHfjgAty());
            }
        });

        answerCardDialog.setOnSubmitPaperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerCardDialog.dismiss();

                // Submitting goes through a confirmation dialog first. Only its right button
                // submits, and errors then appear as toasts.
                showUnansweredDialog();
            }
        });
        answerCardDialog.setTitle(getString(R.string.exercise_submit_paper));
        answerCardDialog.show();
    }

    private Exercise getCurrentExercise() {
        // Pager index equals list index because the adapter was built from this same list.
        return exercises.get(viewPager.getCurrentItem());
    }

    private void showUnansweredDialog() {
        String title = getString(R.string.exercise_submit_paper_cannot_answer);
        String message = "";
        String cancel = getString(R.string.exercise_str_cancel);
        String ensure = getString(R.string.exercise_submit_paper);
        showDialog(title, message, cancel, ensure, new OnDialogClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                submitPaper(false);
            }
        });
    }

    /**
     * The answer-card bar opens the same card as the end-of-pager swipe.
     */
    @OnClick({R.id.answerCardRl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answerCardRl:
                showAnswerCard();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreSectionEvent(ScoreSectionEvent event) {
        // Ignores events for pages other than the one shown. Otherwise it selects each section
        // whose id equals the event's, clears the rest and redraws the list.
        if (event.getPosition() == viewPager.getCurrentItem()) {
            ArrayList<ScoreSection> items = getCurrentExercise().score_section;
            for (ScoreSection scoreSection : items) {
                scoreSection.setSelected(scoreSection.getScore_section_id().equals(
                        event.getSectionId()));
            }
            refreshFlagList();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector before normal dispatch, so swipes are seen even when
        // the pages consume them. The detector's result does not change dispatch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Keeps one dialog and reuses it, skips showing it while it is already shown or the activity
     * is finishing, and ignores BadTokenException when the window is gone.
     */
    public void showSubmitFailedDialog() {
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(this);
        }
        if (!submitFailedDialog.isShowing() && !BaseHFJGActivity.this.isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    /*
    开始倒计时
     */
    public void setupTimer() {
        // Counts down from the paper's duration to 0 with seconds shown. onTimerResume treats this
        // count as whole seconds.
        int countDown = (int) paperArgument.getHfjgDuration();
        EDynamicConfig.Builder builder = new EDynamicConfig.Builder();
        builder.setCountDown(true).setShowSecond(true)
                .setTotalStartTime(countDown)
                .setStopTime(0);
        timerView.setConfig(builder.build());

        /*
        设置监听
         */
        timerView.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                // On expiry the timer is destroyed, any grouped answer card is closed, and the
                // paper is submitted with the failure dialog instead of a toast.
                timerView.destoryTime();

                // 关闭答题卡页面
                ActivityStack.finish(HfjgGroupsAnswerCard.class);
                submitPaper(true);
            }
        });
        timerView.start();
    }

    /**
     * Wall-clock time and remaining count saved by onTimerPause. A value of -1 means no pause has
     * happened yet.
     */
    public long pauseTime = -1;
    public long resumeTime = -1;
    public long pausedTime = -1;

    public void onTimerPause() {
        if (timerView != null) {
            pauseTime = System.currentTimeMillis();
            pausedTime = timerView.getTotalCount();
        }
    }

    /**
     * Subtracts the whole seconds spent away from the count saved at pause. For example, 600 left
     * and a resume 90.5 s later gives 600 - 90 = 510, so time away still counts. The first
     * onResume is skipped because pauseTime is still -1.
     */
    public void onTimerResume() {
        if (timerView != null && pauseTime != -1) {
            resumeTime = System.currentTimeMillis();
            long seconds = (resumeTime - pauseTime) / 1000;
            long totalCount = this.pausedTime - seconds;
            this.totalCount = totalCount;
            timerView.setTotalCount((int) totalCount);
        }
    }

    /**
     * Last count pushed to the timer on resume. It is only written here.
     */
    public long totalCount = -1;

    @Override
    public void onPause() {
        super.onPause();
        onTimerPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onTimerResume();
    }


    /**
     * The first request sends the answers of the main and secondary exercises. On code 0 the
     * result request follows, and the loading dialog stays open until that request ends.
     * showFailedDialog chooses between the failure dialog and a toast for every error path.
     */
    public void submitPaper(final boolean showFailedDialog) {
        this.showLoadingDialog();

        /*
        发送交卷请求
         */
        callEnqueue(getPelvavexApi().submitSubjectPaper(PaperUtils.buildSubmitArgs(true, getAllExercises(),
                paperArgument, true)), new ApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);

                dismissLoadingDialog();
                if (showFailedDialog) {
                    BaseHFJGActivity.this.showSubmitFailedDialog();
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onSuccess(Call<String> response, int code, String msg, String data) {
                if (code == 0) {
                    requestSubmitResult(showFailedDialog);
                } else {
                    dismissLoadingDialog();
                    if (showFailedDialog) {
                        BaseHFJGActivity.this.showSubmitFailedDialog();
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            }
        });
    }

    /**
     * Asks for the mock subject's result. Local answers are removed whether this call fails or
     * returns, before the outcome is shown.
     */
    public void requestSubmitResult(final boolean showFailedDialog) {
        // 交卷结果请求
        callEnqueue(getPelvavexApi().submitMockResult(UserSession.getUserId(),
                paperArgument.getMock_subject_id(), paperArgument.getMock_id(), UserSession
                        .token(), "0"), new ApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();

                removeLocalUserAnswers();
                if (showFailedDialog) {
                    BaseHFJGActivity.this.showSubmitFailedDialog();
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onSuccess(Call<String> response, int code, String msg, String data) {
                dismissLoadingDialog();
                removeLocalUserAnswers();

                if (code == 0) {
                    PageNavigator.clearCache();
                    // Scanned-form papers report back through an event and a result of 0. Other
                    // papers close this screen and the related practice, cover and photo screens.
                    if (BaseHFJGActivity.this.isZxingForm) {
                        EventBus.getDefault().post(new PaperSubmittedEvent());
                        PageNavigator.finishWithResult(0);
                    } else {
                        // 关闭所有相关页面
                        ActivityStack.finish(BaseHFJGActivity.class);
                        ActivityStack.finish(MockShenLunPracticeActivity.class);
                        ActivityStack.finish(PracticeActivity.class);
                        ActivityStack.finish(CoverActivity.class);
                        ActivityStack.finish(ShenLunMockPhotoActivity.class);
                    }
                } else {
                    if (showFailedDialog) {
                        BaseHFJGActivity.this.showSubmitFailedDialog();
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            }
        });
    }

    public boolean isGroupByBlocks;
    public ArrayList<GroupItemDevideByPaperBlocks> groupItems;

    /**
     * The grouping flag defaults to false when the extra is missing. groupItems is only read by
     * the grouped answer card.
     */
    public void loadIntentExtras() {
        isGroupByBlocks = getIntent().getBooleanExtra("paper_can_group_by_blocks", false);
        groupItems = (ArrayList<GroupItemDevideByPaperBlocks>) getIntent().
                getSerializableExtra("group_items_devide_by_paper_blocks");
    }

    /**
     * Main exercises come first, then secondary ones, in a new list, so neither field is changed.
     */
    public ArrayList<Exercise> getAllExercises() {
        ArrayList<Exercise> all = new ArrayList<>();
        all.addAll(exercises);
        all.addAll(secondaryExercises);
        return all;
    }

    /**
     * Closes the groups card and pages to each exercise whose id matches, so with duplicates the
     * last match wins. Empty or null ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToQuestionEvent(JumpToQuestionEvent event) {
        String questionId = event.getQuestionId();
        if (!TextUtils.isEmpty(questionId)) {
            for (Exercise exercise : exercises) {
                if (exercise.question_id.equals(questionId)) {
                    ActivityStack.finish(HfjgGroupsAnswerCard.class);
                    viewPager.setCurrentItem(exercise.getPositionInHfjgAty());
                }
            }
        }
    }

    /**
     * Any SubmitEvent submits at once, with toasts on failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SubmitEvent event) {
        submitPaper(false);
    }


}
