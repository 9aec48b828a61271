/*
 * Binds one editable row per static-pressure sensor entry in a RecyclerView and writes each edit
 * straight back into the D100Bean.NpSensorDetailList object at that position. The sensor-type
 * label and the picker both come from the GeneralData list passed through setData. A row's label
 * is found by comparing each entry's V string with the row's numeric sensorType. Four TextWatchers
 * per row clamp or copy typed text into the bean, using D100NumberUtils so that partial input such
 * as "-" is ignored. Because getItemViewType returns the position, RecyclerView pools holders per
 * position, so a holder is reused only for the position it was created for.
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
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;
import java.util.stream.Collectors;

public class D100NPSensorAdapter extends RecyclerView.Adapter<D100NPSensorAdapter.ViewHolder> {
    /**
     * Row objects are held by reference, so the watchers' edits land in the caller's list
     * elements.
     */
    List<D100Bean.NpSensorDetailList> list;
    Context context;
    /**
     * Must be set through setData before any row is bound, since onBindViewHolder iterates it
     * directly.
     */
    List<GeneralData> listSensor;
    double tarVal;

    public D100NPSensorAdapter(List<D100Bean.NpSensorDetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_d100_np, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        D100Bean.NpSensorDetailList data = list.get(position);
        // Detach this holder's previous watchers before the setText calls below; otherwise setting
        // the new values would fire the old closures and write into whichever row object they
        // captured.
        holder.highWarn.removeTextChangedListener(holder.highWarnWatcher);
        holder.lowWarn.removeTextChangedListener(holder.lowWarnWatcher);
        holder.calibration.removeTextChangedListener(holder.calibrationWatcher);
        holder.initialval.removeTextChangedListener(holder.initialvalWatcher);
        // Shows the K label of the entry whose V equals sensorType, e.g. sensorType 2 matches V
        // "2"; if no entry matches, the view keeps whatever text it already had.
        listSensor.forEach(data1 -> {
            if (data1.getV().toString().equals("" + data.getSensorType())) {
                holder.sensorType.setText(data1.getK().toString());
            }
        });
        holder.initialval.setText(data.getInitialVal());
        // Formatted through BigDecimalUtil.stripTrailingZeros rather than the plain concatenation
        // used for the warn fields.
        holder.calibration.setText(BigDecimalUtil.stripTrailingZeros("" + data.getCalibration()));
        holder.highWarn.setText("" + data.getHighWarn());
        holder.lowWarn.setText("" + data.getLowWarn());
        holder.title.setText("" + (position + 1));
        // Even positions get white and odd ones colorBg, which stripes the list.
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        // Keeps highWarn within 0..500 and stores it truncated to int, e.g. 12.7 becomes 12 in the
        // bean while the field still shows 12.7. Out-of-range input is replaced in the field, and
        // that setText fires this watcher again with the clamped value, which then takes the else
        // branch.
        holder.highWarn.addTextChangedListener(holder.highWarnWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Double val = D100NumberUtils.parseDoubleOrNull(s.toString());
                if (val != null) {
                    if (val > 500) {
                        ToastUtils.showToast(ResourceTool.resString(R.string.标准值最大值为) + "500");
                        data.setHighWarn(500);
                        holder.highWarn.setText("500");
                        // Moves the cursor to the end of the replaced text so that further typing
                        // appends.
                        holder.highWarn.setSelection(holder.highWarn.getText().length());
                    } else if (val < 0) {
                        ToastUtils.showToast(ResourceTool.resString(R.string.标准值最小值为) + "0");
                        data.setHighWarn(0);
                        holder.highWarn.setText("0");
                        holder.highWarn.setSelection(holder.highWarn.getText().length());
                    } else {
                        data.setHighWarn(val.intValue());
                    }
                }
            }
        });

        // lowWarn is held within -500..0. A lone "-" parses to null and is left alone, so a
        // negative number can be started; typing "-600" passes -6 and -60, then is clamped to -500
        // at the fourth character.
        holder.lowWarn.addTextChangedListener(holder.lowWarnWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Double val = D100NumberUtils.parseDoubleOrNull(s.toString());
                if (val != null) {
                    if (val > 0) {
                        ToastUtils.showToast(ResourceTool.resString(R.string.标准值最大值为) + "0");
                        data.setLowWarn(0);
                        holder.lowWarn.setText("0");
                        holder.lowWarn.setSelection(holder.lowWarn.getText().length());
                    } else if (val < -500) {
                        ToastUtils.showToast(ResourceTool.resString(R.string.标准值最小值为) + "-500");
                        data.setLowWarn(-500);
                        holder.lowWarn.setText("-500");
                        holder.lowWarn.setSelection(holder.lowWarn.getText().length());
                    } else {
                        data.setLowWarn(val.intValue());
                    }
                }
            }
        });

        // Calibration has only an upper bound: anything above 9 is reset to 9, and any lower
        // value, negatives included, is stored as typed without truncation.
        holder.calibration.addTextChangedListener(holder.calibrationWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                Double val = D100NumberUtils.parseDoubleOrNull(s.toString());
                if (val != null) {
                    if (val > 9) {
                        ToastUtils.showToast(ResourceTool.resString(R.string.标准值最大值为) + "9");
                        data.setCalibration(9.0);
                        holder.calibration.setText("9");
                        holder.calibration.setSelection(holder.calibration.getText().length());
                    } else {
                        data.setCalibration(val);
                    }
                }
            }
        });

        // Lists every option's K label; the chosen index selects the listSensor entry whose V,
        // parsed by Integer.valueOf, becomes the new sensorType, so V must hold an integer string.
        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSensorType(Integer.valueOf(listSensor.get(options1).getV().toString()));
                        holder.sensorType.setText(listSensor.get(options1).getK().toString());
                        // Rebinds every row, which reapplies labels from the stored sensorType
                        // values.
                        notifyDataSetChanged();
                    }
                });
                optionsPickerView.setPicker(listSensor.stream().map(data1 -> data1.getK().toString()).collect(Collectors.toList()));
                optionsPickerView.show();
            }
        });

        // The initial value is copied as raw text with no parsing or range check, so any string
        // the field accepts, empty included, reaches the bean.
        holder.initialval.addTextChangedListener(holder.initialvalWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.setInitialVal(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<GeneralData> temp) {
        listSensor = temp;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setTarVal(double tarVal){
        this.tarVal=tarVal;
        notifyDataSetChanged();
    }


    /**
     * Holds the row views plus the watcher currently attached to each EditTextBase, so the next
     * bind can remove exactly those instances.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditTextBase initialval;
        private EditTextBase highWarn;
        private EditTextBase lowWarn;
        LinearLayout linear_bg;
        TextView title;
        TextView sensorType;
        private EditTextBase calibration;
        LinearLayout relativeStatus;
        TextWatcherTool highWarnWatcher;
        TextWatcherTool lowWarnWatcher;
        TextWatcherTool calibrationWatcher;
        TextWatcherTool initialvalWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            initialval = itemView.findViewById(R.id.initialval);
            highWarn = itemView.findViewById(R.id.highWarn);
            lowWarn = itemView.findViewById(R.id.lowWarn);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            title = itemView.findViewById(R.id.title);
            sensorType = itemView.findViewById(R.id.sensorType);
            calibration = itemView.findViewById(R.id.calibration);
            relativeStatus = itemView.findViewById(R.id.relativeStatus);
        }

    }
}
