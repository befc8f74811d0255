/*
 * Collapses a list of answer-type codes into a single code, where "3" also stands for a list
 * holding both "1" and "2".
 */
package app.navigation2;

import app.util.ListUtils;

import java.util.List;

/**
 * 答案类型处理工具类
 */
public class AnswerTypeUtils {
    // 解析答案类型
    public static String resolveAnswerType(List<String> types) {
        // An empty list skips every check and falls through to the empty result. Order and
        // duplicates don't matter, e.g. ["2","2","1"] gives "3".
        if (!ListUtils.isEmptyList(types)) {
            if (types.contains("3")) {
                return "3";  // 包含3直接返回3
            } else if (types.contains("1") && types.contains("2")) {
                return "3";  // 同时包含1和2返回3
            } else if (types.contains("1")) {
                return "1";  // 包含1返回1
            } else if (types.contains("2")) {
                return "2";  // 包含2返回2
            }
        }
        return "";  // 其他情况返回空字符串
    }
}
