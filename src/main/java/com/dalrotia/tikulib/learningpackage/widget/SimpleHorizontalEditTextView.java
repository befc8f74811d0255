/*
 * A code-entry row shows one TextView box per character, while a zero-size EditText actually
 * receives the keystrokes. init reads the styled attributes, and initView builds the boxes and the
 * hidden EditText. setEditTextListener then copies each character of the EditText's trimmed text
 * into the matching box on every change, and fires the InputEndListener once the last box is
 * filled. getValue joins the boxes' text and cleanAll empties everything. The keyboard methods all
 * target the hidden EditText through the InputMethodManager that initView fetches.
 */
package com.dalrotia.tikulib.learningpackage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

/**
 * 简约化 水平合并的EditTextView
 */
public class SimpleHorizontalEditTextView extends LinearLayout {

    private final String TAG = SimpleHorizontalEditTextView.class.getSimpleName();
    /**
     * This is assigned in initView, so the keyboard show and hide methods depend on construction
     * having completed.
     */
    private InputMethodManager imm;

    private Context mContext;

    /**
     * 用户输入监听
     */
    private InputEndListener onInputEndListener;

    /**
     * 监听用户输入结束回调
     */
    public interface InputEndListener {
        /**
         * This is fired from afterTextChanged on any change after which the trimmed text reaches
         * the last box.
         */
        void inputEnd();
    }

    /**
     * 显示的View个数 默认为4
     */
    private int viewCount = -1;
    /**
     * 控件宽度
     */
    private int viewWidth;
    /**
     * 控件高度
     */
    private int viewHeight;
    /**
     * 控件之间的间距
     */
    private int viewSpaceBetween;

    /**
     * 字体大小
     */
    private int textSize;



    /**
     * 一个TextView的下划线
     */
    private Drawable textBottomLineView;

    /**
     * 底部下划线Id
     */
    private int textBottomLineId;

    /**
     * 每个TextView限制录入的字数
     */
    private int limitCount = 1;

    /**
     * 录入文字颜色
     */
    private int textColorId = -1;

    /**
     * 录入View数组
     */
    private TextView[] textView;

    /**
     * 录入字符的EditTextView
     */
    private EditText etTextView;

    /**
     * Every constructor funnels into init, so each one gets the same attribute defaults and child
     * views.
     */
    public SimpleHorizontalEditTextView(Context context) {
        super(context);
        init(null, 0, context);
    }

    public SimpleHorizontalEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, context);
    }

    public SimpleHorizontalEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, context);
    }

    /**
     * With null attrs and defStyle 0, all defaults apply: 4 boxes of 40x40 dip, 10 dip spacing,
     * text size 10, one character per box, no underline and the default text colour.
     */
    private void init(AttributeSet attrs, int defStyle, Context context) {

        // Load attributes
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.NwnSimpleHorizontalEditTextView, defStyle, 0);

        // Sizes are read as plain integers and only later converted with DisplayUtils.dipToPx, so
        // these attributes hold dip counts rather than dimension values.
        viewCount = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_view_count, 4);
        viewWidth = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_view_width, 40);
        viewHeight = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_view_height, 40);
        viewSpaceBetween = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_view_space_between, 10);
        textSize = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_text_size, 10);
        // -1 marks an absent resource, and initView skips the underline or the colour when it sees
        // that value.
        textBottomLineId = typedArray.getResourceId(R.styleable.NwnSimpleHorizontalEditTextView_nwn_text_bottom_line, -1);
        limitCount = typedArray.getInteger(R.styleable.NwnSimpleHorizontalEditTextView_nwn_text_limit, 1);
        textColorId = typedArray.getResourceId(R.styleable.NwnSimpleHorizontalEditTextView_nwn_text_color, -1);
        typedArray.recycle();

        mContext = context;
        // initView must run first, because the watcher is attached to the EditText that initView
        // creates.
        initView();
        setEditTextListener();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //非最后一个textview的布局参数
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(viewWidth),
                DisplayUtils.dipToPx(viewHeight));
        // Every box except the last gets a right margin. With 4 boxes of 40 dip and 10 dip
        // spacing, the row spans 4*40 + 3*10 = 190 dip with no trailing gap.
        layoutParams.rightMargin = DisplayUtils.dipToPx(viewSpaceBetween);

        //最后一个textview的布局参数
        final LinearLayout.LayoutParams lastlayoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPx(viewWidth), DisplayUtils.dipToPx(viewHeight));
        lastlayoutParams.rightMargin = DisplayUtils.dipToPx(0.0F);

        //初始化下划线
        if (textBottomLineId != -1) textBottomLineView = getResources().getDrawable(textBottomLineId);

        // If viewCount is 0 or less, the array stays null and the loop never runs; cleanAll and
        // getValue check for that null array.
        if (viewCount > 0) textView = new TextView[viewCount];

        //开始添加view
        for (int i = 0; i < viewCount; i++) {
            textView[i] = new TextView(getContext());
            if (i == viewCount - 1) {
                textView[i].setLayoutParams(lastlayoutParams);
            } else {
                textView[i].setLayoutParams(layoutParams);
            }
            textView[i].setGravity(Gravity.CENTER);
            if (textBottomLineView != null) {
                // One Drawable instance is shared by all boxes, and it needs explicit bounds
                // because setCompoundDrawables draws with the bounds as they are. The width
                // matches the box width.
                textBottomLineView.setBounds(0, 0, DisplayUtils.dipToPx(viewWidth), textBottomLineView.getIntrinsicHeight());
                textView[i].setCompoundDrawables(null, null, null, textBottomLineView);
            }
            textView[i].setCompoundDrawablePadding(4);
            // The dip size is converted to pixels here and passed with COMPLEX_UNIT_PX, so the
            // system does not scale it a second time.
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dipToPx(textSize));
            if (textColorId != -1) textView[i].setTextColor(getResources().getColor(textColorId));
            //按limitCount限制每个textview的字数
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(limitCount);
            textView[i].setFilters(new InputFilter[]{lengthFilter});
            addView(textView[i]);
        }

        //把EditText添加进来
        etTextView = new EditText(getContext());
        // Zero width and height keep the EditText invisible while it can still hold focus and
        // receive keyboard input.
        LinearLayout.LayoutParams layoutEditParams = new LinearLayout.LayoutParams(0, 0);
        etTextView.setLayoutParams(layoutEditParams);
        etTextView.requestFocus();
        // The length cap equals the number of boxes, so typed text never overruns the row.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(viewCount);
        etTextView.setFilters(new InputFilter[]{lengthFilter});
        etTextView.setFocusable(true);
        // Only ASCII letters and digits are accepted from key input.
        DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
        etTextView.setKeyListener(digitsKeyListener);
        addView(etTextView);
    }

    /**
     * 清除所以的输入
     */
    public void cleanAll() {
        // Clearing the EditText also triggers the watcher, which clears the boxes again. Focus
        // then returns to the hidden EditText so typing restarts at the first box. When there are
        // no boxes, nothing is cleared at all.
        if (textView != null && textView.length > 0) {
            for (int i = 0; i < textView.length; i++) {
                textView[i].setText("");
            }
            etTextView.setText("");
            etTextView.requestFocus();
        }
    }

    /**
     * 获取当前输入数据
     */
    public StringBuilder getValue() {
        // The value is built from the boxes, not the EditText; partial input such as two
        // characters gives a two-character result, and no boxes gives an empty builder.
        StringBuilder stringBuilder = new StringBuilder();
        if (textView != null && textView.length > 0) {
            for (int i = 0; i < textView.length; i++) {
                stringBuilder.append(textView[i].getText().toString());
            }
        }
        return stringBuilder;
    }

    /**
     * 自动弹出软键盘
     */
    public void showSoftInputFromWindow(Activity activity) {
        //自动弹出键盘并获取焦点
        etTextView.setFocusable(true);
        // The EditText is made focusable in touch mode and focused, and the window's soft input
        // mode is set to always visible so the keyboard opens for this field.
        etTextView.setFocusableInTouchMode(true);
        etTextView.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 显示软键盘
     */
    public void showSoftInputFromWindow() {
        // This uses the InputMethodManager from initView with SHOW_FORCED, aimed at the hidden
        // EditText.
        imm.showSoftInput(etTextView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 设置监听数据输入完成后的回调
     */
    private void setEditTextListener() {
        etTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This reads the EditText's current text trimmed of surrounding whitespace rather
                // than using the Editable argument.
                String valueStr = etTextView.getText().toString().trim();
                // Trace with viewCount 4 and the text "a1B": boxes 0 to 2 get a, 1 and B, box 3 is
                // cleared, and no callback fires. Typing x fills box 3 and fires inputEnd. A
                // deletion empties the trailing box.
                for (int i = 0; i < viewCount; i++) {
                    if (i < valueStr.length()) {
                        textView[i].setText(String.valueOf(valueStr.charAt(i)));
                        // The callback fires only when index viewCount-1 is filled, which means
                        // the trimmed text has at least viewCount characters.
                        if (i == viewCount - 1 && onInputEndListener != null) {
                            onInputEndListener.inputEnd();
                        }
                    } else {
                        textView[i].setText("");
                    }
                }
            }
        });
    }

    /**
     * 传入用户输入后的回调
     */
    public void setOnInputEndListener(InputEndListener onInputEndListener) {
        // Passing null turns the callback off, because the watcher checks for null before calling
        // it.
        this.onInputEndListener = onInputEndListener;
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInputFromWindow() {
        // The keyboard is hidden using the hidden EditText's window token with no flags.
        imm.hideSoftInputFromWindow(etTextView.getWindowToken(), 0);
    }
}
