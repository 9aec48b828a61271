/*
 * Fills the value cells of a house sensor table from a flat list of SensorInfos, taken in bands of
 * size cells. Each cell shows its value text, and waterM3 readings are divided by 1000 first. A
 * tap passes the cell's bind-time position to the listener given to setOnClickListenerPositionInt.
 * Each position has its own view type, so holders are only reused at the same position.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class ViewIotHouse2RightAdapter extends RecyclerView.Adapter<ViewIotHouse2RightAdapter.ViewHolder> {

    List<SensorInfos> houseListConfig;
    /**
     * The number of cells in each band. It is used as a divisor in onBindViewHolder, so it must be
     * greater than zero.
     */
    int size;

    public ViewIotHouse2RightAdapter(List<SensorInfos> houseListConfig, int size) {
        this.houseListConfig = houseListConfig;
        this.size = size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_title3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Stripes follow bands of size cells, not single cells. For example, with size 4,
        // positions 0 to 3 are colorBgF8, 4 to 7 white and 8 to 11 colorBgF8 again.
        holder.linearLayoutBg.setBackgroundResource(position / size % 2 == 0 ? R.color.colorBgF8 : R.color.white);

        String vaLu = houseListConfig.get(position).getVal();

        // The "--" placeholder is left as it is. Other waterM3 values are divided by 1000 and
        // formatted with scale 2 by BigDecimalUtil.stripTrailingZeros, so "12500" becomes 12.5
        // before formatting.
        if (houseListConfig.get(position).getType().equals("waterM3") && !"--".equals(vaLu)) {
            vaLu = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal(vaLu).doubleValue() / 1000, 2);
        }

        holder.title.setText(vaLu);

        // A new listener is attached on each bind, capturing the position as it was then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });

        // The difference block in item_title3 is always hidden in this table.
        holder.linearDiffValue.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return houseListConfig != null ? houseListConfig.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        private ImageView imgArrows;
        TextView diffValue;
        LinearLayout linearLayoutBg;
        LinearLayout linearDiffValue;

        public ViewHolder(View itemView) {
            super(itemView);
            imgArrows = itemView.findViewById(R.id.imgArrows);
            diffValue = itemView.findViewById(R.id.diffValue);
            title = itemView.findViewById(R.id.title);
            linearLayoutBg = itemView.findViewById(R.id.linearLayoutBg);
            linearDiffValue = itemView.findViewById(R.id.linearDiffValue);
        }

    }

    //定义接口
    OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
