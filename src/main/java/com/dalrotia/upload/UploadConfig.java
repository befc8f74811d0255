package com.dalrotia.upload;

/**
 * Endpoint, token URL, bucket and public file base URL for uploads; App.useLocalServers points the
 * hosts at the local server (QINIU_UP_HOST then names its upload host, else Qiniu's own zones serve).
 */
public class UploadConfig {
    // oss地址
    public static String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    // 获取上传权限时的token地址
    public static String TOKEN_URL = "https://tiku.examplecorp.example/apiv3/api/getprivilege/getToken";

    public static final String BUCKET_NAME = "s-examplecorp-com";

    public static final String FILE_BASE_URL = "https://s.examplecorp.example/";

    public static String QINIU_UP_HOST = null;

    /** Public address of an uploaded file: this host and the upload's key (Qiniu's uploads: QINIU_FILE_URL). */
    public static String STATIC_URL = "https://static.example/";
    public static String QINIU_FILE_URL = "https://s.upload.example/";
}
