/*
 * Lists the cities that have weather alerts for the warning page, one row per farm with the city
 * name, the full alert text and an icon matching the alert. Names and icons are derived the same
 * way as in the strip adapter, but nothing is written back into the farm objects and there is no
 * selection or click handling.
 */
package com.garvemex.app.ytzh.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.data.CityWeatherData;

import java.util.List;

public class WeatherWarningAdapter extends RecyclerView.Adapter<WeatherWarningAdapter.ViewHolder> {

    List<IotGroupOverviewBean.Data.FarmInfo> list;

    /**
     * Package-private constructor; the list is used as given and shown in its own order.
     */
    WeatherWarningAdapter(List<IotGroupOverviewBean.Data.FarmInfo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_weather_warning, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IotGroupOverviewBean.Data.FarmInfo farmInfo = list.get(position);
        CityWeatherData cityWeatherData = farmInfo.getWeatherInfo();
        String cityName;// 城市名称
        // Same rule as the strip: the third dash-separated part if there are three or more,
        // otherwise the last part, and "--" when there is no dash.
        if (farmInfo.getLocation() != null && farmInfo.getLocation().contains("-")) {
            String[] split = farmInfo.getLocation().split("-");
            if (split.length >= 3) {
                cityName = split[2];
            } else {
                cityName = split[split.length - 1];
            }
        } else {
            cityName = "--";
        }

        // When opened from the weather view's badge, the list holds only farms with non-empty
        // alert text, so this text is not blank on that path.
        holder.alarmContent.setText(cityWeatherData.getAlarmContent());
        holder.name.setText(cityName);
        holder.weatherImg.setImageResource(img(cityWeatherData.getAlarmContent()));

    }

    /**
     * 根据状态返回对应的图标资源ID
     */
    public int img(String status) {
        // The first match among four characters, checked in a fixed order, decides the icon;
        // anything else gets the default.
        if (!TextUtils.isEmpty(status)) {
            if (status.contains("橙")) {
                return R.mipmap.ic_weather_c;
            } else if (status.contains("红")) {
                return R.mipmap.ic_weather_red;
            } else if (status.contains("蓝")) {
                return R.mipmap.ic_weather_l;
            } else if (status.contains("黄")) {
                return R.mipmap.ic_weather_h;
            }
        }
        return R.mipmap.ic_weather_lv;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView alarmContent;
        ImageView weatherImg;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            alarmContent = itemView.findViewById(R.id.alarmContent);
            weatherImg = itemView.findViewById(R.id.weatherImg);
        }
    }

}
