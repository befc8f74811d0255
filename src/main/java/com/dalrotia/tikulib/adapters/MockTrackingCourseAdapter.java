/*
 * Binds one row per course of a mock-exam tracking report, showing a shortened course title, total
 * and average scores, and an optional five-column grid of score blocks. The row can be folded and
 * unfolded, and that state is kept on the bean through isPackUp, so a rebound row comes back the
 * way the user left it. The exam identifiers from setMockInfo are shared by every row and read
 * only when "see details" is clicked. That click opens either the make-up mock detail screen or
 * the submitted report, depending on the row's submit code.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MockTrackingBlocksBean;
import com.dalrotia.tikulib.beans.MockTrackingCourseBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.widget.MockTrackItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

public class MockTrackingCourseAdapter extends BaseQuickAdapter<MockTrackingCourseBean, MockTrackingCourseAdapter.MockTrackingCourseHolder> {


    public MockTrackingCourseAdapter(int layoutResId, @Nullable List<MockTrackingCourseBean> data) {
        super(layoutResId, data);
    }

    /**
     * Both "0" constants share a value: unsubmittedCode is compared with is_submit, and
     * defaultCode is compared with the course id.
     */
    public final String unsubmittedCode = "0";
    public final String submittedCode = "1";
    public final String defaultCode = "0";

    /**
     * These fields stay null until setMockInfo runs, so it should be called before the user can
     * click "see details", or the detail intent carries null extras.
     */
    public String mockSubId;
    public String mockId;
    public String examId;
    public String examName;

    public void setMockInfo(String mock_sub_id,String mock_id,String exam_id,String exam_name){
        mockSubId = mock_sub_id;
        mockId = mock_id;
        examId = exam_id;
        examName = exam_name;
    }

    @Override
    public void convert(@NonNull MockTrackingCourseHolder helper, MockTrackingCourseBean item) {

        // Picks the label. With group_id 0 it uses the plain title. In a group, an id of "0" uses
        // only the group title. Otherwise it uses "title（group）": for example "Algebra" in group
        // "Math" becomes "Algebra（Math）", which shortTitle cuts to "Alge...".
        if(item.getGroup_id() == 0){
            helper.setText(R.id.tv_mock_course, shortTitle(item.getTitle()));
        }else{
            if(defaultCode.equals(item.getId())){
                helper.setText(R.id.tv_mock_course, shortTitle(item.getGroup_title()));
            }else{
                helper.setText(R.id.tv_mock_course, shortTitle(item.getTitle()+"（"+item.getGroup_title()+"）"));
            }
        }
        helper.setText(R.id.itv_course_total_score, item.getScore());
        helper.setText(R.id.itv_course_average_score, item.getAvg_score());

        // With no blocks, the fold arrow, the divider line and the grid are all hidden, so a
        // recycled row does not keep another course's block UI.
        if(CollectionUtils.isEmpty(item.getBlocks())){
            helper.setVisible(R.id.iv_mock_tracking_course,false);
            helper.setVisible(R.id.view_line,false);
            helper.getView(R.id.rv_blocks).setVisibility(View.GONE);
        }else{
            final RecyclerView recyclerView = helper.getView(R.id.rv_blocks);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
            int iv_id = R.id.iv_mock_tracking_course;
            helper.setVisible(iv_id,true);
            helper.setImageResource(iv_id,R.mipmap.pack_up);
            // A new, empty block adapter is made on every bind, so the empty-data check below is
            // always true at bind time and the blocks are loaded whenever the row is unfolded.
            final MockTrackingBlockAdapter blockAdapter = new MockTrackingBlockAdapter(R.layout.item_mock_test_tracking_blocks, new ArrayList<MockTrackingBlocksBean>());
            recyclerView.setAdapter(blockAdapter);
            // Old decorations are removed first because recycled RecyclerViews keep theirs, and
            // each rebind would otherwise stack another divider.
            while(recyclerView.getItemDecorationCount() > 0){
                recyclerView.removeItemDecorationAt(0);
            }
            // The divider is only added once there are at least 5 blocks, which is one full grid
            // row.
            if(item.getBlocks().size() >= 5){
                MockTrackItemDecoration mockTrackItemDecoration = new MockTrackItemDecoration(mContext,LinearLayoutManager.VERTICAL,false,true);
                mockTrackItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.mock_tracking_block_divider));
                recyclerView.addItemDecoration(mockTrackItemDecoration);
            }
            if(item.isPackUp()){
                helper.setVisible(R.id.view_line,false);
                recyclerView.setVisibility(View.GONE);
                helper.setImageResource(iv_id,R.mipmap.pack_up);
            }else{
                if(CollectionUtils.isEmpty(blockAdapter.getData())){
                    blockAdapter.setNewData(item.getBlocks());
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.VISIBLE);
                helper.setImageResource(iv_id,R.mipmap.mock_tracking_unfold);
                helper.setVisible(R.id.view_line,true);
            }
            // The listener captures this bind's blockAdapter and item. It flips isPackUp on the
            // bean and updates the arrow, the line and the grid to match. When unfolding, it loads
            // the blocks lazily if the adapter is still empty.
            helper.setOnClickListener(iv_id, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(item.isPackUp()){
                        if(CollectionUtils.isEmpty(blockAdapter.getData())){
                            blockAdapter.setNewData(item.getBlocks());
                        }else{
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        item.setPackUp(false);
                        helper.setImageResource(R.id.iv_mock_tracking_course,R.mipmap.mock_tracking_unfold);
                        helper.setVisible(R.id.view_line,true);
                        recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        helper.setVisible(R.id.view_line,false);
                        recyclerView.setVisibility(View.GONE);
                        item.setPackUp(true);
                        helper.setImageResource(R.id.iv_mock_tracking_course,R.mipmap.pack_up);
                    }
                }
            });
        }
        // The two checks are independent. A submit code other than "0" or "1" makes the click do
        // nothing. tab_position is read from the holder when the click happens, so it reflects the
        // row's current position.
        helper.setOnClickListener(R.id.tv_see_details, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(unsubmittedCode.equals(item.getIs_submit())){
                    Intent intent = new Intent();
                    intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
                    intent.putExtra("mock_id", mockId);
                    intent.putExtra("mock_sub_id", mockSubId);
                    intent.putExtra("tab_position", helper.getAdapterPosition());
                    intent.putExtra("from", mContext.getString(R.string.mock_exam_data_report));
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("examName", examName);
                    intent.setClass(mContext, MockExamDetailActivity.class);
                    mContext.startActivity(intent);
                }
                if(submittedCode.equals(item.getIs_submit())){
                    ActivityNavigator.startMockReportOrSdk(mContext, item.getRecord_sub_id(), item.getId(), "", mContext.getString(R.string.mock_exam_data_report), examId, examName, "");
                }
            }
        });
    }

    /**
     * Keeps at most 4 characters and appends "...": "Physics" becomes "Phys...", while "Math"
     * stays as it is. Null or empty input gives "".
     */
    public final String shortTitle(String title){
        if(TextUtils.isEmpty(title)){
            return "";
        }
        return title.length() > 4 ? title.substring(0,4)+"..." : title;
    }


    public class MockTrackingCourseHolder extends BaseViewHolder {
        public List<MockTrackingBlocksBean> blocks = new ArrayList<>();

        public MockTrackingCourseHolder(View view) {
            super(view);
        }
    }
}
