/*
 * Lets the user redeem a coupon code and browse their coupons in two tabs. initView builds the
 * title bar and attaches the usable and unusable fragments to the tab layout in that order, so tab
 * 0 is usable and tab 1 unusable. initListener watches the code field and toggles the clear icon
 * and the exchange button's background. A tap on exchange sends the typed code through
 * exchangeCoupon. A business code of 0 leads to onExchangeSuccess, which clears the field and
 * posts a CouponRefreshEvent on the default EventBus.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.fragment.pellemex.coupon.CouponUnusableFragment;
import com.dalrotia.tikulib.view.fragment.pellemex.coupon.CouponUsableFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import app.callback.RetcodeApiCallback;

import app.model.CouponRefreshEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CouPonActivity extends BaseActivity {
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_exchange)
    public TextView tv_exchange;
    @BindView(R2.id.et_code)
    public EditText et_code;
    @BindView(R2.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R2.id.slidingtablayout)
    public SlidingTabLayout slidingtablayout;
    @BindView(R2.id.viewpager)
    public ViewPager viewpager;

    /**
     * Handles both bound views; the annotation lists R2 ids while the body compares R ids. A tap
     * on exchange with an empty field sends nothing and shows no toast.
     */
    @OnClick({R2.id.tv_exchange, R2.id.iv_clear})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_exchange) {
            Editable etcode = et_code.getText();
            if (null != etcode) {
                String code = etcode.toString();
                if (code.length() > 0) {
                    exchangeCoupon(code);
                }
            }

        } else if (v.getId() == R.id.iv_clear) {
            // Setting empty text fires the watcher added in initListener, which hides this icon
            // again and switches the exchange button to its disabled background.
            et_code.setText("");
        }

    }

    /**
     *
     *[兑换优惠码]
     */
    public final void exchangeCoupon(String code) {
        // The loading dialog shown here is dismissed in both onError and onBusinessError, so it
        // closes whichever way the request ends.
        showLoadingDialog();
        callEnqueue(getPelleMexNewApi().exchangeCoupon(code),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int retCode, String error) {
                        super.onError(retCode, error);
                        dismissLoadingDialog();
                        ToastUtils2.showToast(error);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String describe, String result) {
                        dismissLoadingDialog();
                        // Business code 0 means the exchange succeeded; any other code shows the
                        // server's describe text as a toast.
                        if (code == 0) {
                            onExchangeSuccess();
                        }else {
                            ToastUtils2.showToast(describe);
                        }
                    }
                });
    }

    /**
     *[兑换成功]
     */
    public void onExchangeSuccess() {
        ToastUtils2.showToast("兑换成功");
        // Clearing the field also resets the clear icon and the button background through the
        // TextWatcher.
        et_code.setText("");
        // Posted on the default EventBus so that any registered subscriber can reload coupon data;
        // this activity only posts the event and does not subscribe.
        EventBus.getDefault().post(new CouponRefreshEvent());

    }
    /**
     * Tab 1 holds CouponUnusableFragment because of the add order in initView; a count of 3 gives
     * the title 不可使用优惠码(3).
     */
    public void setUnusableCouponTitle(int count){
        slidingtablayout.getTitleView(1).setText("不可使用优惠码("+count+")");
    }

    /**
     *
     *[设置可使用优惠码的标题]
     */
    public void setUsableCouponTitle(int count) {
        // Tab 0 is the usable tab for the same reason; a count of 0 still shows (0).
        slidingtablayout.getTitleView(0).setText("可使用优惠码(" + count + ")");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(getString(R.string.main_me));
        commonTitleBar.setMiddleText(getString(R.string.you_ke_promo_code));
        commonTitleBar.setLeftClick(v -> {
            onBackClick(v);
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CouponUsableFragment());
        fragments.add(new CouponUnusableFragment());

        // The title array and the fragment list share index order, and this activity is passed as
        // the FragmentActivity whose fragments back the pager.
        slidingtablayout.setViewPager(viewpager, new String[]{getResources().getString(R.string.you_ke_coupon_usable), getResources().getString(R.string.you_ke_coupon_unusable)}, this, fragments);
        // Only tab 0 starts bold; nothing here changes boldness when another tab is selected.
        slidingtablayout.getTitleView(0).getPaint().setFakeBoldText(true);


    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, even only spaces, counts as entered, matching the length check in
                // onClick.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_exchange.setBackgroundResource(R.drawable.coupon_exchange_enable);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    tv_exchange.setBackgroundResource(R.drawable.coupon_exchange_unenable);

                }
            }
        });
    }
}
