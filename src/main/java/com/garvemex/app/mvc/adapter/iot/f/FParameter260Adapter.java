/*
 * Displays one sensor channel per row, with its current reading, a label chosen by row position, a
 * channel tag and an editable calibration field. setList supplies the channel entries, and
 * setParameter supplies the readings map and the device type; either call redraws all rows.
 * onBindViewHolder resolves each reading through getData, which parses the matching SensorInfos
 * detail string. Calibration edits are written back into the list entries. Taps on a row's
 * line_temperature area are forwarded with the row position to the registered
 * OnClickListenerPosition.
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
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.FSensorData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FParameter260Adapter extends RecyclerView.Adapter<FParameter260Adapter.ViewHolder> {
    private List<FSensorData.SensorList> list;
    /**
     * Has to be set through setOnClickListenerPosition before any line_temperature is tapped,
     * because the click calls it without a null check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Readings keyed by the XParameter type string. It is null until setParameter, and while it is
     * null every reading stays "--".
     */
    Map<String, SensorInfos> map;
    /**
     * Compared with the id of EnumDevType.F80E to choose the channel tags for rows 7 and up. It is
     * 0 until setParameter.
     */
    int deviceType;
    /**
     * Remembers, per type, the detail key getData looked up, starting from 0.
     */
    Map<String, Integer> values = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_f_paramenter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FSensorData.SensorList sensorList = list.get(position);
        // Even rows get a white background and odd rows get login_bg, giving alternating stripes.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        // A null calibration shows as an empty field instead of the text "null".
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");

        // The reading is looked up by the type of the entry's sensor code, not by row index.
        XParameter parameter = XParameter.getByCode(sensorList.getSensorType());
        String data = "--";
        if (map != null) {
            data = getData(parameter.getType(), position);
        }

        // Sensor type 0 overrides the position rules: the row shows "--" and the 停用 label,
        // whatever reading exists.
        if (list.get(position).getSensorType() == 0) {
            holder.tv_content.setText("--");
            holder.tv_pattern.setText(ResourceTool.resString(R.string.停用));
        } else {
            // Otherwise the position decides label and unit, and the unit is appended even to the
            // placeholder, as in "--℃". Rows 0 to 5 and 7 get 温度 with ℃, and 6 gets 室外温度 with ℃.
            // Row 8 gets 湿度 with %, 9 to 11 get CO2, NH3 and H2S with ppm, and 12 gets 静压 with Pa.
            // Rows past 12 leave both texts unset.
            if (position < 6 || position == 7) {
                holder.tv_content.setText(data + "℃");
                holder.tv_pattern.setText(ResourceTool.resString(R.string.温度));
            } else {
                if (position == 6) {
                    holder.tv_content.setText(data + "℃");
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.室外温度));

                } else if (position == 8) {
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.湿度));
                    holder.tv_content.setText(data + "%");
                } else if (position == 9) {
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.CO2));
                    holder.tv_content.setText(data + "ppm");
                } else if (position == 10) {
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.NH3));
                    holder.tv_content.setText(data + "ppm");
                } else if (position == 11) {
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.H2S));
                    holder.tv_content.setText(data + "ppm");
                } else if (position == 12) {
                    holder.tv_pattern.setText(ResourceTool.resString(R.string.静压));
                    holder.tv_content.setText(data + "Pa");
                }
            }
        }
        // 判断AI类型
        if (position <= 6) {
            holder.tvType.setText("T" + (position + 1));
        } else if (deviceType == EnumDevType.F80E.getDevId()) {
            if (position == 11) {
                holder.tvType.setText("AI3");
            } else if (position == 12) {
                holder.tvType.setText("AI4");
            } else {
                holder.tvType.setText("AI" + (position - 6));
            }
        } else {
            holder.tvType.setText("AI" + (position - 6));
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout line_temperature;
        private TextView tv_pattern, tv_content;
        private EditTextBase ed_standard;
        private LinearLayout line1;
        private TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);

            line_temperature = (RelativeLayout) itemView.findViewById(R.id.line_temperature);
            tv_pattern = (TextView) itemView.findViewById(R.id.tv_pattern);
            ed_standard = (EditTextBase) itemView.findViewById(R.id.ed_standard);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            line1 = (LinearLayout) itemView.findViewById(R.id.line1);
            tvType = (TextView) itemView.findViewById(R.id.tvType);


            // Stores the trimmed text as a string, empty included, on the entry at the holder's
            // current layout position.
            ed_standard.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setCalibration(s.toString().trim());
                }
            });

            line_temperature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the holder's position at the time of the tap, not one captured at
                    // creation.
                    onClickListenerPosition.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference, so later calibration edits mutate these entries in place.
     */
    public void setList(List<FSensorData.SensorList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Both the readings and the device type change row text, so all rows are redrawn.
     */
    public void setParameter(Map<String, SensorInfos> map, int deviceType) {
        this.map = map;
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    /**
     * Parses details such as "0:21.5,1:22" into a key-to-value map, skipping valueless pairs.
     * A later duplicate key overwrites an earlier one. Returns "--" when the type has no entry or
     * the value is missing or empty.
     */
    public String getData(String type, int position) {
        Integer tag = values.getOrDefault(type, 0);
        SensorInfos sensorInfo = map.get(type);
        String data = "--";
        if (sensorInfo == null) return data;
        // details has the form "key:value,key:value"
        Map<String, String> keyValueMap = new HashMap<>();
        if (sensorInfo.getDetails() != null) {
            // split(":") drops trailing empty strings, so "1:" yields one element and is skipped.
            // For "1:2:3", only "2" is kept as the value.
            String[] pairs = sensorInfo.getDetails().split(",");
            for (String s : pairs) {
                String[] split = s.split(":");
                if (split.length > 1) keyValueMap.put(split[0], split[1]);
            }
        }
        // Temperature rows look up their value by their row index as text. With the example above,
        // row 1 gets "22". Other types look up the key remembered in values, 0 when none is.
        String key = type.equals("temp") ? "" + (position) : "" + tag;
        // For a non-temperature type, the default key "0" picks "21.5" from the example
        // "0:21.5,1:22".
        String s = keyValueMap.get(key);
        // Writes the key just used back for this type, so the next lookup for the type uses the
        // same tag.
        values.put(type, tag);
        return !TextUtils.isEmpty(s) ? s : data;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder at one position, so texts set for
        // one row never appear on another.
        return position;
    }
}
