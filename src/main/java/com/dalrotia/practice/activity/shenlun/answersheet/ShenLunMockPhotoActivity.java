/*
 * Shows a mock essay-paper answer sheet where each question is answered by a photo (camera or
 * album, then cropped and uploaded) or by typed text, and then submits the whole paper. Every
 * resume that does not follow an activity result, every pull-to-refresh and every error-view retry
 * reloads per-question status from the server. That status is merged with answers stored locally
 * under the user id joined to the mock subject id. Submitting is a chain of requests: fetch the
 * paper record, download the paper JSON, fold in local answers, score sections and word limits,
 * then either confirm and finish the response, or post the expounding record and then the mock
 * subject. One loading dialog spans most of that chain, so each step that ends it dismisses it.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.ShenLunMockPhotoAdapter;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.ExerciseRecord;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.PaperQuestionResponse;
import com.dalrotia.practice.bean.ShenLunMockPhotoArgument;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.answersheet.ShenLunPhotoStateResponseBean;
import com.dalrotia.practice.bean.shenlun.answersheet.SubjectiveEditArgument;
import com.dalrotia.practice.bean.shenlun.answersheet.SubjectiveSheetStatus;
import com.dalrotia.practice.bean.shenlun.answersheet.UploadSubjectiveImageBean;
import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.dialog.SubmitPaperFailedDialog;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.AppInfoUtil;
import app.util.ListUtils;
import app.util.ScreenUtil;
import app.util.ToastUtil;

import app.json.JsonUtils;

import app.account.BoxManager;
import app.account.PracticeRecord;

import app.core.UserSession;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import app.takephoto.TakePhotoCallback;
import app.takephoto.TakePhotoDialogHelper;

import network.callback.JsonApiCallback;
import network.callback.TextApiCallback;

import practice.dialog.ConfirmPopupDialog;

import retrofit2.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申论模考试卷拍照上传
 */
public class ShenLunMockPhotoActivity extends EBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.common_title_bar)
    public ECommonTitleBar commonTitleBar;
    @BindView(R2.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.btn_submit_answer)
    public Button submitAnswer;

    /**
     * Created in initData over sheetStatusList and given that same list again by loadStatusList
     * after each reload.
     */
    public ShenLunMockPhotoAdapter adapter;
    /**
     * Target file for a camera capture. It is saved with the instance state so the request-10001
     * result can still find the file if the activity is recreated while the camera is open.
     */
    public String photoPath;
    public ShenLunMockPhotoArgument argument;
    public TakePhotoDialogHelper photoHelper;
    /**
     * Row last tapped. openSubjectiveEdit and, after cropping, openUploadPhoto read its question
     * id, so an item click must set it before either runs.
     */
    public SubjectiveSheetStatus selectedStatus = null;//当前item
    public List<SubjectiveSheetStatus> sheetStatusList = new ArrayList<>();
    /**
     * Set by onActivityResult and cleared by the next onResume, so coming back from camera, album
     * or crop does not trigger loadPhotoState.
     */
    public boolean activityResultReceived = false;
    /**
     * Null until a submit has downloaded and parsed the paper JSON. submitOrConfirm,
     * showConfirmDialog, submitPaperRequest and startAnswerSheet all read its exercises.
     */
    public MaterialExercise materialExercise;//试卷
    /**
     * Keyed by question id and rebuilt from the local answer store on each handlePaperResponse;
     * bindExerciseData copies each answer into the matching exercise.
     */
    public HashMap<String, ExerciseRecord> userAnswerRecords = new HashMap<>();
    /**
     * Keyed by question id. It is refilled only when the paper response carries a score section
     * list; otherwise the entries from the previous submit stay.
     */
    public HashMap<String, QuestionScore> questionScores = new HashMap<>();
    /**
     * Keyed by question id. It is refilled only when the response carries word limits, and
     * bindExerciseData turns each one into the exercise's max input count.
     */
    public HashMap<String, LimitWord> limitWords = new HashMap<>();
    /**
     * Overwritten only by a nonzero duration from the paper response, then passed twice to the
     * result sheet arguments.
     */
    public long scoreSectionDuration;
    public View headerView;
    /**
     * Latest parsed status response; attachHeaderView reads its header text.
     */
    public ShenLunPhotoStateResponseBean photoStateResponse;
    public String paperName;
    public ConfirmPopupDialog confirmDialog;
    public SubmitPaperFailedDialog submitFailedDialog;

    /**
     * Pull-to-refresh calls back into onRefresh on this activity, which reloads the status list.
     */
    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeColors(ScreenUtil.getColor(R.color.common_c6494fe));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_shenlun_photo_write_layout;
    }

    /**
     * The intent must carry a ShenLunMockPhotoArgument under mock_photo_arguments, because every
     * request in this screen reads argument.
     */
    @Override
    public void initView() {
        argument = (ShenLunMockPhotoArgument) getIntent().getSerializableExtra("mock_photo_arguments");//接收数据参数
        // Copies the mock id, unit id, record sub id, subject id and origin id into the
        // PracticeRecord singleton, using its setters as named.
        PracticeRecord.getInstance().setPaperTitle(argument.getMock_id());
        PracticeRecord.getInstance().setChapterName(argument.getMock_unit_id());
        PracticeRecord.getInstance().setGrade(argument.getRecord_sub_id());
        PracticeRecord.getInstance().setSectionName(argument.getMock_subject_id());
        PracticeRecord.getInstance().setLastAnswer(argument.getOrigin_id());
        setupSwipeRefresh();
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getResources().getString(R.string.exercise_shenlun_photo_write_answer));
        commonTitleBar.setLeftClick(this::onTitleLeftClick);
    }

    /**
     * Clears the rows so the adapter falls back to its empty view. That view shows errorCode and
     * offers a retry that calls loadPhotoState.
     */
    public final void showErrorView(int errorCode) {
        EViewErrorView viewErrorView = new EViewErrorView(activity);
        viewErrorView.setConfig(new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(this::onRetryClick)
                .build());
        adapter.setNewData(null);
        adapter.setEmptyView(viewErrorView);
    }

    private void onRetryClick(View view) {
        loadPhotoState();
    }

    /**
     * 提交整张试卷
     */
    public void submitPaper() {
        // Reached only from the confirm dialog. On code 0 it opens the result sheet, then
        // dismisses the dialog before finishing so it does not stay attached to a finishing
        // window. A failure or any other code only toasts and keeps this screen open.
        showLoadingDialog();
        callEnqueue(getAltApiService().finishMockResponse(argument.getRecord_id(), UserSession.getUserId(), argument.getMock_subject_id()), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Call<String> call, int errorCode, String message, String data) {
                dismissLoadingDialog();
                if (errorCode != 0) {
                    ToastUtil.showToast(message);
                    return;
                }
                startAnswerSheet();
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        // The same listener handles both child views of a row; it records the tapped row first so
        // the next step knows which question it is for.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes sheetStatusList directly by the adapter position.
                selectedStatus = sheetStatusList.get(position);
                if (view.getId() == R.id.take_photo_img) {//拍照
                    takePhoto();
                } else if (view.getId() == R.id.tv_input_answer) {//文字记录
                    openSubjectiveEdit();
                }
            }
        });
        //提交所有答案
        submitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswers();
            }
        });
    }

    /**
     * Runs only after bindExerciseData, so the exercises already carry answers, scores and word
     * limits. When hasNeedsHfjgSection is true the user must confirm and submitPaper runs.
     * Otherwise the record goes through submitPaperRequest, with toasts instead of the failed
     * dialog.
     */
    public void submitOrConfirm() {
        if (ExerciseUtils.hasNeedsHfjgSection(materialExercise.getExercises())) {
            showConfirmDialog();
        } else {
            submitPaperRequest(false);
        }
    }

    /**
     * 填空提交二次确认
     */
    public void showConfirmDialog() {
        confirmDialog = new ConfirmPopupDialog(this, materialExercise.getExercises());
        confirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPaper();
            }
        });
        confirmDialog.show();
    }

    /**
     * 提交试卷
     */
    public void submitPaperRequest(final boolean isFailedShowErrorView) {
        // First of two submit steps. It posts the record JSON built from the exercises, and only a
        // code-0 reply moves on to submitMockSubject, which keeps the loading dialog open until
        // its own reply. The flag picks how each failure appears: the reusable failed dialog when
        // true, a toast when false.
        showLoadingDialog();
        DoPaperArgument args = new DoPaperArgument();
        args.setRecord_id(argument.getRecord_id());
        args.setPaperId(argument.getPaper_id());
        args.setRecord_sub_id(argument.getRecord_sub_id());
        args.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        args.setMock_subject_id(argument.getMock_subject_id());
        callEnqueue(getAltApiService().submitMockExpounding(ExerciseUtils.buildMockShenLunRecordJson(true, materialExercise.getExercises(), args, true)), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                dismissLoadingDialog();
                if (isFailedShowErrorView) {
                    showSubmitFailedDialog();
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int errorCode, String message, String data) {
                if (errorCode == 0) {//成功
                    submitMockSubject(isFailedShowErrorView);
                } else {
                    dismissLoadingDialog();
                    if (isFailedShowErrorView) {
                        showSubmitFailedDialog();
                    } else {
                        ToastUtil.showToast(message);
                    }

                }
            }
        });
    }

    /**
     * The dialog is created once and reused. It is shown only when it is not already showing and
     * the activity is not finishing, so repeated failures do not stack dialogs.
     */
    public final void showSubmitFailedDialog() {
        if (submitFailedDialog == null) {
            submitFailedDialog = new SubmitPaperFailedDialog(this);
        }
        if (!submitFailedDialog.isShowing() && !isFinishing()) {
            try {
                submitFailedDialog.show();
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }

    /**
     * 提交模考科目
     *
     * @param isFailedShowErrorView
     */
    public void submitMockSubject(final boolean isFailedShowErrorView) {
        // Second submit step. It sends the user, subject, mock, channel and unit ids plus a
        // literal "0". A code-0 reply finishes the activity without opening the result sheet.
        callEnqueue(getAltApiService().submitMockPaper(UserSession.getUserId(), argument.getMock_subject_id(), argument.getMock_id(), UserSession.getChannelOrDefault(), "0", argument.getMock_unit_id()), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                dismissLoadingDialog();
                if (isFailedShowErrorView) {
                    showSubmitFailedDialog();
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onSuccess(Call<String> call, int errorCode, String message, String data) {
                dismissLoadingDialog();
                if (errorCode == 0) {
                    finish();
                } else {
                    if (isFailedShowErrorView) {
                        showSubmitFailedDialog();
                    } else {
                        ToastUtil.showToast(message);
                    }

                }
            }
        });
    }

    /**
     * Opens the text editor for the selected row. It passes the row's num as the paper title and
     * the record sub id as the record id.
     */
    public final void openSubjectiveEdit() {
        Bundle bundle = new Bundle();
        SubjectiveEditArgument args = new SubjectiveEditArgument();
        args.setMockSubjectId(argument.getMock_subject_id());
        args.setStatus(selectedStatus.getStatus());
        args.setPaperTitle(selectedStatus.getNum());
        args.setQuestionId(selectedStatus.getQuestion_id());
        args.setRecordId(argument.getRecord_sub_id());
        bundle.putSerializable("sso_upload_argument", args);
        toNextActivity(activity, SubjectiveEditActivity.class, bundle);
    }

    /**
     * The camera choice first builds a fresh file path, then asks the helper for camera
     * permission. The album choice only asks for storage permission. Both results come back
     * through onActivityResult.
     */
    public final void takePhoto() {
        photoHelper.showTakePhotoDialog(activity, new TakePhotoCallback() {
            @Override
            public void onTakePhoto() {
                //拍照,判断相机权限是否打开
                photoPath = AppInfoUtil.getCacheDirPath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
                photoHelper.requestCameraPermission(photoPath, activity);
            }

            @Override
            public void onPickFromAlbum() {
                photoHelper.requestStoragePermission(activity);
            }
        });
    }

    @Override
    public void initData() {
        // Must run before initListener, which attaches listeners to the adapter created here.
        photoHelper = new TakePhotoDialogHelper();
        //设置适配器
        adapter = new ShenLunMockPhotoAdapter(R.layout.exercise_shenlun_mock_photo_item_layout, sheetStatusList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * 进入答题卡结果
     */
    public void startAnswerSheet() {
        // The question count is the number of status rows, not the number of exercises. Subjective
        // block groups are built only when hasBlockAssigned is true; otherwise null is passed in
        // their place.
        DoPaperArgument arguments = new DoPaperArgument();
        arguments.setPaperId(argument.getOrigin_id());
        arguments.setRecord_sub_id(argument.getRecord_sub_id());
        arguments.setRecord_id(argument.getRecord_id());
        arguments.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        arguments.setPaperName(paperName);
        arguments.setMock_subject_id(argument.getMock_subject_id());
        arguments.setMock_id(argument.getMock_id());
        arguments.setMockUnitId(argument.getMock_unit_id());
        arguments.setHfjgDuration(scoreSectionDuration);
        arguments.setForm_zxing(true);
        arguments.setEndTime(0);
        arguments.setHfjgDuration(scoreSectionDuration);
        arguments.setPaperQuestionsTotalCount(sheetStatusList.size());
        arguments.setOrgin(PaperOrigin.MOCK_EXAM.getValue());
        ArrayList<Exercise> exercises = materialExercise.getExercises();
        boolean groups = ExerciseUtils.hasBlockAssigned(materialExercise.getExercises());
        ActivityNavigator.startBaseShenLunHfjg(this, arguments, exercises, groups, groups ? ExerciseUtils.buildSubjectiveBlockGroups(exercises) : null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path across process death or recreation while the camera is in
        // front.
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current field value when the bundle has no saved path.
        photoPath = savedInstanceState.getString("photo_path", photoPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before any handling, so the onResume that follows skips loadPhotoState even for
        // cancelled results.
        activityResultReceived = true;
        try {
            // 10001 is a camera capture, cropped from the file at photoPath. 10003 is an album
            // pick, whose returned Uri is cropped. 10002 is the crop result, whose Uri string goes
            // to the upload screen. A non-OK result or any other code does nothing, and any
            // exception is dropped.
            if (requestCode == 10001 && resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(new File(photoPath));
                ActivityNavigator.startCropImage(uri, null, this, ESearchCropImageActivity.class);//跳到裁剪页面
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                //跳到上传页面
                if (data != null && data.getData() != null) {
                    Uri cropUri = data.getData();
                    openUploadPhoto(cropUri.toString());
                }
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    ActivityNavigator.startCropImage(uri, null, this, ESearchCropImageActivity.class);//跳到裁剪页面
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载答题卡
        if (!activityResultReceived) {
            loadPhotoState();
        }
        activityResultReceived = false;
    }

    /**
     * The path is the cropped Uri as a string. The upload argument carries the record sub id as
     * record_id and the selected row's question id.
     */
    public final void openUploadPhoto(String path) {
        Bundle bundle = new Bundle();
        UploadSubjectiveImageBean args = new UploadSubjectiveImageBean();
        args.setChannel(UserSession.getChannelOrDefault());
        args.setQuestion_id(selectedStatus.getQuestion_id());
        args.setOrgin(argument.getOrgin());
        args.setOrigin_id(argument.getOrigin_id());
        args.setRecord_id(argument.getRecord_sub_id());
        args.setUser_id(UserSession.getUserId());
        bundle.putString("sso_upload_photo", path);
        bundle.putSerializable("sso_upload_argument", args);
        toNextActivity(activity, ListUploadActivity.class, bundle);
    }

    public final void loadPhotoState() {
        // On a transport failure, and on code 0 with empty or unparsable data, the error view is
        // shown (code 1 for the latter two). Code 0 with an empty question list keeps the old
        // rows. Any other code only stops the refresh spinner.
        callEnqueue(getAltApiService().getOfflineSubjectIndex(argument.getOrigin_id(), UserSession.getUserId(), argument.getOrgin(), argument.getRecord_sub_id()), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                mSwipeRefreshLayout.setRefreshing(false);
                //列表未拉取到待批改，已批改，未上传或者未做
                showErrorView(errorCode);
            }

            @Override
            public void onSuccess(Call<String> call, int errorCode, String message, String data) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (errorCode == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        photoStateResponse = JsonUtils.fromJson(data, ShenLunPhotoStateResponseBean.class);
                        if (photoStateResponse != null) {
                            paperName = photoStateResponse.getPaper_name();
                            if (!ListUtils.isEmptyList(photoStateResponse.getQuestion_data())) {
                                loadStatusList(photoStateResponse.getQuestion_data());
                                // A header is attached only when both the question list and the
                                // header text are non-empty.
                                if (!TextUtils.isEmpty(photoStateResponse.getHeader_text())) {
                                    attachHeaderView();
                                }
                            }
                        } else {
                            showErrorView(1);
                        }
                    } else {
                        showErrorView(1);
                    }
                }
            }
        });
    }

    public final void attachHeaderView() {
        // Removing the old headers first keeps repeated refreshes from stacking one header per
        // load.
        adapter.removeAllHeaderView();
        headerView = getLayoutInflater().inflate(R.layout.exercise_shenlun_photo_header_layout, (ViewGroup) recyclerView.getParent(), false);
        adapter.addHeaderView(headerView);
        TextView textView = headerView.findViewById(R.id.tv_head_intro);
        textView.setText(photoStateResponse.getHeader_text());
    }

    public final void loadStatusList(List<ShenLunPhotoStateResponseBean.QuestionDataBean> list) {
        // Rows are rebuilt from scratch in server order. A question with a local record is mapped
        // through addStatusFromLocal, and any other question through addStatusFromBean.
        sheetStatusList.clear();
        int listSize = list.size();
        String user_exercise_id = argument.getMock_subject_id();
        // The local key is the user id and subject id joined as strings, e.g. user "42" and
        // subject "7" give "427".
        String dbUserExerciseId = UserSession.getUserId() + user_exercise_id;
        // 判定是有本地存储
        List<LocalUserAnswerDb> userAnswerDbList = BoxManager.getInstance().findAllByString(LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, dbUserExerciseId);
        if (!ListUtils.isEmptyList(userAnswerDbList)) {
            // If two local records share a question id, the later one in the query result wins.
            Map<String, LocalUserAnswerDb> userAnswerDbMap = new HashMap<>();
            for (LocalUserAnswerDb answerDb : userAnswerDbList) {
                userAnswerDbMap.put(answerDb.getQuestionId(), answerDb);
            }
            //循环
            for (int i = 0; i < listSize; i++) {
                ShenLunPhotoStateResponseBean.QuestionDataBean remoteQuestionAnswerSheetItem = list.get(i);
                LocalUserAnswerDb localUserAnswer = userAnswerDbMap.get(remoteQuestionAnswerSheetItem.getQuestion_id());
                if (localUserAnswer == null) {
                    addStatusFromBean(remoteQuestionAnswerSheetItem);
                } else {
                    addStatusFromLocal(remoteQuestionAnswerSheetItem, localUserAnswer);
                }
            }
        } else {
            //直接生成
            for (int i = 0; i < listSize; i++) {
                addStatusFromBean(list.get(i));
            }
        }
        adapter.setNewData(sheetStatusList);
        // The submit button is re-evaluated after every reload, so it turns off again whenever any
        // row is not in status 3.
        if (isAllAnswered()) {
            submitAnswer.setEnabled(true);
        } else {
            submitAnswer.setEnabled(false);
        }
    }

    /**
     * A local record with isSubmit 1 gives status 3 whatever the server says. A non-empty local
     * answer gives status 2. An empty local answer falls back to the same server mapping as
     * addStatusFromBean.
     */
    public final void addStatusFromLocal(ShenLunPhotoStateResponseBean.QuestionDataBean remoteQuestionAnswerSheetItem, LocalUserAnswerDb localUserAnswer) {
        SubjectiveSheetStatus model = new SubjectiveSheetStatus();
        model.setNum(remoteQuestionAnswerSheetItem.getNum());
        model.setQuestion_id(remoteQuestionAnswerSheetItem.getQuestion_id());
        if (localUserAnswer.getIsSubmit() == 1) {
            model.setStatus(3);
        } else {
            if (TextUtils.isEmpty(localUserAnswer.getUserAnswer())) {
                if (remoteQuestionAnswerSheetItem.getStatus() == 0) {
                    model.setStatus(0);
                } else if (remoteQuestionAnswerSheetItem.getStatus() == 1) {
                    model.setStatus(2);
                } else if (remoteQuestionAnswerSheetItem.getStatus() == 2) {
                    model.setStatus(1);
                } else if (remoteQuestionAnswerSheetItem.getStatus() == 3) {
                    model.setStatus(4);
                } else {
                    model.setStatus(0);
                }
            } else {
                model.setStatus(2);
            }
        }
        sheetStatusList.add(model);
    }

    /**
     * Maps server status to row status: 0 to 0, 1 to 2, 2 to 1, 3 to 4, and any other value to 0.
     * For example, a server status 2 yields row status 1.
     */
    public final void addStatusFromBean(ShenLunPhotoStateResponseBean.QuestionDataBean bean) {
        SubjectiveSheetStatus model = new SubjectiveSheetStatus();
        // 将接口返回的状态映射为答题卡状态
        if (bean.getStatus() == 0) {
            model.setStatus(0);
        } else if (bean.getStatus() == 1) {
            model.setStatus(2);
        } else if (bean.getStatus() == 2) {
            model.setStatus(1);
        } else if (bean.getStatus() == 3) {
            model.setStatus(4);
        } else {
            model.setStatus(0);
        }
        model.setNum(bean.getNum());
        model.setQuestion_id(bean.getQuestion_id());
        sheetStatusList.add(model);
    }

    /**
     * Status 3 is set only by addStatusFromLocal, for a local record with isSubmit 1, so the
     * button enables only when every question has such a record. An empty list returns true.
     */
    public final boolean isAllAnswered() {
        for (SubjectiveSheetStatus s : sheetStatusList) {
            if (s.getStatus() != 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * The origin string must be numeric, because it is parsed to int before the request is queued.
     */
    public void submitAnswers() {
        showLoadingDialog();
        //获取试卷
        callEnqueue(getAltApiService().getMockPaperQuestionsByRecord(argument.getOrigin_id(), UserSession.getUserId(), argument.getRecord_sub_id(), Integer.parseInt(argument.getOrgin())), new JsonApiCallback() {
            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Call<String> call, int errorCode, String message, String data) {
                // On success the loading dialog stays open and handlePaperResponse carries it on
                // to the paper download.
                if (errorCode == 0 && !TextUtils.isEmpty(data)) {//成功
                    handlePaperResponse(data);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadPhotoState();
    }

    /**
     * 整卷答案提交(拉取整张试卷数据)
     */
    public void handlePaperResponse(String dataString) {
        // Merges four sources before the paper JSON is fetched: local answers, score sections,
        // word limits and the score-section duration. A null response leaves scores, limits and
        // duration as they were and only dismisses the loading dialog.
        PaperQuestionResponse paperQuestionResponse = JsonUtils.fromJson(dataString, PaperQuestionResponse.class);
        String user_exercise_id = argument.getMock_subject_id();
        String dbUserExerciseId = UserSession.getUserId() + user_exercise_id;
        List<LocalUserAnswerDb> userAnswerDbList = BoxManager.getInstance().findAllByString(LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, dbUserExerciseId);
        // 获取本地已填写的答案对象集合
        userAnswerRecords.clear();
        if (!ListUtils.isEmptyList(userAnswerDbList)) {
            for (LocalUserAnswerDb answerDb : userAnswerDbList) {
                ExerciseRecord answerSheetItem = new ExerciseRecord();
                answerSheetItem.setUser_answer(answerDb.getUserAnswer());
                answerSheetItem.setQuestion_id(answerDb.getQuestionId());
                userAnswerRecords.put(answerSheetItem.getQuestion_id(), answerSheetItem);
            }
        }

        if (paperQuestionResponse != null && paperQuestionResponse.getScore_section() != null) {
            questionScores.clear();
            List<QuestionScore> scores = paperQuestionResponse.getScore_section();
            for (QuestionScore questionScore : scores) {
                questionScores.put(questionScore.getQuestion_id(), questionScore);
            }
        }

        if (paperQuestionResponse != null && paperQuestionResponse.getQuestion_limit_word() != null) {
            limitWords.clear();
            List<LimitWord> words = paperQuestionResponse.getQuestion_limit_word();
            for (LimitWord word : words) {
                limitWords.put(word.getQuestion_id(), word);
            }
        }

        if (paperQuestionResponse != null && paperQuestionResponse.getScore_section_duration() != 0L) {
            scoreSectionDuration = paperQuestionResponse.getScore_section_duration();
        }

        // Without a JSON URL the chain stops here and only the loading dialog is dismissed.
        if (paperQuestionResponse != null && !TextUtils.isEmpty(paperQuestionResponse.getJson_url())) {
            loadMaterialExercise(paperQuestionResponse.getJson_url());
        } else {
            dismissLoadingDialog();
        }
    }

    public final void loadMaterialExercise(String path) {
        callEnqueue(getAltApiService().fetchUrl(path), new TextApiCallback() {

            @Override
            public void handleText(String source) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(source)) {
                    // The paper is parsed fresh on each submit, so the later merge into its
                    // exercises does not build on values from a previous run.
                    materialExercise = JsonUtils.fromJson(source, MaterialExercise.class);
                    if (materialExercise != null) {
                        bindExerciseData();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
                dismissLoadingDialog();
            }
        });
    }

    public final void bindExerciseData() {
        // Each exercise takes its local answer, appends the matching score sections to those
        // already in the JSON, and takes the word limit as its max input count; question ids with
        // no entry are left untouched.
        for (Exercise exercise : materialExercise.getExercises()) {
            ExerciseRecord answerSheetItem = userAnswerRecords.get(exercise.question_id);
            if (answerSheetItem != null) {
                exercise.setMyInput(answerSheetItem.getUser_answer());
            }

            QuestionScore score = questionScores.get(exercise.question_id);
            if (score != null) {
                exercise.score_section.addAll(score.getScore_section());
            }

            LimitWord word = limitWords.get(exercise.question_id);
            if (word != null) {
                exercise.maxAllowInputCharCount = word.getLimit_word();
            }
        }
        // Submission starts right after the merge, without any extra user action besides the
        // optional confirm dialog.
        submitOrConfirm();
    }

    private void onTitleLeftClick(View view) {
        finish();
    }
}
