/*
 * Shows the time-slot records of one feed line as rows, one per slot, each with a start time, an
 * end time and an on/off switch. The fragment passes in the list, an editable flag and a context
 * through setData. The rows then write edits straight into those same record objects, so the
 * caller sees changes without any callback. Nothing can be changed while editable is false.
 */
package com.garvemex.app.group.parameter.stockline;

import android.annotation.SuppressLint;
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
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.List;

public class StocklineWorkAdapterList extends RecyclerView.Adapter<StocklineWorkAdapterList.ViewHolder>{


    /**
     * Shared by reference with the caller. It is null before setData, which getItemCount treats as
     * zero rows.
     */
    private List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaDetails> list;
    /**
     * Captured when setData is called, so a permission change takes effect only after setData is
     * called again.
     */
    private boolean editable;
    Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are inflated with the application-wide context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_stockline_work_list, parent, false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Rows alternate colours: row 0 is white, row 1 uses login_bg, row 2 is white again.
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        }else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }

        // The label counts from 1, so position 0 shows slot 1.
        holder.id.setText("时段"+(position+1));
        // The stored times are turned into strings and passed through AgeUtiils.getTime before
        // display.
        holder.startTime.setText(AgeUtiils.getTime("" + list.get(position).getStartTime()));

        holder.endTime.setText(AgeUtiils.getTime("" + list.get(position).getEndTime()));

        // Zero shows the red off icon, and any other value shows the on icon.
        if (list.get(position).getTimeSlot() == 0) {
            holder.timeSlot.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            holder.timeSlot.setImageResource(R.drawable.ic_kaiguankai);
        }

        holder.timeSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // A tap turns 1 into 0 and any other value into 1, updating the icon and the
                    // record together.
                    if (list.get(position).getTimeSlot() == 1) {
                        holder.timeSlot.setImageResource(R.drawable.ic_kaiguanguan_red);
                        list.get(position).setTimeSlot(0);
                    } else {
                        holder.timeSlot.setImageResource(R.drawable.ic_kaiguankai);
                        list.get(position).setTimeSlot(1);
                    }
                }
            }
        });

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // The picker gets the tapped text view. The callback registered right after it
                    // receives the chosen text, which AgeUtiils.getTimes converts before it is
                    // stored as the start time.
                    DateUtils.getTimeDialog(context, holder.startTime);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String item) {
                        list.get(position).setStartTime(AgeUtiils.getTimes(item));
                        }
                    });
                }
            }
        });

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // Works the same way as the start time, but the result is stored as the end
                    // time.
                    DateUtils.getTimeDialog(context, holder.endTime);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String item) {
                            list.get(position).setEndTime(AgeUtiils.getTimes(item));
                        }
                    });
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout line;

        private TextView id,startTime,endTime;

        private ImageView timeSlot;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            line = itemView.findViewById(R.id.line);

            id = itemView.findViewById(R.id.id);

            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);

            timeSlot = itemView.findViewById(R.id.timeSlot);

        }
    }


    /**
     * Replaces the list reference and flags, then redraws every row. Pass the same list the caller
     * keeps so that edits land in its objects.
     */
    public void setData(List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaDetails> list,boolean editable,Context context) {
        this.list = list;
        this.editable = editable;
        this.context=context;
        notifyDataSetChanged();
    }
}
