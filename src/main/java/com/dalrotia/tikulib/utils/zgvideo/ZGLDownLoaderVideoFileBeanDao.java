package com.dalrotia.tikulib.utils.zgvideo;

import app.download3.DownloadDaoSession;
import app.download3.DownloadVideoFileBean;
import com.pelvavex.kernel_course.db.greendao.GenDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLDOWN_LOADER_VIDEO_FILE_BEAN". */
public class ZGLDownLoaderVideoFileBeanDao extends GenDao<DownloadVideoFileBean, Long> {
    public static final String TABLENAME = "ZGLDOWN_LOADER_VIDEO_FILE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property DownloadUrl = new Property(2, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property ExtensionId = new Property(4, String.class, "extensionId", false, "EXTENSION_ID");
    }

    public ZGLDownLoaderVideoFileBeanDao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession, DownloadVideoFileBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ZGLDownLoaderVideoFileBeanDao.class, ifNotExists);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }
}
