/*
 * Shows one group of a paper's exercises as pages in a ViewPager and lets the user tag each
 * sub-item of the current page with a score section chosen from a horizontal flag list. A
 * countdown timer runs alongside, and time running out submits the paper automatically. initData
 * splits the incoming exercises into paged ones and extra ones, and only submission uses the extra
 * ones. Flag taps, EventBus events and page changes all read and change the same current-page
 * state through getCurrentExercise and refreshFlags. Submission is two chained requests: the
 * answer record first, then the paper submit once the first returns errno 0.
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
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.activity.HfjgGroupsAnswerCard;
import com.dalrotia.practice.adapter.shenlun.HFJGFlagsAdapter;
import com.dalrotia.practice.adapter.shenlun.HFJGPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockShenLunAnswerCardAdapter;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.bean.HFJGDoFlagEvent;
import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;
import com.dalrotia.practice.event.FormZxFininshPaper;
import com.dalrotia.practice.event.HFJGFlagSelectedEvent;
import com.dalrotia.practice.event.JumpSpecPositionEvent;
import com.dalrotia.practice.event.SubmitPaperEvent;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.timerview.EDynamicConfig;
import com.ui.libui.timerview.ETimerView;

import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import app.account.BoxManager;
import app.answercard.ShenLunSubmitCardDialog;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;
import app.navigation2.ExerciseUtils;
import bus.ActivityLifecycleHelper;
import dialog.DialogClickListener;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Subclasses can extend this through the hooks loadIntentExtras, initExtraListeners, onRelease,
 * hideIndicator and submitPaper, which are public and not final.
 */
public class BaseShenLunHFJGActivity extends EBaseActivity {

    /**
     * These view fields are bound by ButterKnife against the layout returned by getLayout.
     */
    @BindView(3261)
    public ImageView back;
    @BindView(4470)
    public TextView title;
    @BindView(4475)
    public RelativeLayout titleBar;
    @BindView(3377)
    public TextView currentPosition;
    @BindView(3905)
    public ETimerView timerView;
    @BindView(3427)
    public ImageView draftPaper;
    @BindView(3429)
    public LinearLayout draftPaperLl;
    @BindView(3424)
    public LinearLayout downLoadLl;
    @BindView(3556)
    public ImageView fontSize;
    @BindView(3558)
    public LinearLayout fontSizeLl;
    @BindView(3568)
    public ImageView hfjgGreenHandGuide;
    @BindView(3273)
    public RelativeLayout bottomBar;
    @BindView(4898)
    public ViewPagerFixed viewPager;
    @BindView(3324)
    public CircleIndicator circleIndicator;
    @BindView(3551)
    public RelativeLayout flagRl;
    @BindView(3340)
    public RelativeLayout collectRl;
    @BindView(4092)
    public RelativeLayout perExerciseCountUpRl;
    @BindView(3553)
    public RecyclerView flagsRcv;

    /**
     * Created in initListener, and dispatchTouchEvent needs it to exist before the first touch
     * arrives; it opens the answer card when the user swipes left past the last page.
     */
    public GestureDetector gestureDetector;
    /**
     * Reset each time the answer card opens, and the swipe handler ignores swipes within 1000 ms
     * of it, which keeps one continuing drag from reopening the card on every scroll callback.
     */
    public long startTime = System.currentTimeMillis();
    public SubmitPaperFailedDialog submitFailedDialog;
    /**
     * -1 means nothing has been recorded yet; recordResumeTime skips while pausedAtTime is still
     * -1, so the first onResume leaves the timer alone.
     */
    public long pausedAtTime = -1;
    public long resumedAtTime = -1;
    public long pausedRemainingCount = -1;
    public long remainingCount = -1;
    /**
     * Rebuilt on every openMockAnswerCard, and its listeners close over this field.
     */
    public ShenLunSubmitCardDialog answerCardDialog;
    /**
     * Read from the intent and handed unchanged to the grouped answer card.
     */
    public ArrayList<GroupItemDevideByPaperBlocks> groupItemsByBlocks;
    /**
     * Chooses between the grouped answer card activity and the mock answer card dialog in
     * openAnswerCard.
     */
    public boolean canGroupByBlocks = false;
    /**
     * Set from the intent in initData, and most later methods dereference it without a null check.
     */
    public DoPaperArgument paperArgument;
    /**
     * After a successful submit, decides between posting FormZxFininshPaper and opening the main
     * screen, or re-registering activities.
     */
    public boolean formZxing;
    // 分页展示的题目
    public ArrayList<Exercise> pagerExercises;
    /**
     * Shows the score sections of whichever exercise is on the current page.
     */
    public HFJGFlagsAdapter flagsAdapter;
    /**
     * Exercises kept off the pager; getAllExercises is the only place they rejoin the others,
     * which puts them into the submitted record.
     */
    public ArrayList<Exercise> extraExercises;


    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_hfjg;
    }

    /**
     * Runs first in initData; missing extras leave canGroupByBlocks false and groupItemsByBlocks
     * null.
     */
    public void loadIntentExtras() {
        canGroupByBlocks = getIntent().getBooleanExtra("paper_can_group_by_blocks", false);
        groupItemsByBlocks = (ArrayList<GroupItemDevideByPaperBlocks>) getIntent().getSerializableExtra("group_items_devide_by_paper_blocks");
    }

    /**
     * Removes every stored answer whose key is the user id concatenated with the mock subject id,
     * e.g. user "12" and subject "34" give key "1234". Called from both callbacks of
     * submitPaperRequest, so the local answers go once the server has replied, whatever the
     * outcome. It does nothing while paperArgument is null.
     */
    public final void deleteLocalAnswers() {
        if (paperArgument != null) {
            String mock_subject_id = paperArgument.getMock_subject_id();
            String userIdAndMockSubjectId = UserSession.getUserId() + mock_subject_id;
            List<LocalUserAnswerDb> allByString = BoxManager.getInstance().findAllByString(LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, userIdAndMockSubjectId);
            for (LocalUserAnswerDb localUserAnswerDb : allByString) {
                BoxManager.getInstance().remove(localUserAnswerDb, LocalUserAnswerDb.class);
            }
        }
    }

    /**
     * 返回试卷的所有题目
     */
    public ArrayList<Exercise> getAllExercises() {
        // Builds a new list on each call, paged exercises first and then the extra ones; this
        // order is what buildMockShenLunRecordJson receives.
        ArrayList<Exercise> allExercises = new ArrayList<>();
        allExercises.addAll(pagerExercises);
        allExercises.addAll(extraExercises);
        return allExercises;
    }

    /**
     * Replaces the indicator's selected-dot drawable and skips the step when the indicator is not
     * bound.
     */
    public final void setIndicatorDrawable() {
        if (circleIndicator != null) {
            circleIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        }
    }

    @Override
    public void initData() {

        loadIntentExtras();
        //获取组卷参数
        Intent intent = getIntent();
        // isForm_zxing is read right away, so this extra must be present.
        paperArgument = (DoPaperArgument) intent.getSerializableExtra("shenlun_practice_arguments");
        formZxing = paperArgument.isForm_zxing();
        downLoadLl.setVisibility(View.GONE);
        ArrayList<Exercise> exercises = (ArrayList<Exercise>) getIntent().getSerializableExtra("shenlun_exercise");

        // 将题目过滤为hfjg and 非hfjg两类
        extraExercises = ExerciseUtils.filterNonHfjgExercises(exercises);
        pagerExercises = ExerciseUtils.filterHfjgExercises(exercises);

        // 解析hfjg类型题目，选中第一个小题
        for (Exercise exercise : extraExercises) {
            ExerciseUtils.parseHfjgItems(exercise);
            ExerciseUtils.selectFirstScoreSection(exercise);
        }
        for (Exercise exercise : pagerExercises) {
            ExerciseUtils.parseHfjgItems(exercise);
            ExerciseUtils.selectFirstScoreSection(exercise);
        }

        // Pager positions equal indexes in pagerExercises, which getCurrentExercise and the flag
        // listener rely on.
        HFJGPagerAdapter adapter = new HFJGPagerAdapter(getSupportFragmentManager(), pagerExercises);
        viewPager.setAdapter(adapter);
        circleIndicator.setViewPager(viewPager);
        // Searches from index 0 for the first exercise that has sections; -1 leaves the pager on
        // page 0.
        int sectionedExercisePosition = ExerciseUtils.findNextSectionedIndex(pagerExercises, 0);
        if (sectionedExercisePosition != -1) {
            viewPager.setCurrentItem(sectionedExercisePosition);
        }

        // The adapter starts with an empty list and is then filled from the exercise at index 0;
        // refreshFlags later refills it from whichever page is current.
        ArrayList<ScoreSection> scoreList = new ArrayList<>();
        flagsAdapter = new HFJGFlagsAdapter(scoreList);
        flagsAdapter.seOnItemClickListener(flagSelectedListener);
        flagsRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        flagsRcv.setAdapter(flagsAdapter);

        if (pagerExercises != null && pagerExercises.size() > 0) {
            scoreList = pagerExercises.get(0).score_section;
        }
        if (scoreList != null && scoreList.size() > 0) {
            flagsRcv.setVisibility(View.VISIBLE);
            flagsAdapter.setScoreSections(scoreList);
            flagsAdapter.notifyDataSetChanged();
        } else {
            flagsRcv.setVisibility(View.GONE);
        }

        // The position label, the timer and the hidden indicator are set only after the pager has
        // its adapter.
        updateCurrentPosition();

        startTimer();

        hideIndicator();

    }

    @Override
    public void initListener() {
        // EventBus throws if an object registers twice, so the check lets initListener run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Both bars share the empty listener defined below.
        titleBar.setOnClickListener(bottomBarClickListener);
        bottomBar.setOnClickListener(bottomBarClickListener);

        // Tapping the guide hides it and stores true under the same key initView reads to decide
        // whether to show it.
        hfjgGreenHandGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hfjgGreenHandGuide.setVisibility(View.GONE);
                SharedPrefsUtil.putBoolean3("hfjg_green_hand_guide_showed", true);

            }
        });

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            // distanceX is the previous x minus the current x, so a positive value means the
            // finger moves left. On the last page, the card opens only when horizontal movement
            // beats vertical by more than 10 px and startTime is over 1000 ms old, e.g. distanceX
            // 25 and distanceY 8 give 17, which opens it. The method always returns the default
            // result, so the pager's own scrolling is not consumed.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (viewPager.getAdapter() == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                boolean isLastPage = viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1;
                if (!isLastPage) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                // 最后一页继续左滑时打开答题卡
                if (distanceX > 0 && Math.abs(distanceX) - Math.abs(distanceY) > 10 && System.currentTimeMillis() - startTime > 1000) {
                    openAnswerCard();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

        });

        // Hook for subclasses to add listeners after the shared ones.
        initExtraListeners();
    }

    public void initExtraListeners() {
    }

    @Override
    public void initView() {
        // The title and timer layout params are cast to LinearLayout.LayoutParams, so both views
        // must sit in LinearLayout parents. The flag, collect and per-exercise views are set
        // INVISIBLE rather than GONE and are disabled, so they keep their space but do not
        // respond.
        back.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        title.setLayoutParams(layoutParams);
        title.setText(R.string.exercise_shenlun_practice_hfjg);
        timerView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) timerView.getLayoutParams();
        layoutParams1.gravity = Gravity.START;
        timerView.setLayoutParams(layoutParams1);
        timerView.setImgGone(View.GONE);
        timerView.setTimerColorAndSize(R.color.exercise_c292e3e, 15);
        draftPaperLl.setVisibility(View.GONE);
        fontSizeLl.setVisibility(View.GONE);
        flagRl.setVisibility(View.INVISIBLE);
        flagRl.setEnabled(false);
        collectRl.setVisibility(View.INVISIBLE);
        collectRl.setEnabled(false);
        perExerciseCountUpRl.setVisibility(View.INVISIBLE);
        perExerciseCountUpRl.setEnabled(false);

        hfjgGreenHandGuide.setImageResource(R.mipmap.ic_green_hand_guide_hfjg);
        hfjgGreenHandGuide.setVisibility(SharedPrefsUtil.getBoolean("hfjg_green_hand_guide_showed", false) ? View.GONE : View.VISIBLE);

        setIndicatorDrawable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpSpecPosition(JumpSpecPositionEvent jumpSpecPositionEvent) {
        // Events with an empty id are ignored. The loop does not break, so when ids repeat, the
        // last matching exercise decides the page. The grouped answer card is finished before the
        // jump.
        String questionId = jumpSpecPositionEvent.getQuestionId();
        if (!TextUtils.isEmpty(questionId)) {
            for (Exercise exercise : pagerExercises) {
                if (exercise.question_id.equals(questionId)) {
                    // 点击题目，finish掉答题卡
                    ActivityLifecycleHelper.finishActivity(HfjgGroupsAnswerCard.class);
                    viewPager.setCurrentItem(exercise.getPositionInHfjgAty());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlagSelected(HFJGFlagSelectedEvent hfjgFlagSelectedEvent) {
        // Events from pages other than the current one are dropped. The matching section becomes
        // the only selected one, and the others are deselected.
        if (hfjgFlagSelectedEvent.getWhichPosition() != viewPager.getCurrentItem()) {
            return;
        }
        Exercise currentExercise = getCurrentExercise();
        ArrayList<ScoreSection> scoreSectionList = currentExercise.score_section;
        for (ScoreSection scoreSection : scoreSectionList) {
            boolean selected = scoreSection.getScore_section_id().equals(hfjgFlagSelectedEvent.getScore_section_id());
            scoreSection.setSelected(selected);
        }
        refreshFlags();
    }

    // 标题栏和底栏的点击只交给切面处理
    public View.OnClickListener bottomBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Selecting a page updates the "current / total" label and reloads the flag list for the new
     * page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateCurrentPosition();
            refreshFlags();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // 给当前选中的小题打上分段标记，然后选中下一个小题；最后一个小题打完后跳到下一题或打开答题卡
    public HFJGFlagsAdapter.OnFlagSelectedListener flagSelectedListener = new HFJGFlagsAdapter.OnFlagSelectedListener() {
        @Override
        public void onFlagSelected(ScoreSection scoreSection) {
            // Captured before any page change below, so the posted HFJGDoFlagEvent names the page
            // that was just tagged.
            int currentItem = viewPager.getCurrentItem();
            ArrayList<BaseBean> hfjgItems = getCurrentExercise().getHfjgItems();
            if (hfjgItems != null && hfjgItems.size() > 0) {
                // Only the first selected item gets tagged, because of the break. If no item is
                // selected, nothing changes, but the event is still posted.
                for (int index = 0; index < hfjgItems.size(); index++) {
                    ShenLunHFJGItem item = (ShenLunHFJGItem) hfjgItems.get(index);
                    if (!item.selected) {
                        continue;
                    }
                    item.content_section_id = scoreSection.getContent_section_id();
                    item.score_section_id = scoreSection.getScore_section_id();
                    item.score_section_name = scoreSection.getScore_section_name();
                    // With 3 items and index 1 selected, item 1 is tagged and the selection moves
                    // to item 2. Tagging the last item looks for the next page with sections after
                    // this one; when none exists, or this is already the last page, the answer
                    // card opens.
                    if (index < hfjgItems.size() - 1) {
                        item.selected = false;
                        ((ShenLunHFJGItem) hfjgItems.get(index + 1)).selected = true;
                    } else if (index == hfjgItems.size() - 1) {
                        if (currentItem < viewPager.getAdapter().getCount() - 1) {
                            int nextSectionedExercisePosition = ExerciseUtils.findNextSectionedIndex(pagerExercises, currentItem + 1);
                            if (nextSectionedExercisePosition != -1) {
                                viewPager.setCurrentItem(nextSectionedExercisePosition);
                            } else {
                                openAnswerCard();
                            }
                        } else if (currentItem == viewPager.getAdapter().getCount() - 1) {
                            openAnswerCard();
                        }
                    }
                    break;
                }
                EventBus.getDefault().post(new HFJGDoFlagEvent(currentItem));
            }
        }
    };

    /**
     * The label uses the exercise's question_number and the paper's total count, not the pager
     * index. It is skipped when the adapter is missing or the index is out of range.
     */
    public void updateCurrentPosition() {
        int currentItem = viewPager.getCurrentItem();
        HFJGPagerAdapter adapter = (HFJGPagerAdapter) viewPager.getAdapter();
        if (adapter != null && currentItem < adapter.exercises.size()) {
            Exercise exercise = adapter.exercises.get(currentItem);
            String str = getString(R.string.exercise_practice_current_position, exercise.question_number, paperArgument.getPaperQuestionsTotalCount());

            currentPosition.setText(str);
        }
    }

    /**
     * Returns early until initData has created the adapter, and hides the list when the current
     * exercise has no sections.
     */
    public final void refreshFlags() {
        if (flagsAdapter == null) {
            return;
        }
        Exercise currentExercise = getCurrentExercise();
        ArrayList<ScoreSection> score_section = currentExercise.score_section;
        if (score_section != null && score_section.size() > 0) {
            flagsRcv.setVisibility(View.VISIBLE);
            flagsAdapter.setScoreSections(score_section);
            flagsAdapter.notifyDataSetChanged();
        } else {
            flagsRcv.setVisibility(View.GONE);
        }
    }


    /**
     * Indexes pagerExercises directly with the pager position, which holds because the pager
     * adapter was built from this same list.
     */
    public final Exercise getCurrentExercise() {
        int currentItem = viewPager.getCurrentItem();
        return pagerExercises.get(currentItem);
    }

    /**
     * Of the clicks routed here, only the answer card button is handled.
     */
    @OnClick(3233)
    public void onClick(View view) {
        if (view.getId() == R.id.answerCardRl) {
            openAnswerCard();
        }
    }

    /**
     * Runs at the end of initData, so the indicator that was wired to the pager stays hidden.
     */
    public void hideIndicator() {
        circleIndicator.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus first, then calls the onRelease hook for subclasses.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        onRelease();
    }

    /**
     * Counts as a manual submit, so any failure shows a toast instead of the failure dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitPaperEvent(SubmitPaperEvent submitPaperEvent) {
        submitPaper(false);
    }

    /**
     * Empty hook called from onDestroy.
     */
    public void onRelease() {

    }

    /**
     * Empty and never calls super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressedSupport() {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Takes a snapshot of the timer's count so onResume can subtract the time spent away.
        recordPauseTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordResumeTime();
    }


    /**
     * Step one of submission. The loading dialog shown here is dismissed on every failure path of
     * this request, or else by submitPaperRequest. With isTimeout true, failures show
     * SubmitPaperFailedDialog; otherwise they show the server or error message as a toast.
     */
    public void submitPaper(boolean isTimeout) {
        showLoadingDialog();
        // The record is built from getAllExercises, so the extra exercises are submitted along
        // with the paged ones.
        Call<String> stringCall = getAltApiService().submitMockExpounding(ExerciseUtils.buildMockShenLunRecordJson(true, getAllExercises(), paperArgument, true));
        callEnqueue(stringCall, new JsonApiCallback() {
            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
                dismissLoadingDialog();
                if (isTimeout) {
                    showSubmitFailedDialog();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int errno, String errmsg, String data) {
                if (errno == 0) {
                    submitPaperRequest(isTimeout);
                } else {
                    dismissLoadingDialog();
                    if (isTimeout) {
                        showSubmitFailedDialog();
                    } else {
                        ToastUtil.showToast(errmsg);
                    }
                }
            }
        });
    }

    //打开答题卡
    public final void openAnswerCard() {
        // Restarts the 1000 ms window during which the swipe handler won't open the card again.
        startTime = System.currentTimeMillis();
        if (canGroupByBlocks) {
            openGroupAnswerCard();
        } else {
            openMockAnswerCard();
        }
    }

    public final void openGroupAnswerCard() {
        // The grouped card gets the paper name and the block groups; a JumpSpecPositionEvent from
        // it finishes the card and moves the pager.
        Intent intent = new Intent(BaseShenLunHFJGActivity.this, HfjgGroupsAnswerCard.class);
        intent.putExtra("paper_name", paperArgument.getPaperName());
        intent.putExtra("group_items_devide_by_paper_blocks", groupItemsByBlocks);
        startActivity(intent);
        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    public final void openMockAnswerCard() {
        // The dialog lists only the paged exercises. Tapping one closes it and jumps to that
        // exercise's stored position, and the submit button goes through a confirmation dialog
        // before any request is made.
        answerCardDialog = new ShenLunSubmitCardDialog(this, paperArgument.getPaperName(), this.pagerExercises);
        answerCardDialog.setOnItemClickListener(new MockShenLunAnswerCardAdapter.OnItemClickListener() {
            @Override
            public void onExerciseClick(Exercise exercise) {
                answerCardDialog.dismiss();
                viewPager.setCurrentItem(exercise.getPositionInHfjgAty());
            }
        });
        answerCardDialog.setOnSubmitPaperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerCardDialog.dismiss();
                showCannotSubmitDialog();
            }
        });
        answerCardDialog.setSubmitText(getString(R.string.exercise_submit_paper));
        answerCardDialog.show();
    }

    public void showSubmitFailedDialog() {
        // Created lazily and reused. It is not shown again while already showing or while the
        // activity finishes, and a BadTokenException from a stale window is swallowed.
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(this);
        }

        if (!submitFailedDialog.isShowing() && !isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException e) {
                // 窗口已失效时忽略
            }
        }
    }

    public final void showCannotSubmitDialog() {
        // The right button submits as a manual submit; the left button only closes the dialog.
        showConfirmDialog(getString(R.string.exercise_submit_paper_cannot_answer), "", getString(R.string.exercise_str_cancel), getString(R.string.exercise_submit_paper), new DialogClickListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                submitPaper(false);
            }
        });
    }

    public void startTimer() {
        // The duration is cast to int and counted down to 0. When time runs out, the timer is
        // destroyed, any grouped answer card is closed, and the paper is submitted with isTimeout
        // true. recordResumeTime treats this count as seconds.
        int hjgfDuration = (int) paperArgument.getHfjgDuration();
        EDynamicConfig.Builder mConfigBuilder = new EDynamicConfig.Builder();
        mConfigBuilder.setCountDown(true)
                .setShowSecond(true)
                .setTotalStartTime(hjgfDuration)
                .setStopTime(0);
        timerView.setConfig(mConfigBuilder.build());
        timerView.setOnTimeCountDownListener(new ETimerView.OnTimeCountDownListener() {
            @Override
            public void timeOver() {
                timerView.destoryTime();

                // 定时器倒计时结束，finish掉答题卡
                ActivityLifecycleHelper.finishActivity(HfjgGroupsAnswerCard.class);

                submitPaper(true);
            }
        });
        timerView.start();
    }

    public void submitPaperRequest(boolean isTimeout) {
        // Step two of submission, run only after the record request returned errno 0. The type is
        // always "0". On errno 0, the practice state is reset and navigation depends on formZxing;
        // otherwise, the isTimeout rules of submitPaper apply.
        String visitorId = UserSession.getUserId();
        String mockSubjectId = paperArgument.getMock_subject_id();
        String mockId = paperArgument.getMock_id();
        int channelsOrDefaultSqrSource = UserSession.getChannelOrDefault();
        String type = "0";
        String mockUnitId = paperArgument.getMockUnitId();
        Call<String> stringCall = getAltApiService().submitMockPaper(visitorId, mockSubjectId, mockId, channelsOrDefaultSqrSource, type, mockUnitId);
        callEnqueue(stringCall, new JsonApiCallback() {
            @Override
            public void onFailed(int statusCode, String msg) {
                super.onFailed(statusCode, msg);
                dismissLoadingDialog();
                deleteLocalAnswers();
                if (isTimeout) {
                    showSubmitFailedDialog();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int errno, String errmsg, String data) {
                dismissLoadingDialog();
                deleteLocalAnswers();
                if (errno == 0) {//交卷成功
                    ActivityNavigator.resetPracticeState();
                    if (formZxing) {
                        EventBus.getDefault().post(new FormZxFininshPaper());
                        ActivityNavigator.openTikuMain(0);
                    } else {
                        ActivityRegistry.registerActivities();
                    }
                } else {
                    if (isTimeout) {
                        showSubmitFailedDialog();
                    } else {
                        ToastUtil.showToast(errmsg);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch goes to the gesture detector first and is then dispatched as usual, so the
        // pager still receives its swipes.
        gestureDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    public void recordPauseTime() {
        // Skipped when the timer view is not bound.
        if (timerView == null) {
            return;
        }
        pausedAtTime = System.currentTimeMillis();
        pausedRemainingCount = timerView.getTotalCount();
    }

    // 扣除暂停期间流逝的秒数
    public void recordResumeTime() {
        if (timerView == null || pausedAtTime == -1) {
            return;
        }
        resumedAtTime = System.currentTimeMillis();

        // Integer division drops partial seconds: paused at 10000 ms with 300 left and resumed at
        // 75500 ms gives 65, so the timer is set to 235.
        long pauseTimeCost = (resumedAtTime - pausedAtTime) / 1000;
        remainingCount = pausedRemainingCount - pauseTimeCost;
        timerView.setTotalCount((int) remainingCount);
    }


}
