package com.pelvavex.live.greendao.gen;

import com.pelvavex.kernel_course.db.greendao.GenDao;
import com.pelvavex.live.bean.ZGLDownLoaderFileBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLDOWN_LOADER_FILE_BEAN". */
public class ZGLDownLoaderFileBeanDao extends GenDao<ZGLDownLoaderFileBean, Long> {
    public static final String TABLENAME = "ZGLDOWN_LOADER_FILE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property DownloadUrl = new Property(2, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property ExtensionId = new Property(4, String.class, "extensionId", false, "EXTENSION_ID");
        public final static Property Wb_index = new Property(5, int.class, "wb_index", false, "WB_INDEX");
        public final static Property DownloadPath = new Property(6, String.class, "downloadPath", false, "DOWNLOAD_PATH");
    }

    public ZGLDownLoaderFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ZGLDownLoaderFileBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ZGLDownLoaderFileBeanDao.class, ifNotExists);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }
}
