/*
 * Builds a tabbed pager of purchased correction categories from the getRightType response, with an
 * extra leading tab named 全部 of type -1. initData starts the request. On success the list feeds a
 * MyBuyCorrectionGroupAdapter backed by the child fragment manager, the tab layout gets one label
 * per entry, and the error view is hidden. Every failure path, whether a request error, a non-zero
 * retcode, an empty body or an unparsable one, calls showError(3), whose retry runs the same
 * request again.
 */
package com.dalrotia.tikulib.view.fragment.mycorrect;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mycorrect.MyBuyCorrectionGroupAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectionRightType;
import com.dalrotia.tikulib.beans.correction.MyCorrectRightTypeRes;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.flyco.tablayout.SlidingTabLayout;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyBuyCorrectionGroupFragment extends BaseFragment {

    /**
     * These three views are assigned by MyBuyCorrectionGroupFragment_ViewBinding and must be bound
     * before loadRightTypes' callback touches them.
     */
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.empty_view)
    public ViewErrorView errorView;


    @Override
    public int getLayout() {
        return R.layout.fragment_mybuy_correction_group;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadRightTypes();
    }

    public final void loadRightTypes() {
        Call<String> call = getPelvavexApi().getRightType();
        callEnqueue(call, new RetcodeApiCallback() {

            @Override
            public void onError(int retcode, String reason) {
                super.onError(retcode, reason);
                showError(3);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String reason, String jsonStr) {
                if (retcode == 0) {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        MyCorrectRightTypeRes bean = JsonUtils.fromJson(jsonStr, MyCorrectRightTypeRes.class);
                        if (bean != null) {
                            List<MyBuyCorrectionRightType> list = bean.getList();
                            // A missing list becomes an empty one so the 全部 entry can still be
                            // inserted; the adapter takes an ArrayList, hence the cast below.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            MyBuyCorrectionRightType myBuyCorrectionGroup = new MyBuyCorrectionRightType();
                            myBuyCorrectionGroup.setType("-1");
                            myBuyCorrectionGroup.setName("全部");
                            // Example: a response with types A and B yields [全部, A, B], which
                            // gives three pages and three tab labels with 全部 first.
                            list.add(0, myBuyCorrectionGroup);
                            if (list.size() > 0) {
                                MyBuyCorrectionGroupAdapter adapter = new MyBuyCorrectionGroupAdapter(getChildFragmentManager(), (ArrayList<MyBuyCorrectionRightType>) list);
                                viewPager.setAdapter(adapter);
                                String[] labels = new String[list.size()];
                                // Labels are taken in list order, so tab i names page i of the
                                // adapter.
                                for (int i = 0; i < list.size(); i++) {
                                    labels[i] = list.get(i).getName();
                                }
                                tabLayout.setViewPager(viewPager, labels);
                                errorView.setVisibility(View.GONE);
                            } else {
                                showError(3);
                            }

                        } else {
                            showError(3);
                        }
                    } else {
                        showError(3);
                    }
                } else {
                    showError(3);
                }
            }
        });
    }

    /**
     * Makes the error view visible over the pager and passes type to the builder's setMaxLines;
     * the retry listener calls loadRightTypes, which builds a fresh adapter if it succeeds.
     */
    public final void showError(int type) {
        // A later successful load hides the view again.
        errorView.setVisibility(View.VISIBLE);

        ViewConfig config = new ViewConfig.Builder()
                .setSpanSize(R.string.string_have_not_buy_manual_correct)
                .setPosition(R.mipmap.my_correct_empty)
                .setRightClickListener(view -> onRetryClick(view))
                .setMaxLines(type)
                .build();
        errorView.setConfig(config);
    }

    private void onRetryClick(View view) {
        loadRightTypes();
    }

    @Override
    public void initListener() {

    }
}
