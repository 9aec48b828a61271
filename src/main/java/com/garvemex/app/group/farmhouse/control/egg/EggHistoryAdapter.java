/*
 * Shows one row per AnimalDataList entry of egg history: time, counted/offset eggs, their sum,
 * feed per egg, and an update button. setData swaps in a list and redraws every row. Clicks on a
 * row's update button report the row position to the listener set by setOnClickListenerPosition.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AnalysisGroupBean;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;

import java.math.BigDecimal;
import java.util.List;

public class EggHistoryAdapter extends RecyclerView.Adapter<EggHistoryAdapter.ViewHolder> {
    List<AnalysisGroupBean.Data.AnimalDataList> list;

    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and never shares one between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(BaseApplication.instance)
                        .inflate(R.layout.item_egg_history, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even rows get a white background and odd rows login_bg, giving alternating stripes.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        holder.time.setText(list.get(position).getUpdateDate());
        BigDecimal curEggOffsetNum = list.get(position).getCurEggOffsetNum();
        // The offset is cut to an int with intValue, which drops the fraction toward zero, and a
        // null offset counts as 0; for example, 120 eggs with offset 5.7 show 120/5 and a
        // practical total of 125.
        int curEggOffsetNum1 = 0;
        if (curEggOffsetNum != null) {
            curEggOffsetNum1 = curEggOffsetNum.intValue() == 0 ? 0 : curEggOffsetNum.intValue();
        }
        holder.sum.setText(list.get(position).getCurEggNum() + "/" + curEggOffsetNum1);
        holder.material_eggs_are.setText(list.get(position).getMaterialEggsAre() + "");
        holder.practicalSum.setText((curEggOffsetNum1 + list.get(position).getCurEggNum()) + "");

        // The listener gets the position captured when this row was bound; it must be set before
        // any click, since it is called without a null check.
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null and the adapter reports no rows.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public void setData(List<AnalysisGroupBean.Data.AnimalDataList> list) {
        // Keeps a reference to the caller's list rather than a copy, then redraws all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.sum)
        TextView sum;
        @BindView(R.id.practicalSum)
        TextView practicalSum;
        @BindView(R.id.material_eggs_are)
        TextView material_eggs_are;
        @BindView(R.id.update)
        TextView update;
        @BindView(R.id.line_bg)
        LinearLayout line_bg;

        /**
         * ButterKnife.bind fills the annotated fields from the row view when the holder is
         * constructed.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
