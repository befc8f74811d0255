package com.pelvavex.kernel_course.db.greendao;

import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COURSE_ITEM_BEAN_GEN". */
public class CourseItemBeanGenDao extends GenDao<CourseItemBeanGen, String> {
    public static final String TABLENAME = "COURSE_ITEM_BEAN_GEN";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property Size = new Property(4, String.class, "size", false, "SIZE");
        public final static Property Down_num = new Property(5, int.class, "down_num", false, "DOWN_NUM");
        public final static Property Down_size = new Property(6, long.class, "down_size", false, "DOWN_SIZE");
        public final static Property CourseStaue = new Property(7, String.class, "courseStaue", false, "COURSE_STAUE");
        public final static Property Checked = new Property(8, String.class, "checked", false, "CHECKED");
        public final static Property First = new Property(9, boolean.class, "first", false, "FIRST");
    }

    public CourseItemBeanGenDao(DaoConfig config, DaoSession session) {
        super(config, session, CourseItemBeanGen.class);
    }

    static void createTable(org.greenrobot.greendao.database.Database db) {
        createTable(db, CourseItemBeanGenDao.class, true);
    }
}
