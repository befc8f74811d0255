/*
 * Shows a fixed list of six playback speeds, highlights the one whose label equals selectedSpeed,
 * and reports taps through OnSpeedClickListener. The constructor builds the list once from two
 * parallel arrays. setSelectedSpeed redraws every row, but setDarkMode only stores the flag, so
 * new colours appear on the next bind.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.VideosSpeedChangeBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeVideoSpeedAdapter extends BaseQuickAdapter<VideosSpeedChangeBean, BaseViewHolder> {
    /**
     * Labels and factors are paired by index, so both arrays must keep the same order and hold at
     * least the six entries buildDemoData reads.
     */
    public String[] speedList = new String[]{"0.8X", "1.0X", "1.2X", "1.5X", "1.7X", "1.9X"};
    public float[] speedListFloat = new float[]{0.8f, 1.0f, 1.2f, 1.5f, 1.7f, 1.9f};
    /**
     * Matched against row labels by string equality; the default highlights the "1.0X" row, and an
     * empty or null value highlights none.
     */
    public String selectedSpeed = "1.0X";
    public OnSpeedClickListener listener;
    public boolean isDarkMode = false;

    public ChangeVideoSpeedAdapter(int layoutResId) {
        super(layoutResId);
        setNewData(buildDemoData());
    }

    public final List<VideosSpeedChangeBean> buildDemoData() {
        List<VideosSpeedChangeBean> tempList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            tempList.add(new VideosSpeedChangeBean(speedList[i],speedListFloat[i]));
        }
        return tempList;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideosSpeedChangeBean item) {
        TextView speedText = helper.getView(R.id.tv_speed_text);
        speedText.setText(item.getVideoSpeed());
        // The selected colour takes precedence; the dark or light text colour applies only to rows
        // that are not selected.
        if (!TextUtils.isEmpty(selectedSpeed) && item.getVideoSpeed().equals(selectedSpeed)) {
            speedText.setTextColor(mContext.getResources().getColor(R.color.tikusdk_color_main));
        } else {
            if (isDarkMode) {
                speedText.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                speedText.setTextColor(mContext.getResources().getColor(R.color.c2a2e3d));
            }
        }
        // setGone with false makes the divider GONE, so dark mode shows no divider lines and light
        // mode shows them.
        if (isDarkMode) {
            helper.setGone(R.id.view_divider_line, false);
        } else {
            helper.setGone(R.id.view_divider_line, true);
        }
        // The listener receives the whole bean, so both its label and its float factor reach the
        // caller.
        helper.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(VideosSpeedChangeBean speed, View v) {
        if (listener != null)
            listener.onSpeedSelected(speed);
    }

    public void setSelectedSpeed(String selectedSpeed) {
        this.selectedSpeed = selectedSpeed;
        notifyDataSetChanged();
    }

    public void setListener(OnSpeedClickListener listener) {
        this.listener = listener;
    }

    public void setDarkMode(boolean darkMode) {
        isDarkMode = darkMode;
    }

    public interface OnSpeedClickListener {
        void onSpeedSelected(VideosSpeedChangeBean speed);
    }
}
