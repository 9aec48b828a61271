/*
 * Shows one editable row per KSensorBean.InfoList entry and writes the user's edits back into
 * those same entries. setData hands over the list and redraws every row. onBindViewHolder fills
 * each row's label, four numeric fields and status icon from its entry. Listeners attached once
 * per holder copy text edits and icon taps back into the entry at the holder's current position.
 * The list is kept by reference, so a caller that reads it after editing sees the changed values.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class D20SensorAdapter extends RecyclerView.Adapter<D20SensorAdapter.ViewHolder> {
    /**
     * Held as passed to setData and edited in place by every row. It is null until then, which
     * getItemCount treats as zero rows.
     */
    List<KSensorBean.InfoList> typeList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_k9, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KSensorBean.InfoList infoList = typeList.get(position);
        // The row index alone picks the label and unit. Row 0 gets 温度 with °C, 1 gets 湿度 with %, 2
        // to 4 get CO2, NH3 and H2S with ppm, and 5 gets 静压 with Pa. Any row from 6 on gets an
        // empty label, so the list order has to follow this fixed sequence.
        String typeName = position == 0 ? ResourceTool.resString(R.string.温度) + "(°C)" : position == 1 ? ResourceTool.resString(R.string.湿度) + "(%)" : position == 2 ? ResourceTool.resString(R.string.CO2) + "(ppm)" : position == 3 ? ResourceTool.resString(R.string.NH3) + "(ppm)" :
                position == 4 ? ResourceTool.resString(R.string.H2S) + "(ppm)" : position == 5 ? ResourceTool.resString(R.string.静压) + "(Pa)" : "";

        holder.typeName.setText(typeName);
        // All four fields are formatted through BigDecimalUtil.stripTrailingZeros with 2 as the
        // second argument.
        holder.tarValue.setText(BigDecimalUtil.stripTrailingZeros(infoList.getTarValue(), 2));
        holder.calibration.setText(BigDecimalUtil.stripTrailingZeros(infoList.getCalibration(), 2));
        holder.ldeviation.setText(BigDecimalUtil.stripTrailingZeros(infoList.getLdeviation(), 2));
        holder.hdeviation.setText(BigDecimalUtil.stripTrailingZeros(infoList.getHdeviation(), 2));
        // Row 0 has its own pair of drawables, and the click listener never toggles its status.
        // Other rows use the same pair the click listener swaps between, so bind and click agree
        // on which drawable stands for status 0.
        if (position == 0) {
            holder.img_bg.setImageResource(infoList.getStatus() == 0 ? R.drawable.ic_kaiguankai_hs2 : R.drawable.ic_kaiguankai_hs);
        } else {
            holder.img_bg.setImageResource(infoList.getStatus() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        }
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_bg;

        private EditTextBase calibration;
        private EditTextBase tarValue, ldeviation, hdeviation;
        TextView typeName;

        /**
         * Views are looked up and listeners attached once per holder. The listeners read
         * getLayoutPosition when an event fires rather than a captured index, so they always act
         * on the entry the holder currently shows.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            img_bg = (ImageView) itemView.findViewById(R.id.iv_type);
            tarValue = (EditTextBase) itemView.findViewById(R.id.tarValue);
            typeName = (TextView) itemView.findViewById(R.id.typeName);
            ldeviation = (EditTextBase) itemView.findViewById(R.id.ldeviation);
            hdeviation = (EditTextBase) itemView.findViewById(R.id.hdeviation);
            calibration = (EditTextBase) itemView.findViewById(R.id.calibration);

            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the first row (temperature) cannot be switched
                    if (getLayoutPosition() != 0) {
                        // The drawable is chosen from the old status before it flips. Status 0
                        // shows ic_kaiguankai and becomes 1, which is the drawable
                        // onBindViewHolder draws for 1, so a later rebind shows the same icon.
                        img_bg.setImageResource(typeList.get(getLayoutPosition()).getStatus() == 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                        typeList.get(getLayoutPosition()).setStatus(typeList.get(getLayoutPosition()).getStatus() == 0 ? 1 : 0);
                    }
                }
            });

            calibration.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text and the "--" placeholder are skipped so the item keeps its
                    // previous value, as does text that Double.valueOf cannot parse. The setText
                    // calls in onBindViewHolder also reach this watcher and write the displayed
                    // value back.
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
                    // This uses the same filter as the calibration watcher. A lone "-" typed on
                    // the way to a negative number throws in Double.valueOf, so the stored target
                    // keeps its old value until the text parses.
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
                    // Only empty text is filtered here. "--" still never reaches the setter
                    // because Double.valueOf throws NumberFormatException for it, and that
                    // exception is swallowed.
                    if (!TextUtils.isEmpty(s.toString()))
                        try {
                            typeList.get(getLayoutPosition()).setLdeviation(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            hdeviation.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()))
                        try {
                            typeList.get(getLayoutPosition()).setHdeviation(Double.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

        }
    }

    /**
     * Replaces the list reference and redraws every row. Edits land in this same list afterwards,
     * so results are read back from it.
     */
    public void setData(List<KSensorBean.InfoList> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only at the position it was created for. Per-position labels and drawables therefore never
     * carry over to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
