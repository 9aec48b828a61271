/*
 * Shows a list of FanWarm.DetailList rows and writes every edit straight back into the row objects
 * of the list passed to setData. Each row has an on/off switch, start and end times and three
 * decimal fields. Holders attach their click handlers and text watchers once, in the constructor,
 * and find their row through getLayoutPosition, so the caller's list is the state that gets
 * changed. Time fields are not edited here: a tap is forwarded to the listener set with
 * setOnClickListenerPositionObjectInt, and when new text arrives later it is parsed back into the
 * row.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.FanWarm;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class FrequencyWarmAdapter extends RecyclerView.Adapter<FrequencyWarmAdapter.ViewHolder> {
    /**
     * The caller's list itself; the watchers and the switch change its elements in place, and it
     * stays null until setData is called.
     */
    List<FanWarm.DetailList> list;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_frequency_warm, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FanWarm.DetailList> list) {
        // Replaces the whole data set and rebinds every row; holders keep no per-row data, so a
        // full refresh is enough for them to pick up the new list.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are numbered from 1, so position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");
        // The on drawable when the row's flag is true, the red off drawable otherwise.
        holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // Setting this text also fires the watcher attached in the constructor, which parses it
        // back with AgeUtiils.getTimes and stores it as the end time, so each bind writes the
        // displayed time back into the row.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        // The three BigDecimal values are shown through BigDecimalUtil.stripTrailingZeros; as with
        // the times, these setText calls run the watchers below, which parse the shown text back
        // into the row.
        holder.onOffset.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOnOffset()) + "");
        holder.offOffset.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOffOffset()) + "");
        holder.onRate.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOnRate()) + "");
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and the adapter reports zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * An inner class so its listeners can reach the adapter's list and click listener; everything
     * is wired once here, and bind only fills in text and images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView
                tv_id,
                endTime,
                startTime;


        private EditTextBase
                onOffset,
                offOffset,
                onRate;


        private ImageView flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            flag = itemView.findViewById(R.id.iv_type);

            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);

            onOffset = itemView.findViewById(R.id.onOffset);
            offOffset = itemView.findViewById(R.id.offOffset);
            onRate = itemView.findViewById(R.id.onRate);


            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image is picked from the flag before it is flipped, so it shows the new
                    // state: a true flag switches to the red off drawable and a false one to the
                    // on drawable.
                    flag.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                }
            });

            endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field name, the row position and a fixed 0 go to the adapter's listener;
                    // the new time comes back as this view's text and is stored by the watcher
                    // below.
                    onClickListenerPositionObjectInt.onItemClick("endTime", getLayoutPosition(), 0);
                }
            });
            startTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("startTime", getLayoutPosition(), 0);
                }
            });

            endTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Empty text is skipped, which leaves the stored end time as it was; otherwise
                    // the trimmed text is converted with AgeUtiils.getTimes.
                    if (!TextUtilsTool.isEmpty(s.toString())) list.get(getLayoutPosition()).setEndTime(AgeUtiils.getTimes(s.toString().trim()));
                }
            });
            startTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) list.get(getLayoutPosition()).setStartTime(AgeUtiils.getTimes(s.toString().trim()));
                }
            });

            onOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Empty text, or text that does not parse as a BigDecimal yet (a lone "-" or
                    // "."), leaves the stored value unchanged.
                    try {
                        if (!TextUtilsTool.isEmpty(s.toString())) list.get(getLayoutPosition()).setOnOffset(new BigDecimal(s.toString().trim()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            });
            // Same rules as the on-offset watcher: empty or unparsable text leaves the stored
            // value as it was.
            offOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    try {
                        if (!TextUtilsTool.isEmpty(s.toString())) list.get(getLayoutPosition()).setOffOffset(new BigDecimal(s.toString().trim()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            });
            onRate.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    try {
                        if (!TextUtilsTool.isEmpty(s.toString())) list.get(getLayoutPosition()).setOnRate(new BigDecimal(s.toString().trim()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            });


        }
    }


    /**
     * Receives the time-field taps from every row; it is read when a field is tapped, not at bind
     * time, so it can be set after the list is shown as long as that happens before the first tap.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    // one view type per position, so holders are not reused across rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
