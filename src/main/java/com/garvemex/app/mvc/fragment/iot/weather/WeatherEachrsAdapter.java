/*
 * Binds each CityWeatherData to a horizontal card showing date, weekday, weather text and icon,
 * wind, and air quality. It reads the caller's list by reference, so caller edits appear after a
 * notify. WeatherTextTool does the text conversion and WeatherIcon.getIcon picks the icon. The
 * air-quality text is coloured by the category number that airLevelCategory returns.
 */
package com.garvemex.app.mvc.fragment.iot.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.WeatherTextTool;

import java.util.List;

public class WeatherEachrsAdapter extends RecyclerView.Adapter<WeatherEachrsAdapter.ViewHolder> {
    List<CityWeatherData> list;

    public WeatherEachrsAdapter(List<CityWeatherData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public WeatherEachrsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        // Inflates with the application context; the parent is passed only for layout params, and
        // attachToRoot is false because RecyclerView attaches the item itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_weater_eachrs, parent, false));
    }

    //绑定ITEM数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityWeatherData cityWeatherData = list.get(position);
        holder.date.setText(DateUtils.getUpdateTime4(cityWeatherData.getDate()));
        String weather = cityWeatherData.getWea();
        // getIcon returns 0 for empty or unmatched text, and setImageResource(0) leaves the icon
        // without an image.
        holder.tq_icon.setImageResource(WeatherIcon.getIcon(weather));
        holder.week.setText(WeatherTextTool.translateWeek(cityWeatherData.getWeek()));
        holder.wea.setText(WeatherTextTool.translateWeather(cityWeatherData.getWea()));
        holder.winSpeed.setText(WeatherTextTool.translateWinSpeed(cityWeatherData.getWinSpeed()));
        holder.win.setText(WeatherTextTool.formatWin(cityWeatherData.getWin()));
        holder.airLevel.setText(WeatherTextTool.translateAirLevel(cityWeatherData.getAirLevel()));
        // Categories 1, 2 and 3 give green, colorFFAA00 and red. Any other value, including one
        // for unknown text, falls through to color333.
        int level = WeatherTextTool.airLevelCategory(cityWeatherData.getAirLevel());
        if (level == 1) {
            holder.airLevel.setTextColor(ResourceTool.resColor((R.color.green)));
        } else if (level == 2) {
            holder.airLevel.setTextColor(ResourceTool.resColor(R.color.colorFFAA00));
        } else if (level == 3) {
            holder.airLevel.setTextColor(ResourceTool.resColor((R.color.red)));
        } else {
            holder.airLevel.setTextColor(ResourceTool.resColor(R.color.color333));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up each child view once per inflated card, so binding a recycled card only sets
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView win, winSpeed, date, week, wea, airLevel;
        private ImageView tq_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            win = itemView.findViewById(R.id.win);
            winSpeed = itemView.findViewById(R.id.winSpeed);
            date = itemView.findViewById(R.id.date);
            week = itemView.findViewById(R.id.week);
            wea = itemView.findViewById(R.id.wea);
            airLevel = itemView.findViewById(R.id.airLevel);
            tq_icon = itemView.findViewById(R.id.tq_icon);

        }
    }
}
