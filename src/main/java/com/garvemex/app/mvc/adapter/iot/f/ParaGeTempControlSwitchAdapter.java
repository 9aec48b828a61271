/*
 * Lists ParaGeTempControlSwitch.DetailList rows, each with an index, a switch image, start and end
 * times and four decimal fields, and writes user edits back into the item objects. setData keeps
 * the caller's list reference, so the caller reads edited values from its own list.
 * onBindViewHolder copies item values into the views. The ViewHolder's listeners, attached once
 * per holder, update list.get(getLayoutPosition()). Time fields are not typed into: a tap passes
 * "startTime" or "endTime" and the position to the registered OnClickListenerPositionObjectInt,
 * and once the caller sets new text, the watcher converts it with AgeUtiils.getTimes into the
 * item. The listener must be set before a time field is tapped.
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
import com.garvemex.app.global.data.ParaGeTempControlSwitch;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class ParaGeTempControlSwitchAdapter extends RecyclerView.Adapter<ParaGeTempControlSwitchAdapter.ViewHolder> {

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Null until setData is called; getItemCount then reports 0 rows.
     */
    List<ParaGeTempControlSwitch.DetailList> list;

    @Override
    public ParaGeTempControlSwitchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParaGeTempControlSwitchAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_control_switch, parent, false));
    }

    public void setData(List<ParaGeTempControlSwitch.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ParaGeTempControlSwitchAdapter.ViewHolder holder, int position) {

        // Rows are numbered from 1, so position 0 shows "1".
        holder.tv_id.setText(position + 1 + "");

        // A false flag shows the red off icon and a true flag shows the on icon.
        holder.flag.setImageResource(!list.get(position).isFlag() ? (R.drawable.ic_kaiguanguan_red) : (R.drawable.ic_kaiguankai));

        // Each time is turned into a string by concatenating it with "" before AgeUtiils.getTime
        // formats it.
        holder.endTime.setText(AgeUtiils.getTime(list.get(position).getEndTime() + ""));
        holder.startTime.setText(AgeUtiils.getTime(list.get(position).getStartTime() + ""));

        // Setting the text also fires this holder's watchers, which parse the text back into the
        // same item.
        holder.onTime.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOnTime()) + "");
        holder.offTime.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOffTime()) + "");

        holder.onTemp.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOnTemp()) + "");
        holder.offTemp.setText(BigDecimalUtil.stripTrailingZeros(list.get(position).getOffTemp()) + "");


    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so the RecyclerView can be attached before setData.
        return list != null ? list.size() : 0;
    }

    /**
     * Returns true only when BigDecimal's constructor accepts the text: "12.5" passes, while "-"
     * or "." fail, which lets the watchers ignore partial input.
     */
    private static boolean isDecimal(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position;
        // onCreateViewHolder ignores the type, and every row inflates the same layout.
        return position;
    }

    /**
     * Inner, not static, so that its listeners can reach the adapter's list and click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;

        private TextView startTime;

        private TextView endTime;

        private EditTextBase onTime;

        private EditTextBase offTime;

        private EditTextBase onTemp;

        private EditTextBase offTemp;

        private ImageView flag;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_id = (TextView) itemView.findViewById(R.id.tv_id);

            flag = (ImageView) itemView.findViewById(R.id.iv_type);

            endTime = itemView.findViewById(R.id.endTime);
            startTime = itemView.findViewById(R.id.startTime);

            onTime = itemView.findViewById(R.id.onTime);
            offTime = itemView.findViewById(R.id.offTime);

            onTemp = itemView.findViewById(R.id.onTemp);
            offTemp = itemView.findViewById(R.id.offTemp);


            // The image is chosen from the value before it is flipped, so a true flag shows the
            // red off icon and then becomes false.
            flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    flag.setImageResource(list.get(getLayoutPosition()).isFlag() ? (R.drawable.ic_kaiguanguan_red) : (R.drawable.ic_kaiguankai));

                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());  //点反取反
                }
            });


            // Only reports the tap with the position and 0; the caller is expected to put the
            // chosen time into this field's text.
            endTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListenerPositionObjectInt.onItemClick("endTime", getLayoutPosition(), 0);

                }
            });

            startTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListenerPositionObjectInt.onItemClick("startTime", getLayoutPosition(), 0);

                }
            });


            // Empty text leaves the stored end time unchanged.
            endTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setEndTime(AgeUtiils.getTimes(s.toString().trim()));
                    }
                }
            });

            // Empty text leaves the stored start time unchanged.
            startTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);

                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        list.get(getLayoutPosition()).setStartTime(AgeUtiils.getTimes(s.toString().trim()));
                    }
                }
            });

            // new BigDecimal throws NumberFormatException on partial input such as "-" or ".", so
            // text that does not parse as a decimal is skipped like empty text.
            onTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Empty or non-decimal text keeps the old value: clearing the field or typing
                    // "-" leaves onTime as it was.
                    if (!TextUtilsTool.isEmpty(s.toString()) && isDecimal(s.toString().trim())) {
                        list.get(getLayoutPosition()).setOnTime(new BigDecimal(s.toString().trim()));
                    }
                }
            });

            // Each watcher writes only its own field, whatever order they are attached in.
            offTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isDecimal(s.toString().trim())) {
                        list.get(getLayoutPosition()).setOffTemp(new BigDecimal(s.toString().trim()));
                    }
                }
            });

            onTemp.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isDecimal(s.toString().trim())) {
                        list.get(getLayoutPosition()).setOnTemp(new BigDecimal(s.toString().trim()));
                    }
                }
            });

            offTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtilsTool.isEmpty(s.toString()) && isDecimal(s.toString().trim())) {
                        list.get(getLayoutPosition()).setOffTime(new BigDecimal(s.toString().trim()));
                    }
                }
            });


        }

    }
}
