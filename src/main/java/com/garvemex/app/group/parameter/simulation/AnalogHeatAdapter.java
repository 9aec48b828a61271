/*
 * Shows a list of schedule rows, each with an index, an on/off image, a start and an end time, two
 * offsets and a rate. Every edit is written straight into the element objects of the list passed
 * to the constructor, so the caller reads the edited values back from that same list. setType
 * switches editing and rebinds all rows. While editing is off, the text fields cannot take focus
 * and taps on the times and the image do nothing. Times are shown through AgeUtiils.getTime and
 * stored as the string of AgeUtiils.getTimes applied to "HH:mm" text. setContent must be called
 * before a time is tapped, because the picker is built with that context.
 */
package com.garvemex.app.group.parameter.simulation;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.tool.AgeUtiils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnalogHeatAdapter extends RecyclerView.Adapter<AnalogHeatAdapter.ViewHolder> {

    /**
     * The reference is kept as given, so edits change the caller's objects, and the row count
     * follows the caller's list.
     */
    private List<SimulationBean.Data.ParaGetTransducerHeat.ParaTransducerHeatDetailsList> listHeat;

    /**
     * False until setType is called, so rows start locked.
     */
    private boolean editable;

    Context content;

    public OnClickListenerPosition onClickListenerPosition;

    AnalogHeatAdapter(List<SimulationBean.Data.ParaGetTransducerHeat.ParaTransducerHeatDetailsList> listHeat) {
        this.listHeat = listHeat;
    }

    @Override
    public AnalogHeatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through the application instance gives the rows the application's theme rather
        // than the activity's.
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_analogheat, parent, false);
        return new ViewHolder(view);
    }


    public void setContent(Context content) {
        this.content = content;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The text fields are locked by focusability alone. The time views and the image instead
        // check editable inside their click handlers, which read the field at tap time.
        holder.startTime.setFocusable(editable);
        holder.startTime.setFocusableInTouchMode(editable);
        holder.onOffset.setFocusable(editable);
        holder.onOffset.setFocusableInTouchMode(editable);
        holder.offOffset.setFocusable(editable);
        holder.offOffset.setFocusableInTouchMode(editable);
        holder.onRate.setFocusable(editable);
        holder.onRate.setFocusableInTouchMode(editable);
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    //时间选择器
                    TimePickerView pvCustomTime = new TimePickerBuilder(content, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                            holder.endTime.setText(format.format(date));
                            // position is the value captured at bind time. It stays correct
                            // because a holder is only ever bound to one position.
                            listHeat.get(position).setEndTime(AgeUtiils.getTimes(holder.endTime.getText().toString().trim()) + "");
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
                    pvCustomTime.show();
                }
            }
        });
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    //时间选择器
                    TimePickerView pvCustomTime = new TimePickerBuilder(content, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                            holder.startTime.setText(format.format(date));
                            listHeat.get(position).setStartTime(AgeUtiils.getTimes(holder.startTime.getText().toString().trim()) + "");

                        }
                    })
                            .setContentTextSize(18)
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setLabel(null, null, null, "时", "分", null)
                            .setLineSpacingMultiplier(1.2f)
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .isCenterLabel(false)
                            .build();
                    pvCustomTime.show();
                }
            }
        });
        // The image is chosen from the old value before the value is flipped, so a row that was
        // off shows the on image and becomes true.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    if (!listHeat.get(position).isFlag()) {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    listHeat.get(position).setFlag(!listHeat.get(position).isFlag());
                }
            }
        });
        // Rows are numbered from 1 for display, while position stays zero-based for list access.
        holder.tv_id.setText((position + 1) + "");
        if (listHeat.get(position).isFlag()) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The + "" turns whatever the getter returns into a string before conversion, and a null
        // becomes "null".
        holder.endTime.setText(AgeUtiils.getTime(listHeat.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(listHeat.get(position).getStartTime() + ""));
        // The null checks cover a holder's first bind, when no watcher has been stored yet.
        if (holder.onRateWatcher != null) {
            holder.onRate.removeTextChangedListener(holder.onRateWatcher);
        }
        if (holder.offOffsetWatcher != null) {
            holder.offOffset.removeTextChangedListener(holder.offOffsetWatcher);
        }
        if (holder.onOffsetWatcher != null) {
            holder.onOffset.removeTextChangedListener(holder.onOffsetWatcher);
        }
        holder.onOffset.setText(listHeat.get(position).getOnOffset() + "");
        holder.offOffset.setText(listHeat.get(position).getOffOffset() + "");
        // Watchers from earlier binds are removed above, so this setText writes nothing back into
        // the row.
        holder.onRate.setText(listHeat.get(position).getOnRate());
        // A watcher is added on every bind and removed on the next one. Because each position has
        // its own view type, it writes to this row.
        holder.onRate.addTextChangedListener(holder.onRateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke stores the current trimmed text, so the row always matches the
                // field. Partial input such as "1." is stored as typed, and an emptied field
                // stores an empty string.
                listHeat.get(position).setOnRate(holder.onRate.getText().toString().trim());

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
                // The off offset is written back as trimmed text, so a field showing " 5 " stores
                // "5".
                listHeat.get(position).setOffOffset(holder.offOffset.getText().toString().trim());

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
                // Same rule for the on offset: trimmed text, with an empty field giving an empty
                // string.
                listHeat.get(position).setOnOffset(holder.onOffset.getText().toString().trim());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the caller's list. Rows added to or removed from it show only after a notify
        // call.
        return listHeat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView endTime;
        private TextView startTime;
        private ImageView flag;
        private TextView tv_id;
        private EditText onOffset;
        private EditText offOffset;
        private EditText onRate;
        /**
         * Each watcher is kept on its holder so the next bind can remove it. Without this, rebinds
         * would stack watchers, and every setText during binding would fire all of them.
         */
        private TextWatcher onRateWatcher;
        private TextWatcher offOffsetWatcher;
        private TextWatcher onOffsetWatcher;

        public ViewHolder(View inflate) {
            super(inflate);
            tv_id = inflate.findViewById(R.id.tv_id);
            flag = inflate.findViewById(R.id.iv_type);
            endTime = inflate.findViewById(R.id.endTime);
            startTime = inflate.findViewById(R.id.startTime);
            onOffset = inflate.findViewById(R.id.onOffset);
            offOffset = inflate.findViewById(R.id.offOffset);
            onRate = inflate.findViewById(R.id.onRate);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so focusability and click guards switch for all rows
     * at once.
     */
    public void setType(boolean isRight) {
        this.editable = isRight;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * With one view type per position, RecyclerView only recycles a holder back into its own row,
     * so n rows create n holders and the captured position in every listener stays valid.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
