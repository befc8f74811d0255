/*
 * Binds the report-head layout: a ConstraintLayout root holding a back icon, a download view, a
 * title TextView and a TextView with ID tv_only4paper_re_practice. inflate loads the layout and
 * passes the root to bind. bind looks up all four children in a fixed order, and only then casts
 * the root and builds the binding. Lookups stop at the first missing child, and the thrown
 * NullPointerException names that child's resource.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.IconfontView;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_paper_report_head.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPaperReportHeadBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "androidx.constraintlayout.widget.ConstraintLayout" here */
    @NonNull
    public final ConstraintLayout root;

    /** The reference to the element with ID {@code R.id.iv_image_back} */
    @NonNull
    public final IconfontView ivImageBack;

    /** The reference to the element with ID {@code R.id.rl_download} */
    @NonNull
    public final com.dalrotia.practice.widget.EDownLoadView rlDownload;

    /** The reference to the element with ID {@code R.id.score_report_aty_title} */
    @NonNull
    public final TextView scoreReportAtyTitle;

    /** The reference to the element with ID {@code R.id.tv_only4paper_re_practice} */
    @NonNull
    public final TextView tvOnly4paperRePractice;

    // The constructor stores references unchecked; going through bind is what makes sure none of
    // them is null.
    public ExerciseLayoutPaperReportHeadBinding(@NonNull ConstraintLayout root, @NonNull IconfontView ivImageBack,
            @NonNull com.dalrotia.practice.widget.EDownLoadView rlDownload,
            @NonNull TextView scoreReportAtyTitle, @NonNull TextView tvOnly4paperRePractice) {
        this.root = root;
        this.ivImageBack = ivImageBack;
        this.rlDownload = rlDownload;
        this.scoreReportAtyTitle = scoreReportAtyTitle;
        this.tvOnly4paperRePractice = tvOnly4paperRePractice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportHeadBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the error path can name it.
        int id;
        // The order of lookups decides the error: with iv_image_back present and rl_download
        // absent, the break leaves id at R.id.rl_download and the message names that resource,
        // even if later views are also absent.
        missingId: {
            id = R.id.iv_image_back;
            IconfontView ivImageBack = view.findViewById(id);
            if (ivImageBack == null) {
                break missingId;
            }

            id = R.id.rl_download;
            // findViewById is generic, so a view with this ID but of another class throws
            // ClassCastException at this assignment instead of returning null.
            com.dalrotia.practice.widget.EDownLoadView rlDownload = view.findViewById(id);
            if (rlDownload == null) {
                break missingId;
            }

            id = R.id.score_report_aty_title;
            TextView scoreReportAtyTitle = view.findViewById(id);
            if (scoreReportAtyTitle == null) {
                break missingId;
            }

            id = R.id.tv_only4paper_re_practice;
            TextView tvOnly4paperRePractice = view.findViewById(id);
            if (tvOnly4paperRePractice == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new ExerciseLayoutPaperReportHeadBinding((ConstraintLayout) view, ivImageBack, rlDownload,
                    scoreReportAtyTitle, tvOnly4paperRePractice);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPaperReportHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_paper_report_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
