/*
 * Shows one membership card's price options in a horizontal list and the member rights of the
 * chosen option in a second horizontal list, and tells a DialogView which SKU is selected. The
 * bean arrives through the fragment arguments. onCreateView calls initData, which either uses SKUs
 * already in the bean or fetches them over the network and turns the response into SkuBeans.
 * applyData then binds the count text, the price list and the rights list in that order. The
 * resumed and submitted flags, shared by the lifecycle callbacks and applyData, make sure the
 * selected SKU is reported once per resume whether the data is ready before or after onResume.
 */
package com.pelvavex.component.vip.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dalrotia.data.bean.GoodsInfo;
import com.dalrotia.data.bean.MoreCardRightItem;
import com.dalrotia.data.bean.MoreMemberCardBean;
import com.dalrotia.data.bean.MoreVipDetailBean;
import com.dalrotia.data.bean.Sku;
import com.dalrotia.data.bean.VIPBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.component.vip.R;
import com.pelvavex.component.vip.dialog.VIPPriceAdapter;
import com.pelvavex.component.vip.dialog.VIPPriceItemDecoration;
import com.pelvavex.component.vip.dialog.VIPRightAdapter;
import com.pelvavex.component.vip.dialog.VIPRightItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.net2.ApiClient;
import app.net2.HttpCallback;
import app.net2.HttpHelper;

import config.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import dialog.DialogView;

/**
 * 价格及会员特权
 */
public class VipDetailFragment extends Fragment {


    /**
     * Bundle key under which newInstance stores the bean and onCreate reads it back.
     */
    public static final String BEAN_KEY = "moreVipDetailBean_key";

    public MoreVipDetailBean detailBean;
    public View rootView;

    public Gson gson = new Gson();

    public String tag = "VipDetailFragment";

    public RecyclerView priceRecycler;
    public VIPPriceAdapter priceAdapter;

    /**
     * Options shown in the price list, taken from the bean in onCreate and, when that list is
     * empty, filled from the network response in initData.
     */
    public List<VIPBean.SkuBean> skuBeans;

    public RecyclerView rightRecycler;
    public VIPRightAdapter rightAdapter;
    public TextView numView;

    /**
     * Receives onSkuSelected for the first report after each resume and for every price click;
     * VipDetailAdapter sets it before the fragment is shown.
     */
    public DialogView listener;

    /**
     * submitted is true once the current resume's selection has been sent, and resumed is true
     * between onResume and onPause; both are cleared on pause so the next resume reports again.
     */
    public boolean submitted = false;
    public boolean resumed = false;

    public VipDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the bean in the arguments so onCreate can read it back, including when the system
     * recreates the fragment.
     */
    public static VipDetailFragment newInstance(MoreVipDetailBean bean) {
        VipDetailFragment fragment = new VipDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(BEAN_KEY, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailBean = getArguments().getParcelable(BEAN_KEY);
            skuBeans = detailBean.getSkuBean();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.pelvavex_fragment_vip_detail, container, false);
        // Kept so initData and the init methods, which run after inflation, can look up child
        // views.
        rootView = view;
        initData();
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing both flags here means the next onResume, or applyData after it, sends the
        // selection again.
        resumed = false;
        submitted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        new StringBuilder().append("onResume: ").append(System.currentTimeMillis());
        // Handles data that was ready before resume: priceAdapter is non-null only after applyData
        // has run, and while data is still loading, applyData makes the report once it arrives.
        if (!submitted && priceAdapter != null) {
            VIPBean.SkuBean sku = priceAdapter.getSelectedSku();
            listener.onSkuSelected(sku);
            submitted = true;
            new StringBuilder().append("onResume: ====提交，").append(sku.getSpecificationNote());
        }
    }

    /**
     * 获取价格、会员特权
     */
    public final void initData() {
        // A bean that already carries SKUs is shown at once; only an empty list triggers the
        // request for this goods_id with the user's token.
        if (skuBeans.size() > 0) {
            applyData(skuBeans);
        } else {
            skuBeans.clear();
            String goods_id = detailBean.getGoods_id();
            HttpHelper.request(ApiClient.getService().getMoreMemberCards(goods_id, AppConfig.getInstance().getToken()), new HttpCallback() {
                @Override
                public void onFailed(int i, String msg) {
                    super.onFailed(i, msg);
                    new StringBuilder().append("onFailed: ").append(i).append("--").append(msg);
                }

                @Override
                public void onSuccess(String json) {
                    new StringBuilder().append("onSuccess: Thread.name: ").append(Thread.currentThread().getName());
                    // The response is parsed on whatever thread HttpHelper delivers onSuccess on,
                    // and the views are bound from here.
                    MoreMemberCardBean moreMemberCardBean = gson.fromJson(json, MoreMemberCardBean.class);
                    List<VIPBean.SkuBean> skuList = new ArrayList<>();
                    // Only a response with code 0 is turned into options; any other code leaves
                    // the list empty and nothing is bound.
                    if (moreMemberCardBean.getCode() == 0) {
                        try {
                            GoodsInfo goodsInfo = moreMemberCardBean.getData().getGoodsInfo();
                            boolean has_specification = goodsInfo.getHas_specification();

                            // The rights come back as an object keyed by SPU or SKU id; re-parsing
                            // its string form with org.json lets parseRights look each id up with
                            // optJSONArray.
                            String right = moreMemberCardBean.getData().getMoreCardsMemberGoodsRights().toString();
                            JSONObject myJsonObject = new JSONObject(right);


                            int pub_status = goodsInfo.getPub_status();
                            // Options are built only when pub_status is 2; otherwise applyData
                            // below still runs with an empty list, so the lists are bound with no
                            // entries.
                            if (pub_status == 2) {

                                // Without specifications the goods form a single option: the SPU
                                // id serves as the SKU id, the max price as its price, the note is
                                // empty and continued buying is allowed.
                                if (!has_specification) {
                                    String spu_id = goodsInfo.getSpu_id();
                                    String market_price = goodsInfo.getMax_price() + "";
                                    VIPBean.SkuBean skuBean = new VIPBean.SkuBean();
                                    skuBean.setPrice(market_price);
                                    skuBean.setSkuId(spu_id);
                                    skuBean.setSpecificationNote("");
                                    skuBean.setCustom_product_detail_url(goodsInfo.getProduct_detail_url());
                                    skuBean.setContinue_buy(true);

                                    List<VIPBean.RightBean> rignhts = parseRights(myJsonObject, spu_id);
                                    skuBean.setMember_goods_rights(rignhts);

                                    skuBeans.add(skuBean);
                                } else {
                                    // With specifications each non-null Sku becomes one option
                                    // whose rights are looked up under its own sku id; two SKUs,
                                    // for example, yield two price entries, each with its own
                                    // rights list.
                                    if (goodsInfo.getSkus() != null) {
                                        List<Sku> skus = goodsInfo.getSkus();
                                        for (int i = 0; i < skus.size(); i++) {
                                            if (skus.get(i) != null) {
                                                Sku sku = skus.get(i);
                                                String sku_id = sku.getSkuId();
                                                VIPBean.SkuBean skuBean = new VIPBean.SkuBean();
                                                skuBean.setPrice(sku.getPrice());
                                                skuBean.setSkuId(sku_id);
                                                skuBean.setSpecificationNote(sku.getSpecificationNote());
                                                skuBean.setCustom_product_detail_url(goodsInfo.getProduct_detail_url());
                                                skuBean.setContinue_buy(sku.getContinue_buy());

                                                List<VIPBean.RightBean> rignhts = parseRights(myJsonObject, sku_id);
                                                skuBean.setMember_goods_rights(rignhts);

                                                skuBeans.add(skuBean);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached on both outcomes of the pub_status check, so the views are
                            // bound after every successful parse.
                            applyData(skuBeans);
                        } catch (Exception e) {
                            // An exception while reading the response skips applyData, so the
                            // views stay unbound.
                            new StringBuilder().append("onSuccess: ").append(e.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Converts the array stored under itemId into RightBeans, using the name as both name and
     * label. If there is no array under itemId, an empty list is returned.
     */
    public final List<VIPBean.RightBean> parseRights(JSONObject json, String itemId) {
        // optJSONArray returns null both for a missing key and for a value that is not an array,
        // so both cases give an empty list.
        JSONArray myCards = json.optJSONArray(itemId);
        if (myCards == null) {
            return new ArrayList<>();
        }
        // Gson maps each array element to a MoreCardRightItem; only img and name are carried over.
        List<MoreCardRightItem> moreRights = gson.fromJson(myCards.toString(), new TypeToken<List<MoreCardRightItem>>() {
        }.getType());
        List<VIPBean.RightBean> rignhts = new ArrayList<>();
        for (int j = 0; j < moreRights.size(); j++) {
            MoreCardRightItem right = moreRights.get(j);
            VIPBean.RightBean rightBean = new VIPBean.RightBean();
            rightBean.setImg(right.getImg());
            rightBean.setName(right.getName());
            rightBean.setLabel(right.getName());
            rignhts.add(rightBean);
        }
        return rignhts;
    }

    /**
     * Uses rootView from onCreateView; the click handler also needs numView, rightAdapter and
     * rightRecycler, which applyData sets up in the same pass before any click can arrive.
     */
    public final void initPriceList(List<VIPBean.SkuBean> list) {
        priceRecycler = rootView.findViewById(R.id.recyclerview_price);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        priceRecycler.setLayoutManager(layoutManager);
        priceRecycler.addItemDecoration(new VIPPriceItemDecoration(ConvertUtils.dp2px(5), ConvertUtils.dp2px(10)));

        priceAdapter = new VIPPriceAdapter(list);
        priceRecycler.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new VIPPriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VIPBean.SkuBean sku) {
                // A click rewrites the count text (four rights show a highlighted 4, a null list
                // shows 0), swaps in the clicked option's rights, scrolls back to the first right
                // and reports the option to the listener.
                List<VIPBean.RightBean> rights = sku.getMember_goods_rights();
                SpanUtils.with(numView)
                        .append("尊享").append(rights == null ? "0" : String.valueOf(rights.size()))
                        .setForegroundColor(Color.parseColor("#d49a56"))
                        .append("大会员特权").create();
                rightAdapter.setRights(rights);
                rightRecycler.scrollToPosition(0);

                new StringBuilder().append("onItemClick: ").append(sku.getSpecificationNote());

                listener.onSkuSelected(sku);
            }
        });
    }

    /**
     * Starts with the rights of the first option; with a null or empty list the adapter stays
     * empty and the count text is not written.
     */
    public final void initRightList(List<VIPBean.SkuBean> list) {
        rightRecycler = rootView.findViewById(R.id.recyclerview_right);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rightRecycler.setLayoutManager(layoutManager);
        rightRecycler.addItemDecoration(new VIPRightItemDecoration(ConvertUtils.dp2px(12.5f), ConvertUtils.dp2px(10)));

        rightAdapter = new VIPRightAdapter();
        rightRecycler.setAdapter(rightAdapter);

        if (list != null && list.size() > 0) {
            List<VIPBean.RightBean> rights = list.get(0).getMember_goods_rights();
            SpanUtils.with(numView)
                    .append("尊享").append(rights == null ? "0" : String.valueOf(rights.size()))
                    .setForegroundColor(Color.parseColor("#d49a56"))
                    .append("大会员特权").create();
            rightAdapter.setRights(rights);
        }
    }

    /**
     * The order matters: numView must exist before initPriceList's click handler and initRightList
     * write to it, and priceAdapter must exist before getSelectedSku below.
     */
    public final void applyData(List<VIPBean.SkuBean> list) {
        initNumView();
        initPriceList(list);
        initRightList(list);
        if (!resumed) {// 如果没有 resume ,不发通知
            return;
        }
        // When data arrives after onResume, this is where the selection is reported; submitted
        // stops this path and onResume from both reporting within one resume.
        if (!submitted) {
            VIPBean.SkuBean sku = priceAdapter.getSelectedSku();
            listener.onSkuSelected(sku);
            submitted = true;
            new StringBuilder().append("initVipDetail: submit:  ").append(sku.getSpecificationNote());
        }
    }

    public final void initNumView() {
        // Must run after onCreateView has set rootView.
        numView =  rootView.findViewById(R.id.tv_num);
    }

    /**
     * Called by VipDetailAdapter right after newInstance.
     */
    public void setListener(DialogView listener) {
        this.listener = listener;
    }
}
