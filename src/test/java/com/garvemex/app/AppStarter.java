package com.garvemex.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as its host runs it: SplashActivity from the manifest, then wherever the app goes.
 * Prints the screen it reaches and saves it as target/screen.png. With -Dapp.user and -Dapp.password
 * it types them into the login screen, agrees to the privacy terms, presses login and shows the screen
 * that follows. -Dgarvemex.url points the app at its server (see the README).
 * Its name has no Test suffix, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.start(SplashActivity.class, new Intent());
        screen = followAll(screen);
        String user = System.getProperty("app.user", "");
        if (screen instanceof LoginActivity && !user.isEmpty() && !user.startsWith("${")) {
            show(screen, "target/screen-login.png");
            ((EditText) screen.findViewById(R.id.ed_userName)).setText(user);
            ((EditText) screen.findViewById(R.id.ed_password)).setText(System.getProperty("app.password", ""));
            screen.findViewById(R.id.tv_yes).performClick();
            screen.findViewById(R.id.login_go).performClick();
            Activity login = screen;
            AppHost.waitFor(() -> login.isFinishing() || AppHost.nextStarted() != null);
            screen = followAll(screen);
        }
        show(screen, "target/screen.png");
    }

    private static Activity followAll(Activity screen) throws Exception {
        AppHost.pass(500);
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("== the app asked the system for " + next);
                continue;
            }
            screen = AppHost.follow(next);
            AppHost.pass(1500);
        }
        return screen;
    }

    private static void show(Activity screen, String png) throws Exception {
        System.out.println("== " + screen.getClass().getName());
        System.out.print(AppHost.tree(screen.getWindow().getDecorView()));
        AppHost.savePng(screen, png);
        System.out.println("== saved " + png);
    }
}
