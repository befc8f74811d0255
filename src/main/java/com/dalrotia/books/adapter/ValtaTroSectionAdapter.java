/*
 * Binds the third-level chapter list of a book, with section headers and practice rows. Each row
 * shows progress, plus an accuracy rate and trend for question type 1, and opens either the
 * practice or its report when tapped. A "more" area opens a DownloadDialog. Depending on the mode
 * flags, the dialog links to the material comment page or to the answer-card page. The flags,
 * workId and commentId are public fields set by the host before binding, and they are read both at
 * bind time and at click time.
 */
package com.dalrotia.books.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.dalrotia.books.bean.detail.ExerciseNotShowParentNode;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.widget.dialog.DownloadDialog;

import app.navigation.ActivityLauncher;
import app.navigation2.ActivityNavigator;
import app.util.ToastUtil;

import java.util.List;

public class ValtaTroSectionAdapter extends BaseSectionQuickAdapter<ExerciseNotShowParentNode, BaseViewHolder> {

    /**
     * When true, rows of question type 1 lose the write-card option.
     */
    public boolean showCommentEnabled;
    /**
     * Task mode allows the comment option and stamps workId onto every launch argument.
     */
    public boolean taskMode;
    /**
     * Switches the rate label string and also removes the write-card option.
     */
    public boolean testCenterMode;
    public String workId;
    public String commentId;

    public ValtaTroSectionAdapter(int layoutResId, int sectionHeadResId, List<ExerciseNotShowParentNode> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, final ExerciseNotShowParentNode item) {
        if (item != null) {
            helper.setText(R.id.tv_head_text, item.header);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExerciseNotShowParentNode item) {
        // A row with no payload is left unbound, so its views keep whatever a previous binding
        // set.
        final ExerciseDetialLevelThird data = item.t;
        if (data != null) {
            helper.setText(R.id.tv_floor_title, data.getName());
            final int totalCount = data.getTotal_count();
            final int doneCount = data.getDone_count();

            int correctStatusChange = data.getRate_trend();
            String correctRate = data.getKpoint_rate();

            // 判断是否显示材料批改
            final boolean showComment = taskMode && (data.showComment());

            //判断是否可以写大题答题卡
            boolean canWriteCard = false;

            // Only type 1 rows get the accuracy block. Card writing is allowed only when neither
            // showCommentEnabled nor testCenterMode is set.
            if (1 == data.getQuestion_type()) {
                helper.setVisible(R.id.view_progress_divider, true);
                helper.setVisible(R.id.tv_floor_correct_rate, true);
                helper.setVisible(R.id.tv_correct_rate, true);
                if (!showCommentEnabled && !testCenterMode) {
                    canWriteCard = true;
                }
                if(testCenterMode){
                    helper.setText(R.id.tv_correct_rate,mContext.getString(R.string.test_center_main_correct_rate,correctRate));
                }else{
                    helper.setText(R.id.tv_correct_rate, mContext.getString(R.string.main_correct_rate,correctRate));
                }
                // The sign of rate_trend picks the style. Zero hides the status label. A positive
                // trend uses the rise text and color, and a negative one uses the decline text and
                // color.
                if (correctStatusChange == 0) {
                    helper.setTextColor(R.id.tv_correct_rate, mContext.getResources().getColor(R.color.book_c7d829a));
                    helper.setVisible(R.id.tv_correct_rate_status, false);
                } else {
                    helper.setVisible(R.id.tv_correct_rate_status, true);
                    if (correctStatusChange > 0) {
                        int color = mContext.getResources().getColor(R.color.book_c6494fe);
                        helper.setTextColor(R.id.tv_correct_rate, color);
                        helper.setText(R.id.tv_correct_rate_status, mContext.getString(R.string.correct_rate_rise));
                        helper.setTextColor(R.id.tv_correct_rate_status, mContext.getResources().getColor(R.color.book_c6494fe));
                    } else {
                        int color = mContext.getResources().getColor(R.color.book_c7d829a);
                        helper.setTextColor(R.id.tv_correct_rate, color);
                        helper.setText(R.id.tv_correct_rate_status, mContext.getString(R.string.correct_rate_decline));
                        helper.setTextColor(R.id.tv_correct_rate_status, mContext.getResources().getColor(R.color.book_c7d829a));
                    }
                }
            } else {
                helper.setVisible(R.id.view_progress_divider, false);
                helper.setVisible(R.id.tv_floor_correct_rate, false);
                helper.setVisible(R.id.tv_correct_rate, false);
                helper.setVisible(R.id.tv_correct_rate_status, false);
            }
            // Formats the progress from done_count and total_count, for example 3 and 10.
            helper.setText(R.id.tv_item_progress, mContext.getString(R.string.main_current_total, doneCount, totalCount));

            if (data.isLastStudy()) {
                helper.setGone(R.id.tv_last_do, true);
            } else {
                helper.setGone(R.id.tv_last_do, false);
            }

            helper.itemView.setOnClickListener(v -> {
                openExercise(data);
            });

            // 无显示"更多"时, 隐藏更多点击区
            if (showComment || canWriteCard) {
                // The "more" area is visible only when at least one dialog action applies.
                helper.setGone(R.id.exercise_write_card_more, true);
            } else {
                helper.setGone(R.id.exercise_write_card_more, false);
            }
            // 绑定更多点击事件
            final boolean needShowComment = showComment;
            // Captured into finals so the click lambda sees the values computed for this row.
            final boolean needWriteCard = canWriteCard;
            helper.getView(R.id.exercise_write_card_more).setOnClickListener(v -> onWriteCardMoreClick(data, needShowComment, needWriteCard, v));
        }
    }

    /**
     * Passes the item level as the question type that the comment page will receive.
     */
    private void onWriteCardMoreClick(ExerciseDetialLevelThird data, boolean needShowComment, boolean needWriteCard, View v) {
        DoBookArgument bookArgument = data.getDoBookArgument();
        bookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        showDownloadDialog(bookArgument, needShowComment, needWriteCard, data.itemLevel(), data.getName());
    }

    /**
     * A fully done chapter (done_count == total_count, for example 10 and 10) opens its report.
     * Otherwise the practice starts. Type 1 uses the objective path and type 2 the subjective
     * path. Any other type shows an update prompt. The book argument is changed in place,
     * including its task flag and workId.
     */
    public final void openExercise(ExerciseDetialLevelThird data) {
        DoBookArgument bookArgument = data.getDoBookArgument();
        bookArgument.setTask(taskMode);
        if (taskMode) {
            bookArgument.setWorkId(workId);
        }
        bookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        if (data.getDone_count() == data.getTotal_count()) {
            BookScoreReportArgument scoreReportArgument = data.getReportArgument();
            scoreReportArgument.setDoBookArgument(bookArgument);
            scoreReportArgument.setTask(taskMode);
            if (taskMode) {
                scoreReportArgument.setWorkId(workId);
            }
            if (data.getQuestion_type() == 1) {
                ActivityLauncher.openScoreReport(mContext, scoreReportArgument, 1);
            } else if (data.getQuestion_type() == 2) {
                ActivityLauncher.openZhuGuanReport(mContext, scoreReportArgument, 1);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        } else {
            if (data.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, bookArgument);
            } else if (data.getQuestion_type() == 2) {
                DoPaperArgument paperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, bookArgument, paperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    /**
     * Each button is shown only when its action applies. Both texts are then recolored, and the
     * click targets are wired before show.
     */
    public final void showDownloadDialog(DoBookArgument bookArgument, boolean needShowComment, boolean needWriteCard, int questionType, String chapterName) {
        bookArgument.setTask(taskMode);
        if (taskMode) {
            bookArgument.setWorkId(workId);
        }
        DownloadDialog downloadDialog = new DownloadDialog(mContext);
        if (needShowComment) {
            downloadDialog.showDownloadButton();
            final String btnText = mContext.getString(R.string.exercise_scan_comment);
            downloadDialog.setDownloadButtonText(btnText);
        } else {
            downloadDialog.hideDownloadButton();
        }
        if (needWriteCard) {
            downloadDialog.showWriteSheetButton();
            final String btnText = mContext.getString(R.string.exercise_scan_write_card);
            downloadDialog.setWriteSheetButtonText(btnText);
        } else {
            downloadDialog.hideWriteSheetButton();
        }
        downloadDialog.tvDownload.setTextColor(downloadDialog.tvDownload.getResources().getColor(R.color.book_c2a2e3d));
        downloadDialog.tvWriteSheet.setTextColor(downloadDialog.tvDownload.getResources().getColor(R.color.book_c2a2e3d));
        downloadDialog.writeSheet(v -> onDownloadSheetClick(downloadDialog,bookArgument,v));
        downloadDialog.setDownloadButton(v -> onDownloadCommentClick(downloadDialog,questionType,bookArgument,chapterName,v));
        downloadDialog.show();
    }

    /**
     * Passes the book origin, the adapter's commentId, the question type and the category id as a
     * string.
     */
    private void onDownloadCommentClick(DownloadDialog downloadDialog, int questionType,DoBookArgument bookArgument, String chapterName, View v) {
        downloadDialog.dismiss();
        CommentArgument reportArgument = new CommentArgument(PaperOrigin.BOOK.getValue(),
                commentId,
                questionType, String.valueOf(bookArgument.getBookCateId()));
        ActivityNavigator.startCommentPage(mContext, reportArgument, chapterName);
    }

    /**
     * Dismisses first, then opens the answer-card page for this chapter.
     */
    private void onDownloadSheetClick(DownloadDialog downloadDialog, DoBookArgument bookArgument, View v) {
        downloadDialog.dismiss();
        ActivityNavigator.startBookWriteCard(mContext, bookArgument);
    }

    public void setShowCommentEnabled(boolean showCommentEnabled) {
        this.showCommentEnabled = showCommentEnabled;
    }

    public void setTaskMode(boolean taskMode) {
        this.taskMode = taskMode;
    }

    public void setTestCenterMode(boolean testCenterMode) {
        this.testCenterMode = testCenterMode;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
