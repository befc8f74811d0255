package com.pelvavex.course_details.utils;

import com.github.junrar.Junrar;
import com.pelvavex.course_details.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The icon of a course file by its extension; unpacking a downloaded material archive into a folder. */
public class FileIconUtils {
    public static int getFileIcon(String extension) {
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "pdf":
                return R.drawable.course_details_icon_file_pdf;
            case "doc":
            case "docx":
                return R.drawable.course_details_icon_file_word;
            case "xls":
            case "xlsx":
                return R.drawable.course_details_icon_file_excel;
            case "ppt":
            case "pptx":
                return R.drawable.course_details_icon_file_ppt;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.course_details_icon_file_image;
            default:
                return R.drawable.course_details_icon_file_other;
        }
    }

    /** Unpacks a RAR archive into the folder dir (made if missing); a broken archive leaves what was unpacked. */
    public static void unRar(File file, String dir) {
        try {
            new File(dir).mkdirs();
            Junrar.extract(file, new File(dir));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Unpacks a ZIP archive into the folder dir (made if missing), keeping its folders. */
    public static void unZip(File file, String dir) {
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dir, entry.getName());
                String root = new File(dir).getCanonicalPath() + File.separator;
                if (!target.getCanonicalPath().startsWith(root)) continue;
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
