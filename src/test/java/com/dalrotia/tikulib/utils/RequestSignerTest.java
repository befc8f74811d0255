package com.dalrotia.tikulib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.api.AppParamInterceptor;
import app.util.CryptoUtils;
import config.AppConfig;
import okhttp3.Request;

/** The question bank's request signature (package records, the v3 token calls). */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Test
    public void signAddsAppParamsAndSignsSortedNonEmptyValues() {
        AppConfig.getConfig().app_sercret = "s3";
        AppConfig.getConfig().appid = "app1";
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "7");
        params.put("package_id", "");
        // The version is the app's version name (manifest 1.0.0); the empty package_id is left out.
        assertEquals(CryptoUtils.encrypt("appid=app1&platform=Android&user_id=7&version=1.0.0&s3"), RequestSigner.sign(params));
        assertEquals("Android", params.get("platform"));
    }

    /** A package record's GET for a user with no SSO id (an empty sso_id) still goes out signed. */
    @Test
    public void getWithAnEmptyValueIsSigned() {
        Request sent = new AppParamInterceptor().rewriteRequest(
                new Request.Builder().url("http://127.0.0.1/r/v1/trainee/package/recordInfo?package_id=7&sso_id=&type=8").build());
        assertNotNull(sent.url().queryParameter("sign"));
        assertEquals("form", sent.url().queryParameter("format"));
    }
}
