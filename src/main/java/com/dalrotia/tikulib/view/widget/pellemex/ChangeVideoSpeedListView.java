/*
 * Shows a vertical, dark-mode list of playback speeds and forwards the speed the user taps to a
 * registered SpeedChangeListener. Each constructor inflates the layout and creates the adapter
 * before binding the adapter's click callback, because binding needs the adapter to exist.
 * setCurrentSpeed only tells the adapter which speed to mark as selected and does not notify the
 * listener.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.ChangeVideoSpeedAdapter;
import com.dalrotia.tikulib.beans.pellemex.VideosSpeedChangeBean;

/**
 * 倍速操作
 */
public class ChangeVideoSpeedListView extends RelativeLayout {
    // 回掉
    private SpeedChangeListener speedChangeListener;

    private RecyclerView recyclerView; //视频转换速度
    private ChangeVideoSpeedAdapter adapter;
    private Context context;

    public ChangeVideoSpeedListView(Context context) {
        super(context);
        this.context=context;
        initViews();
        bindAdapterCallback();
    }

    /**
     * 用户选择了视频倍速, 接口回调函数
     * @param bean 视频倍速item
     */
    private void notifySpeedChanged(VideosSpeedChangeBean bean) {
        // A selection is dropped silently when no listener has been set with setChangeSpeed.
        if (speedChangeListener != null) {
            speedChangeListener.onSpeedChanged(bean);
        }
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children are attached directly to this RelativeLayout, and the list is found inside
        // them.
        View root = inflater.inflate(R.layout.layout_video_change_speed, this);
        recyclerView = (RecyclerView) root.findViewById(R.id.speed_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Rows use the given item layout, and dark mode is set before the adapter is attached to
        // the list.
        adapter = new ChangeVideoSpeedAdapter(R.layout.layout_change_video_speed_item);
        adapter.setDarkMode(true);
        recyclerView.setAdapter(adapter);
    }

    public ChangeVideoSpeedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
        // Same order as the one-argument constructor: initViews must run before
        // bindAdapterCallback, or the adapter is still null.
        bindAdapterCallback();
    }

    /**
     * 接口回调
     */
    private void bindAdapterCallback() {
        adapter.setListener(new ChangeVideoSpeedAdapter.OnSpeedClickListener() {
            @Override
            public void onSpeedSelected(VideosSpeedChangeBean bean) {
                notifySpeedChanged(bean);
            }
        });
    }

    /**
     * 设置倍速
     * @param speed
     */
    public void setCurrentSpeed(String speed) {
        adapter.setSelectedSpeed(speed);
    }

    /**
     * 倍速改变接口回调
     */
    public interface SpeedChangeListener {
        public void onSpeedChanged(VideosSpeedChangeBean bean);
    }

    /**
     * 绑定倍速改变方法接口
     * @param listener 接口回调方法
     */
    public void setChangeSpeed(SpeedChangeListener listener) {
        // Replaces any earlier listener. Passing null stops notifications.
        this.speedChangeListener = listener;
    }

    @Override
    public int getVisibility() {
        return super.getVisibility() ;
    }

}
