/*
 * A compound view for one question type in a mock exam. It shows a title, a total count and a done
 * count, and can carry a blockId chosen by the caller. The constructor inflates the row, seeds the
 * three texts from the XML attributes title, totalCount and doneCount, and then lets the setters
 * replace them. Clicks are sent to the inflated row, not to this layout.
 */
package com.dalrotia.tikulib.view.widget.mockExam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

/**
 * @description: 模拟考试题目类型信息
 */
public class QuestionType extends RelativeLayout {
    public TextView titleView;
    public TextView totalView;
    public TextView doneView;

    /**
     * This is the inflated row that holds the three texts, and it is also where click listeners
     * are attached.
     */
    public View rootView;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    //题型id
    public String blockId;

    public QuestionType(Context context) {
        this(context, null);
    }

    public QuestionType(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuestionType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 填充布局
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_question_type, this, false);
        titleView = (TextView) rootView.findViewById(R.id.title);
        totalView = (TextView) rootView.findViewById(R.id.total);
        doneView = (TextView) rootView.findViewById(R.id.done);
        addView(rootView);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionType);
        String title = typedArray.getString(R.styleable.QuestionType_title);
        String total = typedArray.getString(R.styleable.QuestionType_totalCount);
        String done = typedArray.getString(R.styleable.QuestionType_doneCount);

        // The TypedArray is recycled only after all three strings have been read from it.
        typedArray.recycle();
        // 设置相关信息
        titleView.setText(title);
        totalView.setText(total);
        doneView.setText(done);
    }

    /**
     * 设置已做题目数量
     */

    public void setDoneCount(String cnt) {
        doneView.setText(cnt);
    }

    /**
     * 设置作答总数
     */
    public void setTotalCount(String cnt) {
        totalView.setText(cnt);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Colours the done count; takes a colour resource id. */
    public void setDoneTextColor(int colorRes) {
        // colorRes is a colour resource id, not a colour value.
        doneView.setTextColor(getResources().getColor(colorRes));
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // The listener goes onto rootView, so taps on the visible row reach it. The layout's own
        // click listener is never set.
        rootView.setOnClickListener(clickListener);
    }
}
