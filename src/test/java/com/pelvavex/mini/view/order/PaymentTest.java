package com.pelvavex.mini.view.order;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.IntentKeys;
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

import stubserver.MiniRoutes;

/** Job 11: checkout with a coupon creates the order at the price the server computes; WeChat's answer alone pays nothing, the result page shows paid only once the order is paid. */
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
        PaymentActivity pay = checkout(screens, PHONE);
        assertNotNull(await(() -> pay.getMViewModel().getCoupons().size() == 2 ? true : null));
        assertEquals("99", pay.getMViewModel().getNeedPayMoney().get());

        // The coupon screen answers with the second coupon (10 off course 3).
        tap(pay.binding.couponRL);
        Intent choose = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(2, ((ArrayList<?>) choose.getSerializableExtra(IntentKeys.ExtraKeys.INSTANCE.couponsAvailableKey())).size());
        shadowOf(pay).receiveResult(choose, 200, new Intent().putExtra("intent_extra_normal", 1));
        assertEquals("89", pay.getMViewModel().getNeedPayMoney().get());

        int shown = ShadowDialog.getShownDialogs().size();
        tap(pay.binding.paymentTv);
        // Two loading dialogs, both closed: the order was created, then its WeChat prepay order asked for.
        assertNotNull(await(() -> ShadowDialog.getShownDialogs().size() == shown + 2 && !ShadowDialog.getLatestDialog().isShowing() ? true : null));
        assertEquals(1, server.store.list("mini_orders").size());
        JsonObject order = server.store.list("mini_orders").get(0).getAsJsonObject();
        assertEquals(89.0, order.get("needPay").getAsDouble(), 0.001);
        String orderNum = order.get("orderNum").getAsString();

        // WeChat's answer alone: the order stays unpaid and the result page says so, with the price and the order.
        PayResultActivity unpaid = weChatAnswers();
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse(unpaid.getIntent().getBooleanExtra("intent_pay_success", true));
        assertEquals(1, order.get("status").getAsInt());
        shown(unpaid, "支付失败");
        shown(unpaid, "89");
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
