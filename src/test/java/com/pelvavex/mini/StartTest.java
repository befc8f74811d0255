package com.pelvavex.mini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.pelvavex.mini.model.remote.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsWithLocalServer() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("Local", AppConfig.getEnvironment());
        assertTrue(AppConfig.getBaseUrl().startsWith("http://127.0.0.1"));
    }
}
