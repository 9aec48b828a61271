/*
 * Shows sensor rows from KSensorBean.InfoList, labelled by position as temperature, humidity, CO2,
 * NH3, H2S and static pressure, and writes edits back into those list items. Each row has a
 * target, a low and a high deviation, a calibration and a status switch. The first row is special:
 * its target shows the separate tarVal set through setTarVal, its calibration shows 0, it uses its
 * own switch drawables and its switch cannot be toggled. Listeners are created once in the holder
 * and find their item through getLayoutPosition; either setter rebinds every row.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class K9SensorAdapter extends RecyclerView.Adapter<K9SensorAdapter.ViewHolder> {
    List<KSensorBean.InfoList> typeList;
    /**
     * Shown in the first row in place of that item's stored target; changed through setTarVal,
     * which rebinds all rows.
     */
    double tarVal;//温度室温


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_k9, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KSensorBean.InfoList data = typeList.get(position);
        // Labels are fixed by position and carry a unit; for example, position 2 gives the CO2
        // string plus "(ppm)", and position 6 and beyond get an empty label.
        String label = position == 0 ? ResourceTool.resString(R.string.温度) + "(°C)" :
                position == 1 ? ResourceTool.resString(R.string.湿度) + "(%)" :
                        position == 2 ? ResourceTool.resString(R.string.CO2) + "(ppm)" :
                                position == 3 ? ResourceTool.resString(R.string.NH3) + "(ppm)" :
                                        position == 4 ? ResourceTool.resString(R.string.H2S) + "(ppm)" :
                                                position == 5 ? ResourceTool.resString(R.string.静压) + "(Pa)" : "";
        holder.typeName.setText(label);

        // Row 0 shows tarVal rather than the item's target and is made non-focusable; since each
        // position has its own view type, this holder is never rebound to another row, so the
        // non-focusable state stays with row 0.
        if (position == 0) {
            holder.tarValue.setFocusable(false);
            // These setText calls also run the holder's watchers, so each bind gives row 0's item
            // tarVal as its target value and 0.0 as its calibration; for example, tarVal 25.0
            // shows "25.0" and stores 25.0.
            holder.tarValue.setText(tarVal + "");
            holder.calibration.setText("0");
        } else {
            // Other rows show their stored doubles, and the watchers parse them straight back.
            holder.tarValue.setText(data.getTarValue() + "");
            holder.calibration.setText(data.getCalibration() + "");

        }
        holder.ldeviation.setText(data.getLdeviation() + "");
        holder.hdeviation.setText(data.getHdeviation() + "");


        if (position == 0) {
            // Row 0 uses its own pair of drawables; a nonzero status counts as on in every row.
            holder.img_bg.setImageResource(data.getStatus() != 0 ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);

        } else {
            holder.img_bg.setImageResource(data.getStatus() != 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        }


    }

    @Override
    public int getItemCount() {
        // No rows until setData supplies a list.
        return typeList == null ? 0 : typeList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<KSensorBean.InfoList> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTarVal(double tarVal) {
        this.tarVal = tarVal;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_bg;
        TextView typeName;

        private EditTextBase tarValue, ldeviation, hdeviation, calibration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_bg = itemView.findViewById(R.id.iv_type);
            tarValue = itemView.findViewById(R.id.tarValue);
            typeName = itemView.findViewById(R.id.typeName);
            ldeviation = itemView.findViewById(R.id.ldeviation);
            hdeviation = itemView.findViewById(R.id.hdeviation);
            calibration = itemView.findViewById(R.id.calibration);

            // the first row cannot be switched
            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getLayoutPosition() != 0) {
                        // The image is chosen from the status before it changes: 0 becomes 1 with
                        // the on drawable, and any other value becomes 0 with the red off
                        // drawable.
                        img_bg.setImageResource(typeList.get(getLayoutPosition()).getStatus() == 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                        typeList.get(getLayoutPosition()).setStatus(typeList.get(getLayoutPosition()).getStatus() == 0 ? 1 : 0);
                    }
                }
            });

            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Skips empty text and the "--" placeholder; any other text that
                    // Double.valueOf rejects, such as "-", is ignored and the stored value stays,
                    // while "12.5" stores 12.5.
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        try {
                            typeList.get(getLayoutPosition()).setCalibration(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            tarValue.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Same filtering as calibration.
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("--")) {
                        try {
                            typeList.get(getLayoutPosition()).setTarValue(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });

            ldeviation.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Only empty text is skipped here; "--" and other unparsable text end in the
                    // ignored NumberFormatException, with the same result.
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

    // one view type per position, so holders are not reused across rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
