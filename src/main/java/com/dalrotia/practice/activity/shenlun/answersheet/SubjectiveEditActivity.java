/*
 * Lets the user edit a typed answer for one essay question, merging a locally stored draft with
 * the recognized answer the server returns. initData reads the argument, shows any saved draft,
 * then calls requestAnswerSheet; applyServerAnswer compares the server's time with the draft's
 * stored update time and appends the server text when they differ. Drafts are written through
 * saveLocalAnswer under a key built from the user id and mockSubjectId together with questionId,
 * and both back navigation and the submit dialog call it. When the editor is empty and status is
 * 1, a dialog says images are still being recognized.
 */
package com.dalrotia.practice.activity.shenlun.answersheet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.answersheet.SubjectiveAnswerSheetBean;
import com.dalrotia.practice.bean.shenlun.answersheet.SubjectiveEditArgument;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.MockSubjectiveEditText;
import com.dalrotia.view.widget.CustomDialog;

import app.core.UserSession;
import app.account.BoxManager;
import dialog.DialogClickListener;
import app.json.JsonUtils;
import network.callback.JsonApiCallback;
import app.util.ListUtils;

import java.util.List;

/**
 * description :申论编辑文字
 */
public class SubjectiveEditActivity extends EBaseActivity {

    @BindView(3486)
    public MockSubjectiveEditText subjectEdit;
    @BindView(3345)
    public ECommonTitleBar subjectiveSaveTitle;
    public String questionId;
    public String recordId;
    /**
     * Set by the text watcher on any change once it is attached, including text placed by
     * setEditorText; back navigation saves a draft only when it is set.
     */
    public boolean edited = false;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the editor.
        immersionBar.fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.exercise_white)
                .init();
    }

    @Override
    public void initData() {
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            SubjectiveEditArgument argument = (SubjectiveEditArgument) intent.getSerializable("sso_upload_argument");
            // A missing argument closes the page before any lookup or request.
            if (argument == null) {
                finish();
                return;
            }
            questionId = argument.getQuestionId();
            recordId = argument.getRecordId();
            mockSubjectId = argument.getMockSubjectId();
            String paperTitle = argument.getPaperTitle();
            if (paperTitle != null) {
                subjectiveSaveTitle.setMiddleText(getString(R.string.exercise_subjective_edit_title, paperTitle));
            }
            status = argument.getStatus();
            // The local draft is shown at once, before the server reply arrives.
            LocalUserAnswerDb answerDb = loadLocalAnswer();
            if (answerDb != null && !TextUtils.isEmpty(answerDb.getUserAnswer())) {
                setEditorText(answerDb.getUserAnswer());
            }
            requestAnswerSheet();
        } else {
            finish();
        }
    }


    @Override
    public void initView() {
        subjectiveSaveTitle.updateTypes(ECommonTitleBar.LeftType.ICON_BACK, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.TEXT);
        subjectiveSaveTitle.setLeftImage(R.mipmap.exercise_icon_save_edittext);
        subjectiveSaveTitle.setRightText(R.string.exercise_done_submit);
        subjectiveSaveTitle.setLeftClick(this::onBackClick);
        subjectiveSaveTitle.setRightClick(this::onSubmitClick);

    }

    public String mockSubjectId;
    /**
     * Passed in the argument; checkEmptyAnswer shows the recognizing dialog only when it is 1.
     */
    public int status;

    /**
     * 从本地获取回填数据
     *
     * @return LocalUserAnswerDb
     */
    public final LocalUserAnswerDb loadLocalAnswer() {
        // The key is a plain concatenation; for example, user "12" with mock subject "7" gives
        // "127". It is matched together with questionId, and the first match is used.
        String userId = UserSession.getUserId() + mockSubjectId;
        List<LocalUserAnswerDb> allByStrings = BoxManager.getInstance().findAllByTwoStrings(LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, userId, LocalUserAnswerDb_.questionId, questionId);
        if (!ListUtils.isEmptyList(allByStrings)) {
            return allByStrings.get(0);
        }
        return null;
    }

    /**
     * 请求校正之后的答题卡信息
     */
    public final void requestAnswerSheet() {
        showLoadingDialog();
        callEnqueue(getAltApiService().getAnswerSheetSubjectiveText(questionId, UserSession.getUserId(), recordId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String errorMessage) {
                super.onFailed(code, errorMessage);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                // A non-zero code or an empty body is treated like having no server answer.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    applyServerAnswer(data);
                } else {
                    checkEmptyAnswer();
                }
            }
        });
    }

    /**
     * Server time of the last answer. It is stored with every draft so the next visit can tell
     * whether the server answer is new, and it stays empty if the server returned nothing.
     */
    public String answerTime = "";

    /**
     * 后台返回用户答案之后，跟本地的数据进行比对
     * 1.本地为空
     * 2. 有服务器数据
     * 3. 直接显示到编辑框
     * <p>
     * 1.本地不为空
     * 2. 没有服务器数据
     * 3. 显示本地数据
     * <p>
     * 1. 本地不为空
     * 2. 有服务器数据
     * 3. 本地与后台俩次答案均显示到编辑框
     *
     * @param data ，服务器数据
     */
    public final void applyServerAnswer(String data) {
        // 校正之后返回的答案
        SubjectiveAnswerSheetBean answerSheetBean = JsonUtils.fromJson(data, SubjectiveAnswerSheetBean.class);
        // 后台无数据，直接检查编辑框是否需要提示
        if (answerSheetBean == null) {
            checkEmptyAnswer();
            return;
        }
        // 缓存后台时间用于草稿保存及提交
        answerTime = answerSheetBean.getTime();
        LocalUserAnswerDb answerDb = loadLocalAnswer();
        if (answerDb != null) {
            // Example: a draft "abc" stored with time t1 and a server answer "def" with time t2
            // gives "abcdef", stored under t2. On the next visit the times match, so nothing is
            // appended again.
            if (!answerDb.getUpdateTime().equals(answerTime)) {
                String answer = answerDb.getUserAnswer() + (answerSheetBean.getAnswer() == null ? "" : answerSheetBean.getAnswer());
                saveLocalAnswer(answerTime, answer, false);
                setEditorText(answer);
            }
        } else {
            String answer = answerSheetBean.getAnswer();
            // With no draft, a non-empty server answer becomes the draft as it is.
            if (!TextUtils.isEmpty(answer)) {
                saveLocalAnswer(answerTime, answer, false);
                setEditorText(answer);
            } else {
                checkEmptyAnswer();
            }
        }
    }


    public final void saveLocalAnswer(String updateTime, String answer, boolean submit) {
        String userId = UserSession.getUserId() + mockSubjectId;
        LocalUserAnswerDb db = new LocalUserAnswerDb();
        db.setIsSubmit(submit ? 1 : 0);
        db.setQuestionId(questionId);
        db.setUpdateTime(updateTime);
        db.setUserAnswer(answer);
        db.setUserIdAndMockSubjectId(userId);
        // Uses the same key and questionId filters that loadLocalAnswer queries by; isSubmit is 1
        // only for the save made from the submit dialog.
        BoxManager.getInstance().replaceWithFilters(db, LocalUserAnswerDb.class, LocalUserAnswerDb_.userIdAndMockSubjectId, userId, LocalUserAnswerDb_.questionId, questionId);
    }

    public final void setEditorText(String data) {
        subjectEdit.setText(data);
        // Moves the cursor to the end of the text, or to 0 when empty, so typing continues after
        // any existing text.
        if (TextUtils.isEmpty(subjectEdit.getTextString())) {
            subjectEdit.setSelection(0);
        } else {
            subjectEdit.setSelection(subjectEdit.getTextString().length());
        }
    }

    /**
     * 后台无数据，检查编辑框，给出是否需要提示有正在识别的图片
     */
    public final void checkEmptyAnswer() {
        // 为空，是否说明正在识别中，时间太短没有刷出来，提示
        String text = subjectEdit.getTextString();
        if (TextUtils.isEmpty(text) && status == 1) {
            showRecognizingDialog();
        }
    }

    /**
     * 点击返回之前需要保存信息
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The draft is saved with the last server time, so a later visit appends server text only
        // if that time has changed.
        if (edited) {
            String s = subjectEdit.getTextString();
            saveLocalAnswer(answerTime, s, false);
        }
    }

    /**
     * 图片批量识别，当前的图片还在识别中，提示用户重新手动输入
     */
    public final void showRecognizingDialog() {
        CustomDialog customDialog = showConfirmDialog("图片正在识别，继续等待或手动输入答案", "", "", "我知道了", new DialogClickListener() {
            @Override
            public void leftClick() {
                dismissCustomDialog();
            }

            @Override
            public void rightClick() {
                dismissCustomDialog();
            }
        });
        // showConfirmDialog may return null, and then nothing more is shown.
        if (customDialog == null) return;
        customDialog.showOkOnly();
    }

    /**
     * 提交答案时，弹窗底部有确认跟取消
     */
    public final void showSubmitConfirmDialog() {
        CustomDialog customDialog = showConfirmDialog("确定要提交吗"
                , "1、识别中的图片不会被提交\n" +
                        "2、提交后不可上传图片和修改答案"
                , "取消", "确认", new DialogClickListener() {
                    @Override
                    public void rightClick() {
                        dismissCustomDialog();
                        // 提交答案
                        String answerString = subjectEdit.getTextString();
                        // Submitting stores the text with the submit flag set and closes the page;
                        // this class sends no request at this point.
                        saveLocalAnswer(answerTime, answerString, true);
                        finish();
                    }

                    @Override
                    public void leftClick() {
                        dismissCustomDialog();
                    }
                });
        // A null dialog means nothing is shown, so the layout calls below are skipped.
        if (customDialog == null) return;
        customDialog.setMessageGravityStart();
        customDialog.showButtons();
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    private void onSubmitClick(View view) {
        showSubmitConfirmDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_subjective_edit_page;
    }

    @Override
    public void initListener() {
        subjectEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
            }
        });
    }
}
