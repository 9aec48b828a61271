/*
 * Single-selection list of day-range chips. Each row shows its name; the row at selectedPosition
 * gets the colorMain background with white text, and the others get colorE8EFF5 with colorMain
 * text. A click first reports the position to onClickListenerPosition, then redraws the old and
 * new selected rows through notifyItemChanged. selectedPosition starts at 0, so the first row is
 * highlighted before any click.
 */
package com.garvemex.app.group.farmhouse.xxhg.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    private int selectedPosition = 0;

    private List<MineBean> list;

    public DateAdapter(List<MineBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPosition.onItemClick(position);
                // Notifies both the previously selected row and the new one, so each is rebound
                // against the updated selectedPosition. For example, with row 0 selected, clicking
                // row 2 rebinds row 0 unselected and row 2 selected.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
            }
        });

        // Both branches set both colors, because a recycled holder may come from a row that was
        // previously selected.
        if (position == selectedPosition) {
            holder.img_bg.setBackgroundResource(R.color.colorMain);
            holder.content.setTextColor(BaseApplication.instance.getResources().getColor(R.color.white));
        } else {
            holder.img_bg.setBackgroundResource(R.color.colorE8EFF5);
            holder.content.setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private ImageView img_bg;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
            img_bg = view.findViewById(R.id.img_bg);
        }
    }

    public OnClickListenerPosition getOnClickListenerPosition() {
        return onClickListenerPosition;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition dateSub) {
        this.onClickListenerPosition = dateSub;
    }
}
