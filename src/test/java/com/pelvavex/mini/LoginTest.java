package com.pelvavex.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.remote.AppConfig;
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 2, SMS code and visitor login, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000000";
    private StubServer server;
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(null, 0);
        AppConfig.setBaseUrl(server.url());
        viewModel = GlobalContext.get().getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LoginViewModel.class), null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        SpHelper.INSTANCE.clear();
        AccountUtils.INSTANCE.getLiveUser().setValue(null);
    }

    @Test
    public void smsCodeSignsIn() {
        viewModel.getPhone().set(PHONE);
        assertTrue(viewModel.sendCode().blockingGet().isSuccess());
        viewModel.getCode().set("bad");
        assertFalse(viewModel.login().blockingGet().isSuccess());

        viewModel.getCode().set(server.accounts.lastCode(PHONE));
        BaseJson<LoginInfo> result = viewModel.login().blockingGet();
        assertTrue(result.isSuccess());
        assertEquals("sso-" + PHONE, result.getData().getUserInfoVo().getOmcmsUserId());
        assertNotNull(result.getData().getUserInfoVo().getSsoToken());
        AccountUtils.INSTANCE.saveLoginInfo(result.getData());
        assertEquals(1, AccountUtils.INSTANCE.getLoginState());
        assertEquals(PHONE, AccountUtils.INSTANCE.getPhone());
    }

    @Test
    public void visitorIsNotSignedIn() {
        UserInfoVo visitor = viewModel.visitorLogin().blockingGet().getData();
        AccountUtils.INSTANCE.saveUserInfo(visitor);
        assertEquals(2, AccountUtils.INSTANCE.getLoginState());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }
}
