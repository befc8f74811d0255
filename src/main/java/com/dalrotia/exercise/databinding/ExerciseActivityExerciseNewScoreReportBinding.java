/*
 * Binds the new score report layout to typed view references. Both inflate overloads parse the
 * layout resource and pass its root to bind. Bind resolves six required children by ID and stores
 * them with the root in a holder of final fields. Bind can also be called on a tree inflated
 * elsewhere, and callers read the fields instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityExerciseNewScoreReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EViewErrorView emptyView;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final RecyclerView analysisView;

    @NonNull
    public final ShapeTextView returnButton;

    @NonNull
    public final TextView titleView;

    /**
     * Performs no null checks of its own; only bind guarantees that every argument was actually
     * found in the tree.
     */
    public ExerciseActivityExerciseNewScoreReportBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull EViewErrorView emptyView,
            @NonNull RelativeLayout headLayout, @NonNull RecyclerView analysisView,
            @NonNull ShapeTextView returnButton, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.headLayout = headLayout;
        this.analysisView = analysisView;
        this.returnButton = returnButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseActivityExerciseNewScoreReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseActivityExerciseNewScoreReportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached afterwards, but parent is still passed so the
        // inflater can build layout params that match that parent's type.
        View root = inflater.inflate(R.layout.exercise_activity_exercise_new_score_report, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseActivityExerciseNewScoreReportBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: id is set before each lookup, so a break
        // leaves it holding the first ID that was not found. Lookups run in alphabetical order of
        // ID name, so if both R.id.empty_view and R.id.title are absent, the error names
        // empty_view.
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EViewErrorView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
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

            id = R.id.score_report_return_btn;
            ShapeTextView returnButton = rootView.findViewById(id);
            if (returnButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException, even after every child was found.
            return new ExerciseActivityExerciseNewScoreReportBinding((LinearLayout) rootView,
                    backButton, emptyView, headLayout, analysisView, returnButton, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
