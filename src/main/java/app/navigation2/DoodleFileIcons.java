/*
 * Maps each DoodleFileType to a mipmap icon resource id. The five listed types get their own icon,
 * and every other type falls through to the generic icon.
 */
package app.navigation2;

import com.dalrotia.exercise.R;
import com.dalrotia.picture.constant.DoodleFileType;

public class DoodleFileIcons {
    public static int getFileIconRes(DoodleFileType doodleFileType) {
        switch (doodleFileType) {
            case TYPE_PDF:
                return R.mipmap.icon_pdf;
            case TYPE_EXCEL:
                return R.mipmap.icon_xlsx;
            case TYPE_PPT:
                return R.mipmap.icon_ppt;
            case TYPE_WORD:
                return R.mipmap.icon_doc;
            case TYPE_ZIP:
                return R.mipmap.icon_zip;
        }
        // A null type never gets here, because switching on a null enum throws
        // NullPointerException.
        return R.mipmap.icon_other;
    }
}
