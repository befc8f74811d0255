/*
 * Static helpers for files and storage: existence checks, creating files and directories,
 * renaming, resolving Uris to paths or display names, formatting sizes, and reading external
 * storage capacity. Path strings become File objects through toFile or toFileOrNull. Both return
 * null for unusable input, and the existence and rename checks treat that null as false.
 * createFile goes through createDir so that parent folders exist before the file is made. The
 * methods declared static synchronized share the FileUtil class lock, so they run one at a time;
 * the other methods take no lock.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class FileUtil {

    /**
     * Checks if a String is whitespace, empty ("") or null.
     * <p/>
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank(&quot;&quot;)        = true
     * StringUtils.isBlank(&quot; &quot;)       = true
     * StringUtils.isBlank(&quot;bob&quot;)     = false
     * StringUtils.isBlank(&quot;  bob  &quot;) = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is null, empty or whitespace
     */
    public static boolean isBlank(String str) {
        // Null counts as blank. An empty string skips the loop and returns true, and otherwise
        // every character must be whitespace.
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (Character.isWhitespace(str.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * M 转byte
     */
    public static String mbToBytes(String mb) {
        // Null, empty and unparseable input all yield "0" instead of throwing.
        if (TextUtils.isEmpty(mb)) {
            return "0";
        }
        long result = 0;
        try {
            Double rr = Double.valueOf(mb);
            // Treats the number as megabytes and multiplies by 1024 twice, so "1.5" becomes
            // 1572864. longValue drops any fraction.
            Double ttt = rr * 1024 * 1024;
            result = ttt.longValue();
        } catch (Exception e) {
            return "0";
        }
        return String.valueOf(result);
    }

    public static synchronized boolean renameFile(File src, String dest) {
        if (src == null) return false;
        if (!src.exists()) return false;
        if (TextUtils.isEmpty(dest)) return false;

        // Renaming to the current name reports success without touching the disk.
        if (dest.equals(src.getName())) {
            return true;// 调用自己，不需要改动文件名
        } else {
            // The target stays in the same parent directory. An existing target makes the rename
            // fail rather than overwrite it.
            File destfile = new File(src.getParent() + File.separator + dest);
            if (destfile.exists()) {
                // 重命名的文件已存在
                return false;
            } else {
                return src.renameTo(destfile);
            }
        }
    }

    public static synchronized File renameOrReplace(File src, String dest) {
        // The target is built beside src. When it differs from src, any existing target is deleted
        // before the rename. The returned File is the target path whether or not the delete or the
        // rename succeeded.
        File destfile = new File(src.getParent(), dest);
        if (!destfile.equals(src)) {
            if (destfile.exists()) {
                if (destfile.delete()) {
                }
            }
            if (src.renameTo(destfile)) {
            }
        }
        return destfile;
    }

    public static String formatMegabytes(String str) {

        if (TextUtils.isEmpty(str))
            return "";
        if (!TextUtils.isEmpty(str) && str.contains("M"))
            return str;

        String[] split = str.split("M");
        try {
            double size = Double.valueOf(split[0]);
            // Treats the number as bytes: "5242880" / 1024 / 1024 = 5.0, returned as "5.0M". Sizes
            // at or below 0.1 MB and any parse failure give the fixed "0.10M", and text already
            // containing "M" was returned unchanged above.
            double fileSize = size / 1024 / 1024;

            if (fileSize <= 0.1) {
                return "0.10M";
            } else {
                return formatOneDecimal(fileSize) + "M";
            }
        } catch (Exception e) {
        }

        return "0.10M";
    }

    public static boolean createFile(File desFile) {
        if (desFile == null) {
            return false;
        }
        // An existing path succeeds only if it is a regular file; an existing directory of that
        // name returns false.
        if (desFile.exists()) {
            if (desFile.isFile())
                return true;
            else {
                return false;
            }
        }
        // Parents are created first because createNewFile fails when they are missing. A bare name
        // with no parent gives null here, which createDir rejects, so such names return false.
        boolean result = createDir(desFile.getParentFile());
        if (!result) {
            return false;
        }
        try {
            return desFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            File file = new File(path);
            // Exceptions from exists(), such as a SecurityException, are reported as false.
            return (file != null && file.exists()) ? true : false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String readFileBase64(String filePath) {
        InputStream inputStream = null;
        try {
            File file = new File(filePath);
            inputStream = new FileInputStream(file);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            // NO_WRAP keeps the Base64 output on one line. Any failure ends at the empty string
            // returned below.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return "";
    }

    /**
     * new BigDecimal(double) takes the exact binary value before rounding half-up to one place. So
     * 2.25 becomes 2.3, while 0.15, stored just below 0.15, becomes 0.1.
     */
    public static String formatOneDecimal(final double value) {
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(bigDecimal);
    }

    /**
     * Same computation and result as formatOneDecimal.
     */
    public static String formatOneDecimalString(final double value) {
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(bigDecimal);
    }

    /**
     * 外部存储空间可用百分比值
     *
     * @return int
     */
    public static int getExternalUsagePercent() {
        int usagePercent = 0;
        if (isExternalMounted()) {
            File extDir = Environment.getExternalStorageDirectory();
            long extTotal = extDir.getTotalSpace();
            long extFree = extDir.getUsableSpace();
            // Guards the division when the reported total is zero. The percentage is of usable
            // space: 16 GB usable of 64 GB gives 25.
            if (extTotal == 0) {
                extTotal = 1;
            }
            usagePercent = (int) (extFree * 100 / extTotal);
        }
        return usagePercent;
    }

    /**
     * 外部存储空间剩余量
     */
    public static String getExternalFreeSpace() {
        long freeSpaceSize = 0;
        if (isExternalMounted()) {
            File extDir = Environment.getExternalStorageDirectory();
            freeSpaceSize = extDir.getFreeSpace();
        }
        // Unmounted storage formats a size of 0.
        return FileSizeFormatter.format(freeSpaceSize, true);
    }

    public static String getExternalAvailableGb() {
        if (isExternalMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Integer division floors to whole gigabytes, so 3.9 GB available reports "3G".
            long size = (blockSize * availableBlocks) / 1024 / 1024 / 1024;
            return size + "G";
        }
        return "0G";
    }

    public static synchronized File uriToFile(Context context, Uri uri) {
        // The path comes from getDataPath's content-resolver lookup; a null or empty path yields
        // null instead of a File.
        String path = getDataPath(context, uri);
        if (TextUtils.isEmpty(path))
            return null;
        return new File(path);
    }

    public static String getFileName(String path) {
        String fileName = "";
        if (!TextUtils.isEmpty(path)) {
            // Only '/' counts as a separator. "/a/b.txt" gives "b.txt", while a path with no '/'
            // or ending in '/' gives the empty string.
            int separatorIndex = path.lastIndexOf('/');
            if (separatorIndex != -1) {
                int fileStartIndex = separatorIndex + 1;
                if (fileStartIndex < path.length()) {
                    fileName = path.substring(fileStartIndex);
                }
            }
        }
        return fileName;
    }

    public static String getDisplayName(Context context, Uri uri) {
        if (uri == null)
            return null;
        String displayName = null;
        // Only content Uris are queried for OpenableColumns.DISPLAY_NAME. Other schemes, and a
        // query with no row, fall back to the last segment of the Uri path.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (displayName == null) {
            displayName = uri.getPath();
            int cut = displayName.lastIndexOf(File.separator);
            if (cut != -1) {
                displayName = displayName.substring(cut + 1);
            }
        }

        return displayName;
    }

    public static String getMimeType(String filePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (TextUtils.isEmpty(extension))
            return "file/*";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (!TextUtils.isEmpty(mimeType)) {
            return mimeType;
        }
        return "file/*";
    }

    public static String getFilePath(Context context, Uri uri) {
        String data = null;
        if (uri == null)
            return data;
        String scheme = uri.getScheme();

        // A Uri with no scheme or with the file scheme is used as a plain path. Content Uris are
        // resolved through the DATA column, and any other scheme returns null.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cur = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cur) {
                if (cur.moveToFirst()) {
                    int index = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // -1 means the provider has no DATA column, and the method then returns null.
                    if (index > -1) {
                        data = cur.getString(index);
                    }
                }
                cur.close();
            }
        }

        return data;
    }

    public static synchronized String getDataPath(Context context, Uri uri) {
        if (uri == null)
            return null;

        String path = null;
        // Unlike getFilePath, any scheme is queried, with all columns. A null cursor falls back to
        // the raw Uri path, while a cursor without a DATA column or with no rows gives null.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
            return path;
        }

        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        if (cursor.moveToFirst() && index > -1) {
            path = cursor.getString(index);
        }
        cursor.close();
        return path;
    }

    /**
     * 外部存储空间总量
     */
    public static String getExternalTotalSpace() {
        long totalSpaceSize = 0;
        if (isExternalMounted()) {
            File extDir = Environment.getExternalStorageDirectory();
            totalSpaceSize = extDir.getTotalSpace();
        }
        return FileSizeFormatter.format(totalSpaceSize, true);
    }

    public static Uri getFileUri(Context context, File f) {
        // On API 24 and later a content Uri comes from the FileProvider whose authority is the
        // package name plus ".fileprovider". That provider must be declared in the manifest and
        // cover f's location, or getUriForFile throws. Earlier versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
        } else {
            return Uri.fromFile(f);
        }
    }

    public static synchronized boolean isExistingFile(File file) {
        return existsFile(file) && file.isFile();
    }

    public static synchronized boolean isExistingFilePath(String path) {
        // toFileOrNull maps null or empty input to null, which the check treats as absent.
        return isExistingFile(toFileOrNull(path));
    }

    public static synchronized boolean existsFile(File file) {
        return (file != null) && file.exists();
    }

    public static synchronized boolean existsPath(String path) {
        return existsFile(toFileOrNull(path));
    }

    public static synchronized boolean renameFilePath(String filepath, String dest) {
        return renameFile(toFileOrNull(filepath), dest);
    }

    public static boolean createDirPath(String path) {
        // toFile also rejects whitespace-only paths, unlike toFileOrNull, which rejects only null
        // and empty.
        return createDir(toFile(path));
    }

    public static boolean createDir(File desDir) {
        if (desDir == null) {
            return false;
        }
        if (desDir.exists()) {
            // An existing plain file with this name makes directory creation fail.
            if (desDir.isDirectory())
                return true;
            else
                return false;
        }

        // mkdirs also creates missing parents and returns false if any step fails.
        return desDir.mkdirs();
    }

    /**
     * 内置存储卡目录是否存在
     *
     * @return boolean
     */
    public static boolean isExternalMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File toFile(String filePath) {
        if (isBlank(filePath))
            return null;
        return new File(filePath);
    }

    public static synchronized File toFileOrNull(String path) {
        // Only null or empty input returns null; a whitespace-only path still becomes a File.
        if (TextUtils.isEmpty(path))
            return null;

        return new File(path);
    }

    public static synchronized Uri toUri(File file) {
        if (file == null)
            return null;

        return Uri.fromFile(file);
    }

    public static synchronized Uri toUriFromPath(String path) {
        return toUri(toFileOrNull(path));
    }

    public static synchronized boolean isExistingDir(File dir) {
        return existsFile(dir) && dir.isDirectory();
    }

    public static synchronized boolean isExistingDirPath(String path) {
        return isExistingDir(toFileOrNull(path));
    }
}
