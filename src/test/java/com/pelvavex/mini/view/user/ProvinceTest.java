package com.pelvavex.mini.view.user;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import city.CityItem;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.databinding.UserActivityBindingImpl;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.mine.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The region: Mine's profile row → profile → region picker, level by level through the server's areas; the region is saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProvinceTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000231";

    /** Clicks the area row NAME of code CODE once the picker shows that level's list. */
    private static void pick(ProvinceActivity picker, String name, String code) {
        RecyclerView list = picker.binding.recyclerView;
        List<Object> rows = picker.binding.getProvinceViewModel().getItems();
        View row = await(() -> {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof CityItem && name.equals(((CityItem) rows.get(i)).getName()) && code.equals(((CityItem) rows.get(i)).getCode())) {
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1000, 1000);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    return holder == null ? null : holder.itemView;
                }
            }
            return null;
        });
        assertNotNull(name, row);
        tap(row);
    }

    @Test
    public void regionPickedLevelByLevelIsSavedAndShown() {
        tap(signedInMine(screens, PHONE).binding.useInfoLayout);
        UserInfoActivity profile = screens.openNext(UserInfoActivity.class);
        UserActivityBindingImpl page = (UserActivityBindingImpl) profile.binding;
        waitFor(() -> !AccountUtils.INSTANCE.getUserInfo().getUserId().isEmpty());
        tap(page.provinceTV);
        ProvinceActivity picker = screens.openNext(ProvinceActivity.class);

        RecyclerView areas = picker.binding.recyclerView;
        waitFor(() -> !picker.binding.getProvinceViewModel().getHotCities().isEmpty() && picker.binding.getProvinceViewModel().getItems().contains(0));
        RecyclerView.ViewHolder hot = areas.getAdapter().createViewHolder(areas, 3);
        areas.getAdapter().bindViewHolder(hot, picker.binding.getProvinceViewModel().getItems().indexOf(0));
        RecyclerView hotCities = (RecyclerView) hot.itemView;
        RecyclerView.ViewHolder city = hotCities.getAdapter().createViewHolder(hotCities, 0);
        hotCities.getAdapter().bindViewHolder(city, 0);
        assertEquals("北京市", ((TextView) city.itemView).getText().toString());
        pick(picker, "北京市", "11");
        pick(picker, "北京市", "1101");
        pick(picker, "东城区", "110101");
        waitFor(() -> areas.getAdapter().getItemCount() == 1);
        tap(picker.binding.titleBar.getLeftCtv());
        MaterialDialog save = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(DialogActionExtKt.getActionButton(save, WhichButton.POSITIVE));

        waitFor(picker::isFinishing);
        JsonObject saved = server.store.find("users", "telphone", PHONE);
        assertEquals("110101", saved.get("location").getAsString());
        assertEquals("11", AccountUtils.INSTANCE.getUserInfo().getProvince());
        assertNotNull(await(() -> "北京市 北京市 东城区".equals(page.provinceTV.getText().toString()) ? true : null));
    }
}
