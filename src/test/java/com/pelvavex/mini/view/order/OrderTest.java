package com.pelvavex.mini.view.order;

import static com.pelvavex.mini.Koins.get;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.model.repo.OrderRepo;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: my orders (Mine → 我的订单) list the user's orders; an order's detail cancels it while it waits for payment and follows its parcel. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000035";

    /** The first row the list shows once it holds ROWS orders. */
    static View firstRow(RecyclerView list, int rows) throws InterruptedException {
        return await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            return list.getAdapter().getItemCount() == rows && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
    }

    @Test
    public void ordersAreListedCancelledAndTracked() throws Exception {
        Intent main = signInOnLoginPage(PHONE);
        OrderRepo orders = get(OrderRepo.class);
        String older = orders.createCourseOrder(2, "", 0, 1, "1", -1, "0", "").blockingGet().getData().getOrderNum();
        // The newer order uses coupon 11 (10 off course 3): the server computes 99 - 10.
        String newer = orders.createCourseOrder(3, "", 11, 1, "2", -1, "0", "").blockingGet().getData().getOrderNum();
        JsonObject posted = server.store.find("mini_orders", "orderNum", older);
        posted.addProperty("emsName", "顺丰速运");
        posted.addProperty("emsNum", "SF1001");
        server.store.add("mini_parcels", JsonParser.parseString("{\"LogisticCode\":\"SF1001\",\"State\":\"2\",\"Traces\":["
                + "{\"AcceptTime\":\"2026-12-15 09:00:00\",\"AcceptStation\":\"已揽收\"},"
                + "{\"AcceptTime\":\"2026-12-16 08:00:00\",\"AcceptStation\":\"派送中\"}]}").getAsJsonObject());

        mineTab(screens.open(MainActivity.class, main)).binding.orderLayout.performClick();
        MyOrderActivity screen = screens.openNext(MyOrderActivity.class);
        OrderListFragment all = (OrderListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("orderType") == 0).findFirst().get();
        View row = firstRow(all.binding.recyclerView, 2);
        assertNotNull(row);
        OrderItemViewModelWrapper shown = all.obtainViewModel().getItems().get(0);
        assertEquals(newer, shown.getEntity().getOrderNum());
        assertEquals("需付款：¥89", ((TextView) row.findViewById(R.id.payText)).getText().toString());

        // The older order's detail: cancel it while it waits for payment.
        all.onItemClick(row.findViewById(R.id.orderInfoRL), all.obtainViewModel().getItems().get(1));
        OrderDetailsActivity detail = screens.openNext(OrderDetailsActivity.class);
        assertNotNull(await(() -> detail.binding.getViewModel().getMEmsList().size() == 2 ? true : null));
        assertEquals("2026-12-16 08:00:00  派送中", detail.binding.getViewModel().getMEmsList().get(0).getText());
        assertNotNull(await(() -> "待支付".equals(detail.binding.textPayStatus.getText().toString()) ? true : null));
        // Job 11: the time left to pay is the server's (30 minutes from the order's creation).
        assertTrue(detail.binding.textCountDown.getText().toString().matches("(30分0|29分\\d+)秒后订单自动关闭"));

        detail.binding.cancelTv.performClick();
        assertTrue(await(() -> detail.isFinishing() ? true : null));
        assertEquals(3, server.store.find("mini_orders", "orderNum", older).get("status").getAsInt());
        // The list loads again: the cancelled order shows closed.
        assertNotNull(await(() -> all.obtainViewModel().getItems().size() == 2
                && all.obtainViewModel().getItems().get(1).getStatus().get() == 3 ? true : null));
        assertEquals("已关闭", all.obtainViewModel().getItems().get(1).getStatusStr().get());
        // A closed order is not cancelled again.
        assertEquals(400, orders.getOrderDetail(older).blockingGet().getCode());
    }
}
