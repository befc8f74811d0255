/*
 * Shows the leaf level of the ability-value tree, where each row shows a name and a progress bar
 * and has no nested list. The top and bottom connector lines depend on the row's position so they
 * join neighbouring rows only. The name's icon click does nothing here, and the tip click shows a
 * name popup.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareport.AbilityValueBean;
import com.dalrotia.tikulib.view.widget.CapabilityMapCustomPointProgressBar;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomTextView;
import com.dalrotia.tikulib.view.widget.DiligentDataNameTipPop;

import java.util.List;

public class AbilityValueThirdAdapter extends BaseQuickAdapter<AbilityValueBean, AbilityValueThirdAdapter.ViewHolder> {

    public AbilityValueThirdAdapter(@Nullable List<AbilityValueBean> data) {
        super(R.layout.item_ability_value_third, data);
    }

    @Override public void convert(@NonNull final ViewHolder holder, final AbilityValueBean bean) {
        holder.nameView.setText(bean.getKp_name());
        holder.progressBar.setValues(bean.getRating_avg(), bean.getRating());
        // A single row shows neither line. Otherwise the first row shows only the bottom line, the
        // last only the top line, and middle rows both. With three rows, row 0 shows bottom, row 1
        // both and row 2 top.
        if (getItemCount() == 1) {
            holder.setVisible(R.id.view_top_line, false);
            holder.setVisible(R.id.view_bottom_line, false);
        } else {
            if (holder.getAdapterPosition() == 0) {
                holder.setVisible(R.id.view_top_line, false);
                holder.setVisible(R.id.view_bottom_line, true);
            } else if (holder.getAdapterPosition() == getItemCount() - 1) {
                holder.setVisible(R.id.view_top_line, true);
                holder.setVisible(R.id.view_bottom_line, false);
            } else {
                holder.setVisible(R.id.view_top_line, true);
                holder.setVisible(R.id.view_bottom_line, true);
            }
        }
        holder.nameView.setTipListener(new DiligentDataCustomTextView.TipListener() {
            @Override
            public void onIconClick() {

            }

            @Override
            public void onTipClick(View view, float auraOffsetY, float rectHalfHeight) {
                // The popup is anchored at this row's name view rather than the view passed to the
                // callback.
                new DiligentDataNameTipPop(mContext).show(holder.nameView, bean.getKp_name(), auraOffsetY, rectHalfHeight);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {

        public DiligentDataCustomTextView nameView;
        public CapabilityMapCustomPointProgressBar progressBar;

        /**
         * Looks up the name and progress views once per holder; unlike the upper levels there is
         * no nested list to set up.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
