/*
 * Shows a three-level exercise catalogue as one flat multi-type list and turns taps on its rows
 * into expand or collapse, a practice launch, a score report, or a bottom sheet of follow-up
 * actions. convert routes each row by view type to a bind method, and the click listeners set
 * there lead either to a start*Exercise method or, through handleDetailClick, to
 * prepareBottomDialog and showBottomDialog. The public flags are shared state that the host sets
 * before binding: they are read while binding and again each time a listener fires. Sheet actions
 * open other screens directly or post EventBus events (ExerciseLevelRef, or ExerciseLevelHolder
 * once the redo dialog is confirmed), and subscribers elsewhere handle those events.
 */
package com.dalrotia.books.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import exercise.ExerciseLevelHolder;
import exercise.ExerciseLevelRef;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelSecond;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.widget.dialog.CommonBottomDialog;
import com.dalrotia.view.widget.CustomDialog;

import app.navigation.ActivityLauncher;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class ValtaTroExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * When true, tapping a row that has children launches it instead of expanding it, and a
     * finished row shows a hint toast instead of its report. It also changes the rule for when
     * first- and second-level rows show the last-done tag.
     */
    public boolean reviewMode = false;
    /**
     * Read only by showActionHint, where it picks which of two toasts appears.
     */
    public boolean reexercise;
    /**
     * Passed through only to the subjective report (question type 2). The objective report always
     * receives 1.
     */
    public int reportType;
    /**
     * Used only to build the comment-page argument, so comments open for the whole book, not for
     * the tapped level.
     */
    public String bookId;
    /**
     * When true, workId is copied into every launch and report argument. When false,
     * setTask(false) is still written but workId is left as the argument already had it.
     */
    public boolean task;
    public String workId;
    /**
     * Switches the correct-rate label to the test_center_* string variants. The number itself is
     * computed the same way.
     */
    public boolean testCenterMode;
    public boolean selectMode;


    /**
     * Registers view types 0, 1 and 2 for the first, second and third levels. Each item's item
     * type must return one of these numbers for convert to bind it.
     */
    public ValtaTroExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.exercise_layout_item_exercise_firstfloor);
        addItemType(1, R.layout.exercise_layout_item_exercise_secondfloor);
        addItemType(2, R.layout.exercise_layout_item_exercise_thirdfloor);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                bindFirstLevel(holder, item);
                break;
            case 1:
                bindSecondLevel(holder, item);
                break;
            case 2:
                bindThirdLevel(holder, item);
                break;
        }
    }

    /**
     * Binds a leaf row. Progress reads "done/total": the local named mood_total_count actually
     * holds the done count, and paper_writing_count holds the total. With this library's setGone,
     * true shows the view and false removes it from the layout.
     */
    public final void bindThirdLevel(BaseViewHolder holder, MultiItemEntity item) {
        final ExerciseDetialLevelThird thirdLevel = (ExerciseDetialLevelThird) item;
        int mood_correct_count = thirdLevel.getCorrect_count();
        int paper_writing_count = thirdLevel.getTotal_count();
        int mood_total_count = thirdLevel.getDone_count();
        boolean lastStudy = thirdLevel.isLastStudy();
        if (lastStudy) {
            holder.setGone(R.id.tv_last_do, true);
        } else {
            holder.setGone(R.id.tv_last_do, false);
        }
        holder.setText(R.id.tv_fourth_floor_title, thirdLevel.getName())
                .setText(R.id.tv_main_item_fourth_progress, mContext.getString(R.string.main_current_total, mood_total_count, paper_writing_count));
        if (1 == thirdLevel.getQuestion_type()) {
            // The rate is correct/done rounded to the nearest percent. For example, 7 correct of 9
            // done gives 700/9 = 77.8, shown as 78%. A done count of zero shows the no-rate string
            // instead, which avoids dividing by zero.
            int rightRate = mood_total_count > 0 ? Math.round(mood_correct_count * 100.f / mood_total_count) : 0;
            holder.setVisible(R.id.dctv_subjects_forth, true);
            holder.setVisible(R.id.view_subjects_forth, true);
            if (mood_total_count > 0) {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.test_center_main_correct_rate, rightRate + "%"));
                } else {
                    holder.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.main_correct_rate, rightRate + "%"));
                }
            } else {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.test_center_main_correct_no_rate));
                } else {
                    holder.setText(R.id.dctv_subjects_forth, mContext.getString(R.string.main_correct_no_rate));
                }
            }
        } else {
            // Only question type 1 shows a rate. Every other type hides both the label and the
            // view paired with it.
            holder.setVisible(R.id.dctv_subjects_forth, false);
            holder.setVisible(R.id.view_subjects_forth, false);
        }
        // Draws the tree connector from the row's place among its siblings. The first sibling has
        // no upper dot, and the last sibling gets the full-width line instead of the short line
        // and lower dot. A single child (position 0 and last) shows only the full-width line.
        int itemPosition = thirdLevel.getItemPosition();
        boolean lastPosition = thirdLevel.isLastPosition();
        if (itemPosition == 0) {
            if (lastPosition) {
                holder.setVisible(R.id.view_line_mathparent, true);
                holder.setVisible(R.id.view_line_fourthfloor, false);
                holder.setVisible(R.id.view_level_forth_circle_up, false);
                holder.setVisible(R.id.view_level_forth_circle_down, false);
            } else {
                holder.setVisible(R.id.view_line_mathparent, false);
                holder.setVisible(R.id.view_line_fourthfloor, true);
                holder.setVisible(R.id.view_level_forth_circle_up, false);
                holder.setVisible(R.id.view_level_forth_circle_down, true);
            }
        } else {
            if (lastPosition) {
                holder.setVisible(R.id.view_line_mathparent, true);
                holder.setVisible(R.id.view_line_fourthfloor, false);
                holder.setVisible(R.id.view_level_forth_circle_up, true);
                holder.setVisible(R.id.view_level_forth_circle_down, false);
            } else {
                holder.setVisible(R.id.view_line_mathparent, false);
                holder.setVisible(R.id.view_line_fourthfloor, true);
                holder.setVisible(R.id.view_level_forth_circle_up, true);
                holder.setVisible(R.id.view_level_forth_circle_down, true);
            }
        }

        // A leaf has no children, so tapping the row always goes straight to starting or reviewing
        // it.
        holder.itemView.setOnClickListener(view -> onThirdLevelClick(thirdLevel, view));
        // The more button appears only after at least one question is done, and it opens the same
        // action sheet used by the other levels.
        holder.setGone(R.id.exercise_write_card_more, thirdLevel.getDone_count() > 0);
        holder.getView(R.id.exercise_write_card_more).setOnClickListener(view -> onThirdMoreClick(thirdLevel, view));
    }

    private void onThirdLevelClick(ExerciseDetialLevelThird level, View view) {
        startThirdLevelExercise(level);
    }

    /**
     * Fills the level's own DoBookArgument with task, workId and the origin label before any
     * screen gets it. A leaf counts as finished only when its done count equals its total exactly.
     */
    public final void startThirdLevelExercise(ExerciseDetialLevelThird level) {
        DoBookArgument argument = level.getDoBookArgument();
        argument.setTask(task);
        if (task) {
            argument.setWorkId(workId);
        }
        argument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        // A finished leaf opens a report, or the hint in review mode. An unfinished leaf opens
        // practice: type 1 uses the objective practice screen and type 2 uses the paper screen
        // with a fresh DoPaperArgument.
        if (level.getDone_count() == level.getTotal_count()) {
            if (!reviewMode) {
                BookScoreReportArgument reportArgument = level.getReportArgument();
                // The report carries the filled practice argument, so practice can be started
                // again from the report with the same task and workId.
                reportArgument.setDoBookArgument(argument);
                reportArgument.setTask(task);
                if (task) {
                    reportArgument.setWorkId(workId);
                }
                if (level.getQuestion_type() == 1) {
                    ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
                } else if (level.getQuestion_type() == 2) {
                    ActivityLauncher.openZhuGuanReport(mContext, reportArgument, reportType);
                } else {
                    // Question types other than 1 and 2 are not handled here, so the user is asked
                    // to update the app.
                    ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showActionHint();
            }
        } else {
            if (level.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, argument);
            } else if (level.getQuestion_type() == 2) {
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, argument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    private void onThirdMoreClick(ExerciseDetialLevelThird thirdLevel, View view) {
        handleDetailClick(thirdLevel);
    }

    /**
     * Binds a top-level row. The arrow icon mirrors isExpanded, so after expand or collapse the
     * row must be rebound for the icon to change.
     */
    public final void bindFirstLevel(BaseViewHolder holder, MultiItemEntity item) {
        final ExerciseDetailLevelFirst firstLevel = (ExerciseDetailLevelFirst) item;
        int mood_correct_count = firstLevel.getCorrect_count();
        int paper_writing_count = firstLevel.getTotal_count();
        int mood_total_count = firstLevel.getDone_count();
        // Both click handlers read the position again at click time. Expand and collapse act on
        // that current value.
        holder.itemView.setOnClickListener(view -> onFirstLevelClick(firstLevel, holder.getAdapterPosition(), view));
        ((LinearLayout) holder.getView(R.id.ll_expand)).setOnClickListener(view -> onFirstExpandClick(firstLevel, holder.getAdapterPosition(), view));
        holder.setText(R.id.tv_main_item_second_progress, mContext.getString(R.string.main_current_total, mood_total_count, paper_writing_count))
                .setText(R.id.tv_second_floor_title, firstLevel.getItemTitle())
                .setImageResource(R.id.iv_main_item_down, (firstLevel.isExpanded()) ? R.mipmap.icon_level_close : R.mipmap.icon_level_open);

        if (1 == firstLevel.getQuestion_type()) {
            // Same rate rule as the leaf. For example, 3 correct of 4 done rounds 75.0 to 75%.
            int rightRate = mood_total_count > 0 ? Math.round(mood_correct_count * 100.f / mood_total_count) : 0;
            holder.setVisible(R.id.dctv_second_floor_subjects, true);
            holder.setVisible(R.id.view_second_floor_subjects, true);
            if (mood_total_count > 0) {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.test_center_main_correct_rate, rightRate + "%"));
                } else {
                    holder.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.main_correct_rate, rightRate + "%"));
                }
            } else {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.test_center_main_correct_no_rate));
                } else {
                    holder.setText(R.id.dctv_second_floor_subjects, mContext.getString(R.string.main_correct_no_rate));
                }
            }
        } else {
            holder.setVisible(R.id.dctv_second_floor_subjects, false);
            holder.setVisible(R.id.view_second_floor_subjects, false);
        }
        // The expand arrow is shown only for rows that have children.
        if (firstLevel.hasSubItem()) {
            holder.setGone(R.id.iv_main_item_down, true);
        } else {
            holder.setGone(R.id.iv_main_item_down, false);
        }

        // 处理最近做过
        if (reviewMode) {
            if (firstLevel.isLastStudy()) {
                holder.setGone(R.id.tv_last_do, true);
            } else {
                holder.setGone(R.id.tv_last_do, false);
            }
        } else {
            if (!firstLevel.hasSubItem()) { // 没有子项
                if (firstLevel.isLastStudy()) {
                    holder.setGone(R.id.tv_last_do, true);
                } else {
                    holder.setGone(R.id.tv_last_do, false);
                }
            } else {
                holder.setGone(R.id.tv_last_do, false);
            }
        }
        // Shown only once something has been answered. The listener is attached every bind,
        // replacing the one from the holder's previous item.
        holder.setGone(R.id.exercise_write_card_more, firstLevel.getDone_count() > 0);
        holder.getView(R.id.exercise_write_card_more).setOnClickListener(view -> onFirstMoreClick(firstLevel, view));


    }

    /**
     * Binds a middle-level row. The rules for the arrow, the rate and the last-done tag match the
     * first level, and the connector line depends on isLastLast.
     */
    public final void bindSecondLevel(BaseViewHolder holder, MultiItemEntity item) {
        final ExerciseDetailLevelSecond bean = (ExerciseDetailLevelSecond) item;
        holder.setText(R.id.tv_three_floor_title, bean.getName());

        // Same decision as onFirstLevelClick. With children and outside review mode the row
        // toggles, using the position read at click time, because rows above it may have been
        // expanded or collapsed since bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.hasSubItem()) {
                    if (reviewMode) {
                        startSecondLevelExercise(bean);
                    } else {
                        if (bean.isExpanded()) {
                            collapse(holder.getAdapterPosition(), false);
                        } else {
                            expand(holder.getAdapterPosition(), false);
                        }
                    }
                } else {
                    startSecondLevelExercise(bean);
                }
            }
        });

        ((LinearLayout) holder.getView(R.id.ll_expand)).setOnClickListener(view -> onSecondExpandClick(bean, holder.getAdapterPosition(), view));

        // Other items always show this connector line. On the last-last item the line is shown
        // only while expanded.
        if (bean.isLastLast()) {
            if (bean.isExpanded()) {
                // While the last-last row is expanded, its line stays visible so the connector
                // reaches its children below. When collapsed there is nothing below it to connect
                // to.
                holder.getView(R.id.view_line_mainpage_thirdfloor).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.view_line_mainpage_thirdfloor).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.view_line_mainpage_thirdfloor).setVisibility(View.VISIBLE);
        }
        int paper_writing_count = bean.getTotal_count();
        int mood_total_count = bean.getDone_count();
        int mood_correct_count = bean.getCorrect_count();
        holder.setText(R.id.tv_three_floor_title, bean.getName())
                .setImageResource(R.id.iv_main_item_down, (bean.isExpanded()) ? R.mipmap.icon_level_close : R.mipmap.icon_level_open)
                .setText(R.id.tv_main_item_third_progress, mContext.getString(R.string.main_current_total, mood_total_count, paper_writing_count));
        if (1 == bean.getQuestion_type()) {
            // For example, 0 correct of 5 done gives 0%, not the no-rate string. The no-rate text
            // appears only when nothing is done.
            int rightRate = mood_total_count > 0 ? Math.round(mood_correct_count * 100.f / mood_total_count) : 0;
            holder.setVisible(R.id.dctv_subjects_three, true);
            holder.setVisible(R.id.view_subjects_three, true);
            if (mood_total_count > 0) {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_subjects_three, mContext.getString(R.string.test_center_main_correct_rate, rightRate + "%"));
                } else {
                    holder.setText(R.id.dctv_subjects_three, mContext.getString(R.string.main_correct_rate, rightRate + "%"));
                }
            } else {
                if (testCenterMode) {
                    holder.setText(R.id.dctv_subjects_three, mContext.getString(R.string.test_center_main_correct_no_rate));
                } else {
                    holder.setText(R.id.dctv_subjects_three, mContext.getString(R.string.main_correct_no_rate));
                }
            }
        } else {
            holder.setVisible(R.id.dctv_subjects_three, false);
            holder.setVisible(R.id.view_subjects_three, false);
        }
        // Hidden by default here. The review-mode rule below then decides the final state.
        holder.setGone(R.id.tv_last_do, false);

        if (!bean.hasSubItem()) {
            holder.setGone(R.id.iv_main_item_down, false);
        } else {
            holder.setGone(R.id.iv_main_item_down, true);
        }
        // 处理最近做过
        if (reviewMode) {
            if (bean.isLastStudy()) {
                holder.setGone(R.id.tv_last_do, true);
            } else {
                holder.setGone(R.id.tv_last_do, false);
            }
        } else {
            if (!bean.hasSubItem()) { // 没有子项
                if (bean.isLastStudy()) {
                    holder.setGone(R.id.tv_last_do, true);
                } else {
                    holder.setGone(R.id.tv_last_do, false);
                }
            } else {
                holder.setGone(R.id.tv_last_do, false);
            }
        }
        //更多
        holder.setGone(R.id.exercise_write_card_more, bean.getDone_count() > 0);
        holder.getView(R.id.exercise_write_card_more).setOnClickListener(view -> onSecondMoreClick(bean, view));

    }

    /**
     * The expand area only toggles and ignores review mode, so in review mode it still expands a
     * parent that a row tap would launch. A childless row ignores taps here. The false argument
     * asks the library not to animate.
     */
    private void onSecondExpandClick(ExerciseDetailLevelSecond bean, int position, View view) {
        if (bean.hasSubItem()) {
            if (bean.isExpanded()) {
                collapse(position, false);
            } else {
                expand(position, false);
            }
        }
    }

    private void onSecondMoreClick(ExerciseDetailLevelSecond secondLevel, View view) {
        handleDetailClick(secondLevel);
    }

    private void onFirstMoreClick(ExerciseDetailLevelFirst firstLevel, View view) {
        handleDetailClick(firstLevel);
    }

    /**
     * A middle row counts as finished when done is at least total. For example, a row with 0 of 0
     * counts as finished and takes the report path, not practice.
     */
    public final void startSecondLevelExercise(ExerciseDetailLevelSecond bean) {
        DoBookArgument argument = bean.getBookArgument();
        argument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        argument.setTask(task);
        if (task) {
            argument.setWorkId(workId);
        }
        if (bean.getDone_count() >= bean.getTotal_count()) {
            if (!reviewMode) {
                // The report argument belongs to the row and is filled in place, as the practice
                // argument is.
                BookScoreReportArgument scoreReportArgument = bean.getReportArgument();
                scoreReportArgument.setDoBookArgument(argument);
                scoreReportArgument.setTask(task);
                if (task) {
                    scoreReportArgument.setWorkId(workId);
                }
                if (bean.getQuestion_type() == 1) {
                    ActivityLauncher.openScoreReport(mContext, scoreReportArgument, 1);
                } else if (bean.getQuestion_type() == 2) {
                    ActivityLauncher.openZhuGuanReport(mContext, scoreReportArgument, reportType);
                } else {
                    ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showActionHint();
            }
        } else {
            if (bean.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, argument);
            } else if (bean.getQuestion_type() == 2) {
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, argument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    /**
     * Rows with children toggle, except in review mode, where they launch like a childless row. A
     * childless row always launches.
     */
    private void onFirstLevelClick(ExerciseDetailLevelFirst bean, int position, View view) {
        if (bean.hasSubItem()) {
            if (reviewMode) {
                startFirstLevelExercise(bean);
            } else {
                if (bean.isExpanded()) {
                    collapse(position, false);
                } else {
                    expand(position, false);
                }
            }
        } else {
            startFirstLevelExercise(bean);
        }
    }

    /**
     * Same flow as startSecondLevelExercise, with the same done >= total test, applied to a
     * top-level row.
     */
    public final void startFirstLevelExercise(ExerciseDetailLevelFirst bean) {
        DoBookArgument argument = bean.getBookArgument();
        argument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        argument.setTask(task);
        if (task) {
            argument.setWorkId(workId);
        }
        if (bean.getDone_count() >= bean.getTotal_count()) {
            if (!reviewMode) {
                BookScoreReportArgument reportArgument = bean.getReportArgument();
                reportArgument.setDoBookArgument(argument);
                reportArgument.setTask(task);
                if (task) {
                    reportArgument.setWorkId(workId);
                }
                // Type 1 opens the objective score report with a fixed 1. Type 2 opens the
                // subjective report with the host's reportType.
                if (bean.getQuestion_type() == 1) {
                    ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
                } else if (bean.getQuestion_type() == 2) {
                    ActivityLauncher.openZhuGuanReport(mContext, reportArgument, reportType);
                } else {
                    ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }
            } else {
                showActionHint();
            }
        } else {
            if (bean.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, argument);
            } else if (bean.getQuestion_type() == 2) {
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, argument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    /**
     * Same toggle as onSecondExpandClick, for top-level rows.
     */
    private void onFirstExpandClick(ExerciseDetailLevelFirst bean, int position, View view) {
        if (bean.hasSubItem()) {
            if (bean.isExpanded()) {
                collapse(position, false);
            } else {
                expand(position, false);
            }
        }
    }

    /**
     * Shown instead of a report when a finished level is tapped in review mode. One text asks the
     * user to pick other content, the other asks them to practise again.
     */
    public final void showActionHint() {
        if (!reexercise) {
            ToastUtil.showToast("请选择其他内容进行练习");
        } else {
            ToastUtil.showToast("请重新练习");
        }
    }

    /**
     * @param argument           试题传的参数
     * @param valtaTroBottom 底部弹窗
     */
    public final void showBottomDialog(final DoBookArgument argument, ExerciseDetailLevelBase levelBase, CommonBottomDialog valtaTroBottom) {
        // Each of the four rows gets its own handler, and each handler closes the sheet after it
        // acts. Whether a row is visible was already decided in prepareBottomDialog.
        valtaTroBottom.actionTextView.setTextColor(mContext.getResources().getColor(R.color.book_c2a2e3d));
        valtaTroBottom.setFirstCommonClickListener(v -> onRetrainClick(levelBase, valtaTroBottom, v));
        valtaTroBottom.setSecondCommonClickListener(view -> onEventClick(levelBase, valtaTroBottom, view));
        valtaTroBottom.setThirdCommonClickListener(view -> onDoBookClick(argument, valtaTroBottom, view));
        valtaTroBottom.setFourthCommonClickListener(v -> onCommentClick(valtaTroBottom, v));
        valtaTroBottom.show();
    }

    private void onCommentClick(CommonBottomDialog valtaTroBottom, View v) {
        // Builds the argument from the book origin value and bookId, so the level that was tapped
        // does not affect which comments open.
        CommentArgument commentArgument = new CommentArgument(PaperOrigin.BOOK.getValue(), bookId);
        ActivityNavigator.startCommentPage(mContext, commentArgument, mContext.getString(R.string.exercise_total_comment));
        valtaTroBottom.dismiss();
    }

    private void onDoBookClick(DoBookArgument argument, CommonBottomDialog valtaTroBottom, View view) {
        //点击去扫描答题卡
        ActivityNavigator.startBookWriteCard(mContext, argument);
        // Closed after navigation starts, so the sheet is gone when the user returns.
        valtaTroBottom.dismiss();
    }

    /**
     * Posts the level and leaves the action to whichever subscriber listens for ExerciseLevelRef.
     * It is static because it uses no adapter state.
     */
    public static void onEventClick(ExerciseDetailLevelBase levelBase, CommonBottomDialog valtaTroBottom, View view) {
        EventBus.getDefault().post(new ExerciseLevelRef(levelBase));
        valtaTroBottom.dismiss();
    }

    /**
     * Posts nothing itself. The redo event is sent only if the user confirms in the dialog opened
     * here.
     */
    private void onRetrainClick(ExerciseDetailLevelBase levelBase, CommonBottomDialog valtaTroBottom, View view) {
        showRedoConfirmDialog(levelBase);
        valtaTroBottom.dismiss();
    }

    /**
     * Picks the practice argument by the level's runtime type, since the leaf class names its
     * getter differently. Any other subtype leaves the argument null and nothing is shown.
     */
    public final void handleDetailClick(ExerciseDetailLevelBase levelBase) {
        DoBookArgument argument = null;
        if (levelBase instanceof ExerciseDetailLevelFirst) {
            argument = ((ExerciseDetailLevelFirst) levelBase).getBookArgument();
        } else if (levelBase instanceof ExerciseDetailLevelSecond) { //第二级
            argument = ((ExerciseDetailLevelSecond) levelBase).getBookArgument();
        } else if (levelBase instanceof ExerciseDetialLevelThird) { //第四级
            argument = ((ExerciseDetialLevelThird) levelBase).getDoBookArgument();
        }
        if (argument != null) {
            argument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
            prepareBottomDialog(argument, levelBase);
        }
    }

    public final void prepareBottomDialog(final DoBookArgument argument, ExerciseDetailLevelBase levelBase) {
        // task and workId are written into the argument before the null check below, so the
        // argument is changed even when no sheet appears.
        argument.setTask(task);
        if (task) {
            argument.setWorkId(workId);
        }
        //这里需要判断，然后判断，然后弹出来或者不弹出来
        final CommonBottomDialog valtaTroBottom = new CommonBottomDialog(mContext);

        // A null level returns after the dialog object is built but before it is configured or
        // shown.
        if (levelBase == null) {
            return;
        }
        // Collects the option names the level's redo_arr provides. The array is iterated directly,
        // so it must not be null.
        ExerciseDetailLevelBase.redoArr[] redoArr = levelBase.getRedo_arr();
        List<String> strings = new ArrayList<>();
        for (ExerciseDetailLevelBase.redoArr redoarr : redoArr) {
            strings.add(redoarr.getName());
        }
        // A row is visible only if the list holds exactly that localized label. For example, a
        // list holding just the re-exercise and scan labels shows rows one and three, and hides
        // two and four.
        boolean showFirst = strings.contains(mContext.getString(R.string.exercise_re_exercise));
        valtaTroBottom.setFirstLineVisible(showFirst);
        valtaTroBottom.setFirstLineText(mContext.getString(R.string.exercise_re_exercise));
        boolean showSecond = strings.contains(mContext.getString(R.string.exercise_show_parsing));
        valtaTroBottom.setSecondLineVisible(showSecond);
        valtaTroBottom.setSecondLineText(mContext.getString(R.string.exercise_show_parsing));
        boolean showThird = strings.contains(mContext.getString(R.string.exercise_scan_write_card));
        valtaTroBottom.setThirdLineVisible(showThird);
        valtaTroBottom.setThirdLineText(mContext.getString(R.string.exercise_scan_write_card));
        boolean showFourth = strings.contains(mContext.getString(R.string.exercise_show_exercise_reviews));
        valtaTroBottom.setFourthLineVisible(showFourth);
        valtaTroBottom.setFourthLineText(mContext.getString(R.string.exercise_show_exercise_reviews));

        if (showFirst       //是否有底部弹窗，有的话才会展示
                || showSecond
                || showThird
                || showFourth) {
            // With an empty redo_arr all four rows stay hidden and the sheet is never shown.
            showBottomDialog(argument, levelBase, valtaTroBottom);
        }
    }

    public final void showRedoConfirmDialog(ExerciseDetailLevelBase levelBase) {
        // Asks the user to confirm redoing, since it overwrites the answer records of the current
        // catalogue section.
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText("确定重新练习吗？");
        dialog.setMessage("重新练习将覆盖当前目录的做题记录");
        dialog.setCancelButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton("重新练习", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the event is posted. A subscriber to
                // ExerciseLevelHolder performs the actual reset for this level.
                dialog.dismiss();
                EventBus.getDefault().post(new ExerciseLevelHolder(levelBase));
            }
        });
        dialog.setOkTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showButtons();
        dialog.show();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setReexercise(boolean reexercise) {
        this.reexercise = reexercise;
    }

    /**
     * Bound rows keep their current look until rebound. Click listeners read the new value on
     * their next tap.
     */
    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Takes effect on the next launch or sheet opened, because arguments are filled at click time
     * rather than at bind.
     */
    public void setTask(boolean task) {
        this.task = task;
    }

    public void setTestCenterMode(boolean testCenterMode) {
        this.testCenterMode = testCenterMode;
    }


    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
