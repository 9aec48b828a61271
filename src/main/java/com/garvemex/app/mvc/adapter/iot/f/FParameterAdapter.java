/*
 * Shows one row per sensor channel, binding each FSensorData.SensorList entry to a label, a
 * calibration field and a current reading. setList supplies the rows and setParameter supplies the
 * readings keyed by sensor type, and each call redraws every row. onBindViewHolder labels rows by
 * position and, once readings exist, asks getData to pick a reading from the type's
 * comma-separated details. Edits to the calibration field are written straight back into the list
 * entry. Taps on a row's temperature area are passed by position to the registered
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
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入/输出信号
 */

public class FParameterAdapter extends RecyclerView.Adapter<FParameterAdapter.ViewHolder> {


    /**
     * Rows in display order. A row's position decides its T/AI label and, for temp sensors, which
     * details key is read. Calibration edits update these entries in place.
     */
    private List<FSensorData.SensorList> list;
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * Readings keyed by the type string from XParameter.getType(). While this is null,
     * onBindViewHolder leaves the reading text untouched.
     */
    Map<String, SensorInfos> map;


    /**
     * One entry per sensor type. For non-temp types, the text of this entry is the key into the
     * details pairs. When there is no entry, the key is "0", the type's first reading.
     */
    Map<String, Integer> values = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_f_paramenter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FSensorData.SensorList item = list.get(position);
        // Alternates the row background: even positions are white, odd positions use login_bg.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        //校准值
        holder.ed_standard.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getCalibration()));
        XParameter type = XParameter.getByCode(item.getSensorType());
        if (position == 6 && type.getType().equals("temp")) {
            holder.tv_pattern.setText(ResourceTool.resString(R.string.室外温度));
        } else {
            holder.tv_pattern.setText(ResourceTool.resItnToString(type.getInfo()));
        }

        // Positions 0 to 6 are T1 to T7, and later positions restart at AI1, so position 8 shows
        // AI2.
        if (position <= 6) {
            holder.tvType.setText("T" + (position + 1));
        } else {
            holder.tvType.setText("AI" + (position - 6));
        }

        if (map != null) {
            holder.tv_content.setText(getData(type.getType(), position) + type.getUnit());
        }

    }


    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public void setList(List<FSensorData.SensorList> lists) {
        this.list = lists;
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
     * Returns the reading text without its unit, or "--" when the type has no SensorInfos, no
     * matching key or an empty value. For example, details "0:21.5,1:22.0" with type temp at
     * position 1 give "22.0". Other types look up the key stored in values.
     */
    public String getData(String type, int position) {
        Integer value = values.getOrDefault(type, 0);
        SensorInfos info = map.get(type);
        if (info == null) return "--";
        Map<String, String> map1 = new HashMap<>();
        if (info.getDetails() != null) {
            String[] split = info.getDetails().split(",");


            for (String s : split) {
                String[] split1 = s.split(":");
                // An entry without a value after ':' is skipped. A repeated key keeps its last
                // value.
                if (split1.length > 1)
                    map1.put(split1[0], split1[1]);
            }
        }


        // Temp rows read the key equal to their list position, so each temp channel has its own
        // entry. Other types share one key per type.
        String ll = map1.get(type.equals("temp") ? "" + position : "" + value);
        // Stores the key just used under the type, so the entry exists after the first lookup.
        values.put(type, value);

        if (!TextUtils.isEmpty(ll)) {
            return ll;
        }
        return "--";
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
