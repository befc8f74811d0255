/*
 * Shows the exam papers for one tab in a ViewPager with a tab indicator, driven by an
 * ExamPaperBean in the arguments. The bean's next value picks the display. A value of 0 shows the
 * paper alone with tabs hidden, and 2 shows its children as tabs. A value of 1 matches a
 * second-level child against selectList at this tab's position and shows that child's papers or a
 * no-subject tip. PaperTabEvent messages on EventBus rebuild the pages when that second-level
 * choice changes. initView creates the adapter that initData, showPapers and the event handler all
 * feed.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.OldPagerTabListAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.oldexambean.ExamPaperBean;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabEvent;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabSelectBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamTabFragment extends BaseFragment {

    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.tabsMagic)
    public DalrotiaMagicIndicator tabsMagic;
    @BindView(R.id.empty_view)
    public ViewErrorView errorView;
    public ExamPaperBean examPaper;
    public OldPagerTabListAdapter adapter;
    public String examName;
    public List<ExamPaperBean> paperList = new ArrayList<>();
    public List<PaperTabSelectBean> selectList;

    @Override
    public int getLayout() {
        return R.layout.fragment_exam_tab;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The adapter starts with the empty paperList, and later displays swap in data through
        // setData.
        examName = getArguments().getString("exam_name");
        adapter = new OldPagerTabListAdapter(getChildFragmentManager(), paperList, examName);
        mPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        examPaper = getArguments().getParcelable("exam");
        int position = getArguments().getInt("position");
        selectList = getArguments().getParcelableArrayList("select_list");
        //刷新条目，更新布局数据
        if(null!=examPaper){
            // With next 1, the selectList entry at this tab's position must have this paper's id
            // as its firstLevel, and its secondLevel then picks a child. For example, children
            // with ids 5 and 7 and a secondLevel of 7 give index 1.
            if(examPaper.getNext()==1){
                boolean isSelect = false;
                int index = -1;
                List<ExamPaperBean> subList = examPaper.getChildren();
                if(!CollectionUtils.isEmpty(selectList) && selectList.get(position).getFirstLevel() == examPaper.getId()) {
                    if (!CollectionUtils.isEmpty(subList)) {
                        for (int j = 0 ; j < subList.size() ; j++) {
                            if (subList.get(j).getId() == selectList.get(position).getSecondLevel()) {
                                isSelect = true;
                                index = j;
                                break;
                            }
                        }
                    }
                }

                // With no children, the paper is shown alone. A matched child with next 0 is shown
                // alone, and one with next 2 shows its own children as tabs, or itself when it has
                // none. With no match, a three-line tip appears and the tabs are hidden.
                if (CollectionUtils.isEmpty(subList)) {
                    showPapers(Collections.singletonList(examPaper));
                } else if (isSelect) {
                    if (subList.get(index).getNext() == 0) {
                        showPapers(Collections.singletonList(subList.get(index)));
                    } else if (subList.get(index).getNext() == 2) {
                        paperList = examPaper.getChildren().get(index).getChildren();
                        if (CollectionUtils.isEmpty(paperList)) {
                            showPapers(Collections.singletonList(subList.get(index)));
                        } else {
                            adapter.setData(paperList);
                            tabsMagic.setVisibility(View.VISIBLE);
                            errorView.setVisibility(View.GONE);
                        }
                    }
                }else{
                    showNoSubjectTip(3);
                    tabsMagic.setVisibility(View.GONE);
                }
            }else if(examPaper.getNext()==2){
                if(!CollectionUtils.isEmpty(examPaper.getChildren())) {
                    paperList = examPaper.getChildren();
                    adapter.setData(paperList);
                }else{
                    showPapers(Collections.singletonList(examPaper));
                }
            }else if(examPaper.getNext()==0){
                showPapers(Collections.singletonList(examPaper));
            }
        }
        //绑定ViewPager和MagicIndicator
        tabsMagic.bindViewPager(mPager);

        //设置默认选中的Tab
        List<ExamPaperBean> paperBeans = paperList;
        // The loop does not stop at a match, so when several papers are marked selected the last
        // one becomes the current page.
        if (!CollectionUtils.isEmpty(paperBeans)) {
            for (int j = 0; j < paperBeans.size(); j++) {
                ExamPaperBean bean = paperBeans.get(j);
                if (null != bean) {
                    if (bean.getSelected()) {
                        mPager.setCurrentItem(j);
                    }
                }
            }
        }
    }

    /**
     * The bundle supplies "exam", "position", "select_list" and "exam_name", which initView and
     * initData read.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ExamTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaperTabEvent(PaperTabEvent event) {
        //刷新条目，更新布局数据
        List<ExamPaperBean> subList = examPaper.getChildren();
        // The event applies only when its first-level id is this tab's paper and the child at its
        // position has its second-level id. A child with next 1 leaves the pages as they are, and
        // every matching event resets to the first page and rebinds the indicator.
        if (!CollectionUtils.isEmpty(subList) && event.getFirstLevelId() == examPaper.getId()) {
            if (examPaper.getChildren().get(event.getPosition()).getId() == event.getSecondLevelId() ) {
                if (subList.get(event.getPosition()).getNext() == 1 ) {

                } else if (subList.get(event.getPosition()).getNext() == 2) {
                    if (!CollectionUtils.isEmpty(subList.get(event.getPosition()).getChildren())) {
                        paperList = subList.get(event.getPosition()).getChildren();
                        adapter.setData(paperList);
                        tabsMagic.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                    } else {
                        showPapers(Collections.singletonList(subList.get(event.getPosition())));
                    }
                } else if (subList.get(event.getPosition()).getNext() == 0) {
                    showPapers(Collections.singletonList(subList.get(event.getPosition())));
                }
                mPager.setCurrentItem(0);
                tabsMagic.bindViewPager(mPager);
            }
        }
    }

    /**
     * The given list becomes the pager data as a single-page view, so both the tabs and the error
     * view are hidden.
     */
    public final void showPapers(List<ExamPaperBean> paperList) {
        this.paperList = paperList;
        adapter.setData(paperList);
        tabsMagic.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * maxLine limits how many lines the tip text may wrap to.
     */
    public final void showNoSubjectTip(int maxLine) {
        errorView.setVisibility(View.VISIBLE);
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(maxLine)
                .setSpanSize(R.string.no_select_subject_tip)
                .setPosition(R.mipmap.icon_no_select_subjects)
                .build();
        errorView.setConfig(viewConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded the same way registration is in initData.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
