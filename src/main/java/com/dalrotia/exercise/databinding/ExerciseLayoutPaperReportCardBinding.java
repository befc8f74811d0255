/*
 * Binds the report-card layout: a RelativeLayout root holding a ReportCardCorrectView with ID
 * paper_report_head. inflate loads the layout and passes the root to bind. bind casts the root,
 * looks up the head view and returns a binding whose root and container fields both refer to that
 * one root view. A missing head view ends in a NullPointerException naming paper_report_head.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_paper_report_card.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPaperReportCardBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "RelativeLayout" here */
    @NonNull
    public final RelativeLayout root;

    /** The root view, referenced again as the container */
    @NonNull
    public final RelativeLayout container;

    /** The reference to the element with ID {@code R.id.paper_report_head} */
    @NonNull
    public final ReportCardCorrectView reportHead;

    public ExerciseLayoutPaperReportCardBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
            @NonNull ReportCardCorrectView reportHead) {
        this.root = root;
        this.container = container;
        this.reportHead = reportHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportCardBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException first; id is read only on the break path, which comes after its
            // assignment below.
            RelativeLayout container = (RelativeLayout) view;

            // The reportHead field is filled from the paper_report_head ID, so a layout change
            // must keep that ID.
            id = R.id.paper_report_head;
            ReportCardCorrectView reportHead = view.findViewById(id);
            if (reportHead == null) {
                break missingId;
            }

            // The view is cast again for root, giving the same object already held as container.
            return new ExerciseLayoutPaperReportCardBinding((RelativeLayout) view, container, reportHead);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_paper_report_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
