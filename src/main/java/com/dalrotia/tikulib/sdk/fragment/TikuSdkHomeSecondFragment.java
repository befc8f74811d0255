/*
 * Builds a home screen with a header showing the user's score, a list of recommended practice
 * books, an entry to past exam papers, and a tabbed pager of shelf levels with a second-level
 * drop-down. initData first draws the cached score and main-page data from BoxStoreManager.
 * loadPageData then either applies built-in visitor JSON or starts three network requests, and
 * their callbacks redraw the views and overwrite the caches. Main-page JSON from the cache, the
 * network or visitor mode always goes through applyValtaTro. Shelf-level responses build one child
 * fragment per first-level item, and second-level picks are stored per exam so
 * markSelectedSecondLevels can restore them when the tabs are next built.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.MainPageUserScoreInfo;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB_;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageBeanDb;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkRealPaperActivity;
import com.dalrotia.tikulib.sdk.adapter.TikuSdkTeacherRecommendAdapter;
import com.dalrotia.tikulib.sdk.bean.TikuSdkValtaTroBean;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.fragment.valtatro.BaseListFragment;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.droptablayout.SlidingTabLayoutWithDrop;
import com.dalrotia.tikulib.view.widget.exercise.ExerciseDropMenuAdapter;
import com.google.android.material.appbar.AppBarLayout;

import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import app.json.JsonUtils;
import helper.AppHelper;
import load.LoadFinishedEvent;
import data.store.BoxStoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TikuSdkHomeSecondFragment extends BaseFragment {
    @BindView(R2.id.ll_to_exam_paper)
    public LinearLayout llToExamPaper;
    @BindView(R2.id.common_RecycleView)
    public RecyclerView commonRecycleView;
    @BindView(R2.id.teacher_recommend)
    public RelativeLayout teacherRecommend;
    @BindView(R2.id.dropDownMenu)
    public SlidingTabLayoutWithDrop dropDownMenu;
    @BindView(R2.id.fragment_container)
    public NoScrollViewPager noScrollViewPager;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R2.id.rl_paper)
    public RelativeLayout rlPaper;
    @BindView(R2.id.tiku_sdk_page_head_view)
    public TikuSdkPageHeadView tikuSdkPageHeadView;
    @BindView(R2.id.ll_exercise_drop)
    public View ll_exercise_drop;
    public TikuSdkTeacherRecommendAdapter teacherRecommendAdapter;
    public int currentPosition = 0;
    public List<TeacherRecommendBean> teacherRecommendList = new ArrayList<>();
    public ExerciseDropMenuAdapter dropDownMenuAdapter;//下拉菜单
    /**
     * Replaced by setupTabs with the server list, so index i here, tab i and fragments.get(i) all
     * refer to the same first-level item.
     */
    public List<PracticeShelfLevel> shelfLevels = new ArrayList<>();//一级目录
    /**
     * One page per tab, in the same order as shelfLevels; setupTabs and showEmptyShelf clear and
     * rebuild it.
     */
    public ArrayList<BaseListFragment> fragments = new ArrayList<>();
    /**
     * Stays -1 until showSecondLevelDialog records which tab's drop-down was opened; the dialog
     * callback reads it later.
     */
    public int selectedFirstPosition = -1;
    /**
     * The level and its children saved when the dialog opens, so the selection callback works on
     * the tab that opened it.
     */
    public PracticeShelfLevel selectedLevel;
    public List<PracticeShelfLevel> secondLevels = new ArrayList<>();

    /**
     * ll_exercise_drop is an overlay shown while the second-level dialog is open; GONE also
     * removes it from layout.
     */
    public final void setExerciseDropVisible(boolean isShow) {
        if (isShow) {
            ll_exercise_drop.setVisibility(View.VISIBLE);
        } else {
            ll_exercise_drop.setVisibility(View.GONE);
        }
    }

    /**
     * 获取主页缓存数据
     */
    public final void loadCachedMainPage() {
        // loadMainPageData stores the raw response string here, so a cached page is parsed again
        // by applyValtaTro; with no row the views keep their layout defaults.
        MainPageBeanDb mainPageBeanDb = BoxStoreManager.getInstance().queryFirst(MainPageBeanDb.class);
        if (mainPageBeanDb != null) {
            applyValtaTro(mainPageBeanDb.getMainpagedata());
        }
    }

    /**
     * 获取头部缓存数据
     */
    public final void loadCachedUserScore() {
        // Holds the last score object that loadUserScore received and saved.
        MainPageUserScoreInfo mainPageUserScoreInfo = BoxStoreManager.getInstance().queryFirst(MainPageUserScoreInfo.class);
        if (mainPageUserScoreInfo != null) {
            tikuSdkPageHeadView.setUserScore(mainPageUserScoreInfo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_home_second;
    }


    @Override
    public void initData() {
        // Cached data is drawn first so the screen is filled before any response arrives;
        // loadPageData's results then replace it.
        loadCachedUserScore();
        loadCachedMainPage();
        loadPageData();
    }


    @Override
    public void initView() {
        // The adapter wraps teacherRecommendList itself, and applyValtaTro refills that same
        // list.
        teacherRecommendAdapter = new TikuSdkTeacherRecommendAdapter(R.layout.tikusdk_layout_recycle_mainpage_item, teacherRecommendList);
        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure, together with nested scrolling turned off, lets this list size to its
        // content and leaves scrolling to the enclosing layout.
        linearLayoutManager.setAutoMeasureEnabled(true);
        commonRecycleView.setLayoutManager(linearLayoutManager);
        commonRecycleView.setAdapter(teacherRecommendAdapter);
        commonRecycleView.setNestedScrollingEnabled(false);
        commonRecycleView.setHasFixedSize(true);
        tikuSdkPageHeadView.setBookShelfVisible(false);
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so an offset of -40 turns pull-to-refresh off. swipeRefreshLayout must already be set
        // through setSwipeRefreshLayout, because it is used here without a null check.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 仅在顶部完全展开时允许下拉刷新
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        llToExamPaper.setOnClickListener(view -> {
            // In visitor mode with a registered callback, the host gets a warning and no
            // navigation happens; visitor mode with no callback still opens the paper screen.
            if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
                TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
                return;
            }
            toNextActivity(mContext, TikuSdkRealPaperActivity.class);//“真题试卷”
        });
    }

    /**
     * Fetches the first-level shelves for the current exam. A retCode of 0 with a non-empty list
     * builds the tabs, and an empty list shows the single placeholder page. Any other code or an
     * empty data string leaves the pager as it was.
     */
    public final void loadShelfLevels() {
        String examId = UserInfoUtils.getExamId();
        Call<String> call = getPelvavexApi().getBookshelfInfo(examId);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String msg) {
                super.onError(retCode, msg);
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                // retCode 0 is treated as success here; onError only defers to the base callback.
                if (retCode == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        List<PracticeShelfLevel> shelfLevels = JsonUtils.parseList(data, PracticeShelfLevel.class);
                        if (!CollectionUtils.isEmpty(shelfLevels)) {
                            setupTabs(shelfLevels);
                        } else {
                            showEmptyShelf();
                        }
                    }
                }
            }
        });
    }


    public final void loadMainPageData() {
        String examId = UserInfoUtils.getExamId();
        String userId = UserInfoUtils.getUserId();
        int channel = UserSession.getChannelOrDefault();
        // Both book types go in one comma-separated string argument.
        String bookType = "1,2";
        Call<String> call = getPelvavexApi().getIndexPracticeInfo(examId, userId, channel, bookType);
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String msg) {
                super.onError(retCode, msg);
                // Posted on transport errors as well, so subscribers learn the load has ended
                // whatever the result.
                EventBus.getDefault().post(new LoadFinishedEvent());
            }

            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                // Posted before the result is examined, so it fires on both success and business
                // failure.
                EventBus.getDefault().post(new LoadFinishedEvent());
                // The response is applied before it is cached. A non-zero code or an empty body
                // shows the empty state and keeps the old cache.
                if (retCode == 0 && !TextUtils.isEmpty(data)) {
                    applyValtaTro(data);
                    MainPageBeanDb mainPageBeanDb = new MainPageBeanDb(data);
                    // The raw response string is cached in the same form that loadCachedMainPage
                    // later passes to applyValtaTro.
                    BoxStoreManager.getInstance().saveOrUpdate(MainPageBeanDb.class, mainPageBeanDb);
                } else {
                    showEmptyState();
                }
            }
        });
    }

    public final void setupTabs(List<PracticeShelfLevel> shelfLevels) {
        dropDownMenu.setVisibility(View.VISIBLE);
        fragments.clear();
        // Saved second-level picks are written into these level objects first, so the tabs and
        // child fragments built below from the same objects start with the restored titles and
        // positions.
        markSelectedSecondLevels(shelfLevels);
        this.shelfLevels = shelfLevels;
        ArrayList<String> titles = new ArrayList<>();
        int len = shelfLevels.size();
        for (int i = 0; i < len; i++) {
            PracticeShelfLevel shelfItem = shelfLevels.get(i);
            // Items with next equal to 0 or 3 get a shelf fragment and all others get a list
            // fragment; for next values 0, 1, 3 the pages are shelf, list, shelf.
            if (shelfItem.getNext() == 0 || shelfItem.getNext() == 3) {
                fragments.add(TiKuSdkValtaTroShelfFragment.newInstance(shelfItem, true));
            } else {
                fragments.add(TikuSdkValtaTroListFragment.newInstance(shelfItem));
            }
            titles.add(shelfItem.getName());
        }
        // Titles are added in the same loop as fragments, so the two lists stay parallel for the
        // adapter.
        CommonStatusPagerAdapter viewPagerAdapter = new CommonStatusPagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(viewPagerAdapter);
        dropDownMenu.setViewPager(noScrollViewPager, shelfLevels);
        dropDownMenu.setOnItemClickListener(new SlidingTabLayoutWithDrop.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isDropClick) {
                // A tap on the drop arrow opens that tab's second-level dialog. A plain tab tap
                // hides the overlay and passes an empty title to updateTabTitle for that position.
                if (isDropClick) {
                    //弹出二级的目录
                    showSecondLevelDialog(position);
                } else {
                    setExerciseDropVisible(false);
                    dropDownMenu.updateTabTitle("", position);
                }
            }
        });
    }


    /**
     * 获取用户积分信息和练习册
     */
    public void loadPageData() {
        // 游客模式数据
        if (TikuSdkUtil.isVisitorMode()) {
            // Visitor mode uses fixed JSON for the header and the recommendations. It makes no
            // request, writes no cache and never loads shelf levels, so the pager stays empty.
            MainPageUserScoreInfo mainPageUserScoreInfo = JsonUtils.fromJson("{\"today\":0,\"user_id\":\"6838\",\"study_days\":0,\"total\":0,\"correct\":227,\"has_ai_practice\":1,\"has_position\":1,\"encourage\":\"书到用时方恨少，事非经过不知难\"}", MainPageUserScoreInfo.class);
            tikuSdkPageHeadView.setUserScore(mainPageUserScoreInfo);
            String recommend = "{\"has_ai_practice\":1,\"shelf_if_null\":0,\"recent\":{\"list\":[],\"ifMore\":1},\"recommend\":[{\"practice_id\":603,\"app_practice_name\":\"夏日提分 — 周周练\",\"subject_name\":[\"行测\"],\"brief_desc\":\"每周练习+测评，带你快速提分！\",\"total_count\":10,\"practice_difficulty_correct\":\"5.88\",\"title\":\"夏日提分\",\"tiny_title\":\" — 周周练\",\"practice_cover_color\":5,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":1,\"use_num\":768,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":578,\"app_practice_name\":\"军队判断军队文职判断3\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":36,\"practice_difficulty_correct\":\"0.00\",\"title\":\"军队判断\",\"tiny_title\":\"军队文职判断3\",\"practice_cover_color\":2,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":797,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":561,\"app_practice_name\":\"军队文职\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":30,\"practice_difficulty_correct\":\"0.00\",\"title\":\"军队文职\",\"tiny_title\":\"-小白测试专用\",\"practice_cover_color\":0,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":752,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":558,\"app_practice_name\":\"高中物理\",\"subject_name\":[\"教师资格【物理】\"],\"brief_desc\":\"\",\"total_count\":4,\"practice_difficulty_correct\":\"3.00\",\"title\":\"高中物理\",\"tiny_title\":\"4\",\"practice_cover_color\":4,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":797,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":531,\"app_practice_name\":\"练习册\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":4,\"practice_difficulty_correct\":\"0.00\",\"title\":\"练习册\",\"tiny_title\":\"-模拟题测试测试\",\"practice_cover_color\":1,\"done_count\":4,\"correct_count\":1,\"record_id\":0,\"is_done\":1,\"has_detail\":0,\"use_num\":779,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":865,\"app_practice_name\":\"客观题\",\"subject_name\":[],\"brief_desc\":\"\",\"total_count\":8,\"practice_difficulty_correct\":\"0.00\",\"title\":\"客观题\",\"tiny_title\":\"01\",\"practice_cover_color\":0,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":673,\"practice_pattern\":1,\"student_free\":2}],\"description\":\"更多精选练习册等你发掘\"}";
            applyValtaTro(recommend);
            return;
        }
        /**
         * 获取用户积分
         */
        loadUserScore();
        /**
         * 获取主页面数据
         */
        loadMainPageData();
        loadShelfLevels();
    }

    /**
     * Only retCode 0 with parseable data is applied. If the head view is gone by then, the method
     * returns before saving, so the cache is written only after the view has shown the data.
     */
    public final void loadUserScore() {
        String user_id = UserInfoUtils.getUserId();
        String exam_id = UserInfoUtils.getExamId();
        Call<String> call = getPelvavexApi().getItemInfo(user_id, exam_id);
        callEnqueue(call, new RetcodeApiCallback("info") {
            @Override
            public void onBusinessError(Call<String> call, int retCode, String msg, String data) {
                if (retCode == 0) {
                    MainPageUserScoreInfo mainPageUserScoreInfo = JsonUtils.fromJson(data, MainPageUserScoreInfo.class);
                    if (mainPageUserScoreInfo != null) {
                        if (tikuSdkPageHeadView == null) {
                            return;
                        }
                        tikuSdkPageHeadView.setUserScore(mainPageUserScoreInfo);
                        BoxStoreManager.getInstance().saveOrUpdate(MainPageUserScoreInfo.class, mainPageUserScoreInfo);
                    }
                }
            }
        });
    }

    /**
     * Supplied by the owning screen; it stays null until setSwipeRefreshLayout is called.
     */
    public SwipeRefreshLayout swipeRefreshLayout = null;

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The list is cleared before parsing, so every path resets the recommendations. A null parse
     * or shelf_if_null equal to 1 shows the empty state. Otherwise the paper entry is hidden, the
     * recent block is shown, and the recommendation section is either filled or hidden.
     */
    public final void applyValtaTro(String data) {
        teacherRecommendList.clear();
        TikuSdkValtaTroBean valtaTroBean = JsonUtils.fromJson(data, TikuSdkValtaTroBean.class);
        if (valtaTroBean != null) {
            if (valtaTroBean.getShelf_if_null() == 1) {
                showEmptyState();
            } else {
                //刷新“模拟卷”相关数据
                rlPaper.setVisibility(View.GONE);
                tikuSdkPageHeadView.showRecentData(valtaTroBean.getDescription(), valtaTroBean.getRecent());
                List<TeacherRecommendBean> recommend = valtaTroBean.getRecommend();
                if (!CollectionUtils.isEmpty(recommend)) {
                    teacherRecommendList.addAll(recommend);
                    teacherRecommend.setVisibility(View.VISIBLE);
                    // The adapter is given the same list object it was built with, now refilled.
                    teacherRecommendAdapter.setNewData(teacherRecommendList);
                } else {
                    hideTeacherRecommend();
                }
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * position indexes both fragments and shelfLevels, and selectPosition indexes the level's
     * children; an index out of range throws. The child fragment then switches to the chosen
     * second level through showLevel.
     */
    public final void updateSecondLevelSelection(int position, PracticeShelfLevel level, int selectPosition) {
        PracticeShelfLevel currentLeve2Item = level.getChildren().get(selectPosition);
        fragments.get(position).showLevel(currentLeve2Item);
    }

    /**
     * 隐藏老师推荐栏
     */
    public final void hideTeacherRecommend() {
        teacherRecommend.setVisibility(View.GONE);
    }

    /**
     * 隐藏练习册头部和老师推荐栏，显示试卷入口
     */
    public final void showEmptyState() {
        // Used when there is no practice data: the exercise header and recommendations are hidden
        // and the exam-paper entry is shown instead.
        tikuSdkPageHeadView.hideExerciseHead();
        hideTeacherRecommend();
        rlPaper.setVisibility(View.VISIBLE);
    }

    public final void showSecondLevelDialog(int position) {
        selectedFirstPosition = position;
        setExerciseDropVisible(true);
        // These fields are saved before the dialog opens because its callback runs later and reads
        // them instead of the parameters.
        selectedLevel = shelfLevels.get(selectedFirstPosition);
        secondLevels = selectedLevel.getChildren();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < secondLevels.size(); i++) {
            items.add(secondLevels.get(i).getName());
        }

        AppHelper.getInstance().showListDialog(getContext(), "", 1, true, (List) items, new AppHelper.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index, int pos, String item2) {
                PracticeShelfLevel currentLeve2Item = secondLevels.get(pos);
                // Picking the second level that is already selected changes nothing and only
                // closes the overlay. A new pick updates the level object, the tab title and the
                // child page, then saves the choice.
                if (pos != selectedLevel.getSecondSelectPosition()) {
                    String level2Name = currentLeve2Item.getName();
                    selectedLevel.setTitle(level2Name);
                    selectedLevel.setShowSecond(true);
                    selectedLevel.setSecondSelectPosition(pos);
                    dropDownMenu.updateTabTitle(level2Name, selectedFirstPosition);
                    updateSecondLevelSelection(selectedFirstPosition, selectedLevel, pos);
                    //记录切换记录
                    String recordId = selectedLevel.getShelf_id();
                    ValtaTroShelfDB shelfDB = new ValtaTroShelfDB();
                    shelfDB.setExamId(UserInfoUtils.getExamId());
                    shelfDB.setLevelOneId(recordId);
                    shelfDB.setLevelSecondId(currentLeve2Item.getShelf_id());
                    // The row is matched on levelOneId, so each first-level shelf keeps one saved
                    // pick and a newer choice overwrites the older one.
                    BoxStoreManager.getInstance().insertOrUpdateByField(shelfDB, ValtaTroShelfDB.class, ValtaTroShelfDB_.levelOneId, recordId);
                }
                setExerciseDropVisible(false);
            }
        });
        // The listener is replaced each time the dialog opens, so tapping the overlay resets the
        // title of the tab that opened it most recently.
        ll_exercise_drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExerciseDropVisible(false);
                dropDownMenu.updateTabTitle("", position);
            }
        });
    }

    /**
     * 标记已选中二级目录
     *
     * @param levels
     */
    public final void markSelectedSecondLevels(List<PracticeShelfLevel> levels) {
        // Loads every saved pick for the current exam into a map from first-level id to
        // second-level id; if two rows share a first-level id, the later one wins. For each level
        // with next equal to 1 and a non-empty child list, the child whose shelf_id matches is
        // marked. For example, with saved {"10":"12"} and level "10" having children "11" and
        // "12", the level gets position 1 and the title of child "12". Levels with no match stay
        // unchanged. Any exception is printed and swallowed, leaving the remaining levels as
        // received.
        try {
            String examId = UserInfoUtils.getExamId();
            List<ValtaTroShelfDB> shelfDBList = BoxStoreManager.getInstance().selectAllByField(ValtaTroShelfDB.class, ValtaTroShelfDB_.examId, examId);
            if (!CollectionUtils.isEmpty(shelfDBList)) {
                Map<String, String> levelOneSelects = new HashMap<>();
                for (ValtaTroShelfDB item : shelfDBList) {
                    levelOneSelects.put(item.getLevelOneId(), item.getLevelSecondId());
                }
                for (PracticeShelfLevel level : levels) {
                    String currentSelectLevel2IndexId = levelOneSelects.get(level.getShelf_id());
                    int next = level.getNext();
                    List<PracticeShelfLevel> childrenList = level.getChildren();
                    if (!CollectionUtils.isEmpty(childrenList)) {
                        if (next == 1) {
                            int size = childrenList.size();
                            for (int i = 0; i < size; i++) {
                                PracticeShelfLevel shelfLevel2DB = childrenList.get(i);
                                if (shelfLevel2DB != null) {
                                    if (!TextUtils.isEmpty(currentSelectLevel2IndexId) && currentSelectLevel2IndexId.equals(shelfLevel2DB.getShelf_id())) {
                                        level.setShowSecond(true);
                                        level.setTitle(shelfLevel2DB.getName());
                                        level.setSecondSelectPosition(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the tab strip and shows one untitled page: a shelf fragment for a new level whose
     * shelf_id is "0".
     */
    public final void showEmptyShelf() {
        dropDownMenu.setVisibility(View.GONE);
        fragments.clear();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("");
        PracticeShelfLevel practiceShelfLevel = new PracticeShelfLevel();
        practiceShelfLevel.setShelf_id("0");
        fragments.add(TiKuSdkValtaTroShelfFragment.newInstance(practiceShelfLevel, true));
        CommonStatusPagerAdapter viewPagerAdapter = new CommonStatusPagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        noScrollViewPager.setAdapter(viewPagerAdapter);
    }
}
