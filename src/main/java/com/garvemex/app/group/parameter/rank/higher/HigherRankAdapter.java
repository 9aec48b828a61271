/*
 * Shows a list of MineBean entries as rows with a name, a content text whose colour comes from the
 * bean, and an action icon whose taps report the row's position to onClickListenerPosition. Each
 * position is given its own view type, so every row keeps its own holder. Rows 0 to 6 hide the
 * action icon.
 */
package com.garvemex.app.group.parameter.rank.higher;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.icon.FontIconView;

import java.util.List;

public class HigherRankAdapter extends RecyclerView.Adapter<HigherRankAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, and getItemCount and binding read it live.
     */
    private List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    public void setType(boolean a) {

    }

    public HigherRankAdapter(List<MineBean> parentDataList) {
        list = parentDataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontIconView font_content;
        private TextView tv_name;
        private FontIconView fontView;

        public ViewHolder(View itemView) {
            super(itemView);
            font_content = itemView.findViewById(R.id.font_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            fontView = itemView.findViewById(R.id.fontView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same row layout; viewType only keeps holders apart by position.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_rank, parent, false));
        return holder;

    }

    @SuppressLint({"ResourceAsColor", "InvalidR2Usage"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions 0–6 hide the action icon and later rows keep the layout's default. Because
        // each position has its own view type, a holder hidden here is only rebound at that same
        // position.
        if (position < 7) {
            holder.fontView.setVisibility(View.GONE);
        }

        // The row named 状态 takes color8cbb19 when isaBoolean is true and colord81e06 when false,
        // ignoring colors. getName must not return null for any row.
        if (list.get(position).getName().equals("状态")) {
            if (list.get(position).isaBoolean()) {
                holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            } else {
                holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
            }
        } else if (list.get(position).getColors() == 0) {
            // Rows other than the status row take their colour from colors. 0, 1 and 2 pick their
            // own resource, and any other value falls back to color333.
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        } else if (list.get(position).getColors() == 1) {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
        } else if (list.get(position).getColors() == 2) {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }

        holder.font_content.setText(list.get(position).getContent());
        holder.tv_name.setText(list.get(position).getName());

        // Tapping the icon reports this bind's position, and the listener must be set first. Rows
        // 0–6 hide the icon, so only later rows can be tapped this way.
        holder.fontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        // Replaces any earlier listener; handlers already attached read this field when tapped.
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never moves a
        // holder to another position, at the cost of one holder per row.
        return position;
    }
}
