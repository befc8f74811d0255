/*
 * Binds the score report layout to nineteen typed child views plus its LinearLayout root. Both
 * inflate overloads parse the layout and hand the root to bind. Bind walks the required IDs one at
 * a time and either returns a fully populated holder or throws a NullPointerException naming the
 * first missing ID. It looks up back, empty_view, rl_head, score_report_analysis_view and title,
 * like the new score report binding, but uses its own ID for the return button.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ExerciseNestedScrollView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * Each required view is held in one final reference. None of them is nullable, so code holding a
 * binding made by bind needs no null checks on these fields.
 */
public final class ExerciseActivityExerciseScoreReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ShapeTextView returnButton;

    @NonNull
    public final TextView continueDoExercise;

    @NonNull
    public final EViewErrorView emptyView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ConstraintLayout goonExerciseLayout;

    @NonNull
    public final ConstraintLayout redoExerciseLayout;

    /**
     * Typed as ExerciseNestedScrollView rather than a plain scroll view, so callers can reach that
     * class's own members without casting.
     */
    @NonNull
    public final ExerciseNestedScrollView scrollView;

    @NonNull
    public final TextView previousPageTitle;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final RecyclerView analysisView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView exerciseTotalAnswerNumber;

    @NonNull
    public final TextView exerciseTotalCostTime;

    @NonNull
    public final TextView redoExerciseText;

    @NonNull
    public final TextView scoreSplit;

    @NonNull
    public final TextView totalAnswerNumber;

    @NonNull
    public final TextView totalCostTime;

    @NonNull
    public final ImageView writeCardIcon;

    /**
     * Public and unchecked: a caller building the holder directly can pass any views, because the
     * non-null annotations are lint hints and are not enforced at runtime.
     */
    public ExerciseActivityExerciseScoreReportBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull ShapeTextView returnButton,
            @NonNull TextView continueDoExercise, @NonNull EViewErrorView emptyView,
            @NonNull ImageView shareIcon, @NonNull ConstraintLayout goonExerciseLayout,
            @NonNull ConstraintLayout redoExerciseLayout, @NonNull ExerciseNestedScrollView scrollView,
            @NonNull TextView previousPageTitle, @NonNull RelativeLayout headLayout,
            @NonNull RecyclerView analysisView, @NonNull TextView titleView,
            @NonNull TextView exerciseTotalAnswerNumber, @NonNull TextView exerciseTotalCostTime,
            @NonNull TextView redoExerciseText, @NonNull TextView scoreSplit,
            @NonNull TextView totalAnswerNumber, @NonNull TextView totalCostTime,
            @NonNull ImageView writeCardIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.returnButton = returnButton;
        this.continueDoExercise = continueDoExercise;
        this.emptyView = emptyView;
        this.shareIcon = shareIcon;
        this.goonExerciseLayout = goonExerciseLayout;
        this.redoExerciseLayout = redoExerciseLayout;
        this.scrollView = scrollView;
        this.previousPageTitle = previousPageTitle;
        this.headLayout = headLayout;
        this.analysisView = analysisView;
        this.titleView = titleView;
        this.exerciseTotalAnswerNumber = exerciseTotalAnswerNumber;
        this.exerciseTotalCostTime = exerciseTotalCostTime;
        this.redoExerciseText = redoExerciseText;
        this.scoreSplit = scoreSplit;
        this.totalAnswerNumber = totalAnswerNumber;
        this.totalCostTime = totalCostTime;
        this.writeCardIcon = writeCardIcon;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * members on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseActivityExerciseScoreReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and false, the root stays unattached and its XML layout params have
        // no parent to be resolved against, so the caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseActivityExerciseScoreReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root itself. With
        // true it would return the parent, and bind would then be handed the parent instead of the
        // inflated layout.
        View root = inflater.inflate(R.layout.exercise_activity_exercise_score_report, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; addView on null throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseActivityExerciseScoreReportBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for any missing view: id is assigned before each
        // lookup, so after a break it holds exactly the ID that failed. Checks run in alphabetical
        // order of ID name; if both R.id.iv_share and R.id.title are missing, only iv_share is
        // reported.
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // The return button is looked up under book_shenlun_score_report_return_btn, not the
            // score_report_return_btn ID used by the new score report binding.
            id = R.id.book_shenlun_score_report_return_btn;
            ShapeTextView returnButton = rootView.findViewById(id);
            if (returnButton == null) {
                break missingId;
            }

            id = R.id.continue_do_exercise;
            TextView continueDoExercise = rootView.findViewById(id);
            if (continueDoExercise == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EViewErrorView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.layout_goon_exercise;
            ConstraintLayout goonExerciseLayout = rootView.findViewById(id);
            if (goonExerciseLayout == null) {
                break missingId;
            }

            id = R.id.layout_redo_exercise;
            ConstraintLayout redoExerciseLayout = rootView.findViewById(id);
            if (redoExerciseLayout == null) {
                break missingId;
            }

            id = R.id.net_scroll_exercise;
            // The generic result of findViewById is checked against the declared local type. A
            // view with this ID that is not an ExerciseNestedScrollView throws a
            // ClassCastException instead of reaching the null check.
            ExerciseNestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.previous_page_title;
            TextView previousPageTitle = rootView.findViewById(id);
            if (previousPageTitle == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.score_report_analysis_view;
            RecyclerView analysisView = rootView.findViewById(id);
            if (analysisView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_exercise_total_answer_number;
            TextView exerciseTotalAnswerNumber = rootView.findViewById(id);
            if (exerciseTotalAnswerNumber == null) {
                break missingId;
            }

            id = R.id.tv_exercise_total_cost_time;
            TextView exerciseTotalCostTime = rootView.findViewById(id);
            if (exerciseTotalCostTime == null) {
                break missingId;
            }

            id = R.id.tv_redo_exercise;
            TextView redoExerciseText = rootView.findViewById(id);
            if (redoExerciseText == null) {
                break missingId;
            }

            id = R.id.tv_score_split;
            TextView scoreSplit = rootView.findViewById(id);
            if (scoreSplit == null) {
                break missingId;
            }

            id = R.id.tv_total_answer_number;
            TextView totalAnswerNumber = rootView.findViewById(id);
            if (totalAnswerNumber == null) {
                break missingId;
            }

            id = R.id.tv_total_cost_time;
            TextView totalCostTime = rootView.findViewById(id);
            if (totalCostTime == null) {
                break missingId;
            }

            id = R.id.write_card;
            ImageView writeCardIcon = rootView.findViewById(id);
            if (writeCardIcon == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root cast still throws a
            // ClassCastException if the layout root is not a LinearLayout.
            return new ExerciseActivityExerciseScoreReportBinding((LinearLayout) rootView,
                    backButton, returnButton, continueDoExercise, emptyView, shareIcon,
                    goonExerciseLayout, redoExerciseLayout, scrollView, previousPageTitle,
                    headLayout, analysisView, titleView, exerciseTotalAnswerNumber,
                    exerciseTotalCostTime, redoExerciseText, scoreSplit, totalAnswerNumber,
                    totalCostTime, writeCardIcon);
        }
        // Reached only by a break. The numeric ID is expanded to its full resource name (package,
        // type and entry) so the message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
