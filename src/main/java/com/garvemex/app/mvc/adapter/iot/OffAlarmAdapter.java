/*
 * Binds a list of AlarmBean.Data alarm records into item_farmhouse_view rows. Each row shows farm
 * and gateway code, the start date, a duration, and a state label, on a background that alternates
 * from row to row. The list is kept by reference, so changes the caller makes appear after the
 * adapter is notified. Row taps go, by their current layout position, to the listener given to
 * setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.time.LocalDateTime;
import java.util.List;

public class OffAlarmAdapter extends RecyclerView.Adapter<OffAlarmAdapter.ViewHolder> {

    /**
     * Held by reference and never copied, so it must stay in step with the notifications the
     * caller sends.
     */
    private List<AlarmBean.Data> list;

    public OffAlarmAdapter(List<AlarmBean.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_farmhouse_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //判断是否已经结束，结束了，显示持续时间
        if (list.get(position).getKeepTime() == 0) {
            if (list.get(position).getEndTime() == null) {
                Long nowSeconds = DateUtils.localTimeToSecond(LocalDateTime.now());
                LocalDateTime localDateTime = DateUtils.stringToLocalDateTime(list.get(position).getStartTime());
                Long startSeconds = DateUtils.localTimeToSecond(localDateTime);
                // Worked out again on each bind only, so the text shows the time as of the last
                // bind and does not tick on its own.
                long sub = nowSeconds - startSeconds;
                //显示已经进行了多长时间
                holder.time.setText(AgeUtiils.runningTime(sub));
            } else {
                //显示已经进行了多长时间
                holder.time.setText(AgeUtiils.runningTimeMin(list.get(position).getKeepTime()));
            }
        } else {
            //显示已经进行了多长时间
            holder.time.setText(AgeUtiils.runningTimeMin(list.get(position).getKeepTime()));
        }

        // Set on every bind because recycled holders keep the colour of their last row: even
        // positions are white and odd positions colorBgF8.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);

        holder.title.setText(list.get(position).getFarmName() + "-" + list.get(position).getGatewayCode());
        holder.date.setText(DateUtils.getDay2Length2(list.get(position).getStartTime()));

        // A dispose state of 2 and a dispose state of 1 each map to a label. Any other value sets
        // no label at this step.
        if (list.get(position).getDisposeState() == 2) {
            holder.type.setText(ResourceTool.resString(R.string.已处理));
        } else if (list.get(position).getDisposeState() == 1) {
            holder.type.setText(ResourceTool.resString(R.string.待处理));
        }

        // Runs after the dispose-state labels, so any record with an end time shows the ended
        // label whatever its dispose state.
        if (list.get(position).getEndTime() != null) {
            holder.type.setText(ResourceTool.resString(R.string.已结束));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, and attaches the click handler a
     * single time rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView type;
        private TextView time;
        private TextView title;
        private TextView date;
        private LinearLayout line_bg;

        public ViewHolder(View itemView) {
            super(itemView);

            type = (TextView) itemView.findViewById(R.id.type);
            time = (TextView) itemView.findViewById(R.id.time);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            line_bg = (LinearLayout) itemView.findViewById(R.id.line_bg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, not captured at bind time, so a row
                    // that has moved reports where it is now.
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });

        }

    }

    //定义接口
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    /**
     * Giving each position its own view type means a holder is only recycled back into the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
