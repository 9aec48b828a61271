/*
 * Binds each wind speed sensor detail to a numbered, striped row with a sensor type label, a
 * calibration field and a picker to change the type. Edits are written straight into the caller's
 * list elements. The calibration watcher is replaced on each bind and clamps values to
 * -12.7..12.7. The type picker offers the labels in listSensor, and the chosen index becomes the
 * element's sensor type.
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
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class D100WindSensorAdapter extends RecyclerView.Adapter<D100WindSensorAdapter.ViewHolder> {
    Context context;
    /**
     * Picker labels. Every holder constructor clears and refills this list, so once any holder
     * exists it holds exactly two entries: index 0 is R.string.停用 and index 1 is R.string.启用.
     */
    List<String> listSensor = new ArrayList<>();
    List<D100Bean.WindSpeedSensorDetailList> list;

    public D100WindSensorAdapter(List<D100Bean.WindSpeedSensorDetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public D100WindSensorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_sensor_d100_wind, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final D100Bean.WindSpeedSensorDetailList data = list.get(position);

        // Type 0 shows R.string.停用 and any other value shows R.string.启用, matching picker indexes
        // 0 and 1.
        holder.sensorType.setText(data.getSensorType() == 0 ? R.string.停用 : R.string.启用);

        // Removing the previous watcher first keeps this setText from writing the new row's value
        // into the element the holder showed before. On a holder's first bind the watcher is null.
        holder.calibration.removeTextChangedListener(holder.calibrationWatcher);
        holder.calibration.setText(data.getCalibration() + "");

        holder.title.setText("" + (position + 1));

        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        holder.calibration.addTextChangedListener(holder.calibrationWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // When parseDoubleOrNull returns null, the stored calibration stays as it was.
                Double v = D100NumberUtils.parseDoubleOrNull(s.toString());
                if (v != null) {
                    // Entering 13 shows a toast, stores 12.7 and sets the text to "12.7". That
                    // setText reruns this watcher, which stores 12.7 again through the last
                    // branch. The cursor then moves to the end.
                    if (v > 12.7) {
                        ToastUtils.showToast("标准值最大值为12.7");
                        data.setCalibration(12.7);
                        holder.calibration.setText("12.7");
                        holder.calibration.setSelection(holder.calibration.getText().length());
                    } else if (v < -12.7) {
                        ToastUtils.showToast("标准值最小值为-12.7");
                        data.setCalibration(-12.7);
                        holder.calibration.setText("-12.7");
                        holder.calibration.setSelection(holder.calibration.getText().length());
                    } else {
                        data.setCalibration(v);
                    }
                }
            }
        });

        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the options picker built by PvOptions. On selection, the first option
                // index is stored as the sensor type and the label is refreshed, then all rows are
                // rebound.
                OptionsPickerView view = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSensorType(options1);
                        holder.sensorType.setText(data.getSensorType() == 0 ? R.string.停用 : R.string.启用);
                        notifyDataSetChanged();
                    }
                });
                view.setPicker(listSensor);
                view.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_bg;
        TextView title;
        TextView sensorType;
        LinearLayout relativeStatus;
        private EditTextBase calibration;
        /**
         * The watcher currently attached to calibration, kept so the next bind can detach it.
         */
        private TextWatcherTool calibrationWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            linear_bg = (LinearLayout) itemView.findViewById(R.id.linear_bg);
            title = (TextView) itemView.findViewById(R.id.title);
            sensorType = (TextView) itemView.findViewById(R.id.sensorType);
            calibration = (EditTextBase) itemView.findViewById(R.id.calibration);
            relativeStatus = (LinearLayout) itemView.findViewById(R.id.relativeStatus);

            listSensor.clear();
            listSensor.add(ResourceTool.resString(R.string.停用));
            listSensor.add(ResourceTool.resString(R.string.启用));
        }
    }
}
