/*
 * Route path strings for navigating by path; as interface fields they are implicitly public,
 * static and final.
 */
package app.route2;

/**
 * 路由跳转路径集合接口
 */
public interface RoutePaths {

    //主界面
    String MAIN_PATH = "/tiku/main";
    String USER_POSITION_PATH = "/tiku/user/position";
    //练习
    String EXERCISE_DO_PATH = "/exercise/do";
    // 评估排名
    String EXERCISE_RANK_PATH = "/exercise/evaluate/rank";
    //登出
    String LOGOUT_PATH = "/question/user/logout";


    // Pellemex - - - -

    //购课详情
    String PELLEMEX_BUY_DETAIL_PATH = "/pellemex/buy/detail";


}
