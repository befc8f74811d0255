package com.dalrotia.tikulib.view.activity.valtatro;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.framesDrawn;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.books.activity.EditVideoAnswerActivity;
import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.books.activity.RecordVideoAnswerActivity;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.activity.ZhuGuanEBookReportActivity;
import com.dalrotia.practice.activity.ErrorAnalysisPage;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.activity.shenlun.mock.TaskPracticeBookActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.fragment.shenlun.mock.TaskBookMockBottomFragment;
import com.dalrotia.tikulib.R;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.view.activity.SimpleVideoPlayActivity;
import com.dalrotia.tikulib.view.fragment.valtatro.ValtaTroShelfFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ui.libui.service.AnswerRecordingService;
import com.pelvavex.mini.WithQuestionBank;
import app.config3.PreferenceKeys;
import app.util.SharedPrefsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

/**
 * "study now" on the question-bank home opens the exercise-book shelf; its tab lists the shelf's books by
 * category, as the server groups them, and a book opens its detail page, where a chapter is practised and reported. The chosen second level would be kept in ObjectBox (none on Arm): not chosen here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseBookshelfTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    @Test
    public void aShelfsBookIsPractisedFromItsDetail() throws Exception {
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R66\",\"paper_id\":\"b66\",\"user_id\":\"u66b\",\"answers\":{},\"submitted\":1}").getAsJsonObject());
        TikuSdkHomeFirstFragment first = questionBankHome(screens, "u66", "13800000066", "11");
        // The home recommends the exam's book, with the number of users who answered in it.
        TeacherRecommendBean recommended = await(() -> first.secondFragment.teacherRecommendList.stream().filter(b -> "b66".equals(b.getPractice_id())).findFirst().orElse(null));
        assertNotNull(recommended);
        assertEquals(1, recommended.getUse_num());
        tap(shown(first.requireActivity(), "去学习"));

        ExerciseBookshelfActivity shelf = screens.openNext(ExerciseBookshelfActivity.class);
        View row = shelfBook(shelf, "言语理解精练");
        assertEquals("the exam's shelf is a tab", "行测专项", shelf.shelfLevels.get(0).getName());
        assertNotNull("under its category", withText(((ValtaTroShelfFragment) shelf.fragments.get(0)).recyclerView, "言语理解"));
        tap(row);

        Intent detail = next(shelf, ValtaTroDetailActivity.class);
        assertEquals("b66", ((ExerciseToDetail) detail.getSerializableExtra("exercise_item_detial")).getPractice_id());

        // The detail lists the book's chapter; its practice hands the chapter in on its last question, and the report
        // opens for the book's record.
        ValtaTroDetailActivity book = screens.open(ValtaTroDetailActivity.class, detail);
        View chapter = shown(book, "片段阅读");
        String record = book.recordId;
        tap(chapter);
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        shown(practice, "雕刻");
        Screens.assertOneCardAndMark(practice.viewPager);
        // The title bar's back and the collect button take a fingertip, clear of the bar and the question.
        for (View control : new View[]{practice.back, practice.ivCollect}) {
            Screens.assertFingertip(control + " is as big as a fingertip:", control);
            Screens.assertAlone(control);
        }
        tap(shown(practice, "雕刻"));
        ExerciseScoreReportActivity report = screens.open(ExerciseScoreReportActivity.class, next(practice, ExerciseScoreReportActivity.class));
        assertNotNull(await(() -> report.headView.getParent() != null ? true : null));
        assertEquals(record, report.argument.getRecordId());
        assertEquals("the answer given is right", "1", report.headView.showRightNumText.getText().toString());
        assertEquals(1, server.store.find("tiku_records", "record_id", record).get("submitted").getAsInt());
        // The report's ways back, its arrow and its 返回 button, take a fingertip.
        Screens.assertFingertip("back is as big as a fingertip:", Screens.laidOut(report.getWindow().getDecorView()).findViewById(report.backButton.getId()));
        Screens.assertFingertip("返回 is as big as a fingertip:", report.returnButton);
        // The detail, reloaded on the hand-in, counts the chapter's question answered and answered right, and the book's.
        shown(book, book.getString(R.string.main_correct_rate, "100%"));
        assertEquals(book.getString(R.string.main_current_total, 1, 1), book.valtaTroHeader.exerciseFinished.getText().toString());
    }

    /** The book TITLE on SHELF's first tab, once the tab has loaded (a tap while its refresh settles is not taken). */
    private static View shelfBook(ExerciseBookshelfActivity shelf, String title) {
        waitFor(() -> !shelf.fragments.isEmpty() && ((ValtaTroShelfFragment) shelf.fragments.get(0)).refreshLayout.getState() == RefreshState.None);
        return shown(shelf, title);
    }

    /**
     * The detail page of the book the server keeps as BOOK (tiku_books), put on the exam's shelf under its title: the
     * home's "study now" opens the shelf, whose row of the book opens it.
     */
    private ValtaTroDetailActivity openBook(String book) throws InterruptedException {
        JsonObject b = JsonParser.parseString(book).getAsJsonObject();
        String title = b.getAsJsonObject("practiceMsg").get("big_title").getAsString();
        b.addProperty("shelf_id", "601");
        b.addProperty("category", "言语理解");
        b.addProperty("app_practice_name", title);
        server.store.add("tiku_books", b);
        tap(shown(questionBankHome(screens, "u66", "13800000066", "11").requireActivity(), "去学习"));
        tap(shelfBook(screens.openNext(ExerciseBookshelfActivity.class), title));
        return screens.openNext(ValtaTroDetailActivity.class);
    }

    /** A chapter whose questions are all done (answered in a handed-in record) opens its report, not its practice. */
    @Test
    public void aDoneChapterOpensItsReport() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66d\",\"blocks\":[{\"block_id\":\"661\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9662\",\"paper_id\":\"b66d\",\"block_id\":\"661\",\"answer\":\"A\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R66d\",\"paper_id\":\"b66d\",\"user_id\":\"u66\",\"answers\":{\"9662\":{\"user_answer\":\"2\"}},\"submitted\":1}").getAsJsonObject());
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66d\",\"practiceMsg\":{\"big_title\":\"片段阅读精练\",\"small_title\":\"\",\"unlock_mode\":\"1\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":661,\"name\":\"片段阅读\",\"type\":\"1\",\"question_type\":1,\"total_count\":1,\"redo_arr\":[]}]}");
        tap(shown(book, "片段阅读"));
        Intent started = shadowOf(book).getNextStartedActivity();
        assertEquals("the report opens, not the practice", ExerciseScoreReportActivity.class.getName(), started.getComponent().getClassName());
        BookScoreReportArgument report = (BookScoreReportArgument) started.getSerializableExtra("exercise_score_report_arg");
        assertEquals(661, report.getBookCateId());
        assertEquals(book.recordId, report.getRecordId());
    }

    /** With the phone's formats set to German (a decimal comma), a done chapter's report opens and counts its question. */
    @Test
    public void aDoneChaptersReportOpensOnAGermanPhone() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66g\",\"blocks\":[{\"block_id\":\"662\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9663\",\"paper_id\":\"b66g\",\"block_id\":\"662\",\"answer\":\"A\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R66g\",\"paper_id\":\"b66g\",\"user_id\":\"u66\",\"answers\":{\"9663\":{\"user_answer\":\"2\"}},\"submitted\":1}").getAsJsonObject());
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66g\",\"practiceMsg\":{\"big_title\":\"语句排序精练\",\"small_title\":\"\",\"unlock_mode\":\"1\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":662,\"name\":\"片段阅读\",\"type\":\"1\",\"question_type\":1,\"total_count\":1,\"redo_arr\":[]}]}");
        Locale phones = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            tap(shown(book, "片段阅读"));
            ExerciseScoreReportActivity report = screens.open(ExerciseScoreReportActivity.class, next(book, ExerciseScoreReportActivity.class));
            assertNotNull("the report counts the chapter's one question", await(() -> "/1".contentEquals(report.headView.totalNumText.getText()) ? true : null));
        } finally {
            Locale.setDefault(phones);
        }
    }

    /**
     * The bottom bar's finish hands a chapter in with the answers given so far: the report and the server count them. A
     * question of more than one answer shows, once its answer is asked for, which choices were right and which wrong.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void finishHandsTheChapterIn() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66f\",\"title\":\"成语精练\",\"paper_pattern\":1,\"blocks\":[{\"block_id\":\"663\",\"block_name\":\"成语辨析\"}]}").getAsJsonObject());
        for (String q : new String[]{"9663\",\"type\":1,\"answer\":\"A\",\"stem\":\"“胸有成竹”的“竹”指：\",\"choices\":[{\"index\":\"A\",\"choice\":\"竹子\"},{\"index\":\"B\",\"choice\":\"竹笛\"}]",
                "9664\",\"type\":2,\"answer\":\"AC\",\"stem\":\"含“竹”字的成语有：\",\"choices\":[{\"index\":\"A\",\"choice\":\"势如破竹\"},{\"index\":\"B\",\"choice\":\"画蛇添足\"},{\"index\":\"C\",\"choice\":\"胸有成竹\"}]"}) {
            server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"" + q + ",\"paper_id\":\"b66f\",\"cate_id\":\"111\",\"block_id\":\"663\","
                    + "\"score\":\"1\",\"analysis\":\"\"}").getAsJsonObject());
        }
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66f\",\"practiceMsg\":{\"big_title\":\"成语精练\",\"small_title\":\"\",\"unlock_mode\":\"1\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":663,\"name\":\"成语辨析\",\"type\":\"1\",\"question_type\":1,\"practice_id\":\"b66f\",\"total_count\":2,\"redo_arr\":[]}]}");
        tap(shown(book, "成语辨析"));
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        tap(shown(practice, "竹子")); // the first question answered right; the second is shown
        // The second (more than one answer: A and C) answered A and B and its answer asked for: the right one chosen (A),
        // the right one missed (C) and the wrong one chosen (B), their letters cleared, each marked in its own colour.
        assertNotNull(await(() -> practice.viewPager.getCurrentItem() == 1 ? true : null));
        framesDrawn(practice.viewPager);
        tap(shown(practice, "势如破竹"));
        tap(shown(practice, "画蛇添足"));
        View submit = shown(practice, practice.getString(R.string.exercise_submit_answer));
        Screens.assertFingertip("提交答案 is as big as a fingertip:", submit);
        int ground = Screens.drawnAt(submit, 0, 0), ink = ColorUtils.compositeColors(((TextView) submit).getCurrentTextColor(), ground);
        assertTrue("提交答案 " + Integer.toHexString(ink) + " on " + Integer.toHexString(ground), Screens.contrast(ink, ground) >= 4.5);
        tap(submit);
        String[] answers = {"势如破竹", "胸有成竹", "画蛇添足"};
        int[] marks = new int[3];
        for (int i = 0; i < 3; i++) {
            marks[i] = ((GradientDrawable) ((View) shown(practice, answers[i]).getParent()).findViewById(R.id.index).getBackground()).getColor().getDefaultColor();
        }
        assertTrue("right chosen, right missed and wrong marks: " + Arrays.toString(marks), marks[0] != marks[1] && marks[0] != marks[2] && marks[1] != marks[2]);
        tap(Screens.shownWithText(practice.valtaTroBottom, "完成"));

        ExerciseScoreReportActivity report = screens.open(ExerciseScoreReportActivity.class, next(practice, ExerciseScoreReportActivity.class));
        assertNotNull(await(() -> report.headView.getParent() != null ? true : null));
        assertEquals("1", report.headView.showRightNumText.getText().toString());
        JsonObject record = server.store.find("tiku_records", "record_id", report.argument.getRecordId());
        assertEquals(1, record.get("submitted").getAsInt());
        assertEquals("1", record.getAsJsonObject("answers").getAsJsonObject("9663").get("user_answer").getAsString());
    }

    /** A question's knowledge expansion shows in its analysis once its answer is asked for, though it has no explanation video. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as wide as on a phone
    public void theAnalysisShowsTheKnowledgeExpansion() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66k\",\"title\":\"成语拓展\",\"paper_pattern\":1,\"blocks\":[{\"block_id\":\"664\",\"block_name\":\"竹字成语\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9665\",\"type\":2,\"answer\":\"AC\",\"stem\":\"含“竹”字的成语有：\",\"choices\":[{\"index\":\"A\",\"choice\":\"势如破竹\"},"
                + "{\"index\":\"B\",\"choice\":\"画蛇添足\"},{\"index\":\"C\",\"choice\":\"胸有成竹\"}],\"paper_id\":\"b66k\",\"cate_id\":\"111\",\"block_id\":\"664\",\"score\":\"1\",\"analysis\":\"\","
                + "\"knowledge_expand\":\"胸有成竹语出苏轼\"}").getAsJsonObject());
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66k\",\"practiceMsg\":{\"big_title\":\"成语拓展\",\"small_title\":\"\",\"unlock_mode\":\"1\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":664,\"name\":\"竹字成语\",\"type\":\"1\",\"question_type\":1,\"practice_id\":\"b66k\",\"total_count\":1,\"redo_arr\":[]}]}");
        tap(shown(book, "竹字成语"));
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        tap(shown(practice, "势如破竹"));
        tap(shown(practice, practice.getString(R.string.exercise_submit_answer)));
        shown(practice, "胸有成竹语出苏轼");
    }

    /** A book's written-answer chapter: the answer typed on its first question stays on it when the user comes back to it. */
    @Test
    public void aTypedAnswerStaysWhenItsQuestionIsOpenedAgain() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66w\",\"title\":\"归纳精练\",\"paper_pattern\":2,\"blocks\":[{\"block_id\":\"665\",\"block_name\":\"归纳概括\"}]}").getAsJsonObject());
        for (int i = 1; i <= 3; i++) {
            server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"969" + i + "\",\"paper_id\":\"b66w\",\"block_id\":\"665\",\"type\":9,\"score\":\"10\","
                    + "\"stem\":\"概括第" + i + "段的要点。\",\"choices\":[],\"answer\":\"\",\"analysis\":\"\"}").getAsJsonObject());
        }
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66w\",\"practiceMsg\":{\"big_title\":\"归纳精练\",\"small_title\":\"\",\"unlock_mode\":\"1\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":665,\"name\":\"归纳概括\",\"type\":\"1\",\"question_type\":2,\"practice_id\":\"b66w\",\"total_count\":3,\"redo_arr\":[]}]}");
        tap(shown(book, "归纳概括"));
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        shown(practice, "概括第1段的要点。");
        SharedPrefsUtil.putBoolean(PreferenceKeys.shenlunGreenHandGuideShown, true);
        tap(await(() -> Screens.onScreenWithText(laidOut(practice.getWindow().getDecorView()), practice.getString(R.string.exercise_input_answer))));
        practice.inputAnswer.setText("要点是分类。");
        // Swiped on (the swipe keeps the answer typed) to the last question and back: the first question's page is made again.
        for (int question : new int[]{1, 2, 1, 0}) {
            swipe(practice.viewPager, question > practice.viewPager.getCurrentItem() ? -600 : 600);
            assertNotNull(await(() -> practice.viewPager.getCurrentItem() == question ? true : null));
            framesDrawn(practice.viewPager);
        }
        assertNotNull("the answer shows again", await(() -> Screens.onScreenWithText(laidOut(practice.getWindow().getDecorView()), "要点是分类。")));
    }

    /** A finger's swipe across the middle of PAGER, BY px (to the left when negative), in 30 steps, through its window. */
    private static void swipe(View pager, int by) {
        View root = laidOut(pager.getRootView());
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float x = at[0] + pager.getWidth() / 2f - by / 2f, y = at[1] + pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + by * i / 30f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 31, MotionEvent.ACTION_UP, x + by, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A locked chapter (unlock_status 1) of a book not bought tells how it unlocks and opens no practice; the detail
     * reads the locks only in the unlock mode 2 with its parent nodes shown (display_parent_node 2).
     */
    @Test
    public void aLockedChapterOfAnUnboughtBookOpensNoPractice() throws Exception {
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66l\",\"practiceMsg\":{\"big_title\":\"数量关系精练\",\"small_title\":\"\",\"unlock_mode\":\"2\",\"display_parent_node\":2},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":662,\"name\":\"数字推理\",\"type\":\"1\",\"question_type\":1,\"total_count\":1,"
                + "\"unlock_status\":1,\"unlock_type\":2,\"unlock_title\":\"购买后解锁\",\"unlock_msg\":\"购买本练习册后可练习\",\"redo_arr\":[]}]}");
        tap(shown(book, "数字推理"));
        assertNull("no practice opens", shadowOf(book).getNextStartedActivity());
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买后解锁");
    }

    /** A book of one chapter in the unlock mode 2 is practised from its header's 立即练习; the report opens for the book's record. */
    @Test
    public void aSoleChapterPractisedFromTheHeaderReportsTheBooksRecord() throws Exception {
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b66s\",\"blocks\":[{\"block_id\":\"666\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9666\",\"paper_id\":\"b66s\",\"block_id\":\"666\",\"type\":1,\"score\":\"1\",\"answer\":\"A\","
                + "\"stem\":\"“竹”是：\",\"choices\":[{\"index\":\"A\",\"choice\":\"植物\"},{\"index\":\"B\",\"choice\":\"动物\"}],\"analysis\":\"\"}").getAsJsonObject());
        ValtaTroDetailActivity book = openBook("{\"practice_id\":\"b66s\",\"practiceMsg\":{\"big_title\":\"常识精练\",\"small_title\":\"\",\"unlock_mode\":\"2\",\"display_parent_node\":1},"
                + "\"cataMsg\":{\"is_first_study\":0},\"catalog\":[{\"id\":666,\"name\":\"植物常识\",\"type\":\"1\",\"question_type\":1,\"practice_id\":\"b66s\",\"total_count\":1,\"redo_arr\":[]}]}");
        String record = await(() -> book.recordId.isEmpty() ? null : book.recordId);
        tap(shown(book, "立即练习"));
        PracticeActivity practice = screens.open(PracticeActivity.class, next(book, PracticeActivity.class));
        tap(shown(practice, "植物"));
        tap(Screens.shownWithText(practice.valtaTroBottom, "完成"));
        ExerciseScoreReportActivity report = screens.open(ExerciseScoreReportActivity.class, next(practice, ExerciseScoreReportActivity.class));
        assertEquals(record, report.argument.getRecordId());
        assertNotNull(await(() -> "1".contentEquals(report.headView.showRightNumText.getText()) ? true : null));
        server.store.remove("tiku_books", "practice_id", "b66s"); // the shelf's other books stay on its first screen
    }

    /**
     * A teacher's video work on a book (homework type 6) opens on the task page; its answer records two videos
     * of a minute (the recorder keeps no camera frames, the editor stand-in writes a placeholder file of that length), the
     * edit page hands each on, the answer dialog uploads them to the Qiniu host (the server stand-in), "done" shows them
     * as the answer and the answer card hands the task in; its report opens the analysis, which shows the task question
     * with both videos and their length, and a tap on a video plays it.
     */
    @Test
    public void aTasksVideoAnswerIsRecordedEditedAndUploaded() throws Exception {
        server.store.add("tiku_works", JsonParser.parseString("{\"id\":\"w67\",\"homework_type\":6,\"thinking_show\":\"\",\"analysis_show\":\"\"}").getAsJsonObject());
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b67\",\"title\":\"面试表达\",\"paper_pattern\":1,\"blocks\":[{\"block_id\":\"671\",\"block_name\":\"自我介绍\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9671\",\"paper_id\":\"b67\",\"block_id\":\"671\",\"type\":9,\"score\":\"10\","
                + "\"stem\":\"请录一段一分钟的自我介绍。\",\"choices\":[],\"answer\":\"\",\"analysis\":\"\"}").getAsJsonObject());
        signInToQuestionBank("u67", "13800000067", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The platform player plays whatever it is given for a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));

        TaskPracticeBookActivity task = openTask("b67", 671, "w67");
        shown(task, "请录一段一分钟的自我介绍。");
        tap(shown(task, "作答"));

        DialogFragment answer = await(() -> (DialogFragment) task.getSupportFragmentManager().findFragmentByTag("videoSubmitDialog"));
        assertNotNull("the video answer dialog opens", answer);
        waitFor(() -> answer.getView() != null);
        View dialog = answer.getDialog().getWindow().getDecorView();
        // Two videos, each recorded, edited and uploaded through the dialog.
        java.util.List<JsonObject> kept = new java.util.ArrayList<>();
        java.util.List<String> recorded = new java.util.ArrayList<>();
        for (int n = 1; n <= 2; n++) {
            tap(shown(dialog, "录制视频"));

            RecordVideoAnswerActivity recorder = screens.open(RecordVideoAnswerActivity.class, next(task, RecordVideoAnswerActivity.class));
            TextView title = recorder.findViewById(R.id.tv_title_movie_answer);
            tap(shown(recorder, "开始录制"));
            // The count-down of the five minutes runs once the recorder records; a minute passes on the platform's clock.
            waitFor(() -> title.getText().toString().endsWith("秒"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            tap(shown(recorder, "完成录制"));
            DialogFragment save = await(() -> (DialogFragment) recorder.getSupportFragmentManager().findFragmentByTag("MediaInfoDialog"));
            assertNotNull(save);
            waitFor(() -> save.getView() != null);
            tap(shown(save.getDialog().getWindow().getDecorView(), "提交"));

            Intent edited = next(recorder, EditVideoAnswerActivity.class);
            String video = edited.getStringExtra(RecordVideoAnswerActivity.INTENT_PATH);
            recorded.add(video);
            assertTrue("the editor hands on its file", new File(video).length() > 0);
            EditVideoAnswerActivity edit = screens.open(EditVideoAnswerActivity.class, edited);
            // The display gives the video view its surface (TextureView has none under Robolectric).
            edit.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
            waitFor(() -> "01:00".contentEquals(edit.totalTimeView.getText()));
            tap(shown(edit, "上传"));
            // On a mobile network the page asks before uploading.
            AlertDialog mobile = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(mobile);
            tap(mobile.getButton(DialogInterface.BUTTON_POSITIVE));

            String name = new File(video).getName();
            // Kept under the key prefix that the SDK's start sets (app/APP_ID/DATE/).
            JsonObject upload = await(() -> {
                for (JsonElement u : server.store.list("uploads")) if (u.getAsJsonObject().get("key").getAsString().endsWith("/" + name)) return u.getAsJsonObject();
                return null;
            });
            assertNotNull("the video is kept by the upload host", upload);
            kept.add(upload);
            // Its tile shows the video once the server has made it a media (the mask over it goes).
            int shown = n;
            waitFor(() -> {
                View mask = Screens.rowAt(answer.getView().findViewById(R.id.grid_view_video), shown - 1);
                return mask != null && mask.findViewById(R.id.mask_view_video).getVisibility() == View.GONE;
            });
        }
        View done = shown(dialog, "完成");
        java.util.List<AccessoriesFileBean> files = await(() -> {
            if (done.isShown()) tap(done);
            TaskBookMockBottomFragment shownPage = (TaskBookMockBottomFragment) task.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TaskBookMockBottomFragment).findFirst().orElse(null);
            return shownPage == null || shownPage.exercise.getTaskAnswerBean() == null ? null : shownPage.exercise.getTaskAnswerBean().getFile();
        });
        assertNotNull("the answer holds the videos", files);
        assertEquals(2, files.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(kept.get(i).get("key").getAsString().endsWith("/" + files.get(i).getFile_name()));
            assertEquals(1, files.get(i).getFile_type());
        }
        shown(task, "我的答案");
        // Before handing in, the answer's video shows on the task page (a phone's window) and a tap plays the recorded file.
        RecyclerView videos = await(() -> Screens.firstOf(laidOut(task.getWindow().getDecorView()).findViewById(R.id.taskpracticeview), RecyclerView.class));
        View tile = await(() -> Screens.rowAt(videos, 0));
        assertTrue("the answer's video shows on the task page", tile != null && tile.getGlobalVisibleRect(new Rect()));
        tap(tile);
        assertEquals(recorded.get(0), screens.openNext(SimpleVideoPlayActivity.class).videoUrl);

        // Handed in from the answer card, where the task's cell takes a fingertip, its number over the cell's ground and
        // readable there: the server keeps the task's record handed in, with the video answer.
        tap(shown(task, "答题卡"));
        View cell = Screens.rowAt(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.recyclerView), 0);
        ImageView state = cell.findViewById(R.id.img_answer_state);
        TextView number = cell.findViewById(R.id.question_number);
        Screens.assertFingertip("the task's cell is as big as a fingertip:", state);
        assertTrue("the number lies on its cell", Screens.onScreen(state).contains(Screens.onScreen(number)));
        Screens.assertReads(number, ((GradientDrawable) state.getDrawable().getCurrent()).getColor().getDefaultColor());
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), task.getString(R.string.exercise_check_question)));
        JsonObject record = await(() -> server.store.find("tiku_records", "record_id", task.paperArgument.getRecord_id()));
        assertNotNull(record);
        waitFor(() -> record.get("submitted").getAsInt() == 1);
        assertTrue(record.getAsJsonObject("answers").getAsJsonObject("9671").get("user_answer").getAsString().contains(files.get(1).getFile_name()));
        // The report opens the analysis of its one question once the server has it marked: the task question, with the
        // videos answered (from the uploads kept), each with its length.
        ZhuGuanEBookReportActivity report = screens.open(ZhuGuanEBookReportActivity.class, next(task, ZhuGuanEBookReportActivity.class));
        ErrorAnalysisPage analysis = screens.open(ErrorAnalysisPage.class, next(report, ErrorAnalysisPage.class));
        shown(analysis, "1.任务题");
        UserAnswerCanvasLayout answered = await(() -> Screens.firstOf(laidOut(analysis.getWindow().getDecorView()), UserAnswerCanvasLayout.class));
        for (int i = 0; i < 2; i++) {
            int row = i;
            View video = await(() -> Screens.rowAt(answered.recyclerView, row));
            assertNotNull("the analysis shows the answer's videos", video);
            assertEquals(server.url() + "uploads/" + kept.get(i).get("key").getAsString(), answered.answerAdapter.getItem(i).getContent());
            assertEquals("视频时长：1’0’’", ((TextView) video.findViewById(R.id.tv_show_name)).getText().toString());
        }
        // A tap on a video plays it: the player opens on the address the server gives for its media.
        tap(Screens.rowAt(answered.recyclerView, 0));
        assertEquals(server.url() + "uploads/" + kept.get(0).get("key").getAsString(), screens.openNext(SimpleVideoPlayActivity.class).videoUrl);
    }

    /**
     * A teacher's audio work on a book (homework type 4): the answer dialog's microphone starts the recording and keeps
     * the screen on; cancelling it, confirmed, stops the recording and lets the screen sleep again.
     */
    @Test
    public void aCancelledAudioAnswerStopsRecording() throws Exception {
        server.store.add("tiku_works", JsonParser.parseString("{\"id\":\"w68\",\"homework_type\":4,\"thinking_show\":\"\",\"analysis_show\":\"\"}").getAsJsonObject());
        server.store.add("tiku_papers", JsonParser.parseString("{\"paper_id\":\"b68\",\"title\":\"朗读\",\"paper_pattern\":1,\"blocks\":[{\"block_id\":\"681\",\"block_name\":\"朗读\"}]}").getAsJsonObject());
        server.store.add("tiku_questions", JsonParser.parseString("{\"question_id\":\"9681\",\"paper_id\":\"b68\",\"block_id\":\"681\",\"type\":9,\"score\":\"10\","
                + "\"stem\":\"请朗读一段课文。\",\"choices\":[],\"answer\":\"\",\"analysis\":\"\"}").getAsJsonObject());
        signInToQuestionBank("u68", "13800000068", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        TaskPracticeBookActivity task = openTask("b68", 681, "w68");
        shown(task, "请朗读一段课文。");
        tap(shown(task, "录音"));

        DialogFragment answer = await(() -> (DialogFragment) task.getSupportFragmentManager().findFragmentByTag("answerAudioDialog"));
        assertNotNull("the audio answer dialog opens", answer);
        waitFor(() -> answer.getView() != null);
        View dialog = answer.getDialog().getWindow().getDecorView();
        tap(shown(dialog, "点击录音"));
        Intent recording = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the recording starts", recording);
        assertEquals(AnswerRecordingService.class.getName(), recording.getComponent().getClassName());
        assertTrue("the screen stays on", (answer.getDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        tap(shown(dialog, "取消"));
        DialogFragment confirm = await(() -> (DialogFragment) task.getSupportFragmentManager().findFragmentByTag("MediaInfoDialog"));
        assertNotNull(confirm);
        waitFor(() -> confirm.getView() != null);
        tap(shown(confirm.getDialog().getWindow().getDecorView(), "确定"));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull("the recording stops", stopped);
        assertEquals(AnswerRecordingService.class.getName(), stopped.getComponent().getClassName());
        assertEquals("the screen may sleep again", 0, answer.getDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The host program hands the app a teacher's work on a book's chapter: nothing in the app opens a task itself. */
    private TaskPracticeBookActivity openTask(String paperId, int chapterId, String workId) {
        DoBookArgument work = new DoBookArgument();
        work.setPractice_id(paperId);
        work.setBookCateId(chapterId);
        work.setBookCateLevel("1");
        work.setTask(true);
        work.setWorkId(workId);
        Activity host = screens.open(Activity.class, null);
        app.navigation2.ActivityNavigator.startTaskPracticeBook(host, work, new DoPaperArgument());
        return screens.open(TaskPracticeBookActivity.class, next(host, TaskPracticeBookActivity.class));
    }
}
