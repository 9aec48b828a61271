/*
 * Drives the daily production report of a batch through Robolectric. It checks which date the
 * report opens on, the day age shown for each house, and that a key day's weight rule blocks a
 * save before anything is posted. Each test starts from openReport, which reaches home, routes to
 * the report with the farm's arguments and waits for the date label and the second house. The
 * tests then type into the form and read back the alert, the toast or the JSON body sent to
 * "ytzh/proDaily".
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.fragment.chicken.WeightValidator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The daily production report of a batch, house by house, with its weight rules. */
public class DailyReportTest extends CompanyTestBase {

    /**
     * Waiting for "2号舍" means the house list has loaded, so a caller can switch houses without
     * waiting again.
     */
    private static Activity openReport() throws Exception {
        home();
        Activity report = route(VeinRouter.ChickenDailyFragment, farmArguments());
        // the day after the last report
        shown(report, "选中日期：2025-03-21");
        shown(report, "2号舍");
        return report;
    }

    /**
     * Casts the view to EditText, so the id must name an EditText on that activity, or the cast
     * fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Gives null when no dialog was shown or the dialog has no android.R.id.message view, so a
     * null result also proves that no alert appeared.
     */
    private static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    @Test
    public void aDayIsEnteredHouseByHouseAndAKeyDayNeedsItsWeight() throws Exception {
        Activity report = openReport();
        // 1号舍 entered at day age 0: day 20 on the report date; 2号舍 at day age 1: day 21, a key day
        assertTrue(AppHost.waitFor(() -> "20".equals(text(report, R.id.dayAge))));
        type(report, R.id.deadNum, "4");
        type(report, R.id.weedNum, "1");
        type(report, R.id.weight, "880");
        // House 1 is filled but house 2 has no weight yet, so the save stops on the
        // required-weight message and posts nothing.
        clickView(report.findViewById(R.id.cardViewSave));
        assertEquals(WeightValidator.MESSAGE_REQUIRED, alert());
        assertNull(last("POST", "ytzh/proDaily"));

        // Switching house keeps house 1's entries: the post below still carries its 4 dead, 1
        // weeded and weight 880.
        click(report, "2号舍");
        assertEquals("21", text(report, R.id.dayAge));
        type(report, R.id.weight, "950");
        clickView(report.findViewById(R.id.cardViewSave));
        JsonObject body = JsonParser.parseString(sent("POST", "ytzh/proDaily").body()).getAsJsonObject();
        // The isDev flag is read from the recorded request's query, not from the parsed body.
        assertEquals("true", server.lastRequest("ytzh/proDaily").query().get("isDev"));
        assertEquals("2025-03-21", body.get("reportDate").getAsString());
        assertEquals("b1", body.get("batchInfoId").getAsString());
        JsonObject house1 = body.getAsJsonArray("broilerList").get(0).getAsJsonObject();
        assertEquals(4, house1.get("deadNum").getAsInt());
        assertEquals(1, house1.get("weedNum").getAsInt());
        assertEquals("880", house1.get("weight").getAsString());
        // the feed read from the house's devices is the default entry
        assertEquals("1480", house1.getAsJsonObject("broilerCon").get("foodUsed").getAsString());
        assertEquals("950", body.getAsJsonArray("broilerList").get(1).getAsJsonObject().get("weight").getAsString());
        // A successful post closes the report, so the test waits for the activity to finish.
        assertTrue(AppHost.waitFor(report::isFinishing));
    }

    @Test
    public void aLaterDayWaitsForTheMissingOne() throws Exception {
        Activity report = openReport();
        // 22 lies after 2025-03-21, which has no report yet, so the save is refused with a toast
        // naming that date and nothing is posted.
        clickView(shownIn(report.findViewById(R.id.weekCalendar), "22"));
        shown(report, "选中日期：2025-03-22");
        clickView(report.findViewById(R.id.cardViewSave));
        assertEquals("2025-03-21日期报表还未录入！", toast());
        assertNull(last("POST", "ytzh/proDaily"));
    }

    @Test
    public void aReportDaysApprovalsAreShown() throws Exception {
        Activity report = openReport();
        // 2025-03-20 already has a report; its approval section is recognised by the "日报审核员"
        // label.
        clickView(shownIn(report.findViewById(R.id.weekCalendar), "20"));
        shown(report, "选中日期：2025-03-20");
        shown(report, "日报审核员");
    }
}
