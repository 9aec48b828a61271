/*
 * A weather panel inflated from XML that shows one CityWeatherData. onFinishInflate looks up the
 * icon and text views once, and setData fills them, using "--" for missing values. A record whose
 * date differs from today's LocalDate string counts as a forecast and shows a low~high temperature
 * range and pressure. Today's record shows the current temperature and PM2.5, and falls back to
 * pressure when PM2.5 is absent.
 */
package com.garvemex.app.mvc.fragment.global;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.WeatherTextTool;
import com.garvemex.app.mvc.fragment.iot.weather.WeatherIcon;

import java.time.LocalDate;

public class ViewWeather extends LinearLayout {

    private TextView weather;
    private TextView temperature;
    private TextView winSpeed;
    private TextView pm25;
    private TextView humidity;
    ImageView tqIcon, pm25Imv;

    public ViewWeather(Context context) {
        super(context);
    }

    public ViewWeather(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWeather(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pm25Imv = (ImageView) findViewById(R.id.pm25Imv);
        tqIcon = (ImageView) findViewById(R.id.tq_icon);
        weather = (TextView) findViewById(R.id.weather);
        temperature = (TextView) findViewById(R.id.temperature);
        winSpeed = (TextView) findViewById(R.id.winSpeed);
        humidity = (TextView) findViewById(R.id.humidity);
        pm25 = (TextView) findViewById(R.id.pm25);
    }

    /**
     * Call only after inflation, because the views are looked up in onFinishInflate.
     */
    public void setData(CityWeatherData cityWeatherVo) {
        if (cityWeatherVo != null) {
            String wea = cityWeatherVo.getWea();
            if (wea != null) {
                tqIcon.setImageResource(WeatherIcon.getIcon(wea));
                weather.setText(WeatherTextTool.translateWeather(wea));
            } else {
                weather.setText("--");
            }

            // Compares against LocalDate.now().toString(), which has the form yyyy-MM-dd, so
            // getDate must use the same form to count as today. A null date is also treated as
            // today.
            if (cityWeatherVo.getDate() != null && !cityWeatherVo.getDate().equals(LocalDate.now().toString())) {
                temperature.setText(DateUtils.getContent(cityWeatherVo.getLowTemp()) + "~" + DateUtils.getContent(cityWeatherVo.getHighTemp()) + "℃");

                pm25.setText(DateUtils.getContent(cityWeatherVo.getPressure()) + "pa");
                pm25Imv.setImageResource(R.mipmap.ic_pressure);
            } else {
                temperature.setText(DateUtils.getContent(cityWeatherVo.getTemp()) + "℃");

                // Only a null PM2.5 switches to pressure; an empty string is still shown with the
                // μg/m³ unit and the PM2.5 icon.
                if (cityWeatherVo.getAirPm25() == null) {
                    pm25.setText(DateUtils.getContent(cityWeatherVo.getPressure()) + "pa");
                    pm25Imv.setImageResource(R.mipmap.ic_pressure);
                } else {
                    pm25.setText(DateUtils.getContent(cityWeatherVo.getAirPm25()) + "μg/m³");
                    pm25Imv.setImageResource(R.mipmap.icon_5);
                }

            }


            // The wind text goes through WeatherTextTool only when a value exists; otherwise it
            // shows "--".
            if (cityWeatherVo.getWinSpeed() != null) {
                winSpeed.setText(WeatherTextTool.translateWinSpeed(cityWeatherVo.getWinSpeed()));
            } else {
                winSpeed.setText("--");
            }
            // Adds a % sign only when the value does not already contain one, so "65" becomes
            // "65%" and "65%" stays as it is. A null humidity gets "%" appended to whatever
            // getContent returns.
            humidity.setText(DateUtils.getContent(cityWeatherVo.getHumidity()) + ((cityWeatherVo.getHumidity() != null && cityWeatherVo.getHumidity().contains("%")) ? "" : "%"));
        } else {
            weather.setText("--");
            temperature.setText("--");
            winSpeed.setText("--");
            humidity.setText("--");
            pm25.setText("--");
        }

    }
}
