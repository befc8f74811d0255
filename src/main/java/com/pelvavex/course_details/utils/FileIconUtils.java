package com.pelvavex.course_details.utils;

import com.pelvavex.course_details.R;

import java.util.Locale;

/** The icon of a course file by its extension. */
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
}
