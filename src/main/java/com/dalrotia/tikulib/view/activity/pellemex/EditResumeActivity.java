/*
 * Shows the steps for using a purchased essay-correction or CV-correction service and opens its
 * website. initView reads the node name and type from the intent and uses the name as the title.
 * It picks both webUrl and the step list from the type: 6 gives one step, 7 gives five, and any
 * other type leaves the list empty and webUrl null. Tapping the first step opens NormalWebActivity
 * on webUrl, titled with the node name. SpaceItemDecoration sets the gaps between rows.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.EditResumeAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class EditResumeActivity extends BaseActivity {
    /** The essay correction and CV sites (the first step's address). */
    public static String ESSAY_URL = "http://essay.example";
    public static String RESUME_URL = "http://resume.example";
    /**
     * Chosen in initView from node_child_type and read when the first row is tapped; it stays null
     * for types other than 6 and 7.
     */
    public String webUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_resume;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String childName = getIntent().getStringExtra("node_child_name");
        // A missing type defaults to 0, which matches no case below.
        int childType = getIntent().getIntExtra("node_child_type", 0);

        CommonTitleBar commonTitleBar = findViewById(R.id.common_title);
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An empty or missing name leaves the middle text untouched.
        if (!TextUtils.isEmpty(childName)) {
            commonTitleBar.setMiddleText(childName);
        }
        List<String> list = new ArrayList<>();
        switch (childType) {
            case 6:
                //申论
                webUrl = ESSAY_URL;
                list.add("购课3~5个工作日后，登录：\nhttp://essay.example\n使用申论批改服务账号密码和学习中心一致");
                break;
            case 7:
                webUrl = RESUME_URL;
                list.add("电脑访问网址 resume.example");
                list.add("用购买课程时填写的手机号注册，并完善个人信息");
                list.add("购买24小时后，会开通简历批改的次数");
                list.add("老师会在5-7个工作日给予批复");
                list.add("用部分手机、MAC访问可能会出现没有次数的情况，所以请用电脑访问。推荐360或IE浏览器");
                break;
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // 15 dp is converted to pixels once; the decoration then uses that value and its double.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(15.0F)));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new EditResumeAdapter(R.layout.adapter_edit_resume_item, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first row, which names the site to visit, opens the web page; the other
                // rows are plain text.
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    // The web page gets its address and title under these two keys, spelled
                    // exactly as here.
                    bundle.putString("to_web_rul", webUrl);
                    bundle.putString("title_web", childName);
                    toNextActivity(EditResumeActivity.this.mActivity, NormalWebActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void initListener() {

    }

    /**
     * Adds vertical gaps: the first row gets 2×space above and space below, the last row 2×space
     * below, and every other row space below. With space from 15 dp, a three-row list gets 30 dp
     * above row 0, 15 dp after rows 0 and 1, and 30 dp after row 2.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            RecyclerView.Adapter adapter = parent.getAdapter();
            int count = 0;
            if (adapter != null) {
                count = adapter.getItemCount();
            }
            // The first-row case is tested first, so a list with one row gets only space below it,
            // not double space.
            if (position == 0) {
                outRect.top = space * 2;
                outRect.bottom = space;
            } else if (position == count - 1) {
                outRect.bottom = space * 2;
            } else {
                outRect.bottom = space;
            }

        }
    }
}
