package app.core;

import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrotia.exercise.bean.EUserBean;
import com.dalrotia.exercise.bean.OtherChanelBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.api2.ApiEndpoints;
import app.util.CryptoUtils;
import stubserver.StubServer;

/**
 * The question bank's sign-in through another channel (UserSession.loginWithOtherChannel): the request goes out
 * signed with the user's secret and carries the user's token (HeaderInterceptor); retcode 0 stores the new token,
 * an expired session (50001) fails the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherChannelLoginTest {
    private StubServer server;
    private StubServer.Request received;
    private String answer;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(null, 0);
        server.route("tiku/apiv3/api/api/getUserIdBySsoId", r -> {
            received = r;
            return answer;
        });
        ApiEndpoints.apiBaseUrl = server.url() + "tiku/apiv3/";
        EUserBean user = new EUserBean();
        user.setSecret("k1");
        user.setAccessToken("t1");
        user.setChannel(2);
        UserSession.saveUser(user);
        UserSession.setLoginCallback(new UserSession.LoginCallback() {
            public void onFailure() { results.add("failure"); }
            public void onSuccess2() { results.add("success"); }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn() {
        OtherChanelBean bean = new OtherChanelBean();
        bean.setSso_id("sso-1");
        bean.setPhone("13800000000");
        bean.setApp_id("tiku");
        UserSession.loginWithOtherChannel(bean);
        waitFor(() -> !results.isEmpty());
    }

    @Test
    public void signedRequestStoresTheNewToken() throws Exception {
        answer = "{\"retcode\":0,\"message\":\"ok\",\"data\":{\"token\":\"t2\",\"user_id\":\"u2\"}}";
        signIn();
        assertEquals("t1", received.header("Authorization"));
        Map<String, String> signed = new TreeMap<>(received.params);
        String sign = signed.remove("sign");
        assertEquals("form", signed.remove("format"));
        assertEquals("sso-1", signed.get("sso_id"));
        assertEquals("2", signed.get("channel"));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            if (!e.getValue().isEmpty()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        assertEquals(CryptoUtils.digest(text + "k1"), sign);
        assertEquals("[success]", results.toString());
        assertEquals("t2", UserSession.getAccessToken());
        assertEquals("u2", UserSession.getUserId());
        assertEquals("sso-1", UserSession.getSsoId());
    }

    @Test
    public void expiredSessionFailsTheSignIn() throws Exception {
        answer = "{\"retcode\":50001,\"message\":\"expired\"}";
        signIn();
        assertEquals("[failure]", results.toString());
        assertEquals("t1", UserSession.getAccessToken());
        assertFalse(received.params.isEmpty());
        assertTrue(received.params.containsKey("sign"));
    }
}
