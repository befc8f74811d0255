/*
 * Holds typed references to the views of the multi-material subject layout: a LinearLayout title
 * row, a TextView, two ViewPagerFixed pagers each with its own indicator, a SplitView with an
 * ImageButton handler, an EViewErrorView and an ImageView. inflate inflates the layout and passes
 * the result to bind. bind finds each child by id in a fixed order and builds the instance; it can
 * also be called directly on a view inflated elsewhere. The first id that resolves to no view ends
 * the search, and its name is reported in a NullPointerException.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ExerciseFragmentSubjectMultiMaterialBinding implements ViewBinding {
    /**
     * The view passed to bind; rootLayout below refers to this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleIndicator bottomIndicator;

    @NonNull
    public final ViewPagerFixed bottomViewpager;

    @NonNull
    public final EViewErrorView errorView;

    @NonNull
    public final ImageView greenHandGuide;

    @NonNull
    public final ImageButton handler;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Not looked up by id. bind assigns the root view itself here, so this field and rootView are
     * always the same RelativeLayout instance.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SplitView split;

    @NonNull
    public final DalrotiaMagicIndicator topIndicator;

    @NonNull
    public final ViewPagerFixed topViewpager;

    @NonNull
    public final TextView tvBlockName;

    public ExerciseFragmentSubjectMultiMaterialBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull CircleIndicator bottomIndicator, @NonNull ViewPagerFixed bottomViewpager,
                                                        @NonNull EViewErrorView errorView, @NonNull ImageView greenHandGuide,
                                                        @NonNull ImageButton handler, @NonNull LinearLayout llTitle,
                                                        @NonNull RelativeLayout rootLayout, @NonNull SplitView split,
                                                        @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager,
                                                        @NonNull TextView tvBlockName) {
        this.rootView = rootView;
        this.bottomIndicator = bottomIndicator;
        this.bottomViewpager = bottomViewpager;
        this.errorView = errorView;
        this.greenHandGuide = greenHandGuide;
        this.handler = handler;
        this.llTitle = llTitle;
        this.rootLayout = rootLayout;
        this.split = split;
        this.topIndicator = topIndicator;
        this.topViewpager = topViewpager;
        this.tvBlockName = tvBlockName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseFragmentSubjectMultiMaterialBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentSubjectMultiMaterialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so its return value is the new root
        // rather than parent. Attaching, when asked for, happens on the next lines, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.exercise_fragment_subject_multi_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseFragmentSubjectMultiMaterialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each assignment to id comes before its search, so a break leaves id naming the view
            // just missed. Views later in the sequence are never searched.
            id = R.id.bottom_indicator;
            CircleIndicator bottomIndicator = rootView.findViewById(id);
            if (bottomIndicator == null) {
                break missingId;
            }

            id = R.id.bottom_viewpager;
            ViewPagerFixed bottomViewpager = rootView.findViewById(id);
            if (bottomViewpager == null) {
                break missingId;
            }

            id = R.id.error_view;
            EViewErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.green_hand_guide;
            ImageView greenHandGuide = rootView.findViewById(id);
            if (greenHandGuide == null) {
                break missingId;
            }

            id = R.id.handler;
            ImageButton handler = rootView.findViewById(id);
            if (handler == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // The cast sits in the middle of the sequence. A root that is not a RelativeLayout
            // throws ClassCastException here, before split, top_indicator, top_viewpager and
            // tv_block_name are checked, and never reaches the missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.split;
            SplitView split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.top_indicator;
            DalrotiaMagicIndicator topIndicator = rootView.findViewById(id);
            if (topIndicator == null) {
                break missingId;
            }

            id = R.id.top_viewpager;
            ViewPagerFixed topViewpager = rootView.findViewById(id);
            if (topViewpager == null) {
                break missingId;
            }

            id = R.id.tv_block_name;
            TextView tvBlockName = rootView.findViewById(id);
            if (tvBlockName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views. The root is cast again
            // for the rootView argument, giving the same object as rootLayout.
            return new ExerciseFragmentSubjectMultiMaterialBinding((RelativeLayout) rootView,
                    bottomIndicator, bottomViewpager, errorView, greenHandGuide, handler, llTitle,
                    rootLayout, split, topIndicator, topViewpager, tvBlockName);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // bottom_viewpager gives a message ending in id/bottom_viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
