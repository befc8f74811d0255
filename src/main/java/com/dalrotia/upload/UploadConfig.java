package com.dalrotia.upload;

/**
 * Fixed endpoint, token URL, bucket and public file base URL for uploads.
 */
public class UploadConfig {
    // oss地址
    public static final String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    // 获取上传权限时的token地址
    public static final String TOKEN_URL = "https://tiku.examplecorp.example/apiv3/api/getprivilege/getToken";

    public static final String BUCKET_NAME = "s-examplecorp-com";

    public static final String FILE_BASE_URL = "https://s.examplecorp.example/";
}
