package app.exam.cover;

import android.view.View;
import com.dalrotia.exercise.utils.downloadutils.GuideFirstPopupWindowUtil;
import app.util.SharedPrefsUtil;
import app.config3.PreferenceKeys;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.event.BlockQuestionsDoneCountEvent;

/**
 * What a mock exam's cover page does, by kind of paper: loading it, its exam-time countdown,
 * starting and submitting. displayMode 1 with a paperTitle means the paper is being sat.
 */
public abstract class MockExamCoverPresenter {
    public CoverForMockExamActivity activity;
    public int displayMode;
    public String paperTitle;
    /** The paper's name and where it comes from, shown on the cover. */
    public String paperName;
    public String sourceTag;

    public MockExamCoverPresenter(CoverForMockExamActivity activity) {
        this.activity = activity;
    }

    public abstract void onPageLoaded();

    public abstract void initData();

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void setSubmitEnabled(boolean enabled);

    public abstract void setCurrentIndex(int index);

    public abstract int getCurrentPage();

    public abstract void onRefresh();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onNextStep();

    public abstract void onSubmit();

    public abstract void onBack();

    public void initView() {
    }

    /** The first time a cover is shown, points at the write-answer button with a guide. */
    public void showFirstGuide() {
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.firstInNotesBefore, true)) {
            SharedPrefsUtil.putBoolean(PreferenceKeys.firstInNotesBefore, false);
            new GuideFirstPopupWindowUtil(activity).showPopup(activity.tvWriteAnswerForMock);
        }
    }

    /** The paper has loaded: its content shows in place of the error view. */
    public void showContentPanel() {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
    }

    /** A mock cover's block buttons show each block's question total, which answering does not change. */
    public void updateBlockDoneCount(BlockQuestionsDoneCountEvent event) {
    }
}
