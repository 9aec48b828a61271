/*
 * Tests the house cards on the iot1 landing farm overview and what they lead to: live values with
 * units, days to expiry, extra columns chosen on a settings page, a landscape table, the deaths
 * page, and the house twin with its layout editor. Most tests start from `card`, which waits for
 * the house-expiry request and then finds a card by name. Pages opened in dialogs are checked
 * through the URL loaded into their web view. The twin layout test follows the editor through to
 * the JSON it posts.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.ecs.ActivityIotHouseListLandscape;
import com.garvemex.app.mvc.twinborn.FarmHouseTwinActivity;
import com.garvemex.app.mvc.twinborn.TwinAddActivity;
import com.garvemex.app.mvc.twinborn.TwinAddDialog;

import org.junit.Test;

/**
 * The house cards of the farm overview (live values with units, days left, column choice, landscape),
 * a house's deaths page, the house twin and placing devices on it.
 */
public class HouseListTest extends IotTestBase {

    /** The card of the house on the farm overview the user lands on. */
    View card(Activity main, String house) {
        // Waits for the house-expiry request each time, so a second call after another page closes
        // finds the rebuilt card.
        awaitRequest("system/houseExpire");
        return itemWith(screen(main), house);
    }

    /**
     * A cell's value is the text of the `v` child of the item labelled by `key`.
     */
    static String value(View card, String key) {
        return ((TextView) itemWith(card, key).findViewById(R.id.v)).getText().toString();
    }

    @Test
    public void theCardsShowLiveValuesAndDaysLeft() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        View card = card(main, "1号舍");
        assertEquals("24.6", value(card, "温度(°C)"));
        assertEquals("58", value(card, "湿度(%)"));
        assertEquals("20640", value(card, "存栏"));
        assertEquals("21天", ((TextView) card.findViewById(R.id.dayAge)).getText().toString());
        // 1号舍 shows 12 days to expiry, while 2号舍's expiry label is hidden entirely (GONE) rather
        // than blank.
        assertEquals("到期天数：12", ((TextView) card.findViewById(R.id.expireTv)).getText().toString());
        assertEquals(View.GONE, card(main, "2号舍").findViewById(R.id.expireTv).getVisibility());
    }

    @Test
    public void aChosenColumnJoinsTheCards() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        card(main, "1号舍");
        // The settings link is searched only within the house-list view, whose right-hand link
        // opens the column chooser.
        screen(main).findViewById(R.id.vIewIotHouseList).findViewById(R.id.linerRight).performClick();
        Activity config = next();
        itemWith(screen(config), "二氧化碳(ppm)").performClick();
        config.finish();
        AppHost.pass(500);
        // The chooser row is named 二氧化碳(ppm), but the card labels the new column CO2(ppm).
        assertEquals("1850", value(card(main, "1号舍"), "CO2(ppm)"));
    }

    @Test
    public void theLandscapeTableListsTheHouses() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        card(main, "1号舍");
        // The landscape button opens a table activity listing the houses with their values, such
        // as 25.1.
        screen(main).findViewById(R.id.vIewIotHouseList).findViewById(R.id.landscape).performClick();
        Activity table = next();
        assertTrue(table instanceof ActivityIotHouseListLandscape);
        View v = screen(table);
        assertNotNull(AppHost.withText(v, "1号舍"));
        assertNotNull(itemWith(v, "25.1"));
    }

    @Test
    public void theDeathsCellOpensTheHousesDeathPage() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        itemWith(card(main, "1号舍"), "死淘").performClick();
        AppHost.pass(500);
        WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The deaths cell opens a dialog whose web page is the server's deadLine page with a token
        // and the house id 2011.
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmApp/deadLine?token="));
        assertTrue(url, url.contains("&houseId=2011"));
    }

    /** The twin's setting icon opens its layout: a grid is made, a relay put on its first cell and saved for the house. */
    @Test
    public void aRelayIsPlacedOnTheTwinLayout() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        card(main, "1号舍").findViewById(R.id.houseTwin).performClick();
        next().findViewById(R.id.core_iv_right).performClick();
        Activity add = next();
        assertTrue(add instanceof TwinAddActivity);
        awaitRequest("data/house/twin");
        ((TextView) add.findViewById(R.id.liner)).setText("1");
        ((TextView) add.findViewById(R.id.row)).setText("2");
        add.findViewById(R.id.add).performClick();
        ((TextView) add.findViewById(R.id.number)).setText("3"); // for the chosen cell, the first
        // `relay` puts a relay on the chosen (first) cell, and `saves` opens the house-picker
        // dialog.
        add.findViewById(R.id.relay).performClick();
        add.findViewById(R.id.saves).performClick();
        AppHost.pass(300);
        androidx.fragment.app.Fragment houses = ((TwinAddActivity) add).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TwinAddDialog).findFirst().orElseThrow();
        // The picker is found among the activity's fragments as a `TwinAddDialog`, and its confirm
        // button is clicked.
        houses.requireView().findViewById(R.id.affirm).performClick(); // the house itself is ticked
        // Waits until the latest twin request is a POST, so the earlier load on the same path is
        // not read as the save.
        AppHost.waitFor(() -> "POST".equals(server.lastRequest("data/house/twin").method()));
        com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(server.lastRequest("data/house/twin").body()).getAsJsonObject();
        assertEquals("2011", sent.get("houseIds").getAsString());
        // Both grid cells are sent, although only the first holds a relay.
        assertEquals(2, sent.getAsJsonArray("list").size());
        com.google.gson.JsonObject cell = sent.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, cell.get("conType").getAsInt()); // relay
        assertEquals(2, cell.get("linkId").getAsInt()); // shown one higher than stored
    }

    @Test
    public void theTwinIconOpensTheHouseTwin() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        // The twin icon opens `FarmHouseTwinActivity`, whose chart web view loads a twinHouse URL
        // carrying the house id.
        card(main, "1号舍").findViewById(R.id.houseTwin).performClick();
        Activity twin = next();
        assertTrue(twin instanceof FarmHouseTwinActivity);
        WebView page = twin.findViewById(R.id.viewTwinborn).findViewById(R.id.echartView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("twinHouse"));
        assertTrue(url, url.contains("2011"));
    }
}
