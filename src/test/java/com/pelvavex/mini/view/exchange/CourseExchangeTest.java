package com.pelvavex.mini.view.exchange;

import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.ItemExchangeBinding;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Through the screens: Mine → 课程兑换: the code's courses are listed, then redeemed for the account. */
@RunWith(RobolectricTestRunner.class)
public class CourseExchangeTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000015";

    @BeforeClass
    public static void addServerData() throws Exception {
        JsonObject course = new JsonObject();
        course.addProperty("courseId", 15);
        course.addProperty("courseName", "公基兑换班");
        server.store.add("mini_courses", course);
        JsonObject code = new JsonObject();
        code.addProperty("code", "MINE15");
        JsonArray ids = new JsonArray();
        ids.add(15);
        code.add("courseIds", ids);
        server.store.add("mini_exchange_codes", code);
    }

    /** Signs PHONE in on the login page and opens the redeem page from the Mine tab's row. */
    private CourseExchangeActivity openExchange() throws InterruptedException {
        QidaMineFragment tab = signedInMine(screens, PHONE);
        tap(tab.binding.courseRedemptionLayout);
        return screens.openNext(CourseExchangeActivity.class);
    }

    @Test
    public void codeListsItsCourseAndRedeemingGivesItToTheAccount() throws Exception {
        CourseExchangeActivity exchange = openExchange();
        exchange.binding.etCode.setText("MINE15");
        tap(exchange.binding.exchangeBTN);
        ExchangeListActivity list = screens.openNext(ExchangeListActivity.class);
        RecyclerView rows = list.binding.recyclerView;
        assertNotNull(await(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null));
        ItemExchangeBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("公基兑换班", row.textCourseName.getText().toString());

        tap(list.binding.exchangeBTN);
        waitFor(() -> list.isFinishing());
        assertTrue(ShadowToast.showedToast("兑换成功"));
        JsonObject owned = server.store.find("mini_owned", "user", PHONE);
        assertNotNull(owned);
        assertEquals("15", owned.get("courseId").getAsString());
    }

    @Test
    public void emptyCodeIsStoppedWithAToast() throws Exception {
        CourseExchangeActivity exchange = openExchange();
        tap(exchange.binding.exchangeBTN);
        assertEquals("请输入兑换码！", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void unknownCodeIsRefusedWithTheServersMessage() throws Exception {
        CourseExchangeActivity exchange = openExchange();
        exchange.binding.etCode.setText("NOSUCH");
        tap(exchange.binding.exchangeBTN);
        waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
