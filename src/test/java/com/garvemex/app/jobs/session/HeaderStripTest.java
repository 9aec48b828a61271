/*
 * Exercises the header strip inside the home screen's visible tab: scanning a web login QR code
 * and approving it, and opening the AI chat with the session token. header finds the strip's
 * fragment, and scan runs the scanner screen without a camera and passes its result back to the
 * main screen. The chat button's visibility depends on the language saved under the lan
 * preference.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.ScanCaptureActivity;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.global.CodeLoginFragment;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The header strip of the home tabs: approving a web login by QR code, the AI chat (only in Chinese). */
public class HeaderStripTest extends SessionTestBase {

    /**
     * The strip is a child fragment of whichever fragment in frameLayout is not hidden, so hidden
     * tabs are skipped and only the first InfoFragment under the visible tab is returned.
     */
    private static InfoFragment header(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab.getId() != R.id.frameLayout || tab.isHidden()) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof InfoFragment) return (InfoFragment) f;
            }
        }
        throw new AssertionError("no header strip");
    }

    /** Scans a code with the app's scanner (the code is handed to the camera-less scan screen) and returns the page it leads to. */
    private static Activity scan(Activity main, String code) throws Exception {
        // The camera permission is granted first, so that tapping the code button starts the
        // scanner and no permission request is made.
        grantCamera();
        header(main).getView().findViewById(R.id.code).performClick();
        Intent request = started(ScanCaptureActivity.class);
        assertNotNull(request);
        // The captured intent is started again with the code in codedContent; the scanner finishes
        // straight away with its result set.
        Activity scanner = AppHost.follow(new Intent(request).putExtra("codedContent", code));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are sent back to main as the result of the original
        // request, and that result opens the page returned by next.
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return next();
    }

    @Test
    public void aScannedWebLoginCodeIsApproved() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // The uuid ends in the current time in milliseconds, so the code counts as fresh.
        String uuid = "a1b2c3" + System.currentTimeMillis();
        Activity confirm = scan(main, "{\"type\":\"200\",\"uuid\":\"" + uuid + "\"}");
        assertTrue(page(confirm) instanceof CodeLoginFragment);
        confirm.findViewById(R.id.save).performClick();
        // Approval sends the uuid to auth/appSendToken, and the confirm page finishes after that.
        assertTrue(AppHost.waitFor(() -> server.lastRequest("auth/appSendToken") != null));
        assertEquals(uuid, server.lastRequest("auth/appSendToken").query().get("uuid"));
        assertTrue(AppHost.waitFor(confirm::isFinishing));
    }

    @Test
    public void aWebLoginCodeOlderThanFiveMinutesIsRefused() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // The timestamp is 301 000 ms (301 s) old, one second past five minutes, so saving is
        // refused and no token request is sent.
        Activity confirm = scan(main, "{\"type\":\"200\",\"uuid\":\"a1b2c3" + (System.currentTimeMillis() - 301_000) + "\"}");
        confirm.findViewById(R.id.save).performClick();
        assertTrue(toastSays("已超时，请刷新页面重新扫码哦～"));
        assertNull(server.lastRequest("auth/appSendToken"));
    }

    @Test
    public void theAiChatOpensWithTheUsersSession() throws Exception {
        // The language is written to the preferences before logging in, so the header is built
        // with it.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "lan", "CN"); // chosen on the login screen; the test device runs in English
        Activity main = logInToMain("admin", "admin123");
        View ai = header(main).getView().findViewById(R.id.ai);
        assertEquals(View.VISIBLE, ai.getVisibility());
        ai.performClick();
        Intent chat = started(WebActivity.class);
        assertNotNull(chat);
        String url = chat.getStringExtra("url");
        // The URL starts with the chat path and the token saved under the token preference, and
        // the next assertion checks the language and user id parameters.
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmApp/chat?token=" + SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "")));
        assertTrue(url, url.contains("Accept-Language=zh-CN") && url.contains("userId=10"));
    }

    /** The AI chat is offered in Chinese only. */
    @Test
    public void inEnglishTheAiChatIsNotOffered() throws Exception {
        SPUtils.putString(RuntimeEnvironment.getApplication(), "lan", "EN");
        Activity main = logInToMain("admin", "admin123");
        // With EN saved, the button is GONE: it takes no space and cannot be tapped.
        assertEquals(View.GONE, header(main).getView().findViewById(R.id.ai).getVisibility());
    }
}
