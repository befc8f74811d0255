package com.dalrotia.practice.widget.accessoriesfile;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.AccessoriesAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;

import java.util.List;

/**
 * 附件列表：每个附件一行，点击下载并打开（AccessoriesAdapter）
 */
public class AccessoriesFileLayout extends LinearLayout {
    private final RecyclerView recyclerView;

    public AccessoriesFileLayout(Context context) {
        this(context, null);
    }

    public AccessoriesFileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFiles(List<AccessoriesFileBean> files, Activity activity) {
        recyclerView.setAdapter(new AccessoriesAdapter(R.layout.layout_document_item, files, activity));
    }
}
