/*
 * Rewrites HTML snippets with regexes before they are rendered. escapeTags turns angle brackets
 * inside a simple open/close tag pair into entities. replaceUnderlineSpans turns underline-styled
 * spans into <u> tags and adjacent paragraphs into <br>. If an exception interrupts either method,
 * it returns the text as far as it got.
 */
package app.navigation2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTextUtils {
    // 正则表达式常量
    public static final String UNDERLINE_SPAN_REGEX = "<span style=\"text-decoration: underline;\">.*?</span>";
    /**
     * Only lowercase tags without attributes match, like <b>…</b>. The lazy middle group stops at
     * the first closing tag and, without DOTALL, can't cross a line break.
     */
    public static final String TAG_REGEX = "(<[a-z0-9]{1,}>)(.*?)(</[a-z0-9]{1,}>)";
    
    // 预编译的模式
    public static final Pattern UNDERLINE_SPAN_PATTERN = Pattern.compile(UNDERLINE_SPAN_REGEX);
    public static final Pattern TAG_PATTERN = Pattern.compile(TAG_REGEX);

    // 转义标签内容中的尖括号
    public static String escapeTags(String text) {
        try {
            Matcher matcher = TAG_PATTERN.matcher(text);
            while (matcher.find()) {
                String tagName = matcher.group(1);
                String content = matcher.group(2);
                String endTagName = matcher.group(3);
                content = content.replaceAll("<", "&lt;")
                        .replaceAll(">", "&gt;");
                String oldText = tagName + matcher.group(2) + endTagName;
                String newText = tagName + content + endTagName;
                // replaceFirst on the quoted old text changes the first identical occurrence
                // anywhere in the string. The matcher keeps scanning the original text, not the
                // updated copy.
                text = text.replaceFirst(Pattern.quote(oldText), Matcher.quoteReplacement(newText));
            }
        } catch (Exception e) {
            // 忽略异常
        }
        return text;
    }

    // 替换下划线样式
    public static String replaceUnderlineSpans(String text) {
        try {
            Matcher matcher = UNDERLINE_SPAN_PATTERN.matcher(text);
            while (matcher.find()) {
                String oldText = matcher.group();
                String newText = oldText
                        .replace("<span style=\"text-decoration: underline;\">", "<u>")
                        .replace("</span>", "</u>");
                // Pattern.quote and quoteReplacement stop regex symbols and "$" inside the HTML
                // from being read as pattern or group syntax.
                text = text.replaceFirst(Pattern.quote(oldText), Matcher.quoteReplacement(newText));
            }
        } catch (Exception e) {
            return text;
        }
        // Reached only without an exception. It joins adjacent paragraphs, e.g. "<p>a</p><p>b</p>"
        // becomes "<p>a<br>b</p>".
        return text.replace("</p><p>", "<br>");
    }
}
