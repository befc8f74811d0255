package com.pelvavex.kernel_course.db.greendao;

import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DOWN_ENTITY_GEN". */
public class DownEntityGenDao extends GenDao<DownEntityGen, String> {
    public static final String TABLENAME = "DOWN_ENTITY_GEN";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property Cid_id = new Property(2, String.class, "cid_id", false, "CID_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property SdPath = new Property(5, String.class, "sdPath", false, "SD_PATH");
        public final static Property M3u8Path = new Property(6, String.class, "m3u8Path", false, "M3U8_PATH");
        public final static Property Download_status = new Property(7, String.class, "download_status", false, "DOWNLOAD_STATUS");
        public final static Property Current = new Property(8, long.class, "current", false, "CURRENT");
        public final static Property DownSize = new Property(9, long.class, "downSize", false, "DOWN_SIZE");
        public final static Property Progress_Size = new Property(10, int.class, "progress_Size", false, "PROGRESS__SIZE");
        public final static Property Size = new Property(11, String.class, "size", false, "SIZE");
        public final static Property Speed = new Property(12, long.class, "speed", false, "SPEED");
        public final static Property Checked = new Property(13, String.class, "checked", false, "CHECKED");
        public final static Property Pwd = new Property(14, String.class, "pwd", false, "PWD");
        public final static Property Keys = new Property(15, String.class, "keys", false, "KEYS");
        public final static Property Timestamp = new Property(16, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property C_type = new Property(17, String.class, "c_type", false, "C_TYPE");
        public final static Property IsRecorded = new Property(18, String.class, "isRecorded", false, "IS_RECORDED");
        public final static Property CmdUrl = new Property(19, String.class, "cmdUrl", false, "CMD_URL");
        public final static Property ImUrl = new Property(20, String.class, "imUrl", false, "IM_URL");
        public final static Property QrCode = new Property(21, String.class, "qrCode", false, "QR_CODE");
        public final static Property RoomId = new Property(22, String.class, "roomId", false, "ROOM_ID");
    }

    public DownEntityGenDao(DaoConfig config, DaoSession session) {
        super(config, session, DownEntityGen.class);
    }

    static void createTable(org.greenrobot.greendao.database.Database db) {
        createTable(db, DownEntityGenDao.class, true);
    }
}
