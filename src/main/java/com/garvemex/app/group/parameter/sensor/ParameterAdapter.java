/*
 * Binds a list of sensor entries to RecyclerView rows, each showing a channel tag, a sensor kind
 * label, the reading with its unit and an editable calibration field. setList supplies the data,
 * setType switches rows between read-only and editable, and setIssue makes each bind copy the
 * shown kind label back into the entry's sensor type. Calibration edits go straight into the entry
 * at the bound position through a per-holder TextWatcher, so the entries of the list passed to
 * setList are changed in place.
 */
package com.garvemex.app.group.parameter.sensor;

import android.text.Editable;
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
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ViewHolder> {
    private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> list;
    /**
     * right makes rows editable and tappable; issue makes each bind sync the sensor type from the
     * shown label. Both start false.
     */
    private boolean right, issue = false;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Last non-null reading seen by any bind, shared across rows; each bind uses it only right
     * after setting it.
     */
    String temperature;
    private int deviceType;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText ed_standard;
        private FontIconView font_data;
        private LinearLayout line1;
        private TextView tv_pattern, tv_content, tvType;
        private RelativeLayout line_temperature;
        /**
         * Watcher now attached to ed_standard, kept so the next bind can detach it.
         */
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
        // Detach the earlier watcher first, or watchers would pile up on the reused field and
        // every keystroke would be written once per stale watcher.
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
                // Position is captured at bind time. Because the watcher is added before
                // ed_standard.setText below, that call also lands here and writes the trimmed text
                // back into the same entry.
                list.get(position).setCalibration(holder.ed_standard.getText().toString().trim());
            }
        };
        holder.ed_standard.addTextChangedListener(holder.textWatcher);
        // Maps the label this holder last showed back to a type code; as getItemViewType returns
        // the position, a holder only returns to its own row. Labels with no match, such as "湿度"
        // or "室外温度", leave the type unchanged.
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
        // A null calibration shows as an empty field.
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");
        int sensorType = list.get(position).getSensorType();
        // Only a non-null reading replaces temperature, and the block below skips entries with a
        // null reading, leaving their tag, label and value as the holder last had them.
        if (list.get(position).getSetTemperature() != null) {
            LogUtils.e(list.get(position).getSetTemperature());
            temperature = list.get(position).getSetTemperature();
        }
        if (list.get(position).getSetTemperature() != null) {
            // Type 0 shows "--"; 1 adds ℃, 2 %, 3 to 5 ppm, 6 pa, 7 m/s; other types leave both
            // views as they were. Position 6 with type 1 is labelled "室外温度".
            if (list.get(position).getSensorType() == 0) {
                holder.tv_content.setText("--");
                holder.tv_pattern.setText("停用");
            } else if (sensorType == 1) {
                holder.tv_content.setText(temperature + "℃");
                if (position == 6) {
                    holder.tv_pattern.setText("室外温度");
                } else {
                    holder.tv_pattern.setText("温度");
                }
            } else if (sensorType == 2) {
                holder.tv_pattern.setText("湿度");
                holder.tv_content.setText(temperature + "%");
            } else if (sensorType == 3) {
                holder.tv_pattern.setText("CO2");
                holder.tv_content.setText(temperature + "ppm");
            } else if (sensorType == 4) {
                holder.tv_pattern.setText("NH3");
                holder.tv_content.setText(temperature + "ppm");
            } else if (sensorType == 5) {
                holder.tv_content.setText(temperature + "ppm");
                holder.tv_pattern.setText("H2S");
            } else if (sensorType == 6) {
                holder.tv_content.setText(temperature + "pa");
                holder.tv_pattern.setText("静压");
            } else if (sensorType == 7) {
                holder.tv_content.setText(temperature + "m/s");
                holder.tv_pattern.setText("风速");
            }
            // Positions 0 to 6 become T1 to T7, then AI restarts at 1, e.g. position 9 gives AI3.
            if (position <= 6) {
                holder.tvType.setText("T" + (position + 1));
            } else {
                holder.tvType.setText("AI" + (position - 6));
            }
        }

        // Taps reach the listener only while rows are editable, so a listener must be set before
        // setType(true) is used.
        holder.line_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (right) {
                    onClickListenerPosition.onItemClick(position);
                }
            }
        });

        // Editable mode shows the icon and lets the calibration field take focus; read-only hides
        // it and blocks focus so nothing can be typed.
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
        // No list yet means zero rows.
        return list == null ? 0 : list.size();
    }

    public void setType(boolean type) {
        this.right = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from moving between rows, which the label read
        // in issue mode relies on.
        return position;
    }

    /**
     * Stores the list reference, not a copy, and rebinds all rows.
     */
    public void setList(List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> list, int deviceType) {
        this.list = list;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
}
