/*
 * Shows a small floating menu with two entries, "scan" and "get learn code", anchored near the top
 * right of the screen. The caller passes the vertical offset in the arguments Bundle under
 * "showYPosition", and registers a listener for each entry. onCreateView reads that argument,
 * builds the view and wires the clicks. onStart then sets the window's size, position and dim.
 * Tapping an entry calls its listener and closes the menu.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.dalrotia.tikulib.R;

import app.util.ScreenUtil;

public class SelectLoadElvoLorDialogFragment extends DialogFragment {

    private ConstraintLayout clScan;
    private View clGetLearnCode;
    /**
     * Pixel offset from the top of the screen, read from the arguments in init and applied in
     * onStart; it is 0 when the key is absent.
     */
    private int showYPosition;

    private void findView(View view) {
        clScan = (ConstraintLayout) view.findViewById(R.id.cl_scan);
        clGetLearnCode = view.findViewById(R.id.cl_get_learn_code);
    }

    private void setListener() {
        clScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes only when a listener is registered; with no listener the tap is
                // ignored and the dialog stays open.
                if (onScanListener != null) {
                    onScanListener.onClick();
                    dismiss();
                }
            }
        });
        clGetLearnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGetLearnCodeListener != null) {
                    onGetLearnCodeListener.onClick();
                    dismiss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is installed, which
        // is why it happens here rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init runs before onStart, which reads showYPosition, so the offset is known by the time
        // the window is placed.
        init();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nwn_learn_dialog_fragment_select_learn_package, null, false);
        findView(view);
        setListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With RIGHT gravity, lp.x counts inward from the right edge. For example, a 120dp-wide
        // menu sits 15dp in from the right, and the window's top is showYPosition pixels down.
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        lp.width = ScreenUtil.dpToPx(120.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = ScreenUtil.dpToPx(15.0f);
        lp.y = showYPosition;
        // Dims whatever lies behind the menu to 40 percent.
        lp.dimAmount = 0.4f;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void init() {
        // getArguments() is null when no Bundle was set, so the caller must always supply one,
        // even if it omits the key.
        showYPosition = getArguments().getInt("showYPosition", 0);
    }

    private GetLearnCodeListener onGetLearnCodeListener;
    private ScanListener onScanListener;

    public void setOnGetLearnCodeListener(GetLearnCodeListener onGetLearnCodeListener) {
        this.onGetLearnCodeListener = onGetLearnCodeListener;
    }

    public void setOnScanListener(ScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    public interface GetLearnCodeListener {
        void onClick();
    }

    public interface ScanListener {
        void onClick();
    }
}
