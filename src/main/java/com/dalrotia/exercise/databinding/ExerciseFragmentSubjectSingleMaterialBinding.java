/*
 * Binds the single-material subject layout to typed fields: an ImageButton handler, an
 * AccessoriesFileLayout, a nested video section, a SplitView, two TextViews and a ViewPagerFixed.
 * inflate inflates the layout and passes the root to bind, which resolves each id in order. For
 * the video section, bind hands the found view to ExerciseLayoutVideoBinding.bind, so that
 * layout's own views are reached through rlExerciseVideo. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseFragmentSubjectSingleMaterialBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton handler;

    @NonNull
    public final AccessoriesFileLayout llMaterialAccFile;

    /**
     * Holds a binding object, not a View. Reach the views inside the video section through this
     * binding's own fields.
     */
    @NonNull
    public final ExerciseLayoutVideoBinding rlExerciseVideo;

    /**
     * Set to the root view itself, so it is the same instance as rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SplitView split;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final ViewPagerFixed vpPager;

    public ExerciseFragmentSubjectSingleMaterialBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton handler, @NonNull AccessoriesFileLayout llMaterialAccFile,
            @NonNull ExerciseLayoutVideoBinding rlExerciseVideo,
            @NonNull RelativeLayout rootLayout, @NonNull SplitView split, @NonNull TextView title,
            @NonNull TextView tvMaterial, @NonNull ViewPagerFixed vpPager) {
        this.rootView = rootView;
        this.handler = handler;
        this.llMaterialAccFile = llMaterialAccFile;
        this.rlExerciseVideo = rlExerciseVideo;
        this.rootLayout = rootLayout;
        this.split = split;
        this.title = title;
        this.tvMaterial = tvMaterial;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseFragmentSubjectSingleMaterialBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentSubjectSingleMaterialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view itself, which bind needs.
        // The manual addView below then attaches it when requested, and parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.exercise_fragment_subject_single_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseFragmentSubjectSingleMaterialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.handler;
            ImageButton handler = rootView.findViewById(id);
            if (handler == null) {
                break missingId;
            }

            id = R.id.ll_material_acc_file;
            AccessoriesFileLayout llMaterialAccFile = rootView.findViewById(id);
            if (llMaterialAccFile == null) {
                break missingId;
            }

            id = R.id.rl_exercise_video;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding built next.
            View rlExerciseVideo = rootView.findViewById(id);
            if (rlExerciseVideo == null) {
                break missingId;
            }
            // Built before the remaining lookups, so this nested binding is created even when a
            // later lookup fails and the whole bind then throws.
            ExerciseLayoutVideoBinding binding = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

            // A root that is not a RelativeLayout throws ClassCastException here, before split,
            // title, tv_material and vp_pager are searched.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.split;
            SplitView split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = rootView.findViewById(id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.vp_pager;
            ViewPagerFixed vpPager = rootView.findViewById(id);
            if (vpPager == null) {
                break missingId;
            }

            return new ExerciseFragmentSubjectSingleMaterialBinding((RelativeLayout) rootView, handler,
                    llMaterialAccFile, binding, rootLayout, split, title, tvMaterial, vpPager);
        }
        // id still holds the id of the lookup that broke out. For example, with tv_material
        // absent, the message ends in its resource name, and vp_pager is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
