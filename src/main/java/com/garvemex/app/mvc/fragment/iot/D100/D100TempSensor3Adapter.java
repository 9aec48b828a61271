/*
 * Lists temperature sensor rows, each with a state label (R.string.停用 when sensorType is 0,
 * R.string.启用 otherwise) and an editable calibration value written back into the row's
 * D100Bean.SensorDetailList object. The state is changed through a picker whose labels come from
 * the string list given to setData, and the chosen index itself becomes sensorType. Each bind
 * swaps the holder's calibration watcher so the field always feeds the row currently bound.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class D100TempSensor3Adapter extends RecyclerView.Adapter<D100TempSensor3Adapter.ViewHolder> {

    List<D100Bean.SensorDetailList> sensorDetailList4;
    /**
     * Picker labels: a label's position is stored as sensorType, so index 0 must be the 停用 entry.
     * Must be set before a row is tapped.
     */
    List<String> listTemp;

    Context context;

    public D100TempSensor3Adapter(List<D100Bean.SensorDetailList> sensorDetailList4, Context context) {
        this.sensorDetailList4 = sensorDetailList4;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_d100_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        D100Bean.SensorDetailList data = sensorDetailList4.get(position);
        holder.sensorType.setText(data.getSensorType()==0? R.string.停用:R.string.启用);
        // The old watcher is removed before setText so the new text is not written into the
        // previously bound row's object.
        if (holder.calibrationWatcher != null) {
            holder.calibration.removeTextChangedListener(holder.calibrationWatcher);
        }
        // Plain concatenation, so a stored 1.0 shows as "1.0".
        holder.calibration.setText(""+data.getCalibration());
        // Numbered from sensorId, not position: sensorId 0 is shown as "1".
        holder.title.setText("" + (data.getSensorId() + 1));
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
        // Stores any parsable value without bounds; text like "-" or "" leaves the stored
        // calibration unchanged.
        holder.calibrationWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Double calibration = D100NumberUtils.parseDoubleOrNull(s.toString());
                if (calibration!=null){
                    data.setCalibration(calibration);
                }
            }
        };
        holder.calibration.addTextChangedListener(holder.calibrationWatcher);

        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    //启用 停用
                    OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the picker index, saved directly as the sensor type;
                            // notifyDataSetChanged then rebinds every row.
                            data.setSensorType(options1);
                            holder.sensorType.setText(data.getSensorType()==0?R.string.停用:R.string.启用);
                            notifyDataSetChanged();
                        }
                    });
                    optionsPickerView.setPicker(listTemp);
                    optionsPickerView.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sensorDetailList4 == null ? 0 : sensorDetailList4.size();
    }

    public void setData(List<String> listTemp1) {
        this.listTemp = listTemp1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linear_bg;
        TextView title;
        TextView sensorType;
        private EditTextBase calibration;
        private TextWatcherTool calibrationWatcher;
        LinearLayout relativeStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            title = itemView.findViewById(R.id.title);
            sensorType = itemView.findViewById(R.id.sensorType);
            calibration = itemView.findViewById(R.id.calibration);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);
        }

    }
}
