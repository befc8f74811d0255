package com.dalrotia.tikulib.view.activity.valtatro;

import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroShelfFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 66: "study now" on the question-bank home opens the exercise-book shelf; its tab lists the shelf's books by
 * category, as the server groups them, and a book opens its detail page, where a chapter is practised and reported. The chosen second level would be kept in ObjectBox (none on Arm): not chosen here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseBookshelfTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity of TYPE that FROM started. */
    private static Intent next(Activity from, Class<?> type) throws InterruptedException {
        Intent started = await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " opens", started);
        return started;
    }

    @Test
    public void aShelfsBookIsPractisedFromItsDetail() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R66\",\"paper_id\":\"b66\",\"user_id\":\"u66b\",\"answers\":{},\"submitted\":1}").getAsJsonObject());
        startRouter();
        signInToQuestionBank("u66", "13800000066", "11");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TikuSdkHomeFragment home = TikuSdkUtil.getTikuHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TikuSdkHomeFirstFragment first = await(() -> home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) instanceof TikuSdkHomeFirstFragment
                && ((TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first)).secondFragment.tikuSdkPageHeadView != null
                ? (TikuSdkHomeFirstFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_home_first) : null);
        assertNotNull(first);
        // The home recommends the exam's book, with the number of users who answered in it.
        waitFor(() -> first.secondFragment.teacherRecommendList.size() == 1);
        assertEquals("b66", first.secondFragment.teacherRecommendList.get(0).getPractice_id());
        assertEquals(1, first.secondFragment.teacherRecommendList.get(0).getUse_num());
        first.secondFragment.tikuSdkPageHeadView.studyNowLayout.performClick();

        ExerciseBookshelfActivity shelf = Robolectric.buildActivity(ExerciseBookshelfActivity.class, next(host, ExerciseBookshelfActivity.class)).setup().get();
        ValtaTroShelfFragment books = await(() -> shelf.fragments.isEmpty() ? null : (ValtaTroShelfFragment) shelf.fragments.get(0));
        assertNotNull("the exam's shelf is a tab", books);
        assertEquals("行测专项", shelf.shelfLevels.get(0).getName());
        View row = await(() -> {
            View list = books.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return withText(list, "言语理解精练");
        });
        assertNotNull("the shelf lists its book", row);
        assertNotNull("under its category", withText(books.recyclerView, "言语理解"));
        ((View) row.getParent()).performClick();

        Intent detail = next(shelf, ValtaTroDetailActivity.class);
        assertEquals("b66", ((ExerciseToDetail) detail.getSerializableExtra("exercise_item_detial")).getPractice_id());

        // The detail lists the book's chapter; its practice hands the chapter in on its last question, and the report
        // opens for the book's record.
        ValtaTroDetailActivity book = screens.open(ValtaTroDetailActivity.class, detail);
        View chapter = (View) shown(book, "片段阅读").getParent();
        String record = book.recordId;
        chapter.performClick();
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        shown(practice, "雕刻").performClick();
        ExerciseScoreReportActivity report = screens.open(ExerciseScoreReportActivity.class, next(practice, ExerciseScoreReportActivity.class));
        assertNotNull(await(() -> report.headView.getParent() != null ? true : null));
        assertEquals(record, report.argument.getRecordId());
        assertEquals("the answer given is right", "1", report.headView.showRightNumText.getText().toString());
        assertEquals(1, server.store.find("tiku_records", "record_id", record).get("submitted").getAsInt());
    }

    /** The view showing TEXT in ACTIVITY, once it is laid out. */
    private static View shown(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        View found = await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return withText(root, text);
        });
        assertNotNull(activity.getClass().getSimpleName() + " shows " + text, found);
        return found;
    }
}
