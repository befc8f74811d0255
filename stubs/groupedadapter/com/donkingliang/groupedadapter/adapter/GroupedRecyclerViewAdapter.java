// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang): a list of groups, each with an optional
// header, its children and an optional footer. Binds each row through the matching callback and
// reports header, footer and child clicks with their group and child positions.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0x0FFFFFFC;
    public static final int TYPE_FOOTER = 0x0FFFFFFD;
    public static final int TYPE_CHILD = 0x0FFFFFFE;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnFooterClickListener onFooterClickListener;
    private OnChildClickListener onChildClickListener;
    private final java.util.Map<Integer, Integer> typeKinds = new java.util.HashMap<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {group, kind (0 header, 1 child, 2 footer), child} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int size = groupSize(g);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(g)) {
                    if (offset == 0) return new int[]{g, 0, -1};
                    offset--;
                }
                if (offset < getChildrenCount(g)) return new int[]{g, 1, offset};
                return new int[]{g, 2, -1};
            }
            start += size;
        }
        return new int[]{-1, -1, -1};
    }

    private int groupStart(int group) {
        int start = 0;
        for (int g = 0; g < group; g++) start += groupSize(g);
        return start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += groupSize(g);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int type = at[1] == 0 ? getHeaderViewType(at[0]) : at[1] == 2 ? getFooterViewType(at[0]) : getChildViewType(at[0], at[2]);
        typeKinds.put(type, at[1]);
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Integer kind = typeKinds.get(viewType);
        int layout = kind == null || kind == 1 ? getChildLayout(viewType) : kind == 0 ? getHeaderLayout(viewType) : getFooterLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] at = locate(position);
        holder.itemView.setOnClickListener(v -> {
            int[] now = locate(holder.getAdapterPosition());
            if (now[1] == 0 && onHeaderClickListener != null) onHeaderClickListener.onHeaderClick(this, holder, now[0]);
            else if (now[1] == 2 && onFooterClickListener != null) onFooterClickListener.onFooterClick(this, holder, now[0]);
            else if (now[1] == 1 && onChildClickListener != null) onChildClickListener.onChildClick(this, holder, now[0], now[2]);
        });
        if (at[1] == 0) onBindHeaderViewHolder(holder, at[0]);
        else if (at[1] == 2) onBindFooterViewHolder(holder, at[0]);
        else onBindChildViewHolder(holder, at[0], at[2]);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyHeaderChanged(int groupPosition) {
        if (hasHeader(groupPosition)) notifyItemChanged(groupStart(groupPosition));
    }

    public void notifyGroupChanged(int groupPosition) {
        notifyItemRangeChanged(groupStart(groupPosition), groupSize(groupPosition));
    }

    public void notifyChildrenInserted(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (count > 0) notifyItemRangeInserted(groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0), count);
    }

    /** Call after the group's children count has dropped to what remains (usually 0). */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }
}
