/*
 * Builds the farm header strip with the weather panel and an alarm card. onFinishInflate looks up
 * the child views, wires the close button, and points three tap targets at goTo, which opens the
 * weather page. into stores the farm, passes it to the risk reminder view and requests the
 * weather, keeping the result in weatherInfo. goTo sends whatever farmName, farmId and weatherInfo
 * hold at tap time, so before into runs or before weather arrives they are null.
 */
package com.garvemex.app.mvc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.fragment.iot.view.ViewAlarmRiskReminder;
import com.garvemex.app.mvc.model.FarmModel;

/**
 * 养殖场顶部View模块：天气及预警提醒
 */
public class ViewIotFarmHead extends LinearLayout {


    CardView cardView2;
    String farmId;
    String farmName;
    ImageView weatherImg;

    ViewAlarmRiskReminder viewAlarmRiskReminder;
    ViewWeather viewWeather;
    CityWeatherData weatherInfo;

    public ViewIotFarmHead(Context context) {
        super(context);
    }

    public ViewIotFarmHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotFarmHead(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    TextView alarmContent;
    private ImageView close;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        weatherImg = findViewById(R.id.weatherImg);
        alarmContent = findViewById(R.id.alarmContent);
        close = findViewById(R.id.close);
        // The listener reads cardView2 only when tapped, so it works even though cardView2 is
        // looked up further down. Closing swaps the alarm card for the small weather icon.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cardView2.setVisibility(View.GONE);
                weatherImg.setVisibility(View.VISIBLE);
            }
        });

        cardView2 = findViewById(R.id.cardView2);
        viewWeather = findViewById(R.id.viewWeather);
        viewAlarmRiskReminder = findViewById(R.id.viewAlarmRiskReminder);

        viewWeather.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                goTo();
            }
        });

        cardView2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                goTo();
            }
        });

        weatherImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                goTo();
            }
        });

    }

    public void into(String farmId, String farmName) {
        this.farmName = farmName;
        this.farmId = farmId;

        // The alarm card starts hidden for every new farm and is shown again only if the weather
        // result carries non-empty alarm content.
        cardView2.setVisibility(GONE);
        // The reminder view can be null, hence the check here and in refreshRiskReminder.
        if (viewAlarmRiskReminder != null)
            viewAlarmRiskReminder.into(farmId, farmName);

        new FarmModel().getWeather(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                // The result overwrites weatherInfo even when it is null, so a later goTo then
                // sends a null weatherInfo.
                weatherInfo = ((CityWeatherData) dateBean);
                if (weatherInfo != null) {

                    if (!TextUtils.isEmpty(weatherInfo.getAlarmContent())) {
                        cardView2.setVisibility(VISIBLE);
                        alarmContent.setText(weatherInfo.getAlarmContent());
                        alarmContent.setSelected(true);

                        // The colour characters are tested in the order orange, red, blue, yellow,
                        // so text mentioning both orange and red gets the orange icon; text with
                        // none of them gets the fallback icon.
                        if (weatherInfo.getAlarmContent().contains("橙"))
                            weatherImg.setImageResource(R.mipmap.ic_weather_c);
                        else if (weatherInfo.getAlarmContent().contains("红"))
                            weatherImg.setImageResource(R.mipmap.ic_weather_red);
                        else if (weatherInfo.getAlarmContent().contains("蓝"))
                            weatherImg.setImageResource(R.mipmap.ic_weather_l);
                        else if (weatherInfo.getAlarmContent().contains("黄"))
                            weatherImg.setImageResource(R.mipmap.ic_weather_h);
                        else
                            weatherImg.setImageResource(R.mipmap.ic_weather_lv);

                    }

                    // viewWeather is filled whenever a non-null result arrives, with or without
                    // alarm content.
                    viewWeather.setData(weatherInfo);
                }

            }
        });

    }


    public void refreshRiskReminder() {
        if (viewAlarmRiskReminder != null)
            viewAlarmRiskReminder.refresh();
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }


    public void goTo() {

        Bundle bundle = new Bundle();
        bundle.putString("name", farmName);
        bundle.putString("farmId", farmId);
        bundle.putSerializable("weatherInfo", weatherInfo);

        toFragmentPage(VeinRouter.WEATHERFRAGMENT.setBundle(bundle));
    }

}
