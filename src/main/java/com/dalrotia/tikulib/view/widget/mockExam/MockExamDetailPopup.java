/*
 * A popup that lists exam entries in a RecyclerView and reports the user's choice to one
 * OnExamSelectListener. Callers supply the rows with setExamList and tag the popup with
 * setSourceId, so that one listener can tell popups apart. selectedTitle marks the entry that is
 * already chosen. Tapping a row closes the popup, and so does any other dismissal. Both report
 * back through the listener, with sourceId passed along unchanged.
 */
package com.dalrotia.tikulib.view.widget.mockExam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.MockExamPopupWindowAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import model.PopupItem;

/**
 * 模拟考试详情弹窗
 */

public class MockExamDetailPopup extends BasePopupWindow {
    public RecyclerView recyclerView;
    public LinearLayout parentLayout;
    public MockExamPopupWindowAdapter adapter;
    /**
     * This is the list the click handler indexes by position. setExamList keeps it the same as the
     * adapter's data.
     */
    public List<PopupItem> examList;
    public OnExamSelectListener listener;
    public int sourceId;

    /**
     * This is the title of the entry that is currently chosen. A tap on a row with this title
     * counts as a cancel, not a new selection.
     */
    public String selectedTitle;

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_mock_exam_popup);
        parentLayout = (LinearLayout) view.findViewById(R.id.ll_parent);
        return view;
    }

    public MockExamDetailPopup(Context context){
        super(context);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // examList is still null when the adapter is built. The rows arrive later through
        // setExamList.
        adapter = new MockExamPopupWindowAdapter(R.layout.layout_mock_exam_popwindow_item, examList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopupItem item = examList.get(position);
                String title = item.getTitle();
                // Example: with selectedTitle "A", tapping row "A" sends only
                // onDismissed(sourceId), while tapping row "B" sends onSelected(item, sourceId,
                // position). A null or empty selectedTitle always takes the onSelected branch.
                if (!TextUtils.isEmpty(selectedTitle) && selectedTitle.equals(title)) {
                    if (listener != null) {
                        listener.onDismissed(sourceId);
                    }
                } else {
                    if (listener != null) {
                        listener.onSelected(item, sourceId, position);
                    }
                }
                // Closing the popup also runs the dismiss listener registered below. A tap is
                // therefore normally followed by an onDismissed callback as well.
                MockExamDetailPopup.this.dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() { // 弹窗dismiss时回调
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissed(sourceId);
                }
            }
        });
    }

    /**
     * 设置视图数据
     */
    public void setExamList(List<PopupItem> list) {
        this.examList = list;
        // The field and the adapter data are replaced together, so that the click positions still
        // match examList.
        adapter.setNewData(list);
    }

    /**
     * 设置触发详情列表的来源view，调用方的借口回调中可以区分是哪个view的弹窗
     */
    public void setSourceId(int id) {
        this.sourceId = id;
    }

    /**
     * 设置弹窗的背景
     */
    public void setParentBackground(Drawable drawable) {
        parentLayout.setBackground(drawable);
    }

    /**
     * 设置弹窗点击事件监听
     */
    public void setListener(OnExamSelectListener listener) {
        this.listener = listener;
    }

    public interface OnExamSelectListener {
        void onSelected(PopupItem item, int id,int pos);
        void onDismissed(int id);
    }

}
