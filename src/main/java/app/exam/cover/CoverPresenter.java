package app.exam.cover;

import com.dalrotia.exercise.utils.downloadutils.GuideFirstPopupWindowUtil;
import app.util.SharedPrefsUtil;
import app.config3.PreferenceKeys;
import android.view.View;

import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.bean.BlockDoneResult;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;
import com.dalrotia.tikulib.view.widget.mockExam.QuestionType;

/**
 * What a paper's cover page does, by kind of paper: loading the paper, starting, pausing and
 * submitting it. displayMode 1 with a paperTitle means the paper is being sat.
 */
public abstract class CoverPresenter {
    public CoverActivity activity;
    public int displayMode;
    public String paperTitle;

    public CoverPresenter(CoverActivity activity) {
        this.activity = activity;
    }

    public abstract void onPageLoaded();

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void setSubmitEnabled(boolean enabled, int status);

    public abstract void setCurrentIndex(int currentIndex);

    public abstract int getCurrentPage();

    public abstract void onRefresh();

    public abstract void onSubmit();

    public abstract void onBack();

    public void initView() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onNextStep() {
    }

    public void onFinishPage() {
    }

    /** The first time a cover is shown, points at the write-answer button with a guide. */
    public void showFirstGuide() {
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.firstInNotesBefore, true)) {
            SharedPrefsUtil.putBoolean(PreferenceKeys.firstInNotesBefore, false);
            new GuideFirstPopupWindowUtil(activity).showPopup(activity.llWriteAnswer);
        }
    }

    /** The paper has loaded: its content shows in place of the error view. */
    public void showContentPanel() {
        activity.content.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
    }

    /** Shows the done count of each block the answering page reports on the block's button. */
    public void updateBlockDoneCount(BlockQuestionsDoneCountEvent event) {
        if (event.getList() == null) {
            return;
        }
        for (BlockDoneResult result : event.getList()) {
            for (int i = 0; i < activity.container.getChildCount(); i++) {
                View child = activity.container.getChildAt(i);
                if (child instanceof QuestionType && result.getBlockId() != null
                        && result.getBlockId().equals(((QuestionType) child).getBlockId())) {
                    ((QuestionType) child).setDoneCount(String.valueOf(result.getQuestionsDoneCount()));
                }
            }
        }
    }
}
