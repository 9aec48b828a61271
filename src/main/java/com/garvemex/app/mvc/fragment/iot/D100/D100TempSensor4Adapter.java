/*
 * Lists temperature sensor rows with a selectable sensor type and an editable calibration value,
 * both written back into the row's D100Bean.SensorDetailList object. Sensor types come from the
 * GeneralData list passed to setData. The label shown is the K of the entry whose V matches
 * sensorType, and picking an entry stores its V parsed as an integer. The calibration watcher is
 * replaced on every bind so that edits reach the row currently shown.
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
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * D100
 * */
public class D100TempSensor4Adapter extends RecyclerView.Adapter<D100TempSensor4Adapter.ViewHolder> {

    List<D100Bean.SensorDetailList> sensorDetailList4;
    /**
     * Must be set through setData before any bind, since onBindViewHolder iterates it.
     */
    List<GeneralData> listSensor;

    Context context;

    public D100TempSensor4Adapter(List<D100Bean.SensorDetailList> sensorDetailList4, Context context) {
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
        // The last entry whose V string equals sensorType supplies the label, e.g. sensorType 1
        // matches V "1"; if nothing matches, the label keeps its previous text.
        listSensor.forEach(data1 -> {
            if (data1.getV().toString().equals("" + data.getSensorType())) {
                holder.sensorType.setText(data1.getK().toString());
            }
        });
        // Null on the holder's first bind; after that, the previous row's watcher is detached
        // before setText so the new text is not written into the old row.
        if (holder.calibrationWatcher != null) {
            holder.calibration.removeTextChangedListener(holder.calibrationWatcher);
        }
        holder.calibration.setText(""+data.getCalibration());
        // The title is offset from sensorId: sensorId 3 shows "1" and sensorId 5 shows "3".
        holder.title.setText("" + (data.getSensorId() - 2));
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
        // Stores any parsable calibration without bounds; incomplete text such as "-." is skipped
        // and the previous value is kept.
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
                OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes listSensor, matching the label list built from it
                        // below; V must be an integer string for Integer.valueOf.
                        data.setSensorType(Integer.valueOf(listSensor.get(options1).getV().toString()));
                        holder.sensorType.setText(listSensor.get(options1).getK().toString());
                        // Rebinds all rows so every label reflects the stored types.
                        notifyDataSetChanged();
                    }
                });
                optionsPickerView.setPicker(listSensor.stream().map(new Function<GeneralData, String>() {
                    @Override
                    public String apply(GeneralData data) {
                        return data.getK().toString();
                    }
                }).collect(Collectors.toList()));
                optionsPickerView.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sensorDetailList4 == null ? 0 : sensorDetailList4.size();
    }

    public void setData(List<GeneralData> temp) {
        listSensor = temp;
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as the view type, so a holder is recycled only for its own position.
        return position;
    }

    /**
     * Keeps the attached calibration watcher so the next bind can remove it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout relativeStatus;
        LinearLayout linear_bg;
        TextView title;
        TextView sensorType;
        private EditTextBase calibration;
        TextWatcherTool calibrationWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            title = itemView.findViewById(R.id.title);
            sensorType = itemView.findViewById(R.id.sensorType);
            calibration = itemView.findViewById(R.id.calibration);
        }

    }
}
