package com.pelvavex.course_details.utils;

/** Numbers as the catalogue writes them: chapter numbers in Chinese numerals, sizes checked to be digits. */
public class ChineseNumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    /** 1 → 一, 10 → 十, 12 → 十二, 20 → 二十, 35 → 三十五 (0–99; larger numbers stay in digits). */
    public static String toChinese(int number) {
        if (number < 0 || number > 99) return String.valueOf(number);
        if (number < 10) return DIGITS[number];
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
