package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mall's address manager lists the user's addresses as the server keeps them (nothing in the tree opens it: the
 * test starts it as the manager, with an address_tag).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest extends WithQuestionBank {

    @Test
    public void theUsersAddressesShow() throws Exception {
        server.store.add("mall_addresses", JsonParser.parseString("{\"address_id\":\"A76\",\"user\":\"u76\",\"person_name\":\"张三\","
                + "\"contact_phone\":\"13800000076\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"海淀区\","
                + "\"location_detail\":\"中关村大街1号\",\"is_default\":1}").getAsJsonObject());
        signInToQuestionBank("u76", "13800000076", null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("address_tag", "manager");
        AddressManagerActivity screen = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        waitFor(() -> screen.addressList.size() == 1);
        screen.rvAddressList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvAddressList.layout(0, 0, 1080, 1920);
        View row = screen.rvAddressList.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("图 北京市北京市海淀区中关村大街1号", ((TextView) row.findViewById(R.id.tv_detailed_address)).getText().toString());
    }
}
