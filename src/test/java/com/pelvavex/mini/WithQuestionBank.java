package com.pelvavex.mini;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.sdk.widget.TikuSdkPageHeadView;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.pelvavex.mini.view.main.MainActivity;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.robolectric.annotation.Config;

/**
 * The question bank's tests, against the server stand-in. The SDK's Retrofit answers on the main thread on a device
 * (its platform is chosen by the VM name): these classes name the device VM and have a sandbox of their own
 * (instrumentedPackages), so Retrofit and OkHttp are loaded afresh under that name and the callbacks reach the screens
 * on the main thread. The app's start starts the SDK (initQuestion) and its login signs the user in to it.
 */
@Config(instrumentedPackages = "retrofit2")
public abstract class WithQuestionBank extends WithStubServer {
    private static final String VM_NAME = System.getProperty("java.vm.name");
    /**
     * When the SDK may last have signed in (a test's sign-in, or the end of a test, whose screens may sign in again):
     * it takes one sign-in and one auth refresh per 3 s (TikuSdkUtil.getTokenData, AuthManager).
     */
    private static long lastSignIn;

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVmName() {
        System.setProperty("java.vm.name", VM_NAME);
    }

    /**
     * Signs USER (PHONE) in on the app's login page, with EXAM chosen (null: none yet); the server gets the user and
     * the choice if it has not. Waits, as a user would, until the SDK takes a sign-in again, and returns the main
     * page's intent (signInOnLoginPage) once the SDK holds the user, the exam and the auth code.
     */
    protected static Intent signInToQuestionBank(String user, String phone, String exam) {
        if (server.store.find("users", "telphone", phone) == null) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", user);
            u.addProperty("telphone", phone);
            server.store.add("users", u);
        }
        if (exam != null && server.store.find("tiku_user_exams", "user_id", user) == null) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("id", "c" + user);
            chosen.addProperty("user_id", user);
            chosen.addProperty("exam_id", exam);
            chosen.addProperty("if_default", 1);
            server.store.add("tiku_user_exams", chosen);
        }
        try {
            Thread.sleep(Math.max(0, lastSignIn + 3100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Intent main = signInOnLoginPage(phone);
        waitFor(() -> user.equals(UserInfoUtils.getUserId()) && (exam == null || exam.equals(UserInfoUtils.getExamId()))
                && !TextUtils.isEmpty(UserInfoUtils.getAuthCode()));
        lastSignIn = System.currentTimeMillis();
        return main;
    }

    /**
     * What USER (PHONE, EXAM chosen) finds after signing in on the login page (signInToQuestionBank): the main page it
     * starts, opened with SCREENS, whose tab 题库 the user taps: the question bank's home; its first page, once its head is there.
     */
    protected static TikuSdkHomeFirstFragment questionBankHome(Screens screens, String user, String phone, String exam) {
        MainActivity main = screens.open(MainActivity.class, signInToQuestionBank(user, phone, exam));
        Screens.tap(main.findViewById(R.id.mainTabQuestionBank));
        return firstPage((TikuSdkHomeFragment) main.getFragments().get(1));
    }

    /** The home's function cell NAME (模考大赛, 历年试卷, 报考职位 …), tapped once the server's figures have put it in the grid. */
    protected static void tapFunction(TikuSdkHomeFirstFragment first, String name) {
        View cell = await(() -> {
            TikuSdkPageHeadView head = first.secondFragment == null ? null : first.secondFragment.tikuSdkPageHeadView;
            for (int i = 0; head != null && i < head.functionList.size(); i++) {
                if (name.equals(head.functionList.get(i).getFunctionName())) return Screens.rowAt(head.allFunctionRecyclerView, i);
            }
            return null;
        });
        assertNotNull("the home offers " + name, cell);
        Screens.tap(cell);
    }

    private static TikuSdkHomeFirstFragment firstPage(TikuSdkHomeFragment home) {
        TikuSdkHomeFirstFragment first = await(() -> home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) instanceof TikuSdkHomeFirstFragment
                && ((TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first)).secondFragment.tikuSdkPageHeadView != null
                ? (TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) : null);
        assertNotNull(first);
        return first;
    }

    /**
     * Signs the SDK's user out (its statics outlive the test) once the test's screens are closed (an outer rule): what
     * they send as they close, such as the player's last study record, goes out signed in, as it does in the app;
     * signed out, its answer (retcode 20000) would start an auth refresh that holds off the next test's.
     */
    @Rule(order = Integer.MIN_VALUE)
    public final ExternalResource signOutOfQuestionBank = new ExternalResource() {
        @Override
        protected void after() {
            UserInfoUtils.clearUserInfo();
            lastSignIn = System.currentTimeMillis();
        }
    };

    /**
     * On PAGE, the multiple-answer question 9003 (太阳能, 煤炭, 风能, 石油: A and C) answered A and B: the right answer
     * chosen (A) and the one missed (C) each marked green, unlike each other, the missed letter reading on its mark, and
     * the wrong one chosen (B) red.
     */
    protected static void assertMultipleAnswerMarks(Activity page) {
        String[] texts = {"太阳能", "风能", "煤炭"};
        TextView[] marks = new TextView[3];
        int[] kinds = new int[3];
        for (int i = 0; i < 3; i++) {
            marks[i] = ((View) Waits.shown(page, texts[i]).getParent()).findViewById(R.id.tv_mypaper_exercise_select);
            kinds[i] = ((GradientDrawable) marks[i].getBackground()).getColor().getDefaultColor();
        }
        assertTrue("right chosen, right missed and wrong chosen marks: " + Arrays.toString(Arrays.stream(kinds).mapToObj(Integer::toHexString).toArray()),
                greenest(kinds[0]) && greenest(kinds[1]) && kinds[0] != kinds[1] && Color.red(kinds[2]) > Math.max(Color.green(kinds[2]), Color.blue(kinds[2])));
        int letterInk = marks[1].getCurrentTextColor();
        assertTrue("the missed answer's letter C " + Integer.toHexString(letterInk) + " on " + Integer.toHexString(kinds[1]),
                marks[1].length() > 0 && Screens.contrast(letterInk, kinds[1]) >= 4.5);
    }

    /**
     * The analysis TEXT of the question on PAGE's screen, once shown: its 解析 starts folded, so a user taps the fold
     * arrow beside the 解析 of the question before them (not of the next one beside it in the pager) to read it.
     */
    protected static View analysisOpened(Activity page, String text) {
        View title = await(() -> Screens.onScreenWithText(Screens.laidOut(page.getWindow().getDecorView()), page.getString(R.string.exercise_analysis_content_title)));
        assertNotNull("解析 on the screen, among " + Screens.texts(page.getWindow().getDecorView()), title);
        View arrow = ((View) title.getParent()).findViewById(R.id.analysis_content_expand_arrow);
        assertNotNull("解析's fold arrow in its title row", arrow);
        Screens.assertFingertip("解析's title row is as big as a fingertip:", (View) title.getParent());
        Screens.tap(Screens.scrolledTo(arrow));
        return Waits.shown(page, text);
    }

    /** Whether green is COLOUR's strongest part. */
    private static boolean greenest(int colour) {
        return Color.green(colour) > Math.max(Color.red(colour), Color.blue(colour));
    }
}
