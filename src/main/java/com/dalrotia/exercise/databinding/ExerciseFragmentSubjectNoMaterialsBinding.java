/*
 * Binds the no-materials subject layout, whose root is a ViewPager with no child views referenced.
 * inflate inflates the layout, and bind wraps the returned root, storing it in both fields.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentSubjectNoMaterialsBinding implements ViewBinding {
    @NonNull
    public final ViewPager rootView;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for it by id.
     */
    @NonNull
    public final ViewPager pager;

    public ExerciseFragmentSubjectNoMaterialsBinding(@NonNull ViewPager rootView,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseFragmentSubjectNoMaterialsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentSubjectNoMaterialsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_fragment_subject_no_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseFragmentSubjectNoMaterialsBinding bind(@NonNull View rootView) {
        // The null check runs despite the annotation. A null root fails here with a
        // NullPointerException whose message is just rootView, while a root that is not a
        // ViewPager fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ViewPager pager = (ViewPager) rootView;

        return new ExerciseFragmentSubjectNoMaterialsBinding((ViewPager) rootView, pager);
    }
}
