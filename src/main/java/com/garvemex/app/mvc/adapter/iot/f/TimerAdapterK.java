/*
 * Shows relay timer rows whose start value, end time or delay, and on/off status are edited in
 * place on the bound items. Start and end times are picked with an hour-and-minute picker; the
 * choice is shown in the row and stored on the item in a form converted through AgeUtiils. The
 * delay is typed into a text field. setContext must be called before any rows are created, because
 * both inflation and the pickers use that context. The enabled flag gates editing: when it is
 * false the delay field cannot take focus, and switch and picker taps are ignored.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.KRelayBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class TimerAdapterK extends RecyclerView.Adapter<TimerAdapterK.ViewHolder> {
    /**
     * Package-visible and shared with the caller, who reads edited values back from these same
     * items.
     */
    List<KRelayBean.DetailList> list;
    private Context context;
    private int type;
    /**
     * Starts true and is read at each bind and on each tap.
     */
    private boolean enabled = true;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh;
        // Uses the context from setContext, which must already be set.
        vh = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_k_timer, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows alternate in colour: even positions are white and odd ones login_bg.
        holder.line.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        holder.id.setText((position + 1) + "");
        // tempDiff holds a decimal string worth one tenth of the picker value. For example, "12.5"
        // becomes 125.0, then the int 125, then the string "125" passed to getTime. The int cast
        // drops any digits beyond the first decimal place.
        holder.onTime.setText(AgeUtiils.getTime("" + (int) (Double.valueOf(list.get(position).getTempDiff()) * 10)));
        // Making the field unfocusable stops typing while editing is disabled.
        holder.delayTime.setFocusable(enabled);
        holder.delayTime.setFocusableInTouchMode(enabled);

        holder.flag.setImageResource(list.get(position).isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // The listener captures this bind's position. It picks the icon from the old status and
        // then negates the status, and it does this only while enabled.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    holder.flag.setImageResource(!list.get(position).isStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    list.get(position).setStatus(!list.get(position).isStatus());
                }
            }
        });
        // A type of 1 shows the end time with a picker; any other value shows the typed delay.
        if (type == 1) {
            // The ranges value holds the end time in the form getTimes produces, and getTime turns
            // it back into text.
            holder.offTime.setText(AgeUtiils.getTime("" + list.get(position).getRanges()));
            holder.delayTime.setVisibility(View.GONE);
            holder.offTime.setVisibility(View.VISIBLE);
            holder.offTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!enabled) return;

                    new TimePickerBuilder(context, (date, view) -> {
                        // The "HH:mm" pattern gives 24-hour text such as "14:05", and that same
                        // text is passed to getTimes.
                        DateFormat df = new SimpleDateFormat("HH:mm");
                        String d = df.format(date);
                        holder.offTime.setText(d);
                        // The value is read back from the view that was just set, so the stored
                        // ranges always matches what the row shows.
                        list.get(position).setRanges(AgeUtiils.getTimes(holder.offTime.getText().toString().trim()));
                    })
                            // 设置时间选择器的内容文字大小和滚轮文字大小
                            .setContentTextSize(18)
                            // 设置只显示时分
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false).build().show();
                }
            });
        } else {
            holder.delayTime.setVisibility(View.VISIBLE);
            holder.offTime.setVisibility(View.GONE);
            // The tag holds the watcher from this holder's previous bind. Removing it first stops
            // the setText below from writing into the item this holder showed before.
            if (holder.delayTime.getTag() instanceof TextWatcherTool) {
                holder.delayTime.removeTextChangedListener((TextWatcherTool) holder.delayTime.getTag());
            }
            // Only whole units are shown, so a delay of 2.7 appears as "2". The text is set before
            // the new watcher is attached, so binding itself stores nothing.
            holder.delayTime.setText(list.get(position).getDelayTime().intValue() + "");
            // Captures this bind's position, so typed text goes to this row's item.
            TextWatcherTool delayWatcher = new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            list.get(position).setDelayTime(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                            // keep the last stored delay until the text parses
                        }
                    }
                }
            };
            holder.delayTime.addTextChangedListener(delayWatcher);
            // Kept in the tag so the next bind can remove it.
            holder.delayTime.setTag(delayWatcher);
        }
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) return;

                new TimePickerBuilder(context, (date, view) -> {
                    DateFormat df = new SimpleDateFormat("HH:mm");
                    String d = df.format(date);
                    holder.onTime.setText(d);
                    // Stores one tenth of the getTimes result as a float string, the reverse of
                    // the times-ten step used when binding. If getTimes returns 125, "12.5" is
                    // stored and binds back as 125.
                    list.get(position).setTempDiff((AgeUtiils.getTimes(d) * 1.0f / 10) + "");
                })
                        // 设置时间选择器的内容文字大小和滚轮文字大小
                        .setContentTextSize(18)
                        // 设置只显示时分
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel(null, null, null, "时", "分", null)
                        .setLineSpacingMultiplier(1.2f)
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .isCenterLabel(false).build().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Swaps in the caller's list reference and redraws every row.
     */
    public void setList(List<KRelayBean.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private TextView offTime, onTime;
        private EditTextBase delayTime;
        private LinearLayout line;
        private ImageView flag;

        public ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_id);
            offTime = itemView.findViewById(R.id.offHumidity);
            onTime = itemView.findViewById(R.id.onHumidity);
            flag = itemView.findViewById(R.id.flag);
            delayTime = itemView.findViewById(R.id.delayTime);
            line = itemView.findViewById(R.id.line);
        }
    }
}
