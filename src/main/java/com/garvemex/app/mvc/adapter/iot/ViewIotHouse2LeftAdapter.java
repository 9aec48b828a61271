/*
 * Fills the label column of a house sensor table. The text of each entry's getV() is looked up as
 * a command type with SensorType.getByCmdType, and the row shows that sensor type's name followed
 * by its unit. Rows are striped so they line up with the matching value column.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewIotHouse2LeftAdapter extends RecyclerView.Adapter<ViewIotHouse2LeftAdapter.ViewHolder> {

    List<GeneralData> houseListConfig;

    public ViewIotHouse2LeftAdapter(List<GeneralData> houseListConfig) {
        this.houseListConfig = houseListConfig;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_title2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The sensor type's name goes through ResourceTool.resItnToString and its unit is added
        // straight after, with no separator.
        SensorType sensorType = SensorType.getByCmdType(houseListConfig.get(position).getV().toString());
        holder.title.setText(ResourceTool.resItnToString(sensorType.getName()) + sensorType.getUnit());

        // Even positions are colorBgF8 and odd positions white.
        holder.linearLayoutBg.setBackgroundResource(position % 2 == 0 ? R.color.colorBgF8 : R.color.white);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return houseListConfig != null ? houseListConfig.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout linearLayoutBg;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            linearLayoutBg = itemView.findViewById(R.id.linearLayoutBg);
        }
    }

}
