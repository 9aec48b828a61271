/*
 * Shows one row per temperature sensor, with its live reading, calibration, indoor/outdoor flag
 * and sensor type name. The owner supplies the rows with setData, the type names with setType and
 * the readings with setParameter, which keeps the "temp" entry of the map. getData then takes a
 * row's reading from that entry's details by row index. Calibration edits are written straight
 * back into the row objects, and taps on the type and status areas go to the registered listener
 * with a key and the row position.
 */
package com.garvemex.app.mvc.fragment.iot.s1;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.SSensorBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;
import java.util.Map;

public class SSensorTempAdapter extends RecyclerView.Adapter<SSensorTempAdapter.ViewHolder> {
    List<SSensorBean.MainList> list;
    /**
     * Display names indexed by each row's sensor type code; it must cover every code in use before
     * rows are bound.
     */
    List<String> sensorType;
    OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * The "temp" entry taken from map by setParameter; while it is null, getData returns "--".
     */
    SensorInfos sensorInfos;
    Map<String, SensorInfos> map;
    List<SSensorBean.DetailList> detailList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_s1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final SSensorBean.MainList mainList = list.get(i);

        viewHolder.calibration.setText(BigDecimalUtil.stripTrailingZeros(mainList.getCalibration()));
        // Types 0 and 1 pick the 室内 and 室外 strings; any other value leaves the holder's previous
        // text.
        if (mainList.getTempType() == 0) {
            viewHolder.tempType.setText(ResourceTool.resString(R.string.室内));
        } else if (mainList.getTempType() == 1) {
            viewHolder.tempType.setText(ResourceTool.resString(R.string.室外));
        }

        // Without parameters the label ends at the colon, e.g. row 0 reads "T1："; a reading of
        // 21.5 gives "T1：21.5" followed by the temperature unit.
        String value = "";
        if (map != null)
            value = getData(i) + XParameter.TEMP.getUnit();

        viewHolder.type.setText("T" + (i + 1) + "：" + value);
        // The type code is used directly as a list index, so a code outside sensorType throws.
        viewHolder.sensorType.setText(sensorType.get(mainList.getSensorType()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<SSensorBean.MainList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The map must not be null, since its "temp" entry is read at once; this setter does not
     * refresh the list, so new readings appear on the next bind.
     */
    public void setParameter(Map<String, SensorInfos> map) {
        this.map = map;
        sensorInfos = map.get("temp");
    }

    public void setType(List<String> sensorType) {
        this.sensorType = sensorType;
        notifyDataSetChanged();
    }

    public void setInfoList(List<SSensorBean.DetailList> detailList) {
        this.detailList = detailList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private EditTextBase calibration;
        private TextView tempType, sensorType;
        private RelativeLayout relativeStatus, relativeSensorType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            calibration = itemView.findViewById(R.id.calibration);
            tempType = itemView.findViewById(R.id.tempType);
            sensorType = itemView.findViewById(R.id.sensorType);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);
            relativeSensorType = itemView.findViewById(R.id.relativeSensorType);

            relativeSensorType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("sensorType", getLayoutPosition(), 0);
                }
            });

            relativeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("tempType", getLayoutPosition(), 0);
                }
            });
            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is not stored, so clearing the field keeps the row's previous
                    // calibration.
                    if (!TextUtils.isEmpty(s.toString()))
                        list.get(getLayoutPosition()).setCalibration(s.toString());
                }
            });
        }
    }

    /**
     * Matches comma-separated key:value pairs by position, not by key, and keeps only the part
     * after the first colon. For details "a:21.5,b:22", row 1 gives "22" and row 2 gives "--". An
     * entry without a colon or with nothing after it also gives "--".
     */
    public String getData(int position) {
        if (sensorInfos == null)
            return "--";

        String value = "--";

        if (sensorInfos.getDetails() != null) {
            String[] data = sensorInfos.getDetails().split(",");
            if (data.length > position && data[position].split(":").length > 1)
                value = data[position].split(":")[1];
        }

        return TextUtils.isEmpty(value) ? "--" : value;

    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row it was made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
