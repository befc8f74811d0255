/*
 * Shows announcements in a modal dialog with a vertical list and two close controls. init inflates
 * the layout, wires both close views to onClick and turns off cancelling by back press or outside
 * touch, so those controls are the only way to close it. show and dismiss take effect only when
 * the dialog was built with an Activity that is not finishing.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveAnnounceAdapter;
import com.pelvavex.live.bean.ZGLAnnounceBean;

import java.util.List;

public class ZGLAnnounceDialog extends Dialog implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private ImageView mIvClose;
    private ZGLLiveAnnounceAdapter mAdapter;
    private static final String TAG = ZGLAnnounceDialog.class.getSimpleName();

    public ZGLAnnounceDialog(@NonNull Context context) {
        super(context, R.style.ZGLDialog);
        init(context);
    }

    public ZGLAnnounceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ZGLAnnounceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_announce_dialog, null);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mIvClose = view.findViewById(R.id.iv_close);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        mIvClose.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets getContext(), the dialog's themed context, not the raw context stored
        // in mContext.
        mAdapter = new ZGLLiveAnnounceAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @Override
    public void dismiss() {
        // With a non-Activity context this and show both do nothing, so such a dialog neither
        // appears nor closes; the instanceof test already rules out null.
        if (mContext instanceof Activity && mContext != null && !((Activity) mContext).isFinishing()) {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        int vid = v.getId();

        if (vid == R.id.iv_close || vid == R.id.tv_close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        if (mContext instanceof Activity && mContext != null && !((Activity) mContext).isFinishing()) {
            super.show();
        }
    }

    public void setData(List<ZGLAnnounceBean> list) {
        // Appends through addAll without clearing first, unlike ZGLAnnounceNewView.setData.
        mAdapter.addAll(list);
    }
}
