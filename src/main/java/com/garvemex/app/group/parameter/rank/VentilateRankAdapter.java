/*
 * Lists MineBean name and content rows, coloring the content by a status flag or by a color code,
 * and reports taps on each row's icon to OnClickListenerPosition with the row position. Each
 * position is its own view type, so holders are never shared between rows.
 */
package com.garvemex.app.group.parameter.rank;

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

public class VentilateRankAdapter extends RecyclerView.Adapter<VentilateRankAdapter.ViewHolder> {

    public OnClickListenerPosition onClickListenerPosition;

    private List<MineBean> list;

    public VentilateRankAdapter(List<MineBean> list) {

        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_rank, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The first seven rows hide their icon; nothing here sets it visible again, but since each
        // position has its own holder, rows from index 7 on keep the layout's default visibility.
        if (position < 7) {
            holder.fontView.setVisibility(View.GONE);
        }



        // Status rows take their color from their state, and other rows use the getColors branch
        // below.
        if (list.get(position).getName().equals("状态")) {
            if (list.get(position).isaBoolean()) {
                holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
            } else {
                holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));

            }

        }
        else if (list.get(position).getColors() == 0) {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        } else if (list.get(position).getColors() == 1) {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color1296db));
        } else if (list.get(position).getColors() == 2) {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else {
            holder.font_content.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }

        // The content goes into a FontIconView, so it can show icon glyphs as well as plain text.
        holder.font_content.setText(list.get(position).getContent());
        holder.tv_name.setText(list.get(position).getName());

        // The listener is attached on every row, including rows whose icon is hidden, and it must
        // be set before a tap.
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

    public void setType(boolean b) {

    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Each position is its own view type, which is what keeps the visibility changes above on
     * their own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the content icon view, the name and the tappable icon of a row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FontIconView font_content;
        private TextView tv_name;
        private FontIconView fontView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            font_content = itemView.findViewById(R.id.font_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            fontView = itemView.findViewById(R.id.fontView);

        }
    }

}
