/*
 * Shows one learning package's detail screen: a ViewPager with a catalog tab and, unless the
 * intent says otherwise, an introduction tab, plus a title, a back button and a download button.
 * initData writes to tvTitle, tabLayout and viewPager, so initView must have run first or those
 * calls hit null fields. The download button passes the catalog fragment's component list and the
 * package name through the LearningDataModel singleton, then opens ElvoLorDownloadActivity, which
 * reads them from there.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonStatusPagerAdapter;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseActivity;
import com.dalrotia.tikulib.learningpackage.fragments.ElvoLorDetailIntroduceFragment;
import com.dalrotia.tikulib.learningpackage.fragments.PackageCatalogFragment;
import com.flyco.tablayout.SlidingTabLayout;

import app.core.UserSession;

import app.study.LearningDataModel;

import app.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogClickListener;

/**
 * 学习包详情界面
 */
public class ElvoLorDetailActivity extends NwnBaseActivity {

    private TextView tvDownload;

    private ImageView ivBack;
    public TextView tvTitle;

    private SlidingTabLayout tabLayout;

    private ViewPager viewPager;

    private int elvoLorId;

    private String packageName; //学习包名称

    private PackageCatalogFragment elvoLorDetailCatalogFragment;

    public CommonStatusPagerAdapter elvoLorDetailAdapter;

    /**
     * Read with a default of 0, so an intent that has extras but no skip_from_type also takes the
     * dialog path.
     */
    private int fromType;//页面跳转入口，为 0 时弹出领取成功提示

    /**
     * Shows the success dialog at most once across launches: the "learn_package_detail" preference
     * starts as true when unset and is written false right after the first showing. Both buttons
     * have empty handlers, so tapping one only dismisses the dialog.
     */
    private void showCustomDialog() {
        if (SharedPrefsUtil.getBoolean("learn_package_detail", true)) {
            //领取成功
            showCustomDialog(mActivity.getString(R.string.nwn_get_success), mActivity.getString(R.string.nwn_get_success_content)
                    , mActivity.getString(R.string.nwn_me_guide_know), mActivity.getString(R.string.nwn_me_guide_know), new DialogClickListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {

                        }
                    });
            customDialog.showOkOnly();
            customDialog.setButtonsTextColor(mActivity.getResources().getColor(R.color.nwn_c2a2e3d));
            // Without this write, every later entry with fromType 0 would show the dialog again.
            SharedPrefsUtil.putBoolean3("learn_package_detail", false);
        }
    }


    @Override
    public void initData() {
        // A null bundle means the intent carried no extras at all, and the screen closes.
        // Otherwise each value has its own default: package_id becomes -1 and skip_from_type
        // becomes 0 when missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            elvoLorId = getIntent().getIntExtra("package_id", -1);
            fromType = getIntent().getIntExtra("skip_from_type", 0);
            packageName = getIntent().getStringExtra("learn_package_name");

            if (!TextUtils.isEmpty(packageName)) {
                tvTitle.setText(packageName);
            }
            // Defaults to true, so the introduction tab is shown unless the caller explicitly
            // passes false.
            boolean hasIntrodure = bundle.getBoolean("learn_package_has_detail", true); //是否存在简介

            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();

            String courseId = getIntent().getStringExtra("courseId");
            elvoLorDetailCatalogFragment = PackageCatalogFragment.getInstance(0, getIntent().getStringExtra("order_id"), courseId, elvoLorId);
            fragments.add(elvoLorDetailCatalogFragment);
            titles.add(mActivity.getString(R.string.nwn_learn_package_detail_catalog)); //目录
            //有简介才有本页面
            if (hasIntrodure) {
                Fragment fragment = new ElvoLorDetailIntroduceFragment();
                Bundle args = new Bundle();
                args.putInt("package_id", elvoLorId);
                fragment.setArguments(args);
                fragments.add(fragment);
                titles.add(mActivity.getString(R.string.nwn_learn_package_detail_introduce)); //简介
                // With only the catalog page there is nothing to switch between, so the tab strip
                // is hidden.
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }

            // titles and fragments are filled in the same order, so titles.get(i) labels
            // fragments.get(i).
            elvoLorDetailAdapter = new CommonStatusPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(elvoLorDetailAdapter);
            tabLayout.setViewPager(viewPager);

            if (fromType == 0) {//该入口进入页面需要弹框提示
                showCustomDialog();
            }
        } else {
            // Closing here leaves the views empty and the catalog fragment field null.
            finish();
        }


    }


    @Override
    public void initListener() {
        ivBack.setOnClickListener(view -> {
            onBackPressedSupport();
        });
        tvDownload.setOnClickListener(view -> {
            toDownloadPage();
        });
    }

    @Override
    public void initView() {

        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);

        tvDownload = findViewById(R.id.tv_download);
        tvDownload.setVisibility(View.VISIBLE);

        tabLayout = findViewById(R.id.tab_layout);
        // The tab indicator is tinted with the colour resource returned by
        // UserSession.getSkinMainColor().
        tabLayout.setIndicatorColor(getResources().getColor(UserSession.getSkinMainColor()));
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_activity_elvolor_detail;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    /**
     * Does nothing while the catalog fragment reports a null list, so the button has no effect
     * until that list exists.
     */
    public void toDownloadPage() {
        if (elvoLorDetailCatalogFragment.getComponentList() != null) {

            if (LearningDataModel.getInstance().components == null) {
                LearningDataModel.getInstance().components = new ArrayList<>();
            } else {
                LearningDataModel.getInstance().components.clear();
            }

            // Assigns the fragment's own list rather than a copy, so the download screen later
            // changes the same ComponentModel objects the catalog holds.
            LearningDataModel.getInstance().components = elvoLorDetailCatalogFragment.getComponentList();
            LearningDataModel.getInstance().lessonName = packageName;

            toNextActivity(mActivity, ElvoLorDownloadActivity.class);
        }
    }

}
