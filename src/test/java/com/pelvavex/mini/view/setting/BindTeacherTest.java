package com.pelvavex.mini.view.setting;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user binds a teacher (mis number) and a study centre through the server, then copies their id with 复制. */
@RunWith(RobolectricTestRunner.class)
public class BindTeacherTest extends WithStubServer {

    @Rule
    public final Screens screens = new Screens();

    /** Opens the page (nothing in the app opens it: started directly) once the user's binding is loaded. */
    private BindTeacherActivity open() {
        BindTeacherActivity page = screens.open(BindTeacherActivity.class, null);
        waitFor(() -> Integer.valueOf(1).equals(page.binding.getViewModel().getLoading().getValue()));
        return page;
    }

    /** Chooses the first study centre on the page the study-centre row opens and hands the answer back. */
    private void chooseFirstCenter(BindTeacherActivity page) {
        tap(page.binding.schoolLayout);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(StudyCenterActivity.class.getName(), started.intent.getComponent().getClassName());
        StudyCenterActivity centers = screens.open(StudyCenterActivity.class, started.intent);
        View row = await(() -> {
            centers.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            centers.binding.recyclerView.layout(0, 0, 1000, 1000);
            return centers.binding.recyclerView.getChildCount() > 0 ? centers.binding.recyclerView.getChildAt(0) : null;
        });
        assertNotNull(row);
        assertEquals("北京学习中心", ((TextView) row.findViewById(R.id.tvCity)).getText().toString());
        tap(row);
        assertEquals(200, shadowOf(centers).getResultCode());
        shadowOf(page).receiveResult(started.intent, 200, shadowOf(centers).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherAndStudyCentreAreBound() {
        signIn("13800000030");
        BindTeacherActivity page = open();
        page.binding.misEditText.setText("A001");
        chooseFirstCenter(page);
        assertEquals("北京学习中心", page.binding.getViewModel().getName().get());
        tap(page.binding.bindButton);
        assertNotNull(await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        JsonObject user = server.store.find("users", "telphone", "13800000030");
        assertEquals("A001", user.get("misAccount").getAsString());
        assertEquals("北京学习中心", user.getAsJsonObject("studyCenter").get("name").getAsString());

        BindTeacherActivity again = open();
        assertEquals("A001", again.binding.misEditText.getText().toString());
        assertEquals("北京学习中心", again.binding.getViewModel().getName().get());
        // The bound user's copy row shows the user's id and its word 复制 apart, on a row a fingertip's height; a tap on the word copies the id.
        String id = user.get("userId").getAsString();
        View idText = Screens.shownWithText(again.binding.copyLayout, id), copy = Screens.shownWithText(again.binding.copyLayout, "复制");
        assertNotNull(Screens.texts(again.binding.copyLayout), idText);
        assertNotNull(Screens.texts(again.binding.copyLayout), copy);
        tap(copy);
        Screens.assertApart(idText, copy);
        Screens.assertFingertip("the copy row", again.binding.copyLayout);
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unknownMisNumberIsNotBound() {
        signIn("13800000130");
        BindTeacherActivity page = open();
        page.binding.misEditText.setText("Z999");
        chooseFirstCenter(page);
        tap(page.binding.bindButton);
        assertNotNull(await(() -> "绑定失败！".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertFalse(server.store.find("users", "telphone", "13800000130").has("misAccount"));
    }
}
