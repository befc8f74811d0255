package com.pelvavex.mini;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.helper.utils.SpHelper;
import com.pelvavex.mini.model.remote.AppConfig;
import com.pelvavex.mini.view.login.viewmodel.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 2's error path: the server stand-in refuses a code the phone did not receive (the screens: LoginScreenTest). */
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
    public void wrongCodeIsRefused() {
        viewModel.getPhone().set(PHONE);
        assertTrue(viewModel.sendCode().blockingGet().isSuccess());
        viewModel.getCode().set("bad");
        assertFalse(viewModel.login().blockingGet().isSuccess());
        assertFalse(AccountUtils.INSTANCE.isLogin());
    }
}
