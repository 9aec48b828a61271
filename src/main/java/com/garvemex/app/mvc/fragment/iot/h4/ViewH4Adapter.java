/*
 * Binds a list of house records to cards in a RecyclerView, one card per house. Each bind reads
 * the house's H4 device entry to set the status icon, update time and temperature. It turns the
 * heat-lamp data into row beans that a nested ViewH4ItemAdapter shows, sets a status badge, a
 * joined warning line and an expiry label, and sends taps to one shared callback with a string tag
 * and the position. Expiry data arrives later through setHouseExpire, which rebinds every card.
 * The callback has to be set through its field or setter before cards are tapped.
 */
package com.garvemex.app.mvc.fragment.iot.h4;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.H4HeatLampInfo;
import com.garvemex.app.global.bean.H4HeatLampInfoBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewH4Adapter extends RecyclerView.Adapter<ViewH4Adapter.ViewHolder> {
    /**
     * Backing list of houses, stored by reference, so changes to it appear only after the caller
     * notifies the adapter.
     */
    List<IotHouseBean.Data> houseList;
    /**
     * Renewal entries matched to houses during bind; null until setHouseExpire is called.
     */
    List<RenewListBean.Data> renewListBean;

    public ViewH4Adapter(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
    }

    /**
     * Receives each card tap as a tag string, the bound position and 0; it can also be set through
     * setOnClickListenerPositionObjectInt.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;


    /**
     * Looks up the card's views once per inflation so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout powerLinearLayout;
        private TextView expireTv;
        private TextView alarmTv;
        private TextView dayAge;
        private ImageView houseTwin;
        private TextView houseName;
        private CardView houseType;
        private TextView houseTypeTv;
        private CharSequence houseTypeText;
        private Drawable houseTypeBackground;
        private LinearLayout line_head;
        private TextView total;
        private ImageView setting;
        private TextView time;
        private SwipeRecyclerView swipeRecyclerView;
        private LinearLayout alarm;
        private ImageView icon;
        private TextView temp;
        private TextView power;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            powerLinearLayout = itemView.findViewById(R.id.powerLinearLayout);
            expireTv = itemView.findViewById(R.id.expireTv);
            alarmTv = itemView.findViewById(R.id.alarmTv);
            dayAge = itemView.findViewById(R.id.dayAge);
            houseTwin = itemView.findViewById(R.id.houseTwin);
            houseName = itemView.findViewById(R.id.houseName);
            houseType = itemView.findViewById(R.id.houseType);
            houseTypeTv = itemView.findViewById(R.id.houseTypeTv);
            // Saves the badge's layout text and background before any bind changes them, so house
            // status 1 can restore them on a recycled holder that cases 2 or 3 turned red.
            houseTypeText = houseTypeTv.getText();
            houseTypeBackground = houseTypeTv.getBackground();
            line_head = itemView.findViewById(R.id.line_head);
            total = itemView.findViewById(R.id.total);
            setting = itemView.findViewById(R.id.setting);
            time = itemView.findViewById(R.id.time);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            alarm = itemView.findViewById(R.id.alarm);
            icon = itemView.findViewById(R.id.icon);
            temp = itemView.findViewById(R.id.temp);
            power = itemView.findViewById(R.id.power);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches item views itself, so the view is inflated against the parent
        // without attaching; the inflater comes from the application context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_h4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry returns at once and leaves the holder showing whatever it was last bound
        // to.
        IotHouseBean.Data data = houseList.get(position);
        if (data == null) {
            return;
        }

        // Reset first because holders are reused: the icon shows only if an H4 device is found,
        // and the header is hidden again below when there are no lamp rows.
        holder.icon.setVisibility(View.GONE);
        holder.line_head.setVisibility(View.VISIBLE);

        if (data.getDevInfos() != null) {
            data.getDevInfos().forEach(infos -> {
                // Every device whose type equals the H4 id is stored on the house record and
                // drives the icon, settings button and time; with several matches the last one
                // wins.
                if (infos.getDevType() == EnumDevType.H4.getDevId()) {
                    data.setDevInfo(infos);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.icon.setImageResource(DevStatusTool.getImageView(infos.getDevStatus()));
                    // The settings button shows only for device status 1.
                    holder.setting.setVisibility(infos.getDevStatus() == 1 ? View.VISIBLE : View.GONE);
                    holder.time.setText("(" + DateUtils.getUpdateTime3(infos.getServerUpdateTime()) + ")");

                    if (infos.getSensorInfos() != null) {
                        infos.getSensorInfos().forEach(infos1 -> {
                            // Only sensors of type temp set the temperature text, and the last
                            // such sensor wins.
                            if (infos1.getType().equals("temp")) {
                                holder.temp.setText(infos1.getVal());
                            }
                        });
                    }
                }
            });
        }

        holder.houseName.setText(data.getName());

        // Rows for the nested lamp list; it stays empty when the house has no heat-lamp info or no
        // analog entries.
        List<H4HeatLampInfoBean> list = new ArrayList<>();

        // 获取H4保温灯数据
        H4HeatLampInfo h4HeatLampInfo = data.getH4HeatLampInfo();
        if (h4HeatLampInfo != null) {
            //已用功率
            holder.power.setText(DateUtils.getContent(h4HeatLampInfo.getPowerUsedVal()));

            List<DevMacStatusList> devMacStatusList = h4HeatLampInfo.getDevMacStatusList();
            String insulatedLampAreaTemp = h4HeatLampInfo.getInsulatedLampAreaTemp();
            String insulatedLampUnderTemp = h4HeatLampInfo.getInsulatedLampUnderTemp();

            if (devMacStatusList != null) {
                devMacStatusList.forEach(list1 -> {
                    // Each analog entry adds one row per basic status item; the index i picks the
                    // matching part of the temperature strings and restarts at 0 for every analog
                    // entry.
                    if (list1.getType().equals("analog")) {
                        List<DevMacStatusList.BasicMacStatusList> basicMacStatusList = list1.getBasicMacStatusList();
                        for (int i = 0; i < basicMacStatusList.size(); i++) {
                            DevMacStatusList.BasicMacStatusList list2 = basicMacStatusList.get(i);
                            H4HeatLampInfoBean bean = new H4HeatLampInfoBean();
                            //开度
                            bean.setOpening(list2.getValue() + "");
                            //id 位置
                            bean.setId(list2.getId() + 1);

                            //保温灯区域温度
                            if (insulatedLampAreaTemp.contains(",")) {
                                // Comma form: take the i-th part, then the text after its colon,
                                // so "1:25,2:26" gives "26" at i = 1. A single pair such as "1:25"
                                // gives "25" to every row, and a string with neither separator is
                                // used as it is.
                                bean.setInsulatedLampAreaTemp(insulatedLampAreaTemp.split(",")[i].split(":")[1]);
                            } else if (insulatedLampAreaTemp.contains(":")) {
                                bean.setInsulatedLampAreaTemp(insulatedLampAreaTemp.split(":")[1]);
                            } else {
                                bean.setInsulatedLampAreaTemp(insulatedLampAreaTemp);
                            }

                            // The under-lamp temperature is parsed the same way as the area
                            // temperature.
                            if (insulatedLampUnderTemp.contains(",")) {
                                bean.setInsulatedLampUnderTemp(insulatedLampUnderTemp.split(",")[i].split(":")[1]);
                            } else if (insulatedLampUnderTemp.contains(":")) {
                                bean.setInsulatedLampUnderTemp(insulatedLampUnderTemp.split(":")[1]);
                            } else {
                                bean.setInsulatedLampUnderTemp(insulatedLampUnderTemp);
                            }

                            list.add(bean);
                        }
                    }
                });
            }
        }

        // Status 1 shows the layout's own badge only while breed status is 0, statuses 2 and 3
        // show red badges with their own strings, and any other value hides the badge.
        switch (data.getHouseStatus()) {
            case 1:
                if (data.getBreedStatus() == 0) {
                    holder.houseType.setVisibility(View.VISIBLE);
                    holder.houseTypeTv.setText(holder.houseTypeText);
                    holder.houseTypeTv.setBackground(holder.houseTypeBackground);
                    // Status 1 with breed status 0 also hides the lamp header, even when lamp rows
                    // exist.
                    holder.line_head.setVisibility(View.GONE);
                } else {
                    holder.houseType.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeTv.setBackgroundResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.停用));
                break;
            case 3:
                holder.houseType.setVisibility(View.VISIBLE);
                holder.houseTypeTv.setBackgroundResource(R.color.red);
                holder.houseTypeTv.setText(ResourceTool.resString(R.string.欠费));
                break;
            default:
                holder.houseType.setVisibility(View.GONE);
                break;
        }

        // The warning list is read without a null check, so the house record must carry a list,
        // which may be empty.
        int size = data.getWarnInfos().size();
        if (size != 0) {
            // Warning names are joined with commas, so warnings A and B give "A,B"; with none the
            // text is left unchanged and the row is hidden.
            String alarmTv = data.getWarnInfos().stream().map(HouseWarnInfo::getWarnName).collect(Collectors.joining(","));
            holder.alarmTv.setText(alarmTv);
        }

        holder.alarm.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // This tap is ignored while no callback is set.
                if (onClickListenerPositionObjectInt == null) return;
                // The position is the one passed to this bind, and the tag par marks the house
                // name.
                onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        // The tags set, alarm, power and expire below mark the settings button, warning row, power
        // area and expiry label.
        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });

        holder.alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("alarm", position, 0);
            }
        });

        holder.powerLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("power", position, 0);
            }
        });

        // Hidden first, then shown when a renewal entry's house id equals this house's org id;
        // with several matches the last entry sets the text.
        holder.expireTv.setVisibility(View.GONE);
        if (renewListBean != null && renewListBean.size() != 0) {
            renewListBean.forEach(data1 -> {
                if (data1.getHouseId().equals(data.getOrgId())) {
                    holder.expireTv.setVisibility(View.VISIBLE);
                    holder.expireTv.setText(ResourceTool.resString(R.string.到期天数) + "：" + data1.getExpireDay());
                    holder.expireTv.getPaint().setUnderlineText(true);
                }
            });
        }

        holder.expireTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("expire", position, 0);
            }
        });

        // A new layout manager and adapter are set on every bind, so the nested list shows only
        // this house's rows.
        holder.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        // With no lamp rows the header is hidden.
        if (list.size() == 0) holder.line_head.setVisibility(View.GONE);
        ViewH4ItemAdapter adapter = new ViewH4ItemAdapter(list);
        holder.swipeRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the renewal list by reference and rebinds every card so the expiry labels follow it;
     * null or an empty list hides all of them.
     */
    public void setHouseExpire(List<RenewListBean.Data> renewListBean) {
        this.renewListBean = renewListBean;
        this.notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemCount() {
        // A null house list counts as empty.
        return houseList == null ? 0 : houseList.size();
    }
}
