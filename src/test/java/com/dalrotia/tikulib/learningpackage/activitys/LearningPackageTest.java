package com.dalrotia.tikulib.learningpackage.activitys;

import static com.pelvavex.mini.Screens.next;
import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.rowWithText;
import static com.pelvavex.mini.Screens.shownWithText;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.JsBridge;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.google.gson.JsonObject;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithQuestionBank;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The learning packages page, opened by the question bank's web page (its bridge's type 4), activates a code
 * typed on the code page; the package then shows in the list, opens to its catalogue, and a PDF document of the
 * catalogue is downloaded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningPackageTest extends WithQuestionBank {
    @Rule
    public final Screens screens = new Screens();

    /** The learning packages page, opened as the question bank's web page asks (JsBridge type 4) for USER. */
    private ElvoLorActivity packages(String user, String phone) {
        signInToQuestionBank(user, phone, "11");
        FragmentActivity host = screens.open(FragmentActivity.class, null);
        new JsBridge(host, null).postMessage("{\"type\":4}");
        return screens.open(ElvoLorActivity.class, next(host, ElvoLorActivity.class));
    }

    @Test
    public void aCodeActivatesAPackageWhoseCatalogueOpensAPdf() throws Exception {
        ElvoLorActivity list = packages("u69", "13800000069");

        ShadowActivity.IntentForResult codePage = codePage(list);
        assertEquals(GetLearnCodeActivity.class.getName(), codePage.intent.getComponent().getClassName());

        GetLearnCodeActivity code = screens.open(GetLearnCodeActivity.class, codePage.intent);
        Screens.firstOf(code.findViewById(R.id.simple_horizontal_edit_text_view), EditText.class).setText("XC8K");
        Intent detail = next(code, ElvoLorDetailActivity.class);
        assertEquals(601, detail.getIntExtra("package_id", -1));
        assertNotNull(server.store.find("tiku_user_packages", "user_id", "u69"));
        Screens.firstOf(code.findViewById(R.id.simple_horizontal_edit_text_view), EditText.class).setText("ZZ99"); // then a code that is rejected
        assertNotNull(await(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        tap(code.commonTitleBar.leftLayout);
        assertEquals(1004, shadowOf(code).getResultCode());
        shadowOf(list).receiveResult(codePage.intent, 1004, null);

        View row = packageRow(list, "行测备考学习包");
        assertNotNull("the package shows", row);
        tap(row);
        ElvoLorDetailActivity page = screens.open(ElvoLorDetailActivity.class, next(list, ElvoLorDetailActivity.class));
        assertEquals("行测备考学习包", page.tvTitle.getText().toString());
        shown(page.customDialog.getWindow().getDecorView(), "领取成功"); // the package's first opening says it is received; its user answers
        tap(shown(page.customDialog.getWindow().getDecorView(), "我知道了"));
        RecyclerView catalogue = page.getWindow().getDecorView().findViewById(R.id.recycle_noloadmore);
        View document = await(() -> { // row 0: the chapter's header
            View row1 = Screens.refreshClosed(catalogue) ? rowAt(catalogue, 1) : null;
            return row1 != null && shownWithText(row1, "言语理解讲义") != null ? row1 : null;
        });
        assertNotNull("the catalogue shows 言语理解讲义", document);
        tap(document);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LearnPdfShowActivity pdf = screens.open(LearnPdfShowActivity.class, next(page, LearnPdfShowActivity.class));
        View viewer = await(() -> {
            View v = pdf.findViewById(R.id.pdfView);
            return v.getVisibility() == View.VISIBLE && pdf.findViewById(R.id.empty_view).getVisibility() == View.GONE ? v : null;
        });
        assertNotNull("the PDF is shown", viewer);
        File file = await(() -> {
            DownloadTask task = OkDownload.getInstance().getTask(server.url() + "package/document/60101.pdf");
            return task == null || task.progress.filePath == null || !new File(task.progress.filePath).isFile() ? null : new File(task.progress.filePath);
        });
        assertNotNull(file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "US-ASCII").startsWith("%PDF"));
    }

    /** The row of the package NAME on LIST, once the server's list shows it and its refresh has closed (null if it never does). */
    private static View packageRow(ElvoLorActivity list, String name) {
        return await(() -> list.refreshLayout.getState() == RefreshState.None ? rowWithText(list.findViewById(R.id.recyclerView), name) : null);
    }

    /** The code page that the packages page's menu (its title bar's right mark) opens for a result. */
    private static ShadowActivity.IntentForResult codePage(ElvoLorActivity list) {
        tap(list.commonTitleBar.rightIcon);
        View menu = await(() -> {
            Fragment f = list.getSupportFragmentManager().findFragmentByTag("selectLoadElvoLorDialogFragment");
            return f == null ? null : f.getView();
        });
        assertNotNull("the menu shows", menu);
        tap(shown(menu.getRootView(), list.getString(R.string.bulk2_get_learn_code)));
        return await(() -> shadowOf(list).getNextStartedActivityForResult());
    }

    /** CODE typed on the code page that the packages page opens; returns the page. */
    private GetLearnCodeActivity typed(ElvoLorActivity list, String code) {
        GetLearnCodeActivity page = screens.open(GetLearnCodeActivity.class, codePage(list).intent);
        Screens.firstOf(page.findViewById(R.id.simple_horizontal_edit_text_view), EditText.class).setText(code);
        return page;
    }

    /**
     * A code activates nothing when the server never issued it, when another user used it, or when its package has
     * ended: the server's reason is shown, the boxes are cleared for another code and no package page opens.
     */
    @Test
    public void codesThatActivateNothing() {
        server.store.find("tiku_learn_codes", "code", "Q7M2").addProperty("user_id", "someone");
        ElvoLorActivity list = packages("u69b", "13800000691");
        String[][] cases = {{"ZZ99", "激活码无效"}, {"Q7M2", "激活码已被使用"}, {"SL20", "学习包已过期"}};
        for (String[] c : cases) {
            GetLearnCodeActivity page = typed(list, c[0]);
            assertNotNull(c[0], await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()) ? true : null));
            View boxes = page.findViewById(R.id.simple_horizontal_edit_text_view);
            assertNotNull("cleared for another code", await(() -> Screens.firstOf(boxes, EditText.class).getText().length() == 0 ? true : null));
        }
        for (Intent i = Screens.next(); i != null; i = Screens.next()) {
            assertNotEquals(ElvoLorDetailActivity.class.getName(), i.getComponent().getClassName());
        }
        assertNull(server.store.find("tiku_user_packages", "user_id", "u69b"));
    }

    /** A package the user holds that has ended does not open: a tip says so instead of its catalogue. */
    @Test
    public void anEndedPackageInTheListDoesNotOpen() {
        JsonObject held = new JsonObject();
        held.addProperty("user_id", "u69c");
        held.addProperty("package_id", 602);
        held.addProperty("created_at", 1577836800L);
        server.store.add("tiku_user_packages", held);
        ElvoLorActivity list = packages("u69c", "13800000692");
        View row = packageRow(list, "申论往期学习包");
        assertNotNull(row);
        tap(row);
        Fragment tip = await(() -> list.getSupportFragmentManager().findFragmentByTag("packageErrorTipDialogFragment"));
        assertNotNull("the tip shows", tip);
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
