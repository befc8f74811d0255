/*
 * Renders a membership card (setVIPData) or a floating bar (setVIPFloatingData) from a VIPBean,
 * choosing backgrounds, texts and click behaviour by the member status value 0 to 3. Clicks for
 * statuses 0 and 1, and status 2 on the floating bar, go through openCard. openCard either buys
 * directly or opens VIPDialog through XPopup, and every purchase ends in purchase, which hands off
 * to the VIPListener. The listener, set with setVIPListener, is read at click time and
 * null-checked, so it may be attached after the data is bound. For statuses 2 and 3 the card
 * inflates one of three rights layouts and wires each item through bindRight.
 */
package com.pelvavex.component.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalrotia.data.bean.VIPBean;
import com.pelvavex.component.vip.dialog.VIPDialog;
import com.pelvavex.component.vip.right.FlipperView;
import com.pelvavex.component.vip.right.RightView;

import java.util.List;

import listener.VIPListener;
import com.lxj.xpopup.XPopup;

/**
 * Holds no member data of its own: each click handler captures the VIPBean passed to the setter
 * that created it, so a later setVIPData call replaces the handlers rather than mutating shared
 * state.
 */
public class VIPView extends FrameLayout {
    public Context context;
    /**
     * Overwritten by each showOpenDialog call, so it refers only to the most recently created
     * dialog.
     */
    public VIPDialog vipDialogFragment;
    public VIPListener listener;

    public VIPView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    // 购买会员
    public final void purchase(String url, String goodId, boolean continue_buy) {
        // When continue_buy is false, no listener call is made at all, even if a listener is set;
        // only the toast is shown.
        if (continue_buy) {
            if (listener != null) {
                listener.openGoods(url, goodId);
            }
        } else {
            ToastUtils.showShort("很抱歉，免费会员卡数量有限，每人最多领取1次");
        }
    }

    // 开通会员
    public final void openCard(VIPBean vipBean) {
        VIPBean.MemberBean memberMessage = vipBean.getMemberMessage();
        // Because && binds tighter than ||, this reads as (skus non-null and pub_status == 2) or a
        // non-empty multi_card_list; for example skus null with two multi cards still enters and
        // later reaches the dialog.
        if (null != memberMessage.getSkus() && memberMessage.getPub_status() == 2 || memberMessage.getMulti_card_list().size() > 0) {
            // Direct purchase with the spu_id needs both no specification and no multi cards; any
            // multi card forces the dialog even without specifications.
            if ((!memberMessage.isHas_specification()) && (memberMessage.getMulti_card_list().size() <= 0)) {
                // 没有规格时，直接购买
                purchase(vipBean.getProduct_detail_url(), memberMessage.getSpu_id(), memberMessage.isContinue_buy());
            } else if (memberMessage.isHas_specification() && memberMessage.getMulti_card_list().size() <= 0 && null != memberMessage.getSkus() && memberMessage.getSkus().size() == 1) {
                // 有规格，但只有一个SKU时，直接购买
                purchase(vipBean.getProduct_detail_url(), memberMessage.getSkus().get(0).getSkuId(), memberMessage.isContinue_buy());
            } else {
                // 弹窗
                showOpenDialog(vipBean);
            }
        } else {
            // Reached when the card is neither published with SKUs nor offered as multi cards.
            ToastUtils.showShort("很抱歉，会员卡已下架");
        }
    }

    /**
     * Binds one right item: type 5 opens a customer service URL, type 8 shows a WeChat QR code
     * with an optional badge, any other type is display-only. The badge view tv_red is hidden
     * except for a type 8 item with a non-empty badge.
     */
    public final void bindRight(VIPBean.RightBean rightBean, RightView rightView, TextView tv_red) {
        try {
            if (rightBean.getMember_right_type() == 5) {
                // The detail field is JSON parsed per type; a parse exception falls to the catch
                // block, which leaves the item without a click handler.
                final VIPBean.CustomerServiceBean customerServiceBean = GsonUtils.fromJson(rightBean.getDetail(), VIPBean.CustomerServiceBean.class);
                rightView.bind(rightBean.getImg(), rightBean.getLabel());
                tv_red.setVisibility(GONE);
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 客服
                        if (null != customerServiceBean && customerServiceBean.getServices() != null && listener != null) {
                            listener.openUrl(customerServiceBean.getServices().getUrl());
                        }
                    }
                });
            } else if (rightBean.getMember_right_type() == 8) {
                final VIPBean.WXQrCodeBean wxQrCodeBean = GsonUtils.fromJson(rightBean.getDetail(), VIPBean.WXQrCodeBean.class);
                rightView.bind(rightBean.getImg(), rightBean.getLabel());
                if (wxQrCodeBean != null && !TextUtils.isEmpty(wxQrCodeBean.getBadge())) {
                    tv_red.setVisibility(VISIBLE);
                    tv_red.setText(wxQrCodeBean.getBadge());
                } else {
                    tv_red.setVisibility(GONE);
                }
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != wxQrCodeBean && listener != null) {
                            // Passes the view's own context so the listener can show UI; goods_id
                            // and label come from the right itself, not from the parsed detail.
                            listener.showWxQrCode(getContext(), rightBean.getGoods_id(), wxQrCodeBean.getWxQrCode(),rightBean.getLabel());
                        }
                    }
                });

            } else {
                rightView.bind(rightBean.getImg(), rightBean.getLabel());
                tv_red.setVisibility(GONE);
                // Clearing the listener matters because the same RightView could otherwise keep a
                // handler from an earlier bind.
                rightView.setOnClickListener(null);
            }
        } catch (Exception e) {
            //没有内容时点击没有用
            e.printStackTrace();
            // Bind may already have run before the exception, so the image and label can still
            // show while the badge and click are reset.
            tv_red.setVisibility(GONE);
            rightView.setOnClickListener(null);
        }
    }

    public final void showOpenDialog(VIPBean vipBean) {
        // A fresh dialog per call; the bean is assigned directly before showing, so the dialog
        // reads it when XPopup displays it.
        vipDialogFragment = new VIPDialog(getContext());
        vipDialogFragment.vipBean = vipBean;
        vipDialogFragment.setOnOpenClickListener(new VIPDialog.OnOpenClickListener() {
            @Override
            public void onOpenClick(VIPBean.SkuBean skuBean) {
                // Without a custom URL the product detail URL is used with the SKU id; an SKU id
                // that is null or "" falls back to the member spu_id, so a sku with empty id buys
                // by spu.
                if (null == skuBean.getCustom_product_detail_url()) {
                    // 以商品 sku 为维度, 为空时用 spu_id
                    String goodId = skuBean.getSkuId();
                    if (goodId == null || goodId.isEmpty()) {
                        goodId = vipBean.getMemberMessage().getSpu_id();
                    }
                    purchase(vipBean.getProduct_detail_url(), goodId, skuBean.isContinue_buy());
                } else {
                    // 自定义下单
                    purchase(skuBean.getCustom_product_detail_url(), skuBean.getSkuId(), skuBean.isContinue_buy());
                }
            }
        });
        new XPopup.Builder(getContext()).asCustom(vipDialogFragment).show();
    }

    public void setVIPData(@NonNull VIPBean vipBean) {
        final VIPBean.MemberBean memberBean = vipBean.getMemberMessage();
        setClipChildren(false);
        // View.inflate with a non-null root attaches to and returns this, so view is this either
        // way; the presence check keeps repeated setVIPData calls from stacking a second card
        // layout.
        View view = findViewById(R.id.ll_vip_card) != null ? this : View.inflate(getContext(), R.layout.pelvavex_vip_card, this);
        LinearLayout llCard = view.findViewById(R.id.ll_vip_card);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        TextView tv_open = view.findViewById(R.id.tv_open);
        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        LinearLayout rightContainer = view.findViewById(R.id.ll_rights);
        FlipperView flipper = view.findViewById(R.id.flipper_view);

        // The arrow check runs at click time, so it sees the visibility set further down; an
        // opened member with a hidden arrow gets no action on tap.
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未开通或过期, 去开通
                if (memberBean.getStatus() == 0 || memberBean.getStatus() == 1) {
                    openCard(vipBean);
                } else if (memberBean.getStatus() == 2 || memberBean.getStatus() == 3) {
                    if (iv_arrow.getVisibility() == View.VISIBLE) {
                        if (null != vipBean.getUrl() && listener != null) {
                            listener.openCommonUrl(vipBean.getUrl());
                        }
                    }
                }
            }
        });
        if (memberBean.getStatus() == 0 || memberBean.getStatus() == 1) { // 未开通或者过期
            llCard.setBackgroundResource(R.mipmap.pelvavex_vip_bg_big);
        } else {
            llCard.setBackgroundResource(R.mipmap.pelvavex_vip_bg_small);
        }
        //价格显示
        if (memberBean.getStatus() == 0 || memberBean.getStatus() == 1) { // 未开通或者过期
            if (!TextUtils.isEmpty(vipBean.getCard_button_desc())) {
                tv_price.setVisibility(VISIBLE);
                tv_price.setText(vipBean.getCard_button_desc());
            } else {
                // INVISIBLE rather than GONE keeps the price slot's space so the card layout does
                // not shift.
                tv_price.setVisibility(INVISIBLE);
            }
        } else {
            tv_price.setVisibility(INVISIBLE);
        }
        tv_title.setText(vipBean.getCard_name());
        //有效期描述
        if (memberBean.getStatus() == 0) { // 未开通
            if (!TextUtils.isEmpty(vipBean.getCard_desc())) {
                tv_desc.setVisibility(VISIBLE);
                tv_desc.setText(vipBean.getCard_desc());
            } else {
                tv_desc.setVisibility(GONE);
            }
        } else if (memberBean.getStatus() == 1) { // 过期
            tv_desc.setVisibility(VISIBLE);
            // An expired card always shows the fixed expired text, ignoring card_desc.
            tv_desc.setText("已过期");
        } else {
            if (!TextUtils.isEmpty(memberBean.getDesc())) {
                tv_desc.setVisibility(VISIBLE);
                tv_desc.setText(memberBean.getDesc());
            } else {
                tv_desc.setVisibility(GONE);
            }
        }
        //文字显示
        if (memberBean.getStatus() == 2 || memberBean.getStatus() == 3) { // 已开通
            tv_open.setVisibility(GONE);
        } else {
            tv_open.setVisibility(VISIBLE);
            tv_open.setText("立即开通");
        }
        //箭头显示
        if (memberBean.getStatus() == 2 || memberBean.getStatus() == 3) { // 已开通
            if (null != vipBean.getUrl()) {
                // Only the combination of link_type 4 and internal_link 4 hides the arrow; since
                // the card click depends on the arrow, this also disables navigation for that
                // link.
                if (vipBean.getUrl().getLink_type() == 4 && vipBean.getUrl().getInternal_link() == 4) {
                    iv_arrow.setVisibility(View.GONE);
                } else {
                    iv_arrow.setVisibility(View.VISIBLE);
                }
            } else {
                iv_arrow.setVisibility(View.GONE);
            }
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        if (memberBean.getStatus() == 0 || memberBean.getStatus() == 1) { // 未开通 过期
            // Reset runs in both branches so a flipper shown for an earlier status does not keep
            // old data or animation when the status changes.
            flipper.reset();
            flipper.setVisibility(View.VISIBLE);
            flipper.setData(memberBean.getMember_goods_rights());
        } else {
            flipper.reset();
            flipper.setVisibility(View.GONE);
        }

        //按权益数量加载布局
        rightContainer.setOnClickListener(null);
        // Removes the rights layout inflated by a previous call before inflating a new one.
        rightContainer.removeAllViews();
        if (memberBean.getStatus() == 2 || memberBean.getStatus() == 3) {
            List<VIPBean.RightBean> rightList = memberBean.getMember_goods_rights();
            if (rightList != null && rightList.size() > 0) {
                // The layout is chosen by count: one item uses the single layout, two the double,
                // three or more the triple, binding only indices 0 to 2; for example five rights
                // show the first three.
                if (rightList.size() == 1) {
                    // Inflating with a root attaches to rightContainer and returns it, so the
                    // lookups search inside the container.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.pelvavex_vip_right_one, rightContainer);
                    RightView right = v.findViewById(R.id.right_view_one);
                    TextView tv_red = v.findViewById(R.id.tv_red_one);
                    bindRight(rightList.get(0), right, tv_red);
                } else if (rightList.size() == 2) {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.pelvavex_vip_right_two, rightContainer);
                    RightView right1 = v.findViewById(R.id.right_view_one);
                    TextView tv_red1 = v.findViewById(R.id.tv_red_one);
                    RightView right2 = v.findViewById(R.id.right_view_two);
                    TextView tv_red2 = v.findViewById(R.id.tv_red_two);
                    bindRight(rightList.get(0), right1, tv_red1);
                    bindRight(rightList.get(1), right2, tv_red2);
                } else {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.pelvavex_vip_right_three, rightContainer);
                    RightView right1 = v.findViewById(R.id.right_view_one);
                    TextView tv_red1 = v.findViewById(R.id.tv_red_one);
                    RightView right2 = v.findViewById(R.id.right_view_two);
                    TextView tv_red2 = v.findViewById(R.id.tv_red_two);
                    RightView right3 = v.findViewById(R.id.right_view_three);
                    TextView tv_red3 = v.findViewById(R.id.tv_red_three);
                    bindRight(rightList.get(0), right1, tv_red1);
                    bindRight(rightList.get(1), right2, tv_red2);
                    bindRight(rightList.get(2), right3, tv_red3);
                }
            }
        }
    }

    public void setVIPListener(VIPListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike setVIPData, this inflates the floating layout on every call without checking for an
     * existing one.
     */
    public void setVIPFloatingData(@NonNull VIPBean vipBean) {
        final VIPBean.MemberBean memberBean = vipBean.getMemberMessage();
        View view = View.inflate(getContext(), R.layout.pelvavex_vip_floating, this);
        ViewGroup ll_floating = view.findViewById(R.id.ll_floating);
        TextView tv_open_floating = view.findViewById(R.id.tv_open_floating);
        TextView tv_open_floating_subtitle = view.findViewById(R.id.tv_open_floating_subtitle);
        TextView tv_price_floating = view.findViewById(R.id.tv_price_floating);
        TextView mVipOpenTV = view.findViewById(R.id.mVipOpenTV);


        if (memberBean.getStatus() == 0 || memberBean.getStatus() == 1) { // 未开通, 过期
            tv_open_floating_subtitle.setText("  (未开通)");
            mVipOpenTV.setText("立即开通");
            tv_open_floating.setText(vipBean.getCard_name());
            if (!TextUtils.isEmpty(vipBean.getCard_button_desc())) {
                // Only ever set to VISIBLE here; with an empty button description the price view
                // keeps whatever visibility the layout gives it.
                tv_price_floating.setVisibility(VISIBLE);
                tv_price_floating.setText(vipBean.getCard_button_desc());
            }
            ll_floating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCard(vipBean);
                }
            });
        } else {
            if (memberBean.getStatus() == 2) { // 已开通
                tv_open_floating.setText(vipBean.getCard_name());
                mVipOpenTV.setText("立即续费");
                // String concatenation turns a null desc into the literal text null inside the
                // parentheses.
                tv_open_floating_subtitle.setText("  (" + vipBean.getMemberMessage().getDesc() + ")");
                if (!TextUtils.isEmpty(vipBean.getCard_button_desc())) {
                    tv_price_floating.setVisibility(VISIBLE);
                    tv_price_floating.setText(vipBean.getCard_button_desc());
                }
                ll_floating.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCard(vipBean);
                    }
                });
            } else if (memberBean.getStatus() == 3) {
                tv_open_floating.setText("立即续费");
                if (!TextUtils.isEmpty(vipBean.getCard_button_desc())) {
                    tv_price_floating.setVisibility(VISIBLE);
                    tv_price_floating.setText(vipBean.getCard_button_desc());
                }
                ll_floating.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.vipRepeatedHint(getContext(), vipBean.getUrl2());
                        }

                    }
                });
            } else {
                // Any status outside 0 to 3 shows this toast and installs no click handler on the
                // bar.
                ToastUtils.showShort("很抱歉，会员状态未知，请联系客服人员");
            }
        }
    }
}
