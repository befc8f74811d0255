package com.pelvavex.live.greendao.gen;

import com.pelvavex.kernel_course.db.greendao.GenDao;
import com.pelvavex.live.bean.ZGLDownLoaderBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLDOWN_LOADER_BEAN". */
public class ZGLDownLoaderBeanDao extends GenDao<ZGLDownLoaderBean, Long> {
    public static final String TABLENAME = "ZGLDOWN_LOADER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property RoomName = new Property(2, String.class, "roomName", false, "ROOM_NAME");
        public final static Property DownloadPath = new Property(3, String.class, "downloadPath", false, "DOWNLOAD_PATH");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(5, String.class, "progress", false, "PROGRESS");
        public final static Property ExtensionId = new Property(6, String.class, "extensionId", false, "EXTENSION_ID");
        public final static Property RoomType = new Property(7, String.class, "roomType", false, "ROOM_TYPE");
        public final static Property ExtensionStr1 = new Property(8, String.class, "extensionStr1", false, "EXTENSION_STR1");
        public final static Property ExtensionStr2 = new Property(9, String.class, "extensionStr2", false, "EXTENSION_STR2");
        public final static Property ExtensionStr3 = new Property(10, String.class, "extensionStr3", false, "EXTENSION_STR3");
    }

    public ZGLDownLoaderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ZGLDownLoaderBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ZGLDownLoaderBeanDao.class, ifNotExists);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }
}
