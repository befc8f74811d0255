package lib.core.tiku.adapter.youke;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.PelleMexListHavePicAdapter;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsRes;

import java.util.List;

/**
 * The goods list in rows without a picture (list style 2): the style B rows of PelleMexListHavePicAdapter, with
 * its tags, times, teachers, prices and countdowns.
 */
public class YouKeLinearListAdapter extends PelleMexListHavePicAdapter {

    public YouKeLinearListAdapter(List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goodsList) {
        super(goodsList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pellemex_goods_list_itemview_style_b_child, parent, false);
        return new GoodsViewHolder(view, VIEW_TYPE_B);
    }

    @Override
    public void loadPicture(@NonNull RecyclerView.ViewHolder holder, PelleMexGetCateGoodsRes.CateBean.GoodsBean goodsBean) {
        // Style B rows have no picture.
    }

    @Override
    public void setDivideLineVisibility(@NonNull GoodsViewHolder goodsViewHolder, int position) {
        // Style B rows have no divider.
    }
}
