/*
 * Drives a home screen made of a header view (user score and recent info), a recommendation list
 * and an empty-state panel. initData first paints whatever DbHelper has cached, then loadPageData
 * either renders fixed JSON in visitor mode or starts two network requests whose successful
 * results repaint the views and are written back to the cache. renderHomeData is the single path
 * from main-page JSON to visible state, used by the cache, network and visitor paths alike. It
 * relies on the adapter created in initView, so views must be bound and initView run before any
 * data is rendered.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.MainPageUserScoreInfo;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageBeanDb;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.activity.TikuSdkRealPaperActivity;
import com.dalrotia.tikulib.sdk.bean.TikuSdkValtaTroBean;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;

import app.common.AppConfig;
import app.common.exam.db.DbHelper;
import app.common.exam.event.MainPageRequestFinishEvent;
import app.common.exam.network.callback.LevelRequestCallback;
import app.common.exam.ui.adapter.TeacherRecommendAdapter;
import app.common.exam.util.ListUtils;
import app.common.exam.util.UserUtils;
import app.common.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Network callbacks check tikuSdkPageHeadView for null because the binding clears the view fields
 * on unbind, and a response may arrive after that.
 */
public class TikuSdkHomeSecondFragment_backups extends BaseFragment {

    @BindView(R.id.head_view_school_function)
    public TikuSdkPageHeadView tikuSdkPageHeadView;

    @BindView(R.id.rl_teacher_recommend)
    public RelativeLayout teacherRecommend;

    /**
     * Built once in initView over the teacherRecommends list; renderHomeData calls it without a
     * null check.
     */
    public TeacherRecommendAdapter adapter;
    /**
     * One list instance is shared with the adapter: renderHomeData clears and refills it in place
     * rather than replacing it, so the adapter and this field keep pointing at the same data.
     */
    public List<TeacherRecommendBean> teacherRecommends = new ArrayList<>();

    @BindView(R.id.main_no_scroll_view)
    public RecyclerView commonRecycleView;

    @BindView(R.id.rl_paper_rl)
    public RelativeLayout rlPaper;

    @BindView(R.id.ll_to_exam_paper)
    public LinearLayout llToExamPaper;

    @Override
    public int getLayout() {
        return R.layout.tikusdk_fragment_home_second;
    }

    @Override
    public void initData() {
        //1、先使用缓存,缓存用户信息
        restoreCachedUserScore();
        restoreCachedMainPage();
        //2、调网络请求
        loadPageData();
    }

    @Override
    public void initListener() {
        // Visitor mode only blocks navigation when a callback is registered; in visitor mode
        // without a callback the click still opens the paper screen.
        llToExamPaper.setOnClickListener(view -> {
            // 访客模式下
            if (TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null) {
                TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
            } else {
                toNextActivity(mContext, TikuSdkRealPaperActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        // The adapter receives the same list reference that renderHomeData later mutates.
        adapter = new TeacherRecommendAdapter(R.layout.tikusdk_layout_recycle_mainpage_item, teacherRecommends);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // 使用平滑滚动条
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        commonRecycleView.setLayoutManager(layoutManager);
        commonRecycleView.setAdapter(adapter);
        // With nested scrolling off the list does not scroll on its own and instead moves with its
        // enclosing scroll container.
        commonRecycleView.setNestedScrollingEnabled(false);
        commonRecycleView.setHasFixedSize(true);
    }

    /**
     * 加载页面部分数据
     */
    public void loadPageData() {
        // Visitor mode makes no network calls and writes nothing to the cache; both header and
        // home data come from fixed JSON literals run through the same parsing and rendering as
        // real responses.
        if (TikuSdkUtil.isVisitorMode()) {
            MainPageUserScoreInfo mainPageUserScoreInfo = JsonUtils.fromJson("{\"today\":0,\"user_id\":\"6838\",\"study_days\":0,\"total\":0,\"correct\":227,\"has_ai_practice\":1,\"has_position\":1,\"encourage\":\"书到用时方恨少，事非经过不知难\"}", MainPageUserScoreInfo.class);
            tikuSdkPageHeadView.setUserScore(mainPageUserScoreInfo);
            renderHomeData("{\"has_ai_practice\":1,\"shelf_if_null\":0,\"recent\":{\"list\":[],\"ifMore\":1},\"recommend\":[{\"practice_id\":603,\"app_practice_name\":\"夏日提分 — 周周练\",\"subject_name\":[\"行测\"],\"brief_desc\":\"每周练习+测评，带你快速提分！\",\"total_count\":10,\"practice_difficulty_correct\":\"5.88\",\"title\":\"夏日提分\",\"tiny_title\":\" — 周周练\",\"practice_cover_color\":5,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":1,\"use_num\":768,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":578,\"app_practice_name\":\"军队判断军队文职判断3\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":36,\"practice_difficulty_correct\":\"0.00\",\"title\":\"军队判断\",\"tiny_title\":\"军队文职判断3\",\"practice_cover_color\":2,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":797,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":561,\"app_practice_name\":\"军队文职\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":30,\"practice_difficulty_correct\":\"0.00\",\"title\":\"军队文职\",\"tiny_title\":\"-小白测试专用\",\"practice_cover_color\":0,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":752,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":558,\"app_practice_name\":\"高中物理\",\"subject_name\":[\"教师资格【物理】\"],\"brief_desc\":\"\",\"total_count\":4,\"practice_difficulty_correct\":\"3.00\",\"title\":\"高中物理\",\"tiny_title\":\"4\",\"practice_cover_color\":4,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":797,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":531,\"app_practice_name\":\"练习册\",\"subject_name\":[\"行测\"],\"brief_desc\":\"\",\"total_count\":4,\"practice_difficulty_correct\":\"0.00\",\"title\":\"练习册\",\"tiny_title\":\"-模拟题测试测试\",\"practice_cover_color\":1,\"done_count\":4,\"correct_count\":1,\"record_id\":0,\"is_done\":1,\"has_detail\":0,\"use_num\":779,\"practice_pattern\":1,\"student_free\":2},{\"practice_id\":865,\"app_practice_name\":\"客观题\",\"subject_name\":[],\"brief_desc\":\"\",\"total_count\":8,\"practice_difficulty_correct\":\"0.00\",\"title\":\"客观题\",\"tiny_title\":\"01\",\"practice_cover_color\":0,\"done_count\":0,\"correct_count\":0,\"record_id\":0,\"is_done\":0,\"has_detail\":0,\"use_num\":673,\"practice_pattern\":1,\"student_free\":2}],\"description\":\"更多精选练习册等你发掘\"}");
        } else {
            // The two requests run independently and may finish in either order; each updates only
            // its own part of the screen.
            loadUserScore();
            loadMainPageData();
        }
    }

    /**
     * Decides among three outcomes: a JSON that fails to parse, or one with shelf_if_null equal to
     * 1, shows the empty state; otherwise the empty panel is hidden and the header gets the
     * description and recent data. The recommendation block then shows only if the recommend list
     * is non-empty, so the visitor JSON with six entries fills the list with six items and makes
     * it visible, while an empty list hides the block.
     */
    private void renderHomeData(String result) {
        // Cleared before parsing, so a result that yields no recommendations never leaves entries
        // from an earlier render in the list.
        teacherRecommends.clear();
        TikuSdkValtaTroBean tikuSdkValtaTroBean = JsonUtils.fromJson(result, TikuSdkValtaTroBean.class);
        if (tikuSdkValtaTroBean != null) {
            if (tikuSdkValtaTroBean.getShelf_if_null() == 1) {
                showEmptyState();
            } else {
                rlPaper.setVisibility(View.GONE);
                tikuSdkPageHeadView.setRecentInfo(tikuSdkValtaTroBean.getDescription(), tikuSdkValtaTroBean.getRecent());
                List<TeacherRecommendBean> tempRecommends = tikuSdkValtaTroBean.getRecommend();
                if (!ListUtils.isEmpty(tempRecommends)) {
                    teacherRecommends.addAll(tempRecommends);
                    teacherRecommend.setVisibility(View.VISIBLE);
                    adapter.setNewData(teacherRecommends);
                } else {
                    hideTeacherRecommend();
                }
            }
        } else {
            showEmptyState();
        }
    }

    private void loadMainPageData() {
        String userId = UserUtils.getUserId();
        String schoolId = UserUtils.getSchoolId();
        callEnqueue(
                getPelvavexApi().getMainPageData(userId, schoolId, AppConfig.getClientParam(), "1,2"),
                new LevelRequestCallback() {
                    @Override
                    public void onResponse(Call<String> call, int level, String msg, String result) {
                        //3、解析json，显示数据信息
                        EventBus.getDefault().post(new MainPageRequestFinishEvent());
                        // Views are unbound once the screen is gone; the result is then dropped.
                        if (tikuSdkPageHeadView == null) {
                            return;
                        }
                        // Success needs level 0 and a non-empty body; any other response replaces
                        // the cached content with the empty state.
                        if (level == 0 && !TextUtils.isEmpty(result)) {
                            renderHomeData(result);
                            // 存入缓存
                            MainPageBeanDb db = new MainPageBeanDb(result);
                            DbHelper.getInstance().save(MainPageBeanDb.class, db);
                        } else {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onError(int level, String msg) {
                        // Only the completion event is added here; the views are left untouched,
                        // so whatever the cache rendered stays on screen.
                        super.onError(level, msg);
                        EventBus.getDefault().post(new MainPageRequestFinishEvent());
                    }
                });
    }

    private void loadUserScore() {
        String schoolId = UserUtils.getSchoolId();
        String userId = UserUtils.getUserId();
        Call<String> call = getPelvavexApi().getUserScore(schoolId, userId);
        callEnqueue(call, new LevelRequestCallback("info") {
            @Override
            public void onResponse(Call<String> call, int level, String message, String result) {
                // A non-zero level or a body that does not parse leaves the header with the cached
                // score and stores nothing.
                if (level == 0) {
                    MainPageUserScoreInfo mainPageUserScoreInfo = JsonUtils.fromJson(result, MainPageUserScoreInfo.class);
                    if (mainPageUserScoreInfo != null) {
                        if (tikuSdkPageHeadView == null) {
                            return;
                        }
                        tikuSdkPageHeadView.setUserScore(mainPageUserScoreInfo);
                        // Cached only after it has been shown, so the stored score is always one
                        // that rendered.
                        DbHelper.getInstance().save(MainPageUserScoreInfo.class, mainPageUserScoreInfo);
                    }
                }
            }
        });
    }

    //-----------------------------控制各个position显示-----------------------------

    /**
     * 隐藏老师推荐
     */
    private void hideTeacherRecommend() {
        teacherRecommend.setVisibility(View.GONE);
    }

    /**
     * 空态显示
     */
    private void showEmptyState() {
        // Shows the empty panel and hides the recommendation block; the header switches to its own
        // empty display.
        tikuSdkPageHeadView.showEmpty();
        teacherRecommend.setVisibility(View.GONE);
        rlPaper.setVisibility(View.VISIBLE);
    }

    private void restoreCachedMainPage() {
        MainPageBeanDb db = DbHelper.getInstance().query(MainPageBeanDb.class);
        // With nothing stored the views keep their layout defaults until the network result
        // arrives.
        if (db != null) {
            renderHomeData(db.getMainpagedata());
        }
    }

    /**
     * 使用缓存的个人信息
     */
    private void restoreCachedUserScore() {
        MainPageUserScoreInfo userScore = DbHelper.getInstance().query(MainPageUserScoreInfo.class);
        // A missing cache entry simply skips the header update; no empty state is shown for the
        // score.
        if (userScore != null) {
            tikuSdkPageHeadView.setUserScore(userScore);
        }
    }

}
