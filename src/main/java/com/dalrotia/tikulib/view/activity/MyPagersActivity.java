/*
 * Shows a user's saved questions for one catalog, with a subject picker and two pager pages: one
 * sorted by exam and one sorted by date. initView reads the catalog from the intent, sets up the
 * title bar, the animations and the subject adapter; initData builds the two pages from that
 * catalog and posts loadPaperData. loadPaperData fetches the subject list, and parseData restores
 * the remembered subject, saves it to preferences and posts SubjectSelectedEvent to the pages when
 * it changes. EventBus events update the count label and set a pending-reload flag that a zero
 * count or a tap on the picker turns into a fresh request. The all/note filter is pushed into both
 * pages directly.
 */
package com.dalrotia.tikulib.view.activity;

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

import app.config3.PreferenceKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonFragmentAdapter;
import com.dalrotia.tikulib.adapters.SelectProjectAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.SelectProjectBean;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.fragment.mypaper.MyPaperSortPage;
import com.dalrotia.tikulib.view.fragment.mypaper.MyPaperTimePage;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.HeadSwitchYellowTitle;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.RefreshEvent;
import event.ExerciseCountEvent;
import event.SubjectSelectedEvent;

import app.json.JsonUtils;

import app.callback.RetcodeApiCallback;

import app.util2.AnimationEndListener;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPagersActivity extends BaseActivity {

    /**
     * The subject id for which updateTitleSwitch hides the sort switch and forces the right-hand
     * choice.
     */
    public static final String ALL_SUBJECT_ID = "-1";
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.view_error)
    public ViewErrorView errorView;
    @BindView(R2.id.head_switch_title)
    public HeadSwitchYellowTitle headSwitchTitle;
    @BindView(R2.id.mypaper_view_pager)
    public NoScrollViewPager myPaperViewPager;
    @BindView(R2.id.rv_project_list)
    public RecyclerView rvProjectList;
    @BindView(R2.id.rl_select_project)
    public RelativeLayout rlSelectProject;
    @BindView(R2.id.tv_current_city_num)
    public TextView tvCurrentCityNum;
    @BindView(R2.id.question_notell)
    public LinearLayout questionNotell;
    @BindView(R2.id.line_all_question)
    public View lineAllQuestion;
    @BindView(R2.id.line_question_note)
    public View lineQuestionNote;
    @BindView(R2.id.tv_all_question)
    public TextView tvAllQuestion;
    @BindView(R2.id.all_questionll)
    public LinearLayout allQuestionll;
    @BindView(R2.id.tv_question_note)
    public TextView tvQuestionNote;
    @BindView(R2.id.iv_select_arrow)
    public ImageView ivSelectArrow;
    @BindView(R2.id.tv_select_project)
    public TextView tvSelectProject;
    @BindView(R2.id.ll_top_btn)
    public LinearLayout llTopBtn;
    @BindView(R2.id.rl_project_view)
    public RelativeLayout rlProjectView;

    public MyPaperSortPage sortPage;
    public MyPaperTimePage timePage;

    public Animation topInAnimation;
    public Animation topOutAnimation;
    public Animation alphaToZeroAnimation;
    public Animation alphaToOneAnimation;

    /**
     * Toggled only by showProjectList and hideProjectList; a tap on the picker label reads it to
     * decide which of the two to call.
     */
    public boolean projectListHidden = true;
    /**
     * Set from the head switch's page listener; updateCountText shows allQuestionCount while it is
     * 0 and questionNoteCount otherwise.
     */
    public int selectedTab = 0;
    /**
     * Passed to setSortType and setHasNote on both pages when the note filter is tapped;
     * allQuestionType is never assigned, so it keeps the int default 0 and the all filter sends 0.
     */
    public static int questionNoteType = 1;
    public static int allQuestionType;


    public int catalogId;
    public String catalogName;

    //科目目录和选中
    public List<SelectProjectBean> projectList = new ArrayList<>();
    public SelectProjectAdapter projectAdapter;

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public int spareIndexA;
    public int spareIndexB;
    /**
     * The subject last announced to the pages; parseData and the item click post
     * SubjectSelectedEvent only when the new id differs from this one.
     */
    public String selectedSubjectId = "";
    /**
     * True while the note filter is selected; pending reloads are held back while it is set.
     */
    public boolean noteFilterActive = false;

    @Override
    public int getLayout() {
        return R.layout.fragment_mypaper_base_inner_outer;
    }

    /**
     * Set by any RefreshEvent and consumed in one of two places: onCountEvent when a reported
     * count is 0, or the picker tap. Both places require the note filter to be off and clear the
     * flag before reloading.
     */
    public boolean pendingReload = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPendingReloadEvent(RefreshEvent event) {
        pendingReload = true;
    }

    public int allQuestionCount = 0;
    public int questionNoteCount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(ExerciseCountEvent event) {
        int type = event.getType();
        int count = event.getCount();
        if (type == 1) {
            allQuestionCount = count;
            updateCountText();
        } else if (type == 2) {
            questionNoteCount = count;
            updateCountText();
        }
        if (count == 0 && !noteFilterActive && pendingReload) {
            pendingReload = false;
            loadPaperData();
        }
    }

    /**
     * Formats the count for the current tab into the subject_count string; for example, with
     * selectedTab 0 and allQuestionCount 12, the argument passed is "12".
     */
    public final void updateCountText() {
        if (selectedTab == 0) {
            tvCurrentCityNum.setText(getString(R.string.subject_count, allQuestionCount + ""));
        } else {
            tvCurrentCityNum.setText(getString(R.string.subject_count, questionNoteCount + ""));
        }
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Shows the subject name saved by an earlier parseData or item click, so the label is
        // filled before the network answer arrives.
        String savedSubjectName = SpUtils.getString(PreferenceKeys.selectedSubjectName, "");
        tvSelectProject.setText(savedSubjectName);

        headSwitchTitle.setGreen_left_text(R.string.mypaper_sort_by_exam);
        headSwitchTitle.setGreen_right_text(R.string.mypaper_sort_by_date);
        // Keeps selectedTab in step with the pager, refreshes the count label and passes the
        // change-current label string to clickEvent.
        headSwitchTitle.bindViewPager(myPaperViewPager, new HeadSwitchYellowTitle.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                updateCountText();
                clickEvent(getString(R.string.mypaper_change_current));
            }
        });
        fragments.clear();

        // Both pages share one Bundle carrying catalogId and catalogName, so readIntentExtras must
        // already have run or the pages get 0 and null.
        Bundle bundle = new Bundle();
        bundle.putInt("catalogId", catalogId);
        bundle.putString("catalogName", catalogName);
        sortPage = new MyPaperSortPage();
        sortPage.setArguments(bundle);
        timePage = new MyPaperTimePage();
        timePage.setArguments(bundle);
        // The sortPage is added first and the timePage second, so selectedTab 0 means the sort
        // page.
        fragments.add(sortPage);
        fragments.add(timePage);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
        myPaperViewPager.setAdapter(adapter);
        // Asked once the pager is laid out and holds its pages, which take the chosen subject from the answer's event.
        myPaperViewPager.post(this::loadPaperData);
    }

    @Override
    public void initListener() {
        // Switches both pages to the note filter (type 1), highlights the note tab and refreshes
        // the count.
        questionNotell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteFilterActive = true;
                sortPage.setSortType(questionNoteType);
                timePage.setHasNote(questionNoteType);
                tvQuestionNote.setTextColor(mActivity.getResources().getColor(R.color.c2a2e3d));
                lineQuestionNote.setVisibility(View.VISIBLE);
                lineAllQuestion.setVisibility(View.GONE);
                tvAllQuestion.setTextColor(mActivity.getResources().getColor(R.color.c7d829a));
                updateCountText();
            }
        });
        // Switches both pages back to type allQuestionType and restores the all tab's underline
        // and colour.
        allQuestionll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteFilterActive = false;
                sortPage.setSortType(allQuestionType);
                timePage.setHasNote(allQuestionType);
                tvQuestionNote.setTextColor(mActivity.getResources().getColor(R.color.c7d829a));
                lineQuestionNote.setVisibility(View.GONE);
                lineAllQuestion.setVisibility(View.VISIBLE);
                tvAllQuestion.setTextColor(mActivity.getResources().getColor(R.color.c2a2e3d));
                updateCountText();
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
                // A refresh that was held back is applied when the picker is opened, so the list
                // shows current subjects; nothing is reloaded while the note filter is on.
                if (pendingReload && !noteFilterActive) {
                    pendingReload = false;
                    loadPaperData();
                }
                if (projectListHidden) {
                    showProjectList();
                } else {
                    hideProjectList();
                }
            }
        });

        // A tap on the overlay that holds the list closes the list.
        rlProjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProjectList();
            }
        });
    }


    @Override
    public void initView() {
        // Runs first because setLeftText below uses the catalogName read from the intent.
        readIntentExtras();
        mImmersionBar.statusBarColor(R.color.cf7f8f9).init();
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(UserInfoUtils.getExamName());
        commonTitleBar.setIvLeftArrow(R.mipmap.nav_back);
        commonTitleBar.setmLeftTvColor(R.color.c27282a);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(catalogName);
        commonTitleBar.setBackgroundColor(getResources().getColor(R.color.cf7f8f9));

        initAnimations();
        initProjectList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from creation until onDestroy unregisters it, so count and
        // refresh events reach this screen only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties the static exercise list when the screen is destroyed, so its entries do not
        // carry over to the next time it opens.
        List<MyPaperNoLevelListDataDetail> mypaperDoExercise = MyPaperDoExercise.mypaperDoExercise;
        if (mypaperDoExercise != null && mypaperDoExercise.size() > 0)
            MyPaperDoExercise.mypaperDoExercise.clear();
    }

    public final void loadPaperData() {
        String userId = UserInfoUtils.getUserId();
        // Requests the subjects for the current user and catalog. onError covers a failed call by
        // showing the error view with its error type; onBusinessError handles any answer that
        // arrives.
        callEnqueue(getPelvavexApi().getNotebookSubject(userId, catalogId), new RetcodeApiCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                super.onError(errorType, errorMessage);
                showError(errorType);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retcode, String msg, String data) {
                // A non-zero retcode or an empty body both show error 3. Only a success swaps
                // the error view back for the content views.
                if (retcode != 0 || TextUtils.isEmpty(data)) {
                    showError(3);
                } else {
                    errorView.setVisibility(View.GONE);
                    llTopBtn.setVisibility(View.VISIBLE);
                    rlSelectProject.setVisibility(View.VISIBLE);
                    myPaperViewPager.setVisibility(View.VISIBLE);
                    parseData(data);
                }
            }
        });
    }

    /**
     * Clears the old subjects first so the new answer replaces them rather than appending. An
     * empty list shows error 3; a single subject hides the arrow and disables the picker, since
     * there is nothing to choose.
     */
    public final void parseData(String data) {
        if (!CollectionUtils.isEmpty(projectList)) {
            projectList.clear();
        }
        List<SelectProjectBean> list = JsonUtils.parseList(data, SelectProjectBean.class);
        int size = list.size();
        if (size == 0) {
            showError(3);
        } else if (1 == size) {
            ivSelectArrow.setVisibility(View.GONE);
            tvSelectProject.setEnabled(false);
        } else {
            ivSelectArrow.setVisibility(View.VISIBLE);
            tvSelectProject.setEnabled(true);
        }

        if (!CollectionUtils.isEmpty(list)) {
            rlSelectProject.setVisibility(View.VISIBLE);
            boolean isExist = false;
            // Looks up the saved subject id in the answer; if more than one item matches, the last
            // match wins. If none matches, the first subject is used. For example, a saved "12"
            // with ids "5" and "12" keeps "12", while a saved "9" falls back to "5".
            String selectSubjectId = SpUtils.getString(PreferenceKeys.selectedSubjectId, "");
            String selectSubjectName = "";
            String subjectId = "";
            for (SelectProjectBean selectProjectBean : list) {
                if (selectProjectBean.getSubject_id().equals(selectSubjectId)) {
                    selectSubjectName = selectProjectBean.getSubject_name();
                    subjectId = selectProjectBean.getSubject_id();
                    isExist = true;
                }
            }
            if (!isExist) {
                selectSubjectName = list.get(0).getSubject_name();
                subjectId = list.get(0).getSubject_id();
            }
            tvSelectProject.setText(selectSubjectName);
            // Writes the chosen subject back to preferences, so the next visit and the label in
            // initData restore it.
            SpUtils.putString(PreferenceKeys.selectedSubjectId, subjectId);
            SpUtils.putString(PreferenceKeys.selectedSubjectName, selectSubjectName);
            projectList.addAll(list);

            // The pages and the adapter's highlight are updated only on a real change, so a reload
            // that resolves to the same subject posts no event.
            if (!selectedSubjectId.equals(subjectId)) {
                SubjectSelectedEvent subjectEvent = new SubjectSelectedEvent(subjectId);
                EventBus.getDefault().post(subjectEvent);
                selectedSubjectId = subjectId;
                updateTitleSwitch(subjectId);
                if (projectAdapter != null) {
                    projectAdapter.setSelectedSubjectId(subjectId);
                    projectAdapter.notifyDataSetChanged();
                }
            }
        } else {
            rlSelectProject.setVisibility(View.GONE);
        }
        // Always notified because projectList, which the adapter shares, was just replaced.
        if (projectAdapter != null) {
            projectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示错误页
     *
     * @param minorCode
     */
    public final void showError(int minorCode) {
        errorView.setVisibility(View.VISIBLE);
        llTopBtn.setVisibility(View.GONE);
        rlSelectProject.setVisibility(View.GONE);
        myPaperViewPager.setVisibility(View.GONE);

        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setMaxLines(minorCode)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPaperData();
                    }
                });
        errorView.setConfig(builder.build());
    }

    /**
     * Makes the overlay visible first so its first child (the list) can slide in while the overlay
     * fades in; the arrow points up while the list is open.
     */
    public final void showProjectList() {
        projectListHidden = false;
        rlProjectView.setVisibility(View.VISIBLE);
        rlProjectView.getChildAt(0).startAnimation(topInAnimation);
        rlProjectView.startAnimation(alphaToOneAnimation);
        ivSelectArrow.setImageResource(R.mipmap.ic_arrow_upward);
    }

    /**
     * The overlay is not hidden at once: the shared end listener on both out-animations sets it to
     * GONE after they finish, so the slide-out stays visible.
     */
    public final void hideProjectList() {
        projectListHidden = true;
        ivSelectArrow.setImageResource(R.mipmap.ic_arrow_down);
        rlProjectView.getChildAt(0).startAnimation(topOutAnimation);
        rlProjectView.startAnimation(alphaToZeroAnimation);
    }

    public final void updateTitleSwitch(String subjectId) {
        if (ALL_SUBJECT_ID.equals(subjectId)) {
            headSwitchTitle.setTitleVisible(false);
            headSwitchTitle.selectRight();
        } else {
            headSwitchTitle.setTitleVisible(true);
            headSwitchTitle.selectLeft();
        }
    }

    /**
     * Both out-animations share endListener, so the overlay is set to GONE when either one
     * finishes; the fade animations are fixed at 300 ms.
     */
    public final void initAnimations() {
        topInAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.top_in);

        AnimationEndListener endListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                rlProjectView.setVisibility(View.GONE);
            }
        };

        topOutAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.top_out);
        topOutAnimation.setAnimationListener(endListener);

        alphaToZeroAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.alpha_to_zero);
        alphaToZeroAnimation.setDuration(300);
        alphaToZeroAnimation.setAnimationListener(endListener);

        alphaToOneAnimation = AnimationUtils.loadAnimation(mActivity, com.dalrotia.filter_lib.R.anim.alpha_to_one);
        alphaToOneAnimation.setDuration(300);
    }

    /**
     * Missing keys fall back to catalog 0 and the default name; with no extras at all, the fields
     * keep 0 and null.
     */
    public void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            catalogId = extras.getInt("catalogId", 0);
            catalogName = extras.getString("catalogName", "题目收藏");
        }
    }

    /**
     * The adapter is built on the same projectList instance, so parseData's clear and addAll
     * appear after a notify without a new adapter.
     */
    public final void initProjectList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProjectList.setLayoutManager(layoutManager);
        projectAdapter = new SelectProjectAdapter(R.layout.layout_select_project_item, projectList);
        projectAdapter.setSelectedSubjectId(selectedSubjectId);
        rvProjectList.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideProjectList();
                // The position indexes projectList directly because the adapter shows that same
                // list.
                SelectProjectBean selectProjectBean = projectList.get(position);
                String subject_name = selectProjectBean.getSubject_name();
                String subject_id = selectProjectBean.getSubject_id();
                tvSelectProject.setText(subject_name);

                // Picking the subject that is already selected only closes the list and resets the
                // label; preferences, highlight and pages stay unchanged.
                if (!selectedSubjectId.equals(subject_id)) {
                    SpUtils.putString(PreferenceKeys.selectedSubjectName, subject_name);
                    SpUtils.putString(PreferenceKeys.selectedSubjectId, subject_id);

                    projectAdapter.setSelectedSubjectId(subject_id);
                    projectAdapter.notifyDataSetChanged();

                    SubjectSelectedEvent subjectEvent = new SubjectSelectedEvent(subject_id);
                    EventBus.getDefault().post(subjectEvent);

                    selectedSubjectId = subject_id;

                    updateTitleSwitch(subject_id);

                }
            }
        });
    }
}
