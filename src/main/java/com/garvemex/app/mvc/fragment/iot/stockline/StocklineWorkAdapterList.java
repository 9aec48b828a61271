/*
 * Shows the feed work mode's time slots as an editable striped table, one row per entry, with
 * start time, end time and an on/off switch. Stored times become text through AgeUtiils.getTime,
 * and picked times are turned back with AgeUtiils.getTimes before being written into the entry.
 * setData supplies both the rows and the Context the picker needs, and every edit changes the
 * entries of that same list in place.
 */
package com.garvemex.app.mvc.fragment.iot.stockline;

import android.content.Context;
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
import com.garvemex.app.global.bean.ParaGet_FeedWorkModeBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class StocklineWorkAdapterList extends RecyclerView.Adapter<StocklineWorkAdapterList.ViewHolder> {
    private List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> list;
    /**
     * Used to open the time picker; it is null until setData runs.
     */
    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_stockline_work_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Even rows are white and odd rows login_bg: rows 0 and 2 are white, and row 1 is
        // login_bg.
        viewHolder.line.setBackgroundResource(i % 2 == 0 ? R.color.white : R.color.login_bg);
        viewHolder.id.setText("时段" + (i + 1));
        viewHolder.startTime.setText(AgeUtiils.getTime(list.get(i).getStartTime() + ""));
        viewHolder.endTime.setText(AgeUtiils.getTime(list.get(i).getEndTime() + ""));
        // A timeSlot of 0 shows the red off icon, and any other value shows the on icon.
        viewHolder.timeSlot.setImageResource(list.get(i).getTimeSlot() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        viewHolder.timeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the old value, then the value flips between 0 and 1.
                viewHolder.timeSlot.setImageResource(list.get(i).getTimeSlot() == 1 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                list.get(i).setTimeSlot(list.get(i).getTimeSlot() == 1 ? 0 : 1);
            }
        });
        viewHolder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is opened first, and the callback is registered afterwards through a
                // static setter on DateUtils. The callback receives the chosen time as text, shows
                // it, and stores its converted value on row i, captured at bind time.
                DateUtils.getTime(context);

                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        viewHolder.startTime.setText(ob.toString() + "");
                        list.get(i).setStartTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });
        viewHolder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);

                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        // This works like the start time, except that the stored value is set
                        // before the label.
                        list.get(i).setEndTime(AgeUtiils.getTimes(ob.toString()));
                        viewHolder.endTime.setText(ob.toString() + "");
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line;
        private TextView id;
        private TextView startTime;
        private TextView endTime;
        private ImageView timeSlot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            id = (TextView) itemView.findViewById(R.id.id);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            timeSlot = (ImageView) itemView.findViewById(R.id.timeSlot);
        }
    }

    public void setData(List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }
}
