/*
 * Binds each day-night adjustment row into an item layout and writes edits straight back into that
 * row's DetailList object. Text fields do this through text watchers, the switch through a click
 * handler, and the start and end times through a callback registered on DateUtils. Row numbers are
 * one-based. Times are formatted with AgeUtiils.getTime for display and converted with
 * AgeUtiils.getTimes when a chosen value is stored. ParaDayNightAdjustFragment owns the list,
 * refills it and calls notifyDataSetChanged.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaDayNightAdjustAllBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class ParaDayNightAdjustAdapter extends RecyclerView.Adapter<ParaDayNightAdjustAdapter.ViewHolder> {

    /**
     * The same list instance the caller passes in; the adapter never replaces it.
     */
    List<ParaDayNightAdjustAllBean.DetailList> list;
    /**
     * Passed to DateUtils.getTime when a time cell is tapped.
     */
    Context context;

    public ParaDayNightAdjustAdapter(List<ParaDayNightAdjustAllBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the BaseApplication instance, not the parent's context.
        return new ParaDayNightAdjustAdapter.ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_paradaynightadjust, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions are zero-based, so the first row shows 1.
        holder.id.setText("" + (position + 1));
        holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.dayAge.setText(list.get(position).getDayAge());
        holder.offsetTemp.setText(list.get(position).getOffsetTemp());
        holder.adjustNum.setText(list.get(position).getAdjustNum());

        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime()));
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime()));

        // The handler captures position and holder from this bind. The chosen value is stored on
        // the row at that position, and the cell shows the value's text as received.
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                // Registered after DateUtils.getTime runs; the object it receives is converted
                // through AgeUtiils.getTimes before being stored on the row.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        list.get(position).setEndTime(AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(ob.toString());
                    }
                });
            }
        });

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        list.get(position).setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });



        // Each watcher copies the whole field text into the row on every change, so the row always
        // holds the latest text, empty strings included.
        holder.dayAge.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setDayAge(holder.dayAge.getText().toString());
            }
        });

        holder.offsetTemp.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOffsetTemp(holder.offsetTemp.getText().toString());
            }
        });


        holder.adjustNum.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setAdjustNum(holder.adjustNum.getText().toString());
            }
        });


        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon shows the state the flag is about to take, then the flag is negated.
                // For example, true becomes false and shows the red icon.
                if (!list.get(position).isFlag()) {
                    holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                list.get(position).setFlag(!list.get(position).isFlag());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the same position, which keeps the captured position and listeners
        // matched to their row.
        return position;
    }

    // Stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private ImageView flag;
        private EditTextBase dayAge;
        TextView startTime,endTime;
        private EditTextBase offsetTemp;
        private EditTextBase adjustNum;

        /**
         * Looks up each child view once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_id);
            flag = itemView.findViewById(R.id.iv_type);
            dayAge = itemView.findViewById(R.id.dayAge);
            startTime = itemView.findViewById(R.id.startTime);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            offsetTemp = itemView.findViewById(R.id.offsetTemp);
            adjustNum = itemView.findViewById(R.id.adjustNum);
        }
    }
}
