/*
 * Binds RecProDailyBroiler records to rows of item_ytzh_deadwarn, showing day age, farm, dept
 * name, batch and a combined dead-plus-weed count, with alternating row backgrounds. The adapter
 * stores the caller's list reference, so the owner refreshes rows by changing that list and
 * calling notifyDataSetChanged, as YtzhDeadWarnFragment does.
 */
package com.garvemex.app.ytzh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecProDailyBroiler;

import java.util.List;

public class YtzhDeadWarnAdapter extends RecyclerView.Adapter<YtzhDeadWarnAdapter.ViewHolder> {
    List<RecProDailyBroiler> list;

    public YtzhDeadWarnAdapter(List<RecProDailyBroiler> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context; attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ytzh_deadwarn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RecProDailyBroiler data = list.get(position);
        // For a null element the row keeps whatever text its previous binding set.
        if (data == null) return;

        // Appending "" turns the day age into a string for setText.
        holder.dayAge.setText(data.getDayAge() + "");
        holder.farmName.setText(data.getFarmName());
        holder.houseName.setText(data.getDeptName());
        holder.batchId.setText(data.getBatchName());
        // The parentheses make the sum happen before string conversion: 3 dead and 2 weeded show
        // "5", not "32".
        holder.deadWarn.setText((data.getDeadNum() + data.getWeedNum()) + "");

        //隔行背景色
        holder.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBg;
        TextView deadWarn, farmName, houseName, dayAge, batchId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            lineBg = (LinearLayout) itemView.findViewById(R.id.lineBg);
            deadWarn = (TextView) itemView.findViewById(R.id.deadWarn);
            farmName = (TextView) itemView.findViewById(R.id.farmName);
            houseName = (TextView) itemView.findViewById(R.id.houseName);
            dayAge = (TextView) itemView.findViewById(R.id.dayAge);
            batchId = (TextView) itemView.findViewById(R.id.batchId);

        }
    }
}
