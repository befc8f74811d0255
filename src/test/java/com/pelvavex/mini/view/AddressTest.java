package com.pelvavex.mini.view;

import static com.pelvavex.mini.Screens.firstOf;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.AddressActivityBindingImpl;
import com.pelvavex.mini.databinding.AddressEditActivityBindingImpl;
import com.pelvavex.mini.databinding.ItemAddressDialogBinding;
import com.pelvavex.mini.view.address.AddressActivity;
import com.pelvavex.mini.view.address.AddressEditActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;
import com.pelvavex.mini.view.order.PaymentActivity;
import com.pelvavex.mini.view.order.PaymentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A signed-in user (Mine → 收货地址) adds an address (area picked level by level) and finds it in the address list; a second one made the default (added, or edited) is the one default the list and the checkout show. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000033";

    /** Clicks the first area the picker shows once the server's list has come. */
    private static void pickFirst(Dialog dialog, String name) throws InterruptedException {
        RecyclerView areas = firstOf(dialog.getWindow().getDecorView(), RecyclerView.class);
        View row = await(() -> {
            View first = rowAt(areas, 0);
            return first != null
                    && name.equals(((ItemAddressDialogBinding) DataBindingUtil.getBinding(first)).getItem().getName())
                    && !((ItemAddressDialogBinding) DataBindingUtil.getBinding(first)).getItem().isSelected().get()
                    ? first : null;
        });
        assertNotNull(name, row);
        tap(row);
    }

    /** Taps 新增地址 on LIST and saves NAME's address in 北京市 北京市 东城区 by the title bar's 保存, 设为默认地址 tapped first when TAP_DEFAULT. */
    private void add(AddressActivity list, String name, boolean tapDefault) throws InterruptedException {
        tap(((AddressActivityBindingImpl) list.binding).submitButton);
        AddressEditActivity edit = screens.openNext(AddressEditActivity.class);
        AddressEditActivityBindingImpl form = (AddressEditActivityBindingImpl) edit.binding;
        form.nameEditText.setText(name);
        form.phoneEdit.setText("13900000000");
        tap(form.provinceText);
        Dialog picker = ShadowDialog.getLatestDialog();
        pickFirst(picker, "北京市");
        pickFirst(picker, "北京市");
        pickFirst(picker, "东城区");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("北京市", form.getViewModel().getAddressLiveData().getValue().getProvince());
        assertEquals("北京市 北京市 东城区", form.provinceText.getText().toString().trim());
        form.detailEdit.setText("一号");
        if (tapDefault) tap(form.defaultSwitch);
        // A new address is saved by the title bar's 保存 (the form's own button shows only while editing).
        tap(withText(form.commonTitleBar, "保存"));
        assertTrue(await(() -> edit.isFinishing() ? true : null));
    }

    /** The texts of the rows of LIST that say 默认, once it has N rows. */
    private static List<String> defaultRows(AddressActivity list, int n) {
        assertNotNull(await(() -> list.binding.getViewModel().getAddressList().size() == n ? true : null));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) if (Screens.shownWithText(rowAt(list.binding.recyclerView, i), "默认") != null) rows.add(Screens.texts(rowAt(list.binding.recyclerView, i)));
        return rows;
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        QidaMineFragment mine = signedInMine(screens, PHONE);
        tap(mine.binding.addressLayout);
        AddressActivity addresses = screens.openNext(AddressActivity.class);
        assertEquals(Integer.valueOf(-2), await(() -> addresses.binding.getViewModel().getLoading().getValue() == Integer.valueOf(-2) ? -2 : null));

        add(addresses, "张三", false);
        JsonArray saved = server.store.where("mini_addresses", "userName", "张三");
        assertEquals(1, saved.size());
        assertEquals("110101000000", saved.get(0).getAsJsonObject().get("addressCode").getAsString());
        assertEquals(1, addresses.binding.getViewModel().getAddressList().size());

        tap(mine.binding.addressLayout);
        AddressActivity again = screens.openNext(AddressActivity.class);
        assertNotNull(await(() -> again.binding.getViewModel().getAddressList().size() == 1 ? true : null));
        assertEquals("东城区", again.binding.getViewModel().getAddressList().get(0).getArea().get());
        // The first address is the default: its row says so.
        assertNotNull("默认 on the default row: " + Screens.texts(rowAt(again.binding.recyclerView, 0)), Screens.shownWithText(rowAt(again.binding.recyclerView, 0), "默认"));

        // A second address saved with 设为默认地址 on is the user's one default: the list opened again says 默认 on its row alone.
        add(again, "李四", true);
        tap(mine.binding.addressLayout);
        List<String> defaults = defaultRows(screens.openNext(AddressActivity.class), 2);
        assertTrue("默认 on 李四's row alone: " + defaults, defaults.size() == 1 && defaults.get(0).contains("李四|"));
        // The checkout of a course sent by post (isEms) shows the default address.
        server.store.find("mini_courses", "courseId", "3").addProperty("isEms", 1);
        PaymentActivity pay = PaymentTest.checkout(screens, PHONE);
        assertEquals("李四", await(() -> pay.binding.userNameTv.getText().length() > 0 ? pay.binding.userNameTv.getText().toString() : null));

        // 张三's made the default again by editing it, from the checkout's address row: the list opened again says 默认 on its row alone.
        tap(pay.binding.addressRL);
        AddressActivity fromPay = screens.openNext(AddressActivity.class);
        defaultRows(fromPay, 2);
        tap(Screens.rowWithText(fromPay.binding.recyclerView, "张三").findViewById(R.id.editIV));
        AddressEditActivity edit = screens.openNext(AddressEditActivity.class);
        tap(((AddressEditActivityBindingImpl) edit.binding).defaultSwitch);
        tap(((AddressEditActivityBindingImpl) edit.binding).submitButton);
        assertTrue(await(() -> edit.isFinishing() ? true : null));
        tap(pay.binding.addressRL);
        defaults = defaultRows(screens.openNext(AddressActivity.class), 2);
        assertTrue("默认 on 张三's row alone: " + defaults, defaults.size() == 1 && defaults.get(0).contains("张三|"));
    }
}
