/*
 * Holds the relative endpoint paths used in the Retrofit annotations of this package's service
 * interfaces; none starts with a slash, so each is resolved against the client's base URL rather
 * than the host root.
 */
package app.api3;

/**
 * 接口路径
 */
public class ApiUrls {
    /**
     * Paged fetch of a user's packages, used by ElvoLorApi.getElvoLorInfo.
     */
    public static final String GET_LEARN_PACKAGE = "package/manage/getUserPackage";

    /**
     * 判断激活码信息是否有效
     */
    public static final String GET_LEARN_CODE_INFO = "package/manage/judgePackCode";

    //判断套餐是否有效
    public static final String JUDGE_LEARN_PACKAGE_IS_VALID = "package/manage/isValid";

    //判断套餐班级是否有效
    public static final String JUDGE_LEARN_PACKAGE_LEVEL_IS_VALID = "package/manage/isValidLevel";

    //套餐详情介绍
    public static final String GET_LEARN_PACKAGE_DETAIL_INTRODUCE = "package/manage/getPackageInfo";

    //套餐详情目录
    public static final String GET_LEARN_PACKAGE_DETAIL_CATALOG = "package/manage/getPackageCatelog";

    /**
     * 获取app最新版本信息
     */
    public static final String APP_UPDATE = "info/info/getAppInfo";

    /**
     * 二维码分析接口
     */
    public static final String ZXING_QR = "qrcode/qrcode/checkUrl";
}
