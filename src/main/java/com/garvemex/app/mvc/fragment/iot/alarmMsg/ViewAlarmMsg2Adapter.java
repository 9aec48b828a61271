/*
 * Binds SystemHouseListBean.Data items into switch rows, each showing a name, an on or off icon
 * from the item's flag, and a background that alternates every two positions. Tapping the icon
 * flips that item's flag in the list and swaps the icon immediately without a rebind. Because the
 * list is the caller's own instance, a toggle made here shows up for whoever holds that list.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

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
import com.garvemex.app.global.bean.SystemHouseListBean;

import java.util.List;

public class ViewAlarmMsg2Adapter extends RecyclerView.Adapter<ViewAlarmMsg2Adapter.ViewHolder> {

    List<SystemHouseListBean.Data> dataList;

    public ViewAlarmMsg2Adapter(List<SystemHouseListBean.Data> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_viewalarm_msg2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        holder.flag.setImageResource(dataList.get(position).isFlag() ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        // A fresh listener is attached on each bind, replacing the one left on a recycled holder,
        // so a click acts on the item at the position captured for this bind.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Icon first, then flag: a true flag turns the icon to ic_kg_g_lv and the flag to
                // false, and a false flag turns it to ic_kg_k_lv and true, consistent with the
                // mapping on bind.
                holder.flag.setImageResource(dataList.get(position).isFlag() ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
                dataList.get(position).setFlag(!dataList.get(position).isFlag());
            }
        });
        // Positions 0 and 1 get colorBgF8, 2 and 3 white, and so on; in the two-column grid this
        // shades alternate rows.
        holder.linearNo2.setBackgroundResource(position / 2 % 2 == 0 ? R.color.colorBgF8 : R.color.white);
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout linearNo2;
        ImageView flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            linearNo2 = itemView.findViewById(R.id.linearNo2);
            flag = itemView.findViewById(R.id.flag);
        }
    }
}
