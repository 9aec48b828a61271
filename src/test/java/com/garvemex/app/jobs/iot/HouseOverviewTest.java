/*
 * Opens the live page of house 1号舍 from its card's name and checks what that page shows and sends.
 * `openHouse` logs in, waits for the house-expiry request, clicks the name and waits for the house
 * basic-info request before returning the page. The breed-status tests confirm a dialog and then
 * check the PUT that marks the house idle. `lastIndex` compares positions in the request log to
 * prove that a reload came after the save.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;

import org.junit.Test;

/** One house's live page (from its card's name), turning it into an idle house, its parameter quick entry. */
public class HouseOverviewTest extends IotTestBase {

    /**
     * Returns the house page only after its basic info has been requested, and fails at once if
     * the click opened anything other than a `FragmentContainerActivity`.
     */
    Activity openHouse(String user, String password) throws Exception {
        Activity main = logInToMain(user, password);
        awaitRequest("system/houseExpire");
        itemWith(screen(main), "1号舍").findViewById(R.id.houseName).performClick();
        Activity house = next();
        assertTrue(house instanceof FragmentContainerActivity);
        awaitRequest("data/house/basicInfo");
        return house;
    }

    @Test
    public void theHousePageShowsItsControllerAndEnvironment() throws Exception {
        View v = screen(openHouse("iot1", "iot123"));
        assertEquals("2011", server.lastRequest("data/house/basicInfo").query().get("orgId"));
        assertEquals("1号舍", text(v, R.id.houseName));
        // The view `devTypeName` holds the day age, 21天, and `devCode` holds the controller type,
        // number and firmware as one string.
        assertEquals("21天", text(v, R.id.devTypeName));
        assertEquals("养殖中", text(v, R.id.houseTypeTv));
        assertEquals("K16-8620110001-V3.2.1", text(v, R.id.devCode));
        // The environment frame must show the live temperature 24.6.
        assertNotNull(textWith(v.findViewById(R.id.frameLayout_env), "24.6"));
    }

    @Test
    public void theHouseIsMarkedIdleAfterConfirming() throws Exception {
        Activity house = openHouse("iot1", "iot123");
        screen(house).findViewById(R.id.houseType).performClick();
        // Confirming the dialog sends a PUT with `breedStatus` 0, which marks the house idle.
        dialog().findViewById(R.id.affirm).performClick();
        awaitRequest("data/house/breedStatus");
        assertEquals("PUT", server.lastRequest("data/house/breedStatus").method());
        assertEquals("0", server.lastRequest("data/house/breedStatus").query().get("breedStatus"));
    }

    @Test
    public void theHouseIsReloadedAfterItsBreedStatusChanges() throws Exception {
        Activity house = openHouse("iot1", "iot123");
        screen(house).findViewById(R.id.houseType).performClick();
        dialog().findViewById(R.id.affirm).performClick();
        // The reload is checked through request order rather than by waiting for a path, since the
        // basic-info path was already requested once when the page opened.
        awaitRequest("data/house/breedStatus");
        // the badge and the next toggle then follow the saved status
        assertTrue(AppHost.waitFor(() -> lastIndex("data/house/basicInfo") > lastIndex("data/house/breedStatus")));
    }

    /**
     * Walks the request log from its end and returns the index of the most recent request on the
     * path, or -1 if there is none. A larger index means a later request.
     */
    private int lastIndex(String path) {
        java.util.List<com.garvemex.server.CloudServer.Req> sent = server.requests();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).path().equals(path)) return i;
        }
        return -1;
    }

    @Test
    public void theK16ParametersOpenThroughTheQuickEntryPage() throws Exception {
        View v = screen(openHouse("iot1", "iot123"));
        // The quick-entry section's web view loads the server's parameter quick-entry page with a
        // token.
        WebView page = v.findViewById(R.id.viewIotParaSettingQuickEntry).findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmAppParaSetting/quick-entry?token="));
    }
}
