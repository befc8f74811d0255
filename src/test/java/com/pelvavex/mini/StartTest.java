package com.pelvavex.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelvavex.mini.model.remote.AppConfig;
import com.pelvavex.mini.view.main.MainActivity;
import com.pelvavex.mini.view.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** Signed out, Splash goes to the login path, where the user enters as a visitor; started again, it goes to Main. */
    @Test
    public void startReachesLoginThenMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("Local", AppConfig.getEnvironment());
        assertTrue(AppConfig.getBaseUrl().startsWith("http://127.0.0.1"));
        enterAsVisitor(screens);

        screens.open(SplashActivity.class, null);
        MainActivity main = screens.openNext(MainActivity.class);
        assertNotNull(main.findViewById(R.id.viewPager));
    }
}
