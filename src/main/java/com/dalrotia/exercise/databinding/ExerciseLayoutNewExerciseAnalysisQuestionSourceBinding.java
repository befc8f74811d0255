/*
 * Holds typed references to the views of the question-source layout, so callers look each one up
 * by ID only once. Either inflate overload loads the layout and passes its root to bind, which
 * checks every required child and builds the object. bind can also be called directly on a view
 * already inflated from this layout. The root LinearLayout is stored twice, as root and as
 * questionSourceContainer, so both fields point at the same view, and a missing child ends in a
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_new_exercise_analysis_question_source.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "LinearLayout" here */
    @NonNull
    public final LinearLayout root;

    /** The reference to the element with ID {@code R.id.question_source} */
    @NonNull
    public final TextView questionSource;

    /** The reference to the element with ID {@code R.id.question_source_expand_arrow} */
    @NonNull
    public final ImageView questionSourceExpandArrow;

    /** The root view, referenced again as the container */
    @NonNull
    public final LinearLayout questionSourceContainer;

    /** The reference to the element with ID {@code R.id.question_source_title} */
    @NonNull
    public final TextView questionSourceTitle;

    /** The reference to the element with ID {@code R.id.question_source_title_rl} */
    @NonNull
    public final RelativeLayout questionSourceTitleRl;

    // The constructor stores its arguments without checking them; bind passes the same root view
    // for both root and questionSourceContainer.
    public ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding(@NonNull LinearLayout root,
            @NonNull TextView questionSource,
            @NonNull ImageView questionSourceExpandArrow, @NonNull LinearLayout questionSourceContainer,
            @NonNull TextView questionSourceTitle, @NonNull RelativeLayout questionSourceTitleRl) {
        this.root = root;
        this.questionSource = questionSource;
        this.questionSourceExpandArrow = questionSourceExpandArrow;
        this.questionSourceContainer = questionSourceContainer;
        this.questionSourceTitle = questionSourceTitle;
        this.questionSourceTitleRl = questionSourceTitleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding bind(@NonNull View view) {
        // id holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the exception below; the binding is returned only when all four lookups
        // succeed.
        missingId: {
            id = R.id.question_source;
            TextView questionSource = view.findViewById(id);
            if (questionSource == null) {
                break missingId;
            }

            id = R.id.question_source_expand_arrow;
            ImageView questionSourceExpandArrow = view.findViewById(id);
            if (questionSourceExpandArrow == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up. A root that is not a
            // LinearLayout throws ClassCastException here, and only after the first two lookups
            // have passed.
            LinearLayout questionSourceContainer = (LinearLayout) view;

            id = R.id.question_source_title;
            TextView questionSourceTitle = view.findViewById(id);
            if (questionSourceTitle == null) {
                break missingId;
            }

            id = R.id.question_source_title_rl;
            RelativeLayout questionSourceTitleRl = view.findViewById(id);
            if (questionSourceTitleRl == null) {
                break missingId;
            }

            return new ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding(questionSourceContainer,
                    questionSource, questionSourceExpandArrow, questionSourceContainer, questionSourceTitle,
                    questionSourceTitleRl);
        }
        // Example: if question_source and its arrow are found but question_source_title is not, id
        // still holds R.id.question_source_title and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutNewExerciseAnalysisQuestionSourceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params while the inflated root stays
        // the returned view, and attaching is done separately by addView. parent must be non-null
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_question_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
