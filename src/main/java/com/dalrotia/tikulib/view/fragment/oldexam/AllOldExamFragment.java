/*
 * Shows one flat list of past exam papers for the stored exam id and the exam type passed in the
 * fragment arguments. initView reads the arguments and attaches the adapter, and requestData, the
 * refresh entry point, runs requestExamList. The callback either parses the reply into examList
 * and hands it to the adapter, or switches to the empty view, whose retry button calls
 * requestExamList again. examList is shared by the callback and showEmptyView, which acts only
 * while that list is empty.
 */
package com.dalrotia.tikulib.view.fragment.oldexam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.oldexam.AllOldExamListAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.oldexambean.AllExamListResponseBean;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

public class AllOldExamFragment extends BaseRefreshFragment {
    @BindView(4103)
    public RecyclerView allExamListRecycler;
    @BindView(4548)
    public ViewErrorView emptyView;

    /**
     * Holds the papers last parsed from the server. A successful reply replaces it rather than
     * appending to it, and showEmptyView reads its size to decide whether to show the empty state.
     */
    public List<AllExamListResponseBean> examList = new ArrayList<>();
    public AllOldExamListAdapter adapter;

    /**
     * Sent with the request as the list filter; 0 when "exam_all_type" is absent from the
     * arguments.
     */
    public int examType;
    /**
     * Handed to the adapter; an empty string when "exam_tab_name" is absent.
     */
    public String tabName;

    /**
     * The bundle should carry "exam_tab_name" and "exam_all_type", which initView reads later.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new AllOldExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance with a bundle.
        tabName = getArguments().getString("exam_tab_name", "");
        examType = getArguments().getInt("exam_all_type", 0);

        adapter = new AllOldExamListAdapter(activity, tabName);
        allExamListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        allExamListRecycler.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_all_old_exam_list_layout;
    }

    @Override
    public void requestData(boolean arg) {
        requestExamList();
    }

    @Override
    public void initListener() {
    }

    public final void requestExamList() {
        // Both outcomes end the refresh only while refreshLayout is still set, so a late reply
        // does not touch a cleared layout.
        callEnqueue(getPelvavexApi().getAllRealPaperList(UserInfoUtils.getExamId(), examType), new RetcodeApiCallback() {
            @Override
            public void onError(int loseType, String msg) {
                super.onError(loseType, msg);
                if (refreshLayout != null) {
                    finishWithNoLoadMore();
                }
                // A transport failure keeps any earlier list on screen, because showEmptyView does
                // nothing unless examList is empty.
                showEmptyView(loseType);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                if (refreshLayout != null) {
                    finishWithNoLoadMore();
                }
                // The adapter is null after onDestroy and the recycler is null after unbind, so a
                // reply that arrives then is dropped.
                if (adapter != null) {
                    if (allExamListRecycler != null) {
                        allExamListRecycler.setVisibility(View.VISIBLE);
                        // The list is made visible first; showEmptyView hides it again only if
                        // nothing was parsed.
                        emptyView.setVisibility(View.GONE);
                        if (code == 0) {
                            examList.clear();
                            if (!TextUtils.isEmpty(data)) {
                                // The parsed result replaces the list object, so a null result is
                                // swapped for a new empty list before it is used.
                                examList = JsonUtils.parseList(data, AllExamListResponseBean.class);
                                if (examList == null) {
                                    examList = new ArrayList<>();
                                }

                                // 当前大类没数据，显示暂无数据
                                if (examList == null || examList.size() == 0) {
                                    showEmptyView(3);
                                }

                            } else {
                                showEmptyView(3);
                            }
                        } else {
                            // With a non-zero code the previous examList is kept. The empty view
                            // appears only if that list was already empty, and the old items are
                            // then set on the adapter again.
                            showEmptyView(1);
                        }

                        // 在requestexamList()方法设置 AllOldExamFragment中的adapter的数据
                        if (examList != null) {
                            adapter.setItems(examList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Callers pass the onError type, 3 for a missing or empty list, or 1 for a non-zero code. The
     * value goes to setMaxLines, and the retry button calls requestExamList.
     */
    public final void showEmptyView(int loseType) {
        if (examList.size() == 0) {
            allExamListRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setMaxLines(loseType)
                    .setPosition(R.mipmap.old_exam_empty)
                    .setSpanSize(R.string.have_no_exam)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestExamList();
                        }
                    });
            emptyView.setConfig(builder.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a reply arriving after destruction skips its view updates through the
        // adapter null check.
        adapter = null;
    }

}
