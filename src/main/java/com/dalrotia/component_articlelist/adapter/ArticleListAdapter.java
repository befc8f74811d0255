/*
 * Binds article entries to rows that show a title, an update time and a row of tag chips, and
 * reports row taps to an optional listener. The adapter keeps the caller's list itself rather than
 * a copy, so later appends through addItems also change that list. Each bind clears the holder's
 * chip row and rebuilds it: the column-name chip comes first, then one chip per non-empty keyword.
 */
package com.dalrotia.component_articlelist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.dalrotia.component_articlelist.R;
import com.dalrotia.component_articlelist.bean.ArticleListItemBean;
import com.dalrotia.component_articlelist.widget.ArticleListSellPoint;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.listener.ArticleListItemListener;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.VH> {
    /**
     * Holds whatever list the constructor or setItems received. It may be null, in which case
     * getItemCount reports zero.
     */
    private List<ArticleListItemBean> items = new ArrayList<>();
    private ArticleListItemListener onArticleListItemClickListener;

    public ArticleListAdapter(List<ArticleListItemBean> items) {
        this.items = items;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must call a
     * notify method afterwards.
     */
    public void setItems(List<ArticleListItemBean> items) {
        this.items = items;
    }

    /**
     * Appends into the list currently held, which is the caller's own list. It throws
     * NullPointerException if that list is null, and it does not notify the RecyclerView.
     */
    public void addItems(List<ArticleListItemBean> items) {
        this.items.addAll(items);
    }

    public ArticleListItemListener getOnArticleListItemClickListener() {
        return onArticleListItemClickListener;
    }

    public void setOnArticleListItemClickListener(ArticleListItemListener onArticleListItemClickListener) {
        this.onArticleListItemClickListener = onArticleListItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final ArticleListItemBean item = items.get(position);
        // Only an is_top value of exactly 1 puts the recommend icon before the title.
        // SpanUtils.create() writes the span to titleView, and the two spaces separate the icon
        // from the text.
        if (item.getIs_top() == 1) {
            SpanUtils.with(holder.titleView).appendImage(R.mipmap.ic_app_recommend,SpanUtils.ALIGN_CENTER).append("  "+item.getTitle()).create();
        } else {
            holder.titleView.setText(item.getTitle());
        }
        holder.timeView.setText(item.getUpdate_time());
        List<String> keywords = item.getKeywords();
        // Holders are recycled, so chips left from the previous item must go before new ones are
        // added. Otherwise they would pile up.
        holder.flowLayout.removeAllViews();
        // The column chip overrides the chip's default grey look with red text and a red
        // background.
        if (!TextUtils.isEmpty(item.getColumn_name())){
            ArticleListSellPoint articleListSellPoint = new ArticleListSellPoint(holder.itemView.getContext());
            articleListSellPoint.setText(item.getColumn_name());
            articleListSellPoint.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ce60012));
            articleListSellPoint.setBackgroundResource(R.drawable.shape_bg_article_list_sell_point_red);
            holder.flowLayout.addView(articleListSellPoint);
        }
        // Empty keyword strings make no chip. For example, column "x" with keywords ["a", "", "b"]
        // gives the chips x (red), a and b, in that order.
        if (keywords != null && keywords.size() > 0) {
            for (String s : keywords) {
                if (!TextUtils.isEmpty(s)){
                    ArticleListSellPoint articleListSellPoint = new ArticleListSellPoint(holder.itemView.getContext());
                    articleListSellPoint.setText(s);
                    articleListSellPoint.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c999999));
                    articleListSellPoint.setBackgroundResource(R.drawable.shape_bg_article_list_sell_point);
                    holder.flowLayout.addView(articleListSellPoint);
                }

            }


        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The item sent is the one bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onArticleListItemClickListener != null) {
                    onArticleListItemClickListener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_article_list, parent, false);
        return new VH(view);
    }

    /**
     * Looks up the three child views once per holder so that binding does not search the row
     * again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView titleView;
        private FlowLayout flowLayout;
        private TextView timeView;

        public VH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            timeView = itemView.findViewById(R.id.time);
        }
    }

}
