package com.pelvavex.kernel_course.db.greendao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The course database's DAOs (downloads, downloaded courses, play progress); creates their tables. */
public class DaoSession extends AbstractDaoSession {
    private final DownEntityGenDao downEntityGenDao;
    private final CourseItemBeanGenDao courseItemBeanGenDao;
    private final ProgressEntityGenDao progressEntityGenDao;

    public DaoSession(Database db) {
        super(db);
        DownEntityGenDao.createTable(db);
        CourseItemBeanGenDao.createTable(db);
        ProgressEntityGenDao.createTable(db);
        downEntityGenDao = new DownEntityGenDao(config(db, DownEntityGenDao.class), this);
        courseItemBeanGenDao = new CourseItemBeanGenDao(config(db, CourseItemBeanGenDao.class), this);
        progressEntityGenDao = new ProgressEntityGenDao(config(db, ProgressEntityGenDao.class), this);
        registerDao(com.pelvavex.kernel_course.db.entity.DownEntityGen.class, downEntityGenDao);
        registerDao(com.pelvavex.kernel_course.db.entity.CourseItemBeanGen.class, courseItemBeanGenDao);
        registerDao(com.pelvavex.kernel_course.db.entity.ProgressEntityGen.class, progressEntityGenDao);
    }

    private static DaoConfig config(Database db, Class<? extends GenDao<?, ?>> dao) {
        DaoConfig config = new DaoConfig(db, dao);
        config.initIdentityScope(IdentityScopeType.Session);
        return config;
    }

    public DownEntityGenDao getDownEntityGenDao() {
        return downEntityGenDao;
    }

    public CourseItemBeanGenDao getCourseItemBeanGenDao() {
        return courseItemBeanGenDao;
    }

    public ProgressEntityGenDao getProgressEntityGenDao() {
        return progressEntityGenDao;
    }
}
