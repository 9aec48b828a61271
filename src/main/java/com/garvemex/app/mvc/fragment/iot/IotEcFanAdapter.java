/*
 * Binds EC fan power readings into grid rows. Each row shows voltage, power and current with their
 * units and a label built from the fan id. Its background turns red when the reading is flagged.
 */
package com.garvemex.app.mvc.fragment.iot;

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
import com.garvemex.app.global.data.D1000FunPowerInfo;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class IotEcFanAdapter extends RecyclerView.Adapter<IotEcFanAdapter.ViewHolder> {

    /**
     * Keeps the list it is given, so the owner can change that list and then notify the adapter.
     */
    List<D1000FunPowerInfo> list;

    public IotEcFanAdapter(List<D1000FunPowerInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false with the parent gives the row the parent's layout parameters without
        // adding it to the parent, which RecyclerView then does itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ec_fan, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        D1000FunPowerInfo yPowerInfo = list.get(position);
        holder.vol.setText(DateUtils.getContent(yPowerInfo.getVol()) + "V");
        holder.power.setText(DateUtils.getContent(yPowerInfo.getPower()) + "W");
        holder.current.setText(DateUtils.getContent(yPowerInfo.getCurrent())  + "A");
        // The label is the fan group text followed directly by the id, with no separator.
        holder.fanId.setText(ResourceTool.resString(R.string.风机组) + yPowerInfo.getFanId());
        //0=正常，１= 异常
        holder.lineBg.setBackgroundResource(yPowerInfo.getWarn() == 0 ? R.color.white : R.color.red2);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBg;
        TextView fanId;
        TextView vol;
        TextView power;
        TextView current;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineBg = itemView.findViewById(R.id.lineBg);
            fanId = itemView.findViewById(R.id.fanId);
            vol = itemView.findViewById(R.id.vol);
            power = itemView.findViewById(R.id.power);
            current = itemView.findViewById(R.id.current);
        }
    }
}
