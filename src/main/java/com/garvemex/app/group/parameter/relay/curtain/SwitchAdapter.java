/*
 * Shows each temperature-control switch detail entry of a shared list as an editable row and
 * writes edits back into that entry. The caller supplies the list with setData, the picker Context
 * with setContext and the edit mode with setType, which rebinds every row. onBindViewHolder fills
 * the views from the entry at its position and only then attaches text watchers, so filling a row
 * writes nothing back. After that, typing, the flag toggle and the hour-minute pickers mutate the
 * entry in place. The layout's maxHumi and tv_type views are hidden in every row.
 */
package com.garvemex.app.group.parameter.relay.curtain;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SwitchAdapter extends RecyclerView.Adapter<SwitchAdapter.ViewHolder> {

    @NonNull
    @Override
    public SwitchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context; attachToRoot is false because RecyclerView adds
        // the item view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_curtain, parent, false));
    }

    /**
     * Used only to build the time pickers; null until setContext is called.
     */
    private   Context  context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(boolean enabled) {
        this.enabled = enabled;
        // Rebinds every row so focusability follows the new mode.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchAdapter.ViewHolder holder, int position) {

        // The listener is attached in both modes and reads enabled when tapped, so a setType
        // change applies on the next tap.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled) {
                    // Picks the image for the state the flag is about to take, then flips it: a
                    // false flag switches to ic_kaiguankai and becomes true.
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }

                    list.get(position).setFlag(!list.get(position).isFlag());
                }


            }
        });
        // maxHumi is hidden by the holder, but its focusability still follows the mode.
        holder.maxHumi.setFocusable(enabled);
        holder.maxHumi.setFocusableInTouchMode(enabled);
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled) {
                    // A new picker on every tap, built with the Context from setContext; the
                    // boolean array shows only the hour and minute columns, each with its unit
                    // label.
                    TimePickerView pickerView = new TimePickerBuilder(context, (date, selectedView) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        holder.endTime.setText(sdf.format(date));
                        // Setting the text above already fired endTimeWatcher, which stored the
                        // same converted value this line writes.
                        list.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString().trim()) + "");
                    }).setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2F)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build();
                    pickerView.show();
                }
            }
        });
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled) {
                    // Same picker flow as the end time, writing the start time text and entry
                    // field.
                    TimePickerView pickerView = new TimePickerBuilder(context, (date, selectedView) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        holder.startTime.setText(sdf.format(date));
                        list.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString().trim()) + "");
                    }).setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2F)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build();
                    pickerView.show();
                }
            }
        });
        holder.startTime.setFocusableInTouchMode(enabled);
        // The four typed fields take focus only in enabled mode, which makes them read-only after
        // setType(false).
        holder.onTime.setFocusable(enabled);
        holder.onTime.setFocusableInTouchMode(enabled);
        holder.offTime.setFocusable(enabled);
        holder.offTime.setFocusableInTouchMode(enabled);
        holder.onOffset.setFocusable(enabled);
        holder.onOffset.setFocusableInTouchMode(enabled);
        holder.offOffset.setFocusable(enabled);
        holder.offOffset.setFocusableInTouchMode(enabled);

        // Rows are numbered from 1, so position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");
        // A true flag shows ic_kaiguankai and a false one ic_kaiguanguan_red, the same pairing the
        // toggle uses.
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // The previous bind's watchers come off before the texts are set, so filling the row does
        // not fire them and write into an entry.
        holder.offOffset.removeTextChangedListener(holder.offOffsetWatcher);
        holder.onOffset.removeTextChangedListener(holder.onOffsetWatcher);
        holder.endTime.removeTextChangedListener(holder.endTimeWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        // AgeUtiils.getTime turns the stored times into display text; the time watchers convert
        // back with getTimes.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        holder.onTime.setText(list.get(position).getOnTime() + "");
        holder.offTime.setText(list.get(position).getOffTime() + "");
        // onOffset and offOffset display and store the entry's onTemp and offTemp values.
        holder.onOffset.setText(list.get(position).getOnTemp() + "");
        holder.offOffset.setText(list.get(position).getOffTemp() + "");

        // Attached only after the texts are set, so it reacts to the user's edits alone. The raw
        // text is stored without trimming or a number check, so an empty field stores an empty
        // string.
        holder.offOffset.addTextChangedListener(holder.offOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setOffTemp(holder.offOffset.getText().toString());
            }
        });

        holder.onOffset.addTextChangedListener(holder.onOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setOnTemp(holder.onOffset.getText().toString());
            }
        });

        // Stores the displayed time after AgeUtiils.getTimes conversion; it also fires when a
        // picker sets the text.
        holder.endTime.addTextChangedListener(holder.endTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString()) + "");
            }
        });
        holder.startTime.addTextChangedListener(holder.startTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString()) + "");
            }
        });

        // On and off times are stored as the raw, untrimmed text.
        holder.onTime.addTextChangedListener(holder.onTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setOnTime(holder.onTime.getText().toString());
            }
        });

        holder.offTime.addTextChangedListener(holder.offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setOffTime(holder.offTime.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        // list.size() is called without a null check, so setData must come before RecyclerView
        // asks for the count.
        return list.size();
    }

    /**
     * Entries edited in place; setData stores the reference without notifying.
     */
    List<RelayDataBean.DataBean.ParaGetTempControlSwitch.ParaTempControlSwitchDetailsList> list;

    public void setData(List<RelayDataBean.DataBean.ParaGetTempControlSwitch.ParaTempControlSwitchDetailsList> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private ImageView flag;
        private TextView tv_type;
        private BaseEditText maxHumi;
        private TextView endTime;
        private TextView startTime;
        private BaseEditText onTime;
        private BaseEditText offTime;
        private BaseEditText onOffset;
        private BaseEditText offOffset;
        /**
         * The watchers currently attached, kept so the next bind can remove them; they are null
         * before the first bind.
         */
        private TextWatcher offOffsetWatcher, onOffsetWatcher, endTimeWatcher, startTimeWatcher, onTimeWatcher, offTimeWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            flag = (ImageView) itemView.findViewById(R.id.iv_type);
            maxHumi = (BaseEditText) itemView.findViewById(R.id.maxHumi);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            onTime = (BaseEditText) itemView.findViewById(R.id.onTime);
            offTime = (BaseEditText) itemView.findViewById(R.id.offTime);
            onOffset = (BaseEditText) itemView.findViewById(R.id.onOffset);
            offOffset = (BaseEditText) itemView.findViewById(R.id.offOffset);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            // Hidden for every row, since nothing in the adapter shows them again.
            maxHumi.setVisibility(View.GONE);
            tv_type.setVisibility(View.GONE);

        }


    }

    /**
     * Edit mode set by setType; false by default, so rows start read-only.
     */
    private boolean enabled;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for rows of the same position.
        return position;
    }
}
