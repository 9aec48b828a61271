/*
 * Checks the rows of the parameter-list adapters by building and binding each row by hand, with no
 * screen or activity around it. row makes a fresh list for the adapter and binds one position, and
 * reading takes the tv_content text of such a row. typeInto walks every view of row 0 and types a
 * series of texts into each EditText, so partial or too-large numbers reach the fields' text
 * handling. Most tests then assert that the bean behind the row still holds the last whole number.
 * Where an adapter has no assertion, the test only requires that typing throws nothing.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.*;
import com.garvemex.app.global.data.FSensorData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.mvc.adapter.iot.f.*;
import com.garvemex.app.mvc.fragment.iot.f.fx.*;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4CurveAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rows of a device's parameter lists: the readings they show and the numbers typed into them. */
@RunWith(RobolectricTestRunner.class)
public class ParameterAdaptersTest {

    /** The row at the position, made and bound as the list does when it shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView.Adapter a, int position) {
        // A new list on each call gives the row a parent to be created against, so rows never
        // share a holder between calls.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(a);
        // The view type comes from the position, so adapters with several row layouts get the one
        // that position would show.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /**
     * Each call binds a fresh row, so changes made to the adapter's data after setParameter show
     * up in the text read.
     */
    private static String reading(RecyclerView.Adapter<?> a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.tv_content)).getText().toString();
    }

    /** Eight temperature channels and one of humidity (type 2) last. */
    private static List<FSensorData.SensorList> channels() {
        // Positions 0 to 7 get sensor type 1 and position 8 gets type 2, so position 8 is the only
        // humidity row.
        List<FSensorData.SensorList> out = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            out.add(new FSensorData.SensorList());
            out.get(i).setSensorType(i < 8 ? 1 : 2);
        }
        return out;
    }

    @Test
    public void aHumidityChannelShowsTheHousesHumidity() {
        Map<String, SensorInfos> readings = new HashMap<>();
        readings.put("temp", new SensorInfos("temp"));
        // Each details string maps a channel to its value: temp has channel 0 at 21.5 and channel
        // 8 at 22.0.
        readings.get("temp").setDetails("0:21.5,8:22.0");
        readings.put("humi", new SensorInfos("humi"));
        // Humidity only has channel 0. Position 8 still shows 55 and not the 22.0 stored under
        // temp channel 8. So the humidity row takes the house's humidity, not the reading keyed by
        // its own position.
        readings.get("humi").setDetails("0:55");
        D1ParameterAdapter d1 = new D1ParameterAdapter();
        d1.setList(channels());
        d1.setParameter(readings);
        assertEquals("21.5(℃)", reading(d1, 0));
        assertEquals("55(%)", reading(d1, 8));
        FParameter260Adapter f260 = new FParameter260Adapter();
        f260.setList(channels());
        f260.setParameter(readings, 0);
        // This adapter formats the unit without brackets, giving "55%" where the others give
        // "55(%)".
        assertEquals("55%", reading(f260, 8));
        FParameterAdapter f = new FParameterAdapter();
        f.setList(channels());
        f.setParameter(readings);
        assertEquals("55(%)", reading(f, 8));
        FXParameterAdapter fx = new FXParameterAdapter();
        fx.setList(channels(), "1.43");
        fx.setParameter(readings);
        assertEquals("55(%)", reading(fx, 8));
        readings.get("humi").setDetails(null); // a sensor that has sent no readings
        // The change is made after setParameter but is still seen. The row reads the same
        // SensorInfos object when it binds, and a missing reading becomes "--".
        assertEquals("--(%)", reading(fx, 8));
    }

    /** Types each text into every field of the adapter's first row. */
    private static void typeInto(RecyclerView.Adapter<?> a, String... texts) {
        // The list grows while it is walked: each view's children are appended behind it, so the
        // loop visits every descendant breadth-first.
        List<View> views = new ArrayList<>(List.of(row(a, 0)));
        for (int i = 0; i < views.size(); i++) {
            for (int c = 0; views.get(i) instanceof ViewGroup && c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(c));
            }
            // The texts are set one after another, so each field goes through every partial text
            // and ends on the last one.
            for (String text : texts) {
                if (views.get(i) instanceof EditText) {
                    ((EditText) views.get(i)).setText(text);
                }
            }
        }
    }

    @Test
    public void aNumberBeingTypedKeepsTheLastWholeNumber() {
        KAnalog.DetailList range = new KAnalog.DetailList();
        KAnalogAdapter analog = new KAnalogAdapter();
        // The row under test is position 1, bound to range; position 0 holds a separate empty
        // bean.
        analog.setData(new ArrayList<>(List.of(new KAnalog.DetailList(), range)), 0, 1);
        EditText ranges = row(analog, 1).findViewById(R.id.ranges);
        ranges.setText("30");
        // "99999999999" is above the int maximum of 2147483647, so it cannot become a whole number
        // either. Like the sign alone and the bare decimals, it must leave 30 in place.
        for (String partial : new String[]{"-", "1.", "-.", "99999999999"}) {
            ranges.setText(partial);
            assertEquals(30, range.getRanges());
        }
        Time22Bean.DetailList timer = new Time22Bean.DetailList();
        timer.setOnTime(BigDecimal.ONE);
        TimerAdapter2 timers = new TimerAdapter2();
        timers.setData(new ArrayList<>(List.of(timer)));
        AuxiliaryAdapter auxiliary = new AuxiliaryAdapter(0, RuntimeEnvironment.getApplication());
        auxiliary.setData(new ArrayList<>(List.of(new AuxiliaryBean.DetailList())));
        Curve291Adapter curve291 = new Curve291Adapter();
        curve291.setData(new ArrayList<>(List.of(new Curve291Bean.DetailList())));
        IumAdapter ium = new IumAdapter();
        ium.setData(new ArrayList<>(List.of(new IumBean.DetailList())), RuntimeEnvironment.getApplication());
        KCurveAdapter curve = new KCurveAdapter();
        curve.setData(new ArrayList<>(List.of(new KCurveBean.CurveList())), 0);
        KFanAdapter fan = new KFanAdapter();
        fan.setData(new ArrayList<>(List.of(new KFanBean.SubInfoList())));
        KSensorFzAdapter control = new KSensorFzAdapter();
        control.setData(new ArrayList<>(List.of(new KSensorFzBean.ControlList())));
        // These adapters have no assertion. The test fails only if typing a partial or overflowing
        // number into one of their fields throws.
        for (RecyclerView.Adapter<?> a : List.of(timers, auxiliary, curve291, ium, curve, fan, control)) {
            typeInto(a, "1.", "-.", "99999999999");
        }
    }


    @Test
    public void aDayAgeOrCountBeingTypedInTheFxRowsKeepsTheLastWholeNumber() {
        Context c = RuntimeEnvironment.getApplication();
        FxDrinkingWaterBean.DetailList water = new FxDrinkingWaterBean.DetailList();
        FxDrinkingWaterAdapter drinking = new FxDrinkingWaterAdapter(new ArrayList<>(List.of(water)), c);
        drinking.setSize(1, new FxDrinkingWaterBean.Main());
        // Every field of the row receives "7", then "-", then the overflowing number. The day age
        // must still be 7 afterwards.
        typeInto(drinking, "7", "-", "99999999999");
        assertEquals(7, water.getDayAge());
        FxWaterCurtainAdapter curtain = new FxWaterCurtainAdapter(new ArrayList<>(List.of(new WaterCurtainBean.DetailList())), c, "1.0");
        curtain.setSize(1, new WaterCurtainBean.Main());
        for (RecyclerView.Adapter<?> a : List.of(curtain, new FxCirculateFanAdapter(new ArrayList<>(List.of(new ParaV2CirculateFanDetail())), c),
                new FxCurveAdapter(new ArrayList<>(List.of(new CurveFxBean.DetailList())), 0),
                new FxEcFanAdapter(new ArrayList<>(List.of(new ParaV2EcFanProtocolDetail())), c),
                new FxHumiHeatOffsetAdapter(new ArrayList<>(List.of(new HumiHeatOffsetBean.DetailList())), "1.0"),
                new FxLevelLimitAdapter(new ArrayList<>(List.of(new FxLevelLimitBean.DetailList())), c),
                new FxWeightCurveAdapter(new ArrayList<>(List.of(new ParaV2WeightCurveDetail())), c),
                new H4CurveAdapter(new ArrayList<>(List.of(new ParaH4TempCurveDetail()))),
                new FxWaterCurtain310Adapter(new ArrayList<>(List.of(new WaterCurtain310Bean.DetailList.CurveDetailList())), c, "1.0"),
                new FxOnlineCsAdapter(new ArrayList<>(List.of(new ParaV2OnlineCsDetail())), c, "1.0"),
                new FxOnlineCsF8Adapter(new ArrayList<>(List.of(new ParaV2OnlineCsDetail().setCsId(0))), c, "1.0"))) {
            // As above, these rows only have to take a sign alone and an overflowing number
            // without throwing.
            typeInto(a, "-", "99999999999");
        }
    }

    /** An FX ventilation level's offsets, while a negative decimal such as "-.5" is being typed, keep the last number. */
    @Test
    public void aNegativeDecimalOffsetBeingTypedInAnFxVentilationLevelKeepsTheLastNumber() {
        // The level starts with offsets 1.5 and 2; the detail list is empty, so only the main
        // values can change.
        VentilateF.ParaResult level = new Gson().fromJson("{\"main\":{\"tempOffset\":1.5,\"tempBackOffset\":2,\"onTime\":30,\"offTime\":60,"
                + "\"updateTime\":\"2025-01-12T10:05:00\"},\"detailList\":[]}", VentilateF.ParaResult.class);
        VentilateFXAdapter levels = new VentilateFXAdapter();
        levels.setDataList(new ArrayList<>(List.of(level)));
        // None of the three texts is a complete number, so each must leave both offsets unchanged.
        typeInto(levels, "-", "-.", ".");
        assertEquals(new BigDecimal("2"), level.getMain().getTempBackOffset());
        assertEquals(new BigDecimal("1.5"), level.getMain().getTempOffset());
    }
}
