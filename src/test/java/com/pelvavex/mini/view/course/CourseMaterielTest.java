package com.pelvavex.mini.view.course;

import static com.pelvavex.mini.Screens.rowAt;
import static com.pelvavex.mini.Screens.tap;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.exo.StorageUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelvavex.mini.R;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.materiel.MyMaterielCourseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import material.MaterialItem;

/** My materiel courses (study tab → 资料: the courses I own that have files) and a course's files. */
@RunWith(RobolectricTestRunner.class)
public class CourseMaterielTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    private static final String PHONE = "13800000026";

    @Test
    public void ownedCourseFilesAreListed() throws Exception {
        // The user owns course 1, which has files.
        ownsCourse(PHONE, 1);
        MainActivity main = screens.open(MainActivity.class, signInOnLoginPage(PHONE));
        tap(main.findViewById(R.id.mainTabStudy));
        for (Fragment f : main.getFragments()) {
            if (f instanceof CourseFragment) tap(await(f::getView).findViewById(R.id.ziliao_tv));
        }
        MyMaterielCourseActivity mine = screens.openNext(MyMaterielCourseActivity.class);
        waitFor(() -> mine.binding.getViewModel().getCourseItems().size() > 1);
        // The header of courses online, then course 1 (it has files).
        assertEquals(2, mine.binding.getViewModel().getCourseItems().size());
        // A tap on the course's row opens its files.
        RecyclerView list = mine.binding.recyclerView;
        tap(await(() -> rowAt(list, 1)));
        CourseMaterielDetailActivity files = screens.openNext(CourseMaterielDetailActivity.class);
        CourseMaterielDetailViewModel model = files.binding.getViewModel();
        waitFor(() -> model.getList().size() > 1);
        // The course first, then its file.
        assertEquals(2, model.getList().size());
        assertEquals("公考入门讲义.pdf", ((MaterialItem) model.getList().get(1)).getTitle());
        RecyclerView filesList = files.binding.recyclerView;
        RecyclerView.ViewHolder header = filesList.getAdapter().createViewHolder(filesList, filesList.getAdapter().getItemViewType(0));
        filesList.getAdapter().bindViewHolder(header, 0);
        assertEquals("公考入门公开课", ((TextView) header.itemView.findViewById(R.id.titleText)).getText().toString());

        // A tap on the file downloads it (the server's file) to open it, in FileDownloader's service: the system binds
        // it to the app as it asks; Robolectric binds none, so the service's binder is handed to it here.
        Intent bind = new Intent(files, FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        Screens.installApp("com.android.documentsui", IntentFilter.create(Intent.ACTION_VIEW, "*/*"));
        tap(await(() -> rowAt(filesList, 1)).findViewById(R.id.item_ll));
        File saved = new File(StorageUtils.getIndividualCacheDirectory(files, "study-file"), "公考入门讲义.pdf");
        waitFor(() -> saved.length() > 0 && saved.length() == new File("stubs/server/data/files/gongkao-handout.pdf").length());
        // Then it opens: handed to the device's viewer through the app's file provider.
        Intent view = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (Cursor opened = files.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(opened.moveToFirst());
            assertEquals(saved.length(), opened.getLong(opened.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
