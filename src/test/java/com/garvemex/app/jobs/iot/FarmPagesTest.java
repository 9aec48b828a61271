/*
 * Tests the farm's daily data table and its weather head, both reached from the farm overview of
 * the iot1 account. `farm()` waits for the current-weather request so the head is filled before a
 * test reads it. The table test reads cell text through the table library's own `Column.format`,
 * via `cells`, so the values checked are the strings the table shows.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.datacontent.DataCenterActivity;

import org.junit.Test;

import java.time.LocalDate;

/** The farm's daily data table, its weather and warnings, both reached from the farm overview. */
public class FarmPagesTest extends IotTestBase {

    /**
     * Waits for the current-weather request rather than the farm basic info, because both tests
     * start from the weather head or the page built with it.
     */
    Activity farm() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        awaitRequest("data/weather/cur");
        return main;
    }

    @Test
    public void theDataCentreTabulatesYesterdaysHouseData() throws Exception {
        Activity main = farm();
        // The data centre entry is found by its label on the landing page and opens a
        // `DataCenterActivity`.
        itemWith(screen(main), "数据中心").performClick();
        Activity table = next();
        assertTrue(table instanceof DataCenterActivity);
        awaitRequest("data/dataCenter");
        assertEquals("201", server.lastRequest("data/dataCenter").query().get("orgId"));
        // The report date is yesterday in `LocalDate.toString` form (yyyy-MM-dd), taken from the
        // test machine's clock.
        assertEquals(LocalDate.now().minusDays(1).toString(), server.lastRequest("data/dataCenter").query().get("reportDate"));
        View v = screen(table);
        assertEquals(View.VISIBLE, v.findViewById(R.id.cardView2).getVisibility());
        // each house's stock and deaths, as the server counts them
        com.bin.david.form.data.table.TableData<?> data = ((DataCenterActivity) table).getViewBinding().table.getTableData();
        // Two houses give two cells per column, in the order the server returns them.
        assertEquals("[20640, 20610]", cells(data, "存栏"));
        assertEquals("[3, 2]", cells(data, "死亡数量"));
    }

    /** The cells of the table's column with the title, as the table shows them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String cells(com.bin.david.form.data.table.TableData<?> data, String title) {
        // Scans every column for an exact title match. The first match is filled and formatted.
        for (Object o : data.getColumns()) {
            com.bin.david.form.data.column.Column c = (com.bin.david.form.data.column.Column) o;
            if (c.getColumnName().equals(title)) {
                // `fillData` loads the table's rows into the column; `format(i)` would have
                // nothing to format for a column that was never filled.
                c.fillData(data.getT());
                java.util.List<String> out = new java.util.ArrayList<>();
                for (int i = 0; i < data.getT().size(); i++) {
                    out.add(c.format(i));
                }
                // Returns the cell strings in `List.toString` form, e.g. "[3, 2]".
                return out.toString();
            }
        }
        // When no column has the title, a message is returned instead of throwing, so the failing
        // `assertEquals` names the missing column.
        return "no column " + title;
    }

    @Test
    public void aWeatherWarningLeadsToTheForecast() throws Exception {
        View head = screen(farm()).findViewById(R.id.viewIotFarmHead);
        TextView warning = head.findViewById(R.id.alarmContent);
        // The warning text is checked by prefix only, so the rest of the message can vary.
        assertTrue(warning.getText().toString().startsWith("潍坊市气象台发布寒潮蓝色预警"));
        // the warning icon takes the colour the text names (blue here)
        android.widget.ImageView icon = head.findViewById(R.id.weatherImg);
        // The icon must be created from the blue warning mipmap, as the existing note says.
        assertEquals(R.mipmap.ic_weather_l, shadowOf(icon.getDrawable()).getCreatedFromResId());
        head.findViewById(R.id.cardView2).performClick();
        Activity weather = next();
        awaitRequest("data/weather");
        // The forecast asks up to seven days ahead of today.
        assertEquals(LocalDate.now().plusDays(7).toString(), server.lastRequest("data/weather").query().get("endDate"));
        WebView chart = screen(weather).findViewById(R.id.echartView);
        // The chart page is the bundled Weatch.html asset.
        assertTrue(pageLoaded(chart).startsWith("file:///android_asset/Weatch.html"));
        String call = shadowOf(chart).getLastEvaluatedJavascript();
        // Data reaches the chart through evaluated JavaScript, an `fn(` call whose payload must
        // include the 小雪 weather text.
        assertTrue(call, call.startsWith("fn(") && call.contains("小雪"));
    }
}
