package com.dalrotia.tikulib.view.activity;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.view.fragment.AbilityChartFragment;
import com.dalrotia.tikulib.view.fragment.DiligentDataFragment;
import com.dalrotia.tikulib.view.widget.CapabilityMapCustomPointProgressBar;
import com.dalrotia.tikulib.view.widget.DataReportCalendar;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomLineProgressBar;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomTextView;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The data report: from the question-bank home, the report of the user's handed-in papers of the exam's first
 * subject: the predicted score and the share of users predicted lower, the correct rate by knowledge point against the
 * others', compared among all users or (the compare screen) those of the user's position; and the practice figures
 * against the others'. Its subjects' ObjectBox cache is not opened (no store: none on Arm); the report loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** Lays VIEW out tall enough for all its rows. */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /** USER's handed-in paper 501 (subject 111) with ANSWERS ("question:answer,…"). */
    private static void handedIn(String user, String answers) {
        StringBuilder given = new StringBuilder();
        for (String a : answers.split(",")) {
            String[] qa = a.split(":");
            given.append(given.length() == 0 ? "" : ",").append("\"").append(qa[0]).append("\":{\"question_id\":\"").append(qa[0])
                    .append("\",\"user_answer\":\"").append(qa[1]).append("\"}");
        }
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"D" + user + "\",\"paper_id\":\"501\",\"user_id\":\"" + user
                + "\",\"answers\":{" + given + "},\"submitted\":1,\"submit_time\":" + System.currentTimeMillis() / 1000 + "}").getAsJsonObject());
    }

    private static void inPosition(String user) {
        server.store.add("tiku_user_positions", JsonParser.parseString("{\"key\":\"" + user + "/11\",\"user_id\":\"" + user + "\",\"exam_id\":\"11\","
                + "\"office_id\":\"1\",\"department_id\":\"10\",\"position_id\":\"100\"}").getAsJsonObject());
    }

    private static Intent started(Class<? extends Activity> type) {
        Intent started = await(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        return started;
    }

    /** The row of RECYCLER at POSITION once laid out, or null if there is none (yet). */
    private static View row(RecyclerView recycler, int position) {
        lay(recycler);
        return recycler.getChildCount() > position ? recycler.getChildAt(position) : null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void reportPredictsComparesAndCountsThePractice() {
        // u63: 9001 right (2 points), 9002 wrong, 9005 right (1): 3 of 12, 2 of 3 answered right. u63b: 9001 and 9002
        // right (4 of 12); u63c: 9002 wrong (0).
        handedIn("u63", "9001:1,9002:1,9005:1");
        handedIn("u63b", "9001:1,9002:3");
        handedIn("u63c", "9002:1");
        inPosition("u63");
        inPosition("u63b");
        TikuSdkHomeFirstFragment first = questionBankHome(screens, "u63", "13800000063", "11");
        // The home's practice figures stand beside their words; tapped, they open the report.
        TextView done = first.secondFragment.tikuSdkPageHeadView.doNumText;
        waitFor(() -> "3".contentEquals(done.getText()));
        View word = Screens.shownWithText(first.secondFragment.tikuSdkPageHeadView, "累计做题");
        assertSame(done.getParent(), word.getParent());
        Screens.tap(word);

        DataReportActivity report = screens.openNext(DataReportActivity.class);
        // The title bar's white title (数据报告) reads on its ground, the window drawn as on a screen.
        Screens.laidOut(report.getWindow().getDecorView());
        View bar = report.commonTitleBar;
        int ground = Screens.drawnAt(bar, bar.getWidth() - 2, bar.getHeight() / 2); // its empty right end
        assertEquals("数据报告", report.commonTitleBar.middleText.getText().toString());
        Screens.assertReads(report.commonTitleBar.middleText, ground);
        AbilityChartFragment chart = (AbilityChartFragment) report.fragments.get(0);
        View predict = await(() -> {
            View line = row(chart.recyclerView, 0);
            return line != null && "25".contentEquals(((TextView) line.findViewById(R.id.predict_score)).getText()) ? line : null;
        });
        assertNotNull("the predicted score shows", predict);
        assertEquals("行测", chart.subjectName.getText().toString());
        assertEquals("/100", ((TextView) predict.findViewById(R.id.total_score)).getText().toString());
        assertEquals("33%", ((TextView) predict.findViewById(R.id.defeat_rate)).getText().toString());

        // By knowledge point: 常识判断 2 of 2 right (the others' mean 100: u63b's), 数量关系 0 of 1 (the others' mean 50).
        RecyclerView points = await(() -> {
            View ability = row(chart.recyclerView, 1);
            RecyclerView inner = ability == null ? null : ability.findViewById(R.id.recycler_view);
            if (inner == null) return null;
            lay(inner);
            return inner.getChildCount() == 3 ? inner : null;
        });
        assertNotNull("two knowledge points under the header", points);
        assertEquals("常识判断", ((DiligentDataCustomTextView) points.getChildAt(1).findViewById(R.id.tv_name)).text);
        CapabilityMapCustomPointProgressBar common = points.getChildAt(1).findViewById(R.id.progress_bar);
        assertEquals(100, common.leftValue);
        assertEquals(100, common.rightValue);
        assertEquals("数量关系", ((DiligentDataCustomTextView) points.getChildAt(2).findViewById(R.id.tv_name)).text);
        CapabilityMapCustomPointProgressBar quantity = points.getChildAt(2).findViewById(R.id.progress_bar);
        assertEquals(50, quantity.leftValue);
        assertEquals(0, quantity.rightValue);

        // Compared among position 100's users (u63 and u63b), none is predicted lower.
        Screens.tap(predict.findViewById(R.id.compare_obj));
        Intent choice = started(DataContrastActivity.class);
        DataContrastActivity contrast = screens.open(DataContrastActivity.class, choice);
        waitFor(() -> "一级行政执法员(100)".contentEquals(contrast.tvContrastText.getText()));
        Screens.tap(contrast.tvContrastText);
        waitFor(contrast::isFinishing);
        shadowOf(report).receiveResult(choice, shadowOf(contrast).getResultCode(), shadowOf(contrast).getResultIntent());
        waitFor(() -> "0%".contentEquals(((TextView) row(chart.recyclerView, 0).findViewById(R.id.defeat_rate)).getText()));
        assertEquals(report.getString(R.string.as_job_info_student), ((TextView) row(chart.recyclerView, 0).findViewById(R.id.compare_obj)).getText().toString());

        // Practice: 3 answered against the others' mean 2 (of 2 and 1), 66% right against 50%, 1 day against 1.
        Screens.tap(Waits.shown(report, "勤奋度"));
        Waits.framesDrawn(report.vpReport);
        DiligentDataFragment diligence = (DiligentDataFragment) report.fragments.get(1);
        DiligentDataCustomLineProgressBar answered = await(() -> {
            View line = diligence.recyclerView == null ? null : row(diligence.recyclerView, 1);
            return line != null && "做题数".equals(((DiligentDataCustomTextView) line.findViewById(R.id.tv_name)).text) ? line.findViewById(R.id.progress_bar) : null;
        });
        assertNotNull("the practice figures show", answered);
        assertEquals(3, answered.progressValue);
        assertEquals(2, answered.totalValue);
        DiligentDataCustomLineProgressBar rate = row(diligence.recyclerView, 2).findViewById(R.id.progress_bar);
        assertEquals(66, rate.progressValue);
        assertEquals(50, rate.totalValue);
    }

    /** Papers handed in on seven days: the predicted score's trend shows the first day, "..." and the last four, all within the row. */
    @Test
    public void sevenDaysTrendFitsItsRow() {
        for (int day = 6; day >= 0; day--) {
            server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"D64" + day + "\",\"paper_id\":\"501\",\"user_id\":\"u64\",\"answers\":{\"9001\":"
                    + "{\"question_id\":\"9001\",\"user_answer\":\"1\"}},\"submitted\":1,\"submit_time\":" + (System.currentTimeMillis() / 1000 - day * 86400L) + "}").getAsJsonObject());
        }
        TikuSdkHomeFirstFragment first = questionBankHome(screens, "u64", "13800000064", "11");
        TextView done = first.secondFragment.tikuSdkPageHeadView.doNumText;
        waitFor(() -> "7".contentEquals(done.getText()));
        Screens.tap(Screens.shownWithText(first.secondFragment.tikuSdkPageHeadView, "累计做题"));
        DataReportActivity report = screens.openNext(DataReportActivity.class);
        AbilityChartFragment chart = (AbilityChartFragment) report.fragments.get(0);
        ViewGroup dates = await(() -> {
            View line = row(chart.recyclerView, 0);
            DataReportCalendar calendar = line == null ? null : line.findViewById(R.id.data_report_canlendar);
            return calendar != null && calendar.getChildCount() > 0 ? (ViewGroup) calendar.getChildAt(0) : null;
        });
        assertNotNull("the trend shows", dates);
        Screens.laidOut(report.getWindow().getDecorView());
        View last = dates.getChildAt(dates.getChildCount() - 1);
        assertEquals(7, dates.getChildCount());
        assertTrue("the last day shows", last.getRight() <= dates.getWidth() - dates.getPaddingRight());
    }
}
