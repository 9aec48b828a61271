/*
 * Lists FSensorData.SensorList rows, each showing a channel tag, a label, the latest reading with
 * its unit and an editable calibration value that is written back into the row's bean. Labels and
 * units come from XParameter, looked up by each row's sensor type, with fixed labels for positions
 * 7 to 12. Readings come from getData, which takes the SensorInfos supplied by setParameter for
 * the row's type and parses its details string. Clicks on a row's line_temperature area are
 * forwarded with the row position to the OnClickListenerPosition set by the caller.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.os.Handler;
import android.os.Looper;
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
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D1ParameterAdapter extends RecyclerView.Adapter<D1ParameterAdapter.ViewHolder> {
    /**
     * Rows whose beans receive calibration edits. It is null until setList is called, and
     * getItemCount is 0 until then.
     */
    private List<FSensorData.SensorList> list;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout line_temperature;
        private TextView tv_pattern;
        private EditTextBase ed_standard;
        private TextView tv_content;
        private LinearLayout line1;
        private TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            line_temperature = itemView.findViewById(R.id.line_temperature);
            tv_pattern = itemView.findViewById(R.id.tv_pattern);
            ed_standard = itemView.findViewById(R.id.ed_standard);
            tv_content = itemView.findViewById(R.id.tv_content);
            line1 = itemView.findViewById(R.id.line1);
            tvType = itemView.findViewById(R.id.tvType);

            ed_standard.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Any text is stored trimmed, including empty text.
                    list.get(getLayoutPosition()).setCalibration(s.toString().trim());
                }
            });
            line_temperature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClickListenerPosition must be set before the first click on a row.
                    onClickListenerPosition.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_f_paramenter, parent, false));
    }

    /**
     * Per-type reading keys used by getData for non-temperature types. getData only writes back
     * the value it read, so within this class each entry stays 0.
     */
    Map<String, Integer> values = new HashMap<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FSensorData.SensorList s = list.get(position);
        // Even positions get a white background, odd ones login_bg.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        // A null calibration shows as empty text. setText also fires the watcher, which then
        // stores that empty text as the calibration.
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");

        int code = s.getSensorType();
        // XParameter gives the info label, the type key used by getData and the unit for the row's
        // sensor type code.
        XParameter x = XParameter.getByCode(code);

        // Readings appear only after setParameter. Until then tv_content is left as it was.
        if (map != null)
            holder.tv_content.setText(getData(x.getType(), position) + "" + x.getUnit());

        String unit = "";

        // Position 6 holding a temperature sensor gets its own R.string label, and other positions
        // below 6 use the XParameter info. A position-6 row of another type falls to the else
        // branch, where no label case matches and the reading is rewritten with an empty unit.
        if (position == 6 && x.getType().equals("temp")) {
            holder.tv_pattern.setText(ResourceTool.resString(R.string.室外温度));
        } else if (position < 6) {
            holder.tv_pattern.setText(x.getInfo());
        } else {
            if (position == 7) {
                unit = XParameter.TEMP.getUnit();
                // For positions 7 to 12 the label and unit are fixed by position. A sensor type
                // code of 0 shows the R.string.停用 resource instead of the label.
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.温度));
            } else if (position == 8) {
                unit = XParameter.HUMI.getUnit();
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.湿度));
            } else if (position == 9) {
                unit = XParameter.CO2.getUnit();
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.CO2));
            } else if (position == 10) {
                unit = XParameter.NH3.getUnit();
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.NH3));
            } else if (position == 11) {
                unit = XParameter.H2S.getUnit();
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.H2S));
            } else if (position == 12) {
                unit = XParameter.NP.getUnit();
                holder.tv_pattern.setText(code == 0 ? ResourceTool.resString(R.string.停用) : ResourceTool.resString(R.string.静压));
            }

            // Rows from position 6 on are read again and shown with the unit chosen for the
            // position, not the XParameter one.
            if (map != null)
                holder.tv_content.setText(getData(x.getType(), position) + unit);
        }

        // Positions 0 to 6 are tagged T1 to T7, and later ones AI counting from 1: position 9
        // gives AI3.
        if (position <= 6)
            holder.tvType.setText("T" + (position + 1));
        else
            holder.tvType.setText("AI" + (position - 6));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<FSensorData.SensorList> list) {
        this.list = list;
        notifyDataSetChanged();
        // The list is replaced and the views refreshed at once, and refreshed again 200 ms later
        // on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 200);
    }

    Map<String, SensorInfos> map;

    /**
     * Replaces the readings and rebinds every row. With null, onBindViewHolder leaves tv_content
     * unset.
     */
    public void setParameter(Map<String, SensorInfos> map) {
        this.map = map;
        notifyDataSetChanged();

    }

    /**
     * Receives the layout position of a clicked row.
     */
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Returns "--" when there is no map, no SensorInfos for the key, or no non-empty value for the
     * chosen entry.
     */
    public String getData(String key, int position) {
        if (map == null) return "--";
        Integer value = values.getOrDefault(key, 0);
        SensorInfos infos = map.get(key);
        if (infos == null) return "--";

        Map<String, String> data = new HashMap<>();
        if (null != infos.getDetails()) {
            // details holds comma-separated "key:value" entries. For example, "0:25,1:30" gives
            // 0→25 and 1→30. Entries without a ':' are skipped.
            String[] list = infos.getDetails().split(",");

            // Only the first two parts of an entry are used, so "1:2:3" maps 1 to 2. A repeated
            // key keeps its last value.
            for (String l : list) {
                String[] ss = l.split(":");
                if (ss.length > 1)
                    data.put(ss[0], ss[1]);
            }
        }

        // Temperature readings are keyed by row position. Other types are keyed by the key
        // remembered in values, 0 (their first reading) when none is remembered.
        String value1 = data.get(key.equals("temp") ? "" + position : value + "");

        // The key that was used is stored back unchanged.
        values.put(key, value);

        // Example: for the temp type at position 3 with details "3:21.5,4:22" the result is
        // "21.5", and with details "4:22" it is "--".
        if (!TextUtils.isEmpty(value1))
            return value1;
        else
            return "--";
    }

    /**
     * Each position is its own view type, so a holder is only rebound to the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
