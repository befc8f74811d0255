package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The order page that confirms buying a course (handed the course as JSON), by its route; that page is not in this tree. */
public class OrderNavigator {
    public static void toOrderConfirm(Context context, String orderJson) {
        ARouter.getInstance().build("/order/OrderConfirmActivity").withString("orderConfirmBean", orderJson).navigation(context);
    }
}
