package com.dalrotia.tikulib.sdk;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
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
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 49: the question-bank home signs the user in by phone; with no exam chosen yet it shows the exam chooser, and
 * the exam picked there is kept and opens the home page. (The SDK's ObjectBox cache is not opened: initQuestion is
 * not called, so the exam items are not cached.)
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankHomeTest extends WithQuestionBank {

    private static Fragment shown(TikuSdkHomeFragment home) {
        return home.getChildFragmentManager().findFragmentById(R.id.fl_home_first);
    }

    private static RecyclerView examList(TikuSdkHomeFragment home) {
        return shown(home) instanceof TikuSdkChooseExamFragment ? ((TikuSdkChooseExamFragment) shown(home)).recyclerView : null;
    }

    @Test
    public void choosingAnExamOpensTheHome() throws Exception {
        signInToQuestionBank("u49", "13800000049", null);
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
    }
}
