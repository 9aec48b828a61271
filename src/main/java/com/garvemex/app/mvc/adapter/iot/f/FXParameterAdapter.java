/*
 * Shows one row per sensor channel, as FParameterAdapter does, but the channel labels depend on a
 * version string given with the rows. setList stores the rows and that version, setParameter
 * stores readings keyed by sensor type, and each call redraws every row. onBindViewHolder picks
 * the label scheme from DateUtils.compareVersion against "1.43", then asks getData for the reading
 * matched in the type's comma-separated details. Calibration edits go back into the row object.
 * Taps on a row's temperature area go to the registered OnClickListenerPosition.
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
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入/输出信号
 */

public class FXParameterAdapter extends RecyclerView.Adapter<FXParameterAdapter.ViewHolder> {


    private List<FSensorData.SensorList> list;
    public OnClickListenerPosition onClickListenerPosition;
    Map<String, SensorInfos> map;


    /**
     * Supplied together with the rows by setList and read on every bind to choose the label
     * scheme.
     */
    String version;
    /**
     * Holds one key per non-temp sensor type into the details pairs. getData falls back to 0 and
     * stores the key it used.
     */
    Map<String, Integer> values = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_f_paramenter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FSensorData.SensorList item = list.get(position);
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        //校准值
        holder.ed_standard.setText(list.get(position).getCalibration() == null ? "" : list.get(position).getCalibration() + "");
        XParameter type = XParameter.getByCode(item.getSensorType());


        // 通道标签随版本 1.43 的比较结果而不同
        if (DateUtils.compareVersion(version, "1.43")) {


            // When the version check holds, the last row is labelled with the 内置静压 string if it is
            // a temp sensor.
            if (list.size() - 1 == position && type.getType().equals("temp")) {
                holder.tv_pattern.setText(ResourceTool.resString(R.string.内置静压));
            } else {
                holder.tv_pattern.setText(ResourceTool.resItnToString(type.getInfo()));
            }
            // Positions 0 to 15 are T1 to T16, and position 16 becomes AI1.
            if (position <= 15) {
                holder.tvType.setText("T" + (position + 1));
            } else {
                holder.tvType.setText("AI" + (position - 15));
            }

        } else {
            // Position 9 is tested before the last-row case, so a temp sensor that sits at
            // position 9 and is also the last row gets the 室外温度 label.
            if (position == 9 && type.getType().equals("temp")) {
                holder.tv_pattern.setText(ResourceTool.resString(R.string.室外温度));
            } else if (list.size() - 1 == position && type.getType().equals("temp")) {
                holder.tv_pattern.setText(ResourceTool.resString(R.string.内置静压));
            } else {
                holder.tv_pattern.setText(ResourceTool.resItnToString(type.getInfo()));
            }
            // Positions 0 to 9 are T1 to T10, so position 12 shows AI3.
            if (position <= 9) {
                holder.tvType.setText("T" + (position + 1));
            } else {
                holder.tvType.setText("AI" + (position - 9));
            }

        }
        if (map != null) {
            holder.tv_content.setText(getData(type.getType(), position) + type.getUnit());
        }
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public void setList(List<FSensorData.SensorList> lists, String version) {
        this.list = lists;
        this.version = version;
        notifyDataSetChanged();
    }

    public void setParameter(Map<String, SensorInfos> lists) {
        this.map = lists;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout line_temperature;
        private TextView tv_pattern;
        private EditTextBase ed_standard;
        private TextView tv_content;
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
            ed_standard.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    //校准值
                    list.get(getLayoutPosition()).setCalibration(s.toString().trim());
                }
            });
            line_temperature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }


    /**
     * Returns the reading without its unit, or "--". With details "0:18,1:19.5", a temp row at
     * position 0 gets "18", while a non-temp type with no values entry reads key "0".
     */
    public String getData(String type, int position) {
        Integer value = values.getOrDefault(type, 0);
        SensorInfos info = map.get(type);
        if (info == null) return "--";
        // This local map shadows the field. The field was already read above, so the lookup uses
        // the readings passed to setParameter.
        Map<String, String> map = new HashMap<>();
        // A sensor without details has no readings. An entry without a value after ':' is
        // skipped.
        String[] split = info.getDetails() == null ? new String[0] : info.getDetails().split(",");
        for (String s : split) {
            String[] split1 = s.split(":");
            if (split1.length > 1)
                map.put(split1[0], split1[1]);
        }
        // An entry such as "3:" splits into one part and was skipped, so key 3 misses here and the
        // row shows "--".
        String ll = map.get(type.equals("temp") ? "" + position : "" + value);
        values.put(type, value);

        if (!TextUtils.isEmpty(ll)) {
            return ll;
        }
        return "--";
    }

    /**
     * One view type per position keeps each holder tied to a single row index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
