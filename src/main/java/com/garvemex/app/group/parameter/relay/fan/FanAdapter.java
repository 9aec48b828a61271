/*
 * Shows one cell per Boolean in a shared list, labelled by its 1-based index, with each cell's
 * text and color chosen by its value. While editing is on, tapping a cell's icon flips both what
 * it shows and the Boolean stored in the list, so whoever owns the list sees the change without a
 * callback. setData switches editing on or off and rebinds every row.
 */
package com.garvemex.app.group.parameter.relay.fan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class FanAdapter extends RecyclerView.Adapter<FanAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the owner can refill it and read back the values that taps
     * flipped.
     */
    private List<Boolean> list;
    private boolean editable;

    FanAdapter(List<Boolean> list) {
        this.list = list;
    }

    @Override
    public FanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_fan, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FanAdapter.ViewHolder holder, int position) {
        // Labels are 1-based, so position 0 shows "温度1".
        holder.tvId.setText("温度" + (position + 1));

        if (list.get(position)) {
            holder.font_type.setText(R.string.kai);
            holder.font_type.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else {
            holder.font_type.setText(R.string.guan);
            holder.font_type.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }

        // The listener is set or cleared on every bind because holders are recycled; without
        // clearing, a recycled holder would keep toggling after editing is switched off.
        if (editable) {
            holder.font_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The display is switched to the opposite of the current value before the
                    // value itself is flipped, so screen and list stay in step.
                    if (list.get(position)) {
                        holder.font_type.setText(holder.itemView.getResources().getText(R.string.guan));
                        holder.font_type.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
                    } else {
                        holder.font_type.setText(holder.itemView.getResources().getText(R.string.kai));
                        holder.font_type.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
                    }
                    list.set(position, !list.get(position));
                }
            });
        } else {
            holder.font_type.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Changing the flag alone would not affect rows already bound, so every row is rebound.
     */
    public void setData(boolean ed) {
        this.editable = ed;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontIconView font_type;
        private TextView tvId;

        public ViewHolder(View view) {
            super(view);
            tvId = (TextView) view.findViewById(R.id.tv_id);
            font_type = (FontIconView) view.findViewById(R.id.font_type);
        }
    }
}
