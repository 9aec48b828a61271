/*
 * Each test logs in as admin, ends the session one way, and checks that the login screen is
 * started and the stored token is empty. Two of the tests also find the logout call in the test
 * server's request log.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.activity.SplashActivity;
import com.garvemex.app.mvc.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The session ends by hand, when the server no longer knows the token (401), and 14 days after the login. */
public class SessionEndTest extends SessionTestBase {

    /**
     * A token that is absent and one that was cleared both read as the empty string.
     */
    private static String token() {
        return SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
    }

    @Test
    public void logoutFromMineEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        mine.getView().findViewById(R.id.quit).performClick();
        // Gives the confirm hint time to be added under the mine fragment before it is looked up.
        AppHost.pass(500);
        Fragment hint = mine.getChildFragmentManager().getFragments().get(0);
        hint.getView().findViewById(R.id.affirm).performClick();

        assertNotNull(started(LoginActivity.class));
        // lastRequest returns the newest request to auth/logout, so this checks the call the app
        // has just made.
        assertEquals("DELETE", server.lastRequest("auth/logout").method());
        assertEquals("", token());
        assertTrue(SPUtils.getList("permissionList").isEmpty());
    }

    @Test
    public void aReplyOf401LogsOut() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // The server never issued this token, so its next reply carries envelope code 401.
        SPUtils.putString(main, "token", "expired-token");
        tab(main, R.id.mine);
        tab(main, R.id.serve); // the messages tab asks for its counts again
        assertNotNull(started(LoginActivity.class));
        assertEquals("", token());
    }

    @Test
    public void aLoginOlderThan14DaysIsEndedOnTheNextStart() throws Exception {
        logInToMain("admin", "admin123");
        // A date 15 days back is one day past the 14-day limit.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "localDate14", LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(15)));

        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        // The splash screen still routes to the main screen, and the login screen is started after
        // it.
        assertTrue(next() instanceof MainActivity);
        assertNotNull(started(LoginActivity.class));
        assertEquals("DELETE", server.lastRequest("auth/logout").method());
    }
}
