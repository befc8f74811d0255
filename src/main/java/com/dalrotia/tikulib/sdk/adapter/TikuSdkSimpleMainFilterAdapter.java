/*
 * Shows the user's chosen exams as chips followed by one extra "more" cell, with a long-press edit
 * mode. The item count is the list size plus one, so the last position is the extra cell and every
 * earlier position maps to the same list index. editMode is shared across all rows: a long press
 * on a chip turns it on, a tap on a chip or the more cell while it is on turns it off, and each
 * change redraws every row. Outside edit mode, chip taps and delete-icon taps go to
 * OnFilterListener, and the more cell opens exam selection through TikuSdkNavigator.
 */
package com.dalrotia.tikulib.sdk.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tiku.sdk.nav.TikuSdkNavigator;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import app.util2.CommonUtils;

import java.util.List;

public class TikuSdkSimpleMainFilterAdapter extends RecyclerView.Adapter<TikuSdkSimpleMainFilterAdapter.FilterItemHolder> {

    /**
     * The caller's list is held by reference, not copied; setList swaps the reference.
     */
    public List<MainTitleBean> list;
    public Context context;
    public OnFilterListener filterListener;
    public boolean editMode;

    public TikuSdkSimpleMainFilterAdapter(List<MainTitleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public FilterItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tikusdk_item_filter_main, parent, false);
        return new FilterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemHolder holder, int position) {
        // With 3 exams the count is 4, so positions 0 to 2 are chips and position 3 is the more
        // cell.
        if (position != getItemCount() - 1) {
            MainTitleBean mainTitleBean = list.get(position);
            // Each holder has both the chip and the more views, so visibility is set both ways on
            // every bind because a recycled holder may have shown the other kind.
            holder.moreText.setVisibility(View.GONE);
            holder.itemText.setVisibility(View.VISIBLE);
            // An if_default of 1 gets the blue stroke and the main color; any other value gets the
            // grey stroke.
            if (mainTitleBean.getIf_default() == 1) {
                holder.itemText.setBackground(
                        context.getResources().getDrawable(R.drawable.tikusdk_rect_blue_stroke));
                holder.itemText.setTextColor(context.getResources().getColor(R.color.tikusdk_color_main));

            } else {
                holder.itemText.setBackground(
                        context.getResources().getDrawable(R.drawable.tikusdk_rect_grey_stroke));
                holder.itemText.setTextColor(context.getResources().getColor(R.color.c2a2e3d));

            }

            holder.itemText.setText(list.get(position).getExamName());

            if (editMode) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }
        } else {
            // The more cell uses one text color in edit mode and another outside it, showing that
            // a tap will leave edit mode instead of opening selection.
            if (editMode) {
                holder.moreText.setTextColor(context.getResources().getColor(R.color.cbdc0cb));
            } else {
                holder.moreText.setTextColor(context.getResources().getColor(R.color.c2a2e3d));
            }
            holder.moreText.setVisibility(View.VISIBLE);
            holder.itemText.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);

            // The more cell's bottom margin is reset from the dpsize_5 dimension on each bind.
            int statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dpsize_5);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.moreText.getLayoutParams();
            layoutParams.bottomMargin = statusBarHeight;
            holder.moreText.setLayoutParams(layoutParams);
        }

        // This handler is attached on every row, including the more cell, whose chip label is
        // hidden there.
        holder.itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps that come too close together.
                if (CommonUtils.isFastClick()) {
                    return;
                }

                // While editing, a chip tap only leaves edit mode and reports nothing.
                if (editMode) {
                    setEditMode(false);
                    return;
                }
                // Outside edit mode the bound position and its bean go to onFilterDelete.
                MainTitleBean mainTitleBean = list.get(position);
                if (filterListener != null) {
                    filterListener.onFilterDelete(position, mainTitleBean);
                }
            }
        });

        holder.itemText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Vibrates for 100 ms as feedback; Vibrator.vibrate needs the VIBRATE permission.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                // Same effect as setEditMode(true): the flag is set and all rows are redrawn so
                // every chip shows its delete icon.
                editMode = true;
                notifyDataSetChanged();
                return true;
            }
        });

        holder.deleteIcon.setOnClickListener(view -> {
            // A count of 2 means one exam plus the more cell, so removing it is refused with a
            // toast and at least one exam always remains.
            if (getItemCount() == 2) {
                ToastUtils2.showToast(context.getResources().getString(R.string.please_keep_at_least_one_test));
            } else {
                // The bean is handed to onFilterSelected; the adapter does not remove it from the
                // list itself.
                MainTitleBean mainTitleBean = list.get(position);
                if (filterListener != null) {
                    filterListener.onFilterSelected(mainTitleBean);
                }
            }
        });

        holder.moreText.setOnClickListener(
                view -> onMoreClick(view)
        );
    }

    /**
     * In edit mode a tap only ends editing; otherwise it opens exam selection.
     */
    private void onMoreClick(View v) {
        //tvmoreclick
        if (editMode) {
            setEditMode(false);
            return;
        }

        TikuSdkNavigator.openChooseExam(context);

    }

    public void setList(List<MainTitleBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so the more cell appears only when at least one exam
        // exists.
        return CollectionUtils.isEmpty(list) ? 0 : list.size() + 1;
    }

    public static class FilterItemHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public TextView moreText;
        public ImageView deleteIcon;

        public FilterItemHolder(@NonNull View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.tv_item_filter);
            moreText = itemView.findViewById(R.id.tv_more);
            deleteIcon = itemView.findViewById(R.id.iv_delete_exam);
        }
    }

    public interface OnFilterListener {
        void onFilterSelected(MainTitleBean mainTitleBean);

        void onFilterDelete(int p, MainTitleBean mainTitleBean);
    }


    public void setFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Redraws all rows because every chip's delete icon and the more cell's text color depend on
     * this flag.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }
}
