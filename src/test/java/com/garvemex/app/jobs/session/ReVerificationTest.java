/*
 * Covers the phone-code check that guards sensitive edits. For s_pcs, a password change first
 * opens CodeActivity, and only after a code is sent, typed and accepted does a second confirm
 * reach resetPwd. The second test points a stored session at a local server that answers
 * everything with code 1004, then checks that the app opens CodeActivity after landing on
 * MainActivity. The @After hook clears CodeVerificationLauncher's showing mark after each test.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.CodeActivity;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A sensitive edit asks for the phone code first; a reply of code 1004 asks for it again. */
public class ReVerificationTest extends SessionTestBase {

    @After
    public void closeVerification() {
        // The screen is not destroyed under the test host, so its "showing" mark is cleared here.
        CodeVerificationLauncher.markClosed();
    }

    @Test
    public void passwordChangeWaitsForThePhoneCode() throws Exception {
        Activity main = logInToMain("s_pcs", "pcs123");
        Activity page = MinePagesTest.openFromMine(main, MinePagesTest.CHANGE_PASSWORD);
        ((EditText) page.findViewById(R.id.ed_password)).setText("pcs123");
        ((EditText) page.findViewById(R.id.ed_newPassWord)).setText("pcs456");
        ((EditText) page.findViewById(R.id.ed_again_PassWord)).setText("pcs456");
        page.findViewById(R.id.tv_affirm).performClick();

        Activity code = next();
        // The first confirm is held back and opens the code screen, which shows the account's
        // phone number.
        assertTrue(code instanceof CodeActivity);
        assertEquals("13800000023", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        // Confirming with an empty code is refused with a toast.
        code.findViewById(R.id.affirm).performClick();
        assertTrue(toastSays("验证码不能为空"));

        afterDoubleClickGuard(); // one listener serves all the buttons of this screen
        code.findViewById(R.id.tv_send).performClick();
        // Sending asks the server for a code for that phone. The test then reads the issued code
        // back from what the server recorded.
        assertTrue(AppHost.waitFor(() -> server.lastCode() != null));
        assertEquals("13800000023", server.lastCode().get("phone").getAsString());
        AppHost.pass(500);
        ((EditText) code.findViewById(R.id.ed_code)).setText(server.lastCode().get("code").getAsString());
        afterDoubleClickGuard();
        code.findViewById(R.id.affirm).performClick();
        // An accepted code makes the app store the uuid issued with it. The stored value must
        // equal the one the server recorded.
        assertTrue(AppHost.waitFor(() -> SPUtils.getString(RuntimeEnvironment.getApplication(), "uuid", "").length() > 0));
        assertEquals(server.lastCode().get("uuid").getAsString(), SPUtils.getString(RuntimeEnvironment.getApplication(), "uuid", ""));
        // After the pause the code screen is finishing, and still no resetPwd has been sent, so
        // the change waits for a second confirm.
        AppHost.pass(1200);
        assertTrue(code.isFinishing());
        assertNull(server.lastRequest("system/user/resetPwd"));

        afterDoubleClickGuard();
        // The second confirm goes through: resetPwd is sent, and checkPcs has been requested along
        // the way.
        page.findViewById(R.id.tv_affirm).performClick();
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user/resetPwd") != null));
        assertNotNull(server.lastRequest("system/app/checkPcs"));
    }

    @Test
    public void aReplyOf1004OpensTheVerification() throws Exception {
        // A server that answers every request with code 1004 (the device verification has expired).
        HttpServer expired = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        expired.createContext("/", ex -> {
            byte[] body = "{\"code\":1004,\"msg\":\"验证已过期\"}".getBytes(StandardCharsets.UTF_8);
            // Status 200 with 1004 in the body: the expiry is signalled in the JSON, not by the
            // HTTP status.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        expired.start();
        try {
            // A stored session whose server now wants the phone verified again.
            SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirstRun", true);
            SPUtils.putString(RuntimeEnvironment.getApplication(), "token", "t1");
            SPUtils.putInt(RuntimeEnvironment.getApplication(), PackageInfoUtils.packageName(RuntimeEnvironment.getApplication()), 1);
            SPUtils.putString(RuntimeEnvironment.getApplication(), "systemUrl", "http://127.0.0.1:" + expired.getAddress().getPort() + "/");
            AppHost.start(SplashActivity.class, new Intent());
            AppHost.pass(500);
            assertTrue(next() instanceof MainActivity);
            assertNotNull(started(CodeActivity.class));
        } finally {
            // stop(0) shuts the server down without a grace period, and the finally block runs it
            // even when an assertion fails.
            expired.stop(0);
        }
    }
}
