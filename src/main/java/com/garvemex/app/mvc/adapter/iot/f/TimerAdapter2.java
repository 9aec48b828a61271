/*
 * Shows a list of timer rows, each with a start time, a day-age field, an on/off switch and either
 * an end time or a delay, and writes edits straight back into the bound items. setData replaces
 * the list, setType picks whether rows show the end time or the delay, and setView sets the
 * day-age field's visibility. Start and end time taps are not edited here; they are reported
 * through onClickListenerPositionObjectInt with a key and the row position, so that listener must
 * be set before the user taps them. Text edits and switch taps change the list objects directly,
 * so the caller reads results from the same list it passed in.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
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
import com.garvemex.app.global.bean.Time22Bean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class TimerAdapter2 extends RecyclerView.Adapter<TimerAdapter2.ViewHolder> {
    /**
     * Shared with the caller; rows change these items in place, and getItemCount treats null as an
     * empty list.
     */
    private List<Time22Bean.DetailList> list;
    /**
     * A type of 1 shows the end time and any other value shows the delay; setView holds an Android
     * visibility constant, and its default of 0 equals View.VISIBLE.
     */
    private int type, setView;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setData(List<Time22Bean.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TimerAdapter2.ViewHolder vh;
        vh = new TimerAdapter2.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_timer, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows alternate in colour: even positions are white and odd ones colorBgF8, so position 0
        // is white and position 1 is tinted.
        holder.line.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);
        // Row numbers are one-based, so position 0 reads "1".
        holder.id.setText((position + 1) + "");
        // The on time is turned into an int before formatting, which drops any fraction.
        holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime().intValue()));
        // Setting this text also runs the day-age watcher added in the ViewHolder.
        holder.dayAge.setText(list.get(position).getDayAge() + "");
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The switch changes only the item's flag and icon, and nothing is reported to the
        // listener. The icon is chosen from the old flag before the flag is negated, so it ends up
        // showing the new state.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isFlag()) {
                    holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                } else {
                    holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                }
                list.get(position).setFlag(!list.get(position).isFlag());
            }
        });
        if (type == 1) {
            holder.offTime.setText(AgeUtiils.getTime(list.get(position).getOffTime().intValue()));
            holder.delayTime.setVisibility(View.GONE);
            holder.offTime.setVisibility(View.VISIBLE);
        } else {
            holder.delayTime.setVisibility(View.VISIBLE);
            holder.offTime.setVisibility(View.GONE);
            // Setting this text also runs the delay watcher, which parses it back into the item.
            holder.delayTime.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getDelayTime()));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setView(int setView) {
        this.setView = setView;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only ever
     * bound again at the position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private EditTextBase delayTime, dayAge;
        private LinearLayout line;
        private ImageView flag;
        private TextView offTime, onTime;

        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_id);
            offTime = itemView.findViewById(R.id.offTime);
            onTime = itemView.findViewById(R.id.onTime);
            flag = itemView.findViewById(R.id.flag);
            delayTime = itemView.findViewById(R.id.delayTime);
            line = itemView.findViewById(R.id.line);
            dayAge = itemView.findViewById(R.id.dayAge);
            // setView is read only here, when a holder is built; a later setView call rebinds rows
            // but does not change holders that already exist.
            dayAge.setVisibility(setView);
            offTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keys "endTime" and "startTime" tell the listener which time was tapped,
                    // and the last argument is always 0.
                    onClickListenerPositionObjectInt.onItemClick("endTime", getLayoutPosition(), 0);
                }
            });
            onTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("startTime", getLayoutPosition(), 0);
                }
            });
            // The delay is written to the item at the holder's current layout position, so typing
            // updates the model without any save step.
            delayTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field keeps the last stored delay.
                    // Text that is not yet a number, such as a lone "." or "-", is skipped the
                    // same way.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDelayTime(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                            // keep the last stored delay until the text parses
                        }
                    }
                }
            });
            // Day age is stored as an Integer, so a number too large for an int fails to parse and
            // is skipped like any other bad text.
            dayAge.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // As with the delay field, an empty field is ignored, and so is text that
                    // Integer.valueOf cannot parse yet.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setDayAge(Integer.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
        }
    }
}
