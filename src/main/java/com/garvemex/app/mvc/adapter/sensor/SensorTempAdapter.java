/*
 * Binds each SysPaasWarnConfigDetail in a caller-owned list to a row of four editable fields:
 * start day age, target, high and low. Each edit is written straight back into that row's object,
 * so the caller reads the edited values from its own list. Watchers are detached before the fields
 * are refilled and attached again afterwards. When byCmdType's type is "temp", the day-age field
 * and the delete control are shown and the first row is locked; for any other type both are
 * hidden.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.SysPaasWarnConfigDetail;
import com.garvemex.app.global.envm.SensorTypeRule;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class SensorTempAdapter extends RecyclerView.Adapter<SensorTempAdapter.ViewHolder> {
    /**
     * Shared with the caller: text edits change its elements and deletes shrink it in place.
     */
    List<SysPaasWarnConfigDetail> list;
    SensorTypeRule byCmdType;


    public SensorTempAdapter(List<SysPaasWarnConfigDetail> list, SensorTypeRule byCmdType) {
        this.list = list;
        this.byCmdType = byCmdType;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sw_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SysPaasWarnConfigDetail temp = list.get(position);


        // Detach the watchers from the previous bind first; otherwise setText below would fire
        // them and copy this item's values into the object the recycled holder was last bound to.
        holder.dayAge.removeTextChangedListener(holder.dayAgeWatcher);
        holder.tarValue.removeTextChangedListener(holder.tarWatcher);
        holder.highVal.removeTextChangedListener(holder.highWatcher);
        holder.lowVal.removeTextChangedListener(holder.lowWatcher);
        holder.dayAge.setText(temp.getStartDayAge());
        holder.tarValue.setText(temp.getTarVal());
        holder.highVal.setText(temp.getHighVal());
        holder.lowVal.setText(temp.getLowVal());

        // Each watcher captures this bind's temp and is stored in the holder, so the next bind of
        // the same holder can remove it.
        holder.lowVal.addTextChangedListener(holder.lowWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                temp.setLowVal(editable.toString());
            }
        });
        holder.highVal.addTextChangedListener(holder.highWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                temp.setHighVal(editable.toString());
            }
        });
        holder.dayAge.addTextChangedListener(holder.dayAgeWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                temp.setStartDayAge(editable.toString());
            }
        });
        holder.tarValue.addTextChangedListener(holder.tarWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                temp.setTarVal(editable.toString());
            }
        });

        // Only the "temp" type has per-day-age rows; other types show one value set with no day
        // age and no delete.
        if (byCmdType.getType().equals("temp")) {
            holder.dayAge.setVisibility(View.VISIBLE);

            // The first row's day age is read-only and grey, and its delete icon is painted with
            // the white colour so nothing shows; the click handler below also ignores row 0.
            if (position == 0) {
                holder.dayAge.setFocusable(false);
                holder.dayAge.setFocusableInTouchMode(false);
                holder.dayAge.setTextColor(ResourceTool.resColor(R.color.color666));
                holder.deleteImv.setImageResource(R.color.white);
            } else {

                // Later rows get an editable day age in the main colour and a visible delete icon;
                // both branches set every property, so a recycled row never keeps the first row's
                // locked look.
                holder.dayAge.setTextColor(ResourceTool.resColor(R.color.colorMain));
                holder.dayAge.setFocusable(true);
                holder.dayAge.setFocusableInTouchMode(true);
                holder.deleteImv.setImageResource(R.mipmap.ic_sw_delete);


            }
        } else {
            holder.dayAge.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);

        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. notifyDataSetChanged rebinds
                // every row, so each handler captures a fresh index. Example: deleting row 2 of 4
                // leaves 3 rows, rebound as 0..2.
                if (position != 0) {
                    list.remove(position);
                    notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase dayAge, tarValue, highVal, lowVal;
        private RelativeLayout delete;
        private ImageView deleteImv;
        /**
         * Last watchers attached by onBindViewHolder; they are kept only so they can be removed on
         * the next bind.
         */
        private TextWatcherTool dayAgeWatcher, tarWatcher, highWatcher, lowWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            dayAge = itemView.findViewById(R.id.startDayAge);
            tarValue = itemView.findViewById(R.id.tarValue);
            highVal = itemView.findViewById(R.id.highVal);
            lowVal = itemView.findViewById(R.id.lowVal);
            delete = itemView.findViewById(R.id.delete);
            deleteImv = itemView.findViewById(R.id.deleteImv);

        }
    }

}
