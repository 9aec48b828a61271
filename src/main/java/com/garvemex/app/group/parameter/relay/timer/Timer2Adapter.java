/*
 * Binds each timer slot row: a 1-based number, an on time, an off time or a delay depending on the
 * mode, and an on/off toggle. Text watchers and the toggle write straight into the shared row
 * objects, which the activity later sends. setType picks the columns and setData turns editing on
 * or off.
 */
package com.garvemex.app.group.parameter.relay.timer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.AgeUtiils;

import java.util.List;

public class Timer2Adapter extends RecyclerView.Adapter<Timer2Adapter.ViewHolder> {
    private List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> list;
    /**
     * Edit mode; while false, the fields can't take focus and the toggle ignores taps.
     */
    private boolean enabled = false;
    /**
     * Timer mode from setType: 1 binds the off time, 2 binds the delay, and any other value sets
     * neither time text.
     */
    private int type;
    private int subIds;

    public Timer2Adapter(List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_timer, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.id.setText((position + 1) + "");
        // The old watchers are removed before setText, so filling a recycled holder doesn't fire
        // the last row's watcher and write this row's values into that row.
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        if (type == 1) {
            // Stored times go through AgeUtiils.getTime for display, and the watchers convert them
            // back with getTimes.
            holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime()));
            holder.offTime.setText(AgeUtiils.getTime(list.get(position).getOffTime() + ""));
        } else if (type == 2) {
            // Delay is shown and stored as raw text, with no conversion.
            holder.offTime.setText(list.get(position).getDelayTime());
            holder.onTime.setText(AgeUtiils.getTime(list.get(position).getOnTime()));
        }
        // true shows the "kai" string in one colour and false shows the "guan" string in another.
        if (list.get(position).isFlag()) {
            holder.flag.setText(R.string.kai);
            holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.color111d2a9));
        } else {
            holder.flag.setText(R.string.guan);
            holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }
        // In edit mode a tap swaps the text and colour to the opposite state and then flips the
        // stored flag.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    if (list.get(position).isFlag()) {
                        holder.flag.setText(R.string.guan);
                        holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
                    } else {
                        holder.flag.setText(R.string.kai);
                        holder.flag.setTextColor(holder.itemView.getResources().getColor(R.color.color111d2a9));
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });

        // Focus follows edit mode, so times can be typed only while editing; setData rebinds every
        // row to apply it.
        holder.offTime.setFocusable(enabled);
        holder.offTime.setFocusableInTouchMode(enabled);

        holder.onTime.setFocusable(enabled);
        holder.onTime.setFocusableInTouchMode(enabled);

        // The watcher is kept in the holder so that the next bind can remove it, and every change
        // is written back at once.
        holder.offTime.addTextChangedListener(holder.offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mode 1 stores the off time converted by getTimes as a string; any other mode
                // stores the delay text as typed.
                if (type == 1) {
                    list.get(position).setOffTime(AgeUtiils.getTimes(holder.offTime.getText().toString().trim()) + "");
                } else {
                    list.get(position).setDelayTime(holder.offTime.getText().toString().trim());
                }

            }
        });

        holder.onTime.addTextChangedListener(holder.onTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOnTime(AgeUtiils.getTimes(holder.onTime.getText().toString().trim()) + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets edit mode and rebinds all rows so that their focus and toggles follow it.
     */
    public void setData(boolean b) {
        enabled = b;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private EditText offTime;
        private EditText onTime;
        private FontIconView flag;
        private TextWatcher offTimeWatcher, onTimeWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.id = itemView.findViewById(R.id.tv_id);
            this.offTime = itemView.findViewById(R.id.offHumidity);
            this.onTime = itemView.findViewById(R.id.onHumidity);
            this.flag = itemView.findViewById(R.id.flag);
        }
    }

    /**
     * Only stores the values; the caller's notifyDataSetChanged brings them onto the rows.
     */
    public void setType(int options, int subIds) {
        this.type = options;
        this.subIds = subIds;
    }
}
