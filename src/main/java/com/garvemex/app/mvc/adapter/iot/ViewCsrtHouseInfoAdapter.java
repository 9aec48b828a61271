/*
 * Shows GeneralData entries in the same item_iot_over_item rows as a plain label and value,
 * without the difference block. setColour sets one background for all rows, and zero selects
 * colorBgF8. A tap reports the entry's getDiffValue(), its position and a fixed 0 to the optional
 * listener.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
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
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class ViewCsrtHouseInfoAdapter extends RecyclerView.Adapter<ViewCsrtHouseInfoAdapter.ViewHolder> {

    List<GeneralData> list;

    public ViewCsrtHouseInfoAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_over_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Declared final so the click listener built below can capture this row's entry.
        final GeneralData sensorInfos = list.get(position);

        // The label comes from the text of getK() passed through ResourceTool.resItnToString, and
        // a null value shows "--".
        holder.k.setText(ResourceTool.resItnToString(sensorInfos.getK().toString()));
        holder.v.setText(sensorInfos.getV() != null ? sensorInfos.getV().toString() : "--");
        // A non-null getName() is parsed as a colour resource id, so its text must be a decimal
        // integer. Otherwise the layout's saved colours are put back for the recycled holder.
        if (sensorInfos.getName() != null) {
            holder.v.setTextColor(ResourceTool.resColor(Integer.valueOf(sensorInfos.getName().toString())));
        } else {
            holder.v.setTextColor(holder.vDefaultColours);
        }

        // colour1 is 0 until setColour is called, and 0 falls back to colorBgF8.
        holder.linearBg.setBackgroundResource(colour1 == 0 ? R.color.colorBgF8 : colour1);

        // A new listener replaces the one from the holder's last bind. It captures this entry and
        // the position as it was at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onClickListenerPositionObjectInt != null) {
                    onClickListenerPositionObjectInt.onItemClick(sensorInfos.getDiffValue(), position, 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView k;
        private TextView v;
        private LinearLayout linearBg;
        /**
         * Saved when the holder is created, before any bind changes it, so it keeps the layout's
         * own colours.
         */
        private ColorStateList vDefaultColours;

        public ViewHolder(View itemView) {
            super(itemView);
            linearBg = itemView.findViewById(R.id.linearBg);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
            vDefaultColours = v.getTextColors();
        }
    }

    int colour1;

    public void setColour(int colour) {
        this.colour1 = colour;
    }

    //定义接口
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
