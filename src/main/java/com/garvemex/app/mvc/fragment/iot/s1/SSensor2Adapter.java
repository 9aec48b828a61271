/*
 * Binds editable sensor rows that show a target value and a low and a high offset. Each row's
 * label is picked by its position. Text watchers write edits straight back into the items of the
 * list passed to setData, so the caller's list holds the edited values. On every bind the watchers
 * are detached, the text is set, and new watchers are attached for that row. Row 0 is display-only
 * for the target value, which is shown as "--" and never written back. setData and setTarVal both
 * rebind every row.
 */
package com.garvemex.app.mvc.fragment.iot.s1;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SSensorBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class SSensor2Adapter extends RecyclerView.Adapter<SSensor2Adapter.ViewHolder> {

    /**
     * This is the caller's list itself; the watchers change its items in place.
     */
    List<SSensorBean.DetailList> typeList;
    /**
     * Set only through setTarVal, which also rebinds every row.
     */
    BigDecimal tarVal;

    @Override
    public SSensor2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SSensor2Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_sensor_s2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Captured for the watchers created below, which are rebuilt on every bind so they always
        // point at the row bound now.
        final int finalPosition = position;
        // The old watchers are removed before setText, so setting text on a reused holder cannot
        // write this row's values into another row's item.
        viewHolder.tarValue.removeTextChangedListener(viewHolder.tarWatcher);
        viewHolder.ldeviation.removeTextChangedListener(viewHolder.lWatcher);
        viewHolder.hdeviation.removeTextChangedListener(viewHolder.hWatcher);

        SSensorBean.DetailList bean = typeList.get(position);
        String text;
        // Labels are fixed by position 0 to 5; any later position gets an empty label.
        if (position == 0) {
            text = ResourceTool.resString(R.string.温度) + "(°C)";
        } else if (position == 1) {
            text = ResourceTool.resString(R.string.湿度) + "(%)";
        } else if (position == 2) {
            text = ResourceTool.resString(R.string.CO2) + "(ppm)";
        } else if (position == 3) {
            text = ResourceTool.resString(R.string.NH3) + "(ppm)";
        } else if (position == 4) {
            text = ResourceTool.resString(R.string.静压) + "(ppm)";
        } else if (position == 5) {
            text = ResourceTool.resString(R.string.H2S) + "(ppm)";
        } else {
            text = "";
        }

        viewHolder.type.setText(text);

        // Row 0 cannot take focus and ends with "--" in gray, so its target value is shown but
        // cannot be edited.
        if (position == 0) {
            viewHolder.tarValue.setSelected(false);
            viewHolder.tarValue.setFocusable(false);
            viewHolder.tarValue.setText(tarVal + "");
            viewHolder.tarValue.setText("--");
            viewHolder.tarValue.setTextColor(ResourceTool.resColor(R.color.color666));
        } else {
            viewHolder.tarValue.setTextColor(ResourceTool.resColor(R.color.colorMain));
            // Example: 25.50 shows as "25.5" and 1E+1 shows as "10", because toPlainString avoids
            // exponent notation.
            viewHolder.tarValue.setText(bean.getTarValue().stripTrailingZeros().toPlainString());
        }
        // The offsets are stored as strings and go through new BigDecimal, so a stored value that
        // is not numeric throws here; "2.00" shows as "2".
        viewHolder.ldeviation.setText(BigDecimalUtil.stripTrailingZeros(new BigDecimal(bean.getLoffset())) + "");
        viewHolder.hdeviation.setText(BigDecimalUtil.stripTrailingZeros(new BigDecimal(bean.getHoffset())) + "");

        // Row 0 gets no target watcher, so the "--" placeholder is never written back to its item.
        if (finalPosition != 0) {
            viewHolder.tarWatcher = new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not numeric, such as the "--" placeholder, a lone minus sign or
                    // empty text, is skipped because new BigDecimal throws on it. The last valid value is kept.
                    if (!isNumber(s.toString())) {
                        return;
                    }
                    typeList.get(finalPosition).setTarValue(new BigDecimal(s.toString()));
                }
            };
            viewHolder.tarValue.addTextChangedListener(viewHolder.tarWatcher);
        }

        //低偏差
        viewHolder.lWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Offsets are stored only when the text is numeric. The last valid value is kept.
                if (!isNumber(s.toString())) {
                    return;
                }
                // The text is stored exactly as typed; "1.50" stays "1.50" until it is shown
                // again.
                typeList.get(finalPosition).setLoffset(s.toString());
            }
        };
        viewHolder.ldeviation.addTextChangedListener(viewHolder.lWatcher);

        //高偏差
        viewHolder.hWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!isNumber(s.toString())) {
                    return;
                }
                typeList.get(finalPosition).setHoffset(s.toString());
            }
        };
        viewHolder.hdeviation.addTextChangedListener(viewHolder.hWatcher);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding before setData shows nothing.
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView tarValue;
        private TextView ldeviation;
        private TextView hdeviation;
        private LinearLayout linear_bg;
        private TextWatcherTool tarWatcher;
        private TextWatcherTool lWatcher;
        private TextWatcherTool hWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.type);
            tarValue = itemView.findViewById(R.id.tarValue);
            ldeviation = itemView.findViewById(R.id.ldeviation);
            hdeviation = itemView.findViewById(R.id.hdeviation);
            linear_bg = itemView.findViewById(R.id.linear_bg);
        }
    }

    /**
     * Accepts anything BigDecimal can parse, such as "-2" or "1e3"; "", "-" and "--" fail.
     */
    private static boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setData(List<SSensorBean.DetailList> typeList) {
        this.typeList = typeList;
        // Every row is rebound, so the watchers attach to the items of the new list.
        notifyDataSetChanged();
    }

    public void setTarVal(BigDecimal tarVal) {
        this.tarVal = tarVal;
        notifyDataSetChanged();
    }
}
