/*
 * Builds a vertically stacked score table at runtime: each addRow call adds a horizontal row with
 * a name cell and value cells, and addDivider adds a thin rule; both return the view so calls can
 * be chained. Column width is worked out again for every row from the screen width, this view's
 * own side margins and the item count, so rows with equal item counts line up. Header rows show
 * plain grey labels, while body rows show a bold name that may be shortened and values styled by
 * sign. A shortened name gets a button that opens a bubble popup with the full name and dims the
 * host window until it closes.
 */
package com.dalrotia.tikulib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.view.widget.ImpactTextView;

import java.util.ArrayList;

public class DataReportCalendar extends LinearLayout {

    /**
     * Chooses how each cell is built: header cells are plain labels, while body cells carry the
     * styling, the full-name button and the trend icons; the ellipsis cell shows dots only in
     * header rows.
     */
    public enum RowStyle {
        HEADER_ROW,
        BODY_ROW
    }

    /**
     * One column entry: label is the text shown in both row styles, while value is read only in
     * body rows to pick the colour and trend icon, and is never displayed.
     */
    public static class ReportItem {
        public String label;
        public int value;

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public DataReportCalendar(Context context) {
        this(context, null);
    }

    public DataReportCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DataReportCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Set after the super constructor, so it replaces any background given through XML
        // attributes.
        setBackground(getResources().getDrawable(R.drawable.bg_data_report_canlendar));
    }

    /**
     * Precondition: this view must already hold MarginLayoutParams, because computeColumnWidth
     * casts getLayoutParams() and reads its margins. A null or empty reportItems gives a row with
     * only the name cell.
     */
    public DataReportCalendar addRow(String name, ArrayList<ReportItem> reportItems, RowStyle rowStyle) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(paddingHorizontal, rowPaddingVertical, paddingHorizontal, rowPaddingVertical);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Computed per row, so rows with different item counts can end up with different column
        // widths.
        int colWidth = computeColumnWidth(reportItems);

        // 科目名称
        linearLayout.addView(createNameCell(colWidth, name, rowStyle));

        // 科目分数
        if (reportItems != null && reportItems.size() > 0) {
            // With six or more items, only the first and the last four are shown, with an ellipsis
            // cell between them. For example, seven items give cells 0, ellipsis, 3, 4, 5, 6.
            if (reportItems.size() >= 6) {
                for (int i = 0; i < reportItems.size(); i++) {
                    // The ellipsis goes right after cell 0, so every long row has the name, one
                    // value, the ellipsis and four values: six cells of colWidth plus one of
                    // ellipsisWidth, which is exactly what computeColumnWidth budgets for.
                    if (i >= 1 && i < reportItems.size() - 4) continue;
                    linearLayout.addView(createValueCell(colWidth, reportItems.get(i), rowStyle));
                    if (i == 0) {
                        linearLayout.addView(createEllipsisCell(rowStyle));
                    }
                }
            } else {
                for (ReportItem item : reportItems) {
                    linearLayout.addView(createValueCell(colWidth, item, rowStyle));
                }
            }
        }
        addView(linearLayout);

        return this;
    }

    public DataReportCalendar addDivider() {
        TextView textView = new TextView(getContext());
        textView.setBackground(new ColorDrawable(getResources().getColor(R.color.ce5e5e5)));
        addView(textView);
        // The TextView is added before its params are read because addView assigns default params;
        // reading them earlier gives null. The height of 2 is in raw pixels.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = 2;
        textView.setLayoutParams(layoutParams);
        return this;
    }


    /**
     * 总间隔
     */
    public static final int paddingHorizontal = 20;

    /**
     * 行间隔
     */
    public static final int rowPaddingVertical = 40;

    /**
     * 侧边间隔
     */
    public static final int paddingSide = 20;

    /**
     * 列间隔
     */
    public static final int columnGap = 40;

    /**
     * 省略宽度
     */
    public static final int ellipsisWidth = 40;


    /**
     * Takes innerWidth (DisplayUtils.getScreenWidth() minus this view's left and right margins),
     * subtracts both paddings, and divides by the column slots: six when there is an ellipsis
     * (after also subtracting ellipsisWidth), n+1 for three to five items, four for two, and six
     * for none or one. Integer division drops the remainder. Example: innerWidth 1020 with four
     * items gives (1020 - 40) / 5 = 196 px; with seven items it gives (1020 - 40 - 40) / 6 = 156
     * px.
     */
    public final int computeColumnWidth(ArrayList<ReportItem> reportItems) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) getLayoutParams();

        int innerWidth = DisplayUtils.getScreenWidth() - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin;

        if (reportItems == null || reportItems.size() <= 0) {
            return (innerWidth - paddingHorizontal * 2) / 6;
        } else {
            //  更多成绩: 含省略号
            if (reportItems.size() >= 6) {
                return (innerWidth - paddingHorizontal * 2 - ellipsisWidth) / 6;
            }

            // 不展示更多
            if (reportItems.size() >= 3) {
                // The +1 counts the name column, so the name and the values together fill the row.
                return (innerWidth - paddingHorizontal * 2) / (reportItems.size() + 1);
            }

            if (reportItems.size() >= 2) {
                return (innerWidth - paddingHorizontal * 2) / 4;
            }

            // A single item still reserves six slots, so its cell is as narrow as in a full row.
            return (innerWidth - paddingHorizontal * 2) / 6;
        }

    }

    /**
     * Uses a fixed width of ellipsisWidth pixels; body rows get an empty cell of the same width so
     * their values stay under the matching header labels.
     */
    public final TextView createEllipsisCell(RowStyle rowStyle) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ellipsisWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.c7d829a));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setText(rowStyle == RowStyle.HEADER_ROW ? "..." : "");
        return textView;
    }

    /**
     * Both styles use cellWidth so the name column lines up across rows. Header rows return a bare
     * TextView; body rows return a vertical container with the name and, for long names, a button
     * below it.
     */
    public final View createNameCell(int cellWidth, String name, RowStyle rowStyle) {

        if (rowStyle == RowStyle.HEADER_ROW) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(getResources().getColor(R.color.c7d829a));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setText(name);
            return textView;
        }

        // 名称整体容器
        LinearLayout nameContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams nameContainerLP = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameContainer.setLayoutParams(nameContainerLP);
        nameContainer.setOrientation(LinearLayout.VERTICAL);
        nameContainer.setGravity(Gravity.START);

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(getResources().getColor(R.color.c2a2e3d));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Single-line end ellipsizing also shortens names under five characters when they do not
        // fit cellWidth.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // 名称超过4个, 展示点击具体的名称时才弹出
        if (!TextUtils.isEmpty(name) && name.length() >= 5) {
            textView.setText(name.substring(0, 4) + "..." );
            nameContainer.addView(textView);

            TextView fullName = new TextView(getContext());
            LinearLayout.LayoutParams fullNameLP = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(34), DisplayUtils.dpToPx(16));
            fullNameLP.topMargin = DisplayUtils.dpToPx(5);
            fullName.setLayoutParams(fullNameLP);
            fullName.setGravity(Gravity.CENTER);
            fullName.setBackground(getResources().getDrawable(R.drawable.bg_data_report_full_name));
            fullName.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            fullName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            fullName.setText(getResources().getString(R.string.data_report_calendar_full_name));
            // The lambda captures the untruncated name; v, the button itself, becomes the anchor
            // for the popup arrow.
            fullName.setOnClickListener(v -> showFullName(name, v));
            nameContainer.addView(fullName);
        } else {
            textView.setText(name);
            nameContainer.addView(textView);
        }

        return nameContainer;
    }

    /**
     * @description 创建科目分数布局
     **/
    public final View createValueCell(int cellWidth, ReportItem reportItem, RowStyle rowStyle) {
        if (rowStyle == RowStyle.HEADER_ROW) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.c7d829a));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setText(reportItem.getLabel());
            return textView;
        }

        // 成绩布局容器
        RelativeLayout scoreContainer = new RelativeLayout(getContext());
        LinearLayout.LayoutParams scoreContainerLP = new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        scoreContainer.setLayoutParams(scoreContainerLP);
        scoreContainer.setGravity(Gravity.CENTER);

        // 成绩
        ImpactTextView textView = new ImpactTextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        // Only the sign of value matters: negative gives the muted colour and decrease icon,
        // positive the main colour and increase icon, and zero the dark colour with no icon.
        int value = reportItem.getValue();
        if (value < 0) {
            textView.setTextColor(getResources().getColor(R.color.cacafbf));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_decrease), null);
            textView.setCompoundDrawablePadding(2);
        } else if (value > 0) {
            textView.setTextColor(getResources().getColor(R.color.tikusdk_color_main));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_increase), null);
            textView.setCompoundDrawablePadding(2);
        } else {
            textView.setTextColor(getResources().getColor(R.color.c2a2e3d));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setCompoundDrawablePadding(2);
        }

        textView.setText(reportItem.getLabel());
        scoreContainer.addView(textView);

        return scoreContainer;
    }

    /**
     * Opens a bubble popup with the full name, its arrow pointing at the clicked view with a 5dp
     * offset. Touching the popup or outside it dismisses it, and the dismiss listener restores
     * full window opacity; the window is dimmed to 0.5 only after the popup is shown.
     */
    private void showFullName(String name, View parent) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.contentview_popupwindow_ability_value_full_name, null);

        BubbleTextView ctv = contentView.findViewById(R.id.bubble_tv);
        ctv.setText(name);

        BubblePopupWindow bubbleViewWindow = new BubblePopupWindow(contentView, ctv);
        bubbleViewWindow.setCancelOnTouch(true);
        bubbleViewWindow.setCancelOnTouchOutside(true);

        bubbleViewWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getContext(), 1f);
            }
        });

        bubbleViewWindow.setPadding(DisplayUtils.dpToPx(17));
        bubbleViewWindow.showArrowTo(parent, new RelativePos(3, 1), 0, DisplayUtils.dpToPx(5));
        setWindowAlpha(getContext(), 0.5f);
    }

    //设置屏幕背景透明效果
    public final void setWindowAlpha(Context context, float alpha) {
        // The cast requires the context to be an Activity itself; any other Context makes it throw
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole window, so all of the activity is dimmed, not only the
        // area behind the popup.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
