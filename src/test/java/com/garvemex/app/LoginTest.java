/*
 * Drives the login screen through the AppTestBase helpers against the test server. A good password
 * must store a token and a system URL under that server's address, and a wrong one must leave the
 * token empty.
 */
package com.garvemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    @Test
    public void aUserOfTheDataFileLogsInAndReachesTheMainScreen() throws Exception {
        Activity main = logInToMain("farm1", "farm123");
        assertTrue(main instanceof MainActivity);
        assertNotNull(server.lastRequest("auth/login"));
        assertTrue(SPUtils.getString(main, "token", "").length() > 0);
        assertTrue(SPUtils.getString(main, "systemUrl", "").startsWith(server.url()));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        logIn("farm1", "wrong");
        // The refusal shows only as a toast, so the test polls for the server's message. The empty
        // default then proves that no token was saved.
        assertTrue(AppHost.waitFor(() -> "用户不存在/密码错误".equals(AppHost.latestToast())));
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "token", ""));
    }
}
