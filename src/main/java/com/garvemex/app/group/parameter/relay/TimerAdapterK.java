/*
 * Edits a list of timer rows, each with an on time, either an off time or a delay, and a status
 * toggle, and writes changes back into the bound ParaRelayInfoDetailsList beans. The on time is
 * kept in tempDiff and the off time in ranges, and both are converted to and from HH:mm text
 * through AgeUtiils.getTime and getTimes. setType picks the mode: type 1 shows an off-time picker
 * and any other value shows a free-text delay field. setContext must be called before any row is
 * created, because inflation and the pickers use that context. setData toggles editing and setList
 * swaps the data, and each rebinds all rows.
 */
package com.garvemex.app.group.parameter.relay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimerAdapterK extends RecyclerView.Adapter<TimerAdapterK.ViewHolder> {
    /**
     * Held by reference, so the toggle, pickers and delay watcher change the caller's beans
     * directly.
     */
    List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list;
    private Context context;
    /**
     * Row mode: 1 means off-time rows and any other value means delay rows.
     */
    private int type;
    /**
     * Gates the toggle and both pickers inside their click handlers, and sets the delay field's
     * focusability.
     */
    private boolean editable = false;

    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.id.setText((position + 1) + "");
        // tempDiff is parsed as a double and multiplied by 10 before formatting, which undoes the
        // divide-by-10 in the on-time picker. For example, if getTimes gives 480, the picker
        // stores "48.0", and this reads it back as 48.0 * 10 = 480.
        holder.onTime.setText(AgeUtiils.getTime((int) (Double.valueOf(list.get(position).getTempDiff()) * 10) + ""));
        // Only the delay field's focus depends on editable. The on-time and off-time views check
        // editable when clicked instead.
        holder.delayTime.setFocusable(editable);
        holder.delayTime.setFocusableInTouchMode(editable);
        if (list.get(position).isStatus()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reacts only in edit mode. The icon is flipped from the current
                // status, then the status is inverted.
                if (editable) {
                    if (!list.get(position).isStatus()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setStatus(!list.get(position).isStatus());
                }
            }
        });
        if (type == 1) {//停的时间
            // ranges is passed to getTime as it is, with no scaling, unlike tempDiff.
            holder.offTime.setText(AgeUtiils.getTime(list.get(position).getRanges() + ""));
            holder.delayTime.setVisibility(View.GONE);
            holder.offTime.setVisibility(View.VISIBLE);
            holder.offTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editable) {
                        // The callback formats the chosen date as HH:mm, shows it, then stores
                        // getTimes of that text into ranges as a string with no scaling.
                        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, (date, v1) -> {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String format = sdf.format(date);
                            holder.offTime.setText(format);
                            list.get(position).setRanges("" + AgeUtiils.getTimes(holder.offTime.getText().toString().trim()));
                        });
                        // Only the hour and minute wheels are shown, each with a label. The other
                        // four entries of the boolean array are false.
                        pickerBuilder.setContentTextSize(18)
                                .setType(new boolean[]{false, false, false, true, true, false})//"年月日时分秒"的显示与否，不设置则默认全部显示
                                .setLabel(null, null, null, "时", "分", null)
                                .setLineSpacingMultiplier(1.2f)
                                .setTextXOffset(0, 0, 0, 0, 0, 0)
                                .isCenterLabel(false)
                                .build()
                                .show();
                    }

                }
            });
        } else {
            holder.delayTime.setVisibility(View.VISIBLE);
            holder.offTime.setVisibility(View.GONE);
            // The old watcher is removed before setText. Otherwise setting this position's text
            // would fire a watcher bound to an earlier position and overwrite that bean, and
            // watchers would pile up on a reused holder.
            if (holder.delayWatcher != null) {
                holder.delayTime.removeTextChangedListener(holder.delayWatcher);
            }
            // The text is set before the new watcher is attached, so binding itself writes nothing
            // back.
            holder.delayTime.setText(list.get(position).getDelayTime());
            holder.delayWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the raw, untrimmed text on every change.
                    list.get(position).setDelayTime(s.toString());
                }
            };
            holder.delayTime.addTextChangedListener(holder.delayWatcher);
        }
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, (date, v1) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String format = sdf.format(date);
                        holder.onTime.setText(format);
                        // Stores getTimes divided by 10 as a float string. For example, 480
                        // becomes "48.0", which the bind step multiplies back to 480.
                        list.get(position).setTempDiff("" + (AgeUtiils.getTimes(format) * 1.0f / 10));

                    });
                    pickerBuilder.setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})//"年月日时分秒"的显示与否，不设置则默认全部显示
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build()
                            .show();
                }
            }
        });
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Despite its name, this sets the edit flag and rebinds every row.
     */
    public void setData(boolean type) {
        this.editable = type;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later edits show up in it.
     */
    public void setList(List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Switching between off-time and delay mode rebinds every row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id, offTime, onTime;
        private ImageView flag;
        private BaseEditText delayTime;
        /**
         * The watcher now attached to delayTime, kept so the next bind can detach it before
         * reusing the holder.
         */
        private TextWatcher delayWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_id);
            offTime = itemView.findViewById(R.id.offHumidity);
            onTime = itemView.findViewById(R.id.onHumidity);
            flag = itemView.findViewById(R.id.flag);
            delayTime = itemView.findViewById(R.id.delayTime);
        }
    }
}
