/*
 * Binds each D100 device record to a card showing a status icon, name with code, alarm and setting
 * buttons, update time, an NP reading, a fan reading and a two-column grid of per-channel pressure
 * and airflow values. onBindViewHolder parses the two extra-info strings through getData, merges
 * them channel by channel into GeneralData rows, and hands those to a new ViewD100Adapter. The fan
 * text comes from getFanValue, which searches the device status list through getFirstMacValue.
 * Taps are forwarded with a text tag and the bound position to the listener set through
 * setOnClickListenerPositionObjectInt.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.EnvD100ExtraInfo;
import com.garvemex.app.global.bean.IotHBean;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ViewMainD100Adapter extends RecyclerView.Adapter<ViewMainD100Adapter.ViewHolder> {

    /**
     * Records shown, held by the reference passed to the constructor; a null list gives zero items
     * in getItemCount.
     */
    List<IotHBean.DataBean> list;

    /**
     * Receives alarm and setting taps; the click handlers call it directly, so it has to be
     * assigned before a card is tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_iot_fram_d100, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns early, so the recycled holder keeps whatever it last displayed.
        IotHBean.DataBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        List<SensorInfos> sensorInfos = bean.getSensorInfos();
        List<DevMacStatusList> devMacStatusLists = bean.getDevMacStatusList();
        holder.icon.setImageResource(DevStatusTool.getImageView(bean.getDevStatus()));
        // A missing device name falls back to the name of the enum type looked up by device type;
        // the header then reads as name followed by the device code in parentheses.
        String type = bean.getDeviceName() == null ?
                EnumDevType.getByDevId(bean.getDevType()).getDevName() : bean.getDeviceName();
        holder.houseName.setText(type + "(" + bean.getDeviceCode() + ")");
        List<HouseWarnInfo> warnInfos = bean.getWarnInfos();
        // The alarm icon shows only when the warn list exists and has at least one entry; null or
        // empty uses GONE so it takes no space.
        holder.alarm.setVisibility(warnInfos != null && warnInfos.size() > 0 ? View.VISIBLE : View.GONE);

        holder.alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tag "alarm", the position captured when this card was bound, and 0 as
                // the int argument; the setting tap below follows the same contract with
                // "setting".
                onClickListenerPositionObjectInt.onItemClick("alarm", position, 0);
            }
        });
        holder.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("setting", position, 0);
            }
        });

        holder.time.setText(DateUtils.getUpdateTime1(bean.getServerUpdateTime()));


        // Stays empty when there is no extra info, so the inner grid is cleared instead of keeping
        // an earlier card's channels.
        List<GeneralData> generalData = new ArrayList<>();
        EnvD100ExtraInfo envD100ExtraInfo = bean.getEnvD100ExtraInfo();
        if (envD100ExtraInfo != null) {
            List<GeneralData> np = getData(envD100ExtraInfo.getNp());
            List<GeneralData> vent = getData(envD100ExtraInfo.getVent());
            Optional<Integer> maxNp = Optional.empty();
            Optional<Integer> maxVent = Optional.empty();
            if (np != null) {
                // The row count comes from the largest key in either list, not from list sizes, so
                // gaps are kept: NP keys 1 and 3 give three rows.
                maxNp = np.stream().filter(x -> x.getK() != null)
                        .map(x -> Integer.valueOf(x.getK().toString()))
                        .max(Integer::compare);
            }
            if (vent != null) {
                maxVent = vent.stream().filter(x -> x.getK() != null)
                        .map(x -> Integer.valueOf(x.getK().toString()))
                        .max(Integer::compare);
            }
            // Example: np "0:10,1:12" and vent "0:3" give keys 1,2 and 1, so count is 2; row 1
            // becomes "10Pa/3k·m³/h" and row 2 "12Pa". With no keys on either side count stays 0
            // and no rows are built.
            int count = 0;
            if (maxNp.isPresent() && maxVent.isPresent())
                count = Math.max(maxNp.get(), maxVent.get());
            else if (maxNp.isPresent())
                count = maxNp.get();
            else if (maxVent.isPresent())
                count = maxVent.get();

            for (int i = 0; i < count; i++) {
                int key = i + 1;
                List<GeneralData> ventValue = vent.stream().filter(y -> y.getK().toString().equals("" + key)).collect(Collectors.toList());
                List<GeneralData> npValue = np.stream().filter(y -> y.getK().toString().equals("" + key)).collect(Collectors.toList());
                GeneralData data = new GeneralData();
                data.setK(key + "");
                // If only one side has the channel, only its value and unit are used; if both do,
                // pressure comes first, then airflow after a slash. A repeated key uses only its
                // first match.
                if (ventValue == null || ventValue.size() == 0 || npValue == null || npValue.size() == 0) {
                    if (npValue != null && npValue.size() != 0) {
                        data.setV(npValue.get(0).getV() + "Pa");
                    } else if (ventValue != null && ventValue.size() != 0) {
                        data.setV(ventValue.get(0).getV() + "k·m³/h");
                    }
                } else {
                    data.setV(npValue.get(0).getV() + "Pa/" + ventValue.get(0).getV() + "k·m³/h");
                }
                generalData.add(data);
            }
        }

        // A new inner adapter is attached on every bind; the grid layout manager was set once in
        // the holder.
        ViewD100Adapter adapter = new ViewD100Adapter(generalData);
        holder.swipeRecyclerView.setAdapter(adapter);

        // The NP text shows "--" unless an NP sensor is present; with several, the last one wins.
        holder.npTv.setText("--");
        if (sensorInfos != null)
            sensorInfos.forEach(x -> {
                if (x.getType().equals(SensorType.NP.getType())) {
                    holder.npTv.setText(x.getVal() + "/" + x.getTarVal());
                }
            });

        holder.fanTv.setText(getFanValue(devMacStatusLists));

    }



    /**
     * Chooses the fan figure by priority: the first positive ec_fan reading, else the first
     * positive analog reading of status type 5, else "--". A null list returns "--" at once.
     */
    private String getFanValue(List<DevMacStatusList> devMacStatusLists) {
        if (devMacStatusLists == null) {
            return "--";
        }

        String ecFanValue = getFirstMacValue(devMacStatusLists, "ec_fan", false);
        if (!TextUtils.isEmpty(ecFanValue)) {
            return ecFanValue;
        }

        String analogValue = getFirstMacValue(devMacStatusLists, "analog", true);
        if (!TextUtils.isEmpty(analogValue)) {
            return analogValue;
        }

        return "--";
    }

    /**
     * Looks only at items whose type equals targetType and whose status list is present, skipping
     * null statuses and values of 0 or less. With analogOnly the first value with status type 5
     * wins; otherwise the first with type above 0. Returns an empty string, not null, when nothing
     * matches, which getFanValue tests with TextUtils.isEmpty. Example: analog statuses (type 3,
     * 40) and (type 5, 60) yield "60".
     */
    private String getFirstMacValue(List<DevMacStatusList> devMacStatusLists, String targetType, boolean analogOnly) {
        for (DevMacStatusList item : devMacStatusLists) {
            if (item == null
                    || !targetType.equals(item.getType())
                    || item.getBasicMacStatusList() == null) {
                continue;
            }

            for (DevMacStatusList.BasicMacStatusList basicMacStatus : item.getBasicMacStatusList()) {
                if (basicMacStatus == null || basicMacStatus.getValue() <= 0) {
                    continue;
                }

                if (analogOnly) {
                    if (basicMacStatus.getType() == 5) {
                        return basicMacStatus.getValue() + "";
                    }
                } else if (basicMacStatus.getType() > 0) {
                    return basicMacStatus.getValue() + "";
                }
            }
        }
        return "";
    }

    /**
     * Parses "index:value" text, alone or comma-separated, into entries whose index is raised by
     * one to match the 1-based keys of the bind loop, so "0:10,2:7" gives entries 1 and 3 with
     * values "10" and "7". Null or empty text gives an empty list, never null.
     */
    public List<GeneralData> getData(String str) {
        List<GeneralData> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        if (str.contains(",")) {
            String[] split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                String s1 = split[i];
                String[] split1 = s1.split(":");
                GeneralData generalData = new GeneralData(Integer.valueOf(split1[0]) + 1, split1[1]);
                list.add(generalData);
            }
        } else {
            String[] split1 = str.split(":");
            GeneralData generalData = new GeneralData(Integer.valueOf(split1[0]) + 1, split1[1]);
            list.add(generalData);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public ViewMainD100Adapter(List<IotHBean.DataBean> list) {
        this.list = list;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ImageView setting;
        ImageView alarm;
        TextView time;
        TextView total;
        TextView houseName;
        private SwipeRecyclerView swipeRecyclerView;
        private TextView npTv;
        private TextView fanTv;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            setting = itemView.findViewById(R.id.setting);
            alarm = itemView.findViewById(R.id.alarm);
            fanTv = itemView.findViewById(R.id.fanTv);

            npTv = itemView.findViewById(R.id.npTv);
            time = itemView.findViewById(R.id.time);
            total = itemView.findViewById(R.id.total);
            houseName = itemView.findViewById(R.id.houseName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Two items per row, set once here so each bind only swaps the adapter.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));

        }
    }
}
