/*
 * Shows a user's wrong-question book as two pages in a non-swiping pager (sorted by exam point and
 * by date), with a subject dropdown and "all questions" / "question notes" tabs.
 * loadWrongQuestions fetches the subject index, and parseData picks the saved subject or the first
 * one. It saves that choice in SpUtils and posts a SubjectSelectedEvent on EventBus. Incoming
 * ExerciseCountEvents update the count label for the visible page. A RefreshEvent only sets
 * pendingRefresh; the reload runs later, either on a tap on the subject selector or when a zero
 * count arrives, in both cases only outside note mode.
 */
package com.dalrotia.tikulib.view.activity.wrong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonFragmentAdapter;
import com.dalrotia.tikulib.adapters.SelectProjectAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.SelectProjectBean;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.fragment.wrong.WrongPaperTimePage;
import com.dalrotia.tikulib.view.fragment.wrong.WrongQuePaperSortPage;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.HeadSwitchYellowTitle;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.config3.PreferenceKeys;

import event.ExerciseCountEvent;
import event.RefreshEvent;
import event.SubjectSelectedEvent;

import app.json.JsonUtils;
import app.callback.RetcodeApiCallback;
import app.util2.AnimationEndListener;
import ui.item.ViewConfig;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongQuePagerActivity extends BaseActivity {

    /**
     * Subject id meaning "all subjects": updateSwitchTitle hides the sort switch for it and forces
     * the date page.
     */
    public static final String ALL_PROJECT_ID = "-1";

    @BindView(R2.id.common_title_bar)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.head_switch_title)
    public HeadSwitchYellowTitle headSwitchTitle;
    @BindView(R2.id.my_paper_viewpager)
    public NoScrollViewPager myPaperViewPager;
    @BindView(R2.id.tv_current_city_num)
    public TextView tvCurrentCityNum;
    @BindView(R2.id.iv_select_arrow)
    public ImageView ivSelectArrow;
    @BindView(R2.id.tv_select_project)
    public TextView tvSelectProject;
    @BindView(R2.id.rl_select_project)
    public RelativeLayout rlSelectProject;
    @BindView(R2.id.rv_project_list)
    public RecyclerView rvProjectList;
    @BindView(R2.id.rl_project_view)
    public RelativeLayout rlProjectView;
    @BindView(R2.id.ll_top_btn)
    public LinearLayout llTopBtn;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;
    @BindView(R2.id.all_question_ll)
    public LinearLayout allQuestionll;
    @BindView(R2.id.tv_all_question)
    public TextView tvAllQuestion;
    @BindView(R2.id.view_all_question)
    public View lineAllQuestion;
    @BindView(R2.id.question_note_ll)
    public LinearLayout questionNotell;
    @BindView(R2.id.tv_question_note)
    public TextView tvQuestionNote;
    @BindView(R2.id.view_question_note)
    public View lineQuestionNote;
    /**
     * Dropdown state that the selector click reads to choose show or hide; showProjectList clears
     * it and hideProjectList sets it.
     */
    public boolean projectListCollapsed = true;
    /**
     * Pager position from the switch title: 0 is the exam-sort page and any other value the date
     * page, which decides the counter updateWrongCountText shows.
     */
    public int sortMode = 0;
    public List<SelectProjectBean> projectList = new ArrayList<>();
    /**
     * Starts empty, so the first parsed subject with a non-empty id differs from it and triggers a
     * SubjectSelectedEvent.
     */
    public String selectedSubjectId = "";
    public SelectProjectAdapter projectAdapter;
    public Animation topInAnimation;
    public Animation topOutAnimation;
    public Animation fadeOutAnimation;
    public Animation fadeInAnimation;
    /**
     * Flags passed to both pages: 1 when the notes tab is chosen, 0 for all questions.
     */
    public static int questionNoteMode = 1, allQuestionMode = 0;
    /**
     * While true, pending refreshes are held back by both the selector click and
     * onWrongCountEvent.
     */
    public boolean isQuestionNoteMode = false;
    /**
     * Set by RefreshEvent and cleared just before the deferred loadWrongQuestions call, so one
     * event yields at most one reload.
     */
    public boolean pendingRefresh = false;
    public ArrayList<Fragment> fragments;
    public ArrayList<String> tabTitles;
    public WrongQuePaperSortPage sortPage;
    public WrongPaperTimePage timePage;
    /**
     * Last counts reported with ExerciseCountEvent type 1 (exam) and type 2 (date); each is kept
     * so switching pages shows the right number without waiting for a new event.
     */
    public int examWrongCount = 0;
    public int dateWrongCount = 0;

    @Override
    public int getLayout() {
        return R.layout.fragment_mypaper_base_inner_outer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy; without it neither
        // subscriber method would receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mImmersionBar.statusBarColor(R.color.cf7f8f9).init();
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(UserInfoUtils.getExamName());
        commonTitleBar.setIvLeftArrow(R.mipmap.nav_back);
        commonTitleBar.setMiddleColor(R.color.c27282a);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(R.string.mine_wrong_book);
        commonTitleBar.setBackgroundColor(getResources().getColor(R.color.cf7f8f9));
        initAnimations();
        initProjectList();
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        String subjectName = SpUtils.getString(PreferenceKeys.mySubjectName, "");
        tvSelectProject.setText(subjectName);
        headSwitchTitle.setGreen_left_text(R.string.mypaper_sort_by_exam);
        headSwitchTitle.setGreen_right_text(R.string.mypaper_sort_by_date);
        // On each page change the stored sortMode is updated first, because updateWrongCountText
        // reads it to pick the counter.
        headSwitchTitle.bindViewPager(myPaperViewPager, new HeadSwitchYellowTitle.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                sortMode = position;
                updateWrongCountText();
                clickEvent(getString(R.string.mypaper_change_current));
            }
        });
        fragments.clear();
        sortPage = new WrongQuePaperSortPage();
        timePage = new WrongPaperTimePage();
        // Insertion order fixes the positions: sortPage is position 0 (sortMode 0) and timePage
        // position 1, which selectLeft and selectRight rely on.
        fragments.add(sortPage);
        fragments.add(timePage);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
        myPaperViewPager.setAdapter(adapter);
        // Asked once the pager is laid out and holds its pages, which take the chosen subject from the answer's event.
        myPaperViewPager.post(this::loadWrongQuestions);
    }

    @Override
    public void initListener() {
        //错题笔记
        questionNotell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches both pages to notes mode, restyles the tabs and refreshes the label; a
                // pending refresh stays unapplied in this mode.
                isQuestionNoteMode = true;
                sortPage.setSortType(questionNoteMode);
                timePage.setHasNote(questionNoteMode);
                tvQuestionNote.setTextColor(mActivity.getResources().getColor(R.color.c2a2e3d));
                lineQuestionNote.setVisibility(View.VISIBLE);
                lineAllQuestion.setVisibility(View.GONE);
                tvAllQuestion.setTextColor(mActivity.getResources().getColor(R.color.c7d829a));
                updateWrongCountText();
            }
        });

        //全部错题
        allQuestionll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches both pages back to all-questions mode; this does not consume
                // pendingRefresh by itself.
                isQuestionNoteMode = false;
                sortPage.setSortType(allQuestionMode);
                timePage.setHasNote(allQuestionMode);
                tvQuestionNote.setTextColor(mActivity.getResources().getColor(R.color.c7d829a));
                lineQuestionNote.setVisibility(View.GONE);
                lineAllQuestion.setVisibility(View.VISIBLE);
                tvAllQuestion.setTextColor(mActivity.getResources().getColor(R.color.c2a2e3d));
                updateWrongCountText();
            }
        });

        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSelectProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the request, so a second tap does not fetch again;
                // the dropdown still toggles in the same click.
                if (pendingRefresh && !isQuestionNoteMode) {
                    pendingRefresh = false;
                    loadWrongQuestions();
                }
                if (projectListCollapsed) {
                    showProjectList();
                } else {
                    hideProjectList();
                }
            }
        });

        // A tap on the backdrop of the overlay closes the list.
        rlProjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProjectList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties the static exercise list held by MyPaperDoExercise when it has entries; a null
        // list is skipped.
        if (MyPaperDoExercise.mypaperDoExercise != null && MyPaperDoExercise.mypaperDoExercise.size() > 0) {
            MyPaperDoExercise.mypaperDoExercise.clear();
        }
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {
        topInAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.top_in);
        // One listener is shared by the slide-out and fade-out animations, so the overlay becomes
        // GONE when either ends and stays visible while the hide animations play.
        AnimationEndListener animationEndListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                rlProjectView.setVisibility(View.GONE);
            }
        };
        topOutAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.top_out);
        topOutAnimation.setAnimationListener(animationEndListener);

        fadeOutAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.alpha_to_zero);
        // The loaded durations are overridden to 300 ms for both fades; the fade-in has no end
        // listener because the overlay is made visible before it starts.
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setAnimationListener(animationEndListener);
        fadeInAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
    }

    /**
     * 初始化科目列表
     */
    public final void initProjectList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvProjectList.setLayoutManager(manager);
        projectAdapter = new SelectProjectAdapter(R.layout.layout_select_project_item, projectList);
        // Uses whatever selectedSubjectId holds now; parseData and item clicks update the adapter
        // later and call notifyDataSetChanged.
        projectAdapter.setSelectedSubjectId(selectedSubjectId);
        rvProjectList.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideProjectList();
                SelectProjectBean bean = projectList.get(position);
                String subjectName = bean.getSubject_name();
                String subjectId = bean.getSubject_id();
                tvSelectProject.setText(subjectName);
                // Picking the subject already selected only closes the list and rewrites the
                // label; nothing is saved or posted.
                if (!selectedSubjectId.equals(subjectId)) {
                    // 保存科目名称 id 到缓存
                    SpUtils.putString(PreferenceKeys.mySubjectName, subjectName);
                    SpUtils.putString(PreferenceKeys.subjectIdKey, subjectId);
                    projectAdapter.setSelectedSubjectId(subjectId);
                    projectAdapter.notifyDataSetChanged();
                    // The event carries the new id before selectedSubjectId is updated, then the
                    // switch title is adjusted, which may move the pager.
                    SubjectSelectedEvent event = new SubjectSelectedEvent(subjectId);
                    EventBus.getDefault().post(event);
                    selectedSubjectId = subjectId;
                    updateSwitchTitle(subjectId);
                }
            }
        });
    }

    /**
     * 展示科目选择列表
     */
    public final void showProjectList() {
        projectListCollapsed = false;
        rlProjectView.setVisibility(View.VISIBLE);
        // Only the first child slides in while the whole overlay fades in; hideProjectList relies
        // on the same child layout.
        rlProjectView.getChildAt(0).startAnimation(topInAnimation);
        rlProjectView.startAnimation(fadeInAnimation);
        ivSelectArrow.setImageResource(R.mipmap.ic_arrow_upward);
    }

    /**
     * 隐藏科目选择列表
     */
    public final void hideProjectList() {
        projectListCollapsed = true;
        ivSelectArrow.setImageResource(R.mipmap.ic_arrow_down);
        // Visibility is not changed here; the shared end listener set in initAnimations hides the
        // overlay after the animation.
        rlProjectView.getChildAt(0).startAnimation(topOutAnimation);
        rlProjectView.startAnimation(fadeOutAnimation);
    }

    /**
     * Rebuilds projectList from the subject JSON and chooses the subject to show: the saved id if
     * present, else the first entry. Example: saved id "12" with ids [5, 12] keeps 12; with ids
     * [5, 7] it falls back to 5 and overwrites the saved id and name.
     */
    public final void parseData(String json) {
        if (!CollectionUtils.isEmpty(projectList)) {
            projectList.clear();
        }
        List<SelectProjectBean> projectBean = JsonUtils.parseList(json, SelectProjectBean.class);
        int size = projectBean.size();
        // No subjects shows the error view with code 3; exactly one hides the arrow and disables
        // the selector, since there is nothing to switch to.
        if (size == 0) {
            showError(3);
        } else if (1 == size) {
            ivSelectArrow.setVisibility(View.GONE);
            tvSelectProject.setEnabled(false);
        } else {
            ivSelectArrow.setVisibility(View.VISIBLE);
            tvSelectProject.setEnabled(true);
        }


        // An empty list returns here, leaving projectList cleared and the saved subject untouched.
        if (!CollectionUtils.isEmpty(projectBean)) {
            rlSelectProject.setVisibility(View.VISIBLE);
        } else {
            rlSelectProject.setVisibility(View.GONE);
            return;
        }
        String name = "";
        String id = "";
        boolean find = false;
        String currentId = SpUtils.getString(PreferenceKeys.subjectIdKey, "");
        // The loop does not break, so if ids repeat the last match supplies the name.
        for (SelectProjectBean bean : projectBean) {
            if (bean.getSubject_id().equals(currentId)) {
                find = true;
                id = bean.getSubject_id();
                name = bean.getSubject_name();
            }
        }

        if (!find) {
            SelectProjectBean bean = projectBean.get(0);
            name = bean.getSubject_name();
            id = bean.getSubject_id();
        }
        tvSelectProject.setText(name);
        // 保存科目名称 id 到缓存
        SpUtils.putString(PreferenceKeys.subjectIdKey, id);
        SpUtils.putString(PreferenceKeys.mySubjectName, name);
        projectList.addAll(projectBean);

        // Only a changed id posts an event, so a reload that keeps the same subject does not reset
        // the pages or the switch title.
        if (!selectedSubjectId.equals(id)) {
            EventBus.getDefault().post(new SubjectSelectedEvent(id));
            selectedSubjectId = id;
            updateSwitchTitle(selectedSubjectId);

            if (projectAdapter != null) {
                projectAdapter.setSelectedSubjectId(id);
                projectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新模式切换
     */
    public final void updateSwitchTitle(String subjectId) {
        // "-1" hides the sort switch and forces the date page; any other id shows the switch and
        // selects the exam-sort page.
        if (ALL_PROJECT_ID.equals(subjectId)) {
            headSwitchTitle.setTitleVisible(false);
            headSwitchTitle.selectRight();
        } else {
            headSwitchTitle.setTitleVisible(true);
            headSwitchTitle.selectLeft();
        }
    }

    /**
     * Hides the content and shows the error view; the code is passed unchanged to the builder's
     * setMaxLines, and the right-hand click retries loadWrongQuestions.
     */
    public final void showError(int code) {
        errorView.setVisibility(View.VISIBLE);
        llTopBtn.setVisibility(View.GONE);
        rlSelectProject.setVisibility(View.GONE);
        myPaperViewPager.setVisibility(View.GONE);
        ViewConfig errorConfig = new ViewConfig.Builder()
                .setMaxLines(code)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadWrongQuestions();
                    }
                })
                .build();
        errorView.setConfig(errorConfig);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only records the request, so the reload waits for the selector tap or a zero count in
        // onWrongCountEvent.
        pendingRefresh = true;
    }

    public final void loadWrongQuestions() {
        // Requests the subject index for the current user and channel; every outcome ends in
        // either parseData or showError.
        callEnqueue(getPelvavexApi().getWrongQuestionSubjectIndex(UserInfoUtils.getUserId(), AppConfig.getChannel()), new RetcodeApiCallback() {

            @Override
            public void onError(int retcode, String msg) {
                // Transport or server errors show the error view with the returned retcode.
                super.onError(retcode, msg);
                showError(retcode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retcode, String msg, String data) {
                // Retcode 0 with non-empty data is the only success path: the content views are
                // restored before parsing, since an earlier showError hid them. Any other retcode,
                // or empty data, shows code 3.
                if (retcode == 0 && !TextUtils.isEmpty(data)) {
                    errorView.setVisibility(View.GONE);
                    llTopBtn.setVisibility(View.VISIBLE);
                    rlSelectProject.setVisibility(View.VISIBLE);
                    myPaperViewPager.setVisibility(View.VISIBLE);
                    parseData(data);
                } else {
                    showError(3);
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWrongCountEvent(ExerciseCountEvent event) {
        int count = event.getCount();
        int type = event.getType();
        // Type 1 updates the exam count and type 2 the date count; other types change no count but
        // still reach the reload check below.
        if (type == 1) {//考点排序
            examWrongCount = count;
            updateWrongCountText();
        } else if (type == 2) {//最新时间
            dateWrongCount = count;
            updateWrongCountText();
        }

        //当选择“错题笔记”的时候，不会走这个逻辑
        if (count == 0 && !isQuestionNoteMode && pendingRefresh) {
            pendingRefresh = false;
            loadWrongQuestions();
        }
    }

    public final void updateWrongCountText() {
        // sortMode 0 shows examWrongCount and any other value shows dateWrongCount; a count of 4
        // is formatted as the string "4" into subject_wrong_count.
        if (sortMode == 0) {
            tvCurrentCityNum.setText(getString(R.string.subject_wrong_count, "" + examWrongCount));
        } else {
            tvCurrentCityNum.setText(getString(R.string.subject_wrong_count, "" + dateWrongCount));
        }
    }

}
