/*
 * Shows an editable list of FanWarm.DetailList entries, each with an on/off flag, a start and end
 * time, on and off durations, and on and off offsets. setData supplies the list and redraws it,
 * and onBindViewHolder copies each entry's values into its row. Every edit flows back into the
 * same entry through a text watcher or the flag tap, so the list itself holds the edited state for
 * whoever passed it in. Taps on the start or end time are not handled here; they are handed, with
 * the row position, to the OnClickListenerPositionObjectInt set through its setter.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class FanWarmAdapter extends RecyclerView.Adapter<FanWarmAdapter.ViewHolder> {


    /**
     * Entries are edited in place by the row listeners. The adapter keeps the reference it was
     * given rather than a copy.
     */
    List<FanWarm.DetailList> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fan_warm, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_id;
        private LinearLayout line5;
        private ImageView flag;
        private EditTextBase maxHumi;
        private TextView endTime;
        private TextView startTime;
        private EditTextBase onTime;
        private EditTextBase offTime;
        private EditTextBase onOffset;
        private EditTextBase offOffset;

        public ViewHolder(View itemView) {
            super(itemView);


            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            line5 = (LinearLayout) itemView.findViewById(R.id.line5);
            flag = (ImageView) itemView.findViewById(R.id.iv_type);
            maxHumi = (EditTextBase) itemView.findViewById(R.id.maxHumi);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            onTime = (EditTextBase) itemView.findViewById(R.id.onTime);
            offTime = (EditTextBase) itemView.findViewById(R.id.offTime);
            onOffset = (EditTextBase) itemView.findViewById(R.id.onOffset);
            offOffset = (EditTextBase) itemView.findViewById(R.id.offOffset);
            // The line5 section is hidden for every row as soon as the row is created, and this
            // class never shows it.
            line5.setVisibility(View.GONE);


            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The icon is chosen from the old flag before it is flipped. A true flag
                    // switches to ic_kaiguanguan_red, matching how onBindViewHolder draws the new
                    // false value.
                    flag.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());

                }
            });

            endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives a tag naming the field, the row position and 0. It
                    // must be registered before a time is tapped.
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
                    // Empty text is ignored, so clearing the field keeps the previous end time.
                    // Otherwise the text is converted by AgeUtiils.getTimes and stored.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setEndTime(AgeUtiils.getTimes(s.toString().trim()));
                    }
                }
            });


            startTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // The start time follows the same rule: only non-empty text replaces the
                    // stored value.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setStartTime(AgeUtiils.getTimes(s.toString().trim()));
                    }

                }
            });

            onTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // Text that is not a number, such as a lone "-" or "." while typing,
                        // throws and is ignored, so the entry keeps its last parsed value.
                        try {
                            list.get(getLayoutPosition()).setOnTime(new BigDecimal(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            });
            onOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOnOffset(new BigDecimal(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }

                }
            });
            offOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOffOffset(new BigDecimal(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }

                }
            });
            offTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            list.get(getLayoutPosition()).setOffTime(new BigDecimal(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }

                }
            });


        }

    }


    public void setData(List<FanWarm.DetailList> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Row numbers start at 1 for display, so position 0 shows "1".
        holder.tv_id.setText((position + 1) + "");

        // A false flag shows ic_kaiguanguan_red and a true one shows ic_kaiguankai.
        holder.flag.setImageResource(!list.get(position).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

        // Times are first turned into text by string concatenation, so a null time would reach
        // AgeUtiils.getTime as the text "null".
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));
        // Durations are shown as whole numbers through intValue, which drops any fraction: a value
        // of 12.7 displays as "12".
        holder.onTime.setText(list.get(position).getOnTime().intValue() + "");
        holder.offTime.setText(list.get(position).getOffTime().intValue() + "");
        // Offsets go through BigDecimalUtil.stripTrailingZeros and are not cut to integers the way
        // the durations are.
        holder.onOffset.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOnOffset()) + "");
        holder.offOffset.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOffOffset()) + "");


    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Receives the start and end time taps. It is public and is replaced by each call to the
     * setter.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt list) {
        this.onClickListenerPositionObjectInt = list;
    }

    /**
     * Each position is its own view type, so a holder is reused only for that same row index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
