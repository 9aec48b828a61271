/*
 * Binds water detail rows, each with a row number, a start and end time, one discharge field and
 * an on/off switch. type decides which value the discharge field shows and edits: "loushui" uses
 * the maximum discharge and "queshui" the minimum, while any other type leaves the field unbound.
 * Every edit, from the switch, the time pickers or the text watcher, is written straight into the
 * row objects of the list given to the constructor. The caller reads the results back from that
 * same list.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.WaterFlowAlarmBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class WatershortageAdapter extends RecyclerView.Adapter<WatershortageAdapter.ViewHolder> {

    List<WaterFlowAlarmBean.LackDetailList> list;
    Context context;
    /**
     * Decides both the value the discharge field shows and the value its watcher writes back to.
     */
    String type;

    public WatershortageAdapter(List<WaterFlowAlarmBean.LackDetailList> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_shortage, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row numbers start at 1, so position 0 shows 1.
        WaterFlowAlarmBean.LackDetailList data = list.get(position);
        holder.id.setText((position + 1) + "");
        holder.startTime.setText(AgeUtiils.getTime(data.getStartTime() + ""));
        holder.endTime.setText(AgeUtiils.getTime(data.getEndTime() + ""));
        // A recycled holder still carries the watcher from its previous row. Removing it before
        // setText stops the new text from being written into that previous row.
        if (holder.watcher != null) {
            holder.minWaterDischarge.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        switch (type) {
            case "loushui":
                holder.minWaterDischarge.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxWaterDischarge()));
                break;
            case "queshui":
                holder.minWaterDischarge.setText(BigDecimalUtil.stripTrailingZeros(data.getMinWaterDischarge()));
                break;
        }
        // The flag chooses between the on image and the red off image.
        holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Even positions are white and odd ones use colorBgF8, which stripes the rows.
        holder.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is chosen from the negated flag before the flag flips, so it already
                // shows the new state.
                holder.flag.setImageResource(!data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setFlag(!data.isFlag());
            }
        });


        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DateUtils.getTime starts with the context, and the listener registered next on
                // DateUtils receives the chosen time as text. The row stores the
                // AgeUtiils.getTimes form of that text and shows the text as picked.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setStartTime(AgeUtiils.getTimes(ob.toString()));
                        holder.startTime.setText(ob.toString());
                    }
                });
            }
        });

        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setEndTime(AgeUtiils.getTimes(ob.toString()));
                        holder.endTime.setText(ob.toString());
                    }
                });
            }
        });

        // The watcher is attached only after the setText above, so loading the stored value does
        // not write it back. It is kept on the holder so the next bind can remove it.
        switch (type) {
            case "loushui":
                holder.minWaterDischarge.addTextChangedListener(holder.watcher = new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        data.setMaxWaterDischarge(s.toString());
                    }
                });
                break;
            case "queshui":
                holder.minWaterDischarge.addTextChangedListener(holder.watcher = new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        data.setMinWaterDischarge(s.toString());
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBg;
        TextView id, startTime, endTime;
        EditTextBase minWaterDischarge;
        ImageView flag;
        /**
         * The watcher currently attached to minWaterDischarge, or null when there is none.
         */
        TextWatcherTool watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineBg = itemView.findViewById(R.id.lineBg);
            id = itemView.findViewById(R.id.id);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            minWaterDischarge = itemView.findViewById(R.id.minWaterDischarge);
            flag = itemView.findViewById(R.id.flag);
        }
    }
}
