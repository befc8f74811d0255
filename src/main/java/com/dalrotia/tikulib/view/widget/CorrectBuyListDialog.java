/*
 * Shows a sheet dialog for one purchased correction package, with paper and mock correction lists
 * in a ViewPager and a header describing the counts and the package path. The constructor joins
 * the package's mock, exam and paper ids into comma-separated strings. onCreateContentView
 * inflates the layout and binds the view fields. onContentViewCreated then builds the fragments
 * and header, which needs those fields already set. Each fragment gets the same id bundle and is
 * hosted through the caller fragment's child fragment manager.
 */
package com.dalrotia.tikulib.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonFragmentAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.fragment.MyCorrectMockFragment;
import com.dalrotia.tikulib.view.fragment.MyCorrectPaperFragment;
import com.dalrotia.view.widget.CorrectSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CorrectBuyListDialog extends CorrectSheetDialog {


    public ArrayList<Fragment> fragments;
    public HeadSwitchTitle switchTitle;
    public ViewPager viewPager;
    public MyCorrectMockFragment mockFragment;
    public MyCorrectPaperFragment paperFragment;
    public BaseActivity activity;
    public TextView totalText, remainingText, titleText;
    public Fragment fragment;
    public MyBuyCorrectResponseBean.ListBean listBean;
    public String paperIds, mockIds, examIds;
    /**
     * Only the value 1 is checked, in updateHeaderText, where it clears correctList.
     */
    public int currentPage = 1;
    public List<MyCorrectMockListResponseBean.ListBean> correctList = new ArrayList<>();


    public CorrectBuyListDialog(BaseActivity activity, Fragment fragment, MyBuyCorrectResponseBean.ListBean listBean) {
        super(activity, R.style.correct_buy_list_dialog);
        this.activity = activity;
        this.listBean = listBean;
        this.fragment = fragment;
        List<String> mock_ids = listBean.getMock_ids();
        List<String> exam_ids = listBean.getExam_ids();
        // Each id list becomes a single string such as "12,15,40" so it can travel in the
        // fragments' argument Bundle.
        mockIds = CollectionUtils.join(mock_ids, ",");
        examIds = CollectionUtils.join(exam_ids, ",");
        paperIds = CollectionUtils.join(listBean.getPaper_ids(), ",");
    }

    @Override
    public View onCreateContentView() {
        return inflateContent();
    }

    @Override
    public void onContentViewCreated(View contentView) {
        // The superclass runs first and setupFragments follows, relying on the fields that
        // inflateContent bound.
        super.onContentViewCreated(contentView);
        setupFragments();
    }

    public final void setupFragments() {
        fragments = new ArrayList<>();
        switchTitle.setGreen_left_text(R.string.mypaper_sort_by_type);
        switchTitle.setGreen_right_text(R.string.mypaper_sort_by_time);
        switchTitle.bindViewPager(viewPager, new HeadSwitchTitle.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("correct_mock_ids", mockIds);
        bundle.putString("correct_exam_ids", examIds);
        // One Bundle instance is shared by both fragments, so both get all three id strings.
        bundle.putString("correct_paper_ids", paperIds);

        mockFragment = new MyCorrectMockFragment();
        mockFragment.setArguments(bundle);
        paperFragment = new MyCorrectPaperFragment();
        paperFragment.setArguments(bundle);
        // A range of 1 or 2 enables a tab. The paper list is added before the mock list, so it is
        // page 0 when both are present.
        if (listBean.getPaper_range() == 2 || listBean.getPaper_range() == 1) {
            fragments.add(paperFragment);
        }
        if (listBean.getMock_range() == 2 || listBean.getMock_range() == 1) {
            fragments.add(mockFragment);
        }
        // The switch header is shown only when both lists exist. With one list or none it is
        // hidden.
        if (fragments.size() == 2) {
            switchTitle.setVisibility(View.VISIBLE);
        }else {
            switchTitle.setVisibility(View.GONE);
        }
        // Using the host fragment's child manager nests the pages under that fragment rather than
        // directly under the activity.
        CommonFragmentAdapter mAdapter = new CommonFragmentAdapter(fragment.getChildFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        updateHeaderText();
    }

    // 99999 means an unlimited number of corrections
    public final void updateHeaderText() {
        if (listBean.getTotal() == 99999) {
            totalText.setText("已购批改不限次，剩余批改");
        } else {
            totalText.setText("已购批改" + listBean.getTotal() + "次，剩余批改");
        }
        if (listBean.getRemaining() == 99999) {
            remainingText.setText("不限");
        } else {
            remainingText.setText(listBean.getRemaining() + "");
        }
        if (currentPage == 1) {
            correctList.clear();
        }
        StringBuffer sb = new StringBuffer();
        // The title reads speed, type and title separated by ">". For example, expedited 1, type 3
        // and title "A" give the my_correct_now text followed by ">套卷>A". A type outside 1 to 3
        // leaves the middle part empty, giving two adjacent ">".
        sb.append(listBean.getExpedited() == 1 ? activity.getString(R.string.my_correct_now) : activity.getString(R.string.my_correct_normal));
        sb.append(">");
        int type = listBean.getType();
        String buyType = "";
        if (type == 1) {
            buyType = "作文题";
        } else if (type == 2) {
            buyType = "非作文题";
        } else if (type == 3) {
            buyType = "套卷";
        }
        sb.append(buyType)
                .append(">" + listBean.getTitle());

        titleText.setText(sb.toString());
    }

    public final View inflateContent() {
        View mView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        switchTitle = mView.findViewById(R.id.head_mypaper_swithtitle);
        viewPager = mView.findViewById(R.id.vp_mypager);
        totalText = mView.findViewById(R.id.tv_total);
        remainingText = mView.findViewById(R.id.tv_remaining);
        titleText = mView.findViewById(R.id.tv_mock_list_title);
        return mView;
    }

    /**
     * Subclasses can override this to inflate a different layout, provided it keeps the view ids
     * that inflateContent looks up.
     */
    public int getLayoutId() {
        return R.layout.view_my_correct_mock_list_dialog;
    }

}
