/*
 * Shows each Wetted.DetailList entry as an editable row with a row number, an on/off switch icon,
 * start and end times and five decimal fields. Every listener is attached once, in the holder's
 * constructor, and finds its entry at event time through getLayoutPosition. Typed values and
 * switch taps are therefore written straight into the list passed to setData. Taps on the time
 * fields go to the OnClickListenerPositionObjectInt, which must be set beforehand; when a time
 * field's text changes, it is converted with AgeUtiils.getTimes and stored. getItemViewType gives
 * each position its own view type, so a holder is only reused for its own row.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.data.Wetted;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class WettedAdapter extends RecyclerView.Adapter<WettedAdapter.ViewHolder> {

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Declared as an inner class rather than a static one, so its listeners can read the adapter's
     * list field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_id;
        private ImageView flag;
        private EditTextBase maxHumi;
        private TextView endTime;
        private TextView startTime;
        private EditTextBase onTime;
        private EditTextBase offTime;
        private EditTextBase onOffset;
        private EditTextBase offOffset;
        private TextView tv_type;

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
            // Picks the icon from the state before toggling it. A true flag shows
            // ic_kaiguanguan_red and becomes false, which matches what onBindViewHolder shows for
            // false.
            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flag.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());
                }
            });
            endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped field's name, the row position and 0. It needs
                    // setOnClickListenerPositionObjectInt to have been called first.
                    onClickListenerPositionObjectInt.onItemClick("endTime", getLayoutPosition(), 0);
                }
            });
            startTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("startTime", getLayoutPosition(), 0);
                }
            });
            // Stores any non-empty text that reaches the end-time field, including text set by
            // onBindViewHolder, as the value AgeUtiils.getTimes returns for the trimmed text.
            endTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        list.get(getLayoutPosition()).setEndTime(AgeUtiils.getTimes(s.toString().trim()));
                }
            });
            // Works the same way for the start time, writing to setStartTime.
            startTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        list.get(getLayoutPosition()).setStartTime(AgeUtiils.getTimes(s.toString().trim()));
                }
            });
            // The numeric fields are trimmed and parsed as BigDecimal. Empty text, or text
            // BigDecimal cannot parse, keeps the previous value.
            onTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isNumber(s.toString()))
                        list.get(getLayoutPosition()).setOnTime(new BigDecimal(s.toString().trim()));
                }
            });
            onOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isNumber(s.toString()))
                        list.get(getLayoutPosition()).setOnOffset(new BigDecimal(s.toString().trim()));
                }
            });
            offOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isNumber(s.toString()))
                        list.get(getLayoutPosition()).setOffOffset(new BigDecimal(s.toString().trim()));
                }
            });
            offTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isNumber(s.toString()))
                        list.get(getLayoutPosition()).setOffTime(new BigDecimal(s.toString().trim()));
                }
            });
            maxHumi.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isNumber(s.toString()))
                        list.get(getLayoutPosition()).setMaxHumi(new BigDecimal(s.toString().trim()));
                }
            });
        }

        /**
         * Accepts anything the BigDecimal constructor accepts after trimming. For example, " 2.50
         * " and "1E3" pass, while "2,5" fails.
         */
        private boolean isNumber(String s) {
            try {
                new BigDecimal(s.trim());
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Package-private so that ViewHolder can read it. setData stores it without copying.
     */
    List<Wetted.DetailList> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is inflated from item_fan_warm.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fan_warm, parent, false));
    }

    public void setData(List<Wetted.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbers rows from 1, so position 0 shows "1".
        holder.tv_id.setText("" + (position + 1));
        // A true flag shows ic_kaiguankai and a false flag shows ic_kaiguanguan_red.
        holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // These setText calls also fire the watchers attached in the constructor, because those
        // watchers stay on the fields for the holder's whole life.
        holder.endTime.setText(AgeUtiils.getTime("" + list.get(position).getEndTime()));
        holder.startTime.setText(AgeUtiils.getTime("" + list.get(position).getStartTime()));


        // Each number passes through BigDecimalUtil.stripTrailingZeros before display, and the
        // string concatenation turns the result into text. The watchers later re-parse that text
        // with BigDecimal.
        holder.onTime.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(position).getOnTime()));
        holder.offTime.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(position).getOffTime()));
        holder.onOffset.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(position).getOnOffset()));
        holder.offOffset.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(position).getOffOffset()));
        holder.maxHumi.setText("" + BigDecimalUtil.stripTrailingZeros(list.get(position).getMaxHumi()));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        // Must be set before a time field is tapped, because the click handlers call this listener
        // without a check.
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by view type. A
        // pooled holder is therefore only bound again to the same position.
        return position;
    }
}
