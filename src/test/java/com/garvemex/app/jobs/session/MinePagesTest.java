/*
 * Exercises the Mine tab and the pages it opens against the test server. The tests cover a
 * password change, profile edits (nickname, a default avatar from the server's set, a cropped
 * gallery photo, the main farm), release notes, and the about page with its hidden diagnostics
 * dialog. openFromMine is the shared entry point, also used by other session tests; it clicks a
 * menu row by the position constants. Pages that return a result are driven by hand: the test
 * keeps the started intent, follows it, lets the child page finish, then passes its result code
 * and intent back to the profile with receiveResult.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.LoginActivity;
import com.garvemex.app.mvc.activity.SplashActivity;
import com.garvemex.app.mvc.fragment.mine.MineFragment;
import com.garvemex.app.mvc.fragment.mine.regard.RegardFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


/** The Mine tab and what it opens: change password, profile, about, diagnostics. */
public class MinePagesTest extends SessionTestBase {

    /** Positions of MineFragment's menu. */
    static final int CHANGE_PASSWORD = 0, TOOLS = 1, REMINDERS = 2, RELEASE_NOTES = 3, ABOUT = 4;

    /**
     * Switches main to the Mine tab, clicks the menu row at the given position and returns the
     * activity that row starts. The constants must follow the menu's order in MineFragment, or
     * each caller lands on the wrong page.
     */
    static Activity openFromMine(Activity main, int item) throws Exception {
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        clickRow(mine.getView().findViewById(R.id.swipeRecyclerView), item);
        return next();
    }

    /** The Mine tab keeps the user's name when the next start cannot reach the server. */
    @Test
    public void theUserStaysOnTheMineTabWhenAStartIsOffline() throws Exception {
        logInToMain("admin", "admin123");
        // With the server stopped, the next splash start runs offline. The name on the Mine tab
        // must then come from data kept since the login.
        server.stop();
        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        Activity main = next();
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        assertEquals("集团管理员", ((TextView) mine.getView().findViewById(R.id.userName)).getText().toString());
    }

    /** A too short password is refused; a valid change is sent and the login opens again. */
    @Test
    public void changedPasswordSendsTheUserBackToLogin() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity page = openFromMine(main, CHANGE_PASSWORD);
        ((EditText) page.findViewById(R.id.ed_password)).setText("admin123");
        ((EditText) page.findViewById(R.id.ed_newPassWord)).setText("abc");
        ((EditText) page.findViewById(R.id.ed_again_PassWord)).setText("abc");
        // abc is shorter than six characters, so the page refuses it with a toast.
        page.findViewById(R.id.tv_affirm).performClick();
        assertTrue(toastSays("密码长度不能小于六位"));

        // Waits out the button's double-click guard, without which the second confirm click would
        // be dropped.
        afterDoubleClickGuard();
        ((EditText) page.findViewById(R.id.ed_newPassWord)).setText("admin456");
        ((EditText) page.findViewById(R.id.ed_again_PassWord)).setText("admin456");
        // A valid change sends resetPwd with the new password, clears the stored token and opens
        // the login page again.
        page.findViewById(R.id.tv_affirm).performClick();
        assertNotNull(started(LoginActivity.class));
        assertTrue(server.lastRequest("system/user/resetPwd").body().contains("admin456"));
        // The default x tells a missing key from an empty one: the assertion holds only if the app
        // writes an empty token rather than removing the key.
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "x"));
        assertTrue(toastSays("修改成功"));
    }

    /** The nickname edited on its own page comes back to the profile and is saved. */
    @Test
    public void editedNicknameIsSavedToTheProfile() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        mine.getView().findViewById(R.id.lineUpdateUserInfo).performClick();
        Activity profile = next();
        assertEquals("集团管理员", ((TextView) profile.findViewById(R.id.userName)).getText().toString());

        // The name row starts the edit page for a result. The test keeps the request intent so the
        // result can be paired with it.
        profile.findViewById(R.id.relativeLayout_name).performClick();
        Intent request = AppHost.nextStarted();
        Activity edit = AppHost.follow(request);
        AppHost.pass(500);
        ((EditText) edit.findViewById(R.id.content)).setText("场区总经理");
        edit.findViewById(R.id.tv_affirm).performClick();
        // Confirming sets the result and finishes the edit page. Handing that result to the
        // profile is what triggers the profile update.
        assertTrue(edit.isFinishing());
        Intent result = shadowOf(edit).getResultIntent();
        shadowOf(profile).receiveResult(request, shadowOf(edit).getResultCode(), result);
        // The PUT to system/user follows the result asynchronously, so the checks below wait until
        // the request is seen.
        AppHost.waitFor(() -> server.lastRequest("system/user") != null);

        assertEquals("场区总经理", ((TextView) profile.findViewById(R.id.userName)).getText().toString());
        assertEquals("PUT", server.lastRequest("system/user").method());
        assertTrue(server.lastRequest("system/user").body().contains("场区总经理"));
    }

    /** A default avatar chosen from the server's set is saved to the profile. */
    @Test
    public void defaultAvatarIsSavedToTheProfile() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        mine.getView().findViewById(R.id.avatar).performClick();
        Activity profile = next();
        profile.findViewById(R.id.relativeLayout_head).performClick();
        AppHost.pass(500);
        // The head row opens a choice dialog as the profile fragment's first child, and its head
        // button opens the server's default avatars.
        Fragment choice = page(profile).getChildFragmentManager().getFragments().get(0);
        choice.getView().findViewById(R.id.head).performClick();
        Intent request = AppHost.nextStarted();
        Activity heads = AppHost.follow(request);
        RecyclerView grid = heads.findViewById(R.id.swipeRecyclerView);
        // The grid holds the server's two default heads. Index 1 is head2.png, whose full url
        // under the server's obs path must appear in the saved profile.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 2));
        clickRow(grid, 1);
        // The right title-bar button confirms the choice and finishes the grid page with its
        // result.
        heads.findViewById(R.id.core_tv_right).performClick();
        assertTrue(heads.isFinishing());
        shadowOf(profile).receiveResult(request, shadowOf(heads).getResultCode(), shadowOf(heads).getResultIntent());

        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user") != null));
        assertTrue(server.lastRequest("system/user").body().contains("\"avatar\":\"" + server.url() + "obs/head/head2.png\""));
    }

    /** A gallery photo cropped as the avatar stays as it was; the crop is uploaded. */
    @Test
    public void aGalleryPhotoCroppedAsTheAvatarStaysAsItWas() throws Exception {
        grantCamera();
        // The photo's bytes are plain text because only the file's content before and after the
        // crop is compared.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/farm.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), "the user's photo".getBytes(StandardCharsets.UTF_8));
        Activity main = logInToMain("admin", "admin123");
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        mine.getView().findViewById(R.id.avatar).performClick();
        Activity profile = next();
        profile.findViewById(R.id.relativeLayout_head).performClick();
        AppHost.pass(500);
        page(profile).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_album).performClick();
        Intent gallery = AppHost.nextStarted();
        // The gallery's reply carries the file uri, and the profile answers it by starting the
        // crop action for that photo.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = AppHost.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request names its output file in EXTRA_OUTPUT. The test writes that file
        // itself, as a crop app would, before replying OK.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), "the crop".getBytes(StandardCharsets.UTF_8)); // the crop app writes where it is told
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());

        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/file/upload") != null));
        // The gallery photo must still hold its own bytes after the upload, which shows the crop
        // went to its own output file and not over the photo.
        assertEquals("the user's photo", new String(Files.readAllBytes(photo.toPath()), StandardCharsets.UTF_8));
    }

    /** A user of several farms makes another one the main farm in the profile. */
    @Test
    public void anotherFarmBecomesTheMainFarm() throws Exception {
        // s_gps belongs to several farms. The farm list is requested when the profile opens, and
        // the pause lets it load before the company row is used.
        Activity main = logInToMain("s_gps", "gps123");
        MineFragment mine = (MineFragment) tab(main, R.id.mine);
        mine.getView().findViewById(R.id.lineUpdateUserInfo).performClick();
        Activity profile = next();
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/org/farm") != null));
        AppHost.pass(500);
        profile.findViewById(R.id.companyRelativeLayout).performClick();
        Intent request = AppHost.nextStarted();
        Activity farms = AppHost.follow(request);
        AppHost.pass(500);
        RecyclerView list = farms.findViewById(R.id.swipeRecyclerView);
        ((EditText) farms.findViewById(R.id.content)).setText("一号");
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0);
        farms.findViewById(R.id.tv_affirm).performClick();
        shadowOf(profile).receiveResult(request, shadowOf(farms).getResultCode(), shadowOf(farms).getResultIntent());

        assertEquals("一号肉鸡场", ((TextView) profile.findViewById(R.id.company)).getText().toString());
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user") != null));
        String body = server.lastRequest("system/user").body();
        // The saved profile must carry both ids of the chosen farm: orgId 201 and farmConfig 202.
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("\"orgId\":\"201\"") && body.contains("\"farmConfig\":\"202\""));
    }

    /** The about page shows the server's text; five quick taps on its date open the diagnostics. */
    @Test
    public void aboutShowsTheServersTextAndHidesTheDiagnostics() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity about = openFromMine(main, ABOUT);
        assertTrue(page(about) instanceof RegardFragment);
        // The title and text come from the server's about content.
        assertEquals("关于小科", ((TextView) about.findViewById(R.id.title)).getText().toString());
        assertEquals("小科智慧养殖平台\n为养殖场提供环境监控与生产记录服务。", ((TextView) about.findViewById(R.id.content)).getText().toString());

        // Five clicks in a row with no pause count as the quick taps that open the diagnostics
        // dialog.
        for (int i = 0; i < 5; i++) {
            about.findViewById(R.id.date).performClick();
        }
        AppHost.pass(500);
        Fragment diagnostics = null;
        // The dialog is a child fragment of the about page, matched by its simple class name.
        for (Fragment f : page(about).getChildFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("PermissionDiagnosticsDialog")) diagnostics = f;
        }
        assertNotNull(diagnostics);
        // The diagnostics text includes the package name label 包名.
        assertTrue(((TextView) diagnostics.getView().findViewById(R.id.content)).getText().toString().contains("包名"));
    }

    /** The release notes list the server's notes; one opens with its date and text. */
    @Test
    public void releaseNotesOpenOneNote() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity notes = openFromMine(main, RELEASE_NOTES);
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        // The server returns one release note. Clicking it opens the note page, which shows the
        // note's title and a publish-time line.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1));
        clickRow(list, 0);
        Activity note = next();
        assertEquals("V2.8.7 版本说明", ((TextView) note.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("发布时间：2025-01-08 10:00:00", ((TextView) note.findViewById(R.id.nameTv)).getText().toString());
    }
}
