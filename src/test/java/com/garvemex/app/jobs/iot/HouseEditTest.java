/*
 * Tests editing a house card on the landing farm overview: changing the day age, taking deaths off
 * the stock count, refusing a count below zero and refusing edits without permission. It also
 * checks the health-index dialog. `card` waits for the house-expiry request and then finds the 1号舍
 * card. Tests call it again after saving so they read the card's refreshed text rather than a
 * stale view.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;

import org.junit.Test;

/** Editing a house's day age or stock count from its card (IoT:farm:edit), its health index. */
public class HouseEditTest extends IotTestBase {

    /**
     * Waits for the house-expiry request each time before searching the screen, so a call made
     * after a save finds the rebuilt card.
     */
    View card(Activity main) {
        awaitRequest("system/houseExpire");
        return itemWith(screen(main), "1号舍");
    }

    /**
     * The value of a card cell is the text of the `v` child inside the item labelled by `key`.
     */
    static String value(View card, String key) {
        return ((TextView) itemWith(card, key).findViewById(R.id.v)).getText().toString();
    }

    @Test
    public void theDayAgeIsChangedFromTheCard() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        card(main).findViewById(R.id.dayAge).performClick();
        View d = dialog();
        ((TextView) d.findViewById(R.id.dayAge)).setText("22");
        // Confirming sends a PUT carrying the house's org id 2011 and the new day age as query
        // parameters. The card then shows "22天".
        d.findViewById(R.id.yes).performClick();
        awaitRequest("system/warnConfig/dayAge");
        assertEquals("PUT", server.lastRequest("system/warnConfig/dayAge").method());
        assertEquals("2011", server.lastRequest("system/warnConfig/dayAge").query().get("orgId"));
        assertEquals("22", server.lastRequest("system/warnConfig/dayAge").query().get("dayAge"));
        assertEquals("22天", ((TextView) card(main).findViewById(R.id.dayAge)).getText().toString());
    }

    @Test
    public void deathsAreTakenOffTheStock() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        itemWith(card(main), "存栏").performClick();
        View d = dialog();
        ((TextView) d.findViewById(R.id.num)).setText("30");
        // Picking the deaths option subtracts the entered number from the stock: 20640 − 30 =
        // 20610, shown in the dialog before saving.
        d.findViewById(R.id.linerDie).performClick();
        assertEquals("20610", ((TextView) d.findViewById(R.id.animalAlive)).getText().toString());
        d.findViewById(R.id.yes).performClick();
        awaitRequest("data/house/aliveNum");
        // The saved stock is sent as `animalAlive` and then shown on the card.
        assertEquals("20610", server.lastRequest("data/house/aliveNum").query().get("animalAlive"));
        assertEquals("20610", value(card(main), "存栏"));
    }

    @Test
    public void aStockBelowZeroIsRefused() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        itemWith(card(main), "存栏").performClick();
        View d = dialog();
        ((TextView) d.findViewById(R.id.num)).setText("30000");
        // 20640 − 30000 is below zero, so saving is refused with a toast.
        d.findViewById(R.id.linerDie).performClick();
        d.findViewById(R.id.yes).performClick();
        AppHost.pass(500);
        assertEquals("存栏数量不能小于0", toast());
        // `lastRequest` returns null here because no stock request was ever recorded.
        assertNull(server.lastRequest("data/house/aliveNum"));
    }

    @Test
    public void withoutTheEditPermissionNothingOpens() throws Exception {
        // The iot2 account lacks the edit permission. Clicking the day age gives only a toast and
        // opens no dialog.
        Activity main = logInToMain("iot2", "iot234");
        card(main).findViewById(R.id.dayAge).performClick();
        AppHost.pass(300);
        assertEquals("当前账号暂无修改权限", toast());
    }

    @Test
    public void theHealthIndexShowsItsScoresAndHints() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        // The total score opens the health-index analysis for org 2011.
        card(main).findViewById(R.id.total).performClick();
        awaitRequest("data/xkIndex/analysis");
        assertEquals("2011", server.lastRequest("data/xkIndex/analysis").query().get("orgId"));
        // `AppHost.tree` gives the dialog's text content. Only the water-equipment hint is
        // expected, and the feed-equipment hint must be absent.
        String hints = AppHost.tree(dialog());
        assertTrue(hints, hints.contains("检查农舍饮水设备"));
        assertTrue(hints, !hints.contains("检查农舍喂料设备"));
    }
}
