/*
 * Android activity screen that names its layout resource and declares view fields that ButterKnife
 * fills from that layout, alongside public identifier fields (user, exam, record, work, origin,
 * question count) that no code in this class sets or reads. Its three setup hooks have empty
 * bodies, so it does no loading, view setup or listener wiring of its own.
 */
package com.dalrotia.practice.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.analysis.WorkBookAnalysisAdapter;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.bean.mycorrect.CorrectPurchaseStatusResponseBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.event.BuyCorrectAfterRefreshMockAnalysisEvent;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;
import com.ui.libui.timerview.ETimerView;

import app.util.ListUtils;
import app.account.PracticeRecord;
import app.navigation2.AnswerTypeUtils;
import app.json.JsonUtils;
import app.core.UserSession;
import network.callback.JsonApiCallback;
import feedback.FeedBackManager;
import feedback.ShareParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 作业解析页
 */
public class ExerciseAnalysisPage extends EBaseActivity {
    /**
     * 请求题目解析相关
     */
    public String userId;//UserSession用户id
    public String examId;
    public String recordId;//record_id
    public String workId;// 本次作业的id
    public int origin; //来源
    public int questionCount; //卷子题目总数量
    public int cachedStateE;
    public int cachedStateF;
    /**
     * Ids come from R2 rather than R because annotation arguments must be compile-time constants,
     * which library-module R ids are not; the bound fields must stay non-private for ButterKnife
     * to assign them.
     */
    @BindView(R2.id.currentPosition)
    public TextView currentPosition;
    @BindView(R2.id.error_analysis_viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.back)
    public ImageView toBack;
    @BindView(R2.id.save_answer)
    public TextView saveAnswer;
    @BindView(R2.id.title_bar_for_exercise)
    public View titleBar;
    @BindView(R2.id.rl_common_bottom_mistake)
    public RelativeLayout bottomMistake;
    @BindView(R2.id.ll_time_view)
    public ETimerView unusedPlaceholder;

    @Override
    public int getLayout() {
        // The returned layout must contain every id bound above, or binding those required views
        // fails.
        return R.layout.exercise_activity_exercise_analysis_page;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }
}
