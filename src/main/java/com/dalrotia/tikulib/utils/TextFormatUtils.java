/*
 * Formatting helpers for display text: phone masking, fixed-decimal numbers, an
 * hours:minutes:seconds duration and question-type labels. Each method works alone, except
 * maskPhone, which stores its result in a shared static field.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 存放对外提供的工具方法.
 * 例如: 文字格式修改
 * */

public class TextFormatUtils {

    /**
     * 脱敏手机号码
     */
    public static String maskedPhone ;
    /**
     * Expects at least 11 characters, so "13812345678" becomes "138****5678". For an empty or null
     * phone the field is not updated, and its last value, null at first, is returned.
     */
    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return maskedPhone;
    }

    public static String formatFloatOneDecimal(float num){
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }

    public static String formatTwoDecimals(String value) {
        try {
            Double temp = Double.valueOf(value);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(temp);
        } catch (Exception e) {
            // Unparsable input is returned unchanged, unlike formatOneDecimal, which lets the
            // exception through.
            return value;
        }
    }

    public static String formatOneDecimal(String value) {

            Double temp = Double.valueOf(value);
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(temp);

    }

    /**
     * 格式化成一位小数
     *
     * @param num
     * @return
     */
    public static String formatDoubleOneDecimal(double num) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }

    /**
     * 格式化时间 时:分:秒
     *
     * @param durationSecond    视频总秒数
     * @return
     */
    public static String formatDuration(long durationSecond) {
        long hour = durationSecond / 3600; // 时
        long minute = durationSecond % 3600 / 60; // 分
        // Example: 3725 seconds gives 01:02:05; hours are not capped at 24.
        long second = durationSecond % 60; // 秒
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 根据试题类型获取类型名称
     */
    public static String getQuestionTypeName(int type) {
        // Unlisted codes, including 6, fall back to the same label as type 5.
        String typeName = "多选";
        if (type == 1) {
            typeName = "单选";
        } else if (type == 5) {
            typeName = "多选";
        } else if (type == 2) {
            typeName = "不定选";
        } else if (type == 3) {
            typeName = "是非";
        } else if (type == 4) {
            typeName = "主观题";
        } else if (type == 7) {
            typeName = "填空";
        }else if(type == 8){
            typeName="连线题";
        }

        return typeName;

    }
}
