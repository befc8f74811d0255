package com.pelvavex.mini.view.order;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** My orders (Mine → 我的订单) list the user's orders; an order's detail cancels it while it waits for payment and follows its parcel. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000035";

    /** The first row the list shows once it holds ROWS orders. */
    static View firstRow(RecyclerView list, int rows) throws InterruptedException {
        return await(() -> {
            laidOut(list.getRootView()); // the screen's window on a phone
            return list.getAdapter().getItemCount() == rows && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
    }

    /** An order of PHONE for COURSE (NAME) made now and waiting for payment: PRICE less the coupon's OFF, and MORE fields. */
    private static void order(String orderNum, int course, String name, int price, int off, String more) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        server.store.add("mini_orders", JsonParser.parseString("{\"orderNum\":\"" + orderNum + "\",\"user\":\"" + PHONE + "\","
                + "\"courseId\":" + course + ",\"courseName\":\"" + name + "\",\"totalPrice\":" + price + ",\"couponPrice\":" + off
                + ",\"needPay\":" + (price - off) + ",\"status\":1,\"createTime\":\"" + now + "\"" + more + ",\"courseList\":[{\"courseId\":"
                + course + ",\"courseName\":\"" + name + "\",\"courseNum\":1,\"salePrice\":" + price + ",\"payPrice\":" + price + "}]}").getAsJsonObject());
    }

    @Test
    public void ordersAreListedCancelledAndTracked() throws Exception {
        Intent main = signInOnLoginPage(PHONE);
        // The user's orders on the server: the older one posted (its parcel with the courier), the newer one with coupon 11 (10 off).
        String older = "M35001", newer = "M35002";
        order(older, 2, "行测系统班", 199, 0, ",\"emsName\":\"顺丰速运\",\"emsNum\":\"SF1001\"");
        order(newer, 3, "申论精讲录播课", 99, 10, "");
        server.store.add("mini_parcels", JsonParser.parseString("{\"LogisticCode\":\"SF1001\",\"State\":\"2\",\"Traces\":["
                + "{\"AcceptTime\":\"2026-12-15 09:00:00\",\"AcceptStation\":\"已揽收\"},"
                + "{\"AcceptTime\":\"2026-12-16 08:00:00\",\"AcceptStation\":\"派送中\"}]}").getAsJsonObject());

        tap(mineTab(screens.open(MainActivity.class, main)).binding.orderLayout);
        MyOrderActivity screen = screens.openNext(MyOrderActivity.class);
        OrderListFragment all = (OrderListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("orderType") == 0).findFirst().get();
        View row = firstRow(all.binding.recyclerView, 2);
        assertNotNull(row);
        OrderItemViewModelWrapper shown = all.obtainViewModel().getItems().get(0);
        assertEquals(newer, shown.getEntity().getOrderNum());
        assertEquals("需付款：¥89", ((TextView) row.findViewById(R.id.payText)).getText().toString());

        // The older order's detail: cancel it while it waits for payment.
        tap(rowAt(all.binding.recyclerView, 1).findViewById(R.id.orderInfoRL));
        OrderDetailsActivity detail = screens.openNext(OrderDetailsActivity.class);
        assertNotNull(await(() -> detail.binding.getViewModel().getMEmsList().size() == 2 ? true : null));
        assertEquals("2026-12-16 08:00:00  派送中", detail.binding.getViewModel().getMEmsList().get(0).getText());
        assertNotNull(await(() -> "待支付".equals(detail.binding.textPayStatus.getText().toString()) ? true : null));
        // The time left to pay is the server's (30 minutes from the order's creation).
        assertTrue(detail.binding.textCountDown.getText().toString().matches("(30分0|29分\\d+)秒后订单自动关闭"));

        tap(detail.binding.cancelTv);
        assertTrue(await(() -> detail.isFinishing() ? true : null));
        assertEquals(3, server.store.find("mini_orders", "orderNum", older).get("status").getAsInt());
        // The list loads again: the cancelled order shows closed.
        assertNotNull(await(() -> all.obtainViewModel().getItems().size() == 2
                && all.obtainViewModel().getItems().get(1).getStatus().get() == 3 ? true : null));
        assertEquals("已关闭", all.obtainViewModel().getItems().get(1).getStatusStr().get());
        // Never paid: no amount paid and no time left to pay.
        View closedRow = rowAt(all.binding.recyclerView, 1);
        assertEquals("需付款：¥199", ((TextView) closedRow.findViewById(R.id.payText)).getText().toString());
        assertEquals(View.GONE, closedRow.findViewById(R.id.retainTimeTV).getVisibility());
        // A closed order is not cancelled again: its detail's 取消 is refused.
        tap(rowAt(all.binding.recyclerView, 1).findViewById(R.id.orderInfoRL));
        OrderDetailsActivity closed = screens.openNext(OrderDetailsActivity.class);
        assertNotNull(await(() -> closed.binding.getViewModel().getOrderWrapper().get() != null ? true : null));
        tap(closed.binding.cancelTv);
        assertNotNull(await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }
}
