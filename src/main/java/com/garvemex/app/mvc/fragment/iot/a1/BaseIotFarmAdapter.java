/*
 * Shows one card per house in a RecyclerView. Each card holds a three-column grid of reading tiles
 * built from the house's A1-type devices. onBindViewHolder rebuilds the list field from scratch on
 * every bind: a survival-temperature tile first, then tiles for each matching device's
 * temperature, fans and power meter. That list goes to a new ViewCsrtHouseInfoAdapter. Subclasses
 * supply the card layout, the house name text and the fan count, and calculateRunNum is a counting
 * helper they can use. Tile, name and settings clicks all reach one
 * OnClickListenerPositionObjectInt along with the card position.
 */
package com.garvemex.app.mvc.fragment.iot.a1;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.PowerMeterInfo;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.mvc.adapter.iot.ViewCsrtHouseInfoAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BaseIotFarmAdapter extends RecyclerView.Adapter<BaseIotFarmAdapter.ViewHolder> {
    /**
     * Tiles of the card bound most recently. The field is reassigned to a new list on each bind,
     * so every inner grid adapter keeps the list it was given.
     */
    protected List<GeneralData> list = new ArrayList<>();
    protected List<IotHouseBean.Data> houseList;
    protected OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Counters for calculateRunNum. They are fields because the forEach lambda there cannot change
     * local variables, and that method resets them at the start of each call.
     */
    int sum = 0;
    int runNum = 0;

    public BaseIotFarmAdapter(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView houseName;
        public TextView total;
        public ImageView setting;
        public SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            houseName = itemView.findViewById(R.id.houseName);
            total = itemView.findViewById(R.id.total);
            setting = itemView.findViewById(R.id.setting);
            // The settings icon is made visible whatever the layout declares.
            setting.setVisibility(View.VISIBLE);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutResId(), parent, false);
        return new BaseIotFarmAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IotHouseBean.Data bean = houseList.get(position);
        if (bean == null) return;

        list = new ArrayList<>();
        // The survival-temperature tile always comes first and shows "--" when the value is null.
        list.add(new GeneralData("保命温度",
                bean.getA1SurvivalTemp() == null ? "--" : bean.getA1SurvivalTemp(), null, "survivalTemp"));

        // Only devices whose type equals the A1 id are used. With several, each overwrites the
        // header text, the icon and the bean's devInfo, so the last one wins, while all of them
        // add tiles.
        bean.getDevInfos().forEach(infos -> {
            if (infos.getDevType() != EnumDevType.A1.getDevId()) return;
            bean.setDevInfo(infos);
            holder.total.setText("(" + DateUtils.getUpdateTime3(infos.getServerUpdateTime()) + ")");
            holder.icon.setImageResource(DevStatusTool.getImageView(infos.getDevStatus()));
            setHouseNameText(holder, bean, infos);

            List<SensorInfos> sensorInfos = infos.getSensorInfos();
            if (sensorInfos != null) {
                sensorInfos.forEach(infos1 -> {
                    if (infos1 != null) {
                        if (infos1.getType().equals("temp"))
                            list.add(new GeneralData("当前温度", infos1.getVal(), null, "temp"));
                        // Either fan sensor type adds a fan tile counted by getDevRunNum over
                        // "relay" with status type "2". A device with both types gets two fan
                        // tiles.
                        if (infos1.getType().equals("quiescentFan") || infos1.getType().equals("relay")) {
                            // This local list shadows the field, which is why the tile is added
                            // through this.list.
                            ArrayList<String> list = new ArrayList<>();
                            list.add("2");
                            this.list.add(new GeneralData("风机", getDevRunNum(bean, "relay", list), null, "relay"));
                        }
                    }
                });
            }

            PowerMeterInfo powerMeterInfo = infos.getPowerMeterInfo();
            if (powerMeterInfo != null) {
                // One tile per phase, each showing current and voltage joined by "/". All three
                // use the key "A".
                list.add(new GeneralData("A电流/压", BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseACur()) + "/" + BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseAVol()), null, "A"));
                list.add(new GeneralData("B电流/压", BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseBCur()) + "/" + BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseBVol()), null, "A"));
                list.add(new GeneralData("C电流/压", BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseCCur()) + "/" + BigDecimalUtil.stripTrailingZeros(powerMeterInfo.getPhaseCVol()), null, "A"));
            }
        });

        ViewCsrtHouseInfoAdapter viewCsrtHouseInfoAdapter = new ViewCsrtHouseInfoAdapter(list);
        viewCsrtHouseInfoAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position1, int i1) {
                // Forwards the tile object with the card position captured at bind time and the
                // tile position. The inner adapter's third argument is dropped.
                if (onClickListenerPositionObjectInt != null)
                    onClickListenerPositionObjectInt.onItemClick(ob, position, position1);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
        holder.swipeRecyclerView.setAdapter(viewCsrtHouseInfoAdapter);
        // The name label reports "par" and the settings icon reports "set", both with 0 as the
        // inner position.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onClickListenerPositionObjectInt != null)
                    onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onClickListenerPositionObjectInt != null)
                    onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Replaces the house list by reference and redraws every card.
     */
    public void setData(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    /**
     * Returns "running/total" for the first mac entry whose type equals type. It counts only basic
     * statuses whose type, as a string, is in abc, and treats value > 0 as running. Example: abc
     * ["2"] and statuses of types 2, 2, 3 with values 1, 0, 5 give sum 2 and runNum 1, so "1/2".
     * Returns "--" for a null list, no matching entry, or no status type in abc. Later entries of
     * the same type are ignored.
     */
    protected String calculateRunNum(List<DevMacStatusList> macList, String type, ArrayList<String> abc) {
        sum = 0;
        runNum = 0;
        String str = "--";

        if (macList == null) return "--";
        List<DevMacStatusList> quiescentFan = macList.stream()
                .filter(list -> list.getType().equals(type))
                .collect(Collectors.toList());
        if (quiescentFan.isEmpty()) return "--";

        DevMacStatusList devMacStatusList = quiescentFan.get(0);
        devMacStatusList.getBasicMacStatusList().forEach(list -> {
            if (abc.contains(list.getType() + "")) {
                sum++;
                if (list.getValue() > 0) runNum++;
            }
        });
        return sum == 0 ? str : runNum + "/" + sum;
    }

    /**
     * Layout inflated for each card. It must contain every id ViewHolder looks up.
     */
    protected abstract int getItemLayoutResId();

    protected abstract void setHouseNameText(ViewHolder holder, IotHouseBean.Data bean, DevInfos infos);

    /**
     * Called from onBindViewHolder with "relay" and ["2"]. The returned text is shown on the fan
     * tile as is.
     */
    protected abstract String getDevRunNum(IotHouseBean.Data bean, String macStatusList, ArrayList<String> types);
}
