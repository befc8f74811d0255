package player.kit.core.util;

import android.content.Context;

import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import java.io.File;

/** Readies a downloaded lesson for local play. */
public class DownloadHelper {

    /** Makes sure the lesson's local folder (files/&lt;user&gt;/DownLoad/&lt;id&gt;&lt;classId&gt;) exists. */
    public static void prepareLocalFiles(Context context, DownEntityGen entity) {
        File dir = new File(context.getFilesDir(), AccountUtil.getUserName() + "/DownLoad/" + entity.getId() + entity.getClassId());
        if (!dir.exists()) dir.mkdirs();
    }
}
