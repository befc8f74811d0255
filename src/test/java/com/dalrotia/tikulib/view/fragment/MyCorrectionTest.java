package com.dalrotia.tikulib.view.fragment;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.MyCorrectionActivity;
import com.google.gson.JsonParser;
import com.pelvavex.mini.WithStubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Job 57: "my corrections" shows the correction rights bought, with what is left after the corrections that used
 * them, and the corrections used (one still being corrected). Retrofit answers on the main thread as on a device (see
 * QuestionBankHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class MyCorrectionTest extends WithStubServer {
    private static String vmName;

    @BeforeClass
    public static void useDalvik() throws Exception {
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", vmName);
    }

    /** Signs the SDK out and lifts its guard of one sign-in in 3 seconds (static), so the next test can sign in. */
    @Before
    @After
    public void signOut() throws Exception {
        UserInfoUtils.clearUserInfo();
        Field guard = TikuSdkUtil.class.getDeclaredField("exitTime");
        guard.setAccessible(true);
        guard.setLong(null, 0);
    }

    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View first(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void boughtAndUsedCorrectionsShow() throws Exception {
        server.store.add("users", JsonParser.parseString("{\"userId\":\"u57\",\"telphone\":\"13800000057\"}").getAsJsonObject());
        server.store.add("tiku_user_exams", JsonParser.parseString("{\"id\":\"U57\",\"user_id\":\"u57\",\"exam_id\":\"11\",\"if_default\":1}").getAsJsonObject());
        server.store.add("tiku_correct_rights", JsonParser.parseString("{\"id\":\"701\",\"user_id\":\"u57\",\"type\":1,\"type_name\":\"申论\","
                + "\"title\":\"申论批改包\",\"total\":3,\"expire_time\":1893456000}").getAsJsonObject());
        server.store.add("tiku_corrections", JsonParser.parseString("{\"id\":\"C1\",\"user_id\":\"u57\",\"right_id\":\"701\",\"title\":\"国考申论模拟卷\","
                + "\"record_id\":\"R57\",\"released\":0,\"full_score\":\"100\"}").getAsJsonObject());
        TikuSdkUtil.getTokenData("13800000057");
        waitFor(() -> "11".equals(UserInfoUtils.getExamId()));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TikuSdkUtil.toExercisePage(host, 6);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyCorrectionActivity.class.getName(), intent.getComponent().getClassName());
        MyCorrectionActivity screen = Robolectric.buildActivity(MyCorrectionActivity.class, intent).setup().get();

        // Bought: all rights (the first of the types' tabs, held by the activity's fragment manager), 3 bought, 2 left.
        MyBuyCorrectionFragment[] bought = new MyBuyCorrectionFragment[1];
        waitFor(() -> {
            bought[0] = find(screen.getSupportFragmentManager().getFragments(), MyBuyCorrectionFragment.class);
            return bought[0] != null && bought[0].dataList.size() == 1;
        });
        assertEquals("-1", bought[0].examId);
        View right = first(bought[0].recyclerView);
        assertEquals("申论批改包", ((TextView) right.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", ((TextView) right.findViewById(R.id.tv_remaining)).getText().toString());

        // Used: the correction, not yet released.
        MyCorrectionUseFragment used = find(screen.getSupportFragmentManager().getFragments(), MyCorrectionUseFragment.class);
        waitFor(() -> used.recyclerView.getAdapter() != null && used.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("国考申论模拟卷", ((TextView) first(used.recyclerView).findViewById(R.id.tv_title)).getText().toString());
    }
}
