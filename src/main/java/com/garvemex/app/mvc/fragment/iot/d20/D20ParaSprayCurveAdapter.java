/*
 * Shows each spray-curve detail entry as a numbered row with an on/off switch and three editable
 * fields, and writes every change straight back into the bean at that position. setData hands in
 * the caller's list and redraws all rows. Every bind and every listener reads that list by index,
 * so the caller's own beans are the ones that get edited. Each bind detaches the holder's previous
 * text watchers, fills the fields, then attaches fresh watchers for the current position.
 */
package com.garvemex.app.mvc.fragment.iot.d20;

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
import com.garvemex.app.global.bean.D20SprayListBean;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class D20ParaSprayCurveAdapter extends RecyclerView.Adapter<D20ParaSprayCurveAdapter.ViewHolder> {


    /**
     * Owned by the caller and changed in place; it stays null until setData, and until then
     * getItemCount reports zero rows.
     */
    List<D20SprayListBean.ParaSprayCurveDetailsList> list;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_spray_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get white and odd positions get the login background colour, which
        // stripes the rows.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);
        // Row numbers are 1-based, so position 0 shows "1".
        holder.Id.setText((position + 1) + "");

        holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the flag before it flips, so it shows the new state: a
                // true flag gets the red off icon and then becomes false.
                holder.flag.setImageResource(list.get(position).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                list.get(position).setFlag(!list.get(position).isFlag());
            }
        });

        // The old watchers must come off before setText. Otherwise filling the fields would fire
        // them and copy this row's values into the bean of the position the holder was last bound
        // to.
        holder.temOffset.removeTextChangedListener(holder.temOffsetWatcher);
        holder.startTime.removeTextChangedListener(holder.startTimeWatcher);
        holder.stopTime.removeTextChangedListener(holder.stopTimeWatcher);
        holder.temOffset.setText(list.get(position).getTemOffset());
        holder.startTime.setText(list.get(position).getStartTime());
        holder.stopTime.setText(list.get(position).getStopTime());
        // Each new watcher is stored in the holder so the next bind can remove it.
        holder.temOffset.addTextChangedListener(holder.temOffsetWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTemOffset(s.toString());
            }
        });
        holder.stopTime.addTextChangedListener(holder.stopTimeWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStopTime(s.toString());
            }
        });

        holder.startTime.addTextChangedListener(holder.startTimeWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setStartTime(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Id;
        LinearLayout line_bg;
        ImageView flag;
        EditTextBase temOffset;
        EditTextBase startTime;
        EditTextBase stopTime;
        /**
         * The watchers attached at the last bind; none is set before the first bind.
         */
        TextWatcherTool temOffsetWatcher;
        TextWatcherTool startTimeWatcher;
        TextWatcherTool stopTimeWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Id = (TextView) itemView.findViewById(R.id.Id);
            line_bg = (LinearLayout) itemView.findViewById(R.id.line_bg);
            flag = (ImageView) itemView.findViewById(R.id.flag);
            temOffset = (EditTextBase) itemView.findViewById(R.id.temOffset);
            startTime = (EditTextBase) itemView.findViewById(R.id.startTime);
            stopTime = (EditTextBase) itemView.findViewById(R.id.stopTime);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same row.
        return position;        //将position返回回去
    }

    /**
     * Replaces the list and redraws every row; passing null shows no rows.
     */
    public void setData(List<D20SprayListBean.ParaSprayCurveDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
