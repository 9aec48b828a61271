/*
 * Shows one read-only summary row per report entry: a first column, dead/weed counts, live count,
 * per-head water and food, and the percentage lost since the start. The first column shows the
 * house name when the type is "farm"; otherwise it shows the day age. Each bind also writes a
 * running per-head food total back into the entry. A row click passes its position to the
 * registered listener. setType must supply a non-null type before rows bind.
 */
package com.garvemex.app.group.farmhouse.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.EnteringListBean.Data.DataMap;
import com.garvemex.app.global.utitls.DateUtils;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

public class EnteringListAdapter extends RecyclerView.Adapter<EnteringListAdapter.ViewHolder> {

    List<DataMap> list;
    public OnClickListenerPosition clickListenerPosition;
    String type;
    @NonNull
    @Override
    public EnteringListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_entering_list, parent, false));
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        } else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }

        // type must be non-null here, since equals is called on it.
        if(type.equals("farm")){
            holder.reportDate.setText(list.get(position).getHouseName());
        }else {
            LocalDateTime endTime = DateUtils.parseDate(list.get(position).getReportDate()); // 结束时间
            // Only the first ten characters of the start time are parsed.
            LocalDateTime startTime = DateUtils.parseDate(list.get(position).getStartTime().substring(0, 10)); // 开始时间

// 计算两个日期之间的天数差
            Duration duration = Duration.between(startTime, endTime);
            // toDays counts whole days only; for example, 5 days between the dates with a start
            // day age of 1 shows 6.
            int dayAge = (int) duration.toDays()+list.get(position).getStartDayAge();

            holder.reportDate.setText(dayAge + "");
        }


        holder.deadNumWeedNum.setText((list.get(position).getDeadNum() + "/" + list.get(position).getWeedNum()));

        holder.aliveNum.setText(list.get(position).getAliveNum() + "");
        if (list.get(position).getProDataDay() != null) {

            if(list.get(position).getAliveNum()!=0) {
                // Water in kilos times 1000, divided by live head count, rounded half-up to one
                // decimal; for example, 2.5 and 500 head give 5.0.
                holder.singleWaterUsed.setText( new BigDecimal((list.get(position).getProDataDay().getWaterUsed() * 1000f)/list.get(position).getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                holder.singleFoodUsed.setText(new BigDecimal((list.get(position).getProDataDay().getFoodUsed() * 1000f)/list.get(position).getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                // The running total sums the per-head food of every row from row 0 up to this
                // one. Rows with no live count add nothing.
                list.get(position).setLjFoodUsed(cumulativeFoodUpTo(position));
            }else{
                // With no live birds, both per-head values show "0" and the running total is not
                // written.
                holder.singleWaterUsed.setText("0");
                holder.singleFoodUsed.setText("0");
            }
        }else {

            if (list.get(position).getAliveNum() != 0) {
                // Here water is scaled by 1,000,000 and food by 1000. For example, a single food
                // value of 0.2 and 100 head give 2.0.
                holder.singleWaterUsed.setText( new BigDecimal((list.get(position).getSingleWaterUsed() * 1000000f)/list.get(position).getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                holder.singleFoodUsed.setText(new BigDecimal((list.get(position).getSingleFoodUsed() * 1000f)/list.get(position).getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");

                list.get(position).setLjFoodUsed(cumulativeFoodUpTo(position));
            } else {
                holder.singleWaterUsed.setText("0");
                holder.singleFoodUsed.setText("0");
            }
        }

        if(list.get(position).getStartAliveNum()!=0) {
            // The 1f keeps the division in floating point, so 1000 at the start and 985 alive give
            // 1.5, shown as "1.50%".
            double stlNum = (list.get(position).getStartAliveNum() - list.get(position).getAliveNum()) * 1f / list.get(position).getStartAliveNum() * 100f;

            holder.stl.setText(new BigDecimal(stlNum).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        }else{
            // A zero starting count shows "0" with no percent sign.
            holder.stl.setText("0");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before the first click.
                clickListenerPosition.onItemClick(position);
            }
        });
    }


    /**
     * Sums the unrounded per-head food of rows 0 to position, using the same choice of source as
     * the display. Rows with zero live birds are skipped. For example, 2.0, a skipped row, then
     * 3.0 give 5.0 at row 2. Each bind rescans the list from row 0.
     */
    private float cumulativeFoodUpTo(int position) {
        float total = 0f;
        for (int i = 0; i <= position; i++) {
            DataMap d = list.get(i);
            if (d.getAliveNum() == 0) {
                continue;
            }
            if (d.getProDataDay() != null) {
                total += (d.getProDataDay().getFoodUsed() * 1000f) / d.getAliveNum();
            } else {
                total += (d.getSingleFoodUsed() * 1000f) / d.getAliveNum();
            }
        }
        return total;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }


    public void setList(List<DataMap> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public void setType(String type) {
        this.type = type;
        // Rebinds every row so the first column switches between house name and day age.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView deadNumWeedNum,aliveNum, singleFoodUsed, singleWaterUsed, stl,reportDate;

        private LinearLayout line;


        public ViewHolder(View view) {
            super(view);

            line = view.findViewById(R.id.line);

            singleFoodUsed = view.findViewById(R.id.singleFoodUsed);
            singleWaterUsed = view.findViewById(R.id.singleWaterUsed);

            deadNumWeedNum = view.findViewById(R.id.deadNumWeedNum);
            aliveNum = view.findViewById(R.id.aliveNum);
            stl = view.findViewById(R.id.stl);

            reportDate=view.findViewById(R.id.reportDate);


        }
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition){
        this.clickListenerPosition=clickListenerPosition;
    }
}
