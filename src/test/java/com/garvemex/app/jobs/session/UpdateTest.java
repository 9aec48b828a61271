/*
 * Both tests open the update dialog after the entry posted before each one. One asks for the
 * update from the about page and follows the download to the install intent. The other dismisses
 * the dialog shown after login and restarts from the splash screen, using the server's request log
 * to count one check per start.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.dialog.UpdateDialog;
import com.garvemex.app.mvc.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;

/** A newer version on the server is offered, downloaded from it and handed to the installer; "later" keeps it quiet. */
public class UpdateTest extends SessionTestBase {

    @Before
    public void newerVersionOnTheServer() throws Exception {
        // Runs before each test, so the app's update checks see version 2.9.0 from the first login
        // on.
        post("system/appUpdateInfo", "{\"versionCode\": 10000, \"versionNumber\": \"2.9.0\", \"updateInfo\": \"新增演示账号\"}");
    }

    /**
     * Polls until an UpdateDialog whose view exists is in the manager; if the wait runs out it
     * returns null, so callers assert on it.
     */
    private static UpdateDialog offered(FragmentManager fm) {
        UpdateDialog[] found = new UpdateDialog[1];
        AppHost.waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof UpdateDialog && f.getView() != null) found[0] = (UpdateDialog) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theUserAsksForTheNewVersionAndItIsInstalled() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity about = MinePagesTest.openFromMine(main, MinePagesTest.ABOUT);
        about.findViewById(R.id.detection).performClick();
        // From the about page, the dialog is a child of the routed page's fragment, not of the
        // activity.
        UpdateDialog dialog = offered(page(about).getChildFragmentManager());
        assertNotNull(dialog);
        assertEquals("2.9.0", ((TextView) dialog.getView().findViewById(R.id.title)).getText().toString());
        dialog.getView().findViewById(R.id.update).performClick();

        Intent[] install = new Intent[1];
        assertTrue(AppHost.waitFor(() -> {
            // Drains every intent started so far and keeps the last ACTION_VIEW one.
            for (Intent i; (i = AppHost.nextStarted()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        }));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A content URI with the package-archive type is what hands the downloaded file to the
        // installer.
        assertEquals("content", install[0].getData().getScheme());
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("obs/app-update.apk")));
    }

    @Test
    public void aVersionPutOffIsNotOfferedAgainOnTheNextStart() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // After login the app checks on its own and shows the dialog on the main activity.
        UpdateDialog dialog = offered(((FragmentActivity) main).getSupportFragmentManager());
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.afterwards).performClick();

        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        Activity again = next();
        // The app's checks (the operator's post above has no query): one per start.
        assertTrue(AppHost.waitFor(() -> server.requests().stream().filter(r -> r.path().equals("system/appUpdateInfo") && r.query().containsKey("versionType")).count() == 2));
        // Allows time for a dialog from the second check to be added before the check below.
        AppHost.pass(1500);
        assertTrue(((FragmentActivity) again).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof UpdateDialog));
    }
}
