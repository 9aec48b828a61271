/*
 * Drives the three offline calculators reached from Mine → common tools: an index from days, feed
 * conversion, weight and survival, an apparent temperature, and a heat stress index. tool opens
 * one by its row position, type fills a field, and result taps calculate and reads the result
 * text. Each test checks one formula with a worked number, or one input that is refused with its
 * prompt.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.garvemex.app.mvc.fragment.mine.instrument.HeatFragment;
import com.garvemex.app.mvc.fragment.mine.instrument.MeansFragment;
import com.garvemex.app.mvc.fragment.mine.instrument.SomatosensoryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The three offline calculators of Mine → common tools. */
public class CalculatorsTest extends SessionTestBase {

    /**
     * Rows 0, 1 and 2 open MeansFragment, SomatosensoryFragment and HeatFragment, as the
     * instanceof checks in the tests confirm.
     */
    private Activity tool(int position) throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity tools = MinePagesTest.openFromMine(main, MinePagesTest.TOOLS);
        clickRow(tools.findViewById(R.id.swipeRecyclerView), position);
        return next();
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String result(Activity page) {
        // The result is read right after the tap, so the value comes from the click handler with
        // no waiting.
        page.findViewById(R.id.calculate).performClick();
        return ((TextView) page.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void europeanProductionIndex() throws Exception {
        Activity page = tool(0);
        assertTrue(page(page) instanceof MeansFragment);
        type(page, R.id.number, "42");
        type(page, R.id.fodder, "1.6");
        type(page, R.id.weight, "2.5");
        // Survival is still empty here, so calculate stops at its prompt; the field is filled in
        // afterwards.
        page.findViewById(R.id.calculate).performClick();
        assertTrue(toastSays("请输入成活率"));

        type(page, R.id.survive, "95");
        // 95 × 2.5 = 237.5, 1.6 × 42 = 67.2, and 237.5 ÷ 67.2 × 100 ≈ 353.4, which is shown as 353
        // with no decimals.
        assertEquals("353", result(page)); // 95 × 2.5 ÷ (1.6 × 42) × 100
    }

    /** A zero feed conversion is refused with its prompt instead of crashing calculate. */
    @Test
    public void zeroFeedConversionShowsTheFeedConversionPrompt() throws Exception {
        Activity page = tool(0);
        type(page, R.id.number, "42");
        type(page, R.id.fodder, "0");
        type(page, R.id.weight, "2.5");
        type(page, R.id.survive, "95");
        page.findViewById(R.id.calculate).performClick();
        assertTrue(toastSays("请输入饲料转化率"));
    }

    /** The older copy of the index page (mine.instrument) refuses a zero day count with its prompt too. */
    @Test
    public void zeroDaysOnTheOlderIndexPageShowTheDaysPrompt() throws Exception {
        // The older page is opened directly through FragmentContainerActivity, with its class
        // named in the className extra, not from the tools list.
        logInToMain("admin", "admin123");
        Activity page = AppHost.follow(new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("className", "com.garvemex.app.mine.instrument.MeansFragment"));
        AppHost.pass(500);
        type(page, R.id.number, "0");
        type(page, R.id.fodder, "1.6");
        type(page, R.id.weight, "2.5");
        type(page, R.id.survive, "95");
        // A refused input leaves the result text empty, and the toast names the days field.
        assertEquals("", result(page));
        assertEquals("请输入饲料天数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apparentTemperatureFromTheDayAgeTable() throws Exception {
        Activity page = tool(1);
        assertTrue(page(page) instanceof SomatosensoryFragment);
        type(page, R.id.age, "10");
        type(page, R.id.temperature, "25");
        type(page, R.id.wind, "2");
        type(page, R.id.humidity, "70");
        // 2 × 5.58 = 11.16 and 10 × 0.11145 = 1.1145, so 25 − 11.16 + 1.1145 = 14.9545, which is
        // shown to one decimal as 15.0.
        assertEquals("15.0", result(page)); // 25 − 2 × 5.58 + (70 − 60) × 0.11145 (day 10)
    }

    /** A decimal age is refused with the age prompt instead of crashing calculate. */
    @Test
    public void decimalAgeShowsTheAgePrompt() throws Exception {
        Activity page = tool(1);
        type(page, R.id.age, "7.5");
        type(page, R.id.temperature, "25");
        type(page, R.id.wind, "2");
        type(page, R.id.humidity, "70");
        page.findViewById(R.id.calculate).performClick();
        assertTrue(toastSays("请输入日龄"));
    }

    /** A lone decimal point is refused with the temperature prompt instead of crashing calculate. */
    @Test
    public void loneDecimalPointShowsTheTemperaturePrompt() throws Exception {
        Activity page = tool(2);
        // A lone "." typed as the temperature must give the temperature prompt.
        type(page, R.id.temperature, ".");
        type(page, R.id.humidity, "70");
        page.findViewById(R.id.calculate).performClick();
        assertTrue(toastSays("请输入温度"));
    }

    @Test
    public void heatStressIndex() throws Exception {
        Activity page = tool(2);
        assertTrue(page(page) instanceof HeatFragment);
        type(page, R.id.temperature, "30");
        type(page, R.id.humidity, "70");
        // 30 °C is 86 °F, and 86 + 70 = 156, which is shown as 156.0.
        assertEquals("156.0", result(page)); // 30 °C = 86 °F, + 70 % humidity
    }
}
