package com.pelvavex.kernel_course.db.greendao;

import com.pelvavex.kernel_course.db.entity.ProgressEntityGen;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PROGRESS_ENTITY_GEN". */
public class ProgressEntityGenDao extends GenDao<ProgressEntityGen, String> {
    public static final String TABLENAME = "PROGRESS_ENTITY_GEN";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property CidId = new Property(1, String.class, "cidId", false, "CID_ID");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property IsFinish = new Property(4, boolean.class, "isFinish", false, "IS_FINISH");
    }

    public ProgressEntityGenDao(DaoConfig config, DaoSession session) {
        super(config, session, ProgressEntityGen.class);
    }

    static void createTable(org.greenrobot.greendao.database.Database db) {
        createTable(db, ProgressEntityGenDao.class, true);
    }
}
