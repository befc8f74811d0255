package data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import com.dalrotia.tikulib.beans.MyObjectBox;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject_;

import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The question bank's local store (data-report subjects, mock lists, learning packages). */
@RunWith(RobolectricTestRunner.class)
public class BoxStoreManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private BoxStore store;
    private final BoxStoreManager manager = BoxStoreManager.getInstance();

    @Before
    public void open() {
        try {
            store = MyObjectBox.builder().directory(dir.getRoot()).build();
        } catch (LinkageError e) {
            // ObjectBox serves its JVM native library for x86-64 Linux only
            assumeTrue("no ObjectBox native library on " + System.getProperty("os.arch"), false);
        }
        manager.setBoxStore(store);
    }

    @After
    public void close() {
        if (store != null) store.close();
        manager.setBoxStore(null);
    }

    private static DataReportSubject subject(String id, String name) {
        DataReportSubject s = new DataReportSubject();
        s.setId(id);
        s.setName(name);
        return s;
    }

    @Test
    public void listReplacesTableAndFieldUpdateReplacesMatches() {
        manager.saveOrUpdateList(DataReportSubject.class, Arrays.asList(subject("1", "a"), subject("2", "b")));
        manager.saveOrUpdateList(DataReportSubject.class, Arrays.asList(subject("3", "c")));
        assertEquals(1, manager.selectAll(DataReportSubject.class).size());

        manager.insertOrUpdateByField(subject("3", "c2"), DataReportSubject.class, DataReportSubject_.id, "3");
        assertEquals(1, manager.selectAll(DataReportSubject.class).size());
        assertEquals("c2", manager.queryByField(DataReportSubject.class, DataReportSubject_.id, "3").getName());
        assertNull(manager.queryByField(DataReportSubject.class, DataReportSubject_.id, "1"));
    }

    @Test
    public void withoutStoreReadsGiveNull() {
        manager.setBoxStore(null);
        assertNull(manager.queryFirst(DataReportSubject.class));
        assertNull(manager.selectAll(DataReportSubject.class));
    }
}
