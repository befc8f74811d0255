/*
 * Bottom-anchored popup that lists section headers and download items in a RecyclerView and passes
 * every button and item tap to one ElvoLorCallback. The constructor lets the base popup inflate
 * the layout, then initViews finds the views, builds the adapter over the shared sections list and
 * wires the listeners. Callers push new content with updateData, which refills that same list in
 * place, and call refreshList or setSelectAllIcon after changing selection state elsewhere. Every
 * listener checks the callback for null, so taps before setCallback do nothing.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.ElvoLorDownloadAdapter;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 学习包-包内下载Popup
 */

public class ElvoLorPopup extends BasePopupWindow {

    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned, or
     * the adapter keeps showing the old list.
     */
    public ArrayList<SectionEntity> sections = new ArrayList<>();
    public RecyclerView recyclerView;
    public ElvoLorDownloadAdapter adapter;

    public TextView downloadView, deleteView, titleView;
    /**
     * May stay null; each click handler checks it before calling.
     */
    public ElvoLorCallback callback;
    public ImageView selectAllIcon;

    public RelativeLayout selectAllLayout;


    public interface ElvoLorCallback {
        void onDownloadClick();
        void onDeleteClick();
        void onDialogSelectAll();
        void onAdapterItemClick(ComponentModel model);
    }



    /**
     * Replaces the title and the list contents, then redraws every row. A null datas throws from
     * addAll after the title is already set; an empty list leaves only the title.
     */
    public void updateData(List<? extends SectionEntity> datas, String title) {
        titleView.setText(title);
        sections.clear();
        sections.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * The base constructor builds the content view from onCreateContentView, which is why
     * initViews can find the child views right after super returns.
     */
    public ElvoLorPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        downloadView = findViewById(R.id.tv_download);
        deleteView = findViewById(R.id.tv_delete);
        titleView = findViewById(R.id.tv_title);
        selectAllIcon = findViewById(R.id.iv_dialog_select_all);
        selectAllLayout = findViewById(R.id.rl_select_all);

        // The raw List cast lets the SectionEntity list reach the adapter's constructor; both
        // share this one instance.
        adapter = new ElvoLorDownloadAdapter(R.layout.learn_package_download_item_layout, R.layout.nwn_learn_layout_elvolor_detail_catalog_header, (List) sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initListeners();
    }

    public final void initListeners() {
        // 设置adapter监听
        adapter.setListener(new ElvoLorDownloadAdapter.OnComponentClickListener() {
            @Override
            public void onComponentClick(ComponentModel model) {
                if (callback != null) {
                    callback.onAdapterItemClick(model);
                }
                // Full redraw after the callback, so any selection or download state it changed on
                // the models shows up.
                adapter.notifyDataSetChanged();
            }
        });

        // 删除
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDeleteClick();
                }
            }
        });
        // 下载
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDownloadClick();
                }
            }
        });


        selectAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDialogSelectAll();
                }
            }
        });

        // The row and its icon both fire the same select-all callback.
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDialogSelectAll();
                }
            }
        });
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setCallback(ElvoLorCallback callback) {
        this.callback = callback;
    }

    public void setSelectAllIcon(int resId) {
        selectAllIcon.setImageResource(resId);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // 500 ms vertical slide; the dismiss animation uses the same values reversed.
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.learn_package_download_popup);
    }
}
