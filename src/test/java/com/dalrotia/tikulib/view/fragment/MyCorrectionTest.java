package com.dalrotia.tikulib.view.fragment;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.practice.activity.report.MyManualPaperReportActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.activity.MyCorrectionActivity;
import com.dalrotia.tikulib.view.fragment.mycorrect.MyBuyCorrectionGroupFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "my corrections" shows the correction rights bought, with what is left after the corrections that used
 * them, and the corrections used (one still being corrected); a released one opens its report.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCorrectionTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The bought page of all rights (the first of the types' tabs, held by the bought page's own fragment manager), once its rights came. */
    private static MyBuyCorrectionFragment bought(MyCorrectionActivity screen) {
        MyBuyCorrectionGroupFragment group = find(screen.getSupportFragmentManager().getFragments(), MyBuyCorrectionGroupFragment.class);
        MyBuyCorrectionFragment page = group == null ? null : find(group.getChildFragmentManager().getFragments(), MyBuyCorrectionFragment.class);
        return page != null && page.dataList.size() == 1 ? page : null;
    }

    private static View first(RecyclerView list) {
        return Screens.rowAt(list, 0);
    }

    @Test
    public void boughtAndUsedCorrectionsShow() throws Exception {
        server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"701\",\"user_id\":\"u57\",\"type\":1,\"type_name\":\"申论\","
                + "\"title\":\"申论批改包\",\"total\":3,\"expire_time\":1893456000}").getAsJsonObject());
        server.store.add("tiku_corrections", JsonParser.parseString("{\"id\":\"C1\",\"user_id\":\"u57\",\"right_id\":\"701\",\"title\":\"国考申论模拟卷\","
                + "\"record_id\":\"R57\",\"released\":0,\"full_score\":\"100\"}").getAsJsonObject());
        signInToQuestionBank("u57", "13800000057", "11");

        MyCorrectionActivity screen = screens.open(MyCorrectionActivity.class, null);

        // Bought: all rights, 3 bought, 2 left.
        MyBuyCorrectionFragment bought = Waits.await(() -> bought(screen));
        assertEquals("-1", bought.examId);
        View right = first(bought.recyclerView);
        assertEquals("申论批改包", ((TextView) right.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", ((TextView) right.findViewById(R.id.tv_remaining)).getText().toString());

        // Used: the correction, not yet released.
        MyCorrectionUseFragment used = find(screen.getSupportFragmentManager().getFragments(), MyCorrectionUseFragment.class);
        waitFor(() -> used.recyclerView.getAdapter() != null && used.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("国考申论模拟卷", ((TextView) first(used.recyclerView).findViewById(R.id.tv_title)).getText().toString());

        // Turned, the screen is rebuilt with its page of all rights.
        MyCorrectionActivity turned = screens.controllerOf(screen).recreate().get();
        assertEquals("-1", Waits.await(() -> bought(turned)).examId);
    }

    /** A released whole-paper correction of a real paper opens, from the corrections used, its report with the teacher's score. */
    @Test
    public void releasedPaperCorrectionOpensItsReport() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R157\",\"paper_id\":\"503\",\"user_id\":\"u157\",\"submitted\":1,"
                + "\"submit_time\":1767229200,\"answers\":{\"9301\":{\"question_id\":\"9301\",\"user_answer\":\"基层治理靠群众。\"}}}").getAsJsonObject());
        server.store.add("tiku_corrections", JsonParser.parseString("{\"id\":\"C157\",\"user_id\":\"u157\",\"right_id\":\"W157\",\"title\":\"北京申论真题（2025）\","
                + "\"record_id\":\"R157\",\"question_id\":\"0\",\"origin\":2,\"origin_id\":\"503\",\"paper_pattern\":2,\"released\":1,\"score\":\"16\",\"full_score\":\"20\"}").getAsJsonObject());
        signInToQuestionBank("u157", "13800000157", "12");
        MyCorrectionActivity screen = screens.open(MyCorrectionActivity.class, null);
        MyCorrectionUseFragment used = find(screen.getSupportFragmentManager().getFragments(), MyCorrectionUseFragment.class);
        waitFor(() -> used.recyclerView.getAdapter() != null && used.recyclerView.getAdapter().getItemCount() == 1);
        Screens.tap(Waits.shown(screen, "已使用"));
        Waits.framesDrawn(used.recyclerView);
        Screens.tap(first(used.recyclerView));

        MyManualPaperReportActivity report = screens.open(MyManualPaperReportActivity.class, Screens.next(screen, MyManualPaperReportActivity.class));
        waitFor(() -> report.manualReport != null);
        assertEquals("北京申论真题（2025）", report.myManualReportHeader.title.getText().toString());
        assertEquals(16.0, report.manualReport.getScore(), 0);
        assertEquals("满分 20", report.myManualReportHeader.tvFullScore.getText().toString());
        assertEquals(report.getString(R.string.exercise_see_pigai_detail), report.tvScanAnalysis.getText().toString());
    }
}
