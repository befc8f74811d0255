/*
 * Renders a three-level exercise catalog in a RecyclerView and turns row taps into folding or into
 * launching work. convert picks a binder by view type, and each binder fills the title, the
 * done/total progress and, for question type 1, a correct rate. It then attaches click handlers
 * that read the row's position at click time. Rows with children expand or collapse through the
 * base adapter unless showReport is set. Rows without children, and parent rows in report mode, go
 * to clickFirstLevel, clickSecondLevel or clickThirdLevel, which fill the item's arguments and
 * hand them to the ValtaTroActions listener. The flags set by the public setters are read during
 * binding and clicking, so set them before rows are bound, or redraw the list after changing them.
 */
package com.dalrotia.component_exercise_book.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelFirst;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelSecond;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetialLevelThird;
import com.pelvavex.component_exercise_book.R;

import java.util.List;

import valtatro.ValtaTroActions;
import com.pelvavex.router.util.ToastHelper;

/**
 * Adapter for a three-level exercise catalog. Type 0 rows are ExerciseDetailLevelFirst, type 1
 * rows are ExerciseDetailLevelSecond and type 2 rows are ExerciseDetialLevelThird. A row with
 * children folds and unfolds when clicked, unless showReport is set. A row without children opens
 * an exercise or a score report through ValtaTroActions.
 */
public class ValtaTroExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    // 最终显示的层级列表
    public List<MultiItemEntity> data;
    /**
     * Copied into the exercise and report arguments only while taskMode is true; otherwise those
     * arguments are not touched here.
     */
    public String workId;
    public int mode;
    public String title;

    public boolean showAnalysis;
    /**
     * Read only by showHint, to choose which of its two toast messages to show.
     */
    public boolean allowRetry;

    // 是否是任务模式
    public boolean taskMode;
    public boolean reviewMode;

    /**
     * Gets onClick before every row click is handled (fold-icon taps excluded) and is then asked
     * to open an exercise or a score report; every call is skipped while it is null, so with no
     * listener a leaf click opens nothing.
     */
    public ValtaTroActions onItemFoldClickListener;

    /**
     * Switches the correct-rate label at all three levels to the test_center_main_correct_rate
     * string.
     */
    public boolean testCenter;

    public int selectedIndex;

    /**
     * When true, a click on a row with children goes to that level's click method instead of
     * folding it, a finished row shows showHint instead of a report, and first and second level
     * rows show the last-study marker even when they have children.
     */
    public boolean showReport = false;

    /**
     * Registers one layout per level; each item's getItemType must return 0, 1 or 2 to get a
     * layout here and a binder in convert.
     */
    public ValtaTroExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        this.data = data;
        addItemType(0, R.layout.layout_item_exercise_firstfloor);
        addItemType(1, R.layout.layout_item_exercise_secondfloor);
        addItemType(2, R.layout.layout_item_exercise_thirdfloor);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the row's view type; a type outside 0 to 2 gets no binding from this
        // adapter.
        switch (helper.getItemViewType()) {
            case 0:
                convertFirstLevel(helper, item);
                break;
            case 1:
                convertSecondLevel(helper, item);
                break;
            case 2:
                convertThirdLevel(helper, item);
                break;
        }
    }

    /**
     * Binds a leaf row: title, done/total progress, the correct rate for question type 1, the
     * last-study marker and a click handler that opens work rather than folding.
     */
    public final void convertThirdLevel(BaseViewHolder helper, MultiItemEntity item) {
        final ExerciseDetialLevelThird third = (ExerciseDetialLevelThird) item;
        // Despite the names, correnRate holds the correct count and percent holds the done count;
        // the rate is derived from them further down.
        int correnRate = third.getCorrect_count();
        int totalCount = third.getTotal_count();
        int percent = third.getDone_count();

        if (third.isLastStudy()) {
            helper.setVisible(R.id.tv_last_do, true);
        } else {
            helper.setVisible(R.id.tv_last_do, false);
        }
        helper.setText(R.id.tv_fourth_floor_title, third.getName())
                .setText(R.id.tv_main_item_fourth_progress, mContext.getString(R.string.main_current_total, percent, totalCount));

        if (1 == third.getQuestion_type()) {
            helper.setVisible(R.id.dctv_subjects_forth, true);
            if (percent > 0) {
                helper.setVisible(R.id.view_subjects_forth, true);
                // The float cast keeps the fraction: 7 correct of 9 done gives 700/9 = 77.78,
                // rounded to 78 and shown as "78%". The rate is over questions done, not
                // total_count, and the percent > 0 check keeps the divisor non-zero.
                int correctRate = Math.round(((float) correnRate) * 100 / percent);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.test_center_main_correct_rate, correctRate + "%"));
                } else {
                    helper.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.main_correct_rate, correctRate + "%"));
                }
            } else {
                helper.setVisible(R.id.view_subjects_forth, false);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_forth, "");
                } else {
                    helper.setText(R.id.dctv_subjects_forth, "");
                }
            }
        } else {
            helper.setVisible(R.id.dctv_subjects_forth, false);
            helper.setVisible(R.id.view_subjects_forth, false);
        }

        // Leaf rows always hide both connector circles and show the fold view, whatever their
        // place in the list.
        helper.setVisible(R.id.view_level_forth_circle_up, false);
        helper.setVisible(R.id.view_forth_fold, true);
        helper.setVisible(R.id.view_level_forth_circle_down, false);

        // Each tap notifies the listener first, then opens the exercise or the report; a leaf has
        // nothing to fold.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onClick();
                }
                clickThirdLevel(third);
            }
        });

        // In task mode the item is told to show its comment every time it is bound.
        if(taskMode){
            third.showComment();
        }

        if (!reviewMode && !testCenter && third.getDone_count() < third.getTotal_count()) {
            third.getQuestion_type();
        }
    }

    /**
     * Binds a top-level row with two tap targets: the fold icon only toggles, while a tap anywhere
     * else on the row notifies the listener and then either folds the row or opens work, depending
     * on whether it has children and on showReport.
     */
    public final void convertFirstLevel(BaseViewHolder helper, MultiItemEntity item) {
        final ExerciseDetailLevelFirst first = (ExerciseDetailLevelFirst) item;

        int correctCount;
        int total_count = first.getTotal_count();
        int percent = first.getDone_count();
        correctCount = first.getCorrect_count();

        // The click handlers below read the row's current position when they run.
        final BaseViewHolder holder = helper;

        helper.getView(R.id.iv_one_fold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RecyclerView returns NO_POSITION (-1) here while the row is being removed or is
                // not yet laid out.
                final int position = holder.getAdapterPosition();
                if (first.isExpanded()) {
                    // collapse removes this row's shown descendants from the list. The loop then
                    // clears each second-level child's expanded flag, so that the next expand
                    // shows every child folded and their icons agree.
                    collapse(position, false);
                    for (int i = 0; i < first.getSubItems().size(); i++) {
                        if (first.getSubItems().get(i).isExpanded()) {
                            first.getSubItems().get(i).setExpanded(false);
                        }
                    }
                } else {
                    expand(position, false);
                }
            }
        });

        // The row folds only when it has children and showReport is off; a childless row, and any
        // row in report mode, goes to clickFirstLevel.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onClick();
                }
                final int position = holder.getAdapterPosition();
                if (first.hasSubItem()) {
                    if (showReport) {
                        clickFirstLevel(first);
                    } else {
                        if (first.isExpanded()) {
                            collapse(position, false);
                            for (int i = 0; i < first.getSubItems().size(); i++) {
                                ExerciseDetailLevelSecond detialLevelSecond = first.getSubItems().get(i);
                                if (detialLevelSecond.isExpanded()) {
                                    detialLevelSecond.setExpanded(false);
                                }
                            }
                        } else {
                            expand(position, false);
                        }
                    }
                } else {
                    clickFirstLevel(first);
                }
            }
        });

        // Progress reads as done over total through main_current_total, for example 3 and 10 when
        // three of ten are done.
        helper.setText(R.id.tv_main_item_second_progress, mContext.getString(R.string.main_current_total, percent, total_count))
                .setText(R.id.tv_second_floor_title, first.getItemTitle());

        if (1 == first.getQuestion_type()) {
            helper.setVisible(R.id.dctv_second_floor_subjects, true);
            if (percent > 0) {
                helper.setVisible(R.id.view_second_floor_subjects, true);
                // Same formula as the leaf, correctCount * 100 / done, rounded: 1 correct of 3
                // done gives 33.33 and shows "33%".
                int correctRate = Math.round(((float) correctCount) * 100 / percent);
                if (testCenter) {
                    helper.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.test_center_main_correct_rate, correctRate + "%"));
                } else {
                    helper.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.main_correct_rate, correctRate + "%"));
                }
            } else {
                helper.setVisible(R.id.view_second_floor_subjects, false);
                if (testCenter) {
                    helper.setText(R.id.dctv_second_floor_subjects, "");
                } else {
                    helper.setText(R.id.dctv_second_floor_subjects, "");
                }
            }
        } else {
            helper.setVisible(R.id.dctv_second_floor_subjects, false);
            helper.setVisible(R.id.view_second_floor_subjects, false);
        }

        // Top-level rows always hide their connector lines.
        helper.setVisible(R.id.line_first_floor_up, false);
        helper.setVisible(R.id.line_first_floor_down, false);
        // Rows with children show the fold icon, chosen from the expanded flag, and hide the
        // point; childless rows show the point instead. Because this runs on every bind,
        // refreshing a row after a fold updates its icon.
        if (first.hasSubItem()) {
            helper.setVisible(R.id.iv_one_fold, true);
            helper.setImageResource(R.id.iv_one_fold, first.isExpanded() ? R.mipmap.ic_jia : R.mipmap.ic_jian);
            helper.setVisible(R.id.view_first_point, false);
        } else {
            helper.setVisible(R.id.iv_one_fold, false);
            helper.setVisible(R.id.view_first_point, true);
        }

        if(taskMode){
            first.showComment();
        }

        // tv_last_do rule: in report mode it follows isLastStudy for every row; otherwise only
        // childless rows can show it, and parent rows always hide it.
        if (showReport) {
            if (first.isLastStudy()) {
                helper.setVisible(R.id.tv_last_do, true);
            } else {
                helper.setVisible(R.id.tv_last_do, false);
            }
            if (!reviewMode && !testCenter) {
                if (first.getDone_count() < first.getTotal_count()) {
                    first.getQuestion_type();
                }
            }
        } else {
            if (!first.hasSubItem()) {
                if (first.getDone_count() < first.getTotal_count()) {
                    first.getQuestion_type();
                }
                if (first.isLastStudy()) {
                    helper.setVisible(R.id.tv_last_do, true);
                } else {
                    helper.setVisible(R.id.tv_last_do, false);
                }
            } else {
                helper.setVisible(R.id.tv_last_do, false);
            }
        }
    }

    /**
     * Binds a middle row. It follows the same fold-or-open rules as the top level, with its own
     * view ids and fold icons.
     */
    public final void convertSecondLevel(BaseViewHolder helper, MultiItemEntity item) {
        final ExerciseDetailLevelSecond second = (ExerciseDetailLevelSecond) item;
        helper.setText(R.id.tv_three_floor_title, second.getName());
        final BaseViewHolder holder = helper;
        helper.setVisible(R.id.line_second_floor_up, false);
        helper.setVisible(R.id.line_second_floor_down, false);
        // setGone keeps a view in the layout only when its flag is true, while setVisible(false)
        // hides a view but keeps its space. With children, the fold icon shows and the point is
        // removed; without children, the icon is removed and the point is shown.
        if (second.hasSubItem()) {
            helper.setGone(R.id.iv_second_fold, true);
            helper.setGone(R.id.view_second_point, false);
        } else {
            helper.setGone(R.id.iv_second_fold, false);
            helper.setVisible(R.id.view_second_point, true);
        }

        // hasSubItem is checked again when the tap happens, so a tap on an item without children
        // does nothing.
        helper.getView(R.id.iv_second_fold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (second.hasSubItem()) {
                    if (second.isExpanded()) {
                        collapse(position, false);
                    } else {
                        expand(position, false);
                    }
                }
            }
        });
        // Same flow as the top-level row click: with children and showReport off the row folds or
        // unfolds, and otherwise clickSecondLevel runs.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onClick();
                }
                final int position = holder.getAdapterPosition();
                if (second.hasSubItem()) {
                    if (showReport) {
                        clickSecondLevel(second);
                    } else {
                        if (second.isExpanded()) {
                            collapse(position, false);
                        } else {
                            expand(position, false);
                        }
                    }
                } else {
                    clickSecondLevel(second);
                }
            }
        });
        int total_count = second.getTotal_count();
        int percent = second.getDone_count();
        int correnRate = second.getCorrect_count();


        // Expanded middle rows use ic_jiax and folded ones use ic_jianx, as chosen by the item's
        // expanded flag on each bind.
        helper.setText(R.id.tv_three_floor_title, second.getName())
                .setImageResource(R.id.iv_second_fold, second.isExpanded() ? R.mipmap.ic_jiax : R.mipmap.ic_jianx)
                .setText(R.id.tv_main_item_third_progress, mContext.getString(R.string.main_current_total, percent, total_count));

        if (1 == second.getQuestion_type()) {
            helper.setVisible(R.id.dctv_subjects_three, true);
            if (percent > 0) {
                helper.setVisible(R.id.view_subjects_three, true);
                int correctRate = Math.round(((float) correnRate) * 100 / percent);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_three, mContext.getString(R.string.test_center_main_correct_rate, correctRate + "%"));
                } else {
                    helper.setText(R.id.dctv_subjects_three, mContext.getString(R.string.main_correct_rate, correctRate + "%"));
                }
            } else {
                helper.setVisible(R.id.view_subjects_three, false);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_three, "");
                } else {
                    helper.setText(R.id.dctv_subjects_three, "");
                }
            }
        } else {
            helper.setVisible(R.id.dctv_subjects_three, false);
            helper.setVisible(R.id.view_subjects_three, false);
        }

        // Hiding the marker first means a recycled view never keeps a marker from its last item;
        // the branches below decide whether it shows.
        helper.setVisible(R.id.tv_last_do, false);

        if(taskMode){
            second.showComment();
        }

        // Same last-study rule as the top level: it follows isLastStudy in report mode, and
        // outside report mode only childless rows can show it.
        if (showReport) {
            if (second.isLastStudy()) {
                helper.setVisible(R.id.tv_last_do, true);
            } else {
                helper.setVisible(R.id.tv_last_do, false);
            }
            if (!reviewMode && !testCenter) {
                if (second.getDone_count() < second.getTotal_count()) {
                    second.getQuestion_type();
                }
            }
        } else {
            if (!second.hasSubItem()) {
                if (second.getDone_count() < second.getTotal_count()) {
                    second.getQuestion_type();
                }
                if (second.isLastStudy()) {
                    helper.setVisible(R.id.tv_last_do, true);
                } else {
                    helper.setVisible(R.id.tv_last_do, false);
                }
            } else {
                helper.setVisible(R.id.tv_last_do, false);
            }
        }
    }

    /**
     * Runs instead of opening a report when a finished row is tapped in report mode; allowRetry
     * chooses between asking the user to pick other content and asking them to practise again.
     */
    public final void showHint() {
        if (!allowRetry) {
            ToastHelper.show(mContext, "请选择其他内容进行练习");
        } else {
            ToastHelper.show(mContext, "请重新练习");
        }
    }

    /**
     * These setters only store flags. Rows that are already bound keep their look until they are
     * bound again.
     */
    public void setAllowRetry(boolean allowRetry) {
        this.allowRetry = allowRetry;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTaskMode(boolean taskMode) {
        this.taskMode = taskMode;
    }

    public void setTestCenter(boolean testCenter) {
        this.testCenter = testCenter;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    /**
     * Registers the ValtaTroActions that receives tap notices and launch requests; passing null
     * turns every launch into a no-op.
     */
    public void setOnExerciseBooksItemFoldClickListener(ValtaTroActions foldClickListener) {
        this.onItemFoldClickListener = foldClickListener;
    }

    public void setReviewMode(boolean reviewMode){
        this.reviewMode = reviewMode;
    }
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Fills the item's DoBookArgument with the list origin, the task flag and, in task mode,
     * workId. A row is finished when done >= total: it then opens a report, or runs showHint in
     * report mode. Otherwise an exercise starts. Question type 1 uses onScoreReport or
     * onExerciseStart, type 2 uses onShowScoreReport or onDoBook, and any other type shows the
     * update-version toast.
     */
    public final void clickFirstLevel(final ExerciseDetailLevelFirst first){
        DoBookArgument doBookArgument = first.getBookArgument();
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        // Done 10 of total 10, or an empty group at 0 of 0, counts as finished; done 4 of 10
        // starts the exercise.
        if (first.getDone_count() >= first.getTotal_count()) {
            if (!showReport) {
                BookScoreReportArgument reportArgument = first.getReportArgument();
                // The report argument embeds the exercise argument filled above, so both carry the
                // same origin, task flag and work id.
                reportArgument.setDoBookArgument(doBookArgument);
                reportArgument.setTask(taskMode);
                if (taskMode) {
                    reportArgument.setWorkId(workId);
                }
                if (first.getQuestion_type() == 1) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onScoreReport(mContext, reportArgument);
                    }
                } else if (first.getQuestion_type() == 2) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onShowScoreReport(mContext, reportArgument);
                    }
                } else {
                    ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showHint();
            }
        } else {
            if (first.getQuestion_type() == 1) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onExerciseStart(mContext, doBookArgument);
                }
            } else if (first.getQuestion_type() == 2) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onDoBook(mContext, doBookArgument);
                }
            } else {
                ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }
    /**
     * Same flow as clickFirstLevel for a middle row, using that row's own book and report
     * arguments.
     */
    public final void clickSecondLevel(final ExerciseDetailLevelSecond second){
        DoBookArgument doBookArgument = second.getBookArgument();
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        if (second.getDone_count() >= second.getTotal_count()) {
            if (!showReport) {
                BookScoreReportArgument reportArgument = second.getReportArgument();
                reportArgument.setDoBookArgument(doBookArgument);
                reportArgument.setTask(taskMode);
                if (taskMode) {
                    reportArgument.setWorkId(workId);
                }
                if (second.getQuestion_type() == 1) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onScoreReport(mContext, reportArgument);
                    }
                } else if (second.getQuestion_type() == 2) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onShowScoreReport(mContext, reportArgument);
                    }
                } else {
                    ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showHint();
            }
        } else {
            if (second.getQuestion_type() == 1) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onExerciseStart(mContext, doBookArgument);
                }
            } else if (second.getQuestion_type() == 2) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onDoBook(mContext, doBookArgument);
                }
            } else {
                ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }
    /**
     * Same flow for a leaf row, except that the exercise argument comes from getDoBookArgument and
     * fromWhere is set after the task fields.
     */
    public final void clickThirdLevel(final ExerciseDetialLevelThird third){
        DoBookArgument doBookArgument = third.getDoBookArgument();
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        // Here a row counts as finished only when done equals total exactly: done 10 of 10 opens
        // the report, while done 11 of 10 takes the exercise branch, unlike the >= test at the
        // other two levels.
        if (third.getDone_count() == third.getTotal_count()) {
            if (!showReport) {
                BookScoreReportArgument reportArgument = third.getReportArgument();
                reportArgument.setDoBookArgument(doBookArgument);
                reportArgument.setTask(taskMode);
                if (taskMode) {
                    reportArgument.setWorkId(workId);
                }
                if (third.getQuestion_type() == 1) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onScoreReport(mContext, reportArgument);
                    }
                } else if (third.getQuestion_type() == 2) {
                    if (onItemFoldClickListener != null) {
                        onItemFoldClickListener.onShowScoreReport(mContext, reportArgument);
                    }
                } else {
                    ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showHint();
            }
        } else {
            // Type 1 starts through onExerciseStart and type 2 through onDoBook; any other type
            // only shows the update-version toast.
            if (third.getQuestion_type() == 1) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onExerciseStart(mContext, doBookArgument);
                }
            } else if (third.getQuestion_type() == 2) {
                if (onItemFoldClickListener != null) {
                    onItemFoldClickListener.onDoBook(mContext, doBookArgument);
                }
            } else {
                ToastHelper.show(mContext, mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }
}
