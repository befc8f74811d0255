/*
 * Builds a full-width drop-down popup that lists subjects in a vertical RecyclerView over a mask
 * view, and hands selectedMajor to the adapter. The constructor inflates the layout, looks up the
 * list and mask, attaches the adapter and then wires the mask click. showBelow fits the popup
 * under an anchor, and a mask tap or an outside touch dismisses it.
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
import com.dalrotia.tikulib.adapters.DataReportChooseSubjectAdapter;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject;

import java.util.List;

public class ChooseSubjectPopup extends PopupWindow {

    public View mask;
    public RecyclerView recyclerView;

    public ChooseSubjectPopup(Context context, List<DataReportSubject> subjects, String selectedMajor) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.contentview_popupwindow_choose_subject, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Views are looked up before the adapter and listener steps, which both use recyclerView
        // and mask.
        initViews(contentView);
        initAdapter(context, subjects, selectedMajor);
        setListeners();
    }

    public final void initAdapter(Context context, List<DataReportSubject> subjects, String selectedMajor) {

        // Rows are inflated from the exam chooser's item layout, and the adapter receives the
        // subject list and selectedMajor as given.
        DataReportChooseSubjectAdapter adapter = new DataReportChooseSubjectAdapter(R.layout.itemview_data_report_choose_exam, subjects, selectedMajor);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    public final void initViews(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mask = contentView.findViewById(R.id.mask);
    }

    // On API 24+ the popup is stretched to the bottom of the screen below the anchor
    public void showBelow(View anchor, int xoff, int yoff) {
        // Returns without showing when there is no content view or context.
        if (getContentView() == null) {
            return;
        }
        if (getContentView().getContext() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // This is the screen height minus the anchor's visible bottom edge. With a 2340 px
            // screen and an anchor bottom at 600 px, the popup becomes 1740 px tall.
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
