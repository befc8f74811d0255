package com.dalrotia.cp_live;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's today's live: each live of the day shows as a row with its name and a status computed from
 * the server's time (live now, or not started yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TodayLiveTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The row (the live row's root) showing this text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowOf(View text) {
        View v = text;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void todaysLivesShowWithTheirStatus() throws InterruptedException {
        long now = System.currentTimeMillis() / 1000;
        JsonArray lives = null;
        for (JsonElement c : server.store.list("home_pages").get(0).getAsJsonObject().getAsJsonArray("list")) {
            JsonObject d = c.getAsJsonObject().getAsJsonObject("detail");
            if (d.has("listNew")) lives = d.getAsJsonArray("listNew").get(0).getAsJsonObject().getAsJsonArray("live_info");
        }
        JsonObject onNow = lives.get(0).getAsJsonObject();
        onNow.addProperty("start_time", now - 600);
        onNow.addProperty("end_time", now + 3000);
        JsonObject later = onNow.deepCopy();
        later.addProperty("live_name", "数量关系");
        later.addProperty("start_time", now + 7200);
        later.addProperty("end_time", now + 10800);
        lives.add(later);

        MainActivity main = screens.open(MainActivity.class, enterAsVisitor(screens));
        View root = main.getWindow().getDecorView();
        waitFor(() -> row(root, "数量关系") != null);
        View first = rowOf(row(root, "言语理解"));
        View second = rowOf(row(root, "数量关系"));
        assertTrue(row(first, "直播中") != null);
        assertTrue(row(second, "未开始") != null);
        assertEquals(null, row(first, "未开始"));
    }
}
