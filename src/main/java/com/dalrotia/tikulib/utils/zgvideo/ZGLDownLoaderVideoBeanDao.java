package com.dalrotia.tikulib.utils.zgvideo;

import app.download3.DownloadDaoSession;
import app.download3.DownloadVideoBean;
import com.pelvavex.kernel_course.db.greendao.GenDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLDOWN_LOADER_VIDEO_BEAN". */
public class ZGLDownLoaderVideoBeanDao extends GenDao<DownloadVideoBean, Long> {
    public static final String TABLENAME = "ZGLDOWN_LOADER_VIDEO_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property RoomName = new Property(2, String.class, "roomName", false, "ROOM_NAME");
        public final static Property DownloadPath = new Property(3, String.class, "downloadPath", false, "DOWNLOAD_PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(5, String.class, "progress", false, "PROGRESS");
        public final static Property ExtensionId = new Property(6, String.class, "extensionId", false, "EXTENSION_ID");
        public final static Property RoomType = new Property(7, String.class, "roomType", false, "ROOM_TYPE");
    }

    public ZGLDownLoaderVideoBeanDao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession, DownloadVideoBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ZGLDownLoaderVideoBeanDao.class, ifNotExists);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }
}
