package com.garvemex.app.jobs.feeding;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garvemex.app.AppHost;
import com.garvemex.app.global.bean.BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.ble.BleService;
import com.garvemex.app.mvc.ble.ChickenWeightCalculator;
import com.garvemex.scale.ScaleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The rules the weighing rests on: what the scale service reads from the scale's text, and uniformity. */
@RunWith(RobolectricTestRunner.class)
public class BleRulesTest {

    /**
     * Builds detail rows with only the mean body weight set, one row per gram value.
     */
    private static List<RecPoultryDayWeightBleDetailList> weights(int... grams) {
        return IntStream.of(grams).mapToObj(g -> {
            RecPoultryDayWeightBleDetailList d = new RecPoultryDayWeightBleDetailList();
            d.setAvgBodyWeight(g);
            return d;
        }).collect(Collectors.toList());
    }

    @Test
    public void uniformityIsTheShareOfWeightsWithin90To110PercentOfTheMean() {
        // A mean of 100 gives the band 90 to 110; only 100 lies in it, one of three, so 33.3.
        assertEquals("33.3", ChickenWeightCalculator.getUniformityValue(weights(80, 100, 120)).toPlainString());
        // The mean is 100 again, so 91 and 109 fall inside the band and all four readings count.
        assertEquals("100.0", ChickenWeightCalculator.getUniformityValue(weights(91, 100, 109, 100)).toPlainString()); // bounds included
        assertEquals("0", ChickenWeightCalculator.getUniformityValue(weights()).toPlainString()); // an area not weighed yet
    }

    @Test
    public void theServiceReadsKilogramsGramsAndBareNumbersAndFiltersLightBirds() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getIntExtra("bleStatus", -1) + ":" + intent.getIntExtra("bleContent", -1));
            }
        }, new IntentFilter("MY_RESULT_ACTION"), Context.RECEIVER_NOT_EXPORTED);
        ScaleStandIn.allowBluetooth();
        ScaleStandIn scale = new ScaleStandIn("SCALE-01");
        scale.run(new Intent(app, BleService.class).putExtra("deviceName", "SCALE-01"));
        scale.advertiseAndConnect();
        scale.send("ST,NT, 1.250kg\r\n");
        scale.send("ST,NT, 850g\r\n");
        scale.send("0.000kg"); // the scale at rest: no reading
        // The filter is switched on between readings, so the first 850 g passes and the later one
        // is dropped; the limit of 900 is in grams.
        SPUtils.putBoolean(app, "bleFilterValueBoolean", true);
        SPUtils.putInt(app, "bleFilterValue", 900);
        scale.send("ST,NT, 850g\r\n"); // below the filter: dropped
        scale.send("880"); // a bare number carries no unit and is not filtered
        scale.disconnect();
        AppHost.pass(300);
        // The list expects an entry with content 0 ahead of the first weight, then 1250 from 1.250
        // kg, then 850 and 880; the last entry, with status 2, follows the disconnect and repeats
        // 880.
        assertEquals("[1:0, 1:1250, 1:850, 1:880, 2:880]", got.toString());
    }
}
