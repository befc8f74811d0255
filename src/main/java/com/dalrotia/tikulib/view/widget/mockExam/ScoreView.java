/*
 * Renders a score string as a row of digit images inside the inflated score_ll container. setText
 * rebuilds the row from scratch each time. It adds one image per integer digit. At the first '.',
 * it adds a single image chosen by the next character and then stops, so at most one decimal digit
 * is drawn and the dot has no image of its own.
 */
package com.dalrotia.tikulib.view.widget.mockExam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrotia.tikulib.R;

/**
 * @description: 分数组件
 */

public class ScoreView extends LinearLayout {

    public LinearLayout container;

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation and horizontal centring apply to this outer layout. The digits
        // themselves are laid out in container.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.contentview_score_view,  this);
        container = (LinearLayout) view.findViewById(R.id.score_ll);
    }

    public void setText(String text) {
        // Old digits are removed first, so a null or empty text leaves the score blank.
        container.removeAllViews();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        char[] chars = text.toCharArray();
        ImageView imageView;
        for (int i = 0; i < chars.length; i++) {
            // 是‘.’的话
            if(chars[i]=='.'){
                imageView=new ImageView(getContext());
                if (chars[i+1]=='0') imageView.setImageResource(R.mipmap.ic_score_point0);
                else if (chars[i+1]=='1') imageView.setImageResource(R.mipmap.ic_score_point1);
                else if (chars[i+1]=='2') imageView.setImageResource(R.mipmap.ic_score_point2);
                else if (chars[i+1]=='3') imageView.setImageResource(R.mipmap.ic_score_point3);
                else if (chars[i+1]=='4') imageView.setImageResource(R.mipmap.ic_score_point4);
                else if (chars[i+1]=='5') imageView.setImageResource(R.mipmap.ic_score_point5);
                else if (chars[i+1]=='6') imageView.setImageResource(R.mipmap.ic_score_point6);
                else if (chars[i+1]=='7') imageView.setImageResource(R.mipmap.ic_score_point7);
                else if (chars[i+1]=='8') imageView.setImageResource(R.mipmap.ic_score_point8);
                else if (chars[i+1]=='9') imageView.setImageResource(R.mipmap.ic_score_point9);
                // If the character after '.' is not a digit, an ImageView with no image is still
                // added here.
                container.addView(imageView);
                // The loop stops after the first '.', so any characters that follow are ignored.
                break;
            }
            imageView = new ImageView(getContext());
            if (chars[i] == '0') imageView.setImageResource(R.mipmap.ic_score_0);
            else if (chars[i] == '1') imageView.setImageResource(R.mipmap.ic_score_1);
            else if (chars[i] == '2') imageView.setImageResource(R.mipmap.ic_score_2);
            else if (chars[i] == '3') imageView.setImageResource(R.mipmap.ic_score_3);
            else if (chars[i] == '4') imageView.setImageResource(R.mipmap.ic_score_4);
            else if (chars[i] == '5') imageView.setImageResource(R.mipmap.ic_score_5);
            else if (chars[i] == '6') imageView.setImageResource(R.mipmap.ic_score_6);
            else if (chars[i] == '7') imageView.setImageResource(R.mipmap.ic_score_7);
            else if (chars[i] == '8') imageView.setImageResource(R.mipmap.ic_score_8);
            else if (chars[i] == '9') imageView.setImageResource(R.mipmap.ic_score_9);

            // A character other than a digit or '.' still adds an ImageView with no image set. It
            // takes a slot in the row without showing anything.
            container.addView(imageView);
        }
    }
}
