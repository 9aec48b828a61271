/*
 * A RecyclerView adapter that lists temperature inputs as T1, T2 and so on. Each row shows its
 * calibration, a status label (status 0, 1 or 2 mapped to string resources), and, once
 * setParameter has run, a live reading. The reading comes from the "temp" entry of the parameter
 * map. getData parses that entry's details string, a comma-separated list of index:value pairs,
 * and picks the pair whose index equals the zero-based row position. Calibration edits are written
 * back into the bean at the row's layout position, and taps on the status area are passed to the
 * position listener.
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
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.XParameter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;
import java.util.Map;

public class KSensorTempAdapter extends RecyclerView.Adapter<KSensorTempAdapter.ViewHolder> {

    List<KSensorBean.InfoList> list;
    Map<String, SensorInfos> map;
    /**
     * Cached "temp" entry of the map; setParameter refreshes it, and getData reads only this.
     */
    SensorInfos sensorInfos;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_k, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        KSensorBean.InfoList infoList = list.get(position);

        holder.calibration.setText(infoList.getCalibration() + "");

        holder.relativeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
            }
        });

        // Any status outside 0 to 2 sets no text, so the label keeps its previous content.
        if (infoList.getStatus()==0) {
            holder.sensorType.setText(ResourceTool.resString(R.string.停用));
        }else  if (infoList.getStatus()==1) {
            holder.sensorType.setText(ResourceTool.resString(R.string.室内));
        } else if (infoList.getStatus()==2) {
            holder.sensorType.setText(ResourceTool.resString(R.string.室外));
        }


        // Without a map the label is just "T1". With one it becomes, for example, "T1：21.5"
        // followed by the TEMP unit, using a full-width colon.
        String   str="";
        if (map!=null) {
             str="："+ getData(position)+XParameter.TEMP.getUnit();
        }

            holder.type.setText("T" + (position + 1)+str);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<KSensorBean.InfoList> infoLists) {
        this.list = infoLists;
        notifyDataSetChanged();
    }

    public void setParameter(Map<String, SensorInfos> map) {
        this.map = map;
        // The map must be non-null, since get is called on it directly. A missing "temp" key
        // leaves sensorInfos null, and every reading then shows "--".
        sensorInfos = map.get("temp");
        notifyDataSetChanged();
    }

    OnClickListenerPositionInt onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Scans details such as "0:21.5,1:,2:23". Keys are zero-based, so T1 reads key "0" and gets
     * "21.5". For position 1 the value is empty and "--" is returned. Entries without a colon are
     * skipped, and if a key repeats the last match wins.
     */
    public String getData(int position) {

        if (sensorInfos == null) {
            return "--";
        }
        String data = "--";
        if (sensorInfos.getDetails() != null) {
            String[] split = sensorInfos.getDetails().split(",");

            for (int i = 0; i < split.length; i++) {
                // The -1 limit keeps a trailing empty value, so "1:" yields two parts and counts
                // as an empty match instead of being skipped.
                String[] split2 = split[i].split(":", -1);

                if (split2.length > 1 && split2[0].equals(position + "")) {
                    data = split2[1];
                }
            }
        }

        if (TextUtils.isEmpty(data)) {
            return "--";
        }
        return data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView type, calibration, sensorType;
        private RelativeLayout relativeStatus;
        private LinearLayout linear_bg;


        public ViewHolder(View view) {
            super(view);
            type = (TextView) view.findViewById(R.id.type);
            calibration = (TextView) view.findViewById(R.id.calibration);
            sensorType = (TextView) view.findViewById(R.id.sensorType);
            relativeStatus = (RelativeLayout) view.findViewById(R.id.relativeStatus);
            linear_bg = (LinearLayout) view.findViewById(R.id.linear_bg);
            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        //点击编辑就赋值
                        try {
                            // Every keystroke that parses as a double overwrites this bean's
                            // calibration; empty or unparseable text keeps the last value.
                            list.get(getLayoutPosition()).setCalibration(Double.valueOf(editable.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }

                }
            });


        }

    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
