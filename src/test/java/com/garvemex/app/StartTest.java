/*
 * Starts the splash screen with no stored login and follows the activity it asks for, expecting
 * the login screen with its login button.
 */
package com.garvemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoStoredTokenTheLoginScreenShows() throws Exception {
        AppHost.start(SplashActivity.class, new Intent());
        // Lets the splash screen's delayed step run before the queued intent is read. If nothing
        // was queued, nextStarted gives null and the assert below fails.
        AppHost.pass(500);
        Intent next = AppHost.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // follow launches the intent, so the login layout is inflated and its button can be found.
        assertNotNull(AppHost.follow(next).findViewById(R.id.login_go));
    }
}
