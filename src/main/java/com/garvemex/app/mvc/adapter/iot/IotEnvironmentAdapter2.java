/*
 * Shows one tile per sensor with its name, its value with trailing zeros stripped, and a color
 * swatch telling whether the value lies above, below or inside its limits. setType stores the list
 * without notifying, so the caller refreshes the adapter. Each position is its own view type, so a
 * holder is never rebound to another row.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class IotEnvironmentAdapter2 extends RecyclerView.Adapter<IotEnvironmentAdapter2.ViewHolder> {
     List<SensorInfos> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_environment_tow, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SensorInfos info = list.get(position);

        // The formatted value is computed in every case but shown only when the raw value is not
        // null; a null value shows "--".
        String dataV = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal(info.getVal()));

        holder.content.setText(info.getVal() == null ? "--" : dataV);
        holder.title.setText(info.getName());

        // The swatch is set only when both the value and the upper limit exist; otherwise the
        // image keeps what the layout gives it.
        if (info.getVal() != null) {
            if (info.getHval() != null) { // 有上下限
                // An upper limit equal to the string "0" gives the colorMain swatch and ends
                // binding before any comparison.
                if (info.getHval().equals("0")) {
                    holder.img.setImageResource(R.color.colorMain);
                    return;
                }
                BigDecimal val = BigDecimalUtil.toBigDecimal(info.getVal());
                BigDecimal hval = BigDecimalUtil.toBigDecimal(info.getHval());
                BigDecimal lval = BigDecimalUtil.toBigDecimal(info.getLval());

                // Exceeding the upper limit is checked before falling below the lower one; e.g.
                // with limits 10 and 28, a value of 30 gets colord81e06, 5 gets c0088ff and 20
                // gets green.
                if (BigDecimalUtil.valuesGreater(val, hval)) {
                    holder.img.setImageResource(R.color.colord81e06);
                } else if (BigDecimalUtil.valuesLess(val, lval)) {
                    holder.img.setImageResource(R.color.c0088ff);
                } else {
                    holder.img.setImageResource(R.color.green);
                }
            }
        }
    }

    public void setType(List<SensorInfos> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;
        private TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.content);
        }
    }
}
