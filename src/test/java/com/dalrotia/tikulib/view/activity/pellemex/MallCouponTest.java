package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dalrotia.tikulib.view.fragment.pellemex.coupon.CouponUnusableFragment;
import com.dalrotia.tikulib.view.fragment.pellemex.coupon.CouponUsableFragment;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiUrls;

/**
 * The mall's coupons: a redeemed code shows among the usable coupons, an expired one among the unusable ones
 * with why; a code can be redeemed once. The usable coupon opens its goods' page in the mall, whose "study"
 * link opens the user's courses.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCouponTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    private static <T extends Fragment> T fragment(CouPonActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static void redeem(CouPonActivity screen, String code) {
        screen.et_code.setText(code);
        tap(shown(screen, "兑换"));
    }

    @Test
    public void redeemedCouponsShowAndOpenTheirGoods() throws Exception {
        signInToQuestionBank("u74", "13800000074", null);

        CouPonActivity screen = screens.open(CouPonActivity.class, null); // nothing in the tree opens it
        CouponUsableFragment usable = fragment(screen, CouponUsableFragment.class);
        // A refresh asked for while one runs is dropped: each step waits for the list's refresh to end.
        waitFor(() -> "可使用优惠码(0)".contentEquals(screen.slidingtablayout.getTitleView(0).getText())
                && usable.smartrefreshlayout.getState() == RefreshState.None);
        redeem(screen, "YK2026");
        waitFor(() -> usable.adapter.getData().size() == 1 && usable.smartrefreshlayout.getState() == RefreshState.None);
        redeem(screen, "YK2025"); // expired: among the unusable ones
        // The reply clears the field: a code typed before it comes is wiped, so the next one is typed after it.
        waitFor(() -> server.store.find("mall_coupons", "couponCode", "YK2025").has("user") && screen.et_code.length() == 0);
        redeem(screen, "YK2026"); // already redeemed: refused
        waitFor(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("行测系统班优惠码", usable.adapter.getData().get(0).getCoupon().getName());
        assertEquals("可使用优惠码(1)", screen.slidingtablayout.getTitleView(0).getText().toString());

        tap(screen.slidingtablayout.getTitleView(1));
        framesDrawn(screen.viewpager);
        CouponUnusableFragment unusable = fragment(screen, CouponUnusableFragment.class);
        waitFor(() -> unusable.adapter != null && unusable.adapter.getData().size() == 1);
        assertEquals(2, unusable.adapter.getData().get(0).getDisable_status());

        // The usable coupon (for goods G1 only) opens G1's page in the mall.
        tap(screen.slidingtablayout.getTitleView(0));
        framesDrawn(screen.viewpager);
        tap(shown(screen, "行测系统班优惠码"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PellemexGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        PellemexGoodsDetailActivity goods = screens.open(PellemexGoodsDetailActivity.class, next);
        WebView page = goods.webview;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(ApiUrls.shopUrl + "goods/detail/G1?phone=13800000074&sign="));
        // The page's "study" link (its JavaScript bridge) opens the user's courses.
        goods.new JsBridge().goToStudy();
        assertEquals(MyCourseActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }
}
