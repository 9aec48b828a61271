/*
 * Lists a site's devices. Each row shows a translated device name with its code and software
 * version, the last server update time, the number of warnings, a status icon and an optional
 * settings button. The device-type table that supplies the id, name and settings flag is chosen by
 * the PackagingConfig name, with EnumDevType as the fallback. Taps are reported through
 * onClickListenerPosition as an action string, the row position and 0: "alarm" for a row tap on an
 * alarm-capable type, "set" for the settings button. setData replaces the list and redraws all
 * rows.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumDevTypeShiJi;
import com.garvemex.app.global.envm.EnumDevTypeSm;
import com.garvemex.app.global.envm.EnumDevTypeZhongyu;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class IotFacilityAdapter extends RecyclerView.Adapter<IotFacilityAdapter.ViewHolder> {
    List<DevInfos> list;

    public void setData(List<DevInfos> list){
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_facility, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DevInfos info = list.get(position);
        // These defaults are overwritten by whichever of the four branches below runs, since every
        // branch sets all three values.
        int devId = 0;
        String devName = "";
        boolean showSettings = false; // 是否显示设置按钮
        // Each packaging name has its own device-type enum, but all four expose getDevId,
        // getDevName and isaBoolean. The rest of the method therefore does not depend on which
        // branch ran.
        if(PackagingConfig.getName().equals("zhongyu")){
            EnumDevTypeZhongyu byDevId = EnumDevTypeZhongyu.getByDevId(info.getDevType());
            devId = byDevId.getDevId();
            devName = byDevId.getDevName();
            showSettings = byDevId.isaBoolean();
        }else if(PackagingConfig.getName().equals("sm")){
            EnumDevTypeSm byDevId = EnumDevTypeSm.getByDevId(info.getDevType());
            devId = byDevId.getDevId();
            devName = byDevId.getDevName();
            showSettings = byDevId.isaBoolean();
        }else if(PackagingConfig.getName().equals("shiji")){
            EnumDevTypeShiJi byDevId = EnumDevTypeShiJi.getByDevId(info.getDevType());
            devId = byDevId.getDevId();
            devName = byDevId.getDevName();
            showSettings = byDevId.isaBoolean();
        } else {
            EnumDevType byDevId = EnumDevType.getByDevId(info.getDevType());
            devId = byDevId.getDevId();
            devName = byDevId.getDevName();
            showSettings = byDevId.isaBoolean();
        }

        String swVersion = "";

        // A version of "0.0" is treated like a missing one and left out of the name.
        if (info.getSwVersion() != null && !info.getSwVersion().equals("0.0")) {
            swVersion = "-" + info.getSwVersion();
        }

        // E.g. a device name resolving to X, code 12 and version 1.2 give "X-12-1.2"; the whole
        // string is then passed once more through resItnToString.
        String s = ResourceTool.resItnToString(devName) + "-" + info.getDeviceCode() + swVersion;

        s = ResourceTool.resItnToString(s);

        // F101、F201、F301、A1、A2 设备名称加下划线，可点击查看告警

        if (devId == EnumDevType.F101.getDevId() || devId == EnumDevType.F201.getDevId()
                || devId == EnumDevType.F301.getDevId() || devId == EnumDevType.A1.getDevId()
                || devId == EnumDevType.A2.getDevId() ) {

            // Underlined names mark the five types, checked by id against EnumDevType, whose row
            // tap reports "alarm".
            holder.name.setText(Html.fromHtml("<u>" + s + "</u>"));
        } else {
            holder.name.setText(s);
        }
        holder.time.setText(DateUtils.getUpdateTime3(info.getServerUpdateTime()));
        // A null or empty warning list leaves the count blank; otherwise the number of warnings is
        // shown.
        if (info.getWarnDataList() != null) {
            holder.alarmSum.setText(info.getWarnDataList().size() == 0 ? "" : info.getWarnDataList().size() + "");
        } else {
            holder.alarmSum.setText("");
        }

        holder.icon.setImageResource(DevStatusTool.getImageView(info.getDevStatus()));

        // devId is reassigned in the branches above, so the anonymous listeners need an
        // effectively final copy.
        final int finalDevId = devId;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on other device types do nothing; this is the same five-type check used for
                // the underline, so the styling matches the behavior.
                if (finalDevId == EnumDevType.F101.getDevId() || finalDevId == EnumDevType.F201.getDevId()
                        || finalDevId == EnumDevType.F301.getDevId() || finalDevId == EnumDevType.A1.getDevId()
                        || finalDevId == EnumDevType.A2.getDevId() ) {
                    onClickListenerPosition.onItemClick("alarm", position, 0);
                }
            }
        });

        // The settings button is visible only when the device type's flag is set.
        holder.imgSetting.setVisibility(showSettings == true ? View.VISIBLE : View.GONE);
        holder.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An A3 device never reports a settings tap, even when its button is visible.
                if (finalDevId != EnumDevType.A3.getDevId()) {
                    onClickListenerPosition.onItemClick("set", position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView time;
        private TextView alarmSum;
        private ImageView icon;

        private ImageView imgSetting;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            alarmSum = itemView.findViewById(R.id.alarmSum);
            icon = itemView.findViewById(R.id.icon);
            imgSetting = itemView.findViewById(R.id.imgSetting);
        }
    }

    /**
     * Receives row and settings taps; both handlers call it directly, so it must be set before
     * rows can be tapped.
     */
    public OnClickListenerPositionObjectInt onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPositionObjectInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
