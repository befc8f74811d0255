package com.dalrotia.tikulib.view.activity.search;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 64: searching questions by text lists the questions whose stem holds the words, with their paper; a result
 * opens its question; words found nowhere show the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSearchTest extends WithQuestionBank {
    private static TextSearchQuestionActivity search(String words) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TikuSdkUtil.toSearchActivity(host);
        TextSearchQuestionActivity screen = Robolectric.buildActivity(TextSearchQuestionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        screen.etTextSearchInput.setText(words);
        screen.tvTextSearch.performClick();
        return screen;
    }

    @Test
    public void searchListsTheQuestionAndOpensIt() throws Exception {
        TextSearchQuestionActivity screen = search("长江");
        waitFor(() -> screen.resultList.size() == 1);
        screen.rvTextSearchList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvTextSearchList.layout(0, 0, 1080, 1920);
        View row = screen.rvTextSearchList.getChildAt(0);
        assertEquals("下列城市中位于长江沿岸的有：", ((TextView) row.findViewById(R.id.tv_question_stem)).getText().toString());
        assertEquals("国考行测模拟卷（一）", ((TextView) row.findViewById(R.id.tv_reference)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextSearchResultPage.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"question_id\":[\"9004\"]}", opened.getStringExtra("question_message"));
    }

    @Test
    public void wordsFoundNowhereShowTheEmptyPage() throws Exception {
        TextSearchQuestionActivity screen = search("量子力学");
        waitFor(() -> screen.rlSearchEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.resultList.size());
    }
}
