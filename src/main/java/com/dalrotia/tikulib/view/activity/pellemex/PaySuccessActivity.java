/*
 * Shows the payment success screen, whose only action opens the course list and closes this
 * screen. getLayout supplies the layout, initListener wires the scanCourse click, and initView and
 * initData do nothing.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.view.widget.ShapeTextView;

import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.ActivityNavigator;

/**
 * 支付成功提示页面
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R2.id.shape_scan_course)
    public ShapeTextView scanCourse;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        scanCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current activity and a fixed title string go to the course list screen;
                // finish then removes this page, so pressing back does not return to it.
                ActivityNavigator.startMyCourse(mActivity,"优课");
                finish();
            }
        });
    }

}
