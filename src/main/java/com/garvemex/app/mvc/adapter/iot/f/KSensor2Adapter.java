/*
 * Shows KSensorBean.InfoList items as rows of sensor name with unit, target value, and low and
 * high deviation, and writes edits back into the same objects passed to setData. Row 0 is the
 * temperature row: its target comes from the value given to setTarVal rather than from the item,
 * is shown greyed and not focusable, and is not written into the item. The other rows parse typed
 * numbers into the item at the holder's layout position.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class KSensor2Adapter extends RecyclerView.Adapter<KSensor2Adapter.ViewHolder> {

    List<KSensorBean.InfoList> typeList;
    /**
     * Target shown in row 0 only; set through setTarVal.
     */
    double tarVal;

    @Override
    public KSensor2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KSensor2Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_k2, parent, false));
    }

    @Override
    public void onBindViewHolder(KSensor2Adapter.ViewHolder holder, int position) {
        KSensorBean.InfoList data = typeList.get(position);

        // Position picks the label and unit, e.g. 2 gives the R.string.CO2 text plus "(ppm)";
        // positions past 5 get an empty label.
        String type = position == 0 ? ResourceTool.resString(R.string.温度) + "(°C)" : position == 1 ? ResourceTool.resString(R.string.湿度) + "(%)" : position == 2 ?
                ResourceTool.resString(R.string.CO2) + "(ppm)" : position == 3 ? ResourceTool.resString(R.string.NH3) + "(ppm)" : position == 4 ? ResourceTool.resString(R.string.H2S) + "(ppm)" :
                position == 5 ? ResourceTool.resString(R.string.静压) + "(pa)" : "";

        holder.type.setText(type);

        if (position == 0) {
            // Row 0 is display only; because each position has its own view type, this focus and
            // colour change stays with row 0's holder.
            holder.tarValue.setFocusable(false);
            holder.tarValue.setText(tarVal + "");
            holder.tarValue.setTextColor(ResourceTool.resColor(R.color.color666));
        } else {
            // These setText calls fire the watchers, which parse the shown numbers and store them
            // back into the item.
            holder.tarValue.setText(data.getTarValue() + "");
        }
        holder.ldeviation.setText(data.getLdeviation() + "");
        holder.hdeviation.setText(data.getHdeviation() + "");
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    public void setData(List<KSensorBean.InfoList> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows, though only row 0 reads tarVal.
     */
    public void setTarVal(double tarVal) {
        this.tarVal = tarVal;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView tarValue, ldeviation, hdeviation;
        private LinearLayout linear_bg;

        public ViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.type);
            tarValue = itemView.findViewById(R.id.tarValue);
            ldeviation = itemView.findViewById(R.id.ldeviation);
            hdeviation = itemView.findViewById(R.id.hdeviation);
            linear_bg = itemView.findViewById(R.id.linear_bg);

            tarValue.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text and the "--" placeholder are skipped, and row 0 is skipped so
                    // tarVal never overwrites the item's own target.
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        if (getLayoutPosition() != 0) {
                            try {
                                typeList.get(getLayoutPosition()).setTarValue(Double.valueOf(s.toString()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                }
            });

            ldeviation.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or unparseable text such as "-" keeps the previous low deviation; the
                    // high deviation watcher below works the same way.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            typeList.get(getLayoutPosition()).setLdeviation(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            hdeviation.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            typeList.get(getLayoutPosition()).setHdeviation(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
        }
    }


}
