/*
 * Shows one editable row per detail bean in a RecyclerView and writes every edit straight back
 * into that bean. Each bind fills a row from its bean: a 1-based index, a switch icon, max
 * humidity, start and end times, and on/off times and offsets. It then attaches text watchers and
 * click listeners that copy user input into the bean at the same position. The enabled flag, set
 * through setType, decides whether the icon toggles, whether the text fields take focus and
 * whether tapping a time opens an hour/minute picker. setContext must be called before a time is
 * tapped in edit mode, because the picker is built with that context.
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

public class CurtainAdapter extends RecyclerView.Adapter<CurtainAdapter.ViewHodler> {
    /**
     * The caller's list is stored as given, not copied, so every setter call below changes the
     * caller's own beans, and the caller reads edited values from those same objects.
     */
    private List<RelayDataBean.DataBean.PadWaterPumpBean.ParaPadWaterPumpDetailsListBean> list;
    /**
     * Edit mode: read at bind time for focusability and at click time for the icon and the time
     * pickers.
     */
    private boolean enabled;
    private boolean compile;
    /**
     * Used only to build the time pickers, and stays null until setContext is called.
     */
    Context context;

    public CurtainAdapter(List<RelayDataBean.DataBean.PadWaterPumpBean.ParaPadWaterPumpDetailsListBean> list) {
        this.list = list;
    }

    @Override
    public CurtainAdapter.ViewHodler onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflated with the application instance rather than the parent's context; attachToRoot is
        // false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_curtain, parent, false);
        //创建一个viewholder
        final CurtainAdapter.ViewHodler viewHolder = new CurtainAdapter.ViewHodler(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CurtainAdapter.ViewHodler holder, int position) {
        //为每一个按钮设置监听器
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached on every bind but checks enabled when clicked, so the
                // switch only flips in edit mode. The icon is picked from the state before
                // flipping: a false flag shows ic_kaiguankai and then becomes true, which matches
                // how the bind step below draws a true flag.
                if (enabled) {
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            }
        });


        // In view mode focus is turned off, so these EditTexts cannot take keyboard input; in edit
        // mode both normal and touch focus are allowed, so a tap opens the keyboard.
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

        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only opens in edit mode. The boolean array follows the library's
                // year, month, day, hours, minutes, seconds order, so only the hour and minute
                // wheels show, labelled 时 and 分.
                if (enabled) {
                    new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The chosen time is shown as "HH:mm", e.g. five past seven in the
                                // morning becomes "07:05". It is then converted with
                                // AgeUtiils.getTimes and stored on the bean; setText also fires
                                // startTimeWatcher, which stores the same value again.
                                holder.startTime.setText(new SimpleDateFormat("HH:mm").format(date));
                                list.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString().trim()) + "");
                            }
                        })
                            .setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build().show();
                }
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker as the start time, but the result goes to endTime and setEndTime.
                if (enabled) {
                    new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                holder.endTime.setText(new SimpleDateFormat("HH:mm").format(date));
                                list.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString().trim()) + "");
                            }
                        })
                            .setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)//设置行间距
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build().show();
                }
            }
        });
        // The row label is 1-based: position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");
        // The icon reflects the stored flag (true gives ic_kaiguankai, false gives
        // ic_kaiguanguan_red), the same mapping the click handler uses.
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The watchers from the previous bind are detached before the fields are refilled.
        // Otherwise the setText calls below would fire them and write back into the bean they
        // captured, and each bind would stack one more watcher on the same view.
        holder.endTime.removeTextChangedListener(holder.endTimeWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        holder.onOffset.removeTextChangedListener(holder.onOffsetWatcher);
        holder.offOffset.removeTextChangedListener(holder.offOffsetWatcher);
        holder.maxHumi.removeTextChangedListener(holder.maxHumiWatcher);
        // Most values are appended to "" so the views receive a string. The two times are
        // displayed through AgeUtiils.getTime, while the watchers and pickers save them through
        // AgeUtiils.getTimes.
        holder.maxHumi.setText(list.get(position).getMaxHumi());
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        holder.onTime.setText(list.get(position).getOnTime() + "");
        holder.offTime.setText(list.get(position).getOffTime() + "");
        holder.onOffset.setText(list.get(position).getOnOffset() + "");
        holder.offOffset.setText(list.get(position).getOffOffset() + "");
        // Watchers are attached only after the fields are filled, so filling them does not write
        // into the bean. From here on, every text change, typed or set by a picker, updates the
        // bean at this position. Each new watcher is kept in the holder so the next bind can
        // detach it.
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
                // The on/off times, offsets and max humidity are saved as trimmed text with no
                // conversion, unlike the start and end times, which go through getTimes.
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
        holder.maxHumi.addTextChangedListener(holder.maxHumiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setMaxHumi(holder.maxHumi.getText().toString().trim());
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size; changes to the list show up only after one of the
        // notify calls.
        return list.size();
    }

    /**
     * Holds a row's views and the watcher currently attached to each text field, so the next bind
     * can detach exactly those watchers.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_id;
        private ImageView flag;
        private EditText maxHumi;
        private TextView endTime;
        private TextView startTime;
        private EditText onTime;
        private EditText offTime;
        private EditText onOffset, offOffset;
        private TextWatcher endTimeWatcher, startTimeWatcher, offTimeWatcher, onTimeWatcher, onOffsetWatcher, offOffsetWatcher, maxHumiWatcher;

        /**
         * Views are looked up once per created holder; the watcher fields start null and are
         * filled in onBindViewHolder.
         */
        public ViewHodler(View view) {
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
        }
    }

    /**
     * Switches edit mode and rebinds every row, because focusability is applied only during bind.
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

    /**
     * Must be called before a time field is tapped in edit mode, since the picker is built with
     * this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Each position reports its own view type, so RecyclerView keeps a separate pool per row, and
     * a holder is only rebound to the position it was created for. onCreateViewHolder ignores the
     * type value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
