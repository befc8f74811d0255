package com.dalrotia.tikulib.view.activity.evaluate;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.practice.activity.evaluate.EvaluateRankActivity;
import com.dalrotia.tikulib.R;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 68, score estimates: the estimate list shows the user's total and place among the users' handed-in estimate
 * papers, and the place opens the estimate's rank list (/exercise/evaluate/rank).
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends WithQuestionBank {
    private static void handedIn(String user, double score) {
        server.store.add("tiku_estimate_records", JsonParser.parseString("{\"id\":\"E" + user + "\",\"examine_id\":\"801\",\"examine_paper_id\":\"8011\","
                + "\"user_id\":\"" + user + "\",\"score\":" + score + ",\"is_done\":1}").getAsJsonObject());
    }

    private static View card(EvaluateExamActivity list) {
        return await(() -> {
            View root = list.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list.recyclerView.getChildCount() > 0 ? list.recyclerView.getChildAt(0) : null;
        });
    }

    @Test
    public void estimateShowsTheUsersPlaceAndItsRankList() {
        signInToQuestionBank("u68", "13800000068", "11");
        startRouter();
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u68b\",\"telphone\":\"13800000168\",\"nickName\":\"张三丰\"}").getAsJsonObject());
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u68c\",\"telphone\":\"13800000268\",\"nickName\":\"李四\"}").getAsJsonObject());
        handedIn("u68", 70);
        handedIn("u68b", 90);
        handedIn("u68c", 50);

        EvaluateExamActivity list = Robolectric.buildActivity(EvaluateExamActivity.class).setup().get();
        View card = card(list);
        assertNotNull(card);
        assertEquals("国考行测估分", ((TextView) card.findViewById(R.id.title)).getText().toString());
        TextView place = card.findViewById(R.id.rank);
        assertEquals("2", place.getText().toString());
        assertEquals("/100", ((TextView) card.findViewById(R.id.totalScore)).getText().toString());
        assertEquals("33%", ((TextView) card.findViewById(R.id.defeat_rate)).getText().toString());

        place.performClick();
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(EvaluateRankActivity.class.getName(), started.getComponent().getClassName());
        EvaluateRankActivity rank = Robolectric.buildActivity(EvaluateRankActivity.class, started).setup().get();
        View first = rank.findViewById(R.id.first);
        waitFor(() -> "90".contentEquals(((TextView) first.findViewById(R.id.score)).getText()));
        assertEquals("张三*", ((TextView) first.findViewById(R.id.name)).getText().toString());
        View self = rank.findViewById(R.id.self);
        assertEquals("2", ((TextView) self.findViewById(R.id.rank)).getText().toString());
        assertEquals("70", ((TextView) self.findViewById(R.id.score)).getText().toString());
        LinearLayout below = rank.findViewById(R.id.less_container);
        assertEquals(1, below.getChildCount());
        assertEquals("李*", ((TextView) below.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anExamWithoutEstimatesShowsTheEmptyPage() {
        signInToQuestionBank("u69", "13800000069", "12");
        startRouter();
        EvaluateExamActivity list = Robolectric.buildActivity(EvaluateExamActivity.class).setup().get();
        waitFor(() -> list.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
    }
}
