/*
 * Runs the screen where a user fills in an objective answer sheet by tapping choices, or
 * photographs a paper sheet for upload. The question list `answerBeans` is cut into blocks of
 * `blockSize` questions, and each block is one tab. The number grid shows the current block, and a
 * choice list shows the current question. `currentTab`, `currentQuestion` and each question's
 * flagline state are shared by the selection, answer and refresh methods (flagline 2 highlights
 * the current question, 0 marks an answered one, 1 an empty one). Data must arrive in order:
 * `answerBeans`, then `onDataLoaded`, then `initBlocks`, then `setupAdapters`. EventBus events
 * replace answers from a scan, jump to a question or report a failed scan, and the camera path
 * runs from `startCameraFlow` through `onActivityResult` to `cropImage`.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseCustomTitleActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.AnswerSheetItemAdapter;
import com.dalrotia.practice.adapter.PaperWriteAbcdAdapter;
import com.dalrotia.practice.adapter.PaperWriteAnswerItemAdapter;
import com.dalrotia.practice.adapter.PaperWriteGrideAdapter;
import com.dalrotia.practice.bean.AnswerSheetInfo;
import com.dalrotia.practice.bean.AnswerSheetInfoList;
import com.dalrotia.practice.bean.AnswerSheetTabBean;
import com.dalrotia.practice.bean.UploadAnswerCardImageBean;
import com.dalrotia.practice.bean.WriteAnswerEvent;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;
import com.dalrotia.practice.event.AnswerCardScanFailEvent;
import com.dalrotia.practice.widget.dialog.SubmitPaperDialog;
import com.dalrotia.view.widget.CustomDialog;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.AppInfoUtil;
import app.util.ListUtils;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import app.account.ZxAnswerUtils;
import app.config3.AppConstants;
import app.config3.PreferenceKeys;
import app.core.UserSession;
import app.practice.presenter.AnswerSheetPresenter;
import app.takephoto.TakePhotoCallback;
import app.takephoto.TakePhotoDialogHelper;

import bus.ActivityLifecycleHelper;
import dialog.DialogClickListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteAnswerSheetActivity extends EBaseCustomTitleActivity {

    /**
     * Block length shared by the tab ranges, the block sublists and every index computed as
     * `currentTab * blockSize + currentQuestion`. It matches the five-column number grid set up in
     * initViews, so one block fills one row.
     */
    public static int blockSize = 5;                // 分块大小
    public LinearLayout takePhotoLayout; // 拍照切题
    public LinearLayout cardLayout; // 答题卡
    public TextView moduleNameView;// 模块名称
    public TextView indexTitleView;// 当前进度 小标题
    public ScrollView scrollView;// 答题卡可上下滑动
    public TextView titleView3; // 标题
    public TextView paperNameView;// 试卷名称
    public LinearLayout backButton; // 顶部返回键
    public RecyclerView tabRecycler;// 切换组
    public RecyclerView answerRecycler;// 试题号按钮
    public RecyclerView abcdRecycler;  // 纵向排列的选项
    public RecyclerView gridRecycler;// 两列排列的选项
    public SubmitPaperDialog submitDialog; // 交卷
    public CustomDialog exitDialog; // 退出提醒dialog
    public EViewErrorView errorView;
    public View coverView;
    public AnswerSheetItemAdapter tabAdapter;
    public List<AnswerSheetTabBean> tabs = new ArrayList<>();//Tab
    public PaperWriteAnswerItemAdapter answerAdapter;  //题号按钮布局
    public PaperWriteAbcdAdapter abcdAdapter; //选项abcd序号布局
    public PaperWriteGrideAdapter gridAdapter; //选项a，b序号布局
    /**
     * Sublist views over `answerBeans`, one per tab, so a flagline or answer written through a
     * block also changes the matching entry in `answerBeans`.
     */
    public List<List<ZxAnswerResponseBean.ListBean>> blocks = new ArrayList<>();//整个块
    /**
     * Running end index of each module group in `blockLists`; for example, group sizes 3, 4 and 2
     * give 3, 7 and 9.
     */
    public int[] blockOffsets;//块偏移

    public ZxAnswerResponseBean responseBean;

    public String paperId; //试卷id
    public int zxingCorpType;
    public String indexTitleText, cameraImagePath = "";
    public int origin, scanCorpType;
    public List<ZxAnswerResponseBean.ListBean> answerBeans;
    /**
     * Number of full blocks only, as in size / blockSize; a trailing partial block is handled
     * separately wherever blocks or tabs are built.
     */
    public int blockCount;//  块的数量
    public int currentTab;
    public int currentBlock;
    public int currentQuestion; //当前题
    public String mockSubjectId; //模考考试科目Id
    public String mockId; //模考试卷Id
    public String mockUnitId;//模考考试单元Id
    public int questionNumber;
    /**
     * Set by checkBlockAnswered; true only when every question of the current block has text and
     * flagline 0.
     */
    public boolean blockAllAnswered;//确定这个块是否答回答了,是否有空题号
    /**
     * Questions grouped by module name in first-seen order; unlike `blocks`, these groups can have
     * different sizes.
     */
    public List<List<ZxAnswerResponseBean.ListBean>> blockLists = new ArrayList<>();

    public long beginTime;
    public long endTime;
    public long consumeTime;
    public long timeInterval;
    /**
     * Seconds left on the mock exam countdown; the handler submits when it reaches 0.
     */
    public long remainingSeconds; //剩余页面时间
    /**
     * -1 means the screen has not been paused yet, so onResume leaves `remainingSeconds` alone on
     * the first resume.
     */
    public long pauseTime = -1; //计时器暂停时间记录
    public long resumeTime = -1; //计时器恢复时间记录
    public long remainingAtPause = -1; //计时器暂停后剩余时间
    public long remainingAfterResume = -1; //计时器恢复后剩余时间
    public CountdownHandler countdownHandler; //模考 计时器计时Handler

    public AnswerSheetPresenter scanPresenter;
    public boolean fromMockIndex;
    public static final int MSG_COUNTDOWN = 100;

    public TakePhotoDialogHelper cameraHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cameraHelper = new TakePhotoDialogHelper();
        // Uses the base class's `activity` field; the handler keeps only a weak reference to it.
        countdownHandler = new CountdownHandler((WriteAnswerSheetActivity) activity);
        setContentView(R.layout.exercise_activity_write_answer_sheet);
        initViews();

        // The presenter is created after initViews, so the click listeners set there, which call
        // `scanPresenter`, are only safe once the screen is running.
        scanPresenter = new AnswerSheetPresenter(this);
        scanPresenter.loadResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any pending countdown message, so the timer cannot fire after the screen is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
    }

    /**
     * 读取参数，初始化控件和点击事件
     */
    public final void initViews() {
        // Missing extras leave the ids null and `origin` and `zxingCorpType` at their field
        // defaults; `origin` defaults to -1 when only that key is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paperId = extras.getString("paper_id");
            origin = extras.getInt("origin", -1);
            mockSubjectId = extras.getString("mock_subject_id");
            mockId = extras.getString("mock_id");
            mockUnitId = extras.getString("mock_unit_id");
            fromMockIndex = extras.getBoolean("from_mock_index");
            zxingCorpType = extras.getInt("zxing_corp_type", 0);
        }

        coverView = findViewById(R.id.rl_answer_card_first_init_cover);
        paperNameView = findViewById(R.id.paper_name);
        titleView3 = findViewById(R.id.title_textView);
        titleView3.setText(getString(R.string.exercise_scan_write_card));
        takePhotoLayout = findViewById(R.id.ll_take_photo);
        backButton = findViewById(R.id.btnBack);
        cardLayout = findViewById(R.id.ll_paper_card_layout);
        moduleNameView = findViewById(R.id.module_name);//模块名称
        indexTitleView = findViewById(R.id.index_title);//请输入 x-y 题的答案
        scrollView = findViewById(R.id.answer_card_scroll_view);//可以上下滑动
        tabRecycler = findViewById(R.id.tab_number_answer);//切换组
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecycler.setLayoutManager(layoutManager);
        answerRecycler = findViewById(R.id.answer_rv);//答题卡
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        answerRecycler.setLayoutManager(gridLayoutManager);
        layoutManager = new LinearLayoutManager(this); //选项纵向排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        abcdRecycler = findViewById(R.id.abcd_recycler);
        abcdRecycler.setLayoutManager(layoutManager);
        gridRecycler = findViewById(R.id.abcd_efg_recycler);
        errorView = findViewById(R.id.empty_view); // 加载失败
        layoutManager = new GridLayoutManager(activity, 2);
        gridRecycler.setLayoutManager(layoutManager);
        // The cover is shown until the user taps it once, and that tap stores false under the same
        // preference key.
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.writeAnswerFirstOpen, true)) {
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.GONE);
        }

        takePhotoLayout.setVisibility(View.VISIBLE);

        cardLayout.setOnClickListener(v -> scanPresenter.openAnswerCard(-1, false));
        takePhotoLayout.setOnClickListener(v -> {
            // The upload bean is built from `responseBean`, so taps are ignored until the sheet
            // has loaded.
            if (null == responseBean) {
                return;
            }
            // When the preference is set, the user goes straight to camera or album; otherwise
            // they first see the skip page with the upload details.
            if (SharedPrefsUtil.getBoolean(PreferenceKeys.ssoUploadCheck, false)) {
                startCameraFlow();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("upload_sso_image_argument", buildUploadBean());
                toNextActivity(activity, SSOUploadSkipActivity.class, bundle);
            }
        });
        backButton.setOnClickListener(v -> {
            onBackPressedSupport();
        });
        coverView.setOnClickListener(v -> {
            coverView.setVisibility(View.GONE);
            SharedPrefsUtil.putBoolean(PreferenceKeys.writeAnswerFirstOpen, false);
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to `cameraImagePath` in another activity, so the path must survive
        // this activity being recreated before onActivityResult reads it.
        outState.putString("camera_image_path", cameraImagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraImagePath = savedInstanceState.getString("camera_image_path", cameraImagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 10001 is handled as a camera shot already saved at `cameraImagePath`; 10003 as an
            // album pick whose URI comes in `data`. Any exception while preparing the crop ends in
            // a toast instead of a crash.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 10001) {
                    cropImage(Uri.fromFile(new File(cameraImagePath)));
                } else if (requestCode == 10003) {
                    if (data != null && data.getData() != null) {
                        cropImage(data.getData());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片处理失败");
        }
    }

    public final void cropImage(Uri photoUri) {
        // The crop screen gets this screen's launch extras plus the crop fields; without extras
        // the flow cannot go on, so the screen closes.
        Bundle args = getIntent().getExtras();
        if (null == args) {
            ToastUtil.showToast("拍照数据丢失了");
            finish();
            return;
        }
        // Each crop goes to a new cache file named by the current time, so a later crop does not
        // overwrite an earlier one.
        Uri outputUri = Uri.fromFile(new File(AppInfoUtil.getCacheDirPath(activity), System.currentTimeMillis() + "_cropped.jpg"));

        args.putParcelable("crop_source", photoUri);
        args.putParcelable("crop_destination", outputUri);
        args.putSerializable("upload_sso_image_argument", buildUploadBean());
        toNextActivity(activity, SSOUploadCropImageActivity.class, args);
    }


    /**
     * 退出界面
     */
    @Override
    public void onBackPressedSupport() {
        // Before data loads nothing has been answered, so back leaves at once; after that, leaving
        // needs confirmation.
        if (responseBean == null) {
            super.onBackPressedSupport();
        } else {
            showExitDialog();
        }
    }

    /**
     * 退出
     */
    public final void showExitDialog() {
        exitDialog = new CustomDialog(this);
        exitDialog.setTitleText(getString(R.string.exercise_ensure_exit_write_answer));
        exitDialog.setMessageColor(R.color.exercise_c0d0d0d);
        exitDialog.setMessage(getString(R.string.exercise_ensure_exit_write_msg));
        exitDialog.setCancelButton(getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.setOkButton(getString(R.string.exercise_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * 模考时记录暂停时间和剩余时间
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only mock exams are timed; the time and the seconds left are saved so onResume can
        // charge the time spent in the background.
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {//如果是模考
            pauseTime = System.currentTimeMillis();//暂停时间
            remainingAtPause = remainingSeconds;//暂停剩余时间
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (origin == PaperOrigin.MOCK_EXAM.getValue()) {//如果是模考
            //恢复后剩余时间
            if (pauseTime != -1) {
                resumeTime = System.currentTimeMillis();//恢复时间
                // Integer division drops leftover milliseconds. For example, paused with 300 s
                // left and back after 45.8 s gives 45, so 255 s remain.
                long timeElapsedInBackground = (resumeTime - pauseTime) / 1000; //暂停到恢复的过程经历的时间 秒为单位
                //恢复后剩余时间
                remainingAfterResume = remainingAtPause - timeElapsedInBackground;
                remainingSeconds = remainingAfterResume;
                // A long absence would give a negative count, so it is clamped to 0, and the next
                // tick then submits.
                if (remainingAfterResume < 0) {

                    remainingSeconds = 0;
                }

            }
        }
    }


    /**
     * 计时器
     */
    public class CountdownHandler extends Handler {
        public WeakReference<WriteAnswerSheetActivity> activityRef;

        public CountdownHandler(WriteAnswerSheetActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each MSG_COUNTDOWN tick first checks for 0, then decrements and reposts after one
            // second while the count is at least -1. From 1: tick 1 goes to 0; tick 2 submits and
            // goes to -1, then posts again; tick 3 goes to -2 and stops. So the submit runs once.
            WriteAnswerSheetActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == MSG_COUNTDOWN) {
                    if (remainingSeconds == 0 && ActivityLifecycleHelper.isAlive(activity)) { //时间到自动交卷
                        scanPresenter.submitAnswers();
                    }
                    remainingSeconds--;
                }
                if (remainingSeconds >= -1) {
                    countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }
            }
        }
    }

    /**
     * 加载数据
     */
    public void onDataLoaded(ArrayList<ZxAnswerResponseBean.ListBean> listBeans) {
        // `answerBeans` must already be set, because `blockCount` is read from it here before the
        // null check on the argument.
        blockCount = answerBeans.size() / blockSize;
        if (listBeans == null) {
            return;
        }
        // A LinkedHashMap keeps the first-seen order of module names, and putting a repeated key
        // does not move it, so the groups follow the order of the question list.
        LinkedHashMap<String, ZxAnswerResponseBean.ListBean> moduleBeans = new LinkedHashMap<String, ZxAnswerResponseBean.ListBean>();
        for (ZxAnswerResponseBean.ListBean listBean : listBeans) {
            moduleBeans.put(listBean.getBlock_name(), listBean);
        }
        Iterator<String> keys = moduleBeans.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            List<ZxAnswerResponseBean.ListBean> ListBeans = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).getBlock_name().equals(key)) {
                    ListBeans.add(listBeans.get(i));
                }
            }
            blockLists.add(ListBeans);
        }
        //blockLists的长度不一定相同
        blockOffsets = new int[blockLists.size()];
        // The inner loop adds sizes only for j ≤ i, which turns each entry into a running total of
        // group sizes.
        for (int i = 0; i < blockLists.size(); i++) {
            for (int j = 0; j < blockLists.size(); j++) {
                if (j <= i) {
                    blockOffsets[i] += blockLists.get(j).size();
                }
            }
        }
        // Shows the first module name and the full range, for example "请输入1  -  12题的答案" for 12
        // questions.
        moduleNameView.setText(blockLists.get(0).get(0).getBlock_name());
        indexTitleText = "请输入1  -  " + answerBeans.size() + "题的答案";
        indexTitleView.setText(indexTitleText);
    }

    public final UploadAnswerCardImageBean buildUploadBean() {
        UploadAnswerCardImageBean bean = new UploadAnswerCardImageBean();
        bean.setChannel(UserSession.getChannelOrDefault());
        bean.setExam_id(UserSession.getExamId());
        bean.setOrigin(String.valueOf(origin));
        bean.setOrigin_id(paperId);
        bean.setUser_id(UserSession.getUserId());
        // Mock exams report the sub-record id; every other origin reports the main record id.
        if ( origin == PaperOrigin.MOCK_EXAM.getValue()) {
            bean.setRecord_id(responseBean.getRecord_sub_id());
        } else {
            bean.setRecord_id(responseBean.getRecord_id());
        }
        return bean;
    }

    /**
     * Needs `blocks` built by initBlocks and non-empty; the first block and its question at
     * `currentQuestion` seed every adapter.
     */
    public void setupAdapters() {
        buildTabs();
        tabAdapter = new AnswerSheetItemAdapter(activity, tabs);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setTabs(tabs);
        answerAdapter = new PaperWriteAnswerItemAdapter(this, blocks.get(0));
        answerRecycler.setAdapter(answerAdapter);
        abcdAdapter = new PaperWriteAbcdAdapter(activity, blocks.get(0).get(currentQuestion));
        abcdRecycler.setAdapter(abcdAdapter);
        gridAdapter = new PaperWriteGrideAdapter(activity, blocks.get(0).get(currentQuestion));
        gridRecycler.setAdapter(gridAdapter);
        refreshCurrentQuestion();
        bindAdapterListeners();
    }

    public final void buildTabs() {
        // The second argument marks the selected tab, and only the first tab starts selected. For
        // 12 questions this gives "1-5" selected, "6-10", then "11-12" from the remainder.
        for (int i = 0; i < blockCount; i++) {
            if (i == 0) {
                tabs.add(new AnswerSheetTabBean((blockSize * i + 1) + "-" + blockSize * (i + 1), 1));
            } else {
                tabs.add(new AnswerSheetTabBean((blockSize * i + 1) + "-" + blockSize * (i + 1), 0));
            }
        }
        if (answerBeans.size() % blockSize != 0) {
            // With fewer questions than one block there are no full tabs, so the partial tab is
            // the only one and starts selected; for 3 questions that is "1-3".
            if (answerBeans.size() < blockSize) {
                tabs.add(new AnswerSheetTabBean((blockSize * blockCount + 1) + "-" + (blockSize * blockCount + answerBeans.size() % blockSize), 1));
            } else {
                tabs.add(new AnswerSheetTabBean((blockSize * blockCount + 1) + "-" + (blockSize * blockCount + answerBeans.size() % blockSize), 0));
            }
        }
    }

    public void initBlocks() {
        ZxAnswerResponseBean.ListBean listBean;
        // Sets the start state of each question: the first of every block is highlighted, up to
        // four choices use the vertical list (type 0), and more choices or none use the two-column
        // grid (type 1). A null entry ends the method before any block is built.
        for (int i = 0; i < answerBeans.size(); i++) {
            listBean = answerBeans.get(i);
            if (listBean == null) {
                return;
            }
            //修改数据
            if (i % blockSize == 0) {
                listBean.setFlagline(2);
            } else {
                listBean.setFlagline(1);
            }
            if (listBean.getChoices() != null && listBean.getChoices().size() <= 4) {
                listBean.setAnswerCountType(0);
            } else {
                listBean.setAnswerCountType(1);
            }
            for (int j = 0; listBean.getChoices() != null && j < listBean.getChoices().size(); j++) {
                // Each choice gets a letter by its position, taken from
                // `AppConstants.optionLetters`.
                listBean.getChoices().get(j).setAnswerAbcd(AppConstants.optionLetters[j]);
            }
        }
        for (int i = 0; i < answerBeans.size() / blockSize; i++) {
            blocks.add(answerBeans.subList(i * blockSize, i * blockSize + blockSize));
        }
        if (answerBeans.size() % blockSize != 0) {
            // The partial last block starts at `blockCount * blockSize`, so onDataLoaded must have
            // set `blockCount` first. For 12 questions that is indices 10 to 11.
            blocks.add(answerBeans.subList(blockCount * blockSize, blockCount * blockSize + answerBeans.size() % blockSize));
        }
    }

    public final void bindAdapterListeners() {
        // A tab tap selects the block's first empty question (or question 0) and then redraws.
        tabAdapter.setOnItemClickListener((view, position) -> {
            selectBlock(position);
            refreshCurrentQuestion();
        });
        answerAdapter.setOnClickListener(new PaperWriteAnswerItemAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(ZxAnswerResponseBean.ListBean listBean, int position) {
                currentQuestion = position;
                refreshCurrentQuestion();
            }
        });

        abcdAdapter.setOnClickListener(new PaperWriteAbcdAdapter.OnAnswerSelectListener() {
            @Override
            public void onAnswerSelected(ZxAnswerResponseBean.ListBean answer, int select) {
                WriteAnswerSheetActivity.this.onAnswerSelected(answer, select);
            }
        });
        gridAdapter.setOnClickListener(new PaperWriteGrideAdapter.ChoiceClickListener() {
            @Override
            public void onChoiceClick(ZxAnswerResponseBean.ListBean listBean, int position) {
                WriteAnswerSheetActivity.this.onAnswerSelected(listBean, position);
            }
        });
    }

    public void scrollToNextTab() {
        // findViewByPosition returns null when the next tab is not laid out, and then nothing
        // happens.
        View view = tabRecycler.getLayoutManager().findViewByPosition(currentTab + 1);
        if (view != null) {
            AnswerSheetItemAdapter.ViewHolder viewHolder = (AnswerSheetItemAdapter.ViewHolder) tabRecycler.getChildViewHolder(view);
            viewHolder.performNumberClick();
        }
    }

    public final void onAnswerSelected(ZxAnswerResponseBean.ListBean answer, int select) {
        // This preset only counts if the current block is empty, because checkBlockAnswered
        // overwrites it otherwise.
        blockAllAnswered = true;
        //设置选项状态选择
        updateAnswer(answer, select);
        checkBlockAnswered();
        // Zero-based index of the question just answered, used by refreshCurrentQuestion when it
        // opens the answer card.
        questionNumber = blockSize * currentTab + currentQuestion;
        // Handles a finished block or the block's last question. For a single-choice question that
        // is not in the last tab, the next tab is opened; otherwise the cursor moves on within the
        // block. Multiple-choice questions keep the cursor in place so more options can be
        // toggled.
        if (blockAllAnswered || (currentQuestion == blocks.get(currentTab).size() - 1)) {
            if (answer.getForm() == 1 && currentTab < blocks.size() - 1) {
                scrollToNextTab();
            } else {
                if (answer.getForm() == 1) {
                    //滚动到下一个空题号，当前组最后一题已答时切换到下一组
                    while (blocks.get(currentTab).size() > 0 && currentQuestion < blocks.get(currentTab).size() &&
                            !TextUtils.isEmpty(blocks.get(currentTab).get(currentQuestion).getAnswertxts())) {
                        // Reaching the last answered question of a block that is not the last tab
                        // moves to the next tab instead of stepping past the end.
                        if (currentQuestion == blocks.get(currentTab).size() - 1 && currentTab != tabs.size() - 1) {
                            scrollToNextTab();
                            return;
                        } else {
                            currentQuestion++;
                        }

                    }
                    // Clamps the cursor to the block's last question after the loop walks off the
                    // end of the last tab.
                    if (currentQuestion >= blocks.get(currentTab).size()) {
                        currentQuestion = blocks.get(currentTab).size() - 1;
                    }
                    if (currentQuestion < blocks.get(currentTab).size() && TextUtils.isEmpty(blocks.get(currentTab).get(currentQuestion).getAnswertxts())) {
                        blocks.get(currentTab).get(currentQuestion).setFlagline(2);
                    }
                }
            }
        } else if (answer.getForm() == 1) {
            //没回答完时，滚动到下一空题号
            while (currentQuestion < blocks.get(currentTab).size() && !TextUtils.isEmpty(blocks.get(currentTab).get(currentQuestion).getAnswertxts())) {

                // Same walk as above for a block that still has gaps: it skips answered questions
                // until it finds an empty one to highlight.
                if (currentQuestion == blocks.get(currentTab).size() - 1 && currentTab != tabs.size() - 1) {
                    scrollToNextTab();
                    return;
                } else {
                    currentQuestion++;
                }

            }
            if (currentQuestion >= blocks.get(currentTab).size()) {
                currentQuestion = blocks.get(currentTab).size() - 1;
            }
            if (currentQuestion < blocks.get(currentTab).size() && TextUtils.isEmpty(blocks.get(currentTab).get(currentQuestion).getAnswertxts())) {
                blocks.get(currentTab).get(currentQuestion).setFlagline(2);
            }
        }
        refreshCurrentQuestion();
    }

    /**
     * Writes the result to the question at `currentTab` and `currentQuestion`, so `answer` is
     * expected to be that question. Single choice (form 1) sets select 1 on the chosen option and
     * 0 on the rest. Other forms toggle the chosen option between 0 and 2.
     */
    public final void updateAnswer(ZxAnswerResponseBean.ListBean answer, int select) {
        List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices = answer.getChoices();
        StringBuffer choicesLetterBuffer = new StringBuffer();
        StringBuffer choicesIdBuffer = new StringBuffer();
        if (answer.getForm() == 1) {
            for (int i = 0; i < answer.getChoices().size(); i++) {
                answer.getChoices().get(i).setSelect(0);
            }
            answer.getChoices().get(select).setSelect(1);
        } else {
            if (choices.get(select).getSelect() == 0) {
                choices.get(select).setSelect(2);
            } else if (choices.get(select).getSelect() == 2) {
                choices.get(select).setSelect(0);
            }

        }

        // Collects the letters and ids of the chosen options. For multiple choice each id is
        // followed by a comma; for example, B and D with ids 12 and 15 give "BD" and "12,15,".
        for (int i = 0; i < choices.size(); i++) {
            if (answer.getForm() == 1) {
                if (choices.get(i).getSelect() == 1) {
                    choicesLetterBuffer.append(choices.get(i).getAnswerAbcd());
                    choicesIdBuffer.append(choices.get(i).getChoice_id());
                }
            } else {
                if (choices.get(i).getSelect() == 2) {
                    choicesLetterBuffer.append(choices.get(i).getAnswerAbcd());
                    choicesIdBuffer.append(choices.get(i).getChoice_id()).append(",");
                }
            }
        }
        blocks.get(currentTab).get(currentQuestion).setVisibletxt(true);//有选中结果显示
        blocks.get(currentTab).get(currentQuestion).setAnswertxts(choicesLetterBuffer.toString());//显示选中答案
        blocks.get(currentTab).get(currentQuestion).setAnswerIds(choicesIdBuffer.toString());
        // An answered single choice is marked as done (0). A multiple choice stays highlighted
        // (2), so its block does not count as fully answered while it is current.
        if (answer.getForm() == 1) {
            if (!TextUtils.isEmpty(choicesLetterBuffer.toString())) {
                blocks.get(currentTab).get(currentQuestion).setFlagline(0);
            } else {
                blocks.get(currentTab).get(currentQuestion).setFlagline(2);
            }
        } else {
            blocks.get(currentTab).get(currentQuestion).setFlagline(2);

        }
    }

    public final void checkBlockAnswered() {
        // The loop stops at the first empty or not-done question; an empty block leaves the flag
        // unchanged.
        for (int i = 0; i < blocks.get(currentTab).size(); i++) {
            if (TextUtils.isEmpty(blocks.get(currentTab).get(i).getAnswertxts())
                    || blocks.get(currentTab).get(i).getFlagline() != 0) {
                blockAllAnswered = false;
                break;
            } else {
                blockAllAnswered = true;
            }
        }
    }

    /**
     * 填涂组num
     */
    public final void selectBlock(int newBlock) {

        // The first empty question becomes current and highlighted, and later empty ones are
        // plain. When none are empty the cursor stays at 0, and the check at the end highlights
        // question 0.
        currentQuestion = 0;
        boolean firstEmptyFound = true;//控制第一个空题号的处理
        for (int i = 0; i < blocks.get(newBlock).size(); i++) {//更新块中的当前块中的数据状态
            if (TextUtils.isEmpty(blocks.get(newBlock).get(i).getAnswertxts())) {//未选择
                if (firstEmptyFound) {
                    // 将第一个空题号设置为蓝色
                    currentQuestion = i;
                    blocks.get(newBlock).get(i).setFlagline(2);
                    blocks.get(newBlock).get(i).setVisibletxt(false);// 初始隐藏选择结果
                    firstEmptyFound = false;
                } else {
                    blocks.get(newBlock).get(i).setFlagline(1);
                    blocks.get(newBlock).get(i).setVisibletxt(false);// 初始隐藏选择结果
                }
            } else {
                //已作答的显示选择结果
                blocks.get(newBlock).get(i).setFlagline(0);
                blocks.get(newBlock).get(i).setVisibletxt(true);
            }
        }

        //索引不小于3且不是最后一个的tab，滚动到下一个位置
        if (newBlock >= 3 && newBlock < tabs.size() - 1) {

            tabRecycler.scrollToPosition(newBlock + 1);
        } else if (newBlock < 3) {
            //前三个tab滚动到自身位置
            tabRecycler.scrollToPosition(newBlock);

        }
        currentTab = newBlock;
        currentBlock = newBlock;
        checkBlockAnswered();
        if (blockAllAnswered) {
            currentQuestion = 0;
            blocks.get(newBlock).get(0).setFlagline(2);
        }
    }


    /**
     * 选择题号
     */
    public final void selectQuestion(int newBlock, int num) {
        // Clears any earlier highlight in the block, so answered questions show their text and
        // empty ones are plain, then highlights only `num`.
        currentQuestion = num;
        for (int i = 0; i < blocks.get(newBlock).size(); i++) {//更新为正常数据
            if (blocks.get(newBlock).get(i).getFlagline() == 2) {
                if (TextUtils.isEmpty(blocks.get(newBlock).get(i).getAnswertxts())) {
                    blocks.get(newBlock).get(i).setFlagline(1);
                    blocks.get(newBlock).get(i).setVisibletxt(false);// 初始隐藏选择结果
                } else {
                    blocks.get(newBlock).get(i).setFlagline(0);
                    blocks.get(newBlock).get(i).setVisibletxt(true);
                }
            }

        }
        //设置当前数据为蓝色
        blocks.get(newBlock).get(currentQuestion).setFlagline(2);
        //tab当前组滚动到当前位置
        tabRecycler.scrollToPosition(newBlock);

        currentTab = newBlock;
        currentBlock = newBlock;
    }

    /**
     * 刷新当前题
     */
    public final void refreshCurrentQuestion() {
        //刷新响应的数据块
        //更新为正常数据
        for (int i = 0; i < blocks.get(currentTab).size(); i++) {
            // Every answered question except the current one is shown as done, so the previous
            // highlight disappears when the cursor moves.
            if (i != currentQuestion && !TextUtils.isEmpty(blocks.get(currentTab).get(i).getAnswertxts())) {
                blocks.get(currentTab).get(i).setFlagline(0);
            }
        }
        answerAdapter.setItems(blocks.get(currentTab));
        abcdAdapter.setListBean(blocks.get(currentTab).get(currentQuestion));
        gridAdapter.setAnswer(blocks.get(currentTab).get(currentQuestion));
        // Type 1 (more than four choices) uses the two-column grid; otherwise the vertical list is
        // shown.
        if (blocks.get(currentTab).get(currentQuestion).getAnswerCountType() == 1) {
            gridRecycler.setVisibility(View.VISIBLE);
            abcdRecycler.setVisibility(View.GONE);
        } else {
            gridRecycler.setVisibility(View.GONE);
            abcdRecycler.setVisibility(View.VISIBLE);
        }
        // 绑定顶部模块名称
        int stamp = currentQuestion + currentTab * blockSize;
        if (answerBeans.get(stamp) != null && !TextUtils.isEmpty(answerBeans.get(stamp).getBlock_name())) {

            moduleNameView.setText(answerBeans.get(stamp).getBlock_name());
        }
        // When the last question is a single choice that has just been answered, the answer card
        // opens at the position after `questionNumber`.
        if (answerBeans.size() > 0
                && stamp == answerBeans.size() - 1
                && answerBeans.get(stamp).getAnswerIds() != null
                && answerBeans.get(stamp).getFlagline() == 0 && answerBeans.get(stamp).getForm() == 1) {
            scanPresenter.openAnswerCard(questionNumber + 1, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSheetInfo(AnswerSheetInfoList answerSheetInfoList) {
        if (answerSheetInfoList == null) {
            return;
        }

        List<AnswerSheetInfo> infoList = answerSheetInfoList.getInfoList();

        //更新答案时候更新 blocks的内容  ，回显处理，更新answerBeans 两处
        //清理答案
        if (ListUtils.isEmptyList(answerBeans) || ListUtils.isEmptyList(infoList)) {
            return;
        }

        // Clears every question back to the start state of initBlocks, then copies in each scanned
        // entry whose number matches `getQuestion_number`. An entry only counts when ZxAnswerUtils
        // builds non-empty answer text from it.
        for (int i = 0; i < answerBeans.size(); i++) {
            ZxAnswerResponseBean.ListBean listBean = answerBeans.get(i);
            List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices = listBean.getChoices();
            listBean.setAnswertxts("");
            listBean.setVisibletxt(false);
            listBean.setAnswerIds("");
            //重置蓝色状态
            if (i % blockSize == 0) {
                listBean.setFlagline(2);
            } else {
                listBean.setFlagline(1);
            }
            listBean.setAnswerCountType(0);

            if (!ListUtils.isEmptyList(choices)) {
                if (choices.size() <= 4) {//小于四个类型
                    listBean.setAnswerCountType(0);
                } else {//大于四个类型
                    listBean.setAnswerCountType(1);
                }
                for (int j = 0; j < choices.size(); j++) {
                    choices.get(j).setSelect(0);
                }
            }

            for (int k = 0; k < infoList.size(); k++) {

                //选项答案
                AnswerSheetInfo answerSheetInfo = infoList.get(k);

                String answer;


                answer = ZxAnswerUtils.joinUserAnswers(listBean, answerSheetInfo.getAnswer());
                if (listBean.getQuestion_number().equals(answerSheetInfo.getNum()) && !TextUtils.isEmpty(answer) && !ListUtils.isEmptyList(choices)) {
                    for (int j = 0; j < choices.size(); j++) {


                        // Single choice stores one selected id; multiple choice stores them
                        // joined. The call does not depend on `j`, so repeating it gives the same
                        // value.
                        if (listBean.getForm() == 1) {//单选
                            listBean.setAnswerIds(ZxAnswerUtils.firstSelectedId(choices, answerSheetInfo.getAnswer()));
                        } else {//多选
                            listBean.setAnswerIds(ZxAnswerUtils.joinSelectedIds(choices, answerSheetInfo.getAnswer()));
                        }
                    }
                    listBean.setAnswertxts(answer);
                    listBean.setVisibletxt(true);
                }

            }
        }
        //刷新块
        blocks.clear();
        // Same cutting as initBlocks, over the reset list, using the `blockCount` from
        // onDataLoaded.
        for (int i = 0; i < answerBeans.size() / blockSize; i++) {
            blocks.add(answerBeans.subList(i * blockSize, i * blockSize + blockSize));
        }
        if (answerBeans.size() % blockSize != 0) {
            blocks.add(answerBeans.subList(blockCount * blockSize, blockCount * blockSize + answerBeans.size() % blockSize));
        }
        //默认选择第一块
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).isSelect = 0;
        }
        tabs.get(0).isSelect = 1;
        tabAdapter.setTabs(tabs);
        selectBlock(0);
        refreshCurrentQuestion();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteAnswerEvent(WriteAnswerEvent writeAnswerEvent) { // 设置当前的数据
        if (tabs == null || tabs.size() == 0) {
            return;
        }

        // `number` is one-based. For 10: question (10-1)%5 = 4, and since 10%5 = 0 the tab is
        // 10/5-1 = 1. For 11: question 0, tab 2.
        int number = writeAnswerEvent.getNumber();
        currentQuestion = (number - 1) % blockSize;
        if (number % blockSize == 0) {
            currentTab = number / blockSize - 1;
        } else {
            currentTab = number / blockSize;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).isSelect = 0;
        }
        tabs.get(currentTab).isSelect = 1;
        tabAdapter.setTabs(tabs);
        selectQuestion(currentTab, currentQuestion);
        refreshCurrentQuestion();
    }

    public void showError(int code) {
        //显示加载失败图标
        scrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder();
        builder.setErrorCode(code);
        builder.setRetryClickListener(v -> {
            scanPresenter.loadResult();
        });
        EEmptyViewConfig config = builder.build();
        errorView.setConfig(config);
    }

    public void showSubmitDialog() {
        if (activity == null) {
            return;
        }
        // One dialog instance is reused, so repeated calls do not stack dialogs.
        if (submitDialog == null) {
            submitDialog = new SubmitPaperDialog(activity);
        }
        submitDialog.setSubmitSucceeded(fromMockIndex);
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }


    public final void showScanFailDialog() {
        // Left button closes the dialog, right button retakes the photo, and tapping the message
        // goes to the skip page.
        CustomDialog dialog = showConfirmDialog
                (
                        activity.getString(R.string.upload_scan_fail),
                        activity.getString(R.string.upload_scan_fail_hint),
                        activity.getString(R.string.upload_scan_fail_hint1),
                        activity.getString(R.string.upload_scan_fail_hint2),
                        new DialogClickListener() {
                            @Override
                            public void leftClick() {
                                dismissCustomDialog();
                            }

                            @Override
                            public void rightClick() {
                                startCameraFlow();
                            }
                        });
        dialog.setMessageDrawable(activity.getResources().getDrawable(R.mipmap.exercise_icon_scan_fail));
        dialog.setMessageColor(R.color.exercise_c007aff);
        dialog.setMsgClickListener(this::onSkipClick);
    }

    /**
     * Unlike the take-photo tap, this opens the skip page without an upload bundle.
     */
    private void onSkipClick(View view) {
        toNextActivity(activity, SSOUploadSkipActivity.class);

    }

    public final void startCameraFlow() {
        cameraHelper.showTakePhotoDialog(activity, new TakePhotoCallback() {
            @Override
            public void onTakePhoto() {
                // A new cache file named by the current time is stored in `cameraImagePath` before
                // the camera opens, because onActivityResult reads the photo from that path.
                cameraImagePath = AppInfoUtil.getCacheDirPath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
                cameraHelper.requestCameraPermission(cameraImagePath, activity);
            }

            @Override
            public void onPickFromAlbum() {
                cameraHelper.requestStoragePermission(activity);
            }
        });
    }

    /**
     * No thread mode is given, so EventBus uses its default and delivers on the poster's thread,
     * unlike the MAIN handlers above.
     */
    @Subscribe
    public void onScanFailEvent(AnswerCardScanFailEvent answerCardScanFailEvent) {
        showScanFailDialog();
    }
}
