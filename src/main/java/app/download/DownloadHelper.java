/*
 * A process-wide singleton that stores and reads download records through BoxStoreManager, keyed
 * by the entity's tag property. Writes match records by tag. The list queries load every stored
 * record and then filter by status or sort by priority in memory.
 */
package app.download;

import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity_;
import data.store.BoxStoreManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadHelper {

    public static DownloadHelper getInstance() {
        return Holder.getInstance();
    }

    public void updateDownload(DownLoadEntity entity) {
        // The tag is read from the entity to find the record to match, so the entity must be
        // non-null and its tag should be set first.
        BoxStoreManager.getInstance().insertOrUpdateByField(entity, DownLoadEntity.class, DownLoadEntity_.tag, entity.getTag());
    }

    public void deleteDownload(DownLoadEntity entity) {
        BoxStoreManager.getInstance().deleteObject(entity, DownLoadEntity.class);
    }

    public DownLoadEntity findByTag(String tag) {
        return BoxStoreManager.getInstance().queryFirstByField(DownLoadEntity.class, DownLoadEntity_.tag, tag);
    }

    public List<DownLoadEntity> getAllDownloads() {
        return BoxStoreManager.getInstance().selectAll(DownLoadEntity.class);
    }

    /**
     * Keeps every record whose status is not 5 and orders them highest priority first. For
     * example, priorities 1, 3 and 2 come back as 3, 2, 1. An empty store gives an empty list.
     */
    public List<DownLoadEntity> getPendingDownloads() {
        List<DownLoadEntity> list = new ArrayList<>();
        List<DownLoadEntity> all = getAllDownloads();
        if (!CollectionUtils.isEmpty(all)) {
            for (DownLoadEntity entity : all) {
                if (entity.getStatus() != 5) {
                    list.add(entity);
                }
            }
        }
        Collections.sort(list, (o1, o2) -> compareByPriority(o1, o2));
        return list;
    }

    /**
     * Sorts the loaded list highest priority first and returns the first element's priority. For
     * example, priorities 2, 7 and 4 give 7. Returns 0 when the store has no records.
     */
    public int getHighestPriority() {
        List<DownLoadEntity> list = getAllDownloads();
        if (!CollectionUtils.isEmpty(list)) {
            Collections.sort(list, (o1, o2) -> compareByPriorityDescending(o1, o2));
            return list.get(0).getPriority();
        }
        return 0;
    }

    /**
     * Keeps only records whose status is exactly 5, in the order the store returned them.
     */
    public List<DownLoadEntity> getFinishedDownloads() {
        List<DownLoadEntity> list = new ArrayList<>();
        List<DownLoadEntity> all = getAllDownloads();
        if (!CollectionUtils.isEmpty(all)) {
            for (DownLoadEntity entity : all) {
                if (entity.getStatus() == 5) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    public void refreshDownload(DownLoadEntity entity) {
        BoxStoreManager.getInstance().insertOrUpdateByField(entity, DownLoadEntity.class, DownLoadEntity_.tag, entity.getTag());
    }

    /**
     * Returns o2 minus o1, so the larger priority sorts first. For o1 = 1 and o2 = 4 the result is
     * 3, which puts o2 ahead.
     */
    public static int compareByPriority(DownLoadEntity o1, DownLoadEntity o2) {
        return o2.getPriority() - o1.getPriority();
    }

    /**
     * Uses the same subtraction, so it also puts 4 before 1.
     */
    public static int compareByPriorityDescending(DownLoadEntity o1, DownLoadEntity o2) {
        return o2.getPriority() - o1.getPriority();
    }

    /**
     * INSTANCE is created once, when Holder is first initialised, and every getInstance call
     * returns that same object.
     */
    public static class Holder {
        public static final DownloadHelper INSTANCE = new DownloadHelper();

        public static DownloadHelper getInstance() {
            return INSTANCE;
        }
    }
}
