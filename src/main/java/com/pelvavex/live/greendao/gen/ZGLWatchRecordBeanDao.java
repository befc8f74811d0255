package com.pelvavex.live.greendao.gen;

import com.pelvavex.kernel_course.db.greendao.GenDao;
import com.pelvavex.live.bean.ZGLWatchRecordBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ZGLWATCH_RECORD_BEAN". */
public class ZGLWatchRecordBeanDao extends GenDao<ZGLWatchRecordBean, Long> {
    public static final String TABLENAME = "ZGLWATCH_RECORD_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Max_watch = new Property(4, String.class, "max_watch", false, "MAX_WATCH");
        public final static Property Recently_watch = new Property(5, String.class, "recently_watch", false, "RECENTLY_WATCH");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Watch_type = new Property(7, String.class, "watch_type", false, "WATCH_TYPE");
    }

    public ZGLWatchRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ZGLWatchRecordBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ZGLWatchRecordBeanDao.class, ifNotExists);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, TABLENAME, ifExists);
    }
}
