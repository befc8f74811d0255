/*
 * Wraps the pager-item layout, whose ShapeBackGroundView root holds one ImageView with ID iv_img.
 * inflate loads the layout and passes the root to bind, which looks up the image, casts the root
 * and returns the binding. If the image is absent, bind throws a NullPointerException naming
 * iv_img.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeBackGroundView;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_pager_item.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPagerItemBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "com.dalrotia.view.widget.ShapeBackGroundView" here */
    @NonNull
    public final ShapeBackGroundView root;

    /** The reference to the element with ID {@code R.id.iv_img} */
    @NonNull
    public final ImageView ivImg;

    public ExerciseLayoutPagerItemBinding(@NonNull ShapeBackGroundView root, @NonNull ImageView ivImg) {
        this.root = root;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ShapeBackGroundView getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPagerItemBinding bind(@NonNull View view) {
        int id;
        // The only lookup is the image, so the error path below can only name iv_img.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = view.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a root of another type throws
            // ClassCastException rather than the missing-ID error.
            return new ExerciseLayoutPagerItemBinding((ShapeBackGroundView) view, ivImg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
