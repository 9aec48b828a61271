/*
 * Binds sensor entries to RecyclerView rows, but picks each row's label and unit from its position
 * and the device type given to setList rather than from the entry's sensor type, which only
 * decides between "停用" and a live reading. Calibration edits are written into the list through a
 * per-holder TextWatcher; on an F80E device the edit from row 10 is redirected to the list's last
 * entry. setType toggles between read-only rows and editable, tappable ones.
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
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class ParameterAdapterF80E extends RecyclerView.Adapter<ParameterAdapterF80E.ViewHolder> {
    /**
     * Entries shown one per row; calibration edits are written into these objects, not into a
     * copy.
     */
    private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> list;
    private boolean right;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Last non-null reading set by a bind; shared across rows.
     */
    String temperature;
    /**
     * Device id from setList; compared with EnumDevType ids to choose the label layout and the
     * calibration target.
     */
    int deviceType;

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
        // Remove the old watcher first so edits are not also written by stale watchers left on the
        // reused field.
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
                // The check runs at edit time, so a later setList with a different device type
                // changes where edits from existing rows go.
                if (deviceType == EnumDevType.F80E.getDevId()) {
                    // on F80E, row 10 edits the last sensor entry
                    if (position == 10) {
                        // For example, with 12 entries an edit in row 10 goes to index 11 and
                        // entry 10 keeps its calibration.
                        list.get(list.size() - 1).setCalibration(holder.ed_standard.getText().toString().trim());
                    } else {
                        list.get(position).setCalibration(holder.ed_standard.getText().toString().trim());
                    }
                } else {
                    list.get(position).setCalibration(holder.ed_standard.getText().toString().trim());
                }
            }
        };
        holder.ed_standard.addTextChangedListener(holder.textWatcher);
        int sensorType = list.get(position).getSensorType();
        // Set after the watcher is attached, so this also runs afterTextChanged and writes the
        // trimmed text back; on F80E, binding row 10 thus copies entry 10's calibration into the
        // last entry. A null calibration shows as empty.
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");
        // Rows whose reading is null skip all label, value and tag updates, keeping what the
        // holder last showed.
        if (list.get(position).getSetTemperature() != null) {
            if (list.get(position).getSetTemperature() != null) {
                temperature = list.get(position).getSetTemperature();
            }
            if (sensorType == 0) {
                holder.tv_content.setText("--");
                holder.tv_pattern.setText("停用");
            } else if (deviceType == EnumDevType.D1.getDevId()) {
                if (position < 6 || position == 7) {
                    holder.tv_content.setText(temperature + "℃");
                    holder.tv_pattern.setText("温度");
                } else {
                    if (position == 6) {
                        holder.tv_content.setText(temperature + "℃");
                        holder.tv_pattern.setText("室外温度");
                    } else if (position == 8) {
                        holder.tv_pattern.setText("湿度");
                        holder.tv_content.setText(temperature + "%");
                    } else if (position == 9) {
                        holder.tv_pattern.setText("CO2");
                        holder.tv_content.setText(temperature + "ppm");
                    } else if (position == 10) {
                        holder.tv_pattern.setText("NH3");
                        holder.tv_content.setText(temperature + "ppm");
                    } else if (position == 11) {
                        holder.tv_pattern.setText("H2S");
                        holder.tv_content.setText(temperature + "ppm");
                    } else if (position == 12) {
                        holder.tv_pattern.setText("静压");
                        holder.tv_content.setText(temperature + "Pa");
                    }
                }
            } else {
                // Every other device: same as D1 up to position 9, then position 10 is static
                // pressure; positions above 10 keep their old text.
                if (position < 6 || position == 7) {
                    holder.tv_content.setText(temperature + "℃");
                    holder.tv_pattern.setText("温度");
                } else {
                    if (position == 6) {
                        holder.tv_content.setText(temperature + "℃");
                        holder.tv_pattern.setText("室外温度");
                    } else if (position == 8) {
                        holder.tv_pattern.setText("湿度");
                        holder.tv_content.setText(temperature + "%");
                    } else if (position == 9) {
                        holder.tv_pattern.setText("CO2");
                        holder.tv_content.setText(temperature + "ppm");
                    } else if (position == 10) {
                        holder.tv_pattern.setText("静压");
                        holder.tv_content.setText(temperature + "Pa");
                    }
                }
            }
            // Positions 0 to 6 read T1 to T7; from 7 the tag is AI numbered from 1, so position 10
            // gives AI4.
            if (position <= 6) {
                holder.tvType.setText("T" + (position + 1));
            } else {
                holder.tvType.setText("AI" + (position - 6));
            }
        }

        // A tap forwards the position only in editable mode; a listener must be set before
        // setType(true).
        holder.line_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (right) {
                    onClickListenerPosition.onItemClick(position);
                }
            }
        });

        // Editable mode shows the icon and allows focus on the calibration field; read-only hides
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

    @Override
    public int getItemCount() {
        // Zero rows until setList has been called.
        return list == null ? 0 : list.size();
    }

    public void setType(boolean type) {
        this.right = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever rebound to the row it was
        // made for.
        return position;
    }

    /**
     * Keeps the list reference and device type, then rebinds every row.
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
