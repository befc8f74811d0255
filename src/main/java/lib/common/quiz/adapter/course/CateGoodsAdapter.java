package lib.common.quiz.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.PelleMexListHavePicAdapter;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsRes;

import java.util.ArrayList;
import java.util.List;

import lib.core.tiku.adapter.youke.YouKeGridListAdapter;
import lib.core.tiku.adapter.youke.YouKeLinearListAdapter;

/**
 * The goods of a level-one navigation entry, one block per category: its name (when it has one) over its goods in
 * the category's list style (show_type 2: rows without pictures, 3: a two-column grid, else rows with pictures).
 */
public class CateGoodsAdapter extends RecyclerView.Adapter<CateGoodsAdapter.CateViewHolder> {
    public List<PelleMexGetCateGoodsRes.CateBean> cates;
    public List<PelleMexListHavePicAdapter> goodsAdapters = new ArrayList<>();

    public CateGoodsAdapter(List<PelleMexGetCateGoodsRes.CateBean> cates) {
        this.cates = cates;
    }

    public void setData(List<PelleMexGetCateGoodsRes.CateBean> data) {
        release();
        cates.clear();
        cates.addAll(data);
    }

    public void addData(List<PelleMexGetCateGoodsRes.CateBean> data) {
        cates.addAll(data);
    }

    /**
     * Stops the countdowns of every goods list made so far.
     */
    public void release() {
        for (PelleMexListHavePicAdapter goodsAdapter : goodsAdapters) {
            goodsAdapter.cancelAllTimers();
        }
        goodsAdapters.clear();
    }

    @NonNull
    @Override
    public CateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_you_ke_cate_goods, parent, false);
        return new CateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CateViewHolder holder, int position) {
        PelleMexGetCateGoodsRes.CateBean cate = cates.get(position);
        String name = cate.getName();
        holder.cateName.setVisibility(name == null || name.isEmpty() ? View.GONE : View.VISIBLE);
        holder.cateName.setText(name);
        List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goods = cate.getGoods() == null ? new ArrayList<>() : cate.getGoods();
        RecyclerView.Adapter<?> oldAdapter = holder.goodsList.getAdapter();
        if (oldAdapter instanceof PelleMexListHavePicAdapter) {
            ((PelleMexListHavePicAdapter) oldAdapter).cancelAllTimers();
            goodsAdapters.remove(oldAdapter);
        }
        PelleMexListHavePicAdapter goodsAdapter;
        if (cate.getShow_type() == 2) {
            holder.goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            goodsAdapter = new YouKeLinearListAdapter(goods);
        } else if (cate.getShow_type() == 3) {
            holder.goodsList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            goodsAdapter = new YouKeGridListAdapter(goods);
        } else {
            holder.goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            goodsAdapter = new PelleMexListHavePicAdapter(goods);
        }
        goodsAdapters.add(goodsAdapter);
        holder.goodsList.setAdapter(goodsAdapter);
    }

    @Override
    public int getItemCount() {
        return cates.size();
    }

    public static class CateViewHolder extends RecyclerView.ViewHolder {
        public TextView cateName;
        public RecyclerView goodsList;

        public CateViewHolder(@NonNull View itemView) {
            super(itemView);
            cateName = itemView.findViewById(R.id.cate_name);
            goodsList = itemView.findViewById(R.id.cate_goods);
        }
    }
}
