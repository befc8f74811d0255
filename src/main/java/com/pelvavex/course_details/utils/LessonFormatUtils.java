package com.pelvavex.course_details.utils;

import android.text.TextUtils;

import com.pelvavex.course_details.R;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;

import java.util.Locale;

/**
 * How a catalogue row shows its lesson: lesson_type 1 video, 2 live (a replay once it has one), 3 paper, 7 chapter
 * practice, 8 face-to-face live, 9 material.
 */
public class LessonFormatUtils {
    public static String getTypeLabel(String lessonType, String replay) {
        switch (lessonType == null ? "" : lessonType) {
            case "1":
                return "视频";
            case "2":
                return TextUtils.isEmpty(replay) || "0".equals(replay) ? "直播" : "回放";
            case "3":
                return "试卷";
            case "7":
                return "练习";
            case "8":
                return "面授";
            case "9":
                return "资料";
            default:
                return "";
        }
    }

    public static int getTypeIcon(String lessonType) {
        if ("2".equals(lessonType) || "8".equals(lessonType)) return R.drawable.course_details_icon_lesson_live;
        if ("1".equals(lessonType)) return R.drawable.course_details_icon_lesson_video;
        return R.drawable.course_details_icon_lesson_file;
    }

    /** A video's length; a live lesson's start (epoch seconds); nothing for the others. */
    public static String getLessonTime(CourseMuluLessonsBean lesson) {
        if ("1".equals(lesson.getLesson_type())) return lesson.getVideo_length();
        if ("2".equals(lesson.getLesson_type()) && ChineseNumberUtils.isNumeric(lesson.getLive_start_time())) {
            return DateFormatter.formatDate(Long.parseLong(lesson.getLive_start_time()) * 1000);
        }
        return "";
    }

    /** A material's size (bytes) in KB or MB. */
    public static String formatMaterialSize(CourseMuluLessonsBean lesson) {
        long bytes = Long.parseLong(lesson.getMaterial_size());
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        return String.format(Locale.US, "%.1fMB", bytes / 1024.0 / 1024.0);
    }
}
