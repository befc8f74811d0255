/*
 * A header view for the locked-practice detail screen, which fills the same book and score fields
 * as the plain header. It also drives a study-state button from the unlock progress of one catalog
 * entry. bindData takes the whole ExerciseDetailBean and fills the header from its practice head,
 * then hands the catalog and is_done to updateStudyState. updateStudyState picks the current
 * level, chooses the label, and decides whether the parsing and restart buttons appear. When the
 * study-state button is tapped, its current label text and currentLevel go to the listener, so the
 * label strings also act as action identifiers.
 */
package com.dalrotia.books.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.books.bean.ExerciseDetailBean;
import com.dalrotia.books.bean.ExerciseDetailHead;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

/**
 * 这个控件是用于锁定专项状态下的头部状态，根据练习项的解锁状态来判定练习的状态
 */

public class ValtaTroLockedSoloHeader extends FrameLayout {

    //定义文本信息
    public final static String LABEL_NOT_STARTED = "未开始";
    /**
     * These texts are compared against the button text in updateStudyState and sent to the
     * listener as the action, so editing one changes both the branching and what listeners
     * receive.
     */
    public final static String LABEL_PRACTICE_NOW = "立即练习";
    public final static String LABEL_PRACTICE_AGAIN = "重新练习";
    public final static String LABEL_CONTINUE = "继续练习";
    public final static String LABEL_ANOTHER_DAY = "改日再练";
    public final static String LABEL_MAKE_UP = "补练习";
    public final static String LABEL_SHOW_PARSING = "查看解析";

    //定义Type类型
    public final int typeFirst = 1;
    public final int typeSecond = 2;
    public final int typeThird = 3;
    public final int typeFourth = 1;
    public final int typeFifth = 0;
    public final int typeSixth = 1;
    public final int typeSeventh = 0;
    public final int typeEighth = 1;
    public final int typeNinth = 0;

    public Context context;
    public OnLockedChangeClickListener changeClickListener;

    public RelativeLayout coverLayout;
    public TextView coverTinyTitle;
    public TextView coverTitle;

    public TextView bookTitle;
    public LinearLayout scoreLayout;
    public TextView bookDescribe;

    public TextView bookFree;
    public TextView exerciseFinished;
    public TextView exerciseDifficulty;
    public View dividerView;
    public View dividerView2;
    public TextView correctRate;
    public ShapeTextView studyStateView;
    public ShapeTextView restartView;
    public ShapeTextView showParsingView;

    /**
     * Stays null until the first updateStudyState; a study-state tap before binding therefore
     * passes null to the listener.
     */
    public ExerciseDetailLevelBase currentLevel = null;

    /**
     * Same 12-entry table as the plain header, indexed by cover colour modulo 12.
     */
    public int[] workbookNumberIcons = {
            R.mipmap.workbook_number_0,
            R.mipmap.workbook_number_1,
            R.mipmap.workbook_number_2,
            R.mipmap.workbook_number_3,
            R.mipmap.workbook_number_4,
            R.mipmap.workbook_number_5,
            R.mipmap.workbook_number_6,
            R.mipmap.workbook_number_7,
            R.mipmap.workbook_number_8,
            R.mipmap.workbook_number_9,
            R.mipmap.workbook_number_10,
            R.mipmap.workbook_number_11
    };


    public ValtaTroLockedSoloHeader(@NonNull Context context) {
        super(context);
        // Set before initView, which needs the context to obtain the LayoutInflater.
        this.context = context;
        initView();
    }

    public ValtaTroLockedSoloHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ValtaTroLockedSoloHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setBookName(String name) {
        bookTitle.setText(name);
    }

    public void setOnLockedChangeClickListener(OnLockedChangeClickListener listener) {
        changeClickListener = listener;
    }

    /**
     * Unlike ValtaTroHeader, restart is forwarded without checking a done flag. Visibility set
     * in updateStudyState decides when it can be tapped.
     */
    private void onRestartClick(View view) {
        if (changeClickListener != null) {
            changeClickListener.onRestartClick();
        }
    }

    private void onStudyStateClick(View view) {
        if (changeClickListener != null) {
            // Sends whichever label updateStudyState last chose, together with the level it was
            // derived from.
            changeClickListener.onStudyStateClick(studyStateView.getText().toString(), currentLevel);
        }
    }

    private void onShowParsingClick(View view) {
        if (changeClickListener != null) {
            changeClickListener.onShowParsingClick();
        }
    }

    /**
     * practiceAllStatus is the head's is_done value, as passed by bindData.
     */
    public void updateStudyState(ExerciseDetailBean data, int practiceAllStatus) {
        //取第一个目录下最深一层的第一项作为当前练习项，并据此显示练习状态
        showParsingView.setVisibility(GONE);
        restartView.setVisibility(GONE);
        // The catalog must hold at least one entry; get(0) on an empty list throws.
        ExerciseDetailLevelFirst firstLevel = data.getCatalog().get(0);
        ExerciseDetailLevelBase workLevel = firstLevel;
        // Descends at most two levels, always through index 0. A first entry with subitems whose
        // own first subitem has subitems yields catalog[0].sub[0].sub[0]. A first entry without
        // subitems is used itself.
        if (firstLevel.hasSubItem()) {
            if (firstLevel.getSubItem(0).hasSubItem()) {
                workLevel = firstLevel.getSubItem(0).getSubItem(0);
            } else {
                workLevel = firstLevel.getSubItem(0);
            }
        }
        currentLevel = workLevel;
        // The first match wins: unlock status 1 gives "not started", then zero done gives
        // "practice now", then overall status 1 gives "practice again", then the previous-category
        // flag gives "make up". Otherwise more unlocked questions than done gives "continue"; for
        // example 8 unlocked and 5 done gives continue, but 5 and 5 gives "another day".
        if (workLevel.getUnlock_status() == typeFirst) {
            studyStateView.setText(LABEL_NOT_STARTED);
        } else if (workLevel.getDone_count() == typeFifth) {
            studyStateView.setText(LABEL_PRACTICE_NOW);
        } else if (practiceAllStatus == typeFirst) {
            studyStateView.setText(LABEL_PRACTICE_AGAIN);
        } else if (workLevel.isUnlock_pre_cate()) {
            studyStateView.setText(LABEL_MAKE_UP);
        } else if (workLevel.getQuestion_unlock_nums() > workLevel.getDone_count()) {
            studyStateView.setText(LABEL_CONTINUE);
        } else {
            studyStateView.setText(LABEL_ANOTHER_DAY);
        }
        // The parsing button appears for every label except "not started" and "practice now".
        // Restart is added unless the study button already reads "practice again".
        if (!studyStateView.getText().equals(LABEL_NOT_STARTED) && !studyStateView.getText().equals(LABEL_PRACTICE_NOW)) {
            showParsingView.setVisibility(VISIBLE);
            showParsingView.setText(LABEL_SHOW_PARSING);
            if (!studyStateView.getText().equals(LABEL_PRACTICE_AGAIN)) {
                restartView.setVisibility(VISIBLE);
                // This literal is the same text as LABEL_PRACTICE_AGAIN.
                restartView.setText("重新练习");
            }
        }
    }

    /**
     * Final and called from initView during construction, so subclasses cannot change it.
     */
    public final void initListeners() {
        restartView.setOnClickListener(this::onRestartClick);
        studyStateView.setOnClickListener(this::onStudyStateClick);
        showParsingView.setOnClickListener(this::onShowParsingClick);
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this header, so the lookups below use the locked-layout ids.
        View rootView = inflater.inflate(R.layout.layout_exercise_detail_locked_header, this);

        coverLayout = rootView.findViewById(R.id.rl_book_cover_locked);
        coverTinyTitle = rootView.findViewById(R.id.tv_cover_tiny_title_locked);
        coverTitle = rootView.findViewById(R.id.tv_cover_title_locked);
        bookTitle = rootView.findViewById(R.id.tv_book_title_locked);

        scoreLayout = rootView.findViewById(R.id.ll_score_locked);

        bookDescribe = rootView.findViewById(R.id.tv_book_describe_locked);
        bookFree = rootView.findViewById(R.id.tv_book_free_locked);

        exerciseFinished = rootView.findViewById(R.id.tv_exercise_finished_locked);
        exerciseDifficulty = rootView.findViewById(R.id.tv_exercise_difficulty_locked);
        dividerView = rootView.findViewById(R.id.view_divider_locked);
        dividerView2 = rootView.findViewById(R.id.view_divider_2_locked);
        correctRate = rootView.findViewById(R.id.tv_exercise_correct_rate_locked);

        studyStateView = rootView.findViewById(R.id.shape_view_study_state_locked);
        showParsingView = rootView.findViewById(R.id.shape_view_show_parsing_locked);
        restartView = rootView.findViewById(R.id.shape_view_restart_locked);

        initListeners();
    }

    /**
     * Unlike ValtaTroHeader, this takes the whole detail bean so that updateStudyState can
     * read the catalog.
     */
    public void bindData(ExerciseDetailBean data) {
        //非薄弱项练习时显示分数信息
        ExerciseDetailHead practiceMsg = data.getPracticeMsg();
        int done;
        int correct;
        if (practiceMsg.isWeaknessPractice()) {
            scoreLayout.setVisibility(GONE);
        } else {
            scoreLayout.setVisibility(VISIBLE);
            exerciseFinished.setText(context.getString(R.string.main_current_total, practiceMsg.getDone_count(), practiceMsg.getTotal_number()));
            done = practiceMsg.getDone_count();
            correct = practiceMsg.getCorrect_count();
            // Only practice_pattern 1 shows the correct rate and its divider.
            if (1 == practiceMsg.getPractice_pattern()) {
                correctRate.setVisibility(VISIBLE);
                dividerView2.setVisibility(VISIBLE);
                // Zero done avoids a division by zero and shows the no-rate text instead.
                if (done == 0) {
                    correctRate.setText(context.getString(R.string.main_correct_no_rate));
                } else {
                    // For example 3 correct of 4 done gives 75.0, which is rounded to 75 and shown
                    // as "75%".
                    correctRate.setText(context.getString(R.string.main_correct_rate, Math.round(correct * 100f / done) + "%"));
                }
            } else {
                correctRate.setVisibility(GONE);
                dividerView2.setVisibility(GONE);
            }
            // A null or empty difficulty hides the difficulty text together with its divider.
            if (TextUtils.isEmpty(practiceMsg.getPractice_difficulty())) {
                dividerView.setVisibility(GONE);
                exerciseDifficulty.setVisibility(GONE);
            } else {
                dividerView.setVisibility(VISIBLE);
                exerciseDifficulty.setVisibility(VISIBLE);
                exerciseDifficulty.setText(context.getString(R.string.difficulty_desc, practiceMsg.getPractice_difficulty()));
            }
        }
        //根据封面颜色序号设置背景图
        int colorIndex = practiceMsg.getPractice_cover_color();
        // -1 leaves the current background unchanged.
        if (colorIndex != -1) {
            coverLayout.setBackgroundResource(workbookNumberIcons[colorIndex % (workbookNumberIcons.length)]);
        }
        //册本标题/小标题/详细展示
        coverTitle.setText(practiceMsg.getBig_title());
        coverTinyTitle.setText(practiceMsg.getSmall_title());
        bookTitle.setText(practiceMsg.getPractice_name());
        String briefDisc = practiceMsg.getBrief_desc();
        if (TextUtils.isEmpty(briefDisc)) {
            bookDescribe.setVisibility(GONE);
        } else {
            bookDescribe.setVisibility(VISIBLE);
            bookDescribe.setText(briefDisc);
        }
        //免费标签显示
        if (practiceMsg.isStudentFree()) {
            bookFree.setVisibility(VISIBLE);
        } else {
            bookFree.setVisibility(GONE);
        }

        // Runs last, after the header fields are filled. An is_done of 1 selects "practice again"
        // whenever the current level is unlocked and already has progress.
        updateStudyState(data, practiceMsg.getIs_done());
    }

    public interface OnLockedChangeClickListener {
        void onRestartClick();

        void onShowParsingClick();

        /**
         * abledAction is the study button's label at tap time; level is currentLevel and may be
         * null before any bind.
         */
        void onStudyStateClick(String abledAction, ExerciseDetailLevelBase level);
    }
}
