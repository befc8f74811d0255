/*
 * A horizontally scrolling list of image URLs that opens a tapped image in a full-size dialog. The
 * constructor sets a horizontal LinearLayoutManager and an AnalysisAddNoteRecycleViewAdapter.
 * setImageList replaces the adapter's data. When an image child is tapped, the adapter passes that
 * item's string to showBigPic. showBigPic reuses one BigPicDialog, created on first use, and shows
 * a toast instead when the string is null or empty.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.widget.dialog.BigPicDialog;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AnalysisAddNoteImageLinerRecycleView extends RecyclerView {


    /**
     * Kept from the constructor for building the layout manager and the dialog.
     */
    public Context context;

    public BigPicDialog bigPicDialog;

    public AnalysisAddNoteRecycleViewAdapter adapter;

    /**
     * This is only the adapter's starting list, because setImageList gives the adapter a different
     * list object.
     */
    public List<String> imageList = new ArrayList<>();

    public AnalysisAddNoteImageLinerRecycleView(Context context) {
        this(context, null);
    }

    public AnalysisAddNoteImageLinerRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisAddNoteImageLinerRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    public final void initViews(Context context) {
        // This reads the field rather than the parameter, so initViews must run after the
        // constructor has assigned this.context.
        setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AnalysisAddNoteRecycleViewAdapter(imageList);
        setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception from the lookup, such as an item that is not a String, is rethrown
                // as an unchecked exception.
                try {
                    showBigPic((String) adapter.getData().get(position));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public void setImageList(List<String> list) {
        adapter.setNewData(list);
    }

    public final void showBigPic(String url) {
        if (url != null && !url.isEmpty()) {
            // The dialog is created once and then reused for later taps.
            if (bigPicDialog == null) {
                bigPicDialog = new BigPicDialog(context);
            }
            bigPicDialog.showImage(url);
        } else {
            ToastUtil.showToast("未找到图片！");
        }
    }
}
