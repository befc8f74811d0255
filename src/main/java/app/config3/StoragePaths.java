/*
 * Builds the app's directory paths once, when the class is first initialized, from the external
 * storage root. Each path ends in "/" so that a file name can be appended directly.
 */
package app.config3;

import android.os.Environment;

/**
 * app生成文件目录集合
 */

public class StoragePaths {
    // 外部存储根目录
    public static final String externalRootDir =
            Environment.getExternalStorageDirectory().getAbsolutePath();

    //手机外部存储-app根目录
    public static final String appRootDir = externalRootDir + "/exampleapp/";
    public static final String photoDir = appRootDir + "image/photo/";
    public static final String questionBankDir = appRootDir + "示例题库/";//题库路径
    public static final String pdfDir = appRootDir + "pdf/";//PDF路径
    public static final String pellemexDir = appRootDir + "pellemex/";
}
