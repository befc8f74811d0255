package com.dalrotia.tikulib.view.activity.mycollect;

import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.onScreen;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.shownView;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.activity.MyPaperListDetail;
import com.dalrotia.tikulib.view.activity.MyPagersActivity;
import com.dalrotia.tikulib.view.activity.exerciserecord.ErrorExerciseRecordDetialActivity;
import com.dalrotia.tikulib.view.activity.exerciserecord.ExerciseRecordActivity;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorExerciseRecordFragment;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.mine.QidaMineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A question collected from its page in the wrong-question record shows in the favourites' folder and, opened,
 * in the folder's question list, whose question page removes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteQuestionsTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void collectedQuestionShowsInItsFolder() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R61\",\"paper_id\":\"501\",\"user_id\":\"u61\",\"submitted\":1,"
                + "\"submit_time\":" + System.currentTimeMillis() / 1000 + ",\"answers\":{\"9002\":{\"question_id\":\"9002\",\"user_answer\":\"1\"},"
                + "\"9003\":{\"question_id\":\"9003\",\"user_answer\":\"1,2\"}}}").getAsJsonObject());
        QidaMineFragment mine = mineTab(screens.open(MainActivity.class, signInToQuestionBank("u61", "13800000061", "11")));

        // The wrong question's page, from the Mine tab's practice record on its 错题记录 tab: collect it.
        tap(mine.binding.practiceRecordLayout);
        ExerciseRecordActivity record = screens.openNext(ExerciseRecordActivity.class);
        tap(shown(record, record.getString(R.string.my_error_exercise_record)));
        ErrorExerciseRecordFragment[] page = new ErrorExerciseRecordFragment[1];
        waitFor(() -> {
            for (Fragment f : record.getSupportFragmentManager().getFragments()) {
                if (f instanceof ErrorExerciseRecordFragment) page[0] = (ErrorExerciseRecordFragment) f;
            }
            return page[0] != null && page[0].adapter.getItemCount() == 2;
        });
        framesDrawn(page[0].rvErrorExerciseRecord);
        tap(rowAt(page[0].rvErrorExerciseRecord, 0));
        ErrorExerciseRecordDetialActivity detail = screens.openNext(ErrorExerciseRecordDetialActivity.class);
        tap(detail.findViewById(R.id.collect_ll));
        waitFor(() -> detail.findViewById(R.id.collect).isActivated());
        // The title row above the question; 取消收藏 on one line and 更多 apart from it under the question.
        shown(detail, detail.getString(R.string.remove_collection));
        assertTrue(detail.tvErrorExerciseRecordDetialTitle.getBottom() <= detail.vpErrorExerciseRecordDetialPager.getTop());
        assertEquals(1, detail.collectText.getLineCount());
        assertEquals("取消收藏 whole, not cut to 取消收…", 0, detail.collectText.getLayout().getEllipsisCount(0));
        Screens.assertBarUnder(detail.vpErrorExerciseRecordDetialPager, detail.collectLl, detail.analysisMoreLl);
        // The next wrong question, 9003, answered A and B: its answers marked as a book practice's results are.
        detail.vpErrorExerciseRecordDetialPager.setCurrentItem(1);
        assertMultipleAnswerMarks(detail);

        // The favourites, from the Mine tab: the folder counts it; opened, it lists the question under its subject.
        tap(mine.binding.practiceCollectLayout);
        MyCollectListActivity folders = screens.openNext(MyCollectListActivity.class);
        waitFor(() -> folders.folders.size() == 1);
        assertEquals("题目收藏", ((TextView) rowAt(folders.collectListView, 0).findViewById(R.id.tv_collect_folder_name)).getText().toString());
        assertEquals(1, folders.folders.get(0).getQuestion_count());
        framesDrawn(folders.collectListView);
        tap(rowAt(folders.collectListView, 0));

        MyPagersActivity papers = screens.openNext(MyPagersActivity.class);
        waitFor(() -> papers.timePage.dataList.size() == 1);
        assertEquals("行测", papers.tvSelectProject.getText().toString());
        assertEquals("9002", papers.timePage.dataList.get(0).getQuestion_id());
        // By knowledge point: the question's own, under its top point.
        waitFor(() -> papers.sortPage.adapter.getData().size() == 1);
        assertEquals("数量关系", ((MyPaperLevelA) papers.sortPage.adapter.getData().get(0)).getName());
        assertEquals(1, ((MyPaperLevelA) papers.sortPage.adapter.getData().get(0)).getCount());
        // The switch, count and filters lie apart above the list; a group row is the list's width.
        View[] top = {papers.headSwitchTitle.leftTextView, papers.headSwitchTitle.rightTextView, papers.tvCurrentCityNum, papers.rlSelectProject, papers.allQuestionll, papers.questionNotell};
        for (int i = 0; i < top.length; i++) {
            assertTrue(i + " above the list", onScreen(top[i]).bottom <= onScreen(papers.myPaperViewPager).top);
            for (int j = 0; j < i; j++) assertFalse(i + " apart from " + j, Rect.intersects(onScreen(top[i]), onScreen(top[j])));
        }
        assertEquals(papers.myPaperViewPager.getWidth(), rowAt(papers.sortPage.rcvMyPaperView, 0).getWidth());

        // By time, the question opens; its remove icon takes a fingertip and removes it, the last one, closing the page.
        tap(papers.headSwitchTitle.rightTextView);
        framesDrawn(papers.myPaperViewPager);
        tap(rowAt(papers.timePage.rcvMyPaperView, 0));
        MyPaperListDetail question = screens.openNext(MyPaperListDetail.class);
        View remove = shownView(question, R.id.iv_collect);
        assertTrue("remove icon " + remove.getWidth() + "x" + remove.getHeight(), Math.min(remove.getWidth(), remove.getHeight()) >= 48 * remove.getResources().getDisplayMetrics().density);
        tap(remove);
        waitFor(question::isFinishing);
    }

    /** A folder of the user's is renamed, then deleted, from its row's swipe menu; the server keeps both. */
    @Test
    public void aFolderIsRenamedAndDeletedFromItsSwipeMenu() throws Exception {
        server.store.add("tiku_note_catalogs", JsonParser.parseString("{\"id\":61,\"user_id\":\"u61f\",\"name\":\"常错\",\"can_delete\":1}").getAsJsonObject());
        tap(mineTab(screens.open(MainActivity.class, signInToQuestionBank("u61f", "13800000161", "11"))).binding.practiceCollectLayout);
        MyCollectListActivity folders = screens.openNext(MyCollectListActivity.class);
        waitFor(() -> folders.folders.size() == 2);

        tap(Screens.swipeMenu(rowAt(folders.collectListView, 1), "编辑"));
        folders.modifyNameEdit.setText("易错");
        tap(folders.confirmModifyText);
        waitFor(() -> "易错".equals(server.store.find("tiku_note_catalogs", "id", "61").get("name").getAsString()));
        waitFor(() -> "易错".contentEquals(((TextView) rowAt(folders.collectListView, 1).findViewById(R.id.tv_collect_folder_name)).getText()));

        tap(Screens.swipeMenu(rowAt(folders.collectListView, 1), "删除"));
        tap(folders.dialog.findViewById(R.id.tv_confirm));
        waitFor(() -> folders.folders.size() == 1);
        assertNull(server.store.find("tiku_note_catalogs", "id", "61"));
    }
}
