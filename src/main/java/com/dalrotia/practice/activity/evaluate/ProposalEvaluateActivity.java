/*
 * Runs a score-boost evaluation paper: it reads the paper and record ids from the launching
 * intent, fetches the paper as JSON, and hands the parsed result to a pager adapter while keeping
 * the flat question list in questionBeans. That list, together with currentIndex (updated by the
 * pager's fragments through onPositionChanged), drives the do-flag icon, the draft paper, the
 * answer card dialog and the bundle returned on back. The answer card opens from a tap, from a
 * long or fast leftward fling on the last question, or from an OutSideViewPagerNextExerciseEvent.
 * Load failures swap the content for an error view whose retry repeats the same request.
 */
package com.dalrotia.practice.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.practice.adapter.evaluate.ProposalEcaluatePagerAdapter;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionBean;
import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.SoftKeyBoardShowEvent;
import com.dalrotia.practice.event.evaluate.OutSideViewPagerNextExerciseEvent;
import com.dalrotia.practice.fragment.ProposalEvaluateFragment;
import com.dalrotia.practice.fragment.evaluate.SLEAnswerDialogFragment;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.zzhoujay.richtext.RichText;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.ScreenUtil;
import app.util.KeyboardUtil;

import app.account.PracticeRecord;

import app.navigation2.ActivityNavigator;

import app.json.JsonUtils;

import event.FontSizeEvent;

import app.core.UserSession;

import network.callback.JsonApiCallback;

import retrofit2.Call;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提分测评页面
 */

public class ProposalEvaluateActivity extends EBaseActivity implements ProposalEvaluateFragment.QuestionSelectListener {


    @BindView(R2.id.ll_root)
    public LinearLayout ll_root;//题目展示区域
    @BindView(R2.id.viewPager)
    public ViewPagerFixed viewPager;
    @BindView(R2.id.empty_view)
    public EViewErrorView emptyView;
    @BindView(R2.id.back)
    public ImageView back;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.font_size)
    public ImageView fontSize;
    @BindView(R2.id.currentPosition)
    public TextView currentPosition;
    @BindView(R2.id.question_count)
    public LinearLayout questionCount;
    @BindView(R2.id.answerCardRl)
    public RelativeLayout answerCardRl;
    @BindView(R2.id.all_view)
    public RelativeLayout allView;
    @BindView(R2.id.tv_total_count)
    public TextView tvTotalCount;
    @BindView(R2.id.ll_do_flag)
    public LinearLayout llDoFlag;
    @BindView(R2.id.iv_do_flag)
    public ImageView ivDoFlag;
    @BindView(R2.id.draft_paper)
    public ImageView draftPaper;

    /**
     * Copied from the launching intent in initData and reused unchanged by the load, its retry,
     * the flag cancel request, the answer card and the back result.
     */
    public String estimateTitle;
    public String examineId;
    public String paperId;
    public String recordId;
    public String examinePaperId;
    public String from;
    public String answerCardTitle;//传给答题卡页面显示的标题

    /**
     * The parsed response; estimateQuestions holds it as its single element for the adapter, while
     * questionBeans holds its exer_recode list.
     */
    public  EstimateQuestionBean estimateQuestionBean;
    public int currentIndex;//当前展示的题目索引
    public GestureDetector gestureDetector;
    public long lastFlingTime;//上次打开答题卡的时间  用来限制多次滑动打开答题卡

    public ProposalEcaluatePagerAdapter adapter;

    public List<EstimateQuestionBean> estimateQuestions=new ArrayList<>();
    public List<QuestionBean> questionBeans=new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_proposal_evaluate;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        estimateTitle = intent.getStringExtra("estimate_title");
        examineId = intent.getStringExtra("examine_id");
        recordId = intent.getStringExtra("record_id");
        paperId = intent.getStringExtra("paper_id");
        examinePaperId = intent.getStringExtra("examine_paper_id");
        from = intent.getStringExtra("from");
        answerCardTitle = intent.getStringExtra("answer_card_title");

        // The response is handled in a callback that calls notifyDataSetChanged on adapter, so it
        // relies on initView having created the adapter.
        loadEstimate(UserSession.getUserId(), paperId,recordId,examinePaperId);
    }


    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.exercise_white)
                .keyboardEnable(true).init();
    }

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
        RichText.initCacheDir(ScreenUtil.getAppContext()); // 缓存目录
        title.setText(estimateTitle);

        allView.setOnClickListener(v -> toggleRefreshFlag());
        back.setOnClickListener(v -> onBackPressedSupport());
        //字体大小
        fontSize.setOnClickListener(v -> onFontSizeClick(v));
        questionCount.setOnClickListener(v -> onAnswerCardClick(v));
        llDoFlag.setOnClickListener(v -> onDoFlagClick(v));//做题标记
        draftPaper.setOnClickListener(v -> onDraftClick(v));//打开草稿纸的方法

        //滑动加载AnswerCard
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // distance is e1.x minus e2.x in pixels, positive for a leftward swipe; it stays
                // -1 when either event is null, which can never pass the thresholds below.
                int distance = -1;
                if (null != e1 && null != e2) {
                    distance = (int) e1.getX() - (int) e2.getX();
                }
                //最后一道题
                if (currentIndex == questionBeans.size() - 1) {
                    // Opens when the swipe covers more than 350 px, or more than 170 px at a
                    // horizontal speed above 2000 px/s. Example: 200 px at 2500 px/s opens the
                    // card, 200 px at 1500 px/s does not, and 400 px opens it at any speed.
                    if (distance > 350 || ((distance > 170) && (Math.abs(velocityX) > 2000))) {
                        // lastFlingTime is stamped by showAnswerCard, so a second qualifying fling
                        // within 1000 ms of any opening is ignored.
                        if (System.currentTimeMillis() - lastFlingTime > 1000) {
                            showAnswerCard();
                        }
                    }
                }
                // The value returned here is not used, because dispatchTouchEvent ignores the
                // detector's result.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public void initView() {
        // needRefresh becomes true once the view is set up; allView taps and DoExerciseEvent type
        // 0 flip it, and the keyboard event forces it back to true.
        needRefresh = true;
        // estimateQuestions is passed here and later cleared and refilled in place by
        // handleEstimateData, never replaced, before each notifyDataSetChanged.
        adapter=new ProposalEcaluatePagerAdapter(getSupportFragmentManager(),estimateQuestions);
        viewPager.setAdapter(adapter);
    }

    /**
     * 记录是否需要刷新
     */
    public boolean needRefresh = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector before normal dispatch, so flings are seen even when a
        // child such as the pager handles the event; gestureDetector must already exist, which
        // initListener ensures.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 字体
     */
    public final void showFontSizeDialog() {
        FontSizeDialog fontSizeDialog = new FontSizeDialog(this);
        fontSizeDialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSizeEnum) {
                // Each size the user picks is posted as a FontSizeEvent on EventBus for
                // subscribers to apply; done does nothing here.
                FontSizeEvent fontSizeEvent = new FontSizeEvent();
                fontSizeEvent.setFontSize(fontSizeEnum);
                EventBus.getDefault().post(fontSizeEvent);
            }

            @Override
            public void done() {

            }
        });
        fontSizeDialog.show();
    }

    public final void showAnswerCard() {
        // Stamped for every opening, so the fling cooldown also covers cards opened by a tap or by
        // the event.
        lastFlingTime = System.currentTimeMillis();
        SLEAnswerDialogFragment answerDialogFragment = new SLEAnswerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examine_id", examineId);
        bundle.putString("record_id", recordId);
        bundle.putString("examine_paper_id", examinePaperId);
        bundle.putString("from", from);
        bundle.putString("paper_id", paperId);
        bundle.putString("answer_card_title", answerCardTitle);

        // The cast holds because questionBeans is the ArrayList created at the field and is only
        // cleared and refilled, never reassigned.
        bundle.putSerializable("estimate_question", (Serializable) questionBeans);

        answerDialogFragment.setArguments(bundle);
        answerDialogFragment.show(getSupportFragmentManager(), "SLEAnswerDialogFragment");
    }


    /**
     * 提分测评 获取所有试题
     */
    public final void loadEstimate(String uid, String paper_id,String result_id,String examine_paper_id) {
        // The loading dialog is dismissed on every outcome, success or failure.
        showLoadingDialog();
        Call<String> call = getAltApiService().getEstimatePaperJson( uid,  paper_id,  result_id,  examine_paper_id);
        callEnqueue(call, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String extra) {
                dismissLoadingDialog();
                // Code 0 with a non-empty extra is the only case that reveals the content; any
                // other reply shows the error view with code 1, while a failed request passes its
                // own code through.
                if (code == 0 && !TextUtils.isEmpty(extra)) {
                    emptyView.setVisibility(View.GONE);
                    ll_root.setVisibility(View.VISIBLE);

                    handleEstimateData(extra);
                }else {
                    showErrorView(1);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                dismissLoadingDialog();
                showErrorView(code);
            }
        });
    }

    /**
     * 处理提分测评返回的数据
     */
    public final void handleEstimateData(String estimateData) {
        estimateQuestionBean = JsonUtils.fromJson(estimateData, EstimateQuestionBean.class);
        if (estimateQuestionBean!=null){
            // questionBeans is cleared even when the new exer_recode is empty, and tvTotalCount
            // changes only when questions exist, for example 12 questions show "12".
            if (!ListUtils.isEmptyList(questionBeans)){
                questionBeans.clear();
            }
            List<QuestionBean> exer_recode = estimateQuestionBean.getExer_recode();
            if (!ListUtils.isEmptyList(exer_recode)){
                tvTotalCount.setText("" + exer_recode.size());
                questionBeans.addAll(exer_recode);
            }
            if (!ListUtils.isEmptyList(estimateQuestions)){
                estimateQuestions.clear();
            }
            // After every load, retries included, estimateQuestions holds exactly one element: the
            // whole parsed bean.
            estimateQuestions.add(estimateQuestionBean);

            adapter.notifyDataSetChanged();

        }else {
            // A null parse result is handled like an empty reply, with error code 1.
            showErrorView(1);
        }

    }

    /**
     * 切换刷新标记
     */
    public final void toggleRefreshFlag() {
        if (needRefresh) {
            needRefresh = false;
        } else {
            needRefresh = true;
        }
        refreshView();
    }

    public final void refreshView() {
    }


    //输入框弹起
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoftKeyBoardShow(SoftKeyBoardShowEvent event) {
        // Unlike toggleRefreshFlag, this forces the flag to true instead of flipping it.
        needRefresh = true;
        refreshView();
    }


    @Override
    public void onBackPressedSupport() {
        KeyboardUtil.hideKeyboard(activity);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("estimate_title", estimateTitle);
        bundle.putString("examine_id", examineId);
        bundle.putString("record_id", recordId);
        bundle.putString("examine_paper_id", examinePaperId);
        bundle.putSerializable("estimate_question", (Serializable) questionBeans);
        intent.putExtra("bundle", bundle);
        // The result code is RESULT_CANCELED. The bundle with the ids and questionBeans,
        // including local flag changes, is still always attached under "bundle".
        setResult(RESULT_CANCELED, intent);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoExerciseEvent(DoExerciseEvent doExerciseEvent) {
        // Only type 0 is handled; any other type is ignored.
        switch (doExerciseEvent.type) {
            case 0:
                toggleRefreshFlag();
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Set before the list check, so currentIndex follows the pager even before questions load;
        // toggleDoFlag and showDraftPaper read it.
        currentIndex = position;
        if (!ListUtils.isEmptyList(questionBeans)){
            // position must be a valid index into questionBeans. is_signed 0 turns the icon off, 1
            // turns it on, and any other value leaves the icon as it was.
            int is_signed = questionBeans.get(position).getIs_signed();
            if (is_signed == 0) {//未做标记
                ivDoFlag.setActivated(false);
            } else if (is_signed == 1) {
                ivDoFlag.setActivated(true);
            }
        }
    }

    /**
     * 做题标记点击方法
     */
    public final void toggleDoFlag() {
        if (!ListUtils.isEmptyList(questionBeans)){
            QuestionBean bean = questionBeans.get(currentIndex);
            if (bean!=null){
                // The icon's activated state, not the bean's is_signed, decides the action, which
                // is why onPositionChanged keeps the icon in step with the current question.
                if (ivDoFlag.isActivated())
                    cancelDoFlag(bean);
                else
                    setDoFlag(bean);
            }
        }
    }

    /**
     * 设置做题标记
     */
    public final void setDoFlag(QuestionBean bean) {
        // Setting a flag changes only the bean and the icon; no request is sent, unlike
        // cancelDoFlag.
        bean.setIs_signed(1);
        ivDoFlag.setActivated(true);
    }

    /**
     * 取消做题标记
     */
    public final void cancelDoFlag(QuestionBean bean) {
        String question_id = bean.getQuestion_id();

        showLoadingDialog();
        // Sends the user, question and record ids plus the sort order taken from the
        // PracticeRecord singleton.
        Call<String> call = getAltApiService().cancelSign(UserSession.getUserId(), question_id,recordId,  PracticeRecord.getInstance().getSortOrder());
        callEnqueue(call, new JsonApiCallback() {

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String extra) {
                dismissLoadingDialog();
                if (code == 0) {
                    // The captured bean is cleared only after the server returns code 0; other
                    // codes and failed requests leave is_signed at 1 and show the same toast.
                    bean.setIs_signed(0);
                    ivDoFlag.setActivated(false);
                } else {
                    ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoadingDialog();
                ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
            }
        });
    }

    /**
     * 显示草稿纸页面
     */
    public final void showDraftPaper() {
        // Expects an entry at currentIndex. Like toggleDoFlag, this method does nothing when the
        // list is empty.
        if (ListUtils.isEmptyList(questionBeans)) {
            return;
        }
        QuestionBean bean = questionBeans.get(currentIndex);
        // The draft screen receives the paths and undoPaths of the question at currentIndex, so
        // drawings are tied to that question.
        ActivityNavigator.startExerciseDraftPaper(activity, bean.paths, bean.undoPaths);
    }

    /**
     * 点击字体设置
     */
    private void onFontSizeClick(View view) {
        showFontSizeDialog();
    }

    /**
     * 点击答题卡
     */
    private void onAnswerCardClick(View view) {
        showAnswerCard();
    }

    /**
     * 点击做题标记
     */
    private void onDoFlagClick(View view) {
        toggleDoFlag();
    }

    /**
     * 点击草稿纸
     */
    private void onDraftClick(View view) {
        showDraftPaper();
    }

    /**
     * 显示错误页面，点击可重试加载
     */
    public final void showErrorView(int errCode) {
        ll_root.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // errCode is 1 for empty or unparseable replies and the request's own code for failures;
        // retry reruns loadEstimate with the same ids.
        EViewErrorView view = new EViewErrorView(activity);
        view.setConfig(new EEmptyViewConfig.Builder()
                .setErrorCode(errCode)
                .setRetryClickListener( (v)-> onRetryClick(v))
                .build());

        // Clearing first keeps exactly one error view inside emptyView however many times loading
        // fails.
        emptyView.removeAllViews();
        emptyView.addView(view);
    }

    /**
     * 点击重试
     */
    private void onRetryClick(View v) {
        loadEstimate(UserSession.getUserId(), paperId, recordId, examinePaperId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutSideNextExercise(OutSideViewPagerNextExerciseEvent event) {
        showAnswerCard();
    }
    /**
     * 对外方法，题目列表为空时填充已加载的题目数据
     */
    public void fillQuestions(List<QuestionBean> list) {
        // Fills only an empty list and ignores an empty input, so questions already loaded are
        // never replaced or duplicated.
        if (!ListUtils.isEmptyList(list) && ListUtils.isEmptyList(questionBeans))
            questionBeans.addAll(list);
    }

}
