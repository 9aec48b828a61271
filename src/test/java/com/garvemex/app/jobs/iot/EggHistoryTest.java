package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garvemex.app.AppHost;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The egg count history of a house (group/farmhouse): counts with their offsets and the feed per egg. */
public class EggHistoryTest extends IotTestBase {

    @Test
    public void aDayWithoutAnEggOffsetIsListedWithItsFeedPerEgg() throws Exception {
        logInToMain("admin", "admin123");
        // the page asks "/envcProData/proDataByDateOfDay"; after the base URL's slash the stand-in reads "//envcProData" as a host
        serverPut("proDataByDateOfDay", "{\"animalDataList\":[{\"updateDate\":\"2025-01-14\",\"curEggNum\":3000}],"
                + "\"proDataList\":[{\"updateDate\":\"2025-01-14\",\"foodUsed\":1.5}]}"); // no curEggOffsetNum
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("className", "com.garvemex.app.group.farmhouse.control.egg.EggHistoryFragment").putExtra("houseId", 5);
        Activity page = AppHost.start(FragmentContainerActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> textWith(screen(page), "3000/0") != null));
        assertEquals("5", server.lastRequest("proDataByDateOfDay").query().get("orgId"));
        assertNotNull(textWith(screen(page), "0.5")); // 1.5 kg × 1000 / 3000 eggs
    }

}
