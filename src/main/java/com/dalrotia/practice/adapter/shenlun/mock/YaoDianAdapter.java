/*
 * Shows the key points of a written answer. Each row shows the user's answer with its score, a
 * material section that opens and closes, and an explanation section. onBindViewHolder sets every
 * view again from the YaoDian item, including the open or closed state, because holders are
 * reused. Opening and closing are handled only by view visibility in two click handlers, so a row
 * that was opened is closed again when it is rebound or scrolled back in.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.YaoDian;

import java.util.ArrayList;

import app.core.UserSession;
import app.navigation2.RichTextImageUtils;

public class YaoDianAdapter extends RecyclerView.Adapter {

    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not show
     * here.
     */
    public ArrayList<YaoDian> yaoDians = new ArrayList<>();

    public YaoDianAdapter(ArrayList<YaoDian> yaoDians) {
        this.yaoDians.clear();
        this.yaoDians.addAll(yaoDians);
    }

    /**
     * Every view is set on each bind, whether the item has data for it or not, so a reused holder
     * never keeps text or visibility from the row it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The answer row is hidden when getNiDeDaAn() is empty.
        YaoDian yaoDian = yaoDians.get(position);
        ((YaoDianVH)holder).answerText.setVisibility(TextUtils.isEmpty(yaoDian.getNiDeDaAn()) ? View.GONE : View.VISIBLE);
        // The answer and score are put into the formatted string resource and loaded even when the
        // row is hidden, so the hidden view still holds current text.
        RichTextImageUtils.loadImage(holder.itemView.getContext(),  holder.itemView.getContext().getResources().getString(R.string.exercise_shenlun_analysis_yaodian_score, yaoDian.getNiDeDaAn(), yaoDian.getScore()), ((YaoDianVH)holder).answerText);

        ((YaoDianVH)holder).correspondingMaterialLayout.setVisibility(yaoDian.isDuiYingCaiLiaoShow() ? View.VISIBLE : View.GONE);
        ((YaoDianVH)holder).correspondingMaterialTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_blue_circle_point), null, null, null);
        // Empty material clears the text, so a reused holder does not show the previous item's
        // material. The whole material section can still be visible through its own flag.
        if(!TextUtils.isEmpty(yaoDian.getDuiYingCaiLiao())){
            RichTextImageUtils.loadImage(holder.itemView.getContext(), yaoDian.getDuiYingCaiLiao(), ((YaoDianVH)holder).correspondingMaterial);
        } else {
            ((YaoDianVH)holder).correspondingMaterial.setText("");
        }
        // A reused holder starts collapsed, matching the state the shrink handler leaves.
        ((YaoDianVH)holder).correspondingMaterial.setVisibility(View.GONE);
        ((YaoDianVH)holder).shrinkButton.setVisibility(View.GONE);
        ((YaoDianVH)holder).dividerLine.setVisibility(View.GONE);
        ((YaoDianVH)holder).expandButton.setVisibility(View.VISIBLE);
        ((YaoDianVH)holder).expandButton.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        ((YaoDianVH)holder).expandButton.setOnClickListener(new View.OnClickListener() {
            // Opening shows the material, the close button and the divider, and hides the open
            // button. This state lives only in the views, so the next bind resets it.
            @Override
            public void onClick(View v) {
                ((YaoDianVH)holder).correspondingMaterial.setVisibility(View.VISIBLE);
                ((YaoDianVH)holder).shrinkButton.setVisibility(View.VISIBLE);
                ((YaoDianVH)holder).dividerLine.setVisibility(View.VISIBLE);
                ((YaoDianVH)holder).expandButton.setVisibility(View.GONE);
            }
        });
        ((YaoDianVH)holder).shrinkButton.setTextColor(holder.itemView.getContext().getResources().getColor(UserSession.getSkinMainColor()));
        ((YaoDianVH)holder).shrinkButton.setOnClickListener(new View.OnClickListener() {
            // Closing undoes the open handler exactly and gives back the same four views' state
            // that each bind sets at the start.
            @Override
            public void onClick(View v) {
                ((YaoDianVH)holder).correspondingMaterial.setVisibility(View.GONE);
                ((YaoDianVH)holder).shrinkButton.setVisibility(View.GONE);
                ((YaoDianVH)holder).dividerLine.setVisibility(View.GONE);
                ((YaoDianVH)holder).expandButton.setVisibility(View.VISIBLE);
            }
        });

        ((YaoDianVH)holder).tipLayout.setVisibility(yaoDian.isYaoDianJiangJieShow() ? View.VISIBLE : View.GONE);
        ((YaoDianVH)holder).tipTitle.setCompoundDrawablesWithIntrinsicBounds(holder.itemView.getContext().getResources().getDrawable(R.drawable.shape_blue_circle_point), null, null, null);
        ((YaoDianVH)holder).tipText.setText(yaoDian.getYaoDianJiangJie());
    }

    @Override
    public int getItemCount() {
        return yaoDians.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the root layout params apply and
        // RecyclerView attaches the view itself.
        return new YaoDianVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_yao_dian, parent, false));
    }

    public static class YaoDianVH extends RecyclerView.ViewHolder {
        public TextView answerText;
        public LinearLayout correspondingMaterialLayout;
        public TextView correspondingMaterialTitle;
        public TextView correspondingMaterial;
        public TextView expandButton;
        public TextView shrinkButton;
        public ImageView dividerLine;
        public LinearLayout tipLayout;
        public TextView tipTitle;
        public TextView tipText;

        /**
         * Looks up every child view once per holder, so binds do not search the view tree again.
         */
        public YaoDianVH(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.ni_de_da_an);
            correspondingMaterialLayout = itemView.findViewById(R.id.dui_ying_cai_liao_ll);
            correspondingMaterialTitle = itemView.findViewById(R.id.dui_ying_cai_liao_title);
            correspondingMaterial = itemView.findViewById(R.id.dui_ying_cai_liao);
            expandButton = itemView.findViewById(R.id.yao_dian_expand);
            shrinkButton = itemView.findViewById(R.id.yao_dian_shrink);
            dividerLine = itemView.findViewById(R.id.devide_line);
            tipLayout = itemView.findViewById(R.id.yao_dian_jiang_jie_ll);
            tipTitle = itemView.findViewById(R.id.yao_dian_jiang_jie_title);
            tipText = itemView.findViewById(R.id.yao_dian_jiang_jie);
        }
    }
}
