/*
 * Shows a bottom-anchored dialog for one purchased correction package: the purchased and remaining
 * counts, a breadcrumb title, and a ViewPager with a paper page and/or a mock page. The
 * constructor joins the package's id lists into comma-separated strings. initData puts those
 * strings into one argument Bundle shared by both child fragments, adds each page according to its
 * range value, and shows the tab switcher only when both pages exist. It then fills the texts
 * through updateCorrectInfo. onActivityCreated makes the window full-width, bottom-aligned and
 * animated.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonFragmentAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.base.BaseDialogFragment;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.fragment.MyCorrectMockFragment;
import com.dalrotia.tikulib.view.fragment.MyCorrectPaperFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCorrectDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_total)
    public TextView tv_total;
    @BindView(R.id.tv_remaining)
    public TextView tv_remaining;
    @BindView(R.id.tv_mock_list_title)
    public TextView tv_mock_list_title;
    @BindView(R.id.head_mypaper_swithtitle)
    public HeadSwitchTitle headSwitchTitle;
    @BindView(R.id.vp_mypager)
    public ViewPager vp_mypager;

    public BaseActivity activity2;
    /**
     * Source of every displayed value; it stays null when the framework uses the no-argument
     * constructor, which is what makes initData dismiss.
     */
    public MyBuyCorrectResponseBean.ListBean correctItem;
    public MyCorrectMockFragment mockFragment;
    public MyCorrectPaperFragment paperFragment;

    /**
     * Built once in the constructor with CollectionUtils.join and a "," separator, then handed
     * unchanged to both child fragments.
     */
    public String mockIds;
    public String examIds;
    public String paperIds;
    //模考试卷页码
    public int page = 1;
    /**
     * Cleared on page 1 but never filled in this class.
     */
    public List<MyCorrectMockListResponseBean.ListBean> mockListItems = new ArrayList<>();
    /**
     * Filled in initData with the paper page first and the mock page second, so their tab
     * positions follow that order.
     */
    public ArrayList<Fragment> fragments;


    /**
     * Used by the framework to recreate the dialog (rotation, process restore); initData then
     * dismisses it, as the constructor's state is gone.
     */
    public MyCorrectDialogFragment() {
    }

    /**
     * correctItem must be non-null, because its id lists are read at once; activity2 is used later
     * to read the title strings.
     */
    public MyCorrectDialogFragment(BaseActivity activity2, MyBuyCorrectResponseBean.ListBean correctItem) {
        this.activity2 = activity2;
        this.correctItem = correctItem;
        List<String> mock_ids = correctItem.getMock_ids();
        List<String> exam_ids = correctItem.getExam_ids();
        mockIds = CollectionUtils.join(mock_ids, ",");
        examIds = CollectionUtils.join(exam_ids, ",");
        paperIds = CollectionUtils.join(correctItem.getPaper_ids(), ",");
    }

    @Override
    public void initData() {
        if (correctItem == null) {
            dismiss();
            return;
        }
        // A fully transparent window background leaves only the inflated layout's own drawing
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        fragments = new ArrayList<>();
        headSwitchTitle.setGreen_left_text(R.string.main_old_exam);
        headSwitchTitle.setGreen_right_text(R.string.main_competition1);
        // The page-selected callback is empty; the switcher is only bound to the pager.
        headSwitchTitle.bindViewPager(vp_mypager, new HeadSwitchTitle.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        //2.初始化控件
        Bundle arguments = new Bundle();
        arguments.putString("correct_mock_ids", mockIds);
        arguments.putString("correct_exam_ids", examIds);
        arguments.putString("correct_paper_ids", paperIds);
        mockFragment = new MyCorrectMockFragment();
        mockFragment.setArguments(arguments);
        paperFragment = new MyCorrectPaperFragment();
        paperFragment.setArguments(arguments);
        // A range of 1 or 2 includes the page and any other value leaves it out. For example,
        // paper_range 1 and mock_range 0 give one page, so the switcher below is hidden.
        if (correctItem.getPaper_range() == 2 || correctItem.getPaper_range() == 1) {
            fragments.add(paperFragment);
        }
        if (correctItem.getMock_range() == 2 || correctItem.getMock_range() == 1) {
            fragments.add(mockFragment);
        }
        if (fragments.size() == 2) {
            headSwitchTitle.setVisibility(View.VISIBLE);
        } else {
            headSwitchTitle.setVisibility(View.GONE);
        }
        // With neither page included, no adapter is set and the pager stays empty. The texts are
        // still filled.
        if (fragments.size() > 0) {
            CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), fragments);
            vp_mypager.setAdapter(commonFragmentAdapter);
        }
        //3.更新信息
        updateCorrectInfo();

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayout() {
        return R.layout.view_my_correct_mock_list_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title goes before the dialog gets its content, which it does as soon as the view exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 99999 is shown as unlimited ("不限"). For total 10 and remaining 3 the texts read
     * "已购批改10次，剩余批改" and "3". The title joins the speed string, the type label and the title with
     * ">". Expedited 1 with type 2 gives "<my_correct_now>>非作文题>title". A type outside 1 to 3
     * leaves an empty middle segment, which gives "...>>title".
     */
    public final void updateCorrectInfo() {
        if (correctItem.getTotal() == 99999) {
            tv_total.setText("已购批改不限次，剩余批改");
        } else {
            tv_total.setText("已购批改" + correctItem.getTotal() + "次，剩余批改");
        }
        if (correctItem.getRemaining() == 99999) {
            tv_remaining.setText("不限");
        } else {
            tv_remaining.setText(correctItem.getRemaining() + "");
        }
        if (page == 1) {
            mockListItems.clear();
        }
        // activity2 must be set here, since the speed label is read from its resources.
        StringBuffer append = new StringBuffer().append(correctItem.getExpedited() == 1 ? activity2.getString(R.string.my_correct_now) : activity2.getString(R.string.my_correct_normal)).append(">")
                .append(correctItem.getType() == 1 ? "作文题" :
                        (correctItem.getType() == 2 ? "非作文题" :
                                (correctItem.getType() == 3 ? "套卷" : ""))).append(">" + correctItem.getTitle());
        tv_mock_list_title.setText(append.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The window adjustments run here, once the dialog and its window exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyMatchWidth();
        applyBottomGravity();
        applyWindowAnimation();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Reads the window's current attributes, changes width and height, and writes them back. The
     * change only takes effect through setAttributes.
     */
    public final void applyMatchWidth() {
        //宽度撑满
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }


    /**
     * Combined with the full width set above, this places the dialog as a sheet along the bottom
     * edge.
     */
    public final void applyBottomGravity() {
        //置于窗口底部
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * The window enter and exit animations come from this style resource.
     */
    public final void applyWindowAnimation() {
        //动画
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetDialog_Animation);
    }


}
