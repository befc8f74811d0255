package com.pelvavex.mini.view.order;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCouponsAvailableBindingImpl;
import com.pelvavex.mini.view.coupon.CouponsAvailableFragment;
import com.pelvavex.mini.view.coupon.MyCouponActivity;
import com.pelvavex.mini.view.course.CourseInfoActivity;
import com.pelvavex.mini.view.course.CourseInfoTest;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.MiniRoutes;

/** Checkout offers the coupons an order takes and creates the order at the price it shows; WeChat's answer alone pays nothing, the result page shows paid only once the order is paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends WithStubServer {
    private static final String PHONE = "13800000011";

    @Rule
    public final Screens screens = new Screens();

    /** WeChat calls the app back (the payment went through on its side); the result page the checkout opens then. */
    private PayResultActivity weChatAnswers() {
        WXPayEntryActivity entry = screens.open(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return screens.openNext(PayResultActivity.class);
    }

    /** The coupon row at I of the choice LIST. */
    private static ItemCouponsAvailableBindingImpl row(RecyclerView list, int i) {
        return (ItemCouponsAvailableBindingImpl) DataBindingUtil.getBinding(rowAt(list, i));
    }

    /** The money a coupon row says it takes off. */
    private static double off(ItemCouponsAvailableBindingImpl row) {
        return Double.parseDouble(row.mboundView1.getText().toString());
    }

    /** The checkout of course 3 (申论精讲录播课) as PHONE opens it: main page, the course's row, its page's 立即购买. */
    public static PaymentActivity checkout(Screens screens, String phone) {
        CourseInfoActivity page = CourseInfoTest.open(screens, screens.open(MainActivity.class, signInOnLoginPage(phone)), "申论精讲录播课");
        // The button shows from the start; the user taps it once the page shows the course's price.
        shown(page, "99.0");
        tap(page.binding.tvBuy);
        return screens.openNext(PaymentActivity.class);
    }

    @Test
    public void orderIsPaidOnlyWhenTheServerSaysSo() throws Exception {
        // Beside the sample's 满100减20 (any course) and 申论课立减10 (course 3), a coupon of the user's that has ended.
        server.store.add("mini_coupons", JsonParser.parseString("{\"userCouponId\":\"12\",\"courseId\":\"0\",\"couponName\":\"过期券\","
                + "\"couponMoney\":5,\"minMoney\":0,\"endTime\":\"2020-01-01\"}").getAsJsonObject());
        PaymentActivity pay = checkout(screens, PHONE);
        assertNotNull(await(() -> pay.getMViewModel().getCoupons().isEmpty() ? null : true));
        assertEquals("99", pay.binding.needPayTv.getText().toString());

        // The coupon row opens the choice of the coupons the checkout offers (可使用); the user takes the one that takes the most off.
        tap(pay.binding.couponRL);
        Intent choose = shadowOf(pay).getNextStartedActivityForResult().intent;
        MyCouponActivity chooser = screens.open(MyCouponActivity.class, choose);
        CouponsAvailableFragment usable = null;
        for (Object f : chooser.getSupportFragmentManager().getFragments()) if (f instanceof CouponsAvailableFragment) usable = (CouponsAvailableFragment) f;
        RecyclerView list = usable.binding.recyclerView;
        assertNotNull(await(() -> rowAt(list, 0)));
        List<String> offered = new ArrayList<>();
        int most = 0;
        for (int i = 0; rowAt(list, i) != null; i++) {
            offered.add(row(list, i).tvTitle.getText().toString());
            if (off(row(list, i)) > off(row(list, most))) most = i;
        }
        String taken = offered.get(most);
        tap(rowAt(list, most));
        assertTrue(chooser.isFinishing());
        shadowOf(pay).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The checkout shows the coupon's money off and the price to pay with it.
        String price = await(() -> pay.binding.textCoupon.getText().length() > 0 ? pay.binding.needPayTv.getText().toString() : null);

        int shown = ShadowDialog.getShownDialogs().size();
        tap(pay.binding.paymentTv);
        // Two loading dialogs, both closed: the order was created, then its WeChat prepay order asked for.
        assertNotNull(await(() -> ShadowDialog.getShownDialogs().size() == shown + 2 && !ShadowDialog.getLatestDialog().isShowing() ? true : null));
        assertEquals(1, server.store.list("mini_orders").size());
        JsonObject order = server.store.list("mini_orders").get(0).getAsJsonObject();
        assertEquals("the order keeps the price the checkout shows with " + taken + " (offered: " + offered + ")",
                Double.parseDouble(price), order.get("needPay").getAsDouble(), 0.001);
        // What it offers is what an order takes: 满100减20 wants 100 (the course is 99), 过期券 has ended.
        assertEquals(Arrays.asList("申论课立减10"), offered);
        assertEquals("89", price);
        String orderNum = order.get("orderNum").getAsString();

        // WeChat's answer alone: the order stays unpaid and the result page says so, with the price and the order.
        PayResultActivity unpaid = weChatAnswers();
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse(unpaid.getIntent().getBooleanExtra("intent_pay_success", true));
        assertEquals(1, order.get("status").getAsInt());
        shown(unpaid, "支付失败");
        shown(unpaid, price);
        shown(unpaid, "查看订单");

        // The test's own call marks it paid: now the result page shows paid and the course is the user's.
        MiniRoutes.markPaid(server, orderNum);
        PayResultActivity paid = weChatAnswers();
        assertTrue(paid.getIntent().getBooleanExtra("intent_pay_success", false));
        assertTrue(paid.binding.getVm().getPaySuccess().get());
        shown(paid, "支付成功");
        shown(paid, "去学习");
        assertEquals(1, server.store.where("mini_owned", "courseId", "3").size());
    }
}
