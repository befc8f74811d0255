/*
 * Shows a bottom sheet listing video playback speeds and reports the one the user picks. onCreate
 * inflates the layout, attaches a ChangeVideoSpeedAdapter and pins the window full width to the
 * bottom of the screen. A tap in the adapter goes through notifySpeedSelected to the
 * SpeedChangeListener and then closes the sheet. setSelectedSpeed may run before onCreate, so both
 * places create the adapter lazily and share the same instance.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.ChangeVideoSpeedAdapter;
import com.dalrotia.tikulib.beans.pellemex.VideosSpeedChangeBean;

public class VideoChangeSpeedDialog extends Dialog {

    public ChangeVideoSpeedAdapter speedAdapter;
    public RecyclerView recyclerView;
    public RelativeLayout cancelLayout;
    public SpeedChangeListener speedChangeListener;
    public Context context;

    public VideoChangeSpeedDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_video_speed);
        recyclerView = findViewById(R.id.recycler_view);
        cancelLayout = findViewById(R.id.rl_cancel);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The adapter may already exist if setSelectedSpeed was called before the first show.
        if (speedAdapter == null) {
            speedAdapter = new ChangeVideoSpeedAdapter(R.layout.layout_change_video_speed_item);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(speedAdapter);
        // The adapter's callback is routed through notifySpeedSelected, so every selection also
        // closes the dialog.
        speedAdapter.setListener(this::notifySpeedSelected);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // A full-width, content-height sheet pinned to the bottom.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        cancelLayout.setOnClickListener(v -> dismissDialog(v));
    }

    @Override
    public void show() {
        // Showing is skipped for an Activity that is finishing. For any other context, exceptions
        // from showing are caught and logged instead of thrown.
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()) {
                super.show();
            }
        } else {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The listener is told about the speed before the dialog closes; with no listener set, the
     * dialog still closes.
     */
    private void notifySpeedSelected(VideosSpeedChangeBean selectedSpeed) {
        if (speedChangeListener != null) {
            speedChangeListener.onSpeedChanged(selectedSpeed);
        }
        dismiss();
    }

    private void dismissDialog(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Exceptions thrown while dismissing are swallowed, so dismiss can be called when the
        // window is already gone.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }

    }

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    /**
     * Creates the adapter if needed so that the selected speed is kept and shown once onCreate
     * attaches it.
     */
    public void setSelectedSpeed(String selectedSpeed) {
        if (speedAdapter == null) {
            speedAdapter = new ChangeVideoSpeedAdapter(R.layout.layout_change_video_speed_item);
        }
        speedAdapter.setSelectedSpeed(selectedSpeed);
    }

    public interface SpeedChangeListener {
        void onSpeedChanged(VideosSpeedChangeBean bean);
    }
}
