/*
 * Lists alarm records, one per row. Each row shows a duration, a title, the start date and a state
 * label, on alternating background colours. Durations come either from the elapsed time since the
 * start for alarms still running, or from the stored keep time. The click listener is attached
 * once per holder and reports the holder's current position, so it only needs to be set before the
 * first tap, not before binding. The list is required to be non-null, because getItemCount reads
 * its size directly.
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
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.time.LocalDateTime;
import java.util.List;

/*
 * 首页 - 警告
 * */
public class OffAdapter extends RecyclerView.Adapter<OffAdapter.ViewHolder> {

    private List<AlarmBean.Data> list;

    public OffAdapter(List<AlarmBean.Data> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_farmhouse_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An alarm counts as still running when its keep time is 0 and it has no end time. Its
        // duration is then the difference between now and its start, both converted through
        // DateUtils.localTimeToSecond, and formatted by AgeUtiils.runningTime. Every other alarm
        // shows its keep time through runningTimeMin.
        if (list.get(position).getKeepTime() == 0 && list.get(position).getEndTime() == null) {
            Long now = DateUtils.localTimeToSecond(LocalDateTime.now());
            Long time = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime()));
            long million = now - time;
            holder.time.setText(AgeUtiils.runningTime(million));
        } else {
            holder.time.setText(AgeUtiils.runningTimeMin(list.get(position).getKeepTime()));
        }

        // Even rows are drawn white and odd rows colorBgF8, so row 0 is white and row 1 is
        // colorBgF8.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);

        AlarmBean.Data data = list.get(position);
        String title = data.getFarmName();

        // The suffix after the farm name is the house name if there is one, otherwise the device
        // name, otherwise the name of the device type from EnumDevType. For example, farm "A" with
        // no house and device "Fan" gives "A-Fan".
        if (data.getHouseName() != null) {
            title += "-" + data.getHouseName();
        } else if (data.getDeviceName() != null) {
            title += "-" + data.getDeviceName();
        } else {
            title = title + "-" + EnumDevType.getByDevId(data.getDeviceType()).getDevName();
        }

        holder.title.setText(title);
        holder.date.setText(DateUtils.getDay2Length2(list.get(position).getStartTime()));
        // A state of 2 shows 已处理 and a state of 1 shows 待处理. Any other value leaves the label as
        // it was.
        if (list.get(position).getDisposeState() == 2) {
            holder.type.setText(ResourceTool.resString(R.string.已处理));
        } else if (list.get(position).getDisposeState() == 1) {
            holder.type.setText(ResourceTool.resString(R.string.待处理));
        }
        // This check runs last, so an end time overrides the state label with 已结束.
        if (list.get(position).getEndTime() != null) {
            holder.type.setText(ResourceTool.resString(R.string.已结束));
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never shared between positions.
        return position;
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView type;
        private TextView time;
        private TextView title;
        private TextView date;
        private LinearLayout line_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            line_bg = itemView.findViewById(R.id.line_bg);
            // Attached once, when the holder is created. getLayoutPosition is read at tap time, so
            // the position reported is the current one rather than the one from the last bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
