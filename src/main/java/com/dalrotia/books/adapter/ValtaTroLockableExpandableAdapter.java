/*
 * Binds a three-level exercise catalogue (chapter, section and leaf rows) into a lockable,
 * expandable RecyclerView list, and routes taps on those rows to practice screens, score reports
 * or explanatory dialogs. Each row is drawn by convert, which picks one of the three bind methods
 * from the row's view type. A tap on a row goes through ExerciseLockStateClickListener, which
 * checks lock state, unlock rules and completion counts and then expands or collapses the group,
 * opens a screen or shows a dialog. A tap on a row's "more" icon builds a bottom menu from the
 * level's redo_arr names. Taps on that menu's actions open the redo confirmation, post EventBus
 * events or open the write-card and comment screens. The public flags below are set through
 * setters by the owner of the adapter and are read at bind or click time, so they should be set
 * before the list is shown or clicked.
 */
package com.dalrotia.books.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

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
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import app.navigation.ActivityLauncher;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Items must be ExerciseDetailLevelFirst, ExerciseDetailLevelSecond or ExerciseDetialLevelThird
 * instances reporting view types 0, 1 and 2, because each bind method and the click listener cast
 * to these classes without a check.
 */
public class ValtaTroLockableExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, the correct-rate labels on all three levels use the test_center_* strings instead
     * of the main_* strings.
     */
    public boolean testCenter;
    public boolean readOnly;
    public boolean taskMode;
    /**
     * Passed to the subjective report screen when a question_type 2 level opens its report.
     */
    public int paperSource;
    /**
     * Copied into every DoBookArgument and BookScoreReportArgument built here, but only while
     * taskMode is true.
     */
    public String workId;
    /**
     * Used by the comment page and by the catch-up practice argument built in
     * showSupplementDialog.
     */
    public String recordId;
    /**
     * Read only by showNotStartedTip to choose between its two toast texts.
     */
    public boolean redoState;

    /**
     * When true, finished levels show a toast instead of opening a report, groups with children
     * stop expanding on tap, and the "last studied" label is decided by isLastStudy alone.
     */
    public boolean reportDisabled = false;

    public final int spanSize = 1;

    /**
     * Each addItemType call maps a view type number to its row layout, so convert receives view
     * type 0, 1 or 2 and the matching bind method finds the view ids it expects in that layout.
     */
    public ValtaTroLockableExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.exercise_layout_item_exercise_lockable_firstfloor);
        addItemType(1, R.layout.exercise_layout_item_exercise_lockable_secondfloor);
        addItemType(2, R.layout.exercise_layout_item_exercise_lockable_thirdfloor);

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // View types other than 0, 1 and 2 fall through the switch, and such a row is left
        // unbound.
        switch (helper.getItemViewType()) {
            case 0:
                //一级目录
                bindFirstLevel(helper, item);
                break;
            case 1:
                bindSecondLevel(helper, item);
                break;
            case 2:
                bindThirdLevel(helper, item);
                break;
        }
    }

    /**
     * Draws a leaf row: the title and progress, the correct rate for objective items, connector
     * lines from the row's place among its siblings, lock images and colours, and the "more"
     * button.
     */
    public final void bindThirdLevel(BaseViewHolder helper, MultiItemEntity item) {
        ExerciseDetialLevelThird thirdLevel = (ExerciseDetialLevelThird) item;
        int correct_count = thirdLevel.getCorrect_count();
        int total_count = thirdLevel.getTotal_count();
        int done_count = thirdLevel.getDone_count();
        boolean lastStudy = thirdLevel.isLastStudy();
        // BaseViewHolder.setGone shows the view when passed true and removes it from layout (GONE)
        // when passed false.
        if (lastStudy) {
            helper.setGone(R.id.tv_last_do_lockable_three, true);
        } else {
            helper.setGone(R.id.tv_last_do_lockable_three, false);

        }
        helper.setText(R.id.tv_floor_title_lockable_three, thirdLevel.getName())
                .setText(R.id.tv_main_item_progress_lockable_three, mContext.getString(R.string
                        .main_current_total, done_count, total_count));
        // Only question_type 1 levels show the rate label and its divider, and they are hidden
        // with setVisible(false), which keeps their space in the row (INVISIBLE).
        int question_type = thirdLevel.getQuestion_type();
        if (1 == question_type) {
            //有客观题才显示正确率
            helper.setVisible(R.id.dctv_subjects_lockable_three, true);
            helper.setVisible(R.id.view_subjects_lockable_three, true);

            if (done_count > 0) {
                // The rate is the share of answered questions that were correct, rounded to a
                // whole percent. For example, 7 correct out of 9 done gives 700 / 9 = 77.8, shown
                // as "78%". When done_count is 0, the division is skipped and the no-rate text is
                // shown instead.
                int rate = Math.round(correct_count * 100.0F / done_count);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_lockable_three, mContext.getString(R.string
                            .test_center_main_correct_rate, rate + "%"));
                } else {
                    helper.setText(R.id.dctv_subjects_lockable_three, mContext.getString(R.string
                            .main_correct_rate, rate + "%"));
                }
            } else {
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_lockable_three, mContext.getString(R.string
                            .test_center_main_correct_no_rate));
                } else {
                    helper.setText(R.id.dctv_subjects_lockable_three, mContext.getString(R.string
                            .main_correct_no_rate));
                }

            }
        } else {
            helper.setVisible(R.id.dctv_subjects_lockable_three, false);
            helper.setVisible(R.id.view_subjects_lockable_three, false);
        }
        // The leaf's index among its siblings and its last-sibling flag choose the connector
        // graphics. An only child (index 0 and last) shows the first line and neither circle. A
        // first child shows the floor line and the lower circle. A last child shows the first line
        // and the upper circle. A middle child shows the floor line and both circles.
        int itemPosition = thirdLevel.getItemPosition();
        boolean lastPosition = thirdLevel.isLastPosition();
        if (itemPosition == 0) {//第一个
            if (lastPosition) {//最终只有一个
                helper.setVisible(R.id.view_line_mathparent_lockable_three, true);
                helper.setVisible(R.id.view_line_floor_lockable_three, false);

                helper.setVisible(R.id.view_level_circle_up_lockable_three, false);
                helper.setVisible(R.id.view_level_circle_down_lockable_three, false);
            } else {
                helper.setVisible(R.id.view_line_mathparent_lockable_three, false);
                helper.setVisible(R.id.view_line_floor_lockable_three, true);

                helper.setVisible(R.id.view_level_circle_up_lockable_three, false);
                helper.setVisible(R.id.view_level_circle_down_lockable_three, true);
            }
        } else {
            if (lastPosition) {//最后一个
                helper.setVisible(R.id.view_line_mathparent_lockable_three, true);
                helper.setVisible(R.id.view_line_floor_lockable_three, false);

                helper.setVisible(R.id.view_level_circle_up_lockable_three, true);
                helper.setVisible(R.id.view_level_circle_down_lockable_three, false);
            } else {//父级中间
                helper.setVisible(R.id.view_line_mathparent_lockable_three, false);
                helper.setVisible(R.id.view_line_floor_lockable_three, true);

                helper.setVisible(R.id.view_level_circle_up_lockable_three, true);
                helper.setVisible(R.id.view_level_circle_down_lockable_three, true);
            }
        }
        // The whole row routes taps through the lock-aware listener, which makes the lock, unlock
        // and completion checks before anything is opened.
        helper.itemView.setOnClickListener(new ExerciseLockStateClickListener(thirdLevel, itemPosition));

        int image = R.drawable.drawable_main_circle_view;
        // A locked leaf (unlock_status 1) swaps the plain circle for the lock image, the "more"
        // icon for its locked version and the title colour to the grey 999999 instead of 333333.
        if (isLocked(thirdLevel)) {
            image = R.mipmap.exercise_third_locked;
        }
        helper.setImageResource(R.id.view_exercise_is_lockable_three, image);

        int more;
        if (isLocked(thirdLevel)) {
            more = R.mipmap.exercise_practice_more_locked;
        } else {
            more = R.mipmap.exercise_practice_more_unlock;
        }
        helper.setImageResource(R.id.exercise_write_card_more_lockable_three, more);

        // The "more" menu is offered only after at least one question is done, and it stays
        // INVISIBLE rather than GONE otherwise.
        helper.setVisible(R.id.exercise_write_card_more_lockable_three, thirdLevel.getDone_count() > 0);
        int tcolor;
        if (isLocked(thirdLevel)) {
            tcolor = ContextCompat.getColor(mContext, R.color.exercise_999999);
        } else {
            tcolor = ContextCompat.getColor(mContext, R.color.exercise_333333);
        }
        helper.setTextColor(R.id.tv_floor_title_lockable_three, tcolor);
        // The listener is set again on every bind, so a recycled view always holds the lambda for
        // the level bound last.
        helper.getView(R.id.exercise_write_card_more_lockable_three).setOnClickListener(view -> {
            onThirdMoreClick(thirdLevel, view);
        });
    }

    /**
     * Draws a top-level row: the progress, title and rate, the expand arrow or lock image, the
     * "last studied" label and the "more" button. It also gives the row its click listener with
     * the bind-time adapter position.
     */
    public final void bindFirstLevel(BaseViewHolder helper, MultiItemEntity item) {
        ExerciseDetailLevelFirst floorLevel = (ExerciseDetailLevelFirst) item;
        int correct_count = floorLevel.getCorrect_count();
        int total_count = floorLevel.getTotal_count();
        int done_count = floorLevel.getDone_count();
        int pos = helper.getAdapterPosition();
        // The adapter position is captured at bind time, while expand/collapse in the listener
        // look up the item's current index when clicked.
        helper.itemView.setOnClickListener(new ExerciseLockStateClickListener(item, pos));
        helper.setText(R.id.tv_main_item_progress_lockable_first, mContext.getString(R.string
                .main_current_total, done_count, total_count))
                .setText(R.id.tv_floor_title_lockable_first, floorLevel.getItemTitle());
        // This first arrow image is replaced at the later setImageResource call on the same view,
        // which also takes the lock state into account.
        helper.setImageResource(R.id.iv_main_item_down_lockable_first, floorLevel.isExpanded() ?
                R.mipmap.exercise_level_up_expand
                : R.mipmap.exercise_level_down_expand);
        int question_type = floorLevel.getQuestion_type();
        if (1 == question_type) {
            //有客观题才显示正确率
            helper.setVisible(R.id.dctv_floor_subjects_lockable_first, true);
            helper.setVisible(R.id.view_floor_subjects_lockable_first, true);
            if (done_count > 0) {
                int rate = Math.round(correct_count * 100.0F / done_count);
                if (testCenter) {
                    helper.setText(R.id.dctv_floor_subjects_lockable_first, mContext.getString(R.string.test_center_main_correct_rate, rate + "%"));
                } else {
                    helper.setText(R.id.dctv_floor_subjects_lockable_first, mContext.getString(R.string.main_correct_rate, rate + "%"));
                }
            } else {
                if (testCenter) {
                    helper.setText(R.id.dctv_floor_subjects_lockable_first, mContext.getString(R.string.test_center_main_correct_no_rate));
                } else {
                    helper.setText(R.id.dctv_floor_subjects_lockable_first, mContext.getString(R.string.main_correct_no_rate));
                }
            }
        } else {
            helper.setVisible(R.id.dctv_floor_subjects_lockable_first, false);
            helper.setVisible(R.id.view_floor_subjects_lockable_first, false);
        }
        // The arrow slot appears when the chapter has children or is locked (unlock_status 1), so
        // a locked chapter without children still shows the lock image in that slot.
        boolean floorlocked = floorLevel.hasSubItem();//是否有二级子目录
        int unlockStatus = floorLevel.getUnlock_status();
        if (floorlocked || unlockStatus == 1) {//显示下拉键
            helper.setGone(R.id.iv_main_item_down_lockable_first, true);
        } else {
            helper.setGone(R.id.iv_main_item_down_lockable_first, false);
        }
        // With reports disabled, the label follows isLastStudy alone. Otherwise, only chapters
        // without children may show it, and chapters with children always hide it.
        if (reportDisabled) {
            if (floorLevel.isLastStudy()) {
                helper.setGone(R.id.tv_last_do_lockable_first, true);
            } else {
                helper.setGone(R.id.tv_last_do_lockable_first, false);
            }
        } else {
            if (!floorLevel.hasSubItem()) {
                if (floorLevel.isLastStudy()) {
                    helper.setGone(R.id.tv_last_do_lockable_first, true);
                } else {
                    helper.setGone(R.id.tv_last_do_lockable_first, false);
                }
            } else {
                helper.setGone(R.id.tv_last_do_lockable_first, false);
            }
        }
        // The expand state picks the up or down arrow, and the lock image overrides both while the
        // chapter is locked.
        int image = floorLevel.isExpanded() ? R.mipmap.exercise_level_up_expand : R.mipmap
                .exercise_level_down_expand;
        if (isLocked(floorLevel)) {
            image = R.mipmap.exercise_third_locked;
        }
        helper.setImageResource(R.id.iv_main_item_down_lockable_first, image);
        int more;
        if (isLocked(floorLevel)) {
            more = R.mipmap.exercise_practice_more_locked;
        } else {
            more = R.mipmap.exercise_practice_more_unlock;
        }
        helper.setImageResource(R.id.exercise_write_card_more_lockable_first, more);
        // As on the other levels, the "more" icon is shown only when done_count is above zero.
        helper.setVisible(R.id.exercise_write_card_more_lockable_first, floorLevel.getDone_count() > 0);
        helper.getView(R.id.exercise_write_card_more_lockable_first).setOnClickListener(view -> {
            onFirstMoreClick(floorLevel, view);
        });

    }

    /**
     * Draws a section row. It applies the same progress, rate, arrow, lock and "last studied"
     * rules as the top level, and in addition controls the bottom line for the row flagged
     * isLastLast.
     */
    public final void bindSecondLevel(BaseViewHolder helper, MultiItemEntity item) {

        ExerciseDetailLevelSecond sonLevel = (ExerciseDetailLevelSecond) item;
        helper.setText(R.id.tv_floor_title_lockable_second, sonLevel.getName());
        int pos = helper.getAdapterPosition();
        helper.itemView.setOnClickListener(new ExerciseLockStateClickListener(item, pos));
        // The row flagged isLastLast shows the bottom line while expanded and removes it while
        // collapsed; other rows always show it.
        if (sonLevel.isLastLast()) {
            if (sonLevel.isExpanded()) {
                helper.getView(R.id.view_line_mainpage_floor_lockable_second).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line_mainpage_floor_lockable_second).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.view_line_mainpage_floor_lockable_second).setVisibility(View.VISIBLE);
        }
        // The title set before this point is set again in the chained call below. The arrow image
        // set in that chain is later replaced by the lock-aware choice.
        int total_count = sonLevel.getTotal_count();
        int done_count = sonLevel.getDone_count();
        int correct_count = sonLevel.getCorrect_count();

        helper.setText(R.id.tv_floor_title_lockable_second, sonLevel.getName())
                .setImageResource(R.id.iv_main_item_down_lockable_second
                        , sonLevel.isExpanded() ? R.mipmap.exercise_level_up_expand : R.mipmap.exercise_level_down_expand)
                .setText(R.id.tv_main_item_progress_lockable_second, mContext.getString(R.string
                        .main_current_total, done_count, total_count));

        int question_type = sonLevel.getQuestion_type();
        if (1 == question_type) {
            helper.setVisible(R.id.dctv_subjects_lockable_second, true);
            helper.setVisible(R.id.view_subjects_lockable_second, true);
            if (done_count > 0) {
                int rate = Math.round(correct_count * 100.0F / done_count);
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_lockable_second, mContext.getString(R.string
                            .test_center_main_correct_rate, rate + "%"));

                } else {
                    helper.setText(R.id.dctv_subjects_lockable_second, mContext.getString(R.string
                            .main_correct_rate, rate + "%"));
                }
            } else {
                if (testCenter) {
                    helper.setText(R.id.dctv_subjects_lockable_second, mContext.getString(R.string
                            .test_center_main_correct_no_rate));
                } else {
                    helper.setText(R.id.dctv_subjects_lockable_second, mContext.getString(R.string
                            .main_correct_no_rate));
                }
            }
        } else {
            helper.setVisible(R.id.dctv_subjects_lockable_second, false);
            helper.setVisible(R.id.view_subjects_lockable_second, false);
        }
        // The label is hidden first and then set again by the reportDisabled branch below, so the
        // branch alone decides its final state.
        helper.setGone(R.id.tv_last_do_lockable_second, false);
        boolean locked = sonLevel.hasSubItem();//是否有三级目录
        int unlockStatus = sonLevel.getUnlock_status();
        // The arrow slot is shown when the section has children or is locked, matching the
        // top-level rule.
        if (locked || unlockStatus == 1) {//显示下拉键
            helper.setGone(R.id.iv_main_item_down_lockable_second, true);
        } else {
            helper.setGone(R.id.iv_main_item_down_lockable_second, false);
        }
        // With reports disabled, isLastStudy alone decides. Otherwise, only sections without
        // children can show the "last studied" label.
        if (reportDisabled) {
            if (sonLevel.isLastStudy()) {
                helper.setGone(R.id.tv_last_do_lockable_second, true);
            } else {
                helper.setGone(R.id.tv_last_do_lockable_second, false);
            }
        } else {
            if (!sonLevel.hasSubItem()) {
                if (sonLevel.isLastStudy()) {
                    helper.setGone(R.id.tv_last_do_lockable_second, true);
                } else {
                    helper.setGone(R.id.tv_last_do_lockable_second, false);
                }
            } else {
                helper.setGone(R.id.tv_last_do_lockable_second, false);
            }
        }
        // Unlike the top level, the image is chosen in one step: the lock image when locked,
        // otherwise the up or down arrow from the expand state.
        int image;
        if (isLocked(sonLevel)) {
            image = R.mipmap.exercise_third_locked;
        } else {
            image = sonLevel.isExpanded() ? R.mipmap.exercise_level_up_expand : R.mipmap.exercise_level_down_expand;
        }
        helper.setImageResource(R.id.iv_main_item_down_lockable_second, image);
        int more;
        if (isLocked(sonLevel)) {
            more = R.mipmap.exercise_practice_more_locked;
        } else {
            more = R.mipmap.exercise_practice_more_unlock;
        }
        helper.setImageResource(R.id.exercise_write_card_more_lockable_second, more);
        helper.setVisible(R.id.exercise_write_card_more_lockable_second, sonLevel.getDone_count() > 0);
        helper.getView(R.id.exercise_write_card_more_lockable_second).setOnClickListener(view -> {
            onSecondMoreClick(sonLevel, view);
        });
    }

    /**
     * All three "more" handlers ignore the view and pass the level to handleItemClick, which
     * builds the bottom menu.
     */
    private void onSecondMoreClick(ExerciseDetailLevelSecond secondLevel, View view) {
        handleItemClick(secondLevel);
    }

    private void onFirstMoreClick(ExerciseDetailLevelFirst firstLevel, View view) {
        handleItemClick(firstLevel);
    }

    private void onThirdMoreClick(ExerciseDetialLevelThird thirdLevel, View view) {
        handleItemClick(thirdLevel);
    }


    /**
     * Reads the level's DoBookArgument through the getter that matches its concrete class. A level
     * of any other class, or a null argument, ends the call without any effect.
     */
    public final void prepareExercise(ExerciseDetailLevelBase level) {
        DoBookArgument doBookArgument = null;
        if (level instanceof ExerciseDetailLevelFirst) {
            doBookArgument = ((ExerciseDetailLevelFirst) level).getBookArgument();
        } else if (level instanceof ExerciseDetailLevelSecond) {
            doBookArgument = ((ExerciseDetailLevelSecond) level).getBookArgument();
        } else if (level instanceof ExerciseDetialLevelThird) {
            doBookArgument = ((ExerciseDetialLevelThird) level).getDoBookArgument();
        }
        // The fromWhere marker is stamped on the argument before handing it to startExercise,
        // which may attach it to a report argument.
        if (doBookArgument != null) {
            doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
            startExercise(doBookArgument, level);
        }
    }


    /**
     * Opens the finished level's report: objective (type 1) goes to the score report and
     * subjective (type 2) goes to the subjective report with paperSource. Other types show the
     * update-version toast. When reports are disabled, it shows the not-started tip instead.
     */
    public final void startExercise(DoBookArgument doBookArgument, ExerciseDetailLevelBase currLevel) {
        if (!reportDisabled) {//允许查看报告
            // getReportArgument's object is changed in place: the practice argument, the task flag
            // and, in task mode, the work id are attached before it is opened.
            BookScoreReportArgument reportArgument = currLevel.getReportArgument();
            reportArgument.setDoBookArgument(doBookArgument);
            reportArgument.setTask(taskMode);
            if (taskMode) {
                reportArgument.setWorkId(workId);
            }
            if (currLevel.getQuestion_type() == 1) {//客观题
                ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
            } else if (currLevel.getQuestion_type() == 2) {//主观题
                //申论
                ActivityLauncher.openZhuGuanReport(mContext, reportArgument, paperSource);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        } else {
            showNotStartedTip();
        }
    }

    /**
     * Shows one of two fixed toast messages, chosen by redoState. It is used wherever a report
     * would have opened while reportDisabled is true.
     */
    public final void showNotStartedTip() {
        if (!redoState) {
            ToastUtil.showToast("请选择其他内容进行练习");
        } else {
            ToastUtil.showToast("请重新练习");
        }
    }

    /**
     * Holds one row's entity, so each tap is decided from that entity's current lock, unlock and
     * completion fields instead of from the bind-time position.
     */
    public class ExerciseLockStateClickListener implements View.OnClickListener {

        public final MultiItemEntity entity;
        /**
         * Kept from bind time. Expand and collapse call currentPosition instead, so a position
         * that has shifted after other groups expanded is not used.
         */
        public final int position;

        public ExerciseLockStateClickListener(MultiItemEntity item, int pos) {
            this.entity = item;
            this.position = pos;
        }

        /**
         * Converts the entity's index in the data list to an adapter position by adding the header
         * count. If the entity is no longer in the list, indexOf returns -1, so the result is the
         * header count minus one.
         */
        private int currentPosition() {
            return getData().indexOf(entity) + getHeaderLayoutCount();
        }

        /**
         * Main tap decision. Locked rows are handled by unlock_type. Unlocked chapters and
         * sections with children go to dispatchItem. All other rows go to handleDoneClick.
         */
        @Override
        public void onClick(View view) {
            ExerciseDetailLevelBase firstSonLevelBase = (ExerciseDetailLevelBase) entity;
            if (firstSonLevelBase == null) {
                return;
            }
            if (isLocked(firstSonLevelBase)) {
                // 按解锁类型处理锁定项
                int unlock_type = firstSonLevelBase.getUnlock_type();
                switch (unlock_type) {
                    case 1:
                        dispatchItem(firstSonLevelBase);
                        break;
                    case 2:
                        //显示解锁信息
                        showKnownDialog(firstSonLevelBase);
                        break;
                    case 3:
                        //弹出锁定信息
                        showLockedDialog(firstSonLevelBase);
                        break;
                    case 4:
                        //显示解锁信息
                        showKnownDialog(firstSonLevelBase);
                        break;
                    default:
                        dispatchItem(firstSonLevelBase);

                }
            } else {
                // A leaf, or a chapter or section without children, goes through the completion
                // and unlock checks. Only groups with children go straight to dispatchItem, which
                // expands or collapses them.
                if (firstSonLevelBase instanceof ExerciseDetailLevelFirst) {
                    boolean isSubItems = ((ExerciseDetailLevelFirst) firstSonLevelBase).hasSubItem();
                    if (isSubItems) {
                        dispatchItem(firstSonLevelBase);
                    } else {
                        //后续无标题项,判断是否重做
                        handleDoneClick(firstSonLevelBase);
                    }
                } else if (firstSonLevelBase instanceof ExerciseDetailLevelSecond) {
                    if (((ExerciseDetailLevelSecond) firstSonLevelBase).hasSubItem()) {
                        dispatchItem(firstSonLevelBase);
                    } else {
                        handleDoneClick(firstSonLevelBase);
                    }
                } else {
                    handleDoneClick(firstSonLevelBase);
                }
            }
        }

        /**
         * 全部完成时进入报告流程，否则检查解锁条件
         */
        public final void handleDoneClick(ExerciseDetailLevelBase firstSonLevelBase) {
            // Completion is exact equality of total and done counts. For example, 10 of 10 goes to
            // the report path, while 6 of 10 goes to the unlock checks.
            if (firstSonLevelBase.getTotal_count() == firstSonLevelBase.getDone_count()) {
                //已全部完成
                prepareExercise(firstSonLevelBase);
            } else {
                //判断解锁条件
                handleUnlockCheck(firstSonLevelBase);
            }
        }

        /**
         * A leaf has nothing to expand, so dispatching it opens practice or the report through
         * handleThirdClick.
         */
        public final void handleThirdItem(ExerciseDetialLevelThird thirdLevel) {
            handleThirdClick(thirdLevel);

        }

        /**
         * A section with children toggles expansion in place, or opens through handleSecondClick
         * when reports are disabled. A section without children always opens through
         * handleSecondClick.
         */
        public final void handleSecondItem(ExerciseDetailLevelSecond item) {
            boolean isSubItems = item.hasSubItem();
            if (isSubItems) {
                if (reportDisabled) {
                    handleSecondClick(item);
                    return;
                }
                if (item.isExpanded()) {
                    // The item's current adapter position is looked up at click time. false asks
                    // for the change without item animation.
                    collapse(currentPosition(), false);
                } else {
                    expand(currentPosition(), false);
                }
            } else {
                //后续无标题项
                handleSecondClick(item);
            }
        }

        /**
         * Same rule as handleSecondItem, one level up: a chapter with children toggles expansion
         * unless reports are disabled, and one without children opens directly.
         */
        public final void handleFirstItem(ExerciseDetailLevelFirst item) {
            boolean isSubItems = item.hasSubItem();
            if (isSubItems) {
                if (reportDisabled) {
                    handleFirstClick(item);
                    return;
                }
                if (item.isExpanded()) {
                    collapse(currentPosition(), false);
                } else {
                    expand(currentPosition(), false);
                }
            } else {
                //后续无标题项
                handleFirstClick(item);
            }
        }

        //按层级分发点击

        public final void dispatchItem(ExerciseDetailLevelBase firstSonLevelBase) {
            // Chooses the handler by the concrete level class, checked in the order first, second,
            // third. Any other class is ignored.
            if (firstSonLevelBase instanceof ExerciseDetailLevelFirst) {
                handleFirstItem((ExerciseDetailLevelFirst) firstSonLevelBase);
            } else if (firstSonLevelBase instanceof ExerciseDetailLevelSecond) {
                handleSecondItem((ExerciseDetailLevelSecond) firstSonLevelBase);
            } else if (firstSonLevelBase instanceof ExerciseDetialLevelThird) {
                handleThirdItem((ExerciseDetialLevelThird) firstSonLevelBase);
            }
        }

        /**
         * Called only for levels that are not fully done. A pending earlier category shows the
         * catch-up dialog first. Otherwise, the level still opens while done_count is below
         * question_unlock_nums. For example, 3 done with an unlock count of 5 opens it, and 5 done
         * shows the rest dialog.
         */
        public final void handleUnlockCheck(ExerciseDetailLevelBase firstSonLevelBase) {
            if (firstSonLevelBase.isUnlock_pre_cate()) {
                //前置解锁分类
                showSupplementDialog(firstSonLevelBase);
            } else {
                //判断最少打卡数
                int questUnlockCount = firstSonLevelBase.getQuestion_unlock_nums();
                //已完成
                int doneCount = firstSonLevelBase.getDone_count();
                if (doneCount < questUnlockCount) {
                    dispatchItem(firstSonLevelBase);
                } else {
                    showRestDialog();
                }
            }
        }


    }

    /**
     * Wires the four bottom-menu lines in order (redo, show explanation, scan write card,
     * comments) to their handlers and then shows the dialog. Each handler dismisses the dialog
     * itself.
     */
    public final void showCommonDialog(DoBookArgument doBookArgument, ExerciseDetailLevelBase curr, CommonBottomDialog dialog) {
        dialog.actionTextView.setTextColor(mContext.getResources().getColor(R.color.book_c2a2e3d));
        dialog.setFirstCommonClickListener(view -> onRedoClick(curr, dialog, view));
        dialog.setSecondCommonClickListener(view -> postTrainingEvent(curr, dialog, view));
        dialog.setThirdCommonClickListener(view -> startDoBook(doBookArgument, dialog, view));
        dialog.setFourthCommonClickListener(view -> openCommentPage(dialog, view));
        dialog.show();
    }

    /**
     * Opens the comment page for the book origin and the current recordId, not for the tapped
     * level.
     */
    private void openCommentPage(CommonBottomDialog dialog, View view) {
        CommentArgument argument = new CommentArgument(PaperOrigin.BOOK.getValue(), recordId);
        ActivityNavigator.startCommentPage(mContext, argument, mContext.getString(R.string.exercise_total_comment));
        dialog.dismiss();
    }

    /**
     * 开始写答题卡
     */
    private void startDoBook(DoBookArgument doBookArgument, CommonBottomDialog dialog, View view) {
        // Hands the prepared argument, including the task flags set in showBottomMenu, to the
        // write-card screen.
        ActivityNavigator.startBookWriteCard(mContext, doBookArgument);
        dialog.dismiss();
    }

    /**
     * 发送目录事件
     */
    public static void postTrainingEvent(ExerciseDetailLevelBase firstSonLevelBase, CommonBottomDialog dialog, View view) {
        // Other components subscribed to ExerciseLevelRef receive the level. This adapter only
        // posts the event.
        EventBus.getDefault().post(new ExerciseLevelRef(firstSonLevelBase));
        dialog.dismiss();
    }

    /**
     * 重做一遍
     */
    private void onRedoClick(ExerciseDetailLevelBase currLevel, CommonBottomDialog dialog, View view) {
        // The menu is dismissed right after the confirmation dialog is shown, so the redo choice
        // is made in that second dialog.
        showRedoDialog(currLevel);
        dialog.dismiss();
    }

    /**
     * Shown when an earlier category must be finished first. The OK button builds a fresh practice
     * argument from this level's ids and type and opens the matching practice screen.
     */
    public final void showSupplementDialog(ExerciseDetailLevelBase currLevel) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText("当前练习的训练任务已完成");
        dialog.setMessage("之前解锁练习的训练任务还未完成");
        dialog.setCancelButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton("补练习", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The node id is the level id as a string, and the record and task fields come
                // from the adapter's state rather than from the level's own argument.
                DoBookArgument doBookArgument = new DoBookArgument();
                doBookArgument.setPractice_id(currLevel.getPractice_id());
                doBookArgument.setBookCateId(currLevel.getId());
                doBookArgument.setBookCateLevel(currLevel.getType());
                doBookArgument.setRecordId(recordId);
                doBookArgument.setNodeId(String.valueOf(currLevel.getId()));
                doBookArgument.setTask(taskMode);
                if (taskMode) {
                    doBookArgument.setWorkId(workId);
                }
                doBookArgument.setFromWhere(mContext.getResources().getString(R.string.exercise_list_detial));

                // Objective (type 1) opens the type-zero book practice. Subjective (type 2) opens
                // the task or the normal practice screen, depending on taskMode. Other types only
                // show the update-version toast, and the dialog is dismissed in every case.
                if (currLevel.getQuestion_type() == 1) {
                    ActivityNavigator.startBookPracticeTypeZero(mContext, doBookArgument);
                } else if (currLevel.getQuestion_type() == 2) {
                    if (taskMode) {
                        ActivityNavigator.startTaskPracticeBook(mContext, doBookArgument,new DoPaperArgument());
                    } else {
                        ActivityNavigator.startPracticeActivityWithBook(mContext, doBookArgument, new DoPaperArgument());
                    }
                } else {
                    ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
                }

                dialog.dismiss();
            }
        });

        dialog.setButtonsTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showButtons();
        dialog.show();
    }


    /**
     * Entry point for the "more" icon. It fetches the level's argument by concrete class and
     * builds the bottom menu only when that argument is non-null.
     */
    public final void handleItemClick(ExerciseDetailLevelBase item) {
        DoBookArgument doBookArgument = null;
        if (item instanceof ExerciseDetailLevelFirst) {
            doBookArgument = ((ExerciseDetailLevelFirst) item).getBookArgument();
        } else if (item instanceof ExerciseDetailLevelSecond) {
            doBookArgument = ((ExerciseDetailLevelSecond) item).getBookArgument();
        } else if (item instanceof ExerciseDetialLevelThird) {
            doBookArgument = ((ExerciseDetialLevelThird) item).getDoBookArgument();
        }
        if (doBookArgument != null) {
            doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
            showBottomMenu(doBookArgument, item);
        }
    }


    /**
     * Shows each menu line only when redo_arr contains a name equal to that line's string
     * resource. For example, a redo_arr holding only the explanation name shows just the second
     * line.
     */
    public final void showBottomMenu(DoBookArgument doBookArgument, ExerciseDetailLevelBase currLevel) {
        // The task flags are written to the argument before the null check on currLevel, so they
        // are set even when no menu follows.
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        CommonBottomDialog dialog = new CommonBottomDialog(mContext);
        if (currLevel == null) return;
        ExerciseDetailLevelBase.redoArr[] redo_arr = currLevel.getRedo_arr();
        boolean isRedo = false;
        boolean looAns = false;
        boolean scanCard = false;
        boolean comments = false;
        List<String> redoArr = new ArrayList<>();
        // Only the entry names are compared, by exact string equality with the localized
        // resources.
        for (ExerciseDetailLevelBase.redoArr doArry : redo_arr) {
            redoArr.add(doArry.getName());
        }
        if (redoArr.contains(mContext.getString(R.string.exercise_re_exercise))) {
            isRedo = true;
        }
        dialog.setFirstLineVisible(isRedo);
        dialog.setFirstLineText(mContext.getString(R.string.exercise_re_exercise));

        if (redoArr.contains(mContext.getString(R.string.exercise_show_parsing))) {
            looAns = true;
        }
        dialog.setSecondLineVisible(looAns);
        dialog.setSecondLineText(mContext.getString(R.string.exercise_show_parsing));

        if (redoArr.contains(mContext.getString(R.string.exercise_scan_write_card))) {
            scanCard = true;

        }
        dialog.setThirdLineVisible(scanCard);
        dialog.setThirdLineText(mContext.getString(R.string.exercise_scan_write_card));

        if (redoArr.contains(mContext.getString(R.string.exercise_show_exercise_reviews))) {
            comments = true;
        }
        dialog.setFourthLineVisible(comments);
        dialog.setFourthLineText(mContext.getString(R.string.exercise_show_exercise_reviews));

        // When none of the four names matched, the dialog is built but never shown.
        if (isRedo || looAns || scanCard || comments) {
            showCommonDialog(doBookArgument, currLevel, dialog);
        }
    }


    /**
     * Fixed two-line title with an empty message and a single dismiss button. It is reached when
     * the unlock quota for the current level has been used up.
     */
    public final void showRestDialog() {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText("当前练习的训练任务已完成\n剩余内容尚未解锁");
        dialog.setMessage("");
        dialog.setOkButton("休息一下，改日再练", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setButtonsTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showOkOnly();
        dialog.show();
    }

    /**
     * Uses the level's server-provided unlock title and message with a single rest button. It is
     * reached for locked rows with unlock_type 3.
     */
    public final void showLockedDialog(ExerciseDetailLevelBase firstLevel) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText(firstLevel.getUnlock_title());
        dialog.setMessage(firstLevel.getUnlock_msg());
        dialog.setOkButton("休息一下，改日再练", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setButtonsTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showOkOnly();
        dialog.show();
    }

    /**
     * Same layout as showLockedDialog, but with an acknowledgement button. It is used for locked
     * rows with unlock_type 2 and 4.
     */
    public final void showKnownDialog(ExerciseDetailLevelBase firstLevel) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText(firstLevel.getUnlock_title());
        dialog.setMessage(firstLevel.getUnlock_msg());
        dialog.setOkButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setButtonsTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showOkOnly();
        dialog.show();
    }

    /**
     * Confirmation before redoing. Cancel only dismisses the dialog, and OK posts the level
     * through postSelectEvent before dismissing it.
     */
    public final void showRedoDialog(ExerciseDetailLevelBase firstLevel) {
        CustomDialog dialog = new CustomDialog(mContext);
        dialog.setTitleText("确定重新练习吗？");
        dialog.setMessage("重新练习将覆盖当前目录的做题记录");
        dialog.setCancelButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton("重新练习", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重做
                postSelectEvent(firstLevel);
                dialog.dismiss();
            }
        });
        dialog.setButtonsTextColor(mContext.getResources().getColor(R.color.exercise_c007aff));
        dialog.showButtons();
        dialog.show();
    }

    /**
     * A level is locked exactly when unlock_status is 1. Every other value counts as unlocked,
     * both for drawing and for clicks.
     */
    public final boolean isLocked(ExerciseDetailLevelBase firstSonLevelBase) {
        return firstSonLevelBase.getUnlock_status() == 1;
    }


    /**
     * Opens a chapter without children. Unfinished levels (done below total) start practice by
     * question type. Finished ones open the report, or show the not-started tip when reports are
     * disabled.
     */
    public final void handleFirstClick(ExerciseDetailLevelFirst item) {
        DoBookArgument doBookArgument = item.getBookArgument();
        //传递从哪查看的明细
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        // With done 4 and total 10, this branch starts practice. With 10 and 10, or with done
        // above total, the report branch runs.
        if (item.getDone_count() < item.getTotal_count()) {
            //待练习，客观题
            if (item.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, doBookArgument);
            } else if (item.getQuestion_type() == 2) {
                //申论
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, doBookArgument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        } else {
            //已练习,查看报告
            if (reportDisabled) {
                // The argument was already stamped with fromWhere and task data above, but no
                // screen opens on this path.
                showNotStartedTip();
                return;
            }
            BookScoreReportArgument reportArgument = item.getReportArgument();
            reportArgument.setDoBookArgument(doBookArgument);
            reportArgument.setTask(taskMode);
            if (taskMode) {
                reportArgument.setWorkId(workId);
            }
            if (item.getQuestion_type() == 1) {//客观题
                ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
            } else if (item.getQuestion_type() == 2) {//主观题
                //申论
                ActivityLauncher.openZhuGuanReport(mContext, reportArgument, paperSource);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    /**
     * Same flow as handleFirstClick, using the section's own book and report arguments.
     */
    public final void handleSecondClick(ExerciseDetailLevelSecond item) {
        DoBookArgument doBookArgument = item.getBookArgument();
        //传递从哪查看的明细
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        // The practice branch runs only while done is strictly below total.
        if (item.getDone_count() < item.getTotal_count()) {
            //待练习
            if (item.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, doBookArgument);
            } else if (item.getQuestion_type() == 2) {
                //申论
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, doBookArgument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        } else {
            //已练习,查看报告
            if (reportDisabled) {
                showNotStartedTip();
                return;
            }
            BookScoreReportArgument reportArgument = item.getReportArgument();
            reportArgument.setDoBookArgument(doBookArgument);
            reportArgument.setTask(taskMode);
            if (taskMode) {
                reportArgument.setWorkId(workId);
            }
            if (item.getQuestion_type() == 1) {//客观题
                ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
            } else if (item.getQuestion_type() == 2) {//主观题
                //申论
                ActivityLauncher.openZhuGuanReport(mContext, reportArgument, paperSource);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }

    }

    /**
     * Opens a leaf, with the report test reversed compared with the chapter and section handlers.
     * Only exactly equal counts open the report. Any other pair, including done above total,
     * starts practice.
     */
    public final void handleThirdClick(ExerciseDetialLevelThird item) {
        DoBookArgument doBookArgument = item.getDoBookArgument();
        doBookArgument.setTask(taskMode);
        if (taskMode) {
            doBookArgument.setWorkId(workId);
        }
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        if (item.getDone_count() == item.getTotal_count()) {//练习完成
            //查看报告
            if (reportDisabled) {
                showNotStartedTip();
                return;
            }
            BookScoreReportArgument reportArgument = item.getReportArgument();
            reportArgument.setDoBookArgument(doBookArgument);
            reportArgument.setTask(taskMode);
            if (taskMode) {
                reportArgument.setWorkId(workId);
            }
            if (item.getQuestion_type() == 1) {//客观题
                ActivityLauncher.openScoreReport(mContext, reportArgument, 1);
            } else if (item.getQuestion_type() == 2) {//主观题
                //申论
                ActivityLauncher.openZhuGuanReport(mContext, reportArgument, paperSource);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        } else {
            //跳转
            if (item.getQuestion_type() == 1) {
                ActivityLauncher.startPractice(mContext, doBookArgument);
            } else if (item.getQuestion_type() == 2) {
                //申论
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startPracticeActivityWithBook(mContext, doBookArgument, doPaperArgument);
            } else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }

    /**
     * Only the tip text in showNotStartedTip depends on this value.
     */
    public void setRedoState(boolean redoState) {
        this.redoState = redoState;
    }

    /**
     * Change this before binding, or rebind the rows, because it also decides how the "last
     * studied" labels are drawn.
     */
    public void setReportDisabled(boolean reportDisabled) {
        this.reportDisabled = reportDisabled;
    }

    /**
     * Read at click time by the comment page and the catch-up practice argument.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setTaskMode(boolean taskMode) {
        this.taskMode = taskMode;
    }

    /**
     * Sent after the redo confirmation. Subscribers to ExerciseLevelHolder receive the level that
     * is to be redone.
     */
    public final void postSelectEvent(ExerciseDetailLevelBase firstLevelBase) {
        EventBus.getDefault().post(new ExerciseLevelHolder(firstLevelBase));
    }

    /**
     * Only the subjective report calls made here pass this value on.
     */
    public void setPaperSource(int paperSource) {
        this.paperSource = paperSource;
    }

    /**
     * Affects only text chosen at bind time, so rows already on screen keep their strings until
     * they are bound again.
     */
    public void setTestCenter(boolean testCenter) {
        this.testCenter = testCenter;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
