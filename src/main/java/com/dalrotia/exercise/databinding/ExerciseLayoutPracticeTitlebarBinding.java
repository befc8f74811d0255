/*
 * Binds the practice title bar: a RelativeLayout root with a back ImageView, LinearLayouts
 * download_ll, draft_paper_ll and font_size_ll, ImageViews draft_paper and font_size, an
 * ETimerView, an EDownLoadView and a title TextView. inflate loads the layout and passes the root
 * to bind. bind looks up all nine children in field order and stops at the first missing one with
 * a NullPointerException naming it, and only then casts the root and builds the binding. The
 * binding holds references only and creates no listeners or state of its own.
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
import com.dalrotia.practice.widget.EDownLoadView;
import com.ui.libui.timerview.ETimerView;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_practice_titlebar.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPracticeTitlebarBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "RelativeLayout" here */
    @NonNull
    public final RelativeLayout root;

    /** The reference to the element with ID {@code R.id.back} */
    @NonNull
    public final ImageView back;

    /** The reference to the element with ID {@code R.id.download_ll} */
    @NonNull
    public final LinearLayout downloadLl;

    /** The reference to the element with ID {@code R.id.draft_paper} */
    @NonNull
    public final ImageView draftPaper;

    /** The reference to the element with ID {@code R.id.draft_paper_ll} */
    @NonNull
    public final LinearLayout draftPaperLl;

    /** The reference to the element with ID {@code R.id.font_size} */
    @NonNull
    public final ImageView fontSize;

    /** The reference to the element with ID {@code R.id.font_size_ll} */
    @NonNull
    public final LinearLayout fontSizeLl;

    /** The reference to the element with ID {@code R.id.ll_time_view} */
    @NonNull
    public final ETimerView llTimeView;

    /** The reference to the element with ID {@code R.id.rl_download} */
    @NonNull
    public final EDownLoadView rlDownload;

    /** The reference to the element with ID {@code R.id.title} */
    @NonNull
    public final TextView title;

    // Each reference is assigned unchanged. The argument order matches bind's return call, so
    // adding a view means editing the field, this signature and that call together.
    public ExerciseLayoutPracticeTitlebarBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
            @NonNull LinearLayout downloadLl, @NonNull ImageView draftPaper,
            @NonNull LinearLayout draftPaperLl, @NonNull ImageView fontSize,
            @NonNull LinearLayout fontSizeLl, @NonNull ETimerView llTimeView,
            @NonNull EDownLoadView rlDownload, @NonNull TextView title) {
        this.root = root;
        this.back = back;
        this.downloadLl = downloadLl;
        this.draftPaper = draftPaper;
        this.draftPaperLl = draftPaperLl;
        this.fontSize = fontSize;
        this.fontSizeLl = fontSizeLl;
        this.llTimeView = llTimeView;
        this.rlDownload = rlDownload;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeTitlebarBinding bind(@NonNull View view) {
        // id holds the ID being looked up, so a break leaves it naming the first view not found.
        int id;
        // Each of the nine lookups is guarded. Example: if back, download_ll and draft_paper exist
        // but draft_paper_ll does not, the break leaves id = R.id.draft_paper_ll and later lookups
        // are never tried.
        missingId: {
            id = R.id.back;
            ImageView back = view.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.download_ll;
            LinearLayout downloadLl = view.findViewById(id);
            if (downloadLl == null) {
                break missingId;
            }

            id = R.id.draft_paper;
            ImageView draftPaper = view.findViewById(id);
            if (draftPaper == null) {
                break missingId;
            }

            id = R.id.draft_paper_ll;
            LinearLayout draftPaperLl = view.findViewById(id);
            if (draftPaperLl == null) {
                break missingId;
            }

            id = R.id.font_size;
            ImageView fontSize = view.findViewById(id);
            if (fontSize == null) {
                break missingId;
            }

            id = R.id.font_size_ll;
            LinearLayout fontSizeLl = view.findViewById(id);
            if (fontSizeLl == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this ID but not an ETimerView throws
            // ClassCastException at this assignment instead of reaching the null check.
            id = R.id.ll_time_view;
            ETimerView llTimeView = view.findViewById(id);
            if (llTimeView == null) {
                break missingId;
            }

            id = R.id.rl_download;
            EDownLoadView rlDownload = view.findViewById(id);
            if (rlDownload == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found; a root that is not a
            // RelativeLayout then throws ClassCastException.
            return new ExerciseLayoutPracticeTitlebarBinding((RelativeLayout) view, back,
                    downloadLl, draftPaper, draftPaperLl, fontSize, fontSizeLl, llTimeView,
                    rlDownload, title);
        }
        // The message gives the full resource name of the missing view, turned from its numeric ID
        // by getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_practice_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
