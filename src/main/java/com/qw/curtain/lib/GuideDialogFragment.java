/*
 * Shows a guide overlay in a transparent dialog and lets callers refresh it while it is open. A
 * caller sets the GuideView and, optionally, a layout, window animation and callback, then calls
 * showDialog, which wraps the guide view in a FrameLayout, builds the dialog around it and adds
 * the fragment. onCreateDialog only hands back that prebuilt dialog. The container keeps the guide
 * view at index 0 and the inflated layout after it, which the refresh methods rely on.
 */
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import guide.AppConfig;
import guide.RefreshListener;

/**
 * 遮罩引导页
 */

public class GuideDialogFragment extends DialogFragment implements RefreshListener {
    /**
     * Id given to the guide view so updateHollows can find it in the container.
     */
    public static final int GUIDE_VIEW_ID = 3;
    /**
     * Child count when the container holds the guide view plus one inflated layout.
     */
    public static final int CHILD_COUNT_INFLATED = 2;
    public Dialog dialog;
    public GuideView guideView;
    public FrameLayout container;
    public DialogView.Callback callback;
    public int layoutRes = 0;
    public int windowAnimRes = R.style.dialogWindowAnim;

    @Override
    public <T extends View> T findViewInContainer(int id) {
        if (container == null) return null;
        return container.findViewById(id);
    }

    public final void applyWindowAnimations(Dialog dialog) {
        if (windowAnimRes != 0 && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(windowAnimRes);
        }
    }

    /**
     * guideView must be set before this call and its context must be a FragmentActivity, or the
     * cast fails.
     */
    public void showDialog() {
        FragmentActivity activity = (FragmentActivity) guideView.getContext();
        guideView.setId(GUIDE_VIEW_ID);
        container = new FrameLayout(activity);
        container.addView(guideView);
        if (layoutRes != 0) {
            inflateLayout();
        }
        dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog)
                .setView(container)
                .create();
        applyWindowAnimations(dialog);
        show(activity.getSupportFragmentManager(), GuideDialogFragment.class.getSimpleName());
    }

    /**
     * removeAllViews detaches the guide view first, so adding it again does not fail for already
     * having a parent; showDialog must have run so that container exists.
     */
    public void resetGuideView() {
        container.removeAllViews();
        container.addView(guideView);
        if (layoutRes != 0) {
            inflateLayout();
        }
    }

    public final void inflateLayout() {
        // replace the previously inflated overlay layout, if any
        if (container.getChildCount() == CHILD_COUNT_INFLATED) {
            container.removeViewAt(1);
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // With attachToRoot true the inflated root is appended after the guide view at index 1,
        // the child that the next call removes.
        inflater.inflate(layoutRes, container, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // If the superclass call throws, the exception is swallowed and onShow is never delivered.
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception e) {
            return;
        }
        if (callback != null) {
            callback.onShow(this);
        }
    }

    public void setWindowAnimRes(int windowAnimRes) {
        this.windowAnimRes = windowAnimRes;
    }

    public void setGuideCallback(DialogView.Callback guideCallback) {
        this.callback = guideCallback;
    }

    public void setGuideView(GuideView guideView) {
        this.guideView = guideView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception ignore) {
            // fall back to a commit that tolerates an already saved state
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public void updateLayout(@LayoutRes int layoutRes) {
        // Ignores the update until showDialog has built the container, and once the fragment is
        // detached.
        if (container == null || getActivity() == null) return;
        setLayoutRes(layoutRes);
        inflateLayout();
    }

    @Override
    public void updateHollows(AppConfig... ids) {
        // Unlike updateLayout there is no null check on container, so showDialog must have run
        // first.
        GuideView view = container.findViewById(GUIDE_VIEW_ID);
        if (view != null) {
            view.setHollowInfo(ids);
        }
    }

    @Override
    public void dismissGuide() {
        // Allows state loss so dismissal still works after the activity has saved its state;
        // onDismiss then notifies the callback.
        dismissAllowingStateLoss();
    }
}
