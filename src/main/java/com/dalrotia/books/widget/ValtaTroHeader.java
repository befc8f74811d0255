/*
 * A header view for an exercise-book detail screen. Each constructor stores the context and
 * inflates the layout into this FrameLayout, then caches the child views in public fields and
 * wires the restart and refresh buttons to an optional ChangeClickListener. bindData copies an
 * ExerciseDetailHead into those views: the score row, the cover background, the titles, the
 * description and the free tag. It also sets studyDone from is_done and then calls
 * updateRestartState, so the restart button's visibility and the guard in onRestartClick follow
 * the same flag.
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

import com.dalrotia.books.bean.ExerciseDetailHead;
import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public class ValtaTroHeader extends FrameLayout {
    /**
     * Read by initView for the inflater and later for string lookups, so each constructor sets it
     * before calling initView.
     */
    public Context context;
    public ChangeClickListener changeClickListener;

    public RelativeLayout bookCover;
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
    public ShapeTextView refreshView;
    public ShapeTextView restartView;
    //记录专项练习是否已经完成
    public int studyDone;

    /**
     * Cover backgrounds indexed by cover colour modulo the table length of 12; for example colour
     * 14 gives 14 % 12 = 2, so workbook_number_2 is used.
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


    public ValtaTroHeader(@NonNull Context context) {
        super(context);
        // Must precede initView, which reads this field to get the LayoutInflater; swapping the
        // two would make initView see a null context.
        this.context = context;
        initView();
    }

    public ValtaTroHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ValtaTroHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setBookName(String name) {
        bookTitle.setText(name);
    }

    /**
     * Only stores the flag; the restart button keeps its old visibility until updateRestartState
     * runs.
     */
    public void setIsStudyDone(int done) {
        this.studyDone = done;
    }

    private void onRestartClick(View view) {
        // Taps are forwarded only when studyDone is 1, the same condition under which
        // updateRestartState shows the button.
        if (studyDone == 1 && changeClickListener != null) {
            changeClickListener.onRestartClick();
        }
    }

    private void onRefreshClick(View view) {
        if (changeClickListener != null) {
            changeClickListener.onRefreshClick();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so neighbouring views do
     * not move when it toggles.
     */
    public void updateRestartState() {
        if (studyDone == 1) {
            restartView.setVisibility(VISIBLE);
            restartView.setText(this.context.getText(R.string.exercise_book_learn_again));
        } else {
            restartView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Runs during construction through initView; being final, a subclass cannot override what runs
     * before its own fields are set.
     */
    public final void bindClickListeners() {
        restartView.setOnClickListener(this::onRestartClick);
        refreshView.setOnClickListener(this::onRefreshClick);
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, the inflated children are attached to the header, so the
        // findViewById calls below search inside it.
        View rootView = inflater.inflate(R.layout.layout_exercise_detial_header, this);

        bookCover = rootView.findViewById(R.id.rl_book_cover);
        coverTinyTitle = rootView.findViewById(R.id.tv_cover_tiny_title);
        coverTitle = rootView.findViewById(R.id.tv_cover_title);
        bookTitle = rootView.findViewById(R.id.tv_book_title);

        scoreLayout = rootView.findViewById(R.id.ll_score);

        bookDescribe = rootView.findViewById(R.id.tv_book_describe);
        bookFree = rootView.findViewById(R.id.tv_book_free);

        exerciseFinished = rootView.findViewById(R.id.tv_exercise_finished);
        exerciseDifficulty = rootView.findViewById(R.id.tv_exercise_difficulty);
        dividerView = rootView.findViewById(R.id.view_divider);
        dividerView2 = rootView.findViewById(R.id.view_divider_2);
        correctRate = rootView.findViewById(R.id.tv_exercise_correct_rate);

        refreshView = rootView.findViewById(R.id.shape_view_refresh);
        restartView = rootView.findViewById(R.id.shape_view_restart);

        bindClickListeners();
    }

    public void bindData(ExerciseDetailHead practiceMsg) {
        //非薄弱项练习时显示分数信息
        int done;
        int correct;
        if (practiceMsg.isWeaknessPractice()) {
            scoreLayout.setVisibility(GONE);
        } else {
            scoreLayout.setVisibility(VISIBLE);
            exerciseFinished.setText(context.getString(R.string.main_current_total, practiceMsg.getDone_count(), practiceMsg.getTotal_number()));
            done = practiceMsg.getDone_count();
            correct = practiceMsg.getCorrect_count();
            // Only practice_pattern 1 shows the correct rate and its divider; every other value
            // hides both.
            if (1 == practiceMsg.getPractice_pattern()) {
                correctRate.setVisibility(VISIBLE);
                dividerView2.setVisibility(VISIBLE);
                // With nothing done the rate would divide by zero, so a no-rate text is shown
                // instead.
                if (done == 0) {
                    correctRate.setText(context.getString(R.string.main_correct_no_rate));
                } else {
                    // Float division before rounding; for example 7 correct out of 9 done gives
                    // 700 / 9 = 77.8, which is rounded to 78 and shown as "78%".
                    correctRate.setText(context.getString(R.string.main_correct_rate, Math.round(correct * 100f / done) + "%"));
                }
            } else {
                correctRate.setVisibility(GONE);
                dividerView2.setVisibility(GONE);
            }
            // A null or empty difficulty hides both the difficulty text and its divider.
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
        // -1 means no cover colour; the background is then left as it was, from the layout or an
        // earlier bind.
        if (colorIndex != -1) {
            bookCover.setBackgroundResource(workbookNumberIcons[colorIndex % (workbookNumberIcons.length)]);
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
        // Read here but only used once the free tag is set.
        int allDone = practiceMsg.getIs_done();
        if (practiceMsg.isStudentFree()) {
            bookFree.setVisibility(VISIBLE);
        } else {
            bookFree.setVisibility(GONE);
        }

        // Any is_done value other than 1 counts as not done.
        if (allDone == 1) {
            //记录当前专项类型已经完成
            studyDone = 1;
        } else {
            studyDone = 0;
        }

        // Called after studyDone is updated so that the button reflects this bind.
        updateRestartState();

        refreshView.setVisibility(practiceMsg.allRefreshCate() ? VISIBLE : INVISIBLE);
    }

    public void setOnChangeClickListener(ChangeClickListener listener) {
        changeClickListener = listener;
    }

    /**
     * Restart fires only while studyDone is 1; refresh fires on every tap.
     */
    public interface ChangeClickListener {
        public void onRefreshClick();

        public void onRestartClick();
    }
}
