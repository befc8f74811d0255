/*
 * Reuses the UserInformationActivity screen under the ARouter path "/tiku/user/position", hiding
 * its personal info block, header and nickname rows and divider, and retitling the bar.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.activity.UserInformationActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

@Route(path = "/tiku/user/position")
public class TikuSdkChoosePositionActivity extends UserInformationActivity{

    @BindView(5175)
    public LinearLayout personalInfoLl;
    @BindView(4471)
    public View devideLine;

    @Override
    public void initView() {
        // The parent's setup runs first, so these visibility and title changes are applied after
        // it and win for the same views.
        super.initView();
        personalInfoLl.setVisibility(View.GONE);
        rlHeader.setVisibility(View.GONE);
        rlNickName.setVisibility(View.GONE);
        devideLine.setVisibility(View.GONE);
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getString(R.string.job_vacancy_string));
    }
}
