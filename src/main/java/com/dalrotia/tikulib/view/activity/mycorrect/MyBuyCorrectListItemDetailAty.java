/*
 * Shows one purchased correction package. initView reads the package bean from the launching
 * intent and joins its mock, exam and paper id lists into strings. initData hands those strings in
 * one shared Bundle to a paper fragment and a mock fragment hosted in a ViewPager, so initView
 * must run first. refreshTopInfo, called at the end of initData, fills the header counts and the
 * title path from the same bean. A CorrectionRefreshEvent or the back button closes the screen.
 */
package com.dalrotia.tikulib.view.activity.mycorrect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonFragmentAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.fragment.MyCorrectMockFragment;
import com.dalrotia.tikulib.view.fragment.MyCorrectPaperFragment;
import com.flyco.tablayout.SlidingTabLayout;

import event.CorrectionRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBuyCorrectListItemDetailAty extends BaseActivity {

    @BindView(R2.id.back)
    public ImageView back;
    /**
     * Package read from the intent extra "list_beans"; set once in initView and then read by
     * initData and refreshTopInfo.
     */
    public MyBuyCorrectResponseBean.ListBean listBean;

    public MyCorrectMockFragment mockFragment;
    public MyCorrectPaperFragment paperFragment;
    public ArrayList<Fragment> fragments;
    public String correctMockIds;
    public String correctExamIds;
    public String correctPaperIds;
    public int pageIndex = 1;
    public List<MyCorrectMockListResponseBean.ListBean> mockList = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();

    @BindView(R2.id.tv_total)
    public TextView tv_total;
    @BindView(R2.id.tv_remaining)
    public TextView tv_remaining;
    @BindView(R2.id.tv_mock_list_title)
    public TextView tv_mock_list_title;
    @BindView(R2.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_mypager)
    public ViewPager vp_mypager;

    @Override
    public int getLayout() {
        return R.layout.activity_mybuy_correct_list_item_detail;
    }

    @Override
    public void initView() {
        listBean = (MyBuyCorrectResponseBean.ListBean) getIntent().getSerializableExtra("list_beans");

        // Each id list is joined with "," as separator so the fragments receive plain String
        // arguments.
        correctMockIds = CollectionUtils.join(listBean.getMock_ids(), ",");
        correctExamIds = CollectionUtils.join(listBean.getExam_ids(), ",");
        correctPaperIds = CollectionUtils.join(listBean.getPaper_ids(), ",");
    }

    public final void refreshTopInfo() {
        // A total of exactly 99999 selects the unlimited wording instead of printing the count;
        // any other value, e.g. 5, is shown inline in the sentence.
        if (listBean.getTotal() == 99999) {
            tv_total.setText("已购批改不限次，剩余批改");
        } else {
            tv_total.setText("已购批改" + listBean.getTotal() + "次，剩余批改");
        }
        // Same 99999 rule for the remaining count; other values are shown as their decimal text.
        if (listBean.getRemaining() == 99999) {
            tv_remaining.setText("不限");
        } else {
            tv_remaining.setText(listBean.getRemaining() + "");
        }

        if (pageIndex == 1) {
            mockList.clear();
        }

        StringBuffer stringBuffer = new StringBuffer();
        // The title is built as speed > type > title: expedited == 1 picks the my_correct_now
        // string, and any other value picks my_correct_normal.
        stringBuffer.append(listBean.getExpedited() == 1 ? getResources().getString(R.string.my_correct_now) : getResources().getString(R.string.my_correct_normal)).append(">");
        // Types 1, 2 and 3 map to three fixed labels; any other type leaves that segment empty,
        // producing two adjacent ">" before the title.
        stringBuffer.append(listBean.getType() == 1 ? "作文题" : (listBean.getType() == 2 ? "非作文题" : (listBean.getType() == 3 ? "套卷" : ""))).append(">" + listBean.getTitle());
        tv_mock_list_title.setText(stringBuffer.toString());
    }


    @Override
    public void initData() {
        fragments = new ArrayList<>();

        // One Bundle is shared by both fragments, so both get the same three id strings under the
        // same keys.
        Bundle bundle = new Bundle();

        bundle.putString("correct_mock_ids", correctMockIds);
        bundle.putString("correct_exam_ids", correctExamIds);
        bundle.putString("correct_paper_ids", correctPaperIds);

        mockFragment = new MyCorrectMockFragment();
        paperFragment = new MyCorrectPaperFragment();
        mockFragment.setArguments(bundle);
        paperFragment.setArguments(bundle);

        // A paper range of 1 or 2 adds the paper page; it is checked before the mock range, so
        // when both qualify the paper tab comes first.
        if (listBean.getPaper_range() == 2
                || listBean.getPaper_range() == 1
                ) {
            fragments.add(paperFragment);
            tabTitles.add(getResources().getString(R.string.main_old_exam));
        }

        if (listBean.getMock_range() == 2
                || listBean.getMock_range() == 1
                ) {
            fragments.add(mockFragment);
            tabTitles.add(getResources().getString(R.string.main_competition1));
        }


        // The tab strip shows only when both pages exist; with one page, e.g. paper_range 1 and
        // mock_range 0, the pager still gets an adapter but no tabs are visible.
        if (fragments.size() == 2) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // When neither range is 1 or 2, no adapter is set and the pager stays empty, while the
        // header below is still filled.
        if (fragments.size() > 0) {
            CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
            vp_mypager.setAdapter(commonFragmentAdapter);
            // SlidingTabLayout takes the titles as an array, copied in the same order as fragments
            // so tab i labels page i.
            String[] strings = new String[tabTitles.size()];
            for (int i = 0; i < tabTitles.size(); i++) {
                strings[i] = tabTitles.get(i);
            }
            tabLayout.setViewPager(vp_mypager, strings);
        }
        refreshTopInfo();
    }


    /**
     * Runs on the main thread when a CorrectionRefreshEvent is delivered and closes this screen;
     * delivery needs this activity to be registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CorrectionRefreshEvent event) {
        this.finish();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
