/*
 * Binds timer entries from a shared list to rows showing a 1-based index, an on time, a flag
 * switch, and either an off time (type 1) or an editable delay (any other type). While editing is
 * on, tapping a time opens an hour-and-minute picker and tapping the switch flips the flag; each
 * change is written straight into the list entry. Inflation and pickers use the context given to
 * setContext, so it has to be set before rows are created. setData switches editing and setType
 * chooses the row form, and both rebind every row.
 */
package com.garvemex.app.group.parameter.relay.timer;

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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimerAdapter extends RecyclerView.Adapter<TimerAdapter.ViewHolder> {

    /**
     * Held by reference; edits are written into its entries so the owner can read them back.
     */
    private List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> list;
    private boolean editable = false;
    private Context context;
    /**
     * type 1 selects off-time rows; any other value selects delay rows.
     */
    private int type, subIds;

    public TimerAdapter(List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> list) {
        this.list = list;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_timer, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.id.setText((position + 1) + "");
        holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime()));
        // Focus is reset on every bind so recycled holders follow the current editable state.
        holder.delayTime.setFocusable(editable);
        holder.delayTime.setFocusableInTouchMode(editable);

        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // The switch listener is always attached and checks editable when tapped, not when bound.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editable) {
                    // The image is switched to the opposite before the stored flag is flipped, so
                    // screen and entry stay in step.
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
            // The off time is passed through AgeUtiils.getTime for display, like the on time;
            // appending "" turns it into a String.
            holder.offTime.setText(AgeUtiils.getTime(list.get(position).getOffTime() + ""));

            holder.delayTime.setVisibility(View.GONE);
            holder.offTime.setVisibility(View.VISIBLE);
            holder.offTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editable) {
                        //时间选择器
                        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // The type array turns on only the hour and minute columns; a pick
                                // of 7:05 is shown as "07:05" and stored as AgeUtiils.getTimes of
                                // that text.
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                                String dateStr = format.format(date);
                                holder.offTime.setText(dateStr);
                                list.get(position).setOffTime(AgeUtiils.getTimes(holder.offTime.getText().toString().trim()) + "");
                            }
                        })
                                //年月日时分秒 的显示与否，不设置则默认全部显示
                                .setContentTextSize(18)
                                .setType(new boolean[]{false, false, false, true, true, false})
                                .setLabel(null, null, null, "时", "分", null)
                                .setLineSpacingMultiplier(1.2f)
                                .setTextXOffset(0, 0, 0, 0, 0, 0)
                                .isCenterLabel(false)
                                .build();
                        pvTime.show();
                    }
                }
            });
        } else {
            holder.delayTime.setVisibility(View.VISIBLE);
            holder.offTime.setVisibility(View.GONE);
            // The old watcher is removed before setText; otherwise setting this row's text would
            // fire the watcher of the row the holder showed before and write the text into that
            // entry.
            holder.delayTime.removeTextChangedListener(holder.delayWatcher);
            holder.delayTime.setText(list.get(position).getDelayTime());
            // The new watcher is kept in the holder so the next bind can remove it.
            holder.delayTime.addTextChangedListener(holder.delayWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit writes the field's whole text into the entry's delay time.
                    list.get(position).setDelayTime(editable.toString());
                }
            });
        }
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    //时间选择器
                    TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                            String dateStr = format.format(date);
                            holder.onTime.setText(dateStr);
                            // Stores the picked time the same way as the off time:
                            // AgeUtiils.getTimes of the "HH:mm" text, as a String.
                            list.get(position).setOnTime(AgeUtiils.getTimes(dateStr) + "");
                        }
                    })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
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

    public void setData(boolean ed) {
        editable = ed;
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound so each switches between the off-time and delay forms.
     */
    public void setType(int type, int index) {
        this.type = type;
        this.subIds = index;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        //关闭时间
        private TextView offTime;
        //打开时间
        private TextView onTime;
        private BaseEditText delayTime;
        private TextWatcher delayWatcher;
        private ImageView flag;

        public ViewHolder(View view) {
            super(view);
            id = (TextView) view.findViewById(R.id.tv_id);
            // Off and on times are shown in the views with ids offHumidity and onHumidity.
            offTime = (TextView) view.findViewById(R.id.offHumidity);
            onTime = (TextView) view.findViewById(R.id.onHumidity);
            flag = (ImageView) view.findViewById(R.id.flag);
            delayTime = view.findViewById(R.id.delayTime);
        }
    }
}
