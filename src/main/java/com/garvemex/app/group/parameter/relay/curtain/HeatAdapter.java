/*
 * Shows one row per heat detail bean using the curtain row layout, with the humidity field and
 * type label hidden, and writes edits straight back into the beans. Each bind fills the 1-based
 * index, the switch icon, start and end times, and on/off times and offsets. It then attaches text
 * watchers that save changes to the bean at that position. The enabled flag from setType decides
 * whether the icon toggles, whether the text fields take focus and whether tapping a time opens an
 * hour/minute picker, and setType rebinds every row so the change shows at once. setConText must
 * be called first so the picker has a context.
 */
package com.garvemex.app.group.parameter.relay.curtain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HeatAdapter extends RecyclerView.Adapter<HeatAdapter.ViewHolder> {
    /**
     * Stored as given, not copied, so the setter calls below edit the caller's beans in place.
     */
    List<RelayDataBean.DataBean.HeatBean.ParaHeat2DetailsListBean> list;
    private boolean enabled;
    private boolean compile;
    /**
     * Used only to build the time pickers, and stays null until setConText is called.
     */
    Context context;

    public HeatAdapter(List<RelayDataBean.DataBean.HeatBean.ParaHeat2DetailsListBean> list) {
        this.list = list;
    }

    @Override
    public HeatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Reuses the curtain row layout; the ViewHolder constructor hides the views this list does
        // not use.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_curtain, parent, false);
        //创建一个viewholder
        final HeatAdapter.ViewHolder viewHolder = new HeatAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void setConText(Context context) {
        this.context = context;
    }

    /**
     * Here the icon's click listener is added or cleared at bind time based on this flag, so the
     * rebind triggered here is what turns toggling on or off.
     */
    public void setType(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Stores the compile flag and rebinds every row.
     */
    public void setData(boolean compile) {
        this.compile = compile;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HeatAdapter.ViewHolder holder, int position) {
        if (enabled) {
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is picked from the state before flipping: a true flag shows
                    // ic_kaiguanguan_red and then becomes false.
                    if (list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            });
        } else {
            // a listener from an earlier editable bind must not keep toggling
            holder.flag.setOnClickListener(null);
        }
        // maxHumi is hidden in this adapter, yet its focus flag still follows enabled; it gets no
        // text and no watcher here.
        holder.maxHumi.setFocusable(enabled);
        holder.maxHumi.setFocusableInTouchMode(enabled);

        holder.onTime.setFocusable(enabled);
        holder.onTime.setFocusableInTouchMode(enabled);

        holder.offTime.setFocusable(enabled);
        holder.offTime.setFocusableInTouchMode(enabled);

        holder.onOffset.setFocusable(enabled);
        holder.onOffset.setFocusableInTouchMode(enabled);

        holder.offOffset.setFocusable(enabled);
        holder.offOffset.setFocusableInTouchMode(enabled);

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only opens in edit mode, checked at click time. Only the hour and
                // minute wheels show (the library's order is year, month, day, hours, minutes,
                // seconds), labelled 时 and 分.
                if (enabled) {
                    new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The picked time is shown as "HH:mm", e.g. "18:30", and stored on
                                // the bean via AgeUtiils.getTimes. setText also fires
                                // endTimeWatcher, which stores the same value.
                                holder.endTime.setText(new SimpleDateFormat("HH:mm").format(date));
                                list.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString().trim()) + "");
                            }
                        }).setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)//设置行间距
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build().show();
                }
            }
        });
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker as the end time, but it writes startTime and setStartTime.
                if (enabled) {
                    new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                holder.startTime.setText(new SimpleDateFormat("HH:mm").format(date));
                                list.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString().trim()) + "");
                            }
                        }).setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build().show();
                }
            }
        });
        // The row label is 1-based: position 2 shows "3".
        holder.tv_id.setText((position + 1) + "");
        // A false flag draws ic_kaiguanguan_red and a true flag draws ic_kaiguankai, the same
        // mapping the click handler leaves behind.
        if (!list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        }
        // The six watchers from the previous bind are detached before the fields are refilled.
        // Otherwise the setText calls below would fire them and write into the bean they captured,
        // and watchers would pile up on each view.
        holder.endTime.removeTextChangedListener(holder.endTimeWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        holder.onOffset.removeTextChangedListener(holder.onOffsetWatcher);
        holder.offOffset.removeTextChangedListener(holder.offOffsetWatcher);
        // The times are displayed through AgeUtiils.getTime, while the watchers and pickers save
        // them through AgeUtiils.getTimes; the other values are appended to "" to get a string.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        holder.onTime.setText(list.get(position).getOnTime() + "");
        holder.offTime.setText(list.get(position).getOffTime() + "");
        holder.onOffset.setText(list.get(position).getOnOffset() + "");
        holder.offOffset.setText(list.get(position).getOffOffset() + "");
        // Watchers are attached only after the fields are filled, so filling them does not write
        // back. From here on, every text change updates the bean at this position, and each new
        // watcher is kept in the holder for the next bind to detach.
        holder.endTime.addTextChangedListener(holder.endTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString().trim()) + "");
            }
        });
        holder.startTime.addTextChangedListener(holder.startTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString().trim()) + "");
            }
        });
        holder.offTime.addTextChangedListener(holder.offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The on/off times and offsets are saved as trimmed text, with no time conversion.
                list.get(position).setOffTime(holder.offTime.getText().toString().trim());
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
                list.get(position).setOnTime(holder.onTime.getText().toString().trim());
            }
        });
        holder.onOffset.addTextChangedListener(holder.onOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOnOffset(holder.onOffset.getText().toString().trim());
            }
        });
        holder.offOffset.addTextChangedListener(holder.offOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOffOffset(holder.offOffset.getText().toString().trim());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; list changes show up only after a notify call.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only rebound to the position it was
        // created for; onCreateViewHolder ignores the value.
        return position;
    }

    /**
     * Holds a row's views plus the watcher attached to each of the six bound text fields, so the
     * next bind can detach exactly those.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id, tv_type;
        private ImageView flag;
        private EditText maxHumi;
        private TextView endTime;
        private TextView startTime;
        private EditText onTime;
        private EditText offTime;
        private EditText onOffset, offOffset;
        private TextWatcher endTimeWatcher, startTimeWatcher, offTimeWatcher, onTimeWatcher, onOffsetWatcher, offOffsetWatcher;

        /**
         * Views are looked up once per holder; the watcher fields stay null until the first bind.
         */
        public ViewHolder(View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            flag = view.findViewById(R.id.iv_type);
            maxHumi = view.findViewById(R.id.maxHumi);
            endTime = view.findViewById(R.id.endTime);
            startTime = view.findViewById(R.id.startTime);
            onTime = view.findViewById(R.id.onTime);
            offTime = view.findViewById(R.id.offTime);
            onOffset = view.findViewById(R.id.onOffset);
            offOffset = view.findViewById(R.id.offOffset);
            tv_type = view.findViewById(R.id.tv_type);
            // Hidden once at creation, because this layout is shared with the curtain list and
            // these two views have no use here; no bind step makes them visible again.
            maxHumi.setVisibility(View.GONE);
            tv_type.setVisibility(View.GONE);
        }
    }
}
