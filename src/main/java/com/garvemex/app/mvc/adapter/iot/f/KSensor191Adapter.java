/*
 * Shows KSensorBean.InfoList items as sensor rows labelled AI1, AI2 and so on, each with an
 * editable calibration value and a sensor-type text. The type text depends on the item's status
 * and on whether the device id from setData is K16 or K16PRO, matched by row position. Typed
 * calibrations are parsed and written back into the item at the holder's layout position. A tap on
 * the status area is forwarded, with the position the row was bound at, to the listener set
 * through setOnClickListenerPosition.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class KSensor191Adapter extends RecyclerView.Adapter<KSensor191Adapter.ViewHolder> {

    /**
     * Held by reference; calibration edits change the caller's objects.
     */
    List<KSensorBean.InfoList> typeList;
    List<String> listType;
    int deviceType;
    /**
     * Must be set before any status tap, since the click handler calls it directly.
     */
    OnClickListenerPositionInt onClickListenerPosition;

    @Override
    public KSensor191Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KSensor191Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_k, parent, false));
    }

    @Override
    public void onBindViewHolder(KSensor191Adapter.ViewHolder holder, int position) {
        KSensorBean.InfoList data = typeList.get(position);
        // This setText also fires the calibration watcher, so the shown value is parsed and stored
        // back as a Double.
        holder.calibration.setText(data.getCalibration() + "");
        // Labels are one-based: row 0 reads AI1.
        holder.type.setText("AI" + (position + 1));
        // A new listener is attached on each bind and passes the position it was bound with.
        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        });

        // Status 0 shows the R.string.停用 label whatever the device or row.
        if (data.getStatus() == 0) {
            holder.sensorType.setText(ResourceTool.resString(R.string.停用));
        } else {
            // K16 names rows 0 to 2 and K16PRO names rows 0 to 4; other rows and other device ids
            // get no text set here.
            if (deviceType == EnumDevType.K16.getDevId()) {
                if (position == 0) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.湿度));
                } else if (position == 1) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.CO2));
                } else if (position == 2) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.NH3));
                }
            } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
                if (position == 0) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.湿度));
                } else if (position == 1) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.CO2));
                } else if (position == 2) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.NH3));
                } else if (position == 3) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.H2S));
                } else if (position == 4) {
                    holder.sensorType.setText(ResourceTool.resString(R.string.静压));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    /**
     * Replaces all three inputs and rebinds every row.
     */
    public void setData(List<KSensorBean.InfoList> typeList, List<String> listType, int deviceType) {
        this.typeList = typeList;
        this.listType = listType;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each holder on its own row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView calibration;
        private TextView sensorType;
        private RelativeLayout relativeStatus;
        private LinearLayout linear_bg;

        public ViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.type);
            calibration = itemView.findViewById(R.id.calibration);
            sensorType = itemView.findViewById(R.id.sensorType);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);
            linear_bg = itemView.findViewById(R.id.linear_bg);

            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            // Double.valueOf also accepts forms such as "1e2", which is stored as
                            // 100.0.
                            typeList.get(getLayoutPosition()).setCalibration(Double.valueOf(s.toString()));
                        } catch (NumberFormatException e) {
                            // Partial input such as "-" or "." keeps the previous calibration.
                        }
                    }
                }
            });
        }
    }


}
