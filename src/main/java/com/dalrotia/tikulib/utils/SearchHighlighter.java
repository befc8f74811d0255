/*
 * Colors every exact occurrence of each keyword in a text with the library's main color and
 * returns a styled copy, leaving the input string unchanged. Each occurrence, including
 * overlapping ones, gets its own ForegroundColorSpan.
 */
package com.dalrotia.tikulib.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.dalrotia.tikulib.R;

import java.util.List;

public class SearchHighlighter {


    public static CharSequence highlightKeywords(Context context, String text, List<String> keywords) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //模糊高亮
        for (String keyword : keywords) {
            // Keywords absent from the text are skipped. An empty keyword passes this test and
            // then throws at charAt(0), so keywords must be non-empty.
            if (text.contains(keyword)) {
                String first_word = keyword.charAt(0) + "";
                int fromIndex = 0;
                // Candidates are positions of the keyword's first character, each confirmed by
                // comparing a keyword-length substring. For "abcab" and "ab", starts 0 and 3 both
                // match.
                int start = text.indexOf(first_word);
                while (start != -1) {
                    // A new span is needed for each match, because setting the same span object
                    // again moves it instead of adding a second one.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tikusdk_color_main));
                    int find_select = start + keyword.length();
                    // Clamping keeps substring in range near the end of the text; the shorter
                    // piece then cannot equal the keyword.
                    if (find_select >= text.length()) {
                        find_select = text.length();
                    }
                    String selectWord = text.substring(start, find_select);
                    if (selectWord.equals(keyword)) {
                        builder.setSpan(colorSpan, start, start +keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // Advancing by one rather than by keyword length lets overlapping matches each
                    // be colored, such as "aa" at 0 and 1 in "aaa".
                    fromIndex = start + 1;
                    start = text.indexOf(first_word, fromIndex);
                }
            }
        }
        return builder;
    }
}
