/*
 * Shows a read-only list of SystemHouseListBean.Data rows, each with the item's name, an icon
 * chosen by its flag, and a background that alternates every two positions. The adapter keeps the
 * caller's list by reference rather than copying it, so whoever changes that list must notify the
 * adapter for rows to redraw.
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

public class ViewAlarmMsg1Adapter extends RecyclerView.Adapter<ViewAlarmMsg1Adapter.ViewHolder> {

    /**
     * Shared with the caller; if null, getItemCount reports zero rows instead of throwing.
     */
    List<SystemHouseListBean.Data> dataList;

    public ViewAlarmMsg1Adapter(List<SystemHouseListBean.Data> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the application context from BaseApplication.instance, and passes false
        // for attachToRoot because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_viewalarm_msg1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        holder.flag.setImageResource(dataList.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // position / 2 % 2 shades rows in pairs: positions 0 and 1 get colorBgF8, 2 and 3 get
        // white, 4 and 5 get colorBgF8 again.
        holder.linearNo2.setBackgroundResource(position / 2 % 2 == 0 ? R.color.colorBgF8 : R.color.white);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView flag;
        LinearLayout linearNo2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            flag = itemView.findViewById(R.id.flag);
            linearNo2 = itemView.findViewById(R.id.linearNo2);
        }
    }
}
