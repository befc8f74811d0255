/*
 * Shows the answer card for one paper. initData reads the paper name and its block-divided group
 * items from the launching Intent, puts the name in the title and feeds the groups to a vertical
 * list through HfjgGroupsAdapter. initView shows the right-hand close icon, and initListener wires
 * it to finish the screen. The submit button does no submitting itself: it posts a
 * SubmitPaperEvent on the default EventBus and then finishes, leaving the work to whatever
 * subscribes to that event.
 */
package com.dalrotia.practice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.HfjgGroupsAdapter;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.event.SubmitPaperEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HfjgGroupsAnswerCard extends EBaseActivity {
    @BindView(4473)
    public TextView title;
    @BindView(3880)
    public LinearLayout llRight;
    @BindView(4184)
    public ImageView rightImg;
    @BindView(4285)
    public RecyclerView mRecyclerView;
    @BindView(4402)
    public TextView submitPager;

    public String paperName;
    public ArrayList<GroupItemDevideByPaperBlocks> groupItems;
    @Override
    public int getLayout() {
        return R.layout.activity_answercard_hfjg_groups;
    }

    @Override
    public void initData() {
        // Both extras are looked up by fixed keys, so the launching screen must use "paper_name"
        // and "group_items_devide_by_paper_blocks" exactly; an absent extra comes back as null.
        paperName = getIntent().getStringExtra("paper_name");
        groupItems = (ArrayList<GroupItemDevideByPaperBlocks>) getIntent().getSerializableExtra("group_items_devide_by_paper_blocks");
        title.setText(paperName);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(new HfjgGroupsAdapter(activity,groupItems));
    }

    @Override
    public void initListener() {
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only subscribers registered on the default bus when this is posted receive the
                // event, and this screen closes without waiting for any reply.
                EventBus.getDefault().post(new SubmitPaperEvent());
                finish();
            }
        });
    }

    @Override
    public void initView() {
        llRight.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.icon_close);
    }
}
