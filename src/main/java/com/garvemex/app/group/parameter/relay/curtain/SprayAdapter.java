/*
 * Shows each spray-atomizing detail entry of a shared list as an editable row and writes edits
 * straight back into that entry. The caller supplies the list with setList, the picker Context
 * with setConText and the edit mode with setType, which rebinds every row. onBindViewHolder fills
 * the views from the entry at its position. It also hooks text watchers, a flag toggle and
 * hour-minute pickers, and all of these mutate that same entry, so the list itself holds the
 * edited state. The stored minOffset is ten times the number shown, and the two times pass through
 * AgeUtiils conversions in both directions.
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

public class SprayAdapter extends RecyclerView.Adapter<SprayAdapter.ViewHolder> {

    /**
     * Entries are edited in place; the adapter keeps the caller's list reference, so edits made in
     * the rows show up in the caller's list.
     */
    private List<RelayDataBean.DataBean.SprayAtomizingBean.ParaSprayAtomizingDetailsListBean> list;

    /**
     * Only stores the reference and does not notify, so rows already laid out show a newly set
     * list only after a later notify call such as the one in setType.
     */
    public void setList(List<RelayDataBean.DataBean.SprayAtomizingBean.ParaSprayAtomizingDetailsListBean> list) {
        this.list = list;
    }

    /**
     * Create a new view.
     */
    @Override
    public SprayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_spray, parent, false));
    }

    /**
     * Replace the contents of a view.
     */
    @Override
    public void onBindViewHolder(SprayAdapter.ViewHolder holder, int position) {
        // These watchers are attached before the texts are set at the end of this method. Those
        // setText calls therefore run through them and write the reformatted values back into the
        // entry. The watchers of an earlier bind are removed first so they do not pile up.
        holder.endTime.removeTextChangedListener(holder.endTimeWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.offTime.removeTextChangedListener(holder.offTimeWatcher);
        holder.onTime.removeTextChangedListener(holder.onTimeWatcher);
        holder.onHumidity.removeTextChangedListener(holder.onHumidityWatcher);
        holder.offHumidity.removeTextChangedListener(holder.offHumidityWatcher);
        holder.minOffset.removeTextChangedListener(holder.minOffsetWatcher);
        // Each watcher captures this bind's position, so it keeps writing into that index until
        // the row is bound again. The displayed time text is converted with AgeUtiils.getTimes and
        // stored as the string form of the result.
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
        // Same conversion as the end time, written into the start time of the entry.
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
        // On and off times and both humidity fields are stored as the trimmed text with no
        // conversion or check; an empty field stores an empty string.
        holder.offTime.addTextChangedListener(holder.offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
        holder.onHumidity.addTextChangedListener(holder.onHumidityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOnHumidity(holder.onHumidity.getText().toString().trim());
            }
        });
        holder.offHumidity.addTextChangedListener(holder.offHumidityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setOffHumidity(holder.offHumidity.getText().toString().trim());
            }
        });

        // The toggle is wired only in enabled mode; otherwise the listener is cleared, so a holder
        // bound earlier while enabled stops toggling.
        if (enabled) {
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks the image for the state the flag is about to take, then flips the
                    // flag: a false flag switches to ic_kaiguankai and becomes true, matching how
                    // the bind below draws a true flag.
                    if (!list.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setFlag(!list.get(position).isFlag());
                }
            });
        } else {
            holder.flag.setOnClickListener(null);
        }
        holder.minOffset.addTextChangedListener(holder.minOffsetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // stored value is ten times the displayed one
                try {
                    // Example: typing 2.5 stores "25.0", because the product is a double turned
                    // into text. An empty field or a lone "-" or "." throws NumberFormatException
                    // and leaves the entry unchanged.
                    list.get(position).setMinOffset(Double.valueOf(s.toString().trim()) * 10 + "");
                } catch (NumberFormatException e) {
                    // incomplete number while typing; keep the stored value
                }
            }
        });
        // Typed fields take focus only in enabled mode, which is how setType(false) makes them
        // read-only; their watchers stay attached either way.
        holder.minOffset.setFocusable(enabled);
        holder.minOffset.setFocusableInTouchMode(enabled);
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check sits inside the listener, so the listener stays attached while
                // disabled and a tap then does nothing.
                if (enabled) {
                    // A new picker is built on every tap using the Context from setConText, which
                    // is null until that call. The boolean array picks the year, month, day, hour,
                    // minute and second columns, so only hours and minutes show, each with its own
                    // unit label.
                    TimePickerView pickerView = new TimePickerBuilder(context, (date, selectedView) -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        holder.endTime.setText(sdf.format(date));
                        // Setting the text above already fired endTimeWatcher, which stored the
                        // same converted value that this line writes.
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
        // Same picker flow as the end time, writing the start time text and entry field.
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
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

        holder.onTime.setFocusable(enabled);
        holder.onTime.setFocusableInTouchMode(enabled);
        holder.offTime.setFocusable(enabled);
        holder.offTime.setFocusableInTouchMode(enabled);
        holder.onHumidity.setFocusable(enabled);
        holder.onHumidity.setFocusableInTouchMode(enabled);
        holder.offHumidity.setFocusable(enabled);
        holder.offHumidity.setFocusableInTouchMode(enabled);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");
        // A true flag shows ic_kaiguankai and a false one ic_kaiguanguan_red, the same pairing the
        // toggle uses.
        if (list.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // Divides the stored value by ten for display, so a stored 25 shows as "2.5". Because the
        // minOffset watcher is already attached, this setText multiplies back and writes "25.0"
        // into the entry.
        holder.minOffset.setText(Double.valueOf(list.get(position).getMinOffset()) / 10 + "");


        // AgeUtiils.getTime turns the stored time back into display text; with endTimeWatcher
        // attached, this setText sends that text through getTimes again and stores the result.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));


        // The + "" turns the getter result into text; a null value shows as the text null, which
        // onTimeWatcher then stores.
        holder.onTime.setText(list.get(position).getOnTime() + "");
        holder.offTime.setText(list.get(position).getOffTime() + "");
        holder.onHumidity.setText(list.get(position).getOnHumidity() + "");
        holder.offHumidity.setText(list.get(position).getOffHumidity() + "");
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // A list never set counts as empty, so the adapter can be attached before setList.
        return list == null ? 0 : list.size();
    }

    /**
     * Edit mode set by setType; false by default, so rows start with no toggle, no pickers and
     * unfocusable fields until setType(true).
     */
    private boolean enabled;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private ImageView flag;

        private BaseEditText minOffset;
        private TextView endTime;
        private TextView startTime;
        private BaseEditText onTime;
        private BaseEditText offTime;
        private BaseEditText onHumidity;
        private BaseEditText offHumidity;
        /**
         * The watchers currently attached to this holder's fields, kept so the next bind can
         * remove them before adding new ones; they are null before the first bind.
         */
        private TextWatcher endTimeWatcher, startTimeWatcher, offTimeWatcher, onTimeWatcher, onHumidityWatcher, offHumidityWatcher, minOffsetWatcher;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            // The on/off toggle image is the view with id iv_type.
            flag = (ImageView) itemView.findViewById(R.id.iv_type);

            minOffset = (BaseEditText) itemView.findViewById(R.id.minOffset);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            onTime = (BaseEditText) itemView.findViewById(R.id.onTime);
            offTime = (BaseEditText) itemView.findViewById(R.id.offTime);
            onHumidity = (BaseEditText) itemView.findViewById(R.id.onHumidity);
            offHumidity = (BaseEditText) itemView.findViewById(R.id.offHumidity);
        }
    }

    /**
     * Used only to build the time pickers; set through setConText.
     */
    Context context;

    public void setType(boolean enabled) {
        this.enabled = enabled;
        // Rebinds every row so focusability, the flag listener and the picker checks follow the
        // new mode.
        notifyDataSetChanged();
    }

    public void setConText(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView pools and
        // reuses a holder only for rows of the same position.
        return position;
    }
}
