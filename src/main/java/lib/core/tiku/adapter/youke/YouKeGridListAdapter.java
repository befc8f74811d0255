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
 * The goods list as a grid of cards with a picture (list style 3): the style C cells of PelleMexListHavePicAdapter.
 */
public class YouKeGridListAdapter extends PelleMexListHavePicAdapter {

    public YouKeGridListAdapter(List<PelleMexGetCateGoodsRes.CateBean.GoodsBean> goodsList) {
        super(goodsList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pellemex_goods_list_itemview_style_c_child, parent, false);
        return new GoodsViewHolder(view, VIEW_TYPE_C);
    }

    @Override
    public void setDivideLineVisibility(@NonNull GoodsViewHolder goodsViewHolder, int position) {
        // Grid cells have no divider.
    }
}
