package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CountUpTextView;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_practice_bottombar.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPracticeBottombarBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "RelativeLayout" here */
    @NonNull
    public final RelativeLayout root;

    /** The reference to the element with ID {@code R.id.answerCardRl} */
    @NonNull
    public final RelativeLayout answerCardRl;

    /** The reference to the element with ID {@code R.id.collect} */
    @NonNull
    public final ImageView collect;

    /** The reference to the element with ID {@code R.id.collectRl} */
    @NonNull
    public final RelativeLayout collectRl;

    /** The reference to the element with ID {@code R.id.collect_txt} */
    @NonNull
    public final TextView collectTxt;

    /** The reference to the element with ID {@code R.id.count_up_text_view} */
    @NonNull
    public final CountUpTextView countUpTextView;

    /** The reference to the element with ID {@code R.id.currentPosition} */
    @NonNull
    public final TextView currentPosition;

    /** The reference to the element with ID {@code R.id.flag} */
    @NonNull
    public final ImageView flag;

    /** The reference to the element with ID {@code R.id.flagRl} */
    @NonNull
    public final RelativeLayout flagRl;

    /** The reference to the element with ID {@code R.id.learn_answerCardRl} */
    @NonNull
    public final RelativeLayout learnAnswerCardRl;

    /** The reference to the element with ID {@code R.id.learn_bottom} */
    @NonNull
    public final LinearLayout learnBottom;

    /** The reference to the element with ID {@code R.id.learn_count_up_text_view} */
    @NonNull
    public final CountUpTextView learnCountUpTextView;

    /** The reference to the element with ID {@code R.id.learn_currentPosition} */
    @NonNull
    public final TextView learnCurrentPosition;

    /** The reference to the element with ID {@code R.id.learn_flag} */
    @NonNull
    public final ImageView learnFlag;

    /** The reference to the element with ID {@code R.id.learn_flagRl} */
    @NonNull
    public final RelativeLayout learnFlagRl;

    /** The reference to the element with ID {@code R.id.per_exercise_count_up_rl} */
    @NonNull
    public final RelativeLayout perExerciseCountUpRl;

    /** The reference to the element with ID {@code R.id.question_count} */
    @NonNull
    public final LinearLayout questionCount;

    /** The reference to the element with ID {@code R.id.tiku_bottom} */
    @NonNull
    public final LinearLayout tikuBottom;

    /** The reference to the element with ID {@code R.id.tv_answer_card_submit} */
    @NonNull
    public final TextView tvAnswerCardSubmit;

    // Nineteen views in field order. Several adjacent parameters share a type, such as
    // RelativeLayout, ImageView, TextView and CountUpTextView, so a swapped pair compiles and
    // binds the wrong views.
    public ExerciseLayoutPracticeBottombarBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout answerCardRl,
            @NonNull ImageView collect, @NonNull RelativeLayout collectRl,
            @NonNull TextView collectTxt, @NonNull CountUpTextView countUpTextView,
            @NonNull TextView currentPosition, @NonNull ImageView flag,
            @NonNull RelativeLayout flagRl, @NonNull RelativeLayout learnAnswerCardRl,
            @NonNull LinearLayout learnBottom, @NonNull CountUpTextView learnCountUpTextView,
            @NonNull TextView learnCurrentPosition, @NonNull ImageView learnFlag,
            @NonNull RelativeLayout learnFlagRl, @NonNull RelativeLayout perExerciseCountUpRl,
            @NonNull LinearLayout questionCount, @NonNull LinearLayout tikuBottom,
            @NonNull TextView tvAnswerCardSubmit) {
        this.root = root;
        this.answerCardRl = answerCardRl;
        this.collect = collect;
        this.collectRl = collectRl;
        this.collectTxt = collectTxt;
        this.countUpTextView = countUpTextView;
        this.currentPosition = currentPosition;
        this.flag = flag;
        this.flagRl = flagRl;
        this.learnAnswerCardRl = learnAnswerCardRl;
        this.learnBottom = learnBottom;
        this.learnCountUpTextView = learnCountUpTextView;
        this.learnCurrentPosition = learnCurrentPosition;
        this.learnFlag = learnFlag;
        this.learnFlagRl = learnFlagRl;
        this.perExerciseCountUpRl = perExerciseCountUpRl;
        this.questionCount = questionCount;
        this.tikuBottom = tikuBottom;
        this.tvAnswerCardSubmit = tvAnswerCardSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    // All nineteen IDs are required, including both the plain and the learn_ sets and both
    // tiku_bottom and learn_bottom. A layout variant that drops either set makes bind throw for
    // its first missing ID, in field order. Lookups search the whole subtree, so a view nested in
    // a hidden container is still found.
    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeBottombarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Each lookup reassigns id before its null check, so after the block id names exactly
            // the view that was absent.
            id = R.id.answerCardRl;
            RelativeLayout answerCardRl = view.findViewById(id);
            if (answerCardRl == null) {
                break missingId;
            }

            id = R.id.collect;
            ImageView collect = view.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.collectRl;
            RelativeLayout collectRl = view.findViewById(id);
            if (collectRl == null) {
                break missingId;
            }

            id = R.id.collect_txt;
            TextView collectTxt = view.findViewById(id);
            if (collectTxt == null) {
                break missingId;
            }

            // count_up_text_view and learn_count_up_text_view are both CountUpTextView.
            // findViewById infers the type from the assignment, so a layout that declares either
            // as a plain TextView fails with ClassCastException, not with a missing-ID error.
            id = R.id.count_up_text_view;
            CountUpTextView countUpTextView = view.findViewById(id);
            if (countUpTextView == null) {
                break missingId;
            }

            id = R.id.currentPosition;
            TextView currentPosition = view.findViewById(id);
            if (currentPosition == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = view.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.flagRl;
            RelativeLayout flagRl = view.findViewById(id);
            if (flagRl == null) {
                break missingId;
            }

            // The learn_ lookups mirror the earlier group view for view, and each must carry a
            // distinct ID. If two elements shared one ID, findViewById would return only the first
            // match.
            id = R.id.learn_answerCardRl;
            RelativeLayout learnAnswerCardRl = view.findViewById(id);
            if (learnAnswerCardRl == null) {
                break missingId;
            }

            id = R.id.learn_bottom;
            LinearLayout learnBottom = view.findViewById(id);
            if (learnBottom == null) {
                break missingId;
            }

            id = R.id.learn_count_up_text_view;
            CountUpTextView learnCountUpTextView = view.findViewById(id);
            if (learnCountUpTextView == null) {
                break missingId;
            }

            id = R.id.learn_currentPosition;
            TextView learnCurrentPosition = view.findViewById(id);
            if (learnCurrentPosition == null) {
                break missingId;
            }

            id = R.id.learn_flag;
            ImageView learnFlag = view.findViewById(id);
            if (learnFlag == null) {
                break missingId;
            }

            id = R.id.learn_flagRl;
            RelativeLayout learnFlagRl = view.findViewById(id);
            if (learnFlagRl == null) {
                break missingId;
            }

            id = R.id.per_exercise_count_up_rl;
            RelativeLayout perExerciseCountUpRl = view.findViewById(id);
            if (perExerciseCountUpRl == null) {
                break missingId;
            }

            id = R.id.question_count;
            LinearLayout questionCount = view.findViewById(id);
            if (questionCount == null) {
                break missingId;
            }

            id = R.id.tiku_bottom;
            LinearLayout tikuBottom = view.findViewById(id);
            if (tikuBottom == null) {
                break missingId;
            }

            id = R.id.tv_answer_card_submit;
            TextView tvAnswerCardSubmit = view.findViewById(id);
            if (tvAnswerCardSubmit == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. A non-RelativeLayout root
            // therefore fails with ClassCastException after all nineteen lookups have succeeded.
            return new ExerciseLayoutPracticeBottombarBinding((RelativeLayout) view, answerCardRl,
                    collect, collectRl, collectTxt, countUpTextView, currentPosition, flag, flagRl,
                    learnAnswerCardRl, learnBottom, learnCountUpTextView, learnCurrentPosition,
                    learnFlag, learnFlagRl, perExerciseCountUpRl, questionCount, tikuBottom,
                    tvAnswerCardSubmit);
        }
        // getResourceName turns the numeric ID into its resource name, so the message reads as a
        // layout ID rather than an integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeBottombarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes produce no LayoutParams. The caller
        // must set them if the view is added later.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeBottombarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root instead of parent.
        // Attaching is done by hand afterwards, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_practice_bottombar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
