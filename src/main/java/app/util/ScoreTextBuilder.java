/*
 * Turns a scored answer (CaiFenDian) into a SpannableString. Each scoring segment is underlined
 * and carries a score span on its last character. A segment with an annotation (pizhu) also gets a
 * space inserted after it, which holds an annotation span and a click span. The method mutates its
 * input: it sorts innerBeans by start, rewrites textContent with the inserted spaces, and shifts
 * each bean's start and end to match the new text. Small helpers for two-decimal formatting and
 * question-type labels sit alongside.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import app.span.PiZhuClickSpan;
import app.span.UnderlineStyleSpan;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.CaiFenDian;
import com.dalrotia.practice.widget.span.PiZhuSpan;
import com.dalrotia.practice.widget.span.ScoreSpan;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;

/**
 * description:神论用户作答
 */
public class ScoreTextBuilder {
    /**
     * 创建点评内容的可点击spanbale
     */
    public static SpannableString buildScoreSpannable(Context context, CaiFenDian cc) {
        // Sorting by start is required because the insertion and shifting below count the
        // annotated beans earlier in the list as the spaces already placed before the current one.
        Collections.sort(cc.innerBeans, new Comparator<CaiFenDian.InnerBean>() {
            @Override
            public int compare(CaiFenDian.InnerBean o1, CaiFenDian.InnerBean o2) {
                return Integer.compare(o1.start, o2.start);
            }
        });
        StringBuilder stringBuilder = new StringBuilder(cc.textContent);
        Logger.log("-----原始字符串" + cc.textContent);
        //添加空格
        for (int i = 0; i < cc.innerBeans.size(); i++) {
            CaiFenDian.InnerBean bean = cc.innerBeans.get(i);
            if (i == 0) {
                if (!TextUtils.isEmpty(bean.pizhu)) {
                    // Appending when end reaches the text length gives the same result as
                    // inserting there. An end beyond the length, which insert would reject, also
                    // appends.
                    if (bean.end > stringBuilder.toString().length() - 1) {
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.insert(bean.end, " ");
                    }
                }
            } else {
                int appendChar = 0;
                for (int j = 0; j < i; j++) {
                    CaiFenDian.InnerBean previousBean = cc.innerBeans.get(j);
                    if (!TextUtils.isEmpty(previousBean.pizhu)) {
                        appendChar++;
                    }
                }
                Logger.log("-----appended char count " + appendChar);
                if (!TextUtils.isEmpty(bean.pizhu)) {
                    if (bean.end + appendChar > stringBuilder.toString().length() - 1) {
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.insert(bean.end + appendChar, " ");
                    }
                }
            }
        }
        cc.textContent = stringBuilder.toString();
        Logger.log("-----添加空格串" + cc.textContent);
        for (int i = 0; i < cc.innerBeans.size(); i++) {
            if (i != 0) {
                int appendChar = 0;
                for (int j = 0; j < i; j++) {
                    CaiFenDian.InnerBean previousBean = cc.innerBeans.get(j);
                    if (!TextUtils.isEmpty(previousBean.pizhu)) {
                        appendChar++;
                    }
                }
                CaiFenDian.InnerBean current = cc.innerBeans.get(i);
                // The length is kept while start moves right by the spaces inserted before this
                // bean, so [3,5) becomes [4,6) in the example above. The first bean needs no shift
                // because no space precedes it.
                int last = current.end - current.start;
                current.start += appendChar;
                current.end = current.start + last;
            }
        }
        SpannableString s = new SpannableString(cc.textContent);
        Logger.log("-----原始spannableString" + s);
        for (CaiFenDian.InnerBean bean : cc.innerBeans) {
            // Fresh span objects are made per bean because setting the same span instance again
            // moves it instead of adding a second range.
            UnderlineStyleSpan fjss = new UnderlineStyleSpan(context.getResources().getColor(R.color.exercise_cce3b30), 2.0f);//下划线
            ScoreSpan ss = new ScoreSpan.Builder(context)
                    .setShowScore(bean.showScore)
                    .setScoreText(bean.score)
                    .setShowUnderline(true)
                    .setUseTextColor(false)
                    .build();
            PiZhuSpan ps = new PiZhuSpan.Builder(context)
                    .setText(bean.keyText)
                    .setNote(bean.score)
                    .setExtra(bean.pizhu)
                    .build();
            PiZhuClickSpan pcs = new PiZhuClickSpan(ps);


            // EXCLUSIVE_EXCLUSIVE keeps spans from growing over text added at their edges. The
            // annotation and click spans cover exactly the inserted space at end. If a range falls
            // outside the text, setSpan throws and the rest of that bean's spans are not set.
            try {
                //下划线
                s.setSpan(fjss, bean.start, bean.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //分值
                s.setSpan(ss, bean.end - 1, bean.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //批注
                if (!TextUtils.isEmpty(ps.extra)) {
                    s.setSpan(ps, bean.end, bean.end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(pcs, bean.end, bean.end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        Logger.log("-----处理后spannableString" + s);
        return s;
    }


    public static String formatTwoDecimals(String v) {
        try {
            double h = Double.valueOf(v);
            // The pattern "0.00" gives exactly two decimals, so "3.456" becomes "3.46".
            // Unparseable input is returned unchanged.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(h);
        } catch (Exception e) {
            return v;
        }
    }

    public static String getQuestionTypeName(int component_type, int type) {
        String ctname = "";
        // Type 9 and all other types share labels except for component_type 4. Unlisted values, 6
        // among them, get the same label as 5.
        if (type == 9) {
            if (component_type == 1) {
                ctname = "单选";
            } else if (component_type == 2) {
                ctname = "不定选";
            } else if (component_type == 3) {
                ctname = "是非";
            } else if (component_type == 4) {
                ctname = "任务题";
            } else if (component_type == 5) {
                ctname = "多选";
            } else if (component_type == 7) {
                ctname = "填空";
            } else if (component_type == 8) {
                ctname = "连线题";
            } else {
                ctname = "多选";
            }
        } else {
            if (component_type == 1) {
                ctname = "单选";
            } else if (component_type == 2) {
                ctname = "不定选";
            } else if (component_type == 3) {
                ctname = "是非";
            } else if (component_type == 4) {
                ctname = "主观题";
            } else if (component_type == 5) {
                ctname = "多选";
            } else if (component_type == 7) {
                ctname = "填空";
            } else if (component_type == 8) {
                ctname = "连线题";
            } else {
                ctname = "多选";
            }
        }
        return ctname;
    }
}
