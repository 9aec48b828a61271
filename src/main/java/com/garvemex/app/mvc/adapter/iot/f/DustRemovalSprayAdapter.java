/*
 * Lists DustRemovalSprayBean.DetailList entries as editable rows and writes every edit straight
 * back into the list passed to setData. Each row shows a switch icon chosen from the entry's flag,
 * two clock times formatted through AgeUtiils, five numeric fields and a 1-based index. Text edits
 * and icon taps reach the entries through listeners attached once per holder. The two time fields
 * instead get listeners on each bind; these open a picker through DateUtils with the stored
 * context and save the chosen time on the bound entry.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.content.Context;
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
import com.garvemex.app.global.bean.DustRemovalSprayBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class DustRemovalSprayAdapter extends RecyclerView.Adapter<DustRemovalSprayAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller and mutated by row edits. It is null until setData,
     * which counts as zero rows.
     */
    List<DustRemovalSprayBean.DetailList> list;
    /**
     * Passed to DateUtils.getTime when a time field is tapped. It is set together with the list in
     * setData, so setData has to run before the first tap.
     */
    Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_dustremovalspray, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DustRemovalSprayBean.DetailList data = list.get(position);
        // A true flag selects ic_kaiguankai and false selects the red drawable. The icon click
        // listener uses the same mapping when it inverts the flag.
        holder.img_bg.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.onTime.setText(AgeUtiils.getTime(data.getOnTime()));
        holder.offTime.setText(AgeUtiils.getTime(data.getOffTime()));

        // Setting these texts also fires the holder's watchers, which store the displayed text
        // back on the entry.
        holder.openPm25.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenPm25()));
        holder.stopPm25.setText(BigDecimalUtil.stripTrailingZeros(data.getStopPm25()));
        holder.openTime.setText(BigDecimalUtil.stripTrailingZeros(data.getOpenTime()));
        holder.stopTime.setText(BigDecimalUtil.stripTrailingZeros(data.getStopTime()));
        holder.minOffset.setText(BigDecimalUtil.stripTrailingZeros(data.getMinOffset()));
        // The 1-based index is for display only; for example, position 0 shows "1". It is not
        // stored on the entry.
        holder.ed_id.setText((position + 1) + "");

        // This listener is set in every bind rather than in the holder, so it captures this bind's
        // data and holder. A rebind replaces it, which keeps a tap tied to the entry currently
        // shown.
        holder.onTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is requested first and the result callback registered straight after.
                // The chosen value arrives as an Object whose toString is parsed by
                // AgeUtiils.getTimes. The stored value is then reformatted with getTime, so the
                // text shows what was saved.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setOnTime(AgeUtiils.getTimes(ob.toString()));
                        holder.onTime.setText(AgeUtiils.getTime(data.getOnTime()));
                    }
                });
            }
        });

        holder.offTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the onTime listener, but the result is written to offTime.
                DateUtils.getTime(context);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        data.setOffTime(AgeUtiils.getTimes(ob.toString()));
                        holder.offTime.setText(AgeUtiils.getTime(data.getOffTime()));
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView onTime, offTime, ed_id;
        private ImageView img_bg;

        private EditTextBase openPm25, stopPm25, openTime, stopTime, minOffset;

        public ViewHolder(View itemView) {
            super(itemView);
            img_bg = (ImageView) itemView.findViewById(R.id.iv_type);
            ed_id = (TextView) itemView.findViewById(R.id.tv_id);

            onTime = (TextView) itemView.findViewById(R.id.onTime);
            offTime = (TextView) itemView.findViewById(R.id.offTime);
            openPm25 = (EditTextBase) itemView.findViewById(R.id.openPm25);
            stopPm25 = (EditTextBase) itemView.findViewById(R.id.stopPm25);
            openTime = (EditTextBase) itemView.findViewById(R.id.openTime);
            stopTime = (EditTextBase) itemView.findViewById(R.id.stopTime);
            minOffset = (EditTextBase) itemView.findViewById(R.id.minOffset);

            // Each watcher stores the raw text with no parsing, an empty string included, so the
            // entry holds exactly what the field shows.
            openPm25.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOpenPm25(s.toString());
                }
            });
            stopPm25.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setStopPm25(s.toString());
                }
            });

            openTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setOpenTime(s.toString());
                }
            });

            stopTime.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setStopTime(s.toString());
                }
            });

            minOffset.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    list.get(getLayoutPosition()).setMinOffset(s.toString());
                }
            });

            img_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawable is chosen from the old flag before it is inverted. A true flag
                    // shows the red drawable and becomes false, which matches what
                    // onBindViewHolder draws for false.
                    img_bg.setImageResource(list.get(getLayoutPosition()).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    list.get(getLayoutPosition()).setFlag(!list.get(getLayoutPosition()).isFlag());

                }
            });

        }
    }

    /**
     * Stores both references and redraws all rows. The context is kept only for the time pickers.
     */
    public void setData(List<DustRemovalSprayBean.DetailList> list, Context context) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Using the position as the view type means holders are reused only at their own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
