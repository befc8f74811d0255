package com.pelvavex.component.vip;

import static com.pelvavex.mini.Screens.firstOf;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.view.activity.OnlineServiceActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WebPageScreenTest;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service web page: the home page's VIP card, not yet opened by the user, opens the card's purchase page
 * (its goods id appended) in the online service page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipServicePageTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void vipCardOpensItsPurchasePageInTheServicePage() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("type", 17);
        card.add("detail", JsonParser.parseString("{\"card_name\":\"VIP会员\",\"card_desc\":\"全部课程畅学\",\"card_button_desc\":\"开通\","
                + "\"product_detail_url\":\"vip/buy\",\"memberMessage\":{\"status\":0,\"continue_buy\":true,\"has_specification\":false,"
                + "\"spu_id\":\"V1\",\"skus\":[],\"member_goods_rights\":[],\"multi_card_list\":[],\"pub_status\":2}}"));
        server.store.list("home_pages").get(0).getAsJsonObject().getAsJsonArray("list").add(card);

        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage("13800000076"));
        View root = main.getWindow().getDecorView();
        waitFor(() -> firstOf(root, VIPView.class) != null);
        // The card lies below the page's first screen: the user scrolls the home page down to it.
        View vipCard = Screens.scrolledTo(firstOf(root, VIPView.class).findViewById(R.id.ll_vip_card));
        Screens.tap(vipCard);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineServiceActivity.class.getName(), next.getComponent().getClassName());
        // The card's link, relative to the home pages' host, opens on the server stand-in: the card's purchase page.
        String url = next.getStringExtra("to_web_rul");
        assertTrue(url, url.startsWith(server.url() + "vip/buy?goodsId=V1&channel="));
        assertTrue(WebPageScreenTest.page(url).contains("<h1>VIP会员</h1>"));
    }
}
