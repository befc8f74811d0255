/*
 * Binds the single-option exercise layout to typed fields. inflate inflates the layout and hands
 * the result to bind, which finds the analysis FrameLayout, the options RecyclerView and the inner
 * LinearLayout by id, then stores them with the root in a new instance. bind can also be called on
 * its own with a view inflated elsewhere. Both paths fail with a NullPointerException that names
 * the first id not found.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentSingleOptionNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the passed view to
     * NestedScrollView, so a root of any other type throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout flAnalysis;

    @NonNull
    public final RecyclerView options;

    @NonNull
    public final LinearLayout root;

    public ExerciseFragmentSingleOptionNewBinding(@NonNull NestedScrollView rootView,
                                                   @NonNull FrameLayout flAnalysis, @NonNull RecyclerView options, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.flAnalysis = flAnalysis;
        this.options = options;
        this.root = root;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseFragmentSingleOptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseFragmentSingleOptionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching the view. The
        // attach is done explicitly below, so bind always receives the inflated root and never the
        // parent.
        View root = inflater.inflate(R.layout.exercise_fragment_single_option_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseFragmentSingleOptionNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.flAnalysis;
            FrameLayout flAnalysis = rootView.findViewById(id);
            if (flAnalysis == null) {
                break missingId;
            }

            id = R.id.options;
            RecyclerView options = rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            return new ExerciseFragmentSingleOptionNewBinding((NestedScrollView) rootView, flAnalysis,
                    options, root);
        }
        // For example, if options is absent, id still holds R.id.options here, so the message
        // gives its full resource name and the root lookup is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
