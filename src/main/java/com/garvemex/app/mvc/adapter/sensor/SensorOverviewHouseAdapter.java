/*
 * Builds the per-house rows of the sensor overview. Each row shows day age and name, an alarm icon
 * when the house has warnings, a nested vertical list of its devices through
 * SensorOverviewAdapter, and an IotConsumeFragment panel with water, power and feed totals.
 * setData supplies the houses, the farm id and the fragment manager, then loads the farm's consume
 * configuration, which decides which feed entries may appear. Clicks go out through three
 * listeners: whole-row clicks through onClickListenerPositionInt, field clicks through
 * onClickListenerPositionObjectInt with a tag string, and device or sensor clicks through
 * onClickListenerPositionIntObject with the house position added.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseHourDataVo;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionIntObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.IotConsumeFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.fragment.sensor.SensorOverviewConsumeConfigHelper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 概览列表
 */
public class SensorOverviewHouseAdapter extends RecyclerView.Adapter<SensorOverviewHouseAdapter.ViewHolder> {

    /**
     * These three keys are compared with each config entry's value text in shouldShowConsumeType
     * to decide whether the matching feed entry is listed.
     */
    private static final String FOOD_KEY = "food";
    private static final String ADD_FOOD_KEY = "addFood";
    private static final String CUR_FOOD_KEY = "curFood";
    /**
     * Only handed to the consume panel's initView; it is set in setData.
     */
    FragmentManager childFragmentManager;
    List<IotHouseBean.Data> list;
    String farmId;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    public OnClickListenerPositionIntObject onClickListenerPositionIntObject;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Never reassigned, only cleared and refilled, so it is never null; an empty list means no
     * filtering.
     */
    private List<GeneralData> consumeConfig = new ArrayList<>();


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_house, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IotHouseBean.Data data = list.get(position);
        // The day age is shown as a number followed by the localized day string.
        holder.dayAge.setText(data.getDayAge()+ResourceTool.resString(R.string.天));
        holder.name.setText(data.getName());

        // getWarnInfos must return a list, even an empty one, because its size decides whether the
        // alarm icon is shown.
        int size = data.getWarnInfos().size();
        holder.alarm.setVisibility(size==0?View.GONE:View.VISIBLE);

        if(data.getDevInfos()!=null && data.getDevInfos().size()!=0){
            holder.tv_zwsj.setVisibility(View.GONE);
            // A new device adapter is built on every bind so that its forwarding listener captures
            // this house's position.
            SensorOverviewAdapter adapter = new SensorOverviewAdapter();
            adapter.setOnClickListenerPositionIntObject(new OnClickListenerPositionIntObject() {
                @Override
                public void onItemClick(int item, int itemSub, int position_, int position_sub, Object obj) {
                    // Rewrites the inner event: the first argument becomes 0 and the second
                    // becomes the house position, followed by the device position, the sensor
                    // index and the tag object (an empty string or "set").
                    onClickListenerPositionIntObject.onItemClick(0,position,position_,position_sub,obj);
                }
            });

            adapter.setData(data.getDevInfos());
            holder.swipeRecyclerView.setAdapter(adapter);
        }else{
            holder.tv_zwsj.setVisibility(View.VISIBLE);
            holder.swipeRecyclerView.setAdapter(null);
        }



        // Listeners are set again on every bind, so each one captures the position of the house
        // currently shown in this row.
        holder.dayAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing day age needs "IoT:farm:edit" in the stored permission list; without it
                // a toast is shown and nothing is forwarded.
                if (!SPUtils.getList("permissionList").contains("IoT:farm:edit")) {
                    ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                    return;
                }
                // After the permission check, "dayAge" is forwarded only when getCode's callback
                // reports true; a false result ends the click silently.
                SettingHeadPresenter1Bean.getCode(holder.itemView.getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean codeIsExp) {
                        if (codeIsExp) {
                            onClickListenerPositionObjectInt.onItemClick("dayAge",position,0);

                        }
                    }
                });
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike day age, name clicks are forwarded without any permission check.
                onClickListenerPositionObjectInt.onItemClick("name",position,0);
            }
        });


        holder.alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("alarm",position,0);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });


        // The consume panel is built only when the house has usage data; otherwise it is hidden.
        if(data.getUsedData()!=null){
            List<HouseHourDetailVo> usedVos=new ArrayList<>();
            // All five entries start at zero, so a type missing from the data stays at zero and is
            // removed by the positive-value filter below.
            HouseHourDetailVo water = new HouseHourDetailVo();
            water.setUsedVal(new BigDecimal(0));
            water.setTypeName(I18nUnitTool.text(R.string.饮水量, "L"));
            HouseHourDetailVo power = new HouseHourDetailVo();
            power.setUsedVal(new BigDecimal(0));
            power.setTypeName( I18nUnitTool.text(R.string.用电量, "kWh"));
            HouseHourDetailVo food = new HouseHourDetailVo();
            food.setTypeName(ResourceTool.resString(R.string.用料量)+"(kg)");
            food.setUsedVal(new BigDecimal(0));
            HouseHourDetailVo addFood = new HouseHourDetailVo();
            HouseHourDetailVo curFood = new HouseHourDetailVo();
            addFood.setTypeName(I18nUnitTool.text(R.string.打料量, "kg"));
            addFood.setUsedVal(new BigDecimal(0));
            curFood.setTypeName(I18nUnitTool.text(R.string.余料量, "kg"));
            curFood.setUsedVal(new BigDecimal(0));

            HouseHourDataVo usedData = data.getUsedData();
            if(usedData!=null && usedData.getUsedList()!=null&&usedData.getUsedList().size()!=0){
                // Records are split by type code: 1 feeds water, 2 feeds power and 3 feeds the
                // three feed entries.
                List<HouseHourDetailVo> waters = usedData.getUsedList().stream().filter(e -> e.getType() == 1).collect(Collectors.toList());
                List<HouseHourDetailVo> powers = usedData.getUsedList().stream().filter(e -> e.getType() == 2).collect(Collectors.toList());
                List<HouseHourDetailVo> foods = usedData.getUsedList().stream().filter(e -> e.getType() == 3).collect(Collectors.toList());
                // Only the first record of each type is added; with two type 1 records of 5 and 3
                // the water entry shows 5.
                if(waters.size()!=0){
                    water.setUsedVal(water.getUsedVal().add(waters.get(0).getUsedVal()));
                }
                if(powers.size()!=0){
                    power.setUsedVal(power.getUsedVal().add(powers.get(0).getUsedVal()));
                }
                if(foods.size()!=0){
                    // Added and current feed are filled only when the food tower type is 2;
                    // otherwise they stay zero and drop out of the list.
                    if (usedData.getFoodTowerType() == 2) {
                            addFood.setUsedVal(addFood.getUsedVal().add(foods.get(0).getAddVal()));
                            curFood.setUsedVal(curFood.getUsedVal().add(foods.get(0).getCurVal()));
                    }
                    food.setUsedVal(food.getUsedVal().add(foods.get(0).getUsedVal()));
                }
            }

            // The panel lists entries in the order water, power, used feed, added feed, current
            // feed; the three feed entries are included only if the farm configuration allows
            // them.
            usedVos.add(water);
            usedVos.add(power);
            if (shouldShowConsumeType(FOOD_KEY)) usedVos.add(food);
            if (shouldShowConsumeType(ADD_FOOD_KEY)) usedVos.add(addFood);
            if (shouldShowConsumeType(CUR_FOOD_KEY)) usedVos.add(curFood);

            // Entries whose value is zero or below are dropped; for example water 12.5, power 0
            // and feed 0 leave only water, and if nothing remains the panel is hidden.
            List<HouseHourDetailVo> usedVos1 = usedVos.stream().filter(e -> e.getUsedVal().doubleValue() > 0).collect(Collectors.toList());
            if (usedVos1 != null && usedVos1.size() > 0) {
                holder.iotConsumeFragment.setVisibility(View.VISIBLE);
                // The panel gets the filtered entries together with the farm id, this house's org
                // id and the fragment manager passed to setData.
                holder.iotConsumeFragment.initView(usedVos1, farmId,data.getOrgId(), childFragmentManager);
            } else {
                holder.iotConsumeFragment.setVisibility(View.GONE);
            }

        }else{
            holder.iotConsumeFragment.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }


    /**
     * The configuration is reloaded before the redraw so that rows bound by this notification
     * already use the current farm's feed filter.
     */
    public void setData(List<IotHouseBean.Data> list, String farmId, FragmentManager childFragmentManager) {
        this.list = list;
        this.farmId = farmId;
        this.childFragmentManager = childFragmentManager;
        reloadConsumeConfig();
        notifyDataSetChanged();
    }

    /**
     * Rereads the stored consume configuration for the current farm and redraws all rows, for use
     * after that configuration changes.
     */
    public void refreshConsumeConfig() {
        reloadConsumeConfig();
        notifyDataSetChanged();
    }

    /**
     * Clearing first means that a null farm id or a null helper result leaves the list empty,
     * which shouldShowConsumeType treats as "show everything".
     */
    private void reloadConsumeConfig() {
        consumeConfig.clear();
        if (farmId != null) {
            List<GeneralData> cfg = SensorOverviewConsumeConfigHelper.getOrInit(farmId);
            if (cfg != null) consumeConfig.addAll(cfg);
        }
    }

    /**
     * Returns true for every key when there is no farm id or no configuration; otherwise only when
     * some entry's value text equals the key. For example, a config holding only "food" shows used
     * feed and hides added and current feed.
     */
    private boolean shouldShowConsumeType(String key) {
        if (farmId == null) return true;
        if (consumeConfig == null || consumeConfig.size() == 0) return true;
        return consumeConfig.stream().anyMatch(e -> e.getV() != null && key.equals(e.getV().toString()));
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public void setOnClickListenerPositionIntObject(OnClickListenerPositionIntObject onClickListenerPositionIntObject) {
        this.onClickListenerPositionIntObject = onClickListenerPositionIntObject;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }





    /**
     * Looks up the row views once per holder and fixes the device list's layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView alarm;
        private TextView tv_zwsj;
        private TextView name;
        private TextView dayAge;
        private IotConsumeFragment iotConsumeFragment;
        private SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            alarm = (ImageView) itemView.findViewById(R.id.alarm);
            tv_zwsj = (TextView) itemView.findViewById(R.id.tv_zwsj);
            name = (TextView) itemView.findViewById(R.id.name);
            dayAge = (TextView) itemView.findViewById(R.id.dayAge);
            iotConsumeFragment = (IotConsumeFragment) itemView.findViewById(R.id.iotConsumeFragment);
            swipeRecyclerView = (SwipeRecyclerView) itemView.findViewById(R.id.swipeRecyclerViewS);
            // The device list gets a vertical linear layout once here, unlike the sensor grid
            // inside each device row, whose layout manager is replaced on every bind.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
