/*
 * Renders one row per clock task and colours it by whether the task has been clocked and whether
 * it belongs to today. The adapter holds the constructor's list by reference, so the owner changes
 * that list and calls notifyDataSetChanged to refresh. Row taps are forwarded as positions to the
 * listener set through setOnClickListenerPositionInt, but only for rows that can be opened.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ClockTaskBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.time.LocalDate;
import java.util.List;

public class ClockTaskListAdapter extends RecyclerView.Adapter<ClockTaskListAdapter.ViewHolder> {
    List<ClockTaskBean.Rows> rowsList;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public ClockTaskListAdapter(List<ClockTaskBean.Rows> rowsList) {
        this.rowsList = rowsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_clck_task, parent, false));
    }

    /**
     * Suppresses the lint API-level check raised by the java.time calls below.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClockTaskBean.Rows rows = rowsList.get(position);
        holder.title.setText(rows.getTitle());
        // Flag 0 is an unclocked task. If it is due today, it shows the clock-in label on the
        // normal background with dark text. On any other day the row turns red, clears the label
        // and shows the attachment icon when getRecordFileFlag is not 0.
        switch (rows.getClockFlag()) {
            case 0:
                // The task date string must be in the ISO yyyy-MM-dd form that LocalDate.toString
                // produces, otherwise the task is never treated as today.
                if (LocalDate.now().toString().equals(rows.getTaskDate())) {
                    holder.relativeBg.setBackgroundResource(R.color.login_bg);
                    holder.taskDate.setText("打卡");
                    holder.img.setVisibility(View.GONE);
                    holder.taskDate.setTextColor(ResourceTool.resColor(R.color.color333));
                    holder.title.setTextColor(ResourceTool.resColor(R.color.color333));
                } else {
                    holder.img.setVisibility(rows.getRecordFileFlag() == 0 ? View.GONE : View.VISIBLE);
                    holder.taskDate.setText(null);
                    holder.relativeBg.setBackgroundResource(R.color.red);
                    holder.title.setTextColor(ResourceTool.resColor(R.color.white));
                }

                break;
            // Flag 1 is a clocked task, shown green with white text and the attachment icon when
            // getRecordFileFlag is not 0.
            case 1:
                holder.img.setVisibility(rows.getRecordFileFlag() == 0 ? View.GONE : View.VISIBLE);
                String clockTime = rows.getClockTime();
                holder.relativeBg.setBackgroundResource(R.color.green);
                // For a clock time shaped like yyyy-MM-dd HH:mm:ss, characters 11 to 15 are the
                // HH:mm part, so only that part is shown. Strings of 16 characters or fewer are
                // not written to the label.
                if (clockTime != null && clockTime.length() > 16) {
                    holder.taskDate.setText(clockTime.substring(11, 16));
                }
                holder.title.setTextColor(ResourceTool.resColor(R.color.white));
                holder.taskDate.setTextColor(ResourceTool.resColor(R.color.white));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows can only be tapped when they are already clocked or due today, so unclocked
                // past or future tasks ignore taps. The listener must be set before a tap arrives.
                if (rows.getClockFlag() == 1 || LocalDate.now().toString().equals(rows.getTaskDate()))
                    onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return rowsList == null ? 0 : rowsList.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    /**
     * Holds the row's views, which are looked up once when the row layout is inflated and reused
     * on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView taskDate;
        RelativeLayout relativeBg;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            relativeBg = view.findViewById(R.id.relativeBg);
            taskDate = view.findViewById(R.id.taskDate);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            taskDate = view.findViewById(R.id.taskDate);
        }
    }
}
