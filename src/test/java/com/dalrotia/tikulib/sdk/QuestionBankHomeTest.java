package com.dalrotia.tikulib.sdk;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkChooseExamFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WithStubServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 49: the question-bank home signs the user in by phone; with no exam chosen yet it shows the exam chooser, and
 * the exam picked there is kept and opens the home page. (The SDK's ObjectBox cache is not opened: initQuestion is
 * not called, so the exam items are not cached.) The SDK's Retrofit answers on the main thread on a device (its
 * platform is chosen by the VM name); this class names the device VM and has a sandbox of its own (instrumentedPackages),
 * so Retrofit and OkHttp are loaded afresh under that name and the callbacks reach the screens on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class QuestionBankHomeTest extends WithStubServer {
    private static final String VM_NAME = System.getProperty("java.vm.name");

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", VM_NAME);
    }

    private static Fragment shown(TikuSdkHomeFragment home) {
        return home.getChildFragmentManager().findFragmentById(R.id.fl_home_first);
    }

    private static RecyclerView examList(TikuSdkHomeFragment home) {
        return shown(home) instanceof TikuSdkChooseExamFragment ? ((TikuSdkChooseExamFragment) shown(home)).recyclerView : null;
    }

    @Test
    public void choosingAnExamOpensTheHome() throws Exception {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u49\",\"telphone\":\"13800000049\"}").getAsJsonObject());
        TikuSdkUtil.getTokenData("13800000049");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TikuSdkHomeFragment home = TikuSdkUtil.getTikuHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        waitFor(() -> examList(home) != null && examList(home).getAdapter() != null && examList(home).getAdapter().getItemCount() == 2);
        assertEquals("u49", UserInfoUtils.getUserId());
        RecyclerView exams = examList(home);
        exams.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        exams.layout(0, 0, 1080, 1920);
        exams.getChildAt(1).performClick(); // 事业单位, an exam itself

        waitFor(() -> "2".equals(UserInfoUtils.getExamId()));
        waitFor(() -> shown(home) instanceof TikuSdkHomeFirstFragment);
        assertEquals("事业单位", UserInfoUtils.getExamName());

        // A pull to refresh: the spinner stops once the home page's request has answered.
        TikuSdkHomeFirstFragment first = (TikuSdkHomeFirstFragment) shown(home);
        first.onRefresh();
        assertTrue(first.mSwipeRefreshLayout.isRefreshing());
        waitFor(() -> !first.mSwipeRefreshLayout.isRefreshing());
    }
}
