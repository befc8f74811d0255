/*
 * Declares the navigation requests the home module makes. Every method takes a Context, used to
 * open the target, plus the id, key or content that identifies that target.
 */
package app.route;

import android.content.Context;

import com.dalrotia.data.bean.HomeUrlBean;

/**
 * 首页导航接口
 */
public interface HomeNavigator {
    void openHome(Context context);
    void openCourse(Context context, String id);
    void openHomeUrl(Context context, HomeUrlBean url);
    void openWebPage(Context context, String key, String prdName);
    void openLive(Context context, String id);
    void openArticle(Context context, String id);
    void openTrainingPage(Context context, String key, String value, String prdName);
    void openMyOrders(Context context);
    void openSearch(Context context, String content);

}
