/*
 * Shows each milking spray-curve entry as a numbered row with an on/off switch. Its start and stop
 * times are chosen through a time picker rather than typed. Stored times are formatted for display
 * with AgeUtiils.getTime. A picked value is shown as it comes and is converted with
 * AgeUtiils.getTimes before it is written into the bean at that position. setData supplies both
 * the list, which is edited in place, and the context the picker opens with, so it must run before
 * any time field is tapped.
 */
package com.garvemex.app.mvc.fragment.iot.d20;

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
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.D20SprayListBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class D20ParaSprayCurveMilkingAdapter extends RecyclerView.Adapter<D20ParaSprayCurveMilkingAdapter.ViewHolder> {


    List<D20SprayListBean.ParaSprayCurveMilkingList> list;
    private Context context;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_spray_milking_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This layout includes an offset field that these entries do not use, so it is hidden on
        // every bind.
        holder.temOffset.setVisibility(View.GONE);
        // White for even positions and the login background for odd ones; the number shown is
        // position + 1, so position 0 shows "1".
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        holder.Id.setText((position + 1) + "");

        holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the flag before flipping it, so it always shows the
                // state after the click.
                holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                list.get(position).setFlag(!list.get(position).isFlag());
            }
        });
        // Each stored time is appended to an empty string, which turns whatever type the bean
        // returns into text before formatting.
        holder.startTime.setText(AgeUtiils.getTime("" + list.get(position).getStartTime()));
        holder.stopTime.setText(AgeUtiils.getTime("" + list.get(position).getStopTime()));

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is opened first, and the handler that receives the chosen value is
                // registered again on every tap.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.startTime.setText(ob.toString());
                        // The field keeps the picker's text as is, while the bean gets the value
                        // converted by getTimes, so the shown and stored forms can differ.
                        list.get(position).setStartTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });
        holder.stopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                // Same flow as the start time, but the result goes into the stop time.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.stopTime.setText(ob.toString());
                        list.get(position).setStopTime(AgeUtiils.getTimes(ob.toString()));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Id;
        LinearLayout line_bg;
        ImageView flag;
        EditTextBase temOffset;
        /**
         * Plain TextViews, because these values come from the picker rather than from typing.
         */
        TextView startTime;
        TextView stopTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Id = (TextView) itemView.findViewById(R.id.Id);
            line_bg = (LinearLayout) itemView.findViewById(R.id.line_bg);
            flag = (ImageView) itemView.findViewById(R.id.flag);
            temOffset = (EditTextBase) itemView.findViewById(R.id.temOffset);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            stopTime = (TextView) itemView.findViewById(R.id.stopTime);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for that same row.
        return position;        //将position返回回去
    }

    /**
     * The context is kept for opening the time pickers; the whole list is then redrawn.
     */
    public void setData(List<D20SprayListBean.ParaSprayCurveMilkingList> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }
}
