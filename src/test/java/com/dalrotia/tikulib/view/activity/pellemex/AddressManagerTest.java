package com.dalrotia.tikulib.view.activity.pellemex;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mall's address manager lists the user's addresses as the server keeps them, and one added from it (nothing in the
 * tree opens it: the test starts it as the manager, with an address_tag).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theUsersAddressesShow() throws Exception {
        server.store.add("mall_addresses", JsonParser.parseString("{\"address_id\":\"A76\",\"user\":\"u76\",\"person_name\":\"张三\","
                + "\"contact_phone\":\"13800000076\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"海淀区\","
                + "\"location_detail\":\"中关村大街1号\",\"is_default\":1}").getAsJsonObject());
        signInToQuestionBank("u76", "13800000076", null);

        AddressManagerActivity screen = manager();
        waitFor(() -> screen.addressList.size() == 1);
        View row = rows(screen).getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("图 北京市北京市海淀区中关村大街1号", ((TextView) row.findViewById(R.id.tv_detailed_address)).getText().toString());
    }

    @Test
    public void anAddressAddedFromTheManagerIsListedAsTheNewDefault() throws Exception {
        server.store.add("mall_addresses", JsonParser.parseString("{\"address_id\":\"A77\",\"user\":\"u77\",\"person_name\":\"张三\","
                + "\"contact_phone\":\"13800000077\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"海淀区\","
                + "\"location_detail\":\"中关村大街1号\",\"is_default\":1}").getAsJsonObject());
        signInToQuestionBank("u77", "13800000077", null);
        AddressManagerActivity manager = manager();
        waitFor(() -> manager.addressList.size() == 1);

        tap(shown(manager, "新增地址"));
        AddAddressActivity add = screens.openNext(AddAddressActivity.class);
        add.receiveName.setText("李四");
        add.receivePhone.setText("13800000078");
        tap(add.receiveAddress); // 所在地区: province, city and district picked in turn
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView areas = Screens.firstOf(picker, ListView.class);
        for (String area : new String[] {"北京市", "北京市", "东城区"}) {
            tap(shown(picker, area));
            waitFor(() -> !areas.isPressed()); // the list takes the tap once its row's press has shown
        }
        add.receiveAddressDetail.setText("学院路2号");
        tap(add.sbBtn); // the default switch
        tap(shown(add, "保存"));
        waitFor(add::isFinishing);

        waitFor(() -> manager.addressList.size() == 2);
        RecyclerView rows = rows(manager);
        assertEquals("北京市北京市海淀区中关村大街1号", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_detailed_address)).getText().toString());
        assertEquals("李四", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("图 " + add.receiveAddress.getText() + "学院路2号", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_detailed_address)).getText().toString());
    }

    /** With no address the empty list shows, and 新增地址, a fingertip's size below it, opens the add-address screen. */
    @Test
    public void aUserWithNoAddressAddsOneFromTheEmptyList() throws Exception {
        signInToQuestionBank("u79", "13800000379", null);
        AddressManagerActivity manager = manager();
        waitFor(() -> manager.errorView.getVisibility() == View.VISIBLE);
        View add = shown(manager, "新增地址");
        tap(add);
        Screens.assertFingertip("新增地址", add);
        screens.openNext(AddAddressActivity.class);
    }

    private AddressManagerActivity manager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("address_tag", "manager");
        return screens.open(AddressManagerActivity.class, intent);
    }

    private static RecyclerView rows(AddressManagerActivity screen) {
        screen.rvAddressList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvAddressList.layout(0, 0, 1080, 1920);
        return screen.rvAddressList;
    }
}
