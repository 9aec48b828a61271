/*
 * Binds sensor entries to RecyclerView rows tagged T1 to T10 and then AI, with the last row
 * treated as the "内置静压" channel. The list and device type arrive through the constructor,
 * calibration edits are written back into the entries by a per-holder TextWatcher, setType toggles
 * editable rows, and setIssue makes each bind copy the shown label back into the entry's sensor
 * type. Readings equal to certain fixed strings are replaced by EnumUtils.ELIDE instead of being
 * shown with a unit.
 */
package com.garvemex.app.group.parameter.sensor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.CgqSynchronizationBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class ParameterAdapterFx extends RecyclerView.Adapter<ParameterAdapterFx.ViewHolder> {
    /**
     * Entries shown one per row; edits are written into these objects.
     */
    private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> list;
    /**
     * right makes rows editable and tappable; issue turns on the label-to-type sync in
     * onBindViewHolder; both start false.
     */
    private boolean right, issue = false;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Last non-null reading seen by any bind; shared across rows.
     */
    String temperature;
    private int deviceType;


    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText ed_standard;
        private FontIconView font_data;
        private LinearLayout line1;
        private TextView tv_pattern, tv_content, tvType;
        private RelativeLayout line_temperature;
        private TextWatcher textWatcher;

        public ViewHolder(View view) {
            super(view);
            line_temperature = view.findViewById(R.id.line_temperature);
            tv_pattern = view.findViewById(R.id.tv_pattern);
            ed_standard = view.findViewById(R.id.ed_standard);
            tv_content = view.findViewById(R.id.tv_content);
            font_data = view.findViewById(R.id.font_data);
            line1 = view.findViewById(R.id.line1);
            tvType = view.findViewById(R.id.tvType);
        }
    }

    /**
     * The list must not be null, since getItemCount reads its size without a check.
     */
    public ParameterAdapterFx(List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> list, int deviceType) {
        this.list = list;
        this.deviceType = deviceType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_paramenter, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }
        // Detach the earlier watcher so it cannot keep writing edits after this bind.
        if (holder.textWatcher != null) {
            holder.ed_standard.removeTextChangedListener(holder.textWatcher);
        }
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Position is fixed at bind time; the setText call below also fires this, writing
                // the trimmed calibration back into the same entry.
                list.get(position).setCalibration(holder.ed_standard.getText().toString().trim());
            }
        };
        holder.ed_standard.addTextChangedListener(holder.textWatcher);
        // Reads the label this holder last showed, which belongs to this row because each position
        // has its own view type, and stores the matching type code. Labels without a match, such
        // as "湿度", "室外温度" or "内置静压", leave the type unchanged.
        if (issue) {
            String pattern = holder.tv_pattern.getText().toString();
            if (pattern.equals("停用")) {
                list.get(position).setSensorType(0);
            } else if (pattern.equals("温度")) {
                list.get(position).setSensorType(1);
            } else if (pattern.equals("CO2")) {
                list.get(position).setSensorType(3);
            } else if (pattern.equals("NH3")) {
                list.get(position).setSensorType(4);
            } else if (pattern.equals("H2S")) {
                list.get(position).setSensorType(5);
            } else if (pattern.equals("静压")) {
                list.get(position).setSensorType(6);
            } else if (pattern.equals("风速")) {
                list.get(position).setSensorType(7);
            }
        }
        int sensorType = list.get(position).getSensorType();
        // A null calibration shows as an empty field.
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");
        if (list.get(position).getSetTemperature() != null) {
            LogUtils.e(list.get(position).getSetTemperature());
            temperature = list.get(position).getSetTemperature();
        }
        // Entries with a null reading keep the label and value the holder last showed; the tag
        // below is still set.
        if (list.get(position).getSetTemperature() != null) {
            if (sensorType == 0) {
                // On the last row, a disabled entry's value reads "内置静压", and under type 1 it
                // shows the reading in Pa, or "--" when the reading is empty, instead of a
                // temperature.
                if (list.size() - 1 == position) {
                    holder.tv_content.setText("内置静压");
                } else {
                    holder.tv_content.setText("--");
                }
                holder.tv_pattern.setText("停用");
            } else if (sensorType == 1) {
                if (list.size() - 1 == position) {
                    holder.tv_pattern.setText("内置静压");
                    if (TextUtils.isEmpty(temperature)) {
                        holder.tv_content.setText("--");
                    } else {
                        holder.tv_content.setText(temperature + "Pa");
                    }
                } else {
                    holder.tv_content.setText(temperature + "℃");
                    // With type 1, position 9 is labelled "室外温度", every other row "温度".
                    if (position == 9) {
                        holder.tv_pattern.setText("室外温度");
                    } else {
                        holder.tv_pattern.setText("温度");
                    }
                }
            } else if (sensorType == 2) {
                holder.tv_pattern.setText("湿度");
                // temperature is non-null here because this entry's reading was just copied into
                // it. Humidity shows ELIDE when the reading equals EnumUtils.HUMIDITY's string or
                // "65535"; otherwise it gets a % unit, and each branch below follows the same
                // pattern with its own fixed strings.
                if (temperature.equals(EnumUtils.HUMIDITY.getString() + "") || temperature.equals("65535")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "%");
                }
            } else if (sensorType == 3) {
                holder.tv_pattern.setText("CO2");
                if (temperature.equals("65535")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "ppm");
                }
            } else if (sensorType == 4) {
                holder.tv_pattern.setText("NH3");
                if (temperature.equals("65535") || temperature.equals("99.9")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "ppm");
                }
            } else if (sensorType == 5) {
                if (temperature.equals(EnumUtils.ILLEGALITY.getValue() + "") || temperature.equals("99.9")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "ppm");
                }
                holder.tv_pattern.setText("H2S");
            } else if (sensorType == 6) {
                if (temperature.equals("999") || temperature.equals("99.9")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "pa");
                }
                holder.tv_pattern.setText("静压");
            } else if (sensorType == 7) {
                if (temperature.equals(EnumUtils.ILLEGALITY.getValue() + "") || temperature.equals("655.35")) {
                    holder.tv_content.setText(EnumUtils.ELIDE.getString());
                } else {
                    holder.tv_content.setText(temperature + "m/s");
                }
                holder.tv_pattern.setText("风速");
            }
        }
        // Tags run T1 to T10 for positions 0 to 9, then AI from 1, so position 10 gives AI1;
        // unlike the value block this runs even when the reading is null.
        if (position < 10) {
            holder.tvType.setText("T" + (position + 1));
        } else {
            holder.tvType.setText("AI" + (position - 9));
        }
        // Taps forward the position only while editable; a listener must be set before
        // setType(true).
        holder.line_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (right) {
                    onClickListenerPosition.onItemClick(position);
                }
            }
        });
        // Editable mode shows the icon and lets the calibration field take focus; read-only hides
        // it and blocks focus.
        if (right) {
            holder.font_data.setVisibility(View.VISIBLE);
            holder.ed_standard.setFocusable(true);
            holder.ed_standard.setFocusableInTouchMode(true);
            holder.font_data.setGravity(66);
        } else {
            holder.font_data.setVisibility(View.GONE);
            holder.font_data.setGravity(4);
            holder.ed_standard.setFocusable(false);
            holder.ed_standard.setFocusableInTouchMode(false);
        }
    }

    /**
     * Rebinds all rows so the label-to-type sync runs at once.
     */
    public void setIssue(boolean issue) {
        this.issue = issue;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setType(boolean type) {
        this.right = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder on its own row, which the issue-mode label
        // read depends on.
        return position;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
