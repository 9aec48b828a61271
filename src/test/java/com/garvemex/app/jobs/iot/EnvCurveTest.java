/*
 * Logs in as an IoT user and clicks the temperature cell of house 1号舍 on the main screen. It then
 * checks the minute-history request that the click sends, the high and low readings shown in the
 * dialog that opens, and the chart page together with the data passed to it.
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

import org.junit.Test;

/** A sensor's curve of the last hours, opened from its cell on the house card. */
public class EnvCurveTest extends IotTestBase {

    @Test
    public void theTemperatureCellOpensItsCurveWithHighAndLow() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        // The test waits for this request before it searches the main screen for the house card's
        // cell.
        awaitRequest("system/houseExpire");
        itemWith(itemWith(screen(main), "1号舍"), "温度(°C)").performClick();
        awaitRequest("data/his/data/minute/detail");
        assertEquals("K16-0001", server.lastRequest("data/his/data/minute/detail").query().get("deviceId"));
        assertEquals("1", server.lastRequest("data/his/data/minute/detail").query().get("typeId"));
        View d = dialog();
        String highLow = ((TextView) d.findViewById(R.id.lhVal)).getText().toString();
        assertTrue(highLow, highLow.contains("09:00:00   最高值：24.9"));
        assertTrue(highLow, highLow.contains("08:00:00   最低值：23.8"));
        WebView chart = d.findViewById(R.id.echartView);
        assertEquals("file:///android_asset/IOTHouseHistorCurveMinute.html", pageLoaded(chart));
        // The last URL loaded into the WebView is the javascript:fn call that carries the series,
        // not the asset page checked above.
        String call = shadowOf(chart).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:fn('") && call.contains("\"type\":\"temp\"") && call.contains("\"unit\":\"(°C)\""));
        // 24.9 is both the high shown in the dialog and the current value passed to the chart.
        assertTrue(call, call.contains("\"curVal\":24.9"));
    }
}
