/*
 * Shows a list of relay timer entries as rows, each with a one-based number, an on-time, an on/off
 * switch icon, and either an off-time or a typed delay, depending on the mode set through setType.
 * Row edits go straight into the list items held by the adapter: tapping a time opens an
 * hour-and-minute picker, tapping the icon flips the flag, and typing changes the delay text.
 * Every edit handler checks the shared `editable` flag, which setData changes, so rows only react
 * while editing is on. setContext has to be called before rows are created, because both inflation
 * and the pickers use that context.
 */
package com.garvemex.app.group.parameter.relay.timer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimerAdapter2 extends RecyclerView.Adapter<TimerAdapter2.ViewHolder> {
    private Context context;
    /**
     * Starts as false. While it is false, every click handler does nothing and the delay field
     * cannot take focus.
     */
    private boolean editable = false;
    /**
     * The adapter keeps the caller's list reference, and handlers write to its items with setters.
     * The caller therefore sees the edits without any callback.
     */
    private List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> list;
    /**
     * `type` picks the row layout: 1 shows the off-time column, and any other value shows the
     * delay field. `subIds` is only stored.
     */
    private int type, subIds;

    public TimerAdapter2(List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> list) {
        this.list = list;
    }

    /**
     * Must be called before the first onCreateViewHolder, because the inflater and the time
     * pickers both take this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Adding 1 before appending "" gives a one-based label, so position 0 shows "1".
        holder.id.setText(position + 1 + "");
        holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime()));
        // Focusability follows `editable`, so the delay field can only be typed into while editing
        // is on.
        holder.delayTime.setFocusable(editable);
        holder.delayTime.setFocusableInTouchMode(editable);
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The listener is attached again on every bind. It captures this bind's holder and
        // position.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // The icon is chosen from the flag's value before the flip, and then the flag
                    // is negated. For example, a false flag shows the on icon and becomes true.
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });
        if (type == 1) {
            // The off-time is turned into a string with + "" before it is formatted for display.
            holder.offTime.setText(AgeUtiils.getTime(list.get(position).getOffTime() + ""));
            holder.delayTime.setVisibility(View.GONE);
            holder.offTime.setVisibility(View.VISIBLE);
            holder.offTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editable) {
                        // The picker formats the chosen date as "HH:mm" (for example "07:30") and
                        // shows it. It then stores the value converted by AgeUtiils.getTimes back
                        // on the item as a string.
                        final TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            String time = simpleDateFormat.format(date);
                            holder.offTime.setText(time);
                            list.get(position).setOffTime(AgeUtiils.getTimes(holder.offTime.getText().toString().trim()) + "");
                        })
                                .setContentTextSize(18)//设置文字大小
                                .setType(new boolean[]{false, false, false, true, true, false})//日期类型
                                .setLabel(null, null, null, "时", "分", null)
                                .setLineSpacingMultiplier(1.2f)
                                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置每栏文字x偏移量
                                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                                .build();
                        pvTime.show();
                    }
                }
            });
        } else {
            holder.delayTime.setVisibility(View.VISIBLE);
            holder.offTime.setVisibility(View.GONE);
            // The watcher left from a previous bind must be removed before setText. Otherwise,
            // filling a recycled holder would write this row's text into the item that the old
            // watcher captured.
            holder.delayTime.removeTextChangedListener(holder.delayWatcher);
            holder.delayTime.setText(list.get(position).getDelayTime());
            // The new watcher is kept on the holder, so the next bind of this holder can detach
            // it.
            holder.delayTime.addTextChangedListener(holder.delayWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every text change stores the raw text on the item, with no parsing or
                    // validation.
                    list.get(position).setDelayTime(s.toString());
                }
            });
        }

        // Works like the off-time picker, except that the value is converted from the formatted
        // string rather than from the TextView's text.
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    final TimePickerView pvTime = new TimePickerBuilder(context, (date, v1) -> {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String time = simpleDateFormat.format(date);
                        holder.onTime.setText(time);
                        list.get(position).setOnTime(AgeUtiils.getTimes(time) + "");
                    }).setContentTextSize(18)//设置文字大小
                            .setType(new boolean[]{false, false, false, true, true, false})//日期类型
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)//设置每栏文字x偏移量
                            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                            .build();
                    pvTime.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The parameter named `type` sets the edit flag. A full rebind then updates focusability and
     * click behavior on every visible row.
     */
    public void setData(boolean type) {
        this.editable = type;
        notifyDataSetChanged();
    }

    /**
     * A full rebind is needed so that already-bound rows switch between the off-time and delay
     * columns.
     */
    public void setType(int type, int subIds) {
        this.type = type;
        this.subIds = subIds;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views. `delayWatcher` holds whichever watcher is currently attached to
     * `delayTime`, so rebinding can remove it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText delayTime;
        private TextWatcher delayWatcher;
        private TextView id, offTime, onTime;
        private ImageView flag;


        public ViewHolder(View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.tv_id);
            // `offTime` and `onTime` are bound to the views with ids offHumidity and onHumidity.
            offTime = itemView.findViewById(R.id.offHumidity);
            onTime = itemView.findViewById(R.id.onHumidity);
            flag = itemView.findViewById(R.id.flag);
            delayTime = itemView.findViewById(R.id.delayTime);
        }
    }
}
