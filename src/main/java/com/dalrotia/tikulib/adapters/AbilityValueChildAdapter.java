/*
 * Shows the second level of the ability-value tree. Each row shows a name and a progress bar from
 * the average and own rating, and may nest an AbilityValueThirdAdapter for its children. Fold
 * state lives in the bean's pack_up flag. At this level, true means the children are visible, the
 * reverse of the top level. The icon uses a pack-up image and the fold and reverseFold calls.
 * Tapping the icon toggles the nested list and the flag, and tapping the tip shows a name popup.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareport.AbilityValueBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.widget.CapabilityMapCustomPointProgressBar;
import com.dalrotia.tikulib.view.widget.DiligentDataCustomTextView;
import com.dalrotia.tikulib.view.widget.DiligentDataNameTipPop;

import java.util.List;

public class AbilityValueChildAdapter extends BaseQuickAdapter<AbilityValueBean, AbilityValueChildAdapter.ViewHolder> {


    public AbilityValueChildAdapter(@Nullable List<AbilityValueBean> data) {
        super(R.layout.item_ability_value_child, data);
    }

    @Override public void convert(@NonNull final ViewHolder holder, final AbilityValueBean bean) {
        holder.nameView.setText(bean.getKp_name());
        holder.progressBar.setValues(bean.getRating_avg(), bean.getRating());
        if (!CollectionUtils.isEmpty(bean.getChildren())) {
            // The pack-up icon appears only when children exist, and a new third-level adapter is
            // built on every bind.
            holder.nameView.setRightIcon(mContext.getResources().getDrawable(R.mipmap.pack_up));
            AbilityValueThirdAdapter childAdapter = new AbilityValueThirdAdapter(bean.getChildren());
            holder.childRecycler.setAdapter(childAdapter);
            // pack_up true shows the nested list here, while the top level hides it for the same
            // value.
            if (bean.isPack_up()) {
                holder.childRecycler.setVisibility(View.VISIBLE);
            } else {
                holder.childRecycler.setVisibility(View.GONE);
            }
        } else {
            // Without children the icon is removed and the nested list hidden.
            holder.nameView.setRightIcon(null);
            holder.childRecycler.setVisibility(View.GONE);
        }
        holder.nameView.setTipListener(new DiligentDataCustomTextView.TipListener() {
            @Override
            public void onIconClick() {
                // Each click flips visibility, runs the matching icon change, then stores the new
                // state so the next bind restores it.
                if (bean.isPack_up()) {
                    holder.childRecycler.setVisibility(View.GONE);
                    holder.nameView.reverseFold();
                    bean.setPack_up(false);
                } else {
                    holder.childRecycler.setVisibility(View.VISIBLE);
                    holder.nameView.fold();
                    bean.setPack_up(true);
                }
            }

            @Override
            public void onTipClick(View view, float auraOffsetY, float rectHalfHeight) {
                // A new popup is created on each tip click, anchored at the clicked view.
                DiligentDataNameTipPop pop = new DiligentDataNameTipPop(mContext);
                pop.show(view, bean.getKp_name(), auraOffsetY, rectHalfHeight);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {

        public DiligentDataCustomTextView nameView;
        public CapabilityMapCustomPointProgressBar progressBar;
        public RecyclerView childRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            progressBar = itemView.findViewById(R.id.progress_bar);
            childRecycler = itemView.findViewById(R.id.recycler_view);
            // The nested list's layout manager is set once per holder, so convert only swaps
            // adapters.
            childRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
