/*
 * Spells numbers with Chinese digits and units. toChineseNumber takes a BigDecimal, spells the
 * integer part of its absolute value with intToChinese, reads each fraction digit out one by one
 * after "点", and puts "负" in front of negatives. intToChinese pairs each digit with its place
 * unit, starting from the lowest digit, then tidies the zeros with a chain of regex replacements.
 */
package app.navigation2;

import java.math.BigDecimal;

/**
 * 中文数字转换工具类
 */
public class ChineseNumberUtils {
    // 基础字符
    public static final String NEGATIVE_SIGN = "负";
    public static final String POINT_SIGN = "点";
    
    // 中文数字表示
    public static final String[] DIGITS = new String[] {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    
    // 计算单位
    public static final String[] UNITS = new String[] {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    /**
     * 将浮点数转换为中文表示
     * @param number 数字
     * @return 中文表示
     */
    public static String toChineseNumber(BigDecimal number) {
        // A null number is written as a single 零.
        if (number == null) {
            return DIGITS[0];
        } else {
            StringBuffer result = new StringBuffer();
            
            // stripTrailingZeros followed by toPlainString avoids exponent notation, e.g. 12.50
            // gives "12.5" and 100 gives "100", so the split yields at most two parts.
            String numStr = number.abs().stripTrailingZeros().toPlainString();
            // parts[0] holds the integer digits and must fit in an int, or parseInt below throws
            // NumberFormatException.
            String[] parts = numStr.split("\\.");
            
            // 转换整数部分，整数部分为0时写作“零”
            int integerPart = Integer.parseInt(parts[0]);
            // intToChinese(0) never enters its loop and returns an empty string, which is why a
            // zero integer part is written as 零 here.
            result.append(integerPart == 0 ? DIGITS[0] : intToChinese(integerPart));
            
            // 如果有小数部分，添加"点"并转换小数部分
            if (parts.length == 2) {
                result.append(POINT_SIGN);
                char[] decimals = parts[1].toCharArray();

                for(int i = 0; i < decimals.length; ++i) {
                    // Fraction digits get no units, e.g. 3.14 gives 三点一四.
                    result.append(DIGITS[Integer.parseInt(String.valueOf(decimals[i]))]);
                }
            }
            
            // 处理负号
            if (number.signum() == -1) {
                // The sign goes in last because the digits were built from abs(), e.g. -0.5
                // becomes 负零点五.
                result.insert(0, NEGATIVE_SIGN);
            }

            return result.toString();
        }
    }

    /**
     * 将整数转换为中文表示
     * @param number 整数
     * @return 中文表示
     */
    public static String intToChinese(int number) {
        StringBuffer result = new StringBuffer();
        boolean isNegative = false;
        
        // 处理负数
        if (number < 0) {
            // Negatives are handled here as well, but toChineseNumber only ever passes
            // non-negative values, so its output never carries two signs.
            isNegative = true;
            number *= -1;
        }

        // 从右往左构建数字
        for(int i = 0; number > 0; ++i) {
            // i counts places from the right and picks the unit for that place. UNITS has 12
            // entries, which covers the 10 digits an int can have. Zeros get a unit too, e.g. 105
            // first builds 一百零十五, and the cleanup turns that into 一百零五.
            result.insert(0, DIGITS[number % 10] + UNITS[i]);
            number /= 10;
        }

        // 添加负号
        if (isNegative) {
            result.insert(0, NEGATIVE_SIGN);
        }

        // 处理零的表示规则
        String finalStr = result.toString()
                .replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$", "");

        // The cleanup order matters, e.g. 10000 builds 一万零千零百零十零, which becomes 一万零零零零, then 一万零,
        // and finally 一万.
        return finalStr;
    }
}
