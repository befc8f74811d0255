package com.pelvavex.mini.view.coupon;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemCouponBinding;
import com.pelvavex.mini.helper.utils.IntentKeys;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MiniRoutes;

/** Mine → my coupons, a tab per state (usable, used by a paid order, expired); "use" opens the course shop. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void addServerData() throws Exception {
        server.store.add("mini_coupons", JsonParser.parseString("{\"userCouponId\":\"12\",\"courseId\":\"0\",\"couponName\":\"过期券\","
                + "\"couponMoney\":5,\"minMoney\":0,\"endTime\":\"2020-01-01\"}").getAsJsonObject());
    }

    /** Opens Mine's coupon row and the screen it starts. */
    private CouponActivity openCoupons(QidaMineFragment tab) {
        tap(tab.binding.couponLayout);
        return screens.openNext(CouponActivity.class);
    }

    /** The tab of this page index, tapped by its word, once its list shows ROWS coupons. */
    private static RecyclerView rows(CouponActivity screen, int pageIndex, int rows) throws InterruptedException {
        tap(shown(screen, new String[]{"未使用", "已使用", "已过期"}[pageIndex - 1]));
        return await(() -> {
            for (Object f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof CouponListFragment)) continue;
                CouponListFragment list = (CouponListFragment) f;
                if (list.getArguments().getInt(IntentKeys.INSTANCE.pageIndexKey()) != pageIndex || list.getView() == null) continue;
                RecyclerView rv = list.binding.recyclerView;
                laidOut(rv.getRootView()); // the screen's window on a phone
                return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows ? rv : null;
            }
            return null;
        });
    }

    private static String title(RecyclerView rows, int i) {
        return ((ItemCouponBinding) DataBindingUtil.getBinding(rows.getChildAt(i))).titleText.getText().toString();
    }

    @Test
    public void mineListsUsableCouponsAndUseOpensTheShop() throws Exception {
        RecyclerView usable = rows(openCoupons(signedInMine(screens, "13800000034")), 1, 2);
        assertNotNull(usable);
        assertEquals("满100减20", title(usable, 0));
        assertEquals("申论课立减10", title(usable, 1));

        tap(usable.getChildAt(0).findViewById(R.id.useTv));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(IntentKeys.MainPageIndexExtra, 0));
    }

    @Test
    public void couponOfAPaidOrderIsUsedAndAPastOneExpired() throws Exception {
        // Coupon 11 (10 off course 3) on the user's order that waits for payment is still usable; once paid it is used.
        server.store.add("mini_orders", JsonParser.parseString("{\"orderNum\":\"M134\",\"user\":\"13800000134\",\"userCouponId\":\"11\","
                + "\"status\":1,\"courseList\":[{\"courseId\":\"3\"}]}").getAsJsonObject());
        QidaMineFragment tab = signedInMine(screens, "13800000134");
        CouponActivity screen = openCoupons(tab);
        assertNotNull(rows(screen, 1, 2));
        screen.finish();

        MiniRoutes.markPaid(server, "M134");
        screen = openCoupons(tab);
        RecyclerView usable = rows(screen, 1, 1);
        assertNotNull(usable);
        assertEquals("满100减20", title(usable, 0));
        RecyclerView used = rows(screen, 2, 1);
        assertNotNull(used);
        assertEquals("申论课立减10", title(used, 0));
        RecyclerView expired = rows(screen, 3, 1);
        assertNotNull(expired);
        assertEquals("过期券", title(expired, 0));
    }
}
