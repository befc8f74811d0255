/*
 * Hosts one of two exam-paper fragments in fl_container, chosen by the "internal_link" extra. The
 * value "9" retitles the bar, puts exam_all_type 0 into the extras and adds
 * OldExamFragmentContent. Any other value, or no extras, adds MainOldExamFragment with the extras.
 * The back arrow closes the activity, and the image button passes a fixed URL to the listener from
 * TikuSdkUtil.getOnWeiXinClickListener().
 */
package com.dalrotia.tikulib.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.view.fragment.MainOldExamFragment;
import com.dalrotia.tikulib.view.fragment.oldexam.OldExamFragmentContent;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class MainOldExamActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.iv_linian_position)
    public ImageView ivLinianPosition;
    public String  linkType;

    @Override
    public int getLayout() {
        return R.layout.activity_mainold;
    }

    @Override
    public void initView() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.cffffff).init();
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getString(R.string.exercise_paper));
        commonTitleBar.setIvLeftArrow(R.mipmap.back);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // An empty bundle replaces a missing one, so both factories get a non-null Bundle.
            // linkType stays null, and TextUtils.equals treats null as not "9".
            extras=new Bundle();
        } else {
            linkType=extras.getString("internal_link","");
        }
        if (TextUtils.equals("9",linkType)) {
            commonTitleBar.setMiddleText("精选试卷");
            // Written into the same bundle passed to newInstance below, so the fragment receives
            // it with the other extras.
            extras.putInt("exam_all_type",0);
            // The findFragmentById check stops a second fragment being added when the fragment
            // manager has already restored one after recreation.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, OldExamFragmentContent.newInstance(extras)).commit();
            }
        }else if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MainOldExamFragment.newInstance(extras)).commit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(v -> finish());
        ivLinianPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses MainOldExamActivity.this as the context, since plain this here is the
                // anonymous listener.
                TikuSdkUtil.getOnWeiXinClickListener().onWeiXinClick(MainOldExamActivity.this,"https://work.weixin.qq.com/kfid/YOUR_KF_ID");
            }
        });
    }
}
