package com.dalrotia.tikulib.view.fragment.mockexam;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseRefreshFragment;

/**
 * A paged list of past mock exams; subclasses set up the list and load page pageNum.
 */
public abstract class BaseHistoryMockFragment extends BaseRefreshFragment {
    public RecyclerView recyclerView;
    public Context context;
    public int pageNum = 1;

    public abstract void setupRecyclerView();

    public abstract void loadData(boolean refresh);

    @Override
    public int getLayout() {
        return R.layout.fragment_history_mock;
    }

    @Override
    public void initView() {
        context = activity;
        setupRecyclerView();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void requestData(boolean isRefresh) {
        pageNum = pageIndex;
        loadData(isRefresh);
    }
}
