package com.dalrotia.tikulib.sdk;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.practice.activity.HireOrganizationActivity;
import com.dalrotia.practice.activity.HireOrganizationChildActivity;
import com.dalrotia.practice.activity.HireOrginizationJobActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChooseExamActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkChooseExamFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithQuestionBank;
import com.pelvavex.mini.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The question-bank home signs the user in by phone; with no exam chosen yet it shows the exam chooser, and
 * the exam picked there (in its group) is kept, opens the home page and is the one the position chooser lists offices of; the home's position function opens the position chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankHomeTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    private static Fragment shown(TikuSdkHomeFragment home) {
        return home.getChildFragmentManager().findFragmentById(R.id.fl_home_first);
    }

    private static RecyclerView examList(TikuSdkHomeFragment home) {
        return shown(home) instanceof TikuSdkChooseExamFragment ? ((TikuSdkChooseExamFragment) shown(home)).recyclerView : null;
    }

    /** Signed in on the app's login page, the user finds the question-bank home of the exam the server holds for them on tab 1. */
    @Test
    public void signedInUserFindsTheHomeOfTheirExamOnTab1() {
        MainActivity main = screens.open(MainActivity.class, signInToQuestionBank("u46", "13800000046", "11"));
        TikuSdkHomeFragment home = (TikuSdkHomeFragment) main.getFragments().get(1);
        waitFor(() -> shown(home) instanceof TikuSdkHomeFirstFragment);
        Waits.shown(home.requireView(), "国考");
        assertEquals("u46", UserInfoUtils.getUserId());
    }

    @Test
    public void choosingAnExamOpensTheHome() throws Exception {
        MainActivity main = screens.open(MainActivity.class, signInToQuestionBank("u49", "13800000049", null));
        Screens.tap(main.findViewById(R.id.mainTabQuestionBank));
        TikuSdkHomeFragment home = (TikuSdkHomeFragment) main.getFragments().get(1);

        waitFor(() -> examList(home) != null && examList(home).getAdapter() != null && examList(home).getAdapter().getItemCount() == 2);
        assertEquals("u49", UserInfoUtils.getUserId());
        RecyclerView exams = examList(home);
        Screens.tap(rowAt(exams, 0)); // 公务员, a group of exams: its exams are listed
        waitFor(() -> examList(home) != null && examList(home) != exams && examList(home).getAdapter() != null && examList(home).getAdapter().getItemCount() == 2);
        Screens.tap(rowAt(examList(home), 0)); // 国考

        waitFor(() -> "11".equals(UserInfoUtils.getExamId()));
        waitFor(() -> shown(home) instanceof TikuSdkHomeFirstFragment);
        assertEquals("国考", UserInfoUtils.getExamName());
        // The exam's position chooser (the home's 报考职位) lists the exam's offices.
        TikuSdkHomeFirstFragment first = (TikuSdkHomeFirstFragment) shown(home);
        tapFunction(first, "报考职位");
        TikuSdkChoosePositionActivity position = screens.openNext(TikuSdkChoosePositionActivity.class);
        Screens.tap(Waits.shown(position, position.getString(R.string.job_vacancy)));
        HireOrganizationActivity offices = screens.open(HireOrganizationActivity.class, Screens.next(position, HireOrganizationActivity.class));
        Waits.shown(await(() -> rowAt(offices.rvHireOrganization, 0)), "国家税务总局");

        // A pull to refresh: the spinner stops once the home page's request has answered.
        first.onRefresh();
        assertTrue(first.mSwipeRefreshLayout.isRefreshing());
        waitFor(() -> !first.mSwipeRefreshLayout.isRefreshing());

        // The title's drop menu lists the kept exam and 更多, which opens the exam chooser.
        Screens.tap(Waits.shown(first.dropDownMenuTitleBar, "国考"));
        Screens.tap(Waits.shown(first.requireView(), first.getString(R.string.paper_module_more)));
        screens.openNext(TikuSdkChooseExamActivity.class);
    }

    /** The home's function cells show their names; the position function, tapped by its name, opens the position chooser: the profile screen without its personal rows. */
    @Test
    public void positionFunctionOpensTheTargetPosition() {
        server.store.add("tiku_user_positions", JsonParser.parseString("{\"key\":\"u48/11\",\"user_id\":\"u48\",\"exam_id\":\"11\","
                + "\"office_id\":\"1\",\"department_id\":\"10\",\"position_id\":\"100\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R48\",\"paper_id\":\"501\",\"user_id\":\"u48\",\"submitted\":1}").getAsJsonObject());
        RecyclerView cells = questionBankHome(screens, "u48", "13800000048", "11").secondFragment.tikuSdkPageHeadView.allFunctionRecyclerView;
        View name = await(() -> Screens.shownWithText(Screens.laidOut(cells), "报考职位"));
        assertEquals("考点智能练习|模考大赛|历年试卷|报考职位|", Screens.texts(cells));
        Screens.tap(name);
        TikuSdkChoosePositionActivity position = screens.openNext(TikuSdkChoosePositionActivity.class);
        assertEquals(View.GONE, position.personalInfoLl.getVisibility());
        TextView job = position.findViewById(R.id.tv_detail_job);
        waitFor(() -> "国家税务总局/北京市税务局/一级行政执法员(100)".contentEquals(job.getText()));
    }

    /** The position chooser's vacancy row picks an office, its department and a position: the server keeps it and the chooser shows it. */
    @Test
    public void aPositionPickedThroughItsOfficeAndDepartmentIsKeptAndShown() {
        tapFunction(questionBankHome(screens, "u47", "13800000047", "11"), "报考职位");
        TikuSdkChoosePositionActivity position = screens.openNext(TikuSdkChoosePositionActivity.class);
        Screens.tap(Waits.shown(position, position.getString(R.string.job_vacancy)));
        HireOrganizationActivity offices = screens.open(HireOrganizationActivity.class, Screens.next(position, HireOrganizationActivity.class));
        Screens.tap(await(() -> rowAt(offices.rvHireOrganization, 0)));
        HireOrganizationChildActivity departments = screens.open(HireOrganizationChildActivity.class, Screens.next(offices, HireOrganizationChildActivity.class));
        Screens.tap(await(() -> rowAt(departments.rvHireOrganization, 0)));
        HireOrginizationJobActivity jobs = screens.open(HireOrginizationJobActivity.class, Screens.next(departments, HireOrginizationJobActivity.class));
        Screens.tap(await(() -> rowAt(jobs.rvHireOrganization, 0)));

        waitFor(() -> jobs.isFinishing() && departments.isFinishing() && offices.isFinishing());
        assertEquals("100", server.store.find("tiku_user_positions", "key", "u47/11").get("position_id").getAsString());
        assertEquals("国家税务总局/北京市税务局/一级行政执法员(100)", ((TextView) position.findViewById(R.id.tv_detail_job)).getText().toString());
    }
}
