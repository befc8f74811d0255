/*
 * Presents a portrait speed-rate picker made of a cancel text and a vertical list filled from
 * ZGLUtils.getSpeedRateList(). Taps are forwarded to a listener set through setListener. Until a
 * listener is set, tapping a row still moves the highlight, but nothing is reported. Choosing a
 * row reports onCancel first and then onSpeedRate with the index, the rate number and the
 * description.
 */
package com.pelvavex.live.player.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.player.R;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.pelvavex.live.util.ZGLUtils;

import java.util.List;

public class ZGLSpeedRatePortView extends LinearLayout {
    private static final String TAG = ZGLSpeedRatePortView.class.getSimpleName();
    public TextView mTvCancel;
    public RecyclerView mRecyclerView;
    private ZGLSpeedRatePortAdapter mSpeedRateAdapter;
    /**
     * Null until setListener is called; both click handlers check it before calling back.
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

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgp_view_speed_rate_portrait, null);
        // The inflated layout is added with match_parent params because it was inflated without a
        // root and so carries none of its own.
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onCancel();
                }
            }
        });

        mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        List<ZGLSpeedRateBean> list = ZGLUtils.getSpeedRateList();
        mSpeedRateAdapter = new ZGLSpeedRatePortAdapter(getContext(), list);
        mRecyclerView.setAdapter(mSpeedRateAdapter);
        // Index 1 starts highlighted; which rate that is depends on the order getSpeedRateList
        // returns.
        mSpeedRateAdapter.setCurPosition(1);
        mSpeedRateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight moves before the listener check, so the list reflects the tap even
                // when no listener is set.
                mSpeedRateAdapter.setCurPosition(position);
                if (mClickListener != null) {
                    mClickListener.onCancel();
                    ZGLSpeedRateBean bean = mSpeedRateAdapter.getItem(position);
                    // The rate number comes from the adapter's item, while the description is read
                    // from the captured list; both use the same position because the adapter was
                    // created with that list.
                    mClickListener.onSpeedRate(position, bean.speedRateNo, list.get(position).speedRateDesc);
                }
            }
        });
    }

    /**
     * Moves the highlight without calling the listener; a pos outside the list leaves no row
     * selected.
     */
    public void setCurPos(int pos) {
        mSpeedRateAdapter.setCurPosition(pos);
    }

    public void setListener(OnSpeedRatePortViewClickListener listener){
        mClickListener = listener;
    }

    /**
     * onSpeedRate receives the row index, the entry's speedRateNo as a float and its description.
     */
    public interface OnSpeedRatePortViewClickListener{
        void onCancel();
        void onSpeedRate(int position,float speedRate,String desc);
    }
}
