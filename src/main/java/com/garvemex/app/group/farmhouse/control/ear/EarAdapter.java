/*
 * Binds ear-tag readings to list rows. Each row shows a shortened device id, a temperature
 * coloured by range, the update time, the sport values and a low-voltage status. The whole list is
 * swapped through setList, which triggers a full refresh.
 */
package com.garvemex.app.group.farmhouse.control.ear;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParticularsBean;

import java.math.BigDecimal;
import java.util.List;

public class EarAdapter extends RecyclerView.Adapter<EarAdapter.ViewHolder> {

    /**
     * Null until setList is called; getItemCount reports 0 in that case.
     */
    List<ParticularsBean.DataBean.EarBean1> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ear, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows alternate backgrounds: even positions white, odd positions login_bg.
        if (position % 2 == 0)
            holder.line.setBackgroundResource(R.color.white);
        else holder.line.setBackgroundResource(R.color.login_bg);

        // Ids longer than 7 characters are shown from index 7 on; for example, a 10-character id
        // shows its last 3 characters. Shorter or empty ids are shown as they are.
        if (!TextUtils.isEmpty(list.get(position).getDeviceId()) && list.get(position).getDeviceId().length() > 7) {
            holder.deviceId.setText(list.get(position).getDeviceId().substring(7));
        } else {
            holder.deviceId.setText(list.get(position).getDeviceId());
        }
        if (!TextUtils.isEmpty(list.get(position).getCentigrade())) {
            // Rounds half-up to two places, so "37.456" becomes 37.46. A non-numeric string makes
            // the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(list.get(position).getCentigrade()).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder.centigrade.setText(bigDecimal + "℃");
            // Below 38 gets one colour and above 40 another. Values from 38 to 40 inclusive use
            // colorMain.
            if (bigDecimal.doubleValue() < 38) {
                holder.centigrade.setTextColor(holder.centigrade.getContext().getResources().getColor(R.color.colordf87d02));
            } else if (bigDecimal.doubleValue() > 40) {
                holder.centigrade.setTextColor(holder.centigrade.getContext().getResources().getColor(R.color.colord81e06));
            } else {
                holder.centigrade.setTextColor(holder.centigrade.getContext().getResources().getColor(R.color.colorMain));
            }
        } else {
            holder.centigrade.setText("");
        }
        // Turns "yyyy-MM-ddTHH:mm:ss" into "MM-dd HH:mm" (characters 5 to 15). The string must
        // have at least 16 characters and must not be null, or binding throws.
        holder.updateTime.setText(list.get(position).getUpdateTime().replace("T", " ").substring(5, 16));
        holder.sport.setText(list.get(position).getSport());
        holder.sportTime.setText(list.get(position).getSportTime());

        if (list.get(position).isLowVoltage()) {
            holder.lowVoltage.setText("异常");
        } else {
            holder.lowVoltage.setText("正常");
        }


    }

    @Override
    public int getItemCount() {
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line;
        private TextView updateTime;
        private TextView sport;
        private TextView sportTime;
        private TextView lowVoltage;
        private TextView deviceId;
        private TextView centigrade;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            updateTime = itemView.findViewById(R.id.updateTime);
            sport = itemView.findViewById(R.id.sport);
            sportTime = itemView.findViewById(R.id.sportTime);
            lowVoltage = itemView.findViewById(R.id.lowVoltage);
            deviceId = itemView.findViewById(R.id.deviceId);
            centigrade = itemView.findViewById(R.id.centigrade);
        }
    }


    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void setList(List<ParticularsBean.DataBean.EarBean1> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
