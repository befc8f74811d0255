/*
 * Shows the top level of the ability-value tree. Each row shows a knowledge-point name and a
 * progress bar fed by the average rating and the user's rating. When the bean has children, the
 * row nests an AbilityValueChildAdapter in its own RecyclerView. Fold state is kept in the bean's
 * pack_up flag rather than in the view, so it survives row recycling. At this level, true means
 * the children are hidden. Tapping the name's icon toggles the nested list and flips the flag, and
 * tapping the tip shows a popup with the full name.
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

public class AbilityValueAdapter extends BaseQuickAdapter<AbilityValueBean, AbilityValueAdapter.ViewHolder> {

    public AbilityValueAdapter(@Nullable List<AbilityValueBean> data) {
        super(R.layout.item_ability_value, data);
    }

    @Override public void convert(@NonNull final ViewHolder holder, final AbilityValueBean bean) {
        holder.nameView.setText(bean.getKp_name());
        holder.progressBar.setValues(bean.getRating_avg(), bean.getRating());
        // A new child adapter is built on every bind, and the unfold icon appears only when
        // children exist.
        if (!CollectionUtils.isEmpty(bean.getChildren())) {
            holder.nameView.setRightIcon(mContext.getResources().getDrawable(R.mipmap.mock_tracking_unfold));
            AbilityValueChildAdapter childAdapter = new AbilityValueChildAdapter(bean.getChildren());
            holder.childRecycler.setAdapter(childAdapter);
            // At this level pack_up true means collapsed; the child level uses the opposite
            // meaning.
            if (bean.isPack_up()) {
                holder.childRecycler.setVisibility(View.GONE);
            } else {
                holder.childRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            // Without children the icon, nested adapter and nested list are all cleared so a
            // recycled row shows nothing from its previous bean.
            holder.nameView.setRightIcon(null);
            holder.childRecycler.setAdapter(null);
            holder.childRecycler.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so it captures the current bean and holder.
        holder.nameView.setTipListener(new DiligentDataCustomTextView.TipListener() {
            @Override
            public void onIconClick() {
                // Each click flips visibility, runs the matching icon change and then stores the
                // new state on the bean so a later bind restores it.
                if (bean.isPack_up()) {
                    holder.childRecycler.setVisibility(View.VISIBLE);
                    holder.nameView.reverseUnfold();
                    bean.setPack_up(false);
                } else {
                    holder.childRecycler.setVisibility(View.GONE);
                    holder.nameView.unfold();
                    bean.setPack_up(true);
                }
            }

            @Override
            public void onTipClick(View view, float auraOffsetY, float rectHalfHeight) {
                // A new popup is created on each tip click, anchored at the clicked view.
                new DiligentDataNameTipPop(mContext).show(view, bean.getKp_name(), auraOffsetY, rectHalfHeight);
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
