/*
 * Shows one paper's score report. initData reads the report and paper identifiers from the
 * arguments and getPaperReport requests the normal paper report from the API. A parsed response is
 * drawn by the bound ReportCardCorrectView header and passed to the host, which must be a
 * PaperReportActivity because every callback casts to it. Loading goes through the static
 * AppFlags.enabled flag: showLoading sets it and dismissLoading clears it.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.bean.PaperReportResponse;
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;

import app.util.ToastUtil;

import app.navigation2.AppFlags;

import app.core.UserSession;

import app.json.JsonUtils;

import network.callback.JsonApiCallback;

public class PaperScoreReportFragment extends EBaseFragment {
    @BindView(4076)
    public ReportCardCorrectView paperReportHead;
    /**
     * {@link #reportData} 通过网络请求接口得到
     */
    public PaperReportResponse reportData = new PaperReportResponse();
    /**
     * Filled from the arguments in initData. If a key is absent, paperId and pageName fall back to
     * "", the booleans to false, position to 0 and reportId to null.
     */
    public String reportId;
    public int position;
    public String paperId;
    public boolean teacherCorrect;
    public boolean paperIsTask;
    public String pageName;

    /**
     * Packs the six values under the keys initData reads back: "id", "position", "paper_id",
     * "teacher_correct", "paper_is_task" and "page_name". Renaming a key here without changing
     * initData leaves that field at its default.
     */
    public static Fragment newInstance(
            String reportId,
            int position,
            String paperId,
            boolean teacherCorrect,
            boolean paperIsTask,
            String pageName) {

        Fragment fragment = new PaperScoreReportFragment();
        Bundle args = new Bundle();
        args.putString("id", reportId);
        args.putInt("position", position);
        args.putString("paper_id", paperId);
        args.putBoolean("teacher_correct", teacherCorrect);
        args.putBoolean("paper_is_task", paperIsTask);
        args.putString("page_name", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_layout_paper_report_card;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Without arguments no field is set and no request is sent, so the report card stays
        // empty.
        if (args != null) {
            reportId = args.getString("id");
            position = args.getInt("position");
            paperId = args.getString("paper_id", "");
            teacherCorrect = args.getBoolean("teacher_correct");
            paperIsTask = args.getBoolean("paper_is_task", false);
            pageName = args.getString("page_name", "");
            // Runs only after every field is read, because the request sends paperId, reportId and
            // both flags.
            getPaperReport();
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * The booleans go out as ints; for example, teacherCorrect true and paperIsTask false send 1
     * and 0. The origin is always PaperOrigin.PAPER.
     */
    public final void getPaperReport() {
        showLoading();
        callEnqueue(getApiService().getNormalPaperReport(
                PaperOrigin.PAPER.getValue(),
                paperId,
                reportId,
                UserSession.getChannelOrDefault(),
                teacherCorrect ? 1 : 0,
                paperIsTask ? 1 : 0), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoading();
                // Only code 0 with non-empty data counts as a report. Any other code just toasts
                // the server message and does not show the empty view that onFailed shows.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    reportData = JsonUtils.fromJson(data, PaperReportResponse.class);
                    // A null parse result is handled like no report and shows the host's empty
                    // view.
                    if (reportData == null) {
                        if (activity != null) {
                            ((PaperReportActivity) activity).showEmptyView();
                        }
                    } else {
                        // Draws the header first, then gives the host the report along with the
                        // position from the arguments, so the host can tell which page's report
                        // arrived.
                        renderReport(reportData);
                        if (activity != null)
                            ((PaperReportActivity) activity)
                                    .onReportLoaded(reportData, position);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure hides the loading dialog, toasts the message and shows the host's empty view.
                dismissLoading();
                ToastUtil.showToast(msg);
                if (activity != null) {
                    ((PaperReportActivity) activity).showEmptyView();
                }
            }
        });
    }

    /**
     * Opens the dialog only while the shared flag is clear, then sets it. A second call before
     * dismissLoading does nothing.
     */
    public final void showLoading() {
        if (!AppFlags.enabled) {
            showLoadingDialog();
            AppFlags.enabled = true;
        }
    }

    /**
     * Always dismisses the dialog and clears the flag, whether or not this fragment was the one
     * that set it.
     */
    public final void dismissLoading() {
        dismissLoadingDialog();
        if (AppFlags.enabled)
            AppFlags.enabled = false;
    }

    /**
     * Needs paperReportHead to be bound, so it must run between view binding and unbind.
     */
    public void renderReport(PaperReportResponse reportData) {
        paperReportHead.setReportData(reportData, paperId, reportId, pageName);
    }
}
