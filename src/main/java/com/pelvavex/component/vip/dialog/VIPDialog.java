/*
 * Bottom popup where the user picks one membership SKU and sees its rights before opening
 * membership. onCreate fills the title and description from vipBean. It then calls setupSkus,
 * which builds a horizontal price list and a horizontal rights list that share the count text in
 * numView. Picking another price rewrites the count and swaps the rights. The open button
 * dismisses the popup and hands the selected SKU to openClickListener. vipBean must come from the
 * two-argument constructor, since the one-argument constructor leaves it null and onCreate then
 * binds nothing.
 */
package com.pelvavex.component.vip.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalrotia.data.bean.VIPBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelvavex.component.vip.R;

import java.util.List;

public class VIPDialog extends BottomPopupView {

    public TextView numView;
    public VIPRightAdapter rightAdapter;
    public RecyclerView rightRecyclerView;
    public VIPPriceAdapter priceAdapter;
    public RecyclerView priceRecyclerView;
    /**
     * Read only by onCreate, so it has to be set before the popup is shown.
     */
    public VIPBean vipBean;

    public OnOpenClickListener openClickListener;

    public VIPDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pelvavex_vip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // With no data or no member part, nothing is bound: the lists stay empty and the open
        // button gets no listener.
        if (vipBean == null || vipBean.getMemberMessage() == null) return;

        VIPBean.MemberBean memberBean = vipBean.getMemberMessage();

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_desc = findViewById(R.id.tv_desc);

        tv_title.setText(vipBean.getCard_name());
        tv_desc.setText(memberBean.getTitle());

        setupSkus(memberBean.getSkus());

        TextView tv_open = findViewById(R.id.tv_open);
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The adapter's selection starts at position 0, so without any tap this is the
                // first SKU.
                VIPBean.SkuBean selectedSku = priceAdapter.getSelectedSku();

                if (openClickListener != null) {
                    openClickListener.onOpenClick(selectedSku);
                }
            }
        });
    }

    public final void setupSkus(List<VIPBean.SkuBean> skuBeans) {

        // numView is bound first because both the price click handler and setupRightList write the
        // count text into it. setupPriceList can run before setupRightList because its handler
        // touches rightAdapter and rightRecyclerView only when a price is tapped.
        bindNumView();
        setupPriceList(skuBeans);
        setupRightList(skuBeans);
    }

    public final void bindNumView() {
        numView = findViewById(R.id.tv_num);
    }

    public final void setupPriceList(final List<VIPBean.SkuBean> skuBeans) {
        priceRecyclerView = findViewById(R.id.recyclerview_price);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        priceRecyclerView.setLayoutManager(linearLayoutManager);

        // 5dp on each side between neighbours gives a 10dp gap between cards, and 10dp is used on
        // the row's outer edges and above and below.
        int horizontalSpace = ConvertUtils.dp2px(5);
        int verticalSpace = ConvertUtils.dp2px(10);

        VIPPriceItemDecoration priceItemDecoration = new VIPPriceItemDecoration(horizontalSpace, verticalSpace);
        priceRecyclerView.addItemDecoration(priceItemDecoration);

        priceAdapter = new VIPPriceAdapter(skuBeans);
        priceRecyclerView.setAdapter(priceAdapter);

        // Selecting another price shows the rights of that SKU
        priceAdapter.setOnItemClickListener(new VIPPriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VIPBean.SkuBean selectedSku) {
                // A SKU without a rights list shows a count of 0 and an empty rights list, since
                // setRights accepts null.
                List<VIPBean.RightBean> rightBeans = selectedSku.getMember_goods_rights();
                // setForegroundColor styles the span appended just before it, so only the number
                // is colored; for example, three rights give the text with 3 highlighted.
                SpanUtils.with(numView)
                        .append("尊享")
                        .append(rightBeans == null ? "0" : String.valueOf(rightBeans.size()))
                        .setForegroundColor(Color.parseColor("#d49a56"))
                        .append("大会员特权")
                        .create();

                rightAdapter.setRights(rightBeans);
                // Jumps back to the start so a new, possibly shorter list is not shown at the old
                // scroll offset.
                rightRecyclerView.scrollToPosition(0);
            }
        });
    }

    public final void setupRightList(List<VIPBean.SkuBean> skuBeans) {
        rightRecyclerView = findViewById(R.id.recyclerview_right);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightRecyclerView.setLayoutManager(layoutManager);

        // 12.5dp per side puts rights 25dp apart, with 10dp on the outer edges.
        int horizontalSpace = ConvertUtils.dp2px(12.5f);
        int verticalSpace = ConvertUtils.dp2px(10);
        VIPRightItemDecoration rightItemDecoration = new VIPRightItemDecoration(horizontalSpace, verticalSpace);
        rightRecyclerView.addItemDecoration(rightItemDecoration);

        rightAdapter = new VIPRightAdapter();
        rightRecyclerView.setAdapter(rightAdapter);

        // Initially show the rights of the first SKU, which is selected by default
        if (skuBeans != null && skuBeans.size() > 0) {
            VIPBean.SkuBean mSkuBean = skuBeans.get(0);
            List<VIPBean.RightBean> mRights = mSkuBean.getMember_goods_rights();
            SpanUtils.with(numView)
                    .append("尊享")
                    .append(mRights == null ? "0" : String.valueOf(mRights.size()))
                    .setForegroundColor(Color.parseColor("#d49a56"))
                    .append("大会员特权")
                    .create();

            rightAdapter.setRights(mRights);
        }
    }

    public interface OnOpenClickListener {
        void onOpenClick(VIPBean.SkuBean skuBean);
    }

    public void setOnOpenClickListener(OnOpenClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }

    public VIPDialog(@NonNull Context context, VIPBean vipBean) {
        super(context);

        this.vipBean = vipBean;
    }
}
