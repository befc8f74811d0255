/*
 * Builds the tab strip for FlagView, turning each FlagItem into a title with an optional arrow,
 * underline, divider and side spacers. The owning view sets the public style fields, such as
 * selectedPosition, highlightSelected, styleType, textColor, layouts, arrowState and suffixes, and
 * then calls notify. onBindViewHolder reads those fields on every bind to choose colors, arrow
 * direction and spacing. Clicks go to the OnFlagItemClickListener with the row's item and
 * position.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.base.lib.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlagRvAdapter extends RecyclerView.Adapter<FlagRvAdapter.FlagViewHolder> {

    public class FlagViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView arrow;
        public View divider;
        public View underLine;
        public Space leftSpace, rightSpace;

        public FlagViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleTV);
            arrow = itemView.findViewById(R.id.arrowIV);
            underLine = itemView.findViewById(R.id.underLineView);
            // textSize is treated as twice the dip size and is applied only when positive, so 28
            // gives 14 dip. It is read when the holder is created, so it must be set before rows
            // are first inflated.
            if (getTextSize() > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize() / 2);
            }
            divider = itemView.findViewById(R.id.divider2View);
            leftSpace = itemView.findViewById(R.id.leftSpace);
            rightSpace = itemView.findViewById(R.id.rightSpace);
        }
    }

    public List<FlagItem> items = new ArrayList<>();
    public Context context;
    public int selectedPosition = 0;
    public boolean dividerVisible = true, highlightSelected = true;
    public OnFlagItemClickListener listener;
    public int styleType;
    public int textSize;

    public int textColor;
    /**
     * Maps a tab position to text appended to its title, such as "-Child" after a child choice.
     * The suffix is shown only while the item's selected flag is set.
     */
    public Map<Integer, String> suffixes = new HashMap<>();
    public int layouts = 0;
    /**
     * Screen width minus 15 dp on each side. For example, 1080 px at density 3 gives 1080 − 90 =
     * 990 px, which layout 3 splits equally among the tabs.
     */
    public int itemWidth = 0;
    public FlagRvAdapter(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        itemWidth = (int) (ScreenUtils.INSTANCE.getScreenWidth(context) - ScreenUtils.INSTANCE.dpToPx(15.0F) * 2.0F);
    }

    /**
     * A value of 1 turns the selected tab's arrow upward; any other value keeps it pointing down.
     */
    public int arrowState = 0;

    public interface OnFlagItemClickListener {
        void onItemClick(View itemView, FlagItem bean, int position);
    }

    @Override
    public void onBindViewHolder(FlagViewHolder holder, final int position) {
        final FlagItem item = items.get(position);
        String suffix="";
        if(suffixes.containsKey(position)){
            suffix=suffixes.get(position);
        }
        holder.title.setText(item.selected?item.getName()+suffix:item.getName());
        holder.arrow.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        if (selectedPosition == position) {
            if (isHighlightSelected()) {
                holder.title.setTextColor(FlagColors.COLOR_TEXT_DARK);
            } else {
                // When highlighting is off, a textColor of 0 (never set) falls back to red for the
                // selected tab. Otherwise the configured color is used.
                if (textColor == 0) {
                    holder.title.setTextColor((selectedPosition == position ? FlagColors.COLOR_RED : FlagColors.COLOR_TEXT_DARK));
                } else {
                    holder.title.setTextColor(textColor);
                }
            }
            // The underline shows only when highlighting is on. INVISIBLE keeps its space, so the
            // row height stays the same.
            holder.underLine.setVisibility(isHighlightSelected() ? View.VISIBLE : View.INVISIBLE);
            if (arrowState == 1) {
                holder.arrow.setImageResource(R.drawable.flag_icon_arrow_up);
            } else {
                holder.arrow.setImageResource(R.drawable.flag_icon_arrow_down);
            }
        } else {
            holder.title.setTextColor(FlagColors.COLOR_TEXT_DARK);
            holder.underLine.setVisibility(View.INVISIBLE);
            holder.arrow.setImageResource(R.drawable.flag_icon_arrow_down);
        }
        // Style 3 runs after the branch above, so its gray/red text and chip background override
        // any color chosen there.
        if (getStyleType() == 3) {
            holder.title.setTypeface(Typeface.DEFAULT);
            holder.title.setTextColor((selectedPosition == position ? FlagColors.COLOR_RED : FlagColors.COLOR_TEXT_GRAY));
            holder.title.setBackgroundResource((selectedPosition == position ? R.drawable.flag_14e60012_bg : R.drawable.flag_fff4f4f4_bg));
        }
        holder.itemView.setOnClickListener(createClickListener(position));

        if (isDividerVisible()) {
            // The last tab gets no divider after it; with 4 items, position 3 hides it.
            holder.divider.setVisibility(items.size() == position + 1 ? View.GONE : View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // Both spacers are reset first because holders are recycled. Layout 2 and any other
        // unlisted value leave them hidden.
        holder.leftSpace.setVisibility(View.GONE);
        holder.rightSpace.setVisibility(View.GONE);
        switch (getLayouts()) {
            case 0:
                // Layout 0 gives every tab except the first a leading space, and every tab a
                // trailing space.
                holder.leftSpace.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                holder.rightSpace.setVisibility(View.VISIBLE);
                break;
            case 1://Center
                holder.leftSpace.setVisibility(View.VISIBLE);
                holder.rightSpace.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Gives each tab an equal width, so 990 px over 3 items gives 330 px each. Binding
                // only happens for existing positions, so the divisor is at least 1.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth / items.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(layoutParams);
                holder.leftSpace.setVisibility(View.VISIBLE);
                holder.rightSpace.setVisibility(View.VISIBLE);

                break;
        }

    }

    @Override
    public FlagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.flag_layout_flag_item, parent, false);
        return new FlagViewHolder(view);
    }

    public final View.OnClickListener createClickListener(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped while no listener is set. The item is looked up at click
                // time, using the position captured at bind time.
                if (listener != null && view != null) {
                    listener.onItemClick(view, items.get(position), position);
                }
            }
        };
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FlagItem> items) {
        // Keeps the caller's list itself and does not notify, so the caller's later changes appear
        // at the next notify call.
        this.items = items;
    }

    public void setListener(FlagRvAdapter.OnFlagItemClickListener listener) {
        this.listener = listener;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setLayouts(int layouts) {
        this.layouts = layouts;
    }

    public int getLayouts() {
        return layouts;
    }

    public void setTextColor(String textColor) {
        // The string goes through Color.parseColor, so it must be a form that method accepts, such
        // as #RRGGBB, or an IllegalArgumentException is thrown.
        this.textColor = Color.parseColor(textColor);
    }

    public int getTextColor() {
        return textColor;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
    }

    public boolean isHighlightSelected() {
        return highlightSelected;
    }
}
