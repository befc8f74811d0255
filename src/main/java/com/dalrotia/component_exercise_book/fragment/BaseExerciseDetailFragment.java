/*
 * Base fragment for a book-detail screen that shows a vertical RecyclerView; subclasses supply the
 * adapter, the detail rendering and where the empty view goes. It registers on EventBus in
 * onCreate and unregisters in onDestroy. Each ReceiveBookDetailEvent is handled on the main thread
 * and routed either to showDetail or to an error view. onActivityCreated runs initView, initData
 * and initListener in that order, after onAttach has stored the activity and onCreateView has
 * found the RecyclerView.
 */
package com.dalrotia.component_exercise_book.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.options.ItemOptions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailBean;
import com.dalrotia.component_exercise_book.bean.catalog.ReceiveBookDetailEvent;
import com.dalrotia.component_exercise_book.bean.catalog.RequestValtaTroDetail;
import com.dalrotia.component_exercise_book.emptyview.EViewErrorView;
import com.pelvavex.component_exercise_book.R;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseExerciseDetailFragment extends SupportFragment {
    public RecyclerView recyclerView;
    public boolean weaknessPractice = false;
    public Activity activity;
    public Unbinder unbinder;
    public boolean bigPractice = false;
    /**
     * 3 selects the no-data layout of the error view and is used when a successful event carries
     * no detail.
     */
    public int defaultErrorCode = 3;

    public abstract void showDetail(ExerciseDetailBean exerciseDetailBean);

    public abstract RecyclerView.Adapter createAdapter();

    public abstract void bindEmptyView(EViewErrorView eViewErrorView);


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookDetailReceived(ReceiveBookDetailEvent event){
        // The two practice flags are updated before showDetail so that subclasses and
        // showErrorView see the values for this detail; when the practice message is null, the
        // flags keep their earlier values.
        if(event.isSuccess()){
            ExerciseDetailBean detailBean = event.getDetailBean();
            if (detailBean != null) {
                if (detailBean.getPracticeMsg() != null) {
                    weaknessPractice = detailBean.getPracticeMsg().isWeaknessPractice();
                    bigPractice = detailBean.getPracticeMsg().isBigPractice();
                }
                showDetail(detailBean);
            } else {
                showErrorView(defaultErrorCode);
            }
        }else{
            showErrorView(event.getErrorCode());
        }
    }

    /**
     * Switches to a second text and image when the first practice flag is set. These reach the
     * view only as column and position, which EViewErrorView reads for type 3 (and for the image,
     * type 4), so other types show their built-in text.
     */
    public void showErrorView(int errorType) {
        int emptyText = R.string.main_page_exercise_list_empty;
        int emptyImage = R.mipmap.exercise_book_icon_empty_booklist;
        if (weaknessPractice) {
            emptyText = R.string.exercise_book_no_parent_empty2;
            emptyImage = R.mipmap.exercise_book_ic_weakness_valtatro_no_data;
        }
        EViewErrorView errorView = new EViewErrorView(activity);
        errorView.setConfig(new ItemOptions.ItemOptionsBuilder()
                .setGravity(errorType)
                .setPosition(emptyImage)
                .setColumn(emptyText)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new RequestValtaTroDetail());
                    }
                })
                .build());
        bindEmptyView(errorView);
    }


    public void initData() {

    }


    public void initView() {
        // Needs recyclerView from onCreateView and activity from onAttach; a new adapter is made
        // each time the view is set up.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(createAdapter());
    }


    public void initListener() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exercise_book_common_recycleview, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // ButterKnife binds after the manual lookup, and the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY stands for no binding, so only a real binding is released.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
    }
}
