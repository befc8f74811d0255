/*
 * Binds the pause-mask layout, whose LinearLayout root contains a TextView with ID doneCountDesc.
 * inflate loads the layout and hands the root to bind. bind finds the text view, casts the root
 * and passes it twice, so root and maskContainer name the same view. If doneCountDesc is absent,
 * bind throws a NullPointerException naming it.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * A view Binding object class for the layout file
 * <b>res/layout/exercise_layout_practice_pause_mask.xml</b>
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ExerciseLayoutPracticePauseMaskBinding implements ViewBinding {
    /** The root element corresponds to the layout tag, "LinearLayout" here */
    @NonNull
    public final LinearLayout root;

    /** The reference to the element with ID {@code R.id.doneCountDesc} */
    @NonNull
    public final TextView doneCountDesc;

    /** The root view, referenced again as the mask container */
    @NonNull
    public final LinearLayout maskContainer;

    // bind passes one view as both root and maskContainer; a direct caller of this constructor
    // gets whatever it passes.
    public ExerciseLayoutPracticePauseMaskBinding(@NonNull LinearLayout root, @NonNull TextView doneCountDesc,
            @NonNull LinearLayout maskContainer) {
        this.root = root;
        this.doneCountDesc = doneCountDesc;
        this.maskContainer = maskContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticePauseMaskBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // This is the only lookup, so the error path below can only ever name doneCountDesc.
            id = R.id.doneCountDesc;
            TextView doneCountDesc = view.findViewById(id);
            if (doneCountDesc == null) {
                break missingId;
            }

            // The cast follows the lookup, so a root that is not a LinearLayout fails with
            // ClassCastException only when doneCountDesc was found.
            LinearLayout maskContainer = (LinearLayout) view;
            return new ExerciseLayoutPracticePauseMaskBinding(maskContainer, doneCountDesc, maskContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticePauseMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @NonNull
    public static ExerciseLayoutPracticePauseMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exercise_layout_practice_pause_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
