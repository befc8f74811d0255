/*
 * A three-column grid of image URLs that opens a tapped image in a full-size dialog. The
 * constructor adds spacing decoration, a GridLayoutManager and an
 * AnalysisAddNoteRecycleViewAdapter. setImageList replaces the adapter's data. When an image child
 * is tapped, the adapter passes that item's string to showBigPic. showBigPic reuses one
 * BigPicDialog, created on first use, and shows a toast when the string is null or empty.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.widget.RecycleViewGridItemDecoration;
import com.dalrotia.practice.widget.dialog.BigPicDialog;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import dimen.DimenConverter;

public class AnalysisAddNoteImageRecycleView extends RecyclerView {

    public Context context;

    public BigPicDialog bigPicDialog;

    public AnalysisAddNoteRecycleViewAdapter adapter;

    public List<String> imageList = new ArrayList<>();

    public AnalysisAddNoteImageRecycleView(Context context) {
        this(context, null);
    }

    public AnalysisAddNoteImageRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisAddNoteImageRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    public final void initViews(Context context) {
        // Both spacings are 12dp converted to pixels.
        int marginLeft = DimenConverter.dpToPx(12f);
        int itemHeight = DimenConverter.dpToPx(12f);
        // The decoration gets the same span count of 3 as the GridLayoutManager below, so keep the
        // two in step when changing the number of columns.
        addItemDecoration(new RecycleViewGridItemDecoration(3, marginLeft, itemHeight, false));
        // This reads the field, so the constructor must set this.context before calling initViews.
        setLayoutManager(new GridLayoutManager(this.context, 3));
        adapter = new AnalysisAddNoteRecycleViewAdapter(imageList);
        setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Any failure in the lookup or the cast is rethrown unchecked.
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
            // The dialog is created on the first tap and reused after that.
            if (bigPicDialog == null) {
                bigPicDialog = new BigPicDialog(context);
            }
            bigPicDialog.showImage(url);
        } else {
            ToastUtil.showToast("未找到图片！");
        }
    }
}
