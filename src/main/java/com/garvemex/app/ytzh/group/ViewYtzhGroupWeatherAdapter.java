/*
 * Adapter for the horizontal city strip: it binds one farm per item and shows a city name cut from
 * the farm's dash-separated location, with an icon picked from its weather alert text. It tracks
 * one selected position. Tapping an item reports the position to the listener set by the owning
 * view, records it, and rebinds every item so only the selected one is drawn highlighted. Binding
 * also writes the derived name and icon back into the farm objects, and the weather view later
 * reads the name when its panel is tapped.
 */
package com.garvemex.app.ytzh.group;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewYtzhGroupWeatherAdapter extends RecyclerView.Adapter<ViewYtzhGroupWeatherAdapter.ViewHolder> {

    List<IotGroupOverviewBean.Data.FarmInfo> list;

    public ViewYtzhGroupWeatherAdapter(List<IotGroupOverviewBean.Data.FarmInfo> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_ytzh_group_weater, parent, false));
        return viewHolder;
    }

    /**
     * Selected position; it starts at 0, so the first item is highlighted until a tap.
     */
    int isPosition;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IotGroupOverviewBean.Data.FarmInfo farmInfo = list.get(position);
        CityWeatherData cityWeatherData = farmInfo.getWeatherInfo();
        // 城市名称
        String cityName;
        // The city is the third dash-separated part when there are at least three parts, otherwise
        // the last part. Example: "A-B-C-D" gives "C", "A-B" gives "B", and a location with no
        // dash gives "--".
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

        // Written back so the weather view can pass this name on when its panel shows the farm.
        farmInfo.setLocationName(cityName);
        farmInfo.setIcon(img(cityWeatherData.getAlarmContent()));


        holder.name.setText(cityName);
        holder.weatherImg.setImageResource(img(cityWeatherData.getAlarmContent()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap; the owning view sets it before
                // attaching the adapter.
                onClickListenerPositionInt.onItemClick(position);
                ViewYtzhGroupWeatherAdapter.this.isPosition = position;
                // Rebinding every item is what removes the highlight from the previously selected
                // one.
                notifyDataSetChanged();
            }
        });
        // The selected item gets the main colour, white text and a fixed icon in place of its
        // alert icon.
        holder.lineBg.setBackgroundResource(isPosition == position ? R.color.colorMain : R.color.colorBgF8);
        holder.name.setTextColor(ResourceTool.resColor(isPosition == position ? R.color.white : R.color.color333));
        holder.weatherImg.setImageResource(isPosition == position ? R.mipmap.ic_weater_xz : img(cityWeatherData.getAlarmContent()));
    }

    /**
     * 根据状态返回对应的图标资源ID
     */
    public int img(String status) {
        // Checks the alert text for four characters in a fixed order and returns the first match's
        // icon, so text containing more than one gets the earlier one's icon. Null, empty or
        // unmatched text gets the default icon.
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
        // A null list shows no items.
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBg;
        TextView name;
        ImageView weatherImg;

        public ViewHolder(View itemView) {
            super(itemView);
            lineBg = itemView.findViewById(R.id.lineBg);
            name = itemView.findViewById(R.id.name);
            weatherImg = itemView.findViewById(R.id.weatherImg);
        }
    }


    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

}
