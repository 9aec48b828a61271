/*
 * RecyclerView adapter that shows one row per CityWeatherData entry: high and low temperature, a
 * formatted date, and an icon chosen from the weather text.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.iot.weather.WeatherIcon;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {

    /**
     * Kept as the caller's list, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    List<CityWeatherData> list;

    public WeatherAdapter(List<CityWeatherData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context. Passing the parent with false gives the row the
        // parent's layout params and leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_weater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Temperatures are shown as given with °C appended; for example, 21 becomes "21°C".
        holder.highTemp.setText(list.get(position).getHighTemp() + "°C");
        holder.lowTemp.setText(list.get(position).getLowTemp() + "°C");
        holder.date.setText(DateUtils.getUpdateTime4(list.get(position).getDate()));

        String str = list.get(position).getWea();
        // WeatherIcon maps the weather text from getWea to a drawable id.
        holder.tq_icon.setImageResource(WeatherIcon.getIcon(str));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView highTemp, lowTemp, date;
        private ImageView tq_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            highTemp = itemView.findViewById(R.id.highTemp);
            lowTemp = itemView.findViewById(R.id.lowTemp);
            date = itemView.findViewById(R.id.date);
            tq_icon = itemView.findViewById(R.id.tq_icon);
        }
    }
}
