/*
 * Binds one row per house for a clean-and-heat device: an alarm strip, an underlined location
 * line, a status icon and a six-span grid of key/value cells shown through
 * IotFarmOverHItemAdapter. onBindViewHolder needs the house's device info to show anything. The
 * grid then holds either "--" placeholders, when there is no clean/heat info, or the real values.
 * Those are a type label, temperature and humidity as value/target, and the set and remaining
 * times. Both branches use the same span rule, so three cells share a line and one or two
 * leftovers stretch across it. Name, settings and alarm clicks go to one listener with the row's
 * position.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IotFarmHAdapter extends RecyclerView.Adapter<IotFarmHAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor. No notify is sent there, so changes made later need
     * the caller to notify.
     */
    List<IotHouseBean.Data> listData;

    /**
     * Rebuilt on each bind and handed to that bind's own grid adapter.
     */
    List<GeneralData> list = new ArrayList();

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;


    public IotFarmHAdapter(List<IotHouseBean.Data> data) {
        this.listData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_over, parent, false));
    }

    @SuppressLint({"NotifyDataSetChanged", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows without device info return at once, leaving the recycled holder's previous content
        // and listeners in place.
        IotHouseBean.Data data = listData.get(position);

        DevInfos devInfo = data.getDevInfo();
        if (devInfo == null) {
            return;
        }

        list = new ArrayList();

        // getWarnInfos must be non-null. Warning names A and B show as "A,B". With none, the strip
        // is hidden and its old text stays unseen.
        int size = data.getWarnInfos().size();

        String join = "";
        if (size != 0) {
            join = data.getWarnInfos().stream().map(HouseWarnInfo::getWarnName).collect(Collectors.joining(","));
            holder.alarmTv.setText(join);
        }
        holder.alarmLinearLayout.setVisibility(size == 0 ? View.GONE : View.VISIBLE);


        IotFarmOverHItemAdapter iotFarmOverHItemAdapter = new IotFarmOverHItemAdapter();

        IotHouseBean.Data.H2CleanHeatInfo h2CleanHeatInfo = data.getH2CleanHeatInfo();
        // Without clean/heat info, five "--" placeholders and a "--" location are shown. This
        // branch sets the status icon and clears the row's click listeners before returning.
        if (h2CleanHeatInfo == null) {
            holder.icon.setImageResource(DevStatusTool.getImageView(devInfo.getDevStatus()));
            // Clearing the listeners stops a recycled holder from reporting a previous row's
            // position through old listeners.
            holder.houseName.setOnClickListener(null);
            holder.setting.setOnClickListener(null);
            holder.alarmLinearLayout.setOnClickListener(null);
            list.add(new GeneralData(ResourceTool.resString(R.string.类型), "--"));
            list.add(new GeneralData(ResourceTool.resString(R.string.温度), "--"));
            list.add(new GeneralData(ResourceTool.resString(R.string.湿度), "--"));
            list.add(new GeneralData(ResourceTool.resString(R.string.设置时间), "--"));
            list.add(new GeneralData(ResourceTool.resString(R.string.剩余时间), "--"));
            holder.houseName.setText(Html.fromHtml("<u>" + ResourceTool.resString(R.string.地点) + "：" + "--</u>"));
            iotFarmOverHItemAdapter.setList(list);
            final List<GeneralData> rowList = list;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 6);
            // Full groups of 3 take 2 of the 6 spans each. A single leftover item takes all 6, and
            // two leftovers take 3 each. For 5 items, 5 / 3 * 3 = 3, so positions 0-2 span 2 and
            // positions 3-4 span 3. This reads the list built for this row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if ((position + 1) <= rowList.size() / 3 * 3) {
                        return 2;
                    } else {
                        if (rowList.size() % 3 == 1) {
                            return 6;
                        } else {
                            return 3;
                        }
                    }
                }
            });

            holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
            iotFarmOverHItemAdapter.setList(list);
            holder.swipeRecyclerView.setAdapter(iotFarmOverHItemAdapter);
            return;
        }
        String type = null;
        // Codes 1 to 3 pick a vehicle label and 0 picks the idle label. Any other code leaves type
        // null.
        switch (h2CleanHeatInfo.getCleanHeatType()) {
            case 1:
                type = "拉货车";
                break;
            case 2:
                type = "拉猪车";
                break;
            case 3:
                type = "拉人车";
                break;
            case 0:
                type = "空闲";
                break;
        }
        list.add(new GeneralData(ResourceTool.resString(R.string.类型), type));
        h2CleanHeatInfo.getCleanHeatStatus();

        // Only "temp" and "humi" sensors add cells, in the sensor list's order, each as
        // value/target such as 24/26. Each sensor's getType must be non-null, and two temp sensors
        // add two cells.
        data.getSensorInfos().forEach(infos -> {
            if (infos.getType().equals("temp")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.温度), infos.getVal() + "/" + infos.getTarVal()));
            } else if (infos.getType().equals("humi")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.湿度), infos.getVal() + "/" + infos.getTarVal()));
            }
        });
        // The grid therefore has three fixed cells plus one per matching sensor.
        list.add(new GeneralData(ResourceTool.resString(R.string.设置时间), h2CleanHeatInfo.getCleanHeatSetUpTime()));
        list.add(new GeneralData(ResourceTool.resString(R.string.剩余时间), h2CleanHeatInfo.getCleanHeatSurplusTime()));

        // Html.fromHtml turns the <u> tags into an underline. The location shown is the device
        // code.
        holder.houseName.setText(Html.fromHtml("<u>" + ResourceTool.resString(R.string.地点) + "：" + devInfo.getDeviceCode() + "</u>"));

        holder.icon.setImageResource(DevStatusTool.getImageView(devInfo.getDevStatus()));

        data.setDevInfo(devInfo);

        // Grid clicks are passed on with the row's bind-time position and 0.
        iotFarmOverHItemAdapter.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                onClickListenerPositionObjectInt.onItemClick(ob, position, 0);
            }
        });


        iotFarmOverHItemAdapter.setColour(R.color.white);
        // The field list is replaced on the next bind, possibly for another row, so the span
        // lookup keeps this row's list in a local. One temp and one humidity sensor give 5 cells
        // with spans 2,2,2,3,3. A temp sensor alone gives 4 cells: 4 / 3 * 3 = 3, so cell 3 is a
        // lone leftover and takes all 6 spans.
        final List<GeneralData> rowList = list;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if ((position + 1) <= rowList.size() / 3 * 3) {
                    return 2;
                } else {
                    if (rowList.size() % 3 == 1) {
                        return 6;
                    } else {
                        return 3;
                    }
                }
            }
        });

        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);

        iotFarmOverHItemAdapter.setList(list);
        holder.swipeRecyclerView.setAdapter(iotFarmOverHItemAdapter);


        // Each click sends its tag, "par", "set" or "alarm", with the position captured at bind
        // time. A row moved without rebinding reports its old position.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });

        holder.alarmLinearLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("alarm", position, 0);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return listData == null ? 0 : listData.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout alarmLinearLayout;
        private TextView alarmTv;
        private TextView houseName;
        private ImageView icon;
        private ImageView setting;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            alarmLinearLayout = (LinearLayout) itemView.findViewById(R.id.alarmLinearLayout);
            alarmTv = (TextView) itemView.findViewById(R.id.alarmTv);
            houseName = (TextView) itemView.findViewById(R.id.houseName);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            setting = (ImageView) itemView.findViewById(R.id.setting);
            // The settings icon is made visible once, when the holder is created, so every row of
            // this adapter shows it whatever the layout sets.
            setting.setVisibility(View.VISIBLE);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }


}
