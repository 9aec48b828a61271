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
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.activity.SplashActivity;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.mine.PasswordFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Consent, remember me, forgot password, language: the login screen's jobs. */
public class LoginScreenTest extends SessionTestBase {

    private static Activity loginScreen() throws Exception {
        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        return next();
    }

    private static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.ed_userName)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
    }

    /** Without the consent ticked no login is sent; the privacy link opens its page. */
    @Test
    public void loginWaitsForConsentAndThePrivacyLinkOpensItsPage() throws Exception {
        Activity login = loginScreen();
        type(login, "admin", "admin123");
        login.findViewById(R.id.login_go).performClick();
        assertTrue(toastSays("请勾选隐私政策和用户协议"));
        AppHost.pass(500);
        assertNull(server.lastRequest("auth/login"));

        // Before any login the links open the pages the first start's privacy dialog opens.
        login.findViewById(R.id.androidPrivacy1).performClick();
        Intent web = started(WebActivity.class);
        assertNotNull(web);
        assertEquals("https://farm.example/app/androidPrivacy1", web.getStringExtra("url"));
        afterDoubleClickGuard();
        login.findViewById(R.id.androidRegistration1).performClick();
        assertEquals("https://farm.example/app/androidRegistration1", started(WebActivity.class).getStringExtra("url"));
    }

    /** "Remember password" keeps the user and password for the next login screen; the push alias is bound. */
    @Test
    public void rememberedUserAndPasswordFillTheNextLoginScreen() throws Exception {
        Activity login = loginScreen();
        type(login, "admin", "admin123");
        login.findViewById(R.id.line1).performClick();
        login.findViewById(R.id.tv_yes).performClick();
        login.findViewById(R.id.login_go).performClick();
        assertTrue(next() instanceof MainActivity);
        assertEquals(2, SPUtils.getInt(login, "isType", 0));
        assertEquals("test_10", SPUtils.getString(login, "alias", "")); // the push alias: systemType_userId

        Activity again = AppHost.start(LoginActivity.class, new Intent());
        assertEquals("admin", ((EditText) again.findViewById(R.id.ed_userName)).getText().toString());
        assertEquals("admin123", ((EditText) again.findViewById(R.id.ed_password)).getText().toString());
    }

    /** Without "remember password" the password is kept nowhere in the app's preferences. */
    @Test
    public void aPasswordNotRememberedIsNotStored() throws Exception {
        Activity login = loginScreen();
        type(login, "admin", "admin123");
        login.findViewById(R.id.tv_yes).performClick();
        login.findViewById(R.id.login_go).performClick();
        assertTrue(next() instanceof MainActivity);
        assertEquals(1, SPUtils.getInt(login, "isType", 0));
        assertTrue(!login.getSharedPreferences("sp_vein", 0).getAll().containsValue("admin123"));
    }

    /** User name and phone get a code from the public server; the checked code lets a new password be set. */
    @Test
    public void forgottenPasswordIsResetWithThePhoneCode() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.changePassword).performClick();
        Activity container = next();
        PasswordFragment page = page(container);
        EditText userName = container.findViewById(R.id.userName);
        EditText phone = container.findViewById(R.id.phone);

        container.findViewById(R.id.code).performClick();
        assertTrue(toastSays("用户名不能为空"));

        userName.setText("admin");
        phone.setText("13800000001");
        container.findViewById(R.id.code).performClick();
        assertTrue(AppHost.waitFor(() -> server.lastCode() != null));
        AppHost.pass(500);
        ((EditText) container.findViewById(R.id.phoneCode)).setText(server.lastCode().get("code").getAsString());
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user/restPwdByPhone").method().equals("POST")));
        AppHost.pass(1000);
        ((EditText) container.findViewById(R.id.passWord)).setText("newpass1");
        container.findViewById(R.id.save).performClick();
        assertTrue(toastSays("修改成功"));
        assertTrue(server.lastRequest("system/user/restPwdByPhone").body().contains("newpass1"));
        assertTrue(container.isFinishing());
        assertNotNull(page);

        assertTrue(logInToMain("admin", "newpass1") instanceof MainActivity);
    }

    /** On a first start (no language saved) the language button names the device's language. */
    @Test
    @Config(qualifiers = "ru")
    public void firstStartShowsTheLanguageInUse() throws Exception {
        Activity login = loginScreen();
        assertEquals("Русский", ((TextView) login.findViewById(R.id.lan)).getText().toString());
    }

    /** The language picked on the login screen is kept, and the app's texts follow it from the login screen on. */
    @Test
    public void englishChosenOnTheLoginScreenIsKept() throws Exception {
        Activity login = loginScreen();
        assertEquals("登录", ((TextView) login.findViewById(R.id.login_go)).getText().toString());
        login.findViewById(R.id.lan).performClick();
        pick(1);
        assertEquals("EN", SPUtils.getString(RuntimeEnvironment.getApplication(), "lan", ""));
        Activity again = AppHost.start(LoginActivity.class, new Intent());
        assertEquals("English", ((TextView) again.findViewById(R.id.lan)).getText().toString());
        assertEquals("Log in", ((TextView) again.findViewById(R.id.login_go)).getText().toString());

        Activity main = logInToMain("admin", "admin123");
        assertEquals("Me", ((TextView) main.findViewById(R.id.mineTv)).getText().toString());
    }
}
