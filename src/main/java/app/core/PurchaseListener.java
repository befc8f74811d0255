/*
 * Callback a host supplies so that a purchase can be started for a product id and a goods buy
 * status can be shown, both against a Context.
 */
package app.core;

import android.content.Context;

import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;

public interface PurchaseListener {
    void onPurchase(Context context, String productId, String sensorsExtra);

    void showBuyStatus(Context context, GoodsBuyStatusModel goodsBuyStatusModel);
}
