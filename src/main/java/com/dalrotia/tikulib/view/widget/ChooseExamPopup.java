/*
 * Builds a full-width drop-down popup that lists exams in a vertical RecyclerView over a mask
 * view. The constructor inflates the layout, binds the list and mask views, attaches the adapter
 * and then wires the mask click, in that order. showBelow sizes the popup and anchors it under a
 * view, and tapping the mask or outside the popup dismisses it.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.DataReportChooseExamAdapter;
import com.dalrotia.tikulib.beans.datareport.DataReportExam;

import java.util.List;

public class ChooseExamPopup extends PopupWindow {

    public View mask;
    public RecyclerView recyclerView;

    public ChooseExamPopup(Context context, List<DataReportExam> exams) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.contentview_popupwindow_choose_exam, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent but non-null background is set so that, together with outside
        // touchability, touches outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // initViews must run first, because initAdapter and setListeners dereference recyclerView
        // and mask.
        initViews(contentView);
        initAdapter(context, exams);
        setListeners();
    }

    public final void initAdapter(Context context, List<DataReportExam> exams) {

        DataReportChooseExamAdapter adapter = new DataReportChooseExamAdapter(R.layout.itemview_data_report_choose_exam, exams);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    public final void initViews(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mask = contentView.findViewById(R.id.mask);
    }

    // On API 24+ the popup is stretched to the bottom of the screen below the anchor
    public void showBelow(View anchor, int xoff, int yoff) {
        // Without a content view or its context, the call returns without showing anything.
        if (getContentView() == null) {
            return;
        }
        if (getContentView().getContext() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height reaches from the anchor's visible bottom to the screen bottom. For
            // example, a 1920 px display with the anchor ending at 400 px gives 1520 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void onMaskClick(View view) {
        dismiss();
    }

    public final void setListeners() {
        mask.setOnClickListener(this::onMaskClick);
    }
}
