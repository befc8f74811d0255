/*
 * Feeds a banner whose pages each show one CubeDataBean as a GridView of image cells. When a page
 * is bound, it works out each cell's pixel size from the screen width, the paddings and the grid
 * height, then builds a CubeGridAdapter for that page and keeps it by page position. Set the grid
 * height and paddings before pages are bound, because a cached page adapter keeps the sizes from
 * its first bind. Cell clicks go to the OnCubeItemClickListener together with the page position.
 */
package com.dalrotia.cp_cube.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalrotia.cp_cube.R;
import com.dalrotia.cp_cube.entity.CubeDataBean;
import com.youth.banner.adapter.BannerAdapter;

import util.screen.ScreenUtil;
import config.AppConfig;

import java.util.HashMap;
import java.util.List;

public class CubeAdapter extends BannerAdapter<CubeDataBean, CubeHolder> {
    public Context context;

    public int gridHeight;//GridView的高度
    public float paddingLeft;
    public float paddingRight;
    /**
     * Maps page position to its grid adapter; once an entry exists, later binds of that position
     * reuse it, including its dataList and cell size.
     */
    public HashMap<Integer, CubeGridAdapter> gridAdapters = new HashMap<>();

    public int screenWidth;//屏幕宽度

    public OnCubeItemClickListener itemClickListener;

    public CubeAdapter(Context context, List<CubeDataBean> datas, OnCubeItemClickListener listener) {
        super(datas);
        this.context = context;
        this.itemClickListener = listener;
        screenWidth = ScreenUtil.getScreenWidth(context);
        gridAdapters.clear();
    }

    @Override
    public CubeHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View item = inflate.inflate(R.layout.cube_layout_cube_item, parent, false);
        return new CubeHolder(item);
    }

    @Override
    public void onBindView(CubeHolder holder, final CubeDataBean bean, final int position, int size) {
        holder.gridView.setNumColumns(bean.cloumns);
        // Spacing is counted cloumns + 1 times, so both outer edges are included; e.g. width 1080,
        // spacing 10, 4 columns and paddings of 20 and 20 give 1080 - 50 - 40 = 990, so cells are
        // 247 px after truncation.
        float gridViewWidth = screenWidth - AppConfig.itemSpacing * (bean.cloumns + 1) - paddingLeft - paddingRight;
        final int gridViewItemWidth = (int) (gridViewWidth / bean.cloumns);
        // Rows have spacing only between them, rows - 1 gaps: height 400, spacing 10 and 2 rows
        // give 390, so cells are 195 px.
        float gridViewHeight = getGridHeight() - AppConfig.itemSpacing * (bean.rows - 1);
        final int gridViewItemHeight = (int) (gridViewHeight / bean.rows);

        if (!gridAdapters.containsKey(position) || gridAdapters.get(position) == null) {//缓存gridAdapter
            CubeGridAdapter gridAdapter = new CubeGridAdapter(context, bean.dataList, gridViewItemWidth, gridViewItemHeight, itemClickListener);
            gridAdapters.put(position, gridAdapter);
        }
        holder.gridView.setAdapter(gridAdapters.get(position));
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int cellPosition, long id) {
                // cellPosition is the cell index within this page's dataList; the page position is
                // passed on as pagerPosition.
                itemClickListener.onGridItemClick(position, bean.dataList.get(cellPosition));
            }
        });
    }




    public interface OnCubeItemClickListener {//itemView点击事件

        void onGridItemClick(int pagerPosition, CubeDataBean.GridViewItemBean item);
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public void setGridHeight(int gridHeight) {//设置GridView的高度，供外界调用
        this.gridHeight = gridHeight;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }


}
