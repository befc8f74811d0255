package com.dalrotia.tikulib.view.activity.scan;

import static com.pelvavex.mini.Screens.laidOut;
import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.onScreen;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.withText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.shownView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.activity.AnswerCardForOfficial;
import com.dalrotia.practice.activity.ErrorAnalysisPage;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorInvalidActivity;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.activity.objectivesheet.SSOUploadCropImageActivity;
import com.dalrotia.practice.activity.objectivesheet.SSOUploadSkipActivity;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ESearchCropImageActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ListUploadActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ShenLunMockPhotoActivity;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFirstFragment;
import com.dalrotia.tikulib.view.activity.CaptureActivity;
import com.dalrotia.tikulib.view.activity.ZxEmptyActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import app.account.ZxAnswerUtils;
import app.config3.PreferenceKeys;
import app.exam.cover.PaperObjectiveCoverPresenter;
import app.util.SharedPrefsUtil;

import javax.imageio.ImageIO;

/**
 * The question-bank home's scan button opens the scanner; a QR code picked from the album (the picker and the
 * cropper are other apps' screens: the test hands back their results) is checked by the server, and the code of a
 * paper's answer sheet opens that sheet (the answers written on it are handed in from its answer card); a code
 * the server never issued opens the empty page. The code of a learning package that is no longer valid opens
 * the package's invalid page. The code of an essay mock's answer sheet opens the sheet, where a photo of an
 * answer is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void addServerData() throws Exception {
        server.store.add("tiku_qrcodes", JsonParser.parseString("{\"url\":\"" + server.url() + "qr/501\",\"param\":{\"type\":1,\"subType\":1,\"paper_id\":\"501\"}}").getAsJsonObject());
        server.store.add("tiku_qrcodes", JsonParser.parseString("{\"url\":\"" + server.url() + "qr/p602\",\"param\":{\"type\":4,\"package_id\":602}}").getAsJsonObject());
    }

    /** The next screen SCANNER opens past the album and the cropper. */
    private static Intent opened(Activity scanner) throws InterruptedException {
        return await(() -> {
            for (Intent i = shadowOf(scanner).getNextStartedActivity(); i != null; i = shadowOf(scanner).getNextStartedActivity()) {
                if (i.getComponent() != null && !i.getComponent().getClassName().startsWith("com.soundcloud")) return i;
            }
            return null;
        });
    }

    /** Scans TEXT as a QR picture (none: a blank picture) chosen from the album, from the scanner that the home's scan button opens. */
    private CaptureActivity scan(String text) throws Exception {
        TikuSdkHomeFirstFragment first = questionBankHome(screens, "u65", "13800000065", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(first.dropDownMenuTitleBar.titleBar.scanIcon);
        CaptureActivity scanner = screens.openNext(CaptureActivity.class);

        BitMatrix code = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        File picture = new File(scanner.getCacheDir(), "album.png");
        ImageIO.write(image, "png", picture);

        Camera.installApps();
        Screens.tap(shown(scanner, "相册"));
        ShadowActivity.IntentForResult pick = await(() -> shadowOf(scanner).getNextStartedActivityForResult());
        assertNotNull("the album opens", pick);
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(scanner).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(image, "png", new File(cropped.getPath()));
        shadowOf(scanner).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        return scanner;
    }

    @Test
    public void codeNeverIssuedOpensTheEmptyPage() throws Exception {
        CaptureActivity scanner = scan(server.url() + "qr/none");
        Intent empty = opened(scanner);
        assertNotNull(empty);
        assertEquals(ZxEmptyActivity.class.getName(), empty.getComponent().getClassName());
    }

    @Test
    public void codeOfAnEndedLearningPackageOpensTheInvalidPage() throws Exception {
        CaptureActivity scanner = scan(server.url() + "qr/p602");
        Intent opened = opened(scanner);
        assertEquals(ElvoLorInvalidActivity.class.getName(), opened.getComponent().getClassName());
        ElvoLorInvalidActivity page = screens.open(ElvoLorInvalidActivity.class, opened);
        assertEquals("学习包", page.titleTextView.getText().toString());
    }

    @Test
    public void aPictureWithNoCodeKeepsTheScannerOpen() throws Exception {
        CaptureActivity scanner = scan(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(scanner.getString(R.string.zx_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        assertNull(opened(scanner));
    }

    /** The ground of the picture that IMAGE shows, which carries its word (NAME): its own pixels, as this test's graphics don't draw it to the window. */
    private static int wordGround(String name, ImageView image) {
        assertTrue(name + " shows a picture with its word: " + image.getDrawable(), image.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return Screens.assertWordIn(name, picture, new Rect(0, 0, picture.getWidth(), picture.getHeight()));
    }

    /** Picks choice INDEX of the sheet's current question. */
    private static void choose(WriteAnswerSheetActivity sheet, int index) {
        Screens.tap(rowAt(sheet.abcdRecycler, index).findViewById(R.id.answer_abcd));
    }

    /** The answer sheet OPENED for the first time, once its questions have arrived and its first-open guide is tapped away. */
    private WriteAnswerSheetActivity sheet(Intent opened) {
        SharedPrefsUtil.remove(PreferenceKeys.writeAnswerFirstOpen); // the process keeps the prefs of an earlier test
        WriteAnswerSheetActivity sheet = screens.open(WriteAnswerSheetActivity.class, opened);
        assertNotNull("the paper's questions arrive", await(() -> sheet.abcdAdapter));
        if (sheet.customDialog != null && sheet.customDialog.isShowing()) { // a mock subject's sheet first asks for its printed card; its user answers
            shown(sheet.customDialog.getWindow().getDecorView(), "请先下载答题卡");
            Screens.tap(sheet.customDialog.okView);
        }
        Screens.tap(shown(sheet, "我知道了"));
        return sheet;
    }

    /**
     * Scans CODE, which opens the answer sheet (titled NAME) of paper 501, and the scanner closes; writes A and B for the sheet's
     * questions 1 and 2 and hands them in from its answer card.
     */
    private AnswerCardForOfficial handIn(String code, String name) throws Exception {
        CaptureActivity scanner = scan(server.url() + code);
        Intent opened = opened(scanner);
        assertEquals(WriteAnswerSheetActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("501", opened.getStringExtra("paper_id"));
        assertNotNull(await(() -> scanner.isFinishing() ? true : null));
        WriteAnswerSheetActivity sheet = sheet(opened);
        assertEquals(name, sheet.paperNameView.getText().toString());
        View page = laidOut(sheet.getWindow().getDecorView()); // its entries show their words, side by side
        assertNotNull("the tab of question 6 lies on screen beside 1-5", shownWithText(page, "6-6"));
        Screens.assertApart(shownWithText(page, "1-5"), shownWithText(page, "6-6")); // the group tabs read apart
        assertSame(sheet.cardLayout, shownWithText(page, "答题卡").getParent());
        assertSame(sheet.takePhotoLayout, shownWithText(page, "拍照上传").getParent());
        assertTrue(sheet.takePhotoLayout.getHeight() > 0 && sheet.takePhotoLayout.getRight() <= sheet.cardLayout.getLeft());
        assertTrue("the choices show above them", sheet.abcdRecycler.getHeight() > 0 && sheet.abcdRecycler.getBottom() <= sheet.takePhotoLayout.getTop());
        choose(sheet, 0); // question 1: A
        choose(sheet, 1); // question 2: B
        Screens.tap(shown(sheet, "答题卡"));

        AnswerCardForOfficial card = screens.open(AnswerCardForOfficial.class, next(sheet, AnswerCardForOfficial.class));
        Screens.assertCard(card.getWindow().getDecorView()); // its counts and blocks read as a card's
        Screens.assertAnsweredApart(card.getWindow().getDecorView(), "1", "3"); // question 1 answered, 3 open: told apart, each number readable
        Screens.assertFingertip("close is as big as a fingertip:", card.findViewById(R.id.iv_close));
        Screens.assertButton("检查题目并交卷 is as big as a fingertip:", card.findViewById(R.id.submit_pager));
        Screens.tap(shown(card, "检查题目并交卷"));
        shown(card.customDialog.getWindow().getDecorView(), "交卷后不能继续作答"); // the hand-in's confirmation
        Screens.tap(card.customDialog.okView);
        return card;
    }

    /**
     * The answers written on a paper's answer sheet are handed in from its answer card and the report opens; its
     * 重做试卷 opens the paper's practice again, where a question is collected.
     */
    @Test
    public void answersOnTheSheetAreHandedIn() throws Exception {
        AnswerCardForOfficial card = handIn("qr/501", "国考行测模拟卷（一）");
        Intent report = next(card, PaperReportActivity.class);
        assertEquals("501", report.getStringExtra("origin_id"));
        JsonObject record = server.store.find("tiku_records", "record_id", card.getIntent().getStringExtra("record_id"));
        assertEquals(1, record.get("submitted").getAsInt());
        assertEquals("1", record.getAsJsonObject("answers").getAsJsonObject("9001").get("user_answer").getAsString());
        assertEquals("2", record.getAsJsonObject("answers").getAsJsonObject("9002").get("user_answer").getAsString());
        // The server grades the sheet's numbered choices against the key: question 1 (A, 2 points) right, question 2 (C) wrong.
        try (java.io.InputStream in = new java.net.URL(server.url() + "tiku/apiv3/user/exercise/getNormalPaperReport?record_id=" + record.get("record_id").getAsString()).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
            assertEquals(2.0, answer.getAsJsonObject("data").get("score").getAsDouble(), 0.001);
        }

        // 重做试卷 on the report opens the paper's cover again, whose first block opens the practice page.
        PaperReportActivity opened = screens.open(PaperReportActivity.class, report);
        // The report's bar comes to the screen's foot once the report has loaded and the window is laid out; a user taps it then.
        View redo = await(() -> { View bar = shown(opened, "重做试卷"); bar.requestLayout(); return Screens.onScreen(bar).bottom <= 1920 ? bar : null; });
        // Its 错题解析 opens on question 2, with the user's answer as written on the sheet.
        Screens.tap(shown(opened, "错题解析"));
        ErrorAnalysisPage analysis = screens.openNext(ErrorAnalysisPage.class);
        TextView yours = (TextView) shownView(analysis, R.id.tv_your_answer);
        assertEquals("B", await(() -> yours.length() > 0 ? yours.getText().toString() : null));
        // Its 解析 starts folded, as its grey arrow says; a tap opens the analysis under the blue arrow, of the grey one's size.
        View foot = (View) yours.getParent();
        ImageView arrow = foot.findViewById(R.id.analysis_content_expand_arrow);
        TextView explained = foot.findViewById(R.id.analysis_content);
        assertFalse("解析 starts folded", explained.isShown());
        assertEquals(0xFF757575, ((GradientDrawable) arrow.getDrawable()).getColor().getDefaultColor());
        int folded = arrow.getDrawable().getIntrinsicWidth();
        analysisOpened(analysis, "公比为2的等比数列。");
        assertTrue("解析 opens", explained.isShown());
        assertEquals("公比为2的等比数列。", explained.getText().toString().trim());
        assertEquals(0xFF1976D2, ((GradientDrawable) arrow.getDrawable()).getColor().getDefaultColor());
        assertEquals("the arrows one size", arrow.getDrawable().getIntrinsicWidth(), folded);
        analysis.finish();
        Screens.tap(redo);
        CoverActivity cover = screens.openNext(CoverActivity.class);
        assertNotNull(await(() -> ((PaperObjectiveCoverPresenter) cover.presenter).pagerModule));
        Screens.tap(shown(cover, "单项选择题"));
        PracticeActivity practice = screens.openNext(PracticeActivity.class);
        assertNotNull("the paper's questions arrive", await(() -> practice.presenter.exercises.isEmpty() ? null : true));
        // Its collect button (top right) takes a fingertip, clear of the bar and the question; tapped, it offers the
        // folders, and the one chosen keeps the question among the user's favourites.
        ImageView collect = (ImageView) shownView(practice, R.id.iv_collect);
        Screens.assertFingertip("collect is as big as a fingertip:", collect);
        // Its mark carries its word, on a ground that shows on the page (3:1); collected, it is drawn apart from before.
        int notCollected = wordGround("收藏", collect);
        Screens.assertAlone(collect);
        Screens.tap(collect);
        // The sheet's rows, 新建收藏夹 and each folder's, a fingertip high.
        View sheet = Screens.laidOut(practice.collectionDialog.getWindow().getDecorView());
        Screens.assertFingertip("新建收藏夹 is as big as a fingertip:", shown(sheet, "新建收藏夹"));
        Screens.assertFingertip("题目收藏's row is as big as a fingertip:", (View) shown(sheet, "题目收藏").getParent());
        // 新建收藏夹 opens the sheet's create mode (the user has no folder of their own yet): its clear, 取消 and 确定 a
        // fingertip; 取消 takes the user back to the folders.
        Screens.tap(shown(sheet, "新建收藏夹"));
        View create = Screens.laidOut(practice.collectionDialog.getWindow().getDecorView());
        Screens.assertFingertip("the name's clear is as big as a fingertip:", shownView(create, R.id.iv_clear));
        Screens.assertFingertip("确定 is as big as a fingertip:", shown(create, practice.getString(R.string.dialog_confirm)));
        Screens.assertFingertip("取消 is as big as a fingertip:", shown(create, practice.getString(R.string.text_cancel)));
        Screens.tap(shown(create, practice.getString(R.string.text_cancel)));
        Screens.tap(shown(practice.collectionDialog.getWindow().getDecorView(), "题目收藏"));
        assertNotNull(await(() -> server.store.find("tiku_notebook", "key", "u65/9001")));
        // The page marks the question once the server's answer has come back to it.
        await(() -> practice.presenter.getCurrentExercise().is_note == 1 ? true : null);
        assertEquals(1, practice.presenter.getCurrentExercise().is_note);
        int collected = wordGround("已收藏", collect);
        assertTrue("收藏 and 已收藏 drawn apart: " + Integer.toHexString(notCollected) + " " + Integer.toHexString(collected),
                notCollected != collected && Screens.contrast(notCollected, Color.WHITE) >= 3 && Screens.contrast(collected, Color.WHITE) >= 3);
    }

    /**
     * The code of the answer sheet of a mock subject the user joined opens that sheet; the answers written on it
     * are handed in on the user's record of the subject, which is then submitted.
     */
    @Test
    public void answersOnAMockSubjectsSheetAreHandedIn() throws Exception {
        server.store.add("tiku_qrcodes", JsonParser.parseString("{\"url\":\"" + server.url() + "qr/m7011\",\"param\":{\"type\":2,\"subType\":3,\"paper_id\":\"501\",\"mock_id\":\"701\",\"mock_subject_id\":\"7011\"}}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R65\",\"paper_id\":\"501\",\"user_id\":\"u65\",\"mock_id\":\"701\",\"mock_subject_id\":\"7011\","
                + "\"answers\":{},\"submitted\":0,\"join_time\":" + System.currentTimeMillis() / 1000 + "}").getAsJsonObject());
        AnswerCardForOfficial card = handIn("qr/m7011", "国考全真模考第一场行测");

        assertNotNull(await(() -> ShadowToast.showedToast("成绩稍后公布") ? true : null));
        assertEquals("R65", card.getIntent().getStringExtra("record_sub_id"));
        JsonObject record = server.store.find("tiku_records", "record_id", "R65");
        assertEquals(1, record.get("submitted").getAsInt());
        assertEquals("1", record.getAsJsonObject("answers").getAsJsonObject("9001").get("user_answer").getAsString());
        assertEquals("2", record.getAsJsonObject("answers").getAsJsonObject("9002").get("user_answer").getAsString());
    }

    /**
     * A photo of the filled-in sheet, picked past the upload hint and cropped, is uploaded and kept on
     * the record; the answers read from it fill the sheet.
     */
    @Test
    public void aPhotoOfTheSheetFromTheAlbumFillsInTheAnswersRead() throws Exception {
        sheetPhotoFillsInTheAnswersRead(false);
    }

    /** The camera branch: the sheet's photo taken with the camera is cropped, uploaded and read. */
    @Test
    public void aPhotoOfTheSheetTakenWithTheCameraFillsInTheAnswersRead() throws Exception {
        sheetPhotoFillsInTheAnswersRead(true);
    }

    /** The sheet's photo (with the CAMERA, else from the album), taken past the upload hint, is cropped, uploaded and read. */
    private void sheetPhotoFillsInTheAnswersRead(boolean camera) throws Exception {
        server.store.add("tiku_sheet_marks", JsonParser.parseString("{\"user_id\":\"u65\",\"marks\":[{\"num\":\"1\",\"answer\":[\"A\"]},{\"num\":\"2\",\"answer\":[\"C\"]},"
                + "{\"num\":\"3\",\"answer\":[\"A\",\"C\"]},{\"num\":\"4\",\"answer\":[\"A\",\"B\"]}]}").getAsJsonObject());
        CaptureActivity scanner = scan(server.url() + "qr/501");
        WriteAnswerSheetActivity sheet = sheet(opened(scanner));
        Screens.tap(shown(sheet, "拍照上传"));

        SSOUploadSkipActivity hint = screens.open(SSOUploadSkipActivity.class, next(sheet, SSOUploadSkipActivity.class));
        Screens.tap(shown(hint, "拍照上传"));
        View photoSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String word : new String[]{"拍照", "相册", "取消"}) assertNotNull(word, withText(photoSheet, word));
        // A bottom sheet has no title: its words start at its window's top; each is a fingertip's row and reads on the
        // sheet's ground (its window's: the words' rows have none of their own).
        Dialog photoDialog = ShadowDialog.getLatestDialog();
        assertEquals("the sheet's content top", onScreen(laidOut(photoSheet)).top, onScreen(photoDialog.findViewById(android.R.id.content)).top);
        assertTrue("the sheet's ground is plain: " + photoSheet.getBackground(), photoSheet.getBackground() instanceof ColorDrawable);
        int ground = ((ColorDrawable) photoSheet.getBackground()).getColor();
        for (int id : new int[]{R.id.tv_play_photo, R.id.tv_album_select, R.id.tv_cancel}) {
            TextView word = photoDialog.findViewById(id);
            Screens.assertFingertip(word.getText() + " is a fingertip's row:", word);
            int ink = ColorUtils.compositeColors(word.getCurrentTextColor(), ground);
            assertTrue(word.getText() + " " + Integer.toHexString(word.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    Color.alpha(ground) == 255 && Screens.contrast(ink, ground) >= 4.5);
        }
        Camera.photo(hint, camera);

        SSOUploadCropImageActivity crop = screens.open(SSOUploadCropImageActivity.class, next(hint, SSOUploadCropImageActivity.class));
        Screens.tap(shown(crop, "确定"));
        assertNotNull(await(() -> crop.cropView.getVisibility() == View.INVISIBLE ? true : null));
        Screens.tap(shown(crop, "上传"));
        assertNotNull(await(() -> crop.isFinishing() ? true : null));
        JsonObject record = server.store.find("tiku_records", "record_id", sheet.responseBean.getRecord_id());
        assertNotNull(server.store.find("uploads", "key", record.get("answer_sheet_path").getAsString()));
        assertNotNull(await(() -> "A".equals(sheet.answerBeans.get(0).getAnswertxts()) ? true : null));
        assertEquals("C", sheet.answerBeans.get(1).getAnswertxts());
        // Each answer stands over its own number, on one line, apart from the next one.
        for (int i = 0; i < 3; i++) {
            View cell = rowAt(sheet.answerRecycler, i), next = rowAt(sheet.answerRecycler, i + 1);
            TextView answer = cell.findViewById(R.id.answer_txt), index = cell.findViewById(R.id.index);
            assertTrue(answer.getText() + " over " + index.getText(), answer.getLineCount() == 1 && answer.getLeft() < index.getRight() && index.getLeft() < answer.getRight()
                    && cell.getLeft() + answer.getRight() < next.getLeft() + next.findViewById(R.id.answer_txt).getLeft());
        }
    }

    /** The camera branch with the upload hint rebuilt (as the phone may while its camera is open): the photo taken still goes to cropping. */
    @Test
    public void aPhotoTakenWhileTheHintIsRebuiltIsCropped() throws Exception {
        WriteAnswerSheetActivity sheet = sheet(opened(scan(server.url() + "qr/501")));
        Screens.tap(shown(sheet, "拍照上传"));
        SSOUploadSkipActivity hint = screens.open(SSOUploadSkipActivity.class, next(sheet, SSOUploadSkipActivity.class));
        Screens.tap(shown(hint, "拍照上传"));
        Robolectric.setupContentProvider(Camera.MediaStoreProvider.class, MediaStore.AUTHORITY);
        Camera.installApps();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_photo));
        ShadowActivity.IntentForResult capture = await(() -> shadowOf(hint).getNextStartedActivityForResult());
        assertNotNull("the camera opens", capture);
        SSOUploadSkipActivity rebuilt = screens.controllerOf(hint).recreate().get();
        String path;
        try (Cursor row = rebuilt.getContentResolver().query(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row != null && row.moveToFirst());
            path = row.getString(0);
        }
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(path));
        shadowOf(rebuilt).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Uri source = next(rebuilt, SSOUploadCropImageActivity.class).getParcelableExtra("crop_source");
        assertEquals("the photo taken is cropped", path, source.getPath());
    }

    /** A multiple choice read from the sheet as C then A is handed in as the ids of A and C, in the choices' order. */
    @Test
    public void marksReadOutOfOrderJoinTheirChoiceIds() {
        java.util.List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices = new java.util.ArrayList<>();
        for (String abcd : new String[]{"A", "B", "C", "D"}) {
            ZxAnswerResponseBean.ListBean.ChoicesBean choice = new ZxAnswerResponseBean.ListBean.ChoicesBean();
            choice.setAnswerAbcd(abcd);
            choice.setChoice_id(choices.size() + 1);
            choices.add(choice);
        }
        assertEquals("1,3", ZxAnswerUtils.joinSelectedIds(choices, java.util.Arrays.asList("C", "A")));
    }

    /** A file picked in the album that is no picture leaves the crop page open, asking for another photo. */
    @Test
    public void aFileThatIsNoPictureAsksForAnotherPhoto() throws Exception {
        WriteAnswerSheetActivity sheet = sheet(opened(scan(server.url() + "qr/501")));
        Screens.tap(shown(sheet, "拍照上传"));
        SSOUploadSkipActivity hint = screens.open(SSOUploadSkipActivity.class, next(sheet, SSOUploadSkipActivity.class));
        Screens.tap(shown(hint, "拍照上传"));
        File notes = new File(hint.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "A B".getBytes());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as a device's decoder: no picture from it
        Camera.album(hint, notes);
        SSOUploadCropImageActivity crop = screens.open(SSOUploadCropImageActivity.class, next(hint, SSOUploadCropImageActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请重新拍照", ShadowToast.getTextOfLatestToast());
        assertFalse(crop.isFinishing());
    }

    /**
     * The code of an essay mock subject's answer sheet opens the sheet, which takes a photo of a
     * question's answer from the album, has it cropped and uploads it; the server keeps the upload for the question.
     */
    @Test
    public void essayPhotoFromTheAlbumIsUploadedForItsQuestion() throws Exception {
        essayPhotoIsUploaded("155", false);
    }

    /** The camera branch: the answer's photo taken with the camera is cropped and uploaded for its question. */
    @Test
    public void essayPhotoTakenWithTheCameraIsUploaded() throws Exception {
        essayPhotoIsUploaded("455", true);
    }

    /** A photo of an essay answer (with the CAMERA, else from the album), taken on the sheet of the code qr/eN (sitting SN, record RN), is cropped and uploaded. */
    private void essayPhotoIsUploaded(String n, boolean camera) throws Exception {
        server.store.add("tiku_mock_signups", JsonParser.parseString("{\"record_id\":\"S" + n + "\",\"user_id\":\"u65\",\"mock_id\":\"702\",\"mock_sub_id\":\"7020\"}").getAsJsonObject());
        server.store.add("tiku_records", JsonParser.parseString("{\"record_id\":\"R" + n + "\",\"paper_id\":\"502\",\"user_id\":\"u65\",\"mock_id\":\"702\",\"mock_subject_id\":\"7021\","
                + "\"join_time\":1767225600,\"submitted\":0,\"answers\":{}}").getAsJsonObject());
        server.store.add("tiku_qrcodes", JsonParser.parseString("{\"url\":\"" + server.url() + "qr/e" + n + "\",\"param\":{\"type\":6,\"subType\":3,\"paper_id\":\"502\","
                + "\"mock_id\":\"702\",\"mock_subject_id\":\"7021\",\"record_id\":\"S" + n + "\",\"record_sub_id\":\"R" + n + "\"}}").getAsJsonObject());
        ShenLunMockPhotoActivity sheet = screens.open(ShenLunMockPhotoActivity.class, opened(scan(server.url() + "qr/e" + n)));
        shown(sheet.getWindow().getDecorView(), "(待上传)");
        Screens.tap(shownView(sheet, R.id.take_photo_img));
        Camera.photo(sheet, camera);
        ShadowActivity.IntentForResult crop = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(ESearchCropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri photo = crop.intent.getParcelableExtra("crop_source");
        // The cropper answers with its file's path.
        shadowOf(sheet).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getPath())));

        ListUploadActivity upload = screens.openNext(ListUploadActivity.class);
        ImageView picture = (ImageView) shownView(upload.getWindow().getDecorView(), R.id.iv_sso_image);
        assertNotNull("the photo is shown", await(() -> picture.getDrawable() instanceof BitmapDrawable ? true : null));
        Screens.tap(shown(upload, upload.getString(R.string.exercise_done)));
        JsonObject record = server.store.find("tiku_records", "record_id", "R" + n);
        JsonObject kept = await(() -> record.getAsJsonObject("answers").has("9201") && record.getAsJsonObject("answers").getAsJsonObject("9201").has("answer_sheet_path")
                ? record.getAsJsonObject("answers").getAsJsonObject("9201") : null);
        assertNotNull(kept);
        assertNotNull(server.store.find("uploads", "key", kept.getAsJsonArray("answer_sheet_path").get(0).getAsString()));
    }
}
