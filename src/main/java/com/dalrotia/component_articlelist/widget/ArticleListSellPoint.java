/*
 * Makes the small rounded tag chip used in the article list: a grey background drawable, 10dp text
 * in grey, and 10 pixels of horizontal and 3 of vertical padding. The one- and two-argument
 * constructors pass through to the three-argument one, so every instance gets these defaults. The
 * adapter then overrides colour and background for column chips.
 */
package com.dalrotia.component_articlelist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalrotia.component_articlelist.R;

public class ArticleListSellPoint extends androidx.appcompat.widget.AppCompatTextView {

    public ArticleListSellPoint(Context context) {
        this(context, null);
    }

    public ArticleListSellPoint(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArticleListSellPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.shape_bg_article_list_sell_point);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(getResources().getColor(R.color.c999999));
        int paddingLR = 10;
        int paddingTB = 3;
        // setPadding takes pixels, so these sizes do not scale with screen density.
        setPadding(paddingLR,paddingTB,paddingLR,paddingTB);
    }

}
