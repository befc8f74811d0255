package app.navigation2;

import app.upload.OssUploader;
import app.upload.UploadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * 文件工具类
 */
public class FileUtils {
    
    /**
     * 读取文件字节数组
     * @param filePath 文件路径
     * @return 文件字节数组
     */
    public static byte[] readFileBytes(String filePath) {
        // Reads the whole file into memory in 1000-byte chunks. Any failure to open or read
        // returns null, so callers must be ready for null.
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        byte[] buffer = new byte[1000];
        byte[] fileBytes = null;
        int n = 0;
        File file = new File(filePath);
        try {
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream(buffer.length);
            while ((n = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            fis.close();
            fileBytes = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return fileBytes;
    }
    
    /**
     * 根据文件扩展名上传文件
     * @param filePath 文件路径
     * @param uploadListener 上传监听器
     */
    public static void uploadFileByExtension(String filePath, UploadCallback uploadListener) {
        // The suffix keeps its leading dot, e.g. "a/b.pdf" gives ".pdf". A path with no dot gives
        // an empty suffix. Only a dot in the file name counts, so "dir.x/file" gives "".
        int lastIndexOf = filePath.lastIndexOf(".");
        int lastSeparator = Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf(File.separatorChar));
        String suffix;
        if (lastIndexOf > lastSeparator) {
            suffix = filePath.substring(lastIndexOf);
        } else {
            suffix = "";
        }
        String key = OssUploader.generateObjectKeyWithSuffix(suffix);
        OssUploader.getInstance().uploadFile(key, filePath, uploadListener);
    }
    
    /**
     * 上传文件字节数组
     * @param filePath 文件路径
     * @param uploadListener 上传监听器
     */
    public static void uploadFileBytes(String filePath, UploadCallback uploadListener) {
        // If the read fails, readFileBytes returns null and that null is passed on to uploadBytes.
        OssUploader.getInstance().uploadBytes(readFileBytes(filePath), uploadListener);
    }
}
