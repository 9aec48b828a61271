/*
 * Shows a list of strings as a single column of rows, alternating white and login_bg backgrounds
 * by position so neighbouring rows stand apart. setList replaces the whole list and redraws every
 * row; until it is called the adapter reports no items.
 */
package com.garvemex.app.group.farmhouse.report;

import android.annotation.SuppressLint;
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

import java.util.List;

public class ItemLeftAdapter extends RecyclerView.Adapter<ItemLeftAdapter.VeiwHolder> {


    List<String> list;

    @NonNull
    @Override
    public VeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VeiwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_row1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VeiwHolder holder, int position) {


        // Even positions are white and odd positions use login_bg, so row 0 is white, row 1
        // shaded, row 2 white.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }

        // Appending an empty string turns the element into text, so a null element appears as
        // "null" rather than throwing.
        holder.tv_left.setText(list.get(position) + "");

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list reference and refreshes all rows; later changes to that list only
     * appear after another refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public class VeiwHolder extends RecyclerView.ViewHolder {

        private TextView tv_left;

        private ImageView img;

        private LinearLayout line1;

        public VeiwHolder(@NonNull View itemView) {
            super(itemView);
            tv_left = itemView.findViewById(R.id.tv_left);
            line1 = itemView.findViewById(R.id.line1);
            img = itemView.findViewById(R.id.img);
        }
    }
}
