package com.dalrotia.tikulib.view.activity.search;

import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Camera;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching questions by text lists the questions whose stem holds the words, with their paper; a result
 * opens its question; words found nowhere show the empty page. A photo of a question, picked from the album (another
 * app: the test hands back its picture) or taken with the camera, and cropped, finds the question, whose analysis opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSearchTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The search page that user uN (exam 11) opens with the search button of the question bank's home. */
    private TextSearchQuestionActivity searchPage(String n) {
        Screens.tap(questionBankHome(screens, "u" + n, String.format("138%08d", Integer.parseInt(n)), "11").dropDownMenuTitleBar.titleBar.searchIcon);
        return screens.openNext(TextSearchQuestionActivity.class);
    }

    private TextSearchQuestionActivity search(String n, String words) {
        TextSearchQuestionActivity screen = searchPage(n);
        screen.etTextSearchInput.setText(words);
        Screens.tap(shown(screen, screen.getString(R.string.search)));
        return screen;
    }

    @Test
    public void searchListsTheQuestionAndOpensIt() throws Exception {
        TextSearchQuestionActivity screen = search("264", "长江");
        waitFor(() -> screen.resultList.size() == 1);
        View row = Screens.rowAt(screen.rvTextSearchList, 0);
        assertEquals("下列城市中位于长江沿岸的有：", ((TextView) row.findViewById(R.id.tv_question_stem)).getText().toString());
        assertEquals("国考行测模拟卷（一）", ((TextView) row.findViewById(R.id.tv_reference)).getText().toString());

        Screens.tap(row);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextSearchResultPage.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"question_id\":[\"9004\"]}", opened.getStringExtra("question_message"));
        analysisOpened(screens.open(TextSearchResultPage.class, opened), "西安不在长江沿岸。"); // its analysis
    }

    @Test
    public void wordsFoundNowhereShowTheEmptyPage() throws Exception {
        TextSearchQuestionActivity screen = search("364", "量子力学");
        waitFor(() -> screen.rlSearchEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.resultList.size());
    }

    @Test
    public void aPhotoOfAQuestionFromTheAlbumFindsItsAnalysis() throws Exception {
        photoFindsItsAnalysis("64", false);
    }

    /** The camera branch: a photo taken with the camera (the device's camera app) is cropped and finds the question. */
    @Test
    public void aPhotoTakenWithTheCameraFindsItsAnalysis() throws Exception {
        photoFindsItsAnalysis("164", true);
    }

    /** User uN's photo of a question (with the CAMERA, else from the album), taken on the search page, is cropped and finds the question. */
    private void photoFindsItsAnalysis(String n, boolean camera) throws Exception {
        server.store.add("tiku_photo_texts", JsonParser.parseString("{\"user_id\":\"u" + n + "\",\"text\":\"位于长江沿岸\"}").getAsJsonObject());
        TextSearchQuestionActivity screen = searchPage(n);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The start of the search page itself (no request code) is passed over.
        shadowOf(screen).getNextStartedActivityForResult();
        // The photo button takes a photo of a question: it reads 拍照, as the essay's camera (55), at a fingertip's size.
        Screens.assertFingertip("the photo button", screen.ivTextSearchPhoto);
        assertSame("the photo button shows 拍照 (ic_camera_white)", screen.getDrawable(R.mipmap.ic_camera_white).getConstantState(), screen.ivTextSearchPhoto.getDrawable().getConstantState());
        Screens.tap(screen.ivTextSearchPhoto);
        Camera.photo(screen, camera);

        cropShowsTheAnalysis(screen);
    }

    /** The cropper SCREEN opened crops the whole picture and sends it; the analysis of the question found shows. */
    private void cropShowsTheAnalysis(TextSearchQuestionActivity screen) throws Exception {
        SearchCropImageActivity crop = screens.open(SearchCropImageActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        Screens.tap(shown(crop, "确定"));
        waitFor(() -> crop.mCropView.getVisibility() == View.INVISIBLE);
        Screens.tap(shown(crop, "上传"));
        ImageSearchResultPage analysis = screens.open(ImageSearchResultPage.class, next(crop, ImageSearchResultPage.class));
        analysisOpened(analysis, "西安不在长江沿岸。");
    }
}
