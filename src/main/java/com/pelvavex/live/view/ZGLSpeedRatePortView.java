/*
 * Shows a vertical list of playback speeds from ZGLUtils.getSpeedRateList() with a cancel button,
 * and reports the user's choice to a registered listener. Every constructor runs init, which
 * inflates the portrait layout, wires the cancel button to onCancel, and binds the list to
 * ZGLSpeedRatePortAdapter with position 1 preselected. Tapping a row marks it current in the
 * adapter, then calls onCancel followed by onSpeedRate. Without a listener, only the highlight
 * changes. setCurPos lets the host resync the highlighted row from outside.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSpeedRatePortAdapter;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.pelvavex.live.util.ZGLUtils;

import java.util.List;

public class ZGLSpeedRatePortView extends LinearLayout{

    public RecyclerView mRecyclerView;
    public TextView mTvCancel;
    private static final String TAG = ZGLSpeedRatePortView.class.getSimpleName();
    private ZGLSpeedRatePortAdapter mSpeedRateAdapter;
    /**
     * Null until setListener is called. Both click paths check it, so clicks before registration
     * only update the adapter or do nothing.
     */
    private OnSpeedRatePortViewClickListener mClickListener;
    public ZGLSpeedRatePortView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSpeedRatePortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSpeedRatePortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSpeedRatePortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context){
        // Inflated with a null parent, so the root's own layout params are dropped and replaced by
        // the MATCH_PARENT params passed to addView.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_speed_rate_portrait, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    mClickListener.onCancel();
                }
            }
        });

        // 获取列表
        mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        final List<ZGLSpeedRateBean> list = ZGLUtils.getSpeedRateList();
        mSpeedRateAdapter = new ZGLSpeedRatePortAdapter(getContext(), list);
        mRecyclerView.setAdapter(mSpeedRateAdapter);
        // 默认播放速度
        mSpeedRateAdapter.setCurPosition(1);
        // Negative positions are ignored. The adapter highlight is updated even when no listener
        // is registered.
        mSpeedRateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    if(position >= 0){
                        // 切换速率
                        mSpeedRateAdapter.setCurPosition(position);
                        if(mClickListener != null){
                            //回到原来的布局方式
                            mClickListener.onCancel();
                            //切换播放速度
                            ZGLSpeedRateBean zglSpeedRateBean = mSpeedRateAdapter.getItem(position);
                            // The speed value comes from the adapter's item, while the description
                            // is read from the original list at the same index. Any exception
                            // thrown here is swallowed by the surrounding catch.
                            mClickListener.onSpeedRate(position, zglSpeedRateBean.speedRateNo, list.get(position).speedRateDesc);
                        }
                    }
                } catch (Exception e){

                }
            }
        });

    }

    /**
     *
     * @param curPostion  设置当前播放的speedRate
     */
    public void setCurPos(int curPostion) {
        // The adapter is created in init, which every constructor calls, so it exists by the time
        // this can be called.
        mSpeedRateAdapter.setCurPosition(curPostion);
    }

    public interface OnSpeedRatePortViewClickListener{
        void onCancel();
        /**
         * value is the chosen bean's speedRateNo and desc is its speedRateDesc; position is the
         * row index in the list.
         */
        void onSpeedRate(int position, float value, String desc);
    }
    public void setListener(OnSpeedRatePortViewClickListener listener){
        this.mClickListener = listener;
    }
}
